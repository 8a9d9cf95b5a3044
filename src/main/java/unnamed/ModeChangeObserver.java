/*
 * One LiveData observer class that serves two fragments, selected by mode. Mode 0 reloads a
 * FileTranslateFragment's language settings, but only while the fragment is added. Every other
 * mode ignores the incoming value and sets a SettingAreaFragment's label from the stored area show
 * type.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mg.base.BaseUtils;

import android.content.Context;
import android.widget.TextView;

import com.pelvalix.translate.google.R;
import androidx.fragment.app.Fragment;
import com.pelvalix.translate.google.module.setting.SettingAreaFragment;

public final class ModeChangeObserver implements Observer {
    public final byte mode;
    public final Fragment target;

    public ModeChangeObserver(Fragment target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        // default is written first, but Java still reaches it only for modes other than 0.
        switch (this.mode) {
            default:
                SettingAreaFragment areaFragment = (SettingAreaFragment) this.target;
                String text = (String) value;
                TextView modeText = areaFragment.binding.areaShowTextView;
                Context context = areaFragment.requireContext();
                // Show type 0 gives the on-screen result string, 1 gives the dialog string, and
                // any other value gives an empty label.
                int showType = BaseUtils.getAreaShowType(context);
                if (showType != 0) {
                    if (showType != 1) {
                        text = "";
                    } else {
                        text = areaFragment.getString(R.string.show_result_dialog_str);
                    }
                } else {
                    text = areaFragment.getString(R.string.show_result_screen_str);
                }

                modeText.setText(text);
                break;
            case 0:
                FileTranslateFragment fileFragment = (FileTranslateFragment) this.target;
                String language = (String) value;
                if (fileFragment.isAdded()) {
                    fileFragment.loadLanguageSettings();
                }
        }

    }
}
