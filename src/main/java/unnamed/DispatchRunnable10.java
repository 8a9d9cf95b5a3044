/*
 * Runs one of two deferred UI jobs, chosen by the kind byte. Kind 0 re-places the floating
 * capture-area result window after its content height is known. Kind 2 deletes one day's
 * conversation records off the main thread. Other kinds do nothing.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewManager;
import android.view.WindowManager;



import java.util.Calendar;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

public final class DispatchRunnable10 implements Runnable {
    public final byte kind;
    public final Object target;

    public DispatchRunnable10(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CaptureAreaResultView translateResultView2 = ((CaptureAreaResultView) this.target);
                // Skips the job if the view has been detached, or if no positioner is set.
                if (translateResultView2.isAttachedToWindow()) {
                    AreaResultPositioner layoutHolder = translateResultView2.statsSink;
                    if (layoutHolder != null) {
                        int height = translateResultView2.binding.sourceLayout.getHeight();
                        TranslatorHelper controller = layoutHolder.overlayManager;
                        WindowManager.LayoutParams layoutParams = layoutHolder.params;
                        int anchorY = layoutHolder.areaY;
                        int margin = layoutHolder.space;
                        Context context = layoutHolder.context;
                        ViewManager viewManager = layoutHolder.windowManager;
                        CaptureAreaResultView resultView = controller.areaResultView;
                        // A zero height means the source layout has not been measured yet, so
                        // nothing is moved.
                        if (resultView != null && height > 0) {
                            int y = layoutParams.y;
                            // Use the current offset if it lies past the anchor, otherwise place the view above the anchor
                            int preferredY = y > anchorY ? y : anchorY - height - margin;
                            Rect rect = controller.getSafeRect(context, null);
                            // Clamps inside the safe rect with a margin on both sides. Example:
                            // anchorY 500, height 200, margin 10 and current y 300 give preferred
                            // 290. With a rect of top 50 and bottom 1000, the clamp is max(60,
                            // min(290, 790)) = 290.
                            int clampedY = Math.max(rect.top + margin, Math.min(preferredY, rect.bottom - height - margin));
                            // The window is updated only when the position actually changes, so no
                            // redundant layout pass is run.
                            if (clampedY != y) {
                                layoutParams.y = clampedY;
                                CaptureAreaResultView currentView = controller.areaResultView;
                                if (viewManager != null && currentView != null) {
                                    // layoutParams.y has already been changed before this call, so
                                    // it keeps the new value even if updateViewLayout throws.
                                    try {
                                        viewManager.updateViewLayout(currentView, layoutParams);
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                ConversationHistoryDetailFragment fragment = (ConversationHistoryDetailFragment) this.target;
                long startTime = fragment.dateTimestamp;
                // A non-positive timestamp means no date is selected, so nothing is deleted.
                if (startTime > 0L) {
                    Calendar instance = Calendar.getInstance();
                    instance.setTimeInMillis(startTime);
                    // Calendar field 5 is DATE, so the end bound is one calendar day after the
                    // start. That is 86,400,000 ms except across a daylight-saving change.
                    instance.add(5, 1);
                    long timeInMillis = instance.getTimeInMillis();
                    CompositeDisposable disposables = fragment.disposables;
                    // The query runs on the IO scheduler. Each emitted record list is then turned
                    // into a deletion Completable by ConversationDeleter.
                    Single source = fragment.recordDao.getRecordsByDateAndTypeSync("CONVERSATION", startTime, timeInMillis).subscribeOn(Schedulers.io());
                    ConversationDeleter mapper = new ConversationDeleter(fragment, 0);
                    Completable mapped = source.flatMapCompletable(mapper);
                    Completable observed = mapped.observeOn(AndroidSchedulers.mainThread());
                    HistoryClearAction2 handler = new HistoryClearAction2(fragment, 0);
                    ResultLogConsumer errorAction = new ResultLogConsumer(2);
                    // The result is delivered on the main thread to HistoryClearAction2, with
                    // errors passed to ResultLogConsumer. The subscription is kept in the
                    // fragment's CompositeDisposable.
                    disposables.add(observed.subscribe(handler, errorAction));
                }
                return;
            }
        }
    }
}
