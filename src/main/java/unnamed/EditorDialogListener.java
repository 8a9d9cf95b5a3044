/*
 * Listener bound to an image-editor fragment that serves a color picker and a button dialog: a
 * picked color is stored in the fragment's settings, and a click opens VipActivity. Kind only
 * affects the color callback; the click handler ignores it.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.mg.translation.dialog.UnifiedDialog;
import com.pelvalix.translate.google.module.editor.TranslationImageEditorFragment;
import com.pelvalix.translate.google.module.pop.BottomColorPickerDialog;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;

public final class EditorDialogListener implements BottomColorPickerDialog.OnColorChangedListener, UnifiedDialog.OnButtonClickListener {
   public final int kind;
   public final TranslationImageEditorFragment fragment;

   public EditorDialogListener(TranslationImageEditorFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public void onColorChanged(int color) {
      int kind = this.kind;
      TranslationImageEditorFragment fragment = this.fragment;
      // Kind 0 writes customTextColor and any other kind writes customTextBgColor; the setting is
      // assigned before the preview update and the save, so both see the new color.
      switch(kind) {
      case 0:
         fragment.settings.customTextColor = color;
         fragment.setBackgroundColorSwatch(color);
         fragment.updatePreview();
         fragment.saveSettings();
         break;
      default:
         fragment.settings.customTextBgColor = color;
         fragment.setTextColorSwatch(color);
         fragment.updatePreview();
         fragment.saveSettings();
      }

   }

   @Override
   public void onClick(UnifiedDialog dialog) {
      dialog.dismiss();
      Fragment fragment;
      // requireContext throws IllegalStateException if the fragment is no longer attached, and by
      // then the dialog has already been dismissed.
      Intent intent = new Intent((fragment = this.fragment).requireContext(), VipActivity.class);
      intent.putExtra("paywall_source", "image_editor");
      fragment.startActivity(intent);
   }
}
