/*
 * Handles toggles of two switches in the comic image editor fragment, selected by kind. One switch
 * turns a custom text background on or off, and the other turns automatic text sizing on or off.
 * Both branches write the new state into the fragment's settings first and then refresh the
 * preview and save, so the preview and the stored settings both see the updated value.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.mg.translation.renderer.EditorSettings;
import com.pelvalix.translate.google.module.editor.ComicImageEditorFragment;

public final class EditorCheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final ComicImageEditorFragment fragment;

    public EditorCheckedChangeListener2(ComicImageEditorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ComicImageEditorFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                EditorSettings settings = fragment.settings;
                if (isChecked) {
                    settings.textBgMode = EditorSettings.TextBgMode.CUSTOM;
                } else {
                    settings.textBgMode = EditorSettings.TextBgMode.NONE;
                }
                // GONE rather than INVISIBLE also removes the colour and opacity rows from the
                // layout while no background is used.
                int visibility = isChecked ? View.VISIBLE : View.GONE;
                fragment.binding.bgColorLayout.setVisibility(visibility);
                fragment.binding.bgOpacityLayout.setVisibility(visibility);
                fragment.refreshPreview();
                fragment.saveSettings();
                return;
            default:
                // Any kind other than 0 updates auto sizing. Sizes are converted to pixels after
                // the visibility update and before the preview refresh.
                fragment.settings.autoTextSize = isChecked;
                fragment.updateModeVisibility();
                fragment.convertSizesToPixels();
                fragment.refreshPreview();
                fragment.saveSettings();
                return;
        }
    }
}
