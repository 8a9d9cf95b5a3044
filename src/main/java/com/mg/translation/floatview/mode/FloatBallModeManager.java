/*
 * Holds the process-wide current floating-ball mode and the active normal sub mode. The mode is
 * loaded once when the singleton is created and changed through setMode, which persists it and, on
 * request, posts it on LiveEventBus channels. Switching mode clears any sub mode by posting a null
 * sub-mode event, so observers can reset.
 */
package com.mg.translation.floatview.mode;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.SpUtil;

public class FloatBallModeManager {
    public static volatile FloatBallModeManager instance;

    public final Context appContext;
    public FloatBallMode mode;
    public NormalSubMode subMode;

    public FloatBallModeManager(Context context) {
        appContext = context.getApplicationContext();
        // Initial mode comes from the stored value; unknown codes become NORMAL.
        mode = FloatBallMode.fromValue(BaseUtils.getMode(appContext));

        NormalSubMode.fromValue(MmkvUtils.getInstance(appContext).getInt("FLOAT_KEY_CLICK_VALUE", 0));

        NormalSubMode.fromValue(MmkvUtils.getInstance(appContext).getInt("FLOAT_KEY_DOUBLE_CLICK_VALUE", 5));

        NormalSubMode.fromValue(MmkvUtils.getInstance(appContext).getInt("FLOAT_KEY_LONG_CLICK_VALUE", 2));
        // No sub mode is active after construction, whatever the stored click settings hold.
        subMode = null;
    }

    /**
     * Double-checked locking on the volatile field; the context is used only by the first call,
     * and later arguments are ignored.
     */
    public static FloatBallModeManager getInstance(Context context) {
        if (instance == null) {
            synchronized (FloatBallModeManager.class) {
                if (instance == null) {
                    instance = new FloatBallModeManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Posts null only when a sub mode was actually set, so repeated calls emit no duplicate
     * events.
     */
    public final void clearSubMode() {
        if (subMode != null) {
            subMode = null;
            LiveEventBus.get("FLOAT_BALL_RUNNING_SUB_MODE_CHANGED", NormalSubMode.class).post(null);
        }
    }

    /**
     * Does nothing when newMode equals the current mode. Otherwise it persists the code under
     * MODE_KEY and the comic flag, which is true only for code 4 (COMIC); events are posted only
     * when sendBroadcast is true.
     */
    public final void setMode(FloatBallMode newMode, boolean sendBroadcast) {
        FloatBallMode oldMode = this.mode;
        if (this.mode != newMode) {
            this.mode = newMode;
            int val = newMode.value;

            MmkvUtils.getInstance(appContext).putInt(val, "MODE_KEY");
            boolean isComic = (val == 4);
            SpUtil.getInstance(appContext).saveBoolean("key_ocr_comic_mode", isComic);
            if (sendBroadcast) {
                LiveEventBus.get("FLOAT_BALL_MAIN_MODE_CHANGED", FloatBallMode.class).post(newMode);
                LiveEventBus.get("MODE_VALUE_CHANGE", Integer.class).post(val);
            }

            // 模式切换时取消子模式
            if (this.subMode != null && oldMode != newMode) {
                clearSubMode();
            }

        }
    }


}
