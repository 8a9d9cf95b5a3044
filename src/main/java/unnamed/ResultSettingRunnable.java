/*
 * Forwards a change from a ResultSettingView to its listener, as a Runnable. The listener is read
 * from the view when the task runs rather than when it is built, so a listener set or cleared in
 * between is honoured.
 */
package unnamed;

import com.mg.base.BaseUtils;
import com.mg.translation.floatview.ResultSettingView;

public final class ResultSettingRunnable implements Runnable {

    /**
     * 0: getTextColor 后通知 1
     * 1: getTextBackgroundColor 后通知 2
     * 其它: 通知设置变化
     */
    public final int kind;
    public final ResultSettingView resultSettingView;

    public ResultSettingRunnable(ResultSettingView resultSettingView, int kind) {
        this.kind = kind;
        this.resultSettingView = resultSettingView;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            ResultSettingView.ResultSettingViewListen listener = resultSettingView.listener;
            // With no listener set, nothing happens for any kind, including the BaseUtils colour
            // lookup, which sits inside this check.
            if (listener != null) {
                BaseUtils.getTextColor(resultSettingView.appContext);
                listener.onAlphaChanged(1);
            }
        } else if (kind == 1) {
            ResultSettingView.ResultSettingViewListen listener = resultSettingView.listener;
            if (listener != null) {
                BaseUtils.getTextBackgroundColor(resultSettingView.appContext);
                listener.onAlphaChanged(2);
            }
        } else {
            ResultSettingView.ResultSettingViewListen listener = resultSettingView.listener;
            if (listener != null) {
                listener.onSettingChanged();
            }
        }
    }
}
