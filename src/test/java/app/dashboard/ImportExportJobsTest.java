/*
 * Drives the dashboard's import, export and server-list flows under Robolectric and checks what
 * lands in the config preferences and on screen. Import goes through a menu item that starts a
 * picker for a result. The test answers that picker with a file URI written to the cache
 * directory, so the picked text reaches the importer as a real file. Robolectric only records
 * started activities and does not run them. So after a dashboard click records the start, the
 * export and server-list screens are built by hand.
 */
package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.edozinjector.app.activities.ExportConfiguration;
import com.edozinjector.app.activities.ImportConfiguration;
import com.edozinjector.app.activities.ServerList;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.androidtechvilla.edozinjector.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import tools.ConfigImporter;

public class ImportExportJobsTest extends DashboardTestBase {

    /**
     * Holds two servers, so the tests can check a count of 2 and the name "Two" at index 1;
     * tunnelType 2 is read back through getTunnelType.
     */
    private static final String CONFIG = "{\"serverAddress\":\"a.example\",\"tunnelType\":2,\"servers\":["
            + "{\"name\":\"One\",\"flag\":\"de\",\"host\":\"one.example\",\"port\":\"22\"},"
            + "{\"name\":\"Two\",\"flag\":\"fr\",\"host\":\"two.example\",\"port\":\"443\"}]}";

    /**
     * Writes the text to picked.json in the cache and returns an Intent whose data is that file's
     * URI, the shape a picker result takes; the same name is reused, so each call overwrites the
     * previous file.
     */
    private Intent picked(String text) throws Exception {
        File file = new File(activity.getCacheDir(), "picked.json");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return new Intent().setData(Uri.fromFile(file));
    }

    private void pickThroughImportMenu(String text) throws Exception {
        shadowOf(activity).clickMenuItem(R.id.i3);
        // The menu click only records the picker request, so its intent is taken here and the
        // result can be sent back against it.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(token(-866319325391L), picker.getAction());
        // Answering with RESULT_OK and the file intent is what starts the import.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, picked(text));
        idle();
    }

    @Test
    public void importMenuImportsThePickedConfig() throws Exception {
        pickThroughImportMenu(CONFIG);
        assertEquals("a.example", dashboard.configManager.prefs.getString("serverAddress", null));
        assertEquals(2, dashboard.configManager.getTunnelType());
        assertEquals(2, new JSONArray(dashboard.configManager.prefs.getString("servers", null)).length());
    }

    @Test
    public void importOfAFileThatIsNoConfigShowsTheErrorAndChangesNothing() throws Exception {
        // Text that is not JSON must be refused: the latest toast is the error token and
        // serverAddress is still absent afterwards.
        pickThroughImportMenu("serverAddress=a.example");
        assertEquals(token(-3061047613647L), ShadowToast.getTextOfLatestToast());
        assertNull(dashboard.configManager.prefs.getString("serverAddress", null));
    }

    @Test
    public void exportWritesTheConfigToTheFileItNames() throws Exception {
        // Seeds the config directly, so export has data without going through the picker.
        new ConfigImporter(activity).importData(CONFIG);
        shadowOf(activity).clickMenuItem(R.id.gi);
        assertEquals(ExportConfiguration.class.getName(), nextStartedActivity());
        // The export screen is built here because the menu click only recorded its start; setup is
        // expected to write config.json under that screen's external files directory.
        ExportConfiguration export = Robolectric.buildActivity(ExportConfiguration.class).setup().get();
        File file = new File(export.getExternalFilesDir(null), "config.json");
        JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertEquals("a.example", json.getString("serverAddress"));
        // Index 1 checks that the server order survives the round trip.
        assertEquals("Two", json.getJSONArray("servers").getJSONObject(1).getString("name"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(file.getPath()));
    }

    @Test
    public void importConfigurationPicksAndImportsOnItsOwn() throws Exception {
        // The picker is taken right after setup with no menu click, because ImportConfiguration
        // starts it on its own.
        ActivityController<ImportConfiguration> screen = Robolectric.buildActivity(ImportConfiguration.class).setup();
        Intent picker = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        shadowOf(screen.get()).receiveResult(picker, Activity.RESULT_OK, picked(CONFIG));
        assertEquals("a.example", dashboard.configManager.prefs.getString("serverAddress", null));
        // The screen finishes itself once the result is handled.
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void serverListPickIsShownOnTheDashboard() throws Exception {
        new ConfigImporter(activity).importData(CONFIG);
        dashboard.serverLayout.performClick();
        assertEquals(ServerList.class.getName(), nextStartedActivity());
        ViewGroup rows = rows(Robolectric.buildActivity(ServerList.class).setup().get());
        assertEquals(2, rows.getChildCount());
        // Picks the second row; the dashboard is reopened before its name is read, so the pick has
        // to be stored and not only shown.
        rows.getChildAt(1).performClick();
        reopen();
        assertEquals("Two", dashboard.serverNameText.getText().toString());
        // The chosen host is also written to the settings store under its token key.
        assertEquals("two.example", settings().getString(token(-350923249871L), null));
        tunnelRuns();
        // Once the tunnel runs, the server row must start nothing and show a toast instead.
        dashboard.serverLayout.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(token(-690225666255L), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyServerListSaysSo() {
        ServerList screen = Robolectric.buildActivity(ServerList.class).setup().get();
        // With no servers, the list holds a single TextView with R.string.no_servers in place of
        // rows.
        TextView only = (TextView) rows(screen).getChildAt(0);
        assertEquals(screen.getString(R.string.no_servers), only.getText().toString());
    }

    /**
     * Takes the first child of the screen's root layout as the row container; any other layout
     * shape makes these casts fail.
     */
    private static ViewGroup rows(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        return (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }
}
