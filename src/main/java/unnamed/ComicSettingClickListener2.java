/*
 * Routes clicks from several controls of a comic settings view through one listener class, where
 * the type fixed at construction decides which runnable the view runs after handling the press.
 */
package unnamed;

import android.view.View;

import com.mg.translation.floatview.ComicSettingView;

/**
 * Click listener for the comic settings view. Type 5 calls hideWithPress, and every other type
 * calls pressThenRun with the clicked view and a new handler built for that type.
 */
public final class ComicSettingClickListener2 implements View.OnClickListener {
    public final int type;
    public final ComicSettingView view;

    public ComicSettingClickListener2(ComicSettingView comicSettingView, int type) {
        this.type = type;
        this.view = comicSettingView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ComicSettingView comicSettingView = this.view;
        // Types 0, 1 and 2 build the runnable class from this package, while 3, 4 and the default
        // build the one from com.mg.translation.floatview; these are two distinct classes even
        // though both take the view and a number.
        switch (this.type) {
            case 0:
                comicSettingView.pressThenRun(view, new ComicSettingRunnable(comicSettingView, 0));
                return;
            case 1:
                // Type 1 passes 2 and type 2 passes 1, so the type number and the runnable's
                // number differ here; swapping them changes which runnable each control gets.
                comicSettingView.pressThenRun(view, new ComicSettingRunnable(comicSettingView, 2));
                return;
            case 2:
                comicSettingView.pressThenRun(view, new ComicSettingRunnable(comicSettingView, 1));
                return;
            case 3:
                comicSettingView.pressThenRun(view, new com.mg.translation.floatview.ComicSettingRunnable(comicSettingView, 1));
                return;
            case 4:
                comicSettingView.pressThenRun(view, new com.mg.translation.floatview.ComicSettingRunnable(comicSettingView, 2));
                return;
            // The only case that builds no runnable.
            case 5:
                comicSettingView.hideWithPress(view);
                return;
            // Unlisted types, including negatives, build the floatview runnable with number 0, a
            // pairing that no numbered case uses.
            default:
                comicSettingView.pressThenRun(view, new com.mg.translation.floatview.ComicSettingRunnable(comicSettingView, 0));
                return;
        }
    }
}
