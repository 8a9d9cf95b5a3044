/*
 * A Runnable whose kind byte picks the action. Kind 1 delivers a merged list to a LineMerger
 * callback. Kind 3 shows the undo for a deleted history item. Kind 4 runs a wrapped action only
 * while the result view is still live. Any other kind does nothing.
 */
package unnamed;

import android.graphics.Bitmap;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.sdk.AppLovinSdk;
import com.mg.translation.floatview.TranslationResultView;
import com.pelvalix.translate.google.module.image.LineMerger;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.List;

public final class TaskRunnable6 implements Runnable {
    /**
     * Only 1, 3 and 4 act. Every other value, 0 and 2 included, leaves the switch with no effect.
     */
    public final byte kind;
    public final Object owner;
    public final Object argument;

    public TaskRunnable6(Object owner, Object argument, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((LineMerger.Callback) this.owner).onMerged((List) this.argument);
                break;
            case 3:
                ((TranslationHistoryFragment) this.owner).showDeleteUndo((TranslationHistoryItem) this.argument);
                break;
            case 4:
                TranslationResultView view = (TranslationResultView) this.owner;
                Runnable action = (Runnable) this.argument;
                // The action is skipped if the view was released or detached before this ran.
                if (!view.released && view.isAttachedToWindow()) {
                    action.run();
                    break;
                }
                break;
        }
    }
}
