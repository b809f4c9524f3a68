package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/** Starts the app and prints each bound view of the dashboard: its id, whether it is shown, its text. */
public class DashboardStartTest extends DashboardTestBase {

    @Test
    public void dashboardOpensWithItsViewsBound() {
        print(dashboard.rootView);
        idle();
        assertNotNull(dashboard.flagImage.getDrawable());
        assertNotNull(dashboard.interstitialAd.interstitialAd);
        assertEquals(token(-15963129370831L), dashboard.connectButton.getText().toString());
        assertEquals(View.GONE, dashboard.infoCard.getVisibility());
        assertEquals(View.GONE, dashboard.loadAdButton.getVisibility());
    }

    private void print(View view) {
        if (view.getId() != View.NO_ID && activity.getPackageName().equals(view.getResources().getResourcePackageName(view.getId()))) {
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + " shown=" + view.isShown()
                    + (view instanceof TextView ? " text=" + ((TextView) view).getText() : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
