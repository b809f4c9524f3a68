package app.dashboard;

/** Keeps what is typed in the proxy field under the key the dashboard shows it from. */
public class ProxyInputWatcher extends ServerInputWatcher {

    public ProxyInputWatcher(DashboardFragment fragment) {
        super(fragment, -16379741198543L);
    }
}
