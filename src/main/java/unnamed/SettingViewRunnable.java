/*
 * Reports a CommonSettingView's current language settings to its listener, as a Runnable. It reads
 * the source and target language strings from MmkvUtils under source_country_language and
 * translate_country_language, with null when a key is absent. It passes them, with the top of
 * contentLayout, to onSettingChanged.
 */
package unnamed;

import android.content.Context;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.floatview.CommonSettingView;

public final class SettingViewRunnable implements Runnable {

    /**
     * 0: 按模式传入 0 或 6，最后参数为 true
     * 其它: 传入 0，最后参数为 false
     */
    public final int kind;
    public final CommonSettingView settingView;

    public SettingViewRunnable(CommonSettingView settingView, int kind) {
        this.kind = kind;
        this.settingView = settingView;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            int DEFAULT_INDEX = CommonSettingView.DEFAULT_INDEX;
            Context context = settingView.appContext;
            CommonSettingView.SettingViewListen listener = settingView.listener;
            // Without a listener, nothing is read or sent.
            if (listener != null) {
                // getTop is relative to the parent and stays 0 until layout, so the value sent
                // depends on the view having been laid out when this runs.
                int top = settingView.binding.contentLayout.getTop();
                String source = MmkvUtils.getInstance(context).getString("source_country_language", null);
                String target = MmkvUtils.getInstance(context).getString("translate_country_language", null);
                // Only mode 1 sends 0 as the second argument. Every other mode, including an
                // unknown one, sends 6.
                int mode = BaseUtils.getMode(context);
                if (mode == 1)
                    listener.onSettingChanged(source, 0, top, target, true);
                else
                    listener.onSettingChanged(source, 6, top, target, true);
            }
        } else {
            int DEFAULT_INDEX = CommonSettingView.DEFAULT_INDEX;
            Context context = settingView.appContext;
            CommonSettingView.SettingViewListen listener = settingView.listener;
            if (listener != null) {
                int top = settingView.binding.contentLayout.getTop();
                String source = MmkvUtils.getInstance(context).getString("source_country_language", null);
                String target = MmkvUtils.getInstance(context).getString("translate_country_language", null);
                // This branch ignores the mode and always sends 0 with a final false, where kind 0
                // sends true.
                listener.onSettingChanged(source, 0, top, target, false);
            }
        }
    }
}
