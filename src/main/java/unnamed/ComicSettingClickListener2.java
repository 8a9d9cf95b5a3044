package unnamed;

import android.view.View;

import com.mg.translation.floatview.ComicSettingHandler;
import com.mg.translation.floatview.ComicSettingView;

/**
 * Click listener for the comic settings view. Type 5 calls dismissOptions, and every other type
 * calls showOptions with the clicked view and a new handler built for that type.
 */
public final class ComicSettingClickListener2 implements View.OnClickListener {
    public final int type;
    public final ComicSettingView view;

    public ComicSettingClickListener2(ComicSettingView comicSettingView, int i) {
        this.type = i;
        this.view = comicSettingView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ComicSettingView comicSettingView = this.view;
        switch (i) {
            case 0:
                // The mapping is not in order: type 1 builds runnable 2 and type 2 builds runnable
                // 1. Keep these pairs if the types are renumbered.
                comicSettingView.showOptions(view, new ComicSettingRunnable(comicSettingView, 0));
                return;
            case 1:
                comicSettingView.showOptions(view, new ComicSettingRunnable(comicSettingView, 2));
                return;
            case 2:
                comicSettingView.showOptions(view, new ComicSettingRunnable(comicSettingView, 1));
                return;
            case 3:
                comicSettingView.showOptions(view, new ComicSettingHandler(comicSettingView, 1));
                return;
            case 4:
                comicSettingView.showOptions(view, new ComicSettingHandler(comicSettingView, 2));
                return;
            case 5:
                comicSettingView.dismissOptions(view);
                return;
            default:
                comicSettingView.showOptions(view, new ComicSettingHandler(comicSettingView, 0));
                return;
        }
    }
}
