/*
 * Opens a picker that assigns an action to a floating key gesture: mode 0 for click, mode 1 for
 * double click, and any other mode for long click. Each branch turns the owner's shared options
 * list into names and reads the stored value for that gesture from MMKV. It maps that value to a
 * list position with owner.indexOfValue and shows a FloatOptionSelectView whose listener is bound
 * to the gesture. The branches differ only in storage key, fallback value, title and listener
 * class.
 */
package com.mg.translation.floatview;

import android.content.Context;

import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.vo.KeyVo;

import java.util.ArrayList;

public final class FloatKeySelectRunnable implements Runnable {
    public final int mode;
    public final FloatSettingView owner;

    public FloatKeySelectRunnable(FloatSettingView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {

        // Java dispatches by value, not by order: 0 reaches case 0 even though it is written after
        // default, and every value except 0 and 1 opens the long-click picker.
        switch (mode) {


            case 1: {
                Context context = owner.appContext;
                ArrayList options = owner.options;
                // With no options there is nothing to pick, so no picker is shown.
                if (options.isEmpty()) {
                    return;
                }
                String[] names = new String[options.size()];
                for (int i = 0; i < options.size(); i++) {
                    // names[i] lines up with options.get(i), so picker position i stands for the
                    // i-th KeyVo.
                    names[i] = ((KeyVo) options.get(i)).getName();
                }

                // With nothing stored for double click, 5 is mapped to a position instead; the
                // long-click and click branches fall back to 2 and 0.
                int selectedIndex = owner.indexOfValue(MmkvUtils.getInstance(context).getInt("FLOAT_KEY_DOUBLE_CLICK_VALUE", 5));
                FloatOptionSelectView picker = new FloatOptionSelectView(context);
                picker.setTitle(R.string.float_key_double_click_str);
                picker.options = names;
                picker.selectedIndex = selectedIndex;
                picker.selectedListener = new FloatSettingView.DoubleClickKeySelectedListener(owner);
                picker.show();
                return;
            }
            default: {
                Context context = owner.appContext;
                ArrayList options = owner.options;
                if (options.isEmpty()) {
                    return;
                }
                String[] names = new String[options.size()];
                for (int i = 0; i < options.size(); i++) {
                    names[i] = ((KeyVo) options.get(i)).getName();
                }

                int selectedIndex = owner.indexOfValue(MmkvUtils.getInstance(context).getInt("FLOAT_KEY_LONG_CLICK_VALUE", 2));
                FloatOptionSelectView picker = new FloatOptionSelectView(context);
                picker.setTitle(R.string.float_key_long_click_str);
                picker.options = names;
                picker.selectedIndex = selectedIndex;
                picker.selectedListener = new FloatSettingView.LongClickKeySelectedListener(owner);
                picker.show();
                return;
            }
            case 0: {
                Context context = owner.appContext;
                ArrayList options = owner.options;
                if (options.isEmpty()) {
                    return;
                }
                String[] names = new String[options.size()];
                for (int i = 0; i < options.size(); i++) {
                    names[i] = ((KeyVo) options.get(i)).getName();
                }

                int selectedIndex = owner.indexOfValue(MmkvUtils.getInstance(context).getInt("FLOAT_KEY_CLICK_VALUE", 0));
                FloatOptionSelectView picker = new FloatOptionSelectView(context);
                picker.setTitle(R.string.float_key_click_str);
                picker.options = names;
                picker.selectedIndex = selectedIndex;
                picker.selectedListener = new FloatSettingView.ClickKeySelectedListener(owner);
                picker.show();
                return;
            }
        }
    }
}
