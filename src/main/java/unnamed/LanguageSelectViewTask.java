/*
 * Runs one of two deferred steps on the bottom language selector: mode 0 plays its entry
 * animation, and any other mode calls its layout-change handler.
 */
package unnamed;

import com.mg.translation.floatview.BottomLanguageSelectView;

public final class LanguageSelectViewTask implements Runnable {
    public final int mode;
    public final BottomLanguageSelectView view;

    public LanguageSelectViewTask(BottomLanguageSelectView bottomLanguageSelectView, int mode) {
        this.mode = mode;
        this.view = bottomLanguageSelectView;
    }

    @Override
    public final void run() {
        BottomLanguageSelectView bottomLanguageSelectView = this.view;
        switch (this.mode) {
            case 0:
                // The root layout is passed only when dimBackground is set; otherwise null goes in
                // its place, alongside the center layout.
                bottomLanguageSelectView.animateIn(bottomLanguageSelectView.dimBackground ? bottomLanguageSelectView.binding.rootLayout : null, bottomLanguageSelectView.binding.mainCenterLayout);
                return;
            default:
                bottomLanguageSelectView.onLayoutChanged();
                return;
        }
    }
}
