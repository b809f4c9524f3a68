package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import settings.SettingsStore;
import storage.PrefsStore;

/** Edits profile values kept in the SettingsStore: one field for each key, tagged with its key. */
public abstract class ProfileValuesDialog extends DialogFragment {

    private final long[] keyIds;
    private final int hintsId;

    protected ProfileValuesDialog(int hintsId, long... keyIds) {
        this.hintsId = hintsId;
        this.keyIds = keyIds;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PrefsStore store = new SettingsStore(requireContext()).preferences;
        String[] hints = getResources().getStringArray(hintsId);
        LinearLayout form = new LinearLayout(requireContext());
        form.setOrientation(LinearLayout.VERTICAL);
        EditText[] fields = new EditText[keyIds.length];
        for (int i = 0; i < keyIds.length; i++) {
            String key = z7.a_2.a(keyIds[i]);
            fields[i] = new EditText(requireContext());
            fields[i].setTag(key);
            fields[i].setHint(hints[i]);
            fields[i].setText(store.getString(key, ""));
            form.addView(fields[i]);
        }
        return new AlertDialog.Builder(requireContext()).setView(form)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    PrefsStore.Editor editor = store.edit();
                    for (EditText field : fields) {
                        editor.putString((String) field.getTag(), field.getText().toString());
                    }
                    editor.apply();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
