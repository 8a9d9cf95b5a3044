/*
 * Screen for file translation. It gives its base toolbar activity a FileTranslateFragment, the
 * translated title string and no back button, and it inflates the file_setting menu. The menu's
 * two items open a PdfModeDialog or start ImageActivity.
 */
package com.pelvalix.translate.google.module.file;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseToolbarActivity;
import com.pelvalix.translate.google.module.image.ImageActivity;

import unnamed.FileTranslateFragment;
import com.pelvalix.translate.google.dialog.PdfModeDialog;

public class FileActivity extends BaseToolbarActivity {

    /**
     * Last dialog opened from the settings item, kept so the next tap can dismiss it first; null
     * before the first tap.
     */
    public PdfModeDialog settingsDialog;

    @Override
    public final boolean showBackButton() {
        return false;
    }

    @Override
    public final Fragment createSettingsFragment() {
        return new FileTranslateFragment();
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.main_file_translate_str);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.file_setting, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            // Tránh mở nhiều dialog cùng lúc
            if (null != settingsDialog) {
                settingsDialog.dismiss();
                settingsDialog = null;
            }
            settingsDialog = new PdfModeDialog(this, R.style.dialogActivityStyle);
            // Tapping outside closes the dialog, but the field still holds it until the next
            // settings tap replaces it.
            settingsDialog.setCanceledOnTouchOutside(true);
            settingsDialog.show();
            return true;
        }
        if (id == R.id.action_picture) {
            startActivity(new Intent(getApplicationContext(), ImageActivity.class));
            return true;
        }
        // Every other item id is left to the base class.
        return super.onOptionsItemSelected(item);
    }

}
