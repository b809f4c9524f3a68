/*
 * Checks how stored settings shape the dashboard: which views are visible, which inputs are locked
 * while the tunnel runs or when lock flags are set, what the options dialogs and settings screen
 * save, and how PrefsStore encodes entries. Most tests change stored state and then call reopen(),
 * so the dashboard is read back from that state. Behaviour that needs a running tunnel is checked
 * after tunnelRuns(). Settings keys are always written through token ids, so no stored key name is
 * spelled in the tests.
 */
package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;

import androidx.fragment.app.DialogFragment;

import codec.StringDecoder;

import com.edozinjector.app.activities.MainActivity;
import com.edozinjector.app.activities.SettingsActivity;
import com.edozinjector.app.activities.TunnelTypeSelection;

import net.androidtechvilla.edozinjector.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import storage.PrefsStore;

public class SettingsJobsTest extends DashboardTestBase {

    @Test
    public void dashboardReflectsTheStoredConfigAndLocksFieldsWhileRunning() {
        // tunnelType 3 with mode, useProxy and passwordRequired set is the combination expected to
        // show all five views below; it is written before reopening so the new dashboard reads it.
        dashboard.configManager.editor.putInt("tunnelType", 3).putBoolean("mode", true)
                .putBoolean("useProxy", true).putBoolean("passwordRequired", true).apply();
        reopen();
        for (View view : new View[]{dashboard.infoCard, dashboard.advancedLayout, dashboard.proxyInputLayout,
                dashboard.proxyOptionsLayout, dashboard.passwordInputLayout}) {
            assertEquals(View.VISIBLE, view.getVisibility());
        }
        // The server field is editable while stopped, and each input checked below becomes
        // disabled once the tunnel runs.
        assertTrue(dashboard.serverInput.isEnabled());
        tunnelRuns();
        assertFalse(dashboard.serverInput.isEnabled());
        assertFalse(dashboard.proxyInput.isEnabled());
        assertFalse(dashboard.passwordInputLayout.isEnabled());
        assertFalse(dashboard.advancedLayout.isEnabled());
    }

    @Test
    public void premiumLocksTheFieldsButThePasswordOnlyByTheServerLock() {
        // This flag alone locks the server and tunnel-type fields but leaves the password field
        // enabled; the second flag set below also locks the password.
        settings().edit().putBoolean(token(-17560857204943L), true).apply();
        reopen();
        assertFalse(dashboard.serverInput.isEnabled());
        assertFalse(dashboard.tunnelLayout.isEnabled());
        assertTrue(dashboard.passwordInputLayout.isEnabled());
        assertEquals(token(-16122043160783L), dashboard.statusText.getText().toString());
        settings().edit().putBoolean(token(-17517907531983L), true).apply();
        reopen();
        assertFalse(dashboard.passwordInputLayout.isEnabled());
        // With both flags set, the server field shows the text for this token id instead of typed
        // input.
        assertEquals(token(-16315316689103L), dashboard.serverInput.getText().toString());
    }

    @Test
    public void tunnelTypePickShowsTheAdvancedRowAndIsRefusedWhileRunning() {
        dashboard.tunnelLayout.performClick();
        assertEquals(TunnelTypeSelection.class.getName(), nextStartedActivity());
        TunnelTypeSelection selection = Robolectric.buildActivity(TunnelTypeSelection.class).setup().get();
        // Position 3 is expected to store a type that shows the advanced row, as tunnelType 3 does
        // in the first test; the selection screen finishes on the pick.
        selection.getListView().performItemClick(null, 3, 3);
        assertTrue(selection.isFinishing());
        reopen();
        assertEquals(View.VISIBLE, dashboard.advancedLayout.getVisibility());
        tunnelRuns();
        // While running, the tunnel row starts nothing and shows a toast.
        dashboard.tunnelLayout.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(token(-1965830953167L), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsSwitchShowsTheProxyOptionsRow() {
        shadowOf(activity).clickMenuItem(R.id.k8);
        assertEquals(SettingsActivity.class.getName(), nextStartedActivity());
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ViewGroup list = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ((Switch) list.getChildAt(0)).setChecked(true);
        reopen();
        assertEquals(View.VISIBLE, dashboard.proxyOptionsLayout.getVisibility());
    }

    @Test
    public void optionsDialogsFeedTheNextConnectPress() {
        dashboard.proxyOptionsLayout.performClick();
        // Each option dialog is found by its fragment tag and its field by a view tag, both as
        // token ids; the saved values are checked in the config prefs only after connect is
        // pressed while running.
        save(token(-2090385004751L), -3954400811215L, "8080");
        dashboard.advancedLayout.performClick();
        save(token(-2107564873935L), -3902861203663L, "GET / HTTP/1.1");
        tunnelRuns();
        dashboard.connectButton.performClick();
        assertEquals("8080", dashboard.configManager.prefs.getString("proxyPort", null));
        assertEquals("GET / HTTP/1.1", dashboard.configManager.prefs.getString("payload", null));
    }

    /**
     * idle() runs before the lookup so the shown dialog fragment can be found by its tag, and
     * again after the positive click so the save has applied. A tag with no fragment gives null,
     * and the getDialog call then throws NullPointerException.
     */
    private void save(String dialogTag, long keyId, String value) {
        idle();
        AlertDialog dialog = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(dialogTag)).getDialog();
        ((EditText) dialog.getWindow().getDecorView().findViewWithTag(token(keyId))).setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void typedServerAndProxyAreShownAgainOnReopening() {
        dashboard.serverInput.setText("server.example");
        dashboard.proxyInput.setText("proxy.example");
        // A separate MainActivity is built rather than the same one being restarted, so the typed
        // text must come back from storage and not from view state.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dashboard fragment is expected to be placed directly in android.R.id.content.
        DashboardFragment reopened = (DashboardFragment) again.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("server.example", reopened.serverInput.getText().toString());
        assertEquals("proxy.example", reopened.proxyInput.getText().toString());
    }

    @Test
    public void exportIsRefusedWhileLocked() {
        // With this lock flag set, the export menu item starts nothing and shows a toast.
        settings().edit().putBoolean(token(-101815146703L), true).apply();
        shadowOf(activity).clickMenuItem(R.id.gi);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(token(-24505735375L), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectForPremiumCopiesTheDecodedProfile() {
        PrefsStore store = settings();
        // The flag is stored as the string "true" rather than as a boolean; each profile field is
        // then stored as a value encoded by PrefsStore.encodeValue.
        PrefsStore.Editor editor = store.edit().putString(token(-153354754255L), "true");
        for (long id : new long[]{-350923249871L, -389577955535L, -333743380687L, -514132007119L, -432527628495L,
                -479772268751L, -3945810876623L, -3954400811215L, -3902861203663L, -4066069960911L, -4005940418767L}) {
            // Each value is "value" plus its id; for example, id -350923249871 gives
            // "value-350923249871", so each copied field can be traced back to its key.
            editor.putString(token(id), PrefsStore.encodeValue(store, "value" + id));
        }
        editor.putString(token(-4048890091727L), PrefsStore.encodeValue(store, "TLSv1.2")).apply();
        tunnelRuns();
        dashboard.connectButton.performClick();
        assertEquals("value-350923249871", dashboard.configManager.prefs.getString("serverAddress", null));
        assertEquals("value-4005940418767", dashboard.configManager.prefs.getString("dns_host", null));
        // sslProtocol is expected to stay encoded, while serverAddress and dns_host arrive
        // decoded.
        assertEquals(PrefsStore.encodeValue(store, "TLSv1.2"), dashboard.configManager.prefs.getString("sslProtocol", null));
        assertEquals(token(-1222801610959L), dashboard.connectButton.getText().toString());
    }

    @Test
    public void prefsStoreKeepsKeysAndValuesEncoded() {
        PrefsStore store = settings();
        store.edit().putString("name", "text").putBoolean("flag", true).putLong("time", 42L).apply();
        assertEquals("text", store.getString("name", null));
        assertTrue(store.getBoolean("flag", false));
        assertEquals(42L, store.getLong("time", 0L));
        // The plain key is absent from the underlying preferences, so keys are stored encoded; the
        // long 42 is kept there as an encoded string, which decodes to "42".
        assertFalse(store.basePreferences.contains("name"));
        assertEquals("42", StringDecoder.decode(store.basePreferences.getString(store.encodeKey("time"), null)));
    }
}
