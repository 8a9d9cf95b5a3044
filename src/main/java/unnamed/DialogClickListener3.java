/*
 * Click listener whose type byte picks the action; with type 2 it treats the stored listener as a
 * FullScreenSettingFragment and opens a color picker for the result background.
 */
package unnamed;

import com.mg.base.BaseUtils;

import android.content.Intent;
import android.view.View;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.pop.ColorPickerDialog;
import com.pelvalix.translate.google.module.setting.SettingsFloatActivity;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;

import java.util.ArrayList;

/**
 * 按 clickType 分派到不同弹窗 / 页面的点击监听
 */
public final class DialogClickListener3 implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 2 makes a click do nothing.
     */
    public final byte clickType;
    /**
     * Must be a FullScreenSettingFragment when clickType is 2, or the cast in onClick throws
     * ClassCastException.
     */
    public final View.OnCreateContextMenuListener listener;

    public DialogClickListener3(View.OnCreateContextMenuListener onCreateContextMenuListener, byte clickType) {
        this.clickType = clickType;
        listener = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 2: {
                FullScreenSettingFragment fragment = (FullScreenSettingFragment) listener;
                ArrayList languages = FullScreenSettingFragment.speedRates;
                // The picker starts from the saved result background color, and color changes go
                // back to the same fragment through a CallbackDispatcher2 of type 2.
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(fragment.requireActivity(),
                        BaseUtils.getSettingResultBackgroundColor(fragment.requireContext()),
                        fragment.getString(R.string.dialog_color_picker));
                colorPickerDialog.setOnColorChangedListener(new CallbackDispatcher2(fragment, (byte) 2));
                colorPickerDialog.show();
                return;
            }
        }
    }
}
