package dialogs;

import net.androidtechvilla.edozinjector.R;

/** The payload, SNI host, DNS host and SSL protocol. */
public class AdvancedOptionsDialog extends ProfileValuesDialog {

    public AdvancedOptionsDialog() {
        super(R.array.advanced_fields, -3902861203663L, -4066069960911L, -4005940418767L, -4048890091727L);
    }
}
