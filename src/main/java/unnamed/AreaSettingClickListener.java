package unnamed;

import android.view.View;

import com.mg.translation.floatview.AreaSettingRunnable;
import com.mg.translation.floatview.AreaSettingView;

/**
 * Kinds 0 and 1 run the same action with opposite arguments (1 and 0). Kinds 2 and 3 do the same
 * with the runnable. Any other kind closes the panel.
 */
public final class AreaSettingClickListener implements View.OnClickListener {
    public final int kind;
    public final AreaSettingView areaView;
    public AreaSettingClickListener(AreaSettingView view, int kind) {
        this.kind = kind;
        this.areaView=view;
    }
    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0:
                areaView.pressThenRun(view, new AreaClickNotifier(areaView, 1));
                break;
            case 1:
                areaView.pressThenRun(view, new AreaClickNotifier(areaView, 0));
                break;
            case 2:
                areaView.pressThenRun(view, new AreaSettingRunnable(areaView, 1));
                break;
            case 3:
                areaView.pressThenRun(view, new AreaSettingRunnable(areaView, 0));
                break;
            default:
                areaView.hideWithPress(view);
        }
    }
}
