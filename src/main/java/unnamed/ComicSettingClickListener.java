/*
 * Handles taps on the comic rendering settings screen, with the type code choosing the action on
 * the fragment it was built with. Size steppers read the current value from EditorSettings, save
 * the new value, show it in the matching text view, and then notify and re-render. Colour,
 * orientation and typeface taps open bottom dialogs. A reset saves a fresh settings object and
 * then reloads every control from storage. Type 4 closes the host activity, and any type above 8
 * opens the typeface dialog.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.renderer.EditorSettings;
import com.pelvalix.translate.google.module.pop.BottomColorPickerDialog;
import com.pelvalix.translate.google.module.pop.BottomComicShowDialog;
import com.pelvalix.translate.google.module.pop.BottomTypeFaceDialog;
import com.pelvalix.translate.google.module.setting.SettingComicFragment;

public final class ComicSettingClickListener implements View.OnClickListener {
    /**
     * Action code: 0 and 1 step the minimum text size down and up, 2 and 3 do the same for the
     * default text size, 4 finishes the activity, 5 picks the text background colour, 6 resets, 7
     * picks the orientation, 8 picks the text colour, and anything else picks the typeface.
     */
    public final int type;
    public final SettingComicFragment fragment;

    public ComicSettingClickListener(SettingComicFragment settingComicFragment, int type) {
        this.type = type;
        this.fragment = settingComicFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingComicFragment settingComicFragment = this.fragment;
        switch (this.type) {
            case 0:
                // The lower bound is 2. A stored 3 becomes 2 and is saved, while a stored 2 would
                // give 1, so the tap is ignored and storage and the UI stay as they are.
                int minTextSize = EditorSettings.getMinTextSize(settingComicFragment.requireContext()) - 1;
                if (minTextSize >= 2) {
                    EditorSettings.setMinTextSize(settingComicFragment.requireContext(), minTextSize);
                    settingComicFragment.binding.minTextSizeTextView.setText(String.valueOf(minTextSize));
                    // Each size branch and the reset save first, then call the static
                    // notifyRenderSettingsChanged, and then have this fragment redraw through
                    // refreshRendering.
                    SettingComicFragment.notifyRenderSettingsChanged();
                    settingComicFragment.refreshRendering();
                }
                break;
            case 1:
                // The incremented value is stored as computed; this branch checks no upper limit.
                int increasedMinTextSize = EditorSettings.getMinTextSize(settingComicFragment.requireContext()) + 1;
                EditorSettings.setMinTextSize(settingComicFragment.requireContext(), increasedMinTextSize);
                settingComicFragment.binding.minTextSizeTextView.setText(String.valueOf(increasedMinTextSize));
                SettingComicFragment.notifyRenderSettingsChanged();
                settingComicFragment.refreshRendering();
                break;
            case 2:
                // Uses the same floor of 2 as the minimum-size stepper.
                int defaultTextSize = EditorSettings.getDefaultTextSize(settingComicFragment.requireContext()) - 1;
                if (defaultTextSize >= 2) {
                    EditorSettings.setDefaultTextSize(settingComicFragment.requireContext(), defaultTextSize);
                    settingComicFragment.binding.defaultTextSizeTextView.setText(String.valueOf(defaultTextSize));
                    SettingComicFragment.notifyRenderSettingsChanged();
                    settingComicFragment.refreshRendering();
                }
                break;
            case 3:
                int increasedDefaultTextSize = EditorSettings.getDefaultTextSize(settingComicFragment.requireContext()) + 1;
                EditorSettings.setDefaultTextSize(settingComicFragment.requireContext(), increasedDefaultTextSize);
                settingComicFragment.binding.defaultTextSizeTextView.setText(String.valueOf(increasedDefaultTextSize));
                SettingComicFragment.notifyRenderSettingsChanged();
                settingComicFragment.refreshRendering();
                break;
            case 4:
                settingComicFragment.requireActivity().finish();
                break;
            case 5:
                // The picker opens on the saved text background colour, and a
                // ComicColorPickListener with code 0 receives the chosen colour.
                BottomColorPickerDialog textBgColorPicker = new BottomColorPickerDialog(settingComicFragment.requireActivity(), R.style.BottomDialogStyle, EditorSettings.getCustomTextBgColor(settingComicFragment.requireContext()), settingComicFragment.getString(com.pelvalix.translate.google.R.string.dialog_color_picker));
                textBgColorPicker.show();
                textBgColorPicker.setOnColorChangedListener(new ComicColorPickListener(settingComicFragment, 0));
                break;
            case 6:
                // A new EditorSettings is saved over the current values and the orientation key is
                // set to 0. Every control is then refreshed by reading back from storage, so the
                // screen shows what was actually saved.
                EditorSettings editorSettings = new EditorSettings();
                editorSettings.save(settingComicFragment.requireContext());
                MmkvUtils.getInstance(settingComicFragment.requireContext()).putInt(0, "setting_comic_Orientation_key");
                settingComicFragment.binding.comicOrientationTextView.setText(settingComicFragment.getOrientationName(BaseUtils.getComicOrientation(settingComicFragment.requireContext())));
                boolean isAutoTextColor = EditorSettings.isAutoTextColor(settingComicFragment.requireContext());
                settingComicFragment.binding.autoTextColorSwitch.setChecked(isAutoTextColor);
                // Panel enablement follows the auto-text-colour flag read back from storage.
                settingComicFragment.setPanelEnabled(isAutoTextColor);
                settingComicFragment.binding.textColorImageView.setBackgroundColor(EditorSettings.getCustomTextColor(settingComicFragment.requireContext()));
                int fontType = EditorSettings.getFontType(settingComicFragment.requireContext());
                settingComicFragment.binding.typefaceTextView.setText(settingComicFragment.getFontName(fontType));
                boolean isAutoTextSize = EditorSettings.isAutoTextSize(settingComicFragment.requireContext());
                settingComicFragment.binding.autoTextSizeSwitch.setChecked(isAutoTextSize);
                settingComicFragment.binding.minTextSizeTextView.setText(String.valueOf(EditorSettings.getMinTextSize(settingComicFragment.requireContext())));
                settingComicFragment.binding.defaultTextSizeTextView.setText(String.valueOf(EditorSettings.getDefaultTextSize(settingComicFragment.requireContext())));
                settingComicFragment.updateEditorVisibility();
                boolean isTextBgEnabled = EditorSettings.isTextBgEnabled(settingComicFragment.requireContext());
                settingComicFragment.binding.textBgSwitch.setChecked(isTextBgEnabled);
                settingComicFragment.setSeekBarEnabled(isTextBgEnabled);
                settingComicFragment.binding.textBgColorImageView.setBackgroundColor(EditorSettings.getCustomTextBgColor(settingComicFragment.requireContext()));
                // The seek bar shows transparency in percent, which is the complement of the
                // stored alpha. For example, an alpha of 0.25 gives (1 - 0.25) * 100 = 75, shown
                // as 75%.
                int textBgAlpha = (int) ((1.0f - EditorSettings.getTextBgAlpha(settingComicFragment.requireContext())) * 100.0f);
                settingComicFragment.binding.textBgAlphaSeekBar.setProgress(textBgAlpha);
                settingComicFragment.binding.textBgAlphaProgressTextView.setText(textBgAlpha + "%");
                SettingComicFragment.notifyRenderSettingsChanged();
                settingComicFragment.refreshRendering();
                break;
            case 7:
                int comicOrientation = BaseUtils.getComicOrientation(settingComicFragment.requireContext());
                // Any orientation dialog left from an earlier tap is dismissed before a new one
                // replaces it, so the fragment holds only one.
                if (settingComicFragment.comicShowDialog != null) {
                    settingComicFragment.comicShowDialog.dismiss();
                    settingComicFragment.comicShowDialog = null;
                }
                FragmentActivity activity = settingComicFragment.requireActivity();
                BottomComicShowDialog comicShowDialog = new BottomComicShowDialog(activity, R.style.BottomDialogStyle);
                comicShowDialog.activity = activity;
                // The dialog opens with the current orientation preselected.
                comicShowDialog.selectedType = comicOrientation;
                settingComicFragment.comicShowDialog = comicShowDialog;
                comicShowDialog.show();
                break;
            case 8:
                BottomColorPickerDialog textColorPicker = new BottomColorPickerDialog(settingComicFragment.requireActivity(), R.style.BottomDialogStyle, EditorSettings.getCustomTextColor(settingComicFragment.requireContext()), settingComicFragment.getString(com.pelvalix.translate.google.R.string.dialog_color_picker));
                textColorPicker.show();
                // Code 1 marks the result as the text colour, where the background picker uses
                // code 0.
                textColorPicker.setOnColorChangedListener(new ComicColorPickListener(settingComicFragment, 1));
                break;
            default:
                // Opens with the saved typeface type preselected; this branch attaches no
                // listener.
                BottomTypeFaceDialog bottomTypeFaceDialog = new BottomTypeFaceDialog(settingComicFragment.requireActivity(), R.style.BottomDialogStyle, BaseUtils.getTypefaceType(settingComicFragment.requireContext()));
                bottomTypeFaceDialog.show();
                break;
        }
    }
}
