package app.dashboard;

import android.view.View;

import dialogs.ProxyOptionsDialog;

/** The proxy field's end icon opens the proxy options. */
public class ProxyEndIconListener implements View.OnClickListener {

    private final DashboardFragment fragment;

    public ProxyEndIconListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new ProxyOptionsDialog().show(fragment.getActivity().getSupportFragmentManager(), "proxyOptions");
    }
}
