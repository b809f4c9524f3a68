package com.edozinjector.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import net.androidtechvilla.edozinjector.R;

import tools.ConfigImporter;
import utils.AppUtils;

/** Picks a file and imports the config in it. */
public class ImportConfiguration extends Activity {

    private static final int PICK_FILE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), PICK_FILE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_FILE && resultCode == RESULT_OK) {
            try {
                ConfigImporter importer = new ConfigImporter(this);
                importer.importData(importer.read(data.getData()));
                AppUtils.showMessage(this, getString(R.string.imported), false);
            } catch (Exception e) {
                AppUtils.showMessage(this, getString(R.string.import_failed), true);
            }
        }
        finish();
    }
}
