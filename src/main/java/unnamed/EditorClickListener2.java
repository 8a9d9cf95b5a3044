/*
 * Routes image-editor clicks to one of seven actions picked by the code fixed at construction, all
 * working on the shared TranslationImageEditorFragment and its EditorSettings. A counter click
 * writes the new size into the settings and shows it in the matching label. It then calls
 * updateTextSizePx, updatePreview and saveSettings in that order. Code 0 opens a color dialog, and
 * the remaining routes wrap a TranslationImageEditorAction in requirePremium instead of acting
 * directly.
 */
package unnamed;

import android.view.View;

import com.mg.translation.R;
import com.mg.translation.renderer.EditorSettings;
import com.pelvalix.translate.google.module.editor.TranslationImageEditorFragment;
import com.pelvalix.translate.google.module.pop.BottomColorPickerDialog;

/**
 * Click handlers of the image editor: color picking, the two +/- counters
 * (never below 2) and two further editor actions.
 */
public final class EditorClickListener2 implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 is the color picker, 1 and 2 lower and raise minTextSize, 3
     * and 4 lower and raise defaultTextSize, and 5 and any other value go through requirePremium.
     */
    public final int action;
    public final TranslationImageEditorFragment fragment;

    public EditorClickListener2(TranslationImageEditorFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // requireActivity and getString need an attached fragment, so a click that arrives
                // after the fragment is detached does nothing instead of throwing.
                if (this.fragment.isAdded()) {
                    // The picker opens on the current customTextBgColor, and an
                    // EditorDialogListener with code 1 receives the chosen color.
                    BottomColorPickerDialog dialog = new BottomColorPickerDialog(this.fragment.requireActivity(),
                            R.style.BottomDialogStyle, this.fragment.settings.customTextBgColor,
                            this.fragment.getString(com.pelvalix.translate.google.R.string.editor_text_bg));
                    dialog.setOnColorChangedListener(new EditorDialogListener(this.fragment, 1));
                    dialog.show();
                }
                return;
            case 1: {
                EditorSettings settings = this.fragment.settings;
                int newCount = settings.minTextSize - 1;
                // A decrement is dropped when it would fall below 2. For example, 3 becomes 2,
                // while 2 would give 1 and so leaves both the setting and the label unchanged.
                if (newCount >= 2) {
                    settings.minTextSize = Math.max(2, newCount);
                    this.fragment.binding.minSizeValueText.setText(String.valueOf(newCount));
                    this.fragment.updateTextSizePx();
                    this.fragment.updatePreview();
                    this.fragment.saveSettings();
                }
                return;
            }
            case 2: {
                EditorSettings settings = this.fragment.settings;
                // Raising has no upper bound here; from 5, the setting and the label both become
                // 6.
                int newCount = settings.minTextSize + 1;
                settings.minTextSize = Math.max(2, newCount);
                this.fragment.binding.minSizeValueText.setText(String.valueOf(newCount));
                this.fragment.updateTextSizePx();
                this.fragment.updatePreview();
                this.fragment.saveSettings();
                return;
            }
            case 3: {
                EditorSettings settings = this.fragment.settings;
                int newCount = settings.defaultTextSize - 1;
                // The same floor of 2 applies here, but to defaultTextSize and its own label.
                if (newCount >= 2) {
                    settings.defaultTextSize = Math.max(2, newCount);
                    this.fragment.binding.defaultSizeValueText.setText(String.valueOf(newCount));
                    this.fragment.updateTextSizePx();
                    this.fragment.updatePreview();
                    this.fragment.saveSettings();
                }
                return;
            }
            case 4: {
                EditorSettings settings = this.fragment.settings;
                int newCount = settings.defaultTextSize + 1;
                settings.defaultTextSize = Math.max(2, newCount);
                this.fragment.binding.defaultSizeValueText.setText(String.valueOf(newCount));
                this.fragment.updateTextSizePx();
                this.fragment.updatePreview();
                this.fragment.saveSettings();
                return;
            }
            case 5:
                // Action 5 passes 2 to TranslationImageEditorAction, and every other unlisted action passes 0.
                this.fragment.requirePremium(new TranslationImageEditorAction(this.fragment, 2));
                return;
            default:
                this.fragment.requirePremium(new TranslationImageEditorAction(this.fragment, 0));
                return;
        }
    }
}
