/*
 * Reacts to a toggle in the translation image editor. It writes the new checked state into the
 * fragment's shared settings object, refreshes the dependent views, redraws the preview and saves
 * the settings. One class serves two toggles, and the int passed at construction decides which
 * branch runs. In both branches the settings change comes before updatePreview and saveSettings.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.mg.translation.renderer.EditorSettings;
import com.pelvalix.translate.google.module.editor.TranslationImageEditorFragment;

public final class EditorCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  /**
   * 0 handles the automatic text size toggle; every other value handles the text background
   * toggle.
   */
  public final int selector;
  public final TranslationImageEditorFragment fragment;

  public EditorCheckedChangeListener(TranslationImageEditorFragment fragment, int selector) {
      this.selector = selector;
      this.fragment = fragment;
   }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      switch(this.selector) {
      case 0:
         this.fragment.settings.autoTextSize = isChecked;
         this.fragment.updateAutoToggleVisibility();
         this.fragment.updateTextSizePx();
         this.fragment.updatePreview();
         this.fragment.saveSettings();
         return;
      default:
         EditorSettings settings = this.fragment.settings;
         // Checked always maps to CUSTOM and unchecked to NONE, so any other mode stored earlier
         // is overwritten here.
         if (isChecked) {
            settings.textBgMode = EditorSettings.TextBgMode.CUSTOM;
         } else {
            settings.textBgMode = EditorSettings.TextBgMode.NONE;
         }

         int visibility;
         if (isChecked) {
            // Unchecking also frees the layout space of both background rows.
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }

         this.fragment.binding.bgColorLayout.setVisibility(visibility);
         this.fragment.binding.bgOpacityLayout.setVisibility(visibility);
         this.fragment.updatePreview();
         this.fragment.saveSettings();
      }
   }
}
