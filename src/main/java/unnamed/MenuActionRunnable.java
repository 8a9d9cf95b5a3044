/*
 * Forwards one long-press menu choice to the menu view's action listener, with the choice set by
 * the action code given at construction. Each call reads the listener from the view when it runs,
 * not when the runnable is built, so a listener set later still gets the call. Codes 0 to 9 map to
 * conversation, image, subtitle, area, fullscreen, settings, switch mode, voice, home and auto,
 * and any other code maps to tap.
 */
package unnamed;

import com.mg.translation.floatview.mode.LongPressMenuView;

public final class MenuActionRunnable implements Runnable {
    public final int action;
    public final LongPressMenuView menuView;

    public MenuActionRunnable(LongPressMenuView menuView, int action) {
        this.action = action;
        this.menuView = menuView;
    }

    @Override
    public final void run() {
        int action = this.action;
        LongPressMenuView menuView = this.menuView;
        // Each branch re-reads actionListener and checks it for null, so a missing listener turns
        // the callback into a no-op and never throws.
        switch (action) {
            case 0:
                LongPressMenuView.OnMenuActionListener listener = menuView.actionListener;
                if (listener != null) listener.onConversation();
                break;
            case 1:
                LongPressMenuView.OnMenuActionListener listener2 = menuView.actionListener;
                if (listener2 != null) listener2.onImage();
                break;
            case 2:
                LongPressMenuView.OnMenuActionListener listener3 = menuView.actionListener;
                if (listener3 != null) listener3.onSubtitle();
                // Only the subtitle choice dismisses the menu here, and it does so even when no
                // listener is set. The other choices leave the menu showing.
                menuView.dismiss();
                break;
            case 3:
                LongPressMenuView.OnMenuActionListener listener4 = menuView.actionListener;
                if (listener4 != null) listener4.onArea();
                break;
            case 4:
                LongPressMenuView.OnMenuActionListener listener5 = menuView.actionListener;
                if (listener5 != null) listener5.onFullscreen();
                break;
            case 5:
                LongPressMenuView.OnMenuActionListener listener6 = menuView.actionListener;
                if (listener6 != null) listener6.onSettings();
                break;
            case 6:
                LongPressMenuView.OnMenuActionListener listener7 = menuView.actionListener;
                if (listener7 != null) listener7.onSwitchMode();
                break;
            case 7:
                LongPressMenuView.OnMenuActionListener listener8 = menuView.actionListener;
                if (listener8 != null) listener8.onVoice();
                break;
            case 8:
                LongPressMenuView.OnMenuActionListener listener9 = menuView.actionListener;
                if (listener9 != null) listener9.onHome();
                break;
            case 9:
                LongPressMenuView.OnMenuActionListener listener10 = menuView.actionListener;
                if (listener10 != null) listener10.onAuto();
                break;
            // Code 10, and any negative code or code above 10, ends up here as a tap.
            default:
                LongPressMenuView.OnMenuActionListener listener11 = menuView.actionListener;
                if (listener11 != null) listener11.onTap();
                break;
        }
    }
}
