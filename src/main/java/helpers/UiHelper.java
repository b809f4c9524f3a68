package helpers;

import android.content.Context;
import android.widget.ImageView;

import net.androidtechvilla.edozinjector.R;

import vpn.ConfigManager;

public class UiHelper {

    /** Shows the drawable of that name, or the placeholder when there is none. */
    public static void loadImage(Context context, ImageView view, String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        view.setImageResource(id != 0 ? id : R.drawable.flag_unknown);
    }

    /** With {@code clearFirst}, the current config is dropped so the import starts from nothing. */
    public static void prepareImport(Context context, boolean clearFirst) {
        if (clearFirst) {
            new ConfigManager(context).editor.clear().apply();
        }
    }
}
