/*
 * Reacts to radio-group selection changes on three screens, with the type code picking the class
 * the untyped target is cast to. Codes 0 and 2 set an image editor's text colour mode from the
 * checked button and refresh and save afterwards; only the custom choice shows the preview and
 * opens a picker. Code 1 maps a checked chip to a smart-region preset, applies it and reloads the
 * screen's controls.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import com.mg.translation.intelligent.SmartRegionSettings;
import com.mg.translation.renderer.EditorSettings;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.editor.ComicImageEditorFragment;
import com.pelvalix.translate.google.module.editor.TranslationImageEditorFragment;
import com.pelvalix.translate.google.module.file.SmartRegionSettingsActivity;
import com.pelvalix.translate.google.module.pop.BottomColorPickerDialog;

public final class EditorRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final int type;

    /**
     * Cast on each call: to the comic editor for code 0, the smart-region settings screen for 1
     * and the translation editor for any other code. A mismatch throws ClassCastException.
     */
    public final Object target;

    public EditorRadioListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (this.type) {
            case 0:
                // An id matching none of the four colour buttons leaves the mode unchanged, but
                // the refresh and save below still run.
                ComicImageEditorFragment comicImageEditorFragment = (ComicImageEditorFragment) this.target;
                // Auto, white and black hide the colour preview. Only custom shows it.
                if (checkedId == R.id.rbColorAuto) {
                    comicImageEditorFragment.settings.textColorMode = EditorSettings.TextColorMode.AUTO;
                    comicImageEditorFragment.binding.colorPreview.setVisibility(View.GONE);
                } else if (checkedId == R.id.rbColorWhite) {
                    comicImageEditorFragment.settings.textColorMode = EditorSettings.TextColorMode.WHITE;
                    comicImageEditorFragment.binding.colorPreview.setVisibility(View.GONE);
                } else if (checkedId == R.id.rbColorBlack) {
                    comicImageEditorFragment.settings.textColorMode = EditorSettings.TextColorMode.BLACK;
                    comicImageEditorFragment.binding.colorPreview.setVisibility(View.GONE);
                } else if (checkedId == R.id.rbColorCustom) {
                    comicImageEditorFragment.settings.textColorMode = EditorSettings.TextColorMode.CUSTOM;
                    comicImageEditorFragment.binding.colorPreview.setVisibility(View.VISIBLE);
                    // The swatch takes the stored custom colour first, so it shows the current
                    // value even when no picker can be opened.
                    comicImageEditorFragment.updateTextSwatch(comicImageEditorFragment.settings.customTextColor);
                    // requireActivity needs the fragment to be attached. When it is not, the mode
                    // still switches to custom but no picker is shown.
                    if (comicImageEditorFragment.isAdded()) {
                        BottomColorPickerDialog bottomColorPickerDialog = new BottomColorPickerDialog(comicImageEditorFragment.requireActivity(), com.mg.translation.R.style.BottomDialogStyle, comicImageEditorFragment.settings.customTextColor, comicImageEditorFragment.getString(R.string.editor_text_color));
                        bottomColorPickerDialog.setOnColorChangedListener(new EditorDialogListener2(comicImageEditorFragment, 1));
                        bottomColorPickerDialog.show();
                    }
                }
                // Runs for every checked id, the custom case included, so the preview and stored
                // settings follow each change.
                comicImageEditorFragment.refreshPreview();
                comicImageEditorFragment.saveSettings();
                break;
            case 1:
                SmartRegionSettingsActivity smartRegionSettingsActivity = (SmartRegionSettingsActivity) this.target;
                // The updatingUi flag drops events fired while the screen writes its own controls.
                // An id of -1 is what RadioGroup reports when the selection is cleared.
                if (!smartRegionSettingsActivity.updatingUi && checkedId != -1) {
                    // Ids other than the four preset chips give null and nothing is applied. For
                    // example, checking the balanced chip applies BALANCED.
                    SmartRegionSettings.PresetType presetType = checkedId == R.id.chip_conservative ? SmartRegionSettings.PresetType.CONSERVATIVE : checkedId == R.id.chip_balanced ? SmartRegionSettings.PresetType.BALANCED : checkedId == R.id.chip_aggressive ? SmartRegionSettings.PresetType.AGGRESSIVE : checkedId == R.id.chip_maximum ? SmartRegionSettings.PresetType.MAXIMUM : null;
                    if (presetType != null) {
                        // With the flag raised while the preset is applied and the controls
                        // reload, any change events fired by that reload return early at the check
                        // above. Lowering it afterwards lets the next user pick through.
                        smartRegionSettingsActivity.updatingUi = true;
                        smartRegionSettingsActivity.settings.applyPreset(presetType);
                        smartRegionSettingsActivity.loadSettingsToUi();
                        smartRegionSettingsActivity.updatingUi = false;
                        presetType.toString();
                    }
                }
                break;
            default:
                // Mirrors code 0 for the translation editor. It updates the swatch through
                // setBackgroundColorSwatch and listens with EditorDialogListener code 0.
                TranslationImageEditorFragment translationImageEditorFragment = (TranslationImageEditorFragment) this.target;
                if (checkedId == R.id.rbColorAuto) {
                    translationImageEditorFragment.settings.textColorMode = EditorSettings.TextColorMode.AUTO;
                    translationImageEditorFragment.binding.colorPreview.setVisibility(View.GONE);
                } else if (checkedId == R.id.rbColorWhite) {
                    translationImageEditorFragment.settings.textColorMode = EditorSettings.TextColorMode.WHITE;
                    translationImageEditorFragment.binding.colorPreview.setVisibility(View.GONE);
                } else if (checkedId == R.id.rbColorBlack) {
                    translationImageEditorFragment.settings.textColorMode = EditorSettings.TextColorMode.BLACK;
                    translationImageEditorFragment.binding.colorPreview.setVisibility(View.GONE);
                } else if (checkedId == R.id.rbColorCustom) {
                    translationImageEditorFragment.settings.textColorMode = EditorSettings.TextColorMode.CUSTOM;
                    translationImageEditorFragment.binding.colorPreview.setVisibility(View.VISIBLE);
                    translationImageEditorFragment.setBackgroundColorSwatch(translationImageEditorFragment.settings.customTextColor);
                    if (translationImageEditorFragment.isAdded()) {
                        BottomColorPickerDialog textColorPicker = new BottomColorPickerDialog(translationImageEditorFragment.requireActivity(), com.mg.translation.R.style.BottomDialogStyle, translationImageEditorFragment.settings.customTextColor, translationImageEditorFragment.getString(R.string.editor_text_color));
                        textColorPicker.setOnColorChangedListener(new EditorDialogListener(translationImageEditorFragment, 0));
                        textColorPicker.show();
                    }
                }
                translationImageEditorFragment.updatePreview();
                translationImageEditorFragment.saveSettings();
                break;
        }
    }
}
