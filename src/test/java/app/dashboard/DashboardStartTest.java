package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;

/** Starts the app and prints each bound view of the dashboard: its id, field, whether it is shown, its text. */
public class DashboardStartTest extends DashboardTestBase {

    @Test
    public void dashboardOpensWithItsViewsBound() throws IllegalAccessException {
        print();
        idle();
        assertNotNull(dashboard.flagImage.getDrawable());
        assertNotNull(dashboard.interstitialAd.interstitialAd);
        assertEquals(token(-15963129370831L), dashboard.connectButton.getText().toString());
        assertEquals(View.GONE, dashboard.infoCard.getVisibility());
        assertEquals(View.GONE, dashboard.loadAdButton.getVisibility());
    }

    /** Prints each view the dashboard binds to a field. */
    private void print() throws IllegalAccessException {
        for (Field field : DashboardFragment.class.getFields()) {
            Object value = field.get(dashboard);
            if (value instanceof View && ((View) value).getId() != View.NO_ID) {
                View view = (View) value;
                System.out.println(view.getResources().getResourceEntryName(view.getId()) + " " + field.getName() + " shown="
                        + view.isShown() + (view instanceof TextView ? " text=" + ((TextView) view).getText() : ""));
            }
        }
    }
}
