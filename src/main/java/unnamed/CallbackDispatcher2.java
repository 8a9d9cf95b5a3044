/*
 * Routes dialog and color-picker callbacks to a target fixed at construction, with the kind byte
 * choosing what onClick does. A color change is saved to MMKV under the background-color key,
 * after which the fragment's swatch and result image are updated. Each path casts the target to
 * the type it needs, so the target must match the callback it is used with.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Intent;

import com.pelvalix.translate.google.module.pop.ColorPickerDialog;
import com.pelvalix.translate.google.module.text.ProcessTextActivity;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;

import java.util.ArrayList;

public final class CallbackDispatcher2 implements UnifiedDialog.OnClickListener,
        ColorPickerDialog.OnColorChangedListener {
    public final byte kind;
    public final Object target;

    @Override
    public void onColorChanged(int color) {
        FullScreenSettingFragment fragment = (FullScreenSettingFragment) target;
        ArrayList speedRates = FullScreenSettingFragment.speedRates;
        // The color is stored before the swatch and image are refreshed.
        MmkvUtils.getInstance(fragment.requireContext()).putInt(color, "setting_result_BackgroundColor");
        fragment.setColorSwatch(fragment.mViewDataBinding.secondRowIcon, color);
        fragment.refreshResultImage();
    }

    @Override
    public void onClick(UnifiedDialog dialog) {
        switch (this.kind) {
            case 1: {
                ProcessTextActivity activity = (ProcessTextActivity) target;
                Intent intent = new Intent(activity, VipActivity.class);
                // The extra records which entry point opened the paywall.
                intent.putExtra("paywall_source", "process_text_ai_limit");
                activity.startActivity(intent);
                return;
            }
            default: {
                ActionHandler handler = (ActionHandler) target;
                // The dialog is dismissed before the handler is called, so the handler always
                // receives an already dismissed dialog.
                dialog.dismiss();
                handler.onClick(dialog);
                return;
            }
        }
    }

    // kind 1 opens the VIP paywall from the AI limit dialog; any other kind dismisses the dialog and forwards it.
    public CallbackDispatcher2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
