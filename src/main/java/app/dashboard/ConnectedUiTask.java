package app.dashboard;

import android.content.Intent;

import com.edozinjector.app.services.UserTimer;

/** Once connected, the user's time starts counting down and the dashboard is refreshed. */
public class ConnectedUiTask implements Runnable {

    private final DashboardFragment fragment;

    public ConnectedUiTask(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.requireActivity().startService(new Intent(fragment.requireActivity(), UserTimer.class));
        fragment.updateUi();
    }
}
