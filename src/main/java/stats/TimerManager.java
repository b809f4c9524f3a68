package stats;

import java.util.Locale;

/** The time the tunnel has been used: this session and in all. */
public class TimerManager {

    private static final TimerManager INSTANCE = new TimerManager();

    private final Stats stats = new Stats();

    public static TimerManager getInstance() {
        return INSTANCE;
    }

    public Stats getStats() {
        return stats;
    }

    /** Times in milliseconds; read and written under this object's monitor. */
    public static class Stats {

        public long current;
        public long total;

        public synchronized void add(long millis) {
            current += millis;
            total += millis;
        }

        /** Clears the session; the total stays. */
        public synchronized void reset() {
            current = 0;
        }

        /** Renders a duration as hours, minutes and seconds, with the milliseconds when asked. */
        public String format(long millis, boolean withMillis) {
            long seconds = millis / 1000;
            String text = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
            return withMillis ? text + String.format(Locale.US, ".%03d", millis % 1000) : text;
        }
    }
}
