package dialogs;

import net.androidtechvilla.edozinjector.R;

/** The proxy's host and port. */
public class ProxyOptionsDialog extends ProfileValuesDialog {

    public ProxyOptionsDialog() {
        super(R.array.proxy_fields, -3945810876623L, -3954400811215L);
    }
}
