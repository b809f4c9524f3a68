package connection;

/** The levels a tunnel status is reported with. */
public enum StatusLevel {
    LEVEL_CONNECTED,
    LEVEL_NOTCONNECTED
}
