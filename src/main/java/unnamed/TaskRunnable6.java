package unnamed;

import android.graphics.Bitmap;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.sdk.AppLovinSdk;
import com.mg.translation.floatview.TranslationResultView;
import com.pelvalix.translate.google.module.image.LineMerger;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.List;

/**
 * One Runnable for several deferred actions; kind decides how owner and argument are cast, and any
 * kind above 4 takes the default branch.
 */
public final class TaskRunnable6 implements Runnable {
    public final byte kind;
    public final Object owner;
    public final Object argument;

    public TaskRunnable6(Object owner, Object argument, byte i) {
        this.kind = i;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MaxFullscreenAdImpl.t((MaxFullscreenAdImpl) this.owner, (String) this.argument);
                break;
            case 1:
                ((LineMerger.Callback) this.owner).onMerged((List) this.argument);
                break;
            case 2:
                ImageResultPresenter presenter = (ImageResultPresenter) this.owner;
                Bitmap bitmap = (Bitmap) this.argument;
                PresenterState state = presenter.state;
                // Must run on the main thread, where the busy flag is read.
                ThreadGuard.assertMainThread();
                // While the presenter is busy the bitmap is dropped, not queued.
                if (!state.busy) {
                    PresenterTask task = state.presenterTask;
                    task.executor().execute(new TaskRunnable(task, bitmap));
                    break;
                }
                break;
            case 3:
                ((TranslationHistoryFragment) this.owner).showDeleteUndo((TranslationHistoryItem) this.argument);
                break;
            case 4:
                TranslationResultView view = (TranslationResultView) this.owner;
                Runnable action = (Runnable) this.argument;
                // Once the view is released or detached the action is skipped, so late posts never
                // touch it.
                if (!view.released && view.isAttachedToWindow()) {
                    action.run();
                    break;
                }
                break;
            default:
                com.applovin.impl.sdk.l.b((com.applovin.impl.sdk.l) this.owner, (AppLovinSdk.SdkInitializationListener) this.argument);
                break;
        }
    }
}
