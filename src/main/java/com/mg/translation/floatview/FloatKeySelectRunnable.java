package com.mg.translation.floatview;

import android.content.Context;

import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.vo.KeyVo;

import java.util.ArrayList;

/**
 * Opens the option picker for one float-key gesture. Mode 0 is single click, 1 is double click and
 * any other mode is long click. Each gesture reads its own key with its own default: 0, 5 or 2.
 */
public final class FloatKeySelectRunnable implements Runnable {
    public final int mode;
    public final FloatSettingView owner;

    public FloatKeySelectRunnable(FloatSettingView floatSettingView, int i) {
        this.mode = i;
        this.owner = floatSettingView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        FloatSettingView floatSettingView = this.owner;

        switch (i) {


            case 1: {
                int i2 = FloatSettingView.DEFAULT_INDEX;
                Context context = floatSettingView.appContext;
                ArrayList arrayList = floatSettingView.options;
                // With no options there is nothing to pick from, so no picker is opened.
                if (arrayList.isEmpty()) {
                    return;
                }
                // Names are copied in list order, so picker position i always shows
                // options.get(i).
                String[] strArr = new String[arrayList.size()];
                for (int i3 = 0; i3 < arrayList.size(); i3++) {
                    strArr[i3] = ((KeyVo) arrayList.get(i3)).getName();
                }

                // When the key was never saved, MMKV returns the default 5. The stored int goes
                // through indexOfValue, and the result becomes the picker's selected position.
                int indexOfValue = floatSettingView.indexOfValue(MmkvUtils.getInstance(context).getInt("FLOAT_KEY_DOUBLE_CLICK_VALUE", 5));
                FloatOptionSelectView floatOptionSelectView = new FloatOptionSelectView(context);
                floatOptionSelectView.setTitle(R.string.float_key_double_click_str);
                floatOptionSelectView.options = strArr;
                floatOptionSelectView.selectedIndex = indexOfValue;
                // Each gesture has its own listener class, so keep this one paired with the
                // double-click key read above.
                floatOptionSelectView.selectedListener = new FloatSettingView.DoubleClickKeySelectedListener(floatSettingView);
                floatOptionSelectView.show();
                return;
            }
            default: {
                int i4 = FloatSettingView.DEFAULT_INDEX;
                Context context2 = floatSettingView.appContext;
                ArrayList arrayList2 = floatSettingView.options;
                if (arrayList2.isEmpty()) {
                    return;
                }
                String[] strArr2 = new String[arrayList2.size()];
                for (int i5 = 0; i5 < arrayList2.size(); i5++) {
                    strArr2[i5] = ((KeyVo) arrayList2.get(i5)).getName();
                }

                // The long-click branch reads the same options list but its own key, defaulting to
                // 2.
                int indexOfValue2 = floatSettingView.indexOfValue(MmkvUtils.getInstance(context2).getInt("FLOAT_KEY_LONG_CLICK_VALUE", 2));
                FloatOptionSelectView floatOptionSelectView2 = new FloatOptionSelectView(context2);
                floatOptionSelectView2.setTitle(R.string.float_key_long_click_str);
                floatOptionSelectView2.options = strArr2;
                floatOptionSelectView2.selectedIndex = indexOfValue2;
                floatOptionSelectView2.selectedListener = new FloatSettingView.LongClickKeySelectedListener(floatSettingView);
                floatOptionSelectView2.show();
                return;
            }
            case 0: {
                int i6 = FloatSettingView.DEFAULT_INDEX;
                Context context3 = floatSettingView.appContext;
                ArrayList arrayList3 = floatSettingView.options;
                if (arrayList3.isEmpty()) {
                    return;
                }
                String[] strArr3 = new String[arrayList3.size()];
                for (int i7 = 0; i7 < arrayList3.size(); i7++) {
                    strArr3[i7] = ((KeyVo) arrayList3.get(i7)).getName();
                }

                int indexOfValue3 = floatSettingView.indexOfValue(MmkvUtils.getInstance(context3).getInt("FLOAT_KEY_CLICK_VALUE", 0));
                FloatOptionSelectView floatOptionSelectView3 = new FloatOptionSelectView(context3);
                floatOptionSelectView3.setTitle(R.string.float_key_click_str);
                floatOptionSelectView3.options = strArr3;
                floatOptionSelectView3.selectedIndex = indexOfValue3;
                floatOptionSelectView3.selectedListener = new FloatSettingView.ClickKeySelectedListener(floatSettingView);
                floatOptionSelectView3.show();
                return;
            }
        }
    }
}
