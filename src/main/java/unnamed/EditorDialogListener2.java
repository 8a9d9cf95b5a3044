package unnamed;

import android.content.Intent;

import com.mg.translation.dialog.UnifiedDialog;
import com.pelvalix.translate.google.module.editor.ComicImageEditorFragment;
import com.pelvalix.translate.google.module.pop.BottomColorPickerDialog;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;

public final class EditorDialogListener2 implements BottomColorPickerDialog.OnColorChangedListener,
        UnifiedDialog.OnButtonClickListener {
    public final ComicImageEditorFragment fragment;
    public final int mode;

    public EditorDialogListener2(ComicImageEditorFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onColorChanged(int color) {
        switch (mode) {
            case 0:
                fragment.settings.customTextBgColor = color;
                fragment.updateBackgroundSwatch(color);
                fragment.refreshPreview();
                fragment.saveSettings();
                break;
            default:
                fragment.settings.customTextColor = color;
                fragment.updateTextSwatch(color);
                fragment.refreshPreview();
                fragment.saveSettings();
                break;
        }
    }

    /**
     * Ignores mode: dismisses the dialog, then opens the VIP screen with a paywall_source extra of
     * image_editor.
     */
    @Override
    public void onClick(UnifiedDialog dialog) {
        dialog.dismiss();
        Intent intent = new Intent(fragment.requireContext(), VipActivity.class);
        intent.putExtra("paywall_source", "image_editor");
        fragment.startActivity(intent);
    }
}
