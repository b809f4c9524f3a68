package app.dashboard;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps what is typed in the server field under the key the dashboard shows it from. */
public class ServerInputWatcher implements TextWatcher {

    private final DashboardFragment fragment;
    private final String key;

    public ServerInputWatcher(DashboardFragment fragment) {
        this(fragment, -16353971394767L);
    }

    protected ServerInputWatcher(DashboardFragment fragment, long keyId) {
        this.fragment = fragment;
        this.key = z7.a_2.a(keyId);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        fragment.prefsEditor.putString(key, text.toString()).apply();
    }
}
