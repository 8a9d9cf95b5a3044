/*
 * Forwards a menu item click from a SettingMainView to its listener. Kinds 0 to 5 stand for the
 * first to sixth item, and any other value for the seventh. The listener is read when the task
 * runs, not when it is built, and a null listener makes the task do nothing.
 */
package unnamed;

import com.mg.translation.floatview.SettingMainView;

public final class SettingMainViewClickTask implements Runnable {
    public final int kind;
    public final SettingMainView view;

    public SettingMainViewClickTask(SettingMainView settingMainView, int i) {
        this.kind = i;
        this.view = settingMainView;
    }

    @Override
    public final void run() {
        SettingMainView.MainClickViewListen l;
        switch (this.kind) {
            case 0:
                // Each branch copies the field into a local and checks that local, so a change to
                // the field between the check and the call cannot cause a NullPointerException.
                l = this.view.mainClickViewListen;
                if (l != null) {
                    l.onFirstItemClick();
                    return;
                }
                return;
            case 1:
                l = this.view.mainClickViewListen;
                if (l != null) {
                    l.onSecondItemClick();
                    return;
                }
                return;
            case 2:
                l = this.view.mainClickViewListen;
                if (l != null) {
                    l.onThirdItemClick();
                    return;
                }
                return;
            case 3:
                l = this.view.mainClickViewListen;
                if (l != null) {
                    l.onFourthItemClick();
                    return;
                }
                return;
            case 4:
                l = this.view.mainClickViewListen;
                if (l != null) {
                    l.onFifthItemClick();
                    return;
                }
                return;
            case 5:
                l = this.view.mainClickViewListen;
                if (l != null) {
                    l.onSixthItemClick();
                    return;
                }
                return;
            // Kinds outside 0 to 5, negatives included, land here and report a seventh-item click.
            default:
                l = this.view.mainClickViewListen;
                if (l != null) {
                    l.onSeventhItemClick();
                    return;
                }
                return;
        }
    }
}
