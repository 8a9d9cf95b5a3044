/*
 * Routes clicks on the comic result settings panel to actions of a ComicResultSettingView, with
 * the constructor's case index choosing the action. Every case except the close one builds a
 * runnable bound to the same settings view and passes it, together with the clicked widget, to
 * pressThenRun, which controls when that runnable is invoked.
 */
package unnamed;

import android.view.View;

import com.mg.translation.floatview.ComicResultSettingView;
import com.mg.translation.floatview.RunnableDispatcher;

/**
 * One listener for the comic settings controls. Most indexes run pressThenRun with a
 * ComicSettingsRunnable whose own index differs from the click index. Case 3 (the close view)
 * calls hideWithPress directly.
 */
public final class ComicResultSettingViewClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final ComicResultSettingView view;

    public ComicResultSettingViewClickListener(ComicResultSettingView comicResultSettingView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = comicResultSettingView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                ComicResultSettingView comicResultSettingView = this.view;
                String[] strArr = ComicResultSettingView.fontNames;
                // The click index and the runnable index do not match one-to-one: 0→0, 1→2, 2→3,
                // 4→4, 5→5, 6→6, and any index outside 0 to 7 →1. Example: a listener built with
                // index 1 runs ComicSettingsRunnable index 2, while one built with index 9 runs
                // index 1.
                comicResultSettingView.pressThenRun(view, new ComicSettingsRunnable(comicResultSettingView, 0));
                return;
            case 1:
                ComicResultSettingView comicResultSettingView2 = this.view;
                String[] strArr2 = ComicResultSettingView.fontNames;
                comicResultSettingView2.pressThenRun(view, new ComicSettingsRunnable(comicResultSettingView2, 2));
                return;
            case 2:
                ComicResultSettingView comicResultSettingView3 = this.view;
                String[] strArr3 = ComicResultSettingView.fontNames;
                comicResultSettingView3.pressThenRun(view, new ComicSettingsRunnable(comicResultSettingView3, 3));
                return;
            case 3:
                ComicResultSettingView comicResultSettingView4 = this.view;
                String[] strArr4 = ComicResultSettingView.fontNames;
                // Unlike the other cases, no runnable is built; the clicked widget goes straight
                // to hideWithPress.
                comicResultSettingView4.hideWithPress(view);
                return;
            case 4:
                ComicResultSettingView comicResultSettingView5 = this.view;
                String[] strArr5 = ComicResultSettingView.fontNames;
                comicResultSettingView5.pressThenRun(view, new ComicSettingsRunnable(comicResultSettingView5, 4));
                return;
            case 5:
                ComicResultSettingView comicResultSettingView6 = this.view;
                String[] strArr6 = ComicResultSettingView.fontNames;
                comicResultSettingView6.pressThenRun(view, new ComicSettingsRunnable(comicResultSettingView6, 5));
                return;
            case 6:
                ComicResultSettingView comicResultSettingView7 = this.view;
                String[] strArr7 = ComicResultSettingView.fontNames;
                comicResultSettingView7.pressThenRun(view, new ComicSettingsRunnable(comicResultSettingView7, 6));
                return;
            case 7:
                ComicResultSettingView comicResultSettingView8 = this.view;
                String[] strArr8 = ComicResultSettingView.fontNames;
                // The only case that uses RunnableDispatcher; its index 6 belongs to that class's
                // own numbering, separate from ComicSettingsRunnable index 6 used by case 6.
                comicResultSettingView8.pressThenRun(view, new RunnableDispatcher(comicResultSettingView8, 6));
                return;
            default:
                ComicResultSettingView comicResultSettingView9 = this.view;
                String[] strArr9 = ComicResultSettingView.fontNames;
                comicResultSettingView9.pressThenRun(view, new ComicSettingsRunnable(comicResultSettingView9, 1));
                return;
        }
    }
}
