/*
 * Serves as one callback object for several screens: crop-box updates for SelectLocationView,
 * floating-window repositioning for UnifiedFloatWindow, AI results for TextInputView, data-change
 * refresh for SmartDetectionResultView and day clicks in TaskFragment. Each method casts the
 * single target field to the type it expects. An instance therefore only works for the callback
 * matching what was passed to the constructor, and any other call fails with ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.text.StaticLayout;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.internal.ScreenFlashWrapper;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.Recorder;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.SpecialEffectsController;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.mg.base.BaseUtils;
import com.mg.translation.ai.AiEnhancementManager;
import com.mg.translation.ai.AiEnhancementResult;
import com.mg.translation.floatview.SelectLocationView;
import com.mg.translation.floatview.SmartDetectionResultView;
import com.mg.translation.floatview.TextInputView;
import com.mg.translation.floatview.mode.UnifiedFloatBallView;
import com.mg.translation.floatview.mode.UnifiedFloatWindow;
import com.mg.translation.story.SmartDetectionResultAdapter;
import com.mg.translation.view.DragScaleView;
import com.mg.translation.view.SelectBtnView;
import com.pelvalix.translate.google.adapter.TranslationHistoryAdapter;
import com.pelvalix.translate.google.module.file.text.TextPreviewActivity;
import com.pelvalix.translate.google.module.userinfo.task.DayVO;
import com.pelvalix.translate.google.module.userinfo.task.TaskFragment;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;

import org.apache.commons.collections4.bloomfilter.LongBiPredicate;
import org.apache.commons.collections4.bloomfilter.SetOperations;
import org.apache.commons.compress.compressors.lz77support.LZ77Compressor;
import org.apache.commons.compress.compressors.snappy.SnappyCompressorOutputStream;
import org.apache.commons.io.function.IOBaseStream;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriConsumer;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.input.SequenceReader;
import org.apache.commons.io.input.UncheckedBufferedReader;
import org.apache.commons.io.input.UncheckedFilterInputStream;
import org.apache.commons.io.input.UncheckedFilterReader;
import org.apache.commons.io.output.UncheckedFilterOutputStream;
import org.apache.commons.lang3.Strings;
import org.apache.commons.lang3.function.ToBooleanBiFunction;
import org.apache.poi.xssf.streaming.SXSSFSheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;

public final class MultiCallback implements DragScaleView.CropPositionListener, SmartDetectionResultAdapter.OnDataChangedListener, BaseQuickAdapter.OnItemClickListener, AiEnhancementManager.AiTranslateCallback, UnifiedFloatBallView.ConfigChangeListener {
    // Selects which body runs in the callbacks shared by several uses.
    public final int $tag;
    public final Object target;

    public MultiCallback(Object target, int i) {
        this.$tag = i;
        this.target = target;
    }

    /**
     * Copies the four crop values onto the select button and calls invalidate, so the button is
     * redrawn with the new rectangle on a later draw pass rather than at once.
     */
    public final void onCropPositionChanged(int cropLeft, int cropTop, int cropWidth, int cropHeight) {
        SelectBtnView selectBtnView = ((SelectLocationView) this.target).binding.selectButton;
        selectBtnView.cropLeft = cropLeft;
        selectBtnView.cropTop = cropTop;
        selectBtnView.cropWidth = cropWidth;
        selectBtnView.cropHeight = cropHeight;
        selectBtnView.invalidate();
    }

    /**
     * Puts the floating ball back inside the screen in a fixed order. It first cancels any
     * touch-driven hide or tap state, then moves the ball out of the close zone, clamps y, and
     * finally docks or clamps x.
     */
    public final void adjustWindowPosition() {
        UnifiedFloatWindow unifiedFloatWindow = (UnifiedFloatWindow) this.target;
        Context context = unifiedFloatWindow.context;
        Handler handler = unifiedFloatWindow.mainHandler;
        // Nothing is adjusted until layoutParams exist, since every later step reads or writes
        // them.
        if (unifiedFloatWindow.layoutParams == null) {
            return;
        }
        // The two flags are captured before they are reset below, because the final auto-hide step
        // still needs to know whether a touch had hidden or selected the ball.
        boolean wasInteracting = unifiedFloatWindow.wasHiddenBeforeTouch || unifiedFloatWindow.wasSelectingBeforeTouch;
        unifiedFloatWindow.initScreenMetrics();
        int oldX = unifiedFloatWindow.layoutParams.x;
        // All pending show, hide, auto-hide and tap callbacks are removed so none of them fires
        // after the reposition. The ball is then marked idle, and restoreNormal(false) is called
        // when the ball view exists.
        if (wasInteracting) {
            FloatWindowTask floatWindowTask = unifiedFloatWindow.autoHideTask;
            if (floatWindowTask != null) {
                handler.removeCallbacks(floatWindowTask);
            }
            unifiedFloatWindow.cancelHideTimer();
            unifiedFloatWindow.cancelPendingTap();
            handler.removeCallbacks(unifiedFloatWindow.showTask);
            handler.removeCallbacks(unifiedFloatWindow.hideTask);
            unifiedFloatWindow.wasHiddenBeforeTouch = false;
            unifiedFloatWindow.wasSelectingBeforeTouch = false;
            unifiedFloatWindow.isIdle = true;
            UnifiedFloatBallView unifiedFloatBallView = unifiedFloatWindow.floatBallView;
            if (unifiedFloatBallView != null) {
                unifiedFloatBallView.restoreNormal(false);
            }
        }
        int windowWidth = unifiedFloatWindow.getWindowWidth();
        WindowManager.LayoutParams layoutParams = unifiedFloatWindow.layoutParams;
        // A ball at or below closeTop and lying horizontally inside the close zone is moved to
        // mid-height. For example, with screenHeight 2000, closeTop 1800, closeLeft 400,
        // closeRight 700 and a width of 150, x = 450 at y = 1900 moves to y = 1000, while x = 600
        // stays because 600 + 150 exceeds 700.
        if (layoutParams.y >= unifiedFloatWindow.closeTop) {
            int x = layoutParams.x;
            int closeLeft = unifiedFloatWindow.closeLeft;
            if (x >= closeLeft && x + windowWidth <= unifiedFloatWindow.closeRight) {
                layoutParams.y = unifiedFloatWindow.screenHeight / 2;
            }
        }
        int y = layoutParams.y;
        int screenHeight = unifiedFloatWindow.screenHeight;
        // The vertical clamps run in sequence, so the last one wins: a y at or past screenHeight
        // is pulled up by the window height, a negative y becomes 0, and any y below
        // statusBarHeight is raised to it; with statusBarHeight 60, y = -10 ends at 60.
        if (y >= screenHeight) {
            layoutParams.y = screenHeight - layoutParams.height;
        }
        if (layoutParams.y < 0) {
            layoutParams.y = 0;
        }
        int clampedY = layoutParams.y;
        int statusBarHeight = unifiedFloatWindow.statusBarHeight;
        if (clampedY < statusBarHeight) {
            layoutParams.y = statusBarHeight;
        }
        // The docking setting is read from BaseUtils and stored in dockToEdge before the branch,
        // so the field matches the mode used here.
        boolean isFloatAttached = BaseUtils.isFloatTiebian(context);
        unifiedFloatWindow.dockToEdge = isFloatAttached;
        WindowManager.LayoutParams currentParams = unifiedFloatWindow.layoutParams;
        if (isFloatAttached) {
            // In docking mode x goes to snapToEdge unchanged; the x clamp and the updateViewLayout
            // call apply only when docking is off.
            unifiedFloatWindow.snapToEdge(currentParams.x);
        } else {
            int currentX = currentParams.x;
            if (currentX < 0) {
                currentParams.x = 0;
            } else {
                // x is kept within 0 to screenWidth - windowWidth; with screenWidth 1080 and a
                // width of 150, x = 1000 becomes 930.
                int maxX = unifiedFloatWindow.screenWidth - windowWidth;
                if (currentX > maxX) {
                    currentParams.x = maxX;
                }
            }
            // A failure from updateViewLayout is caught, so the method still reaches the auto-hide
            // step.
            try {
                unifiedFloatWindow.windowManager.updateViewLayout(unifiedFloatWindow.floatBallView, currentParams);
            } catch (Exception e) {
                e.getMessage();
            }
        }
        // Auto-hide is scheduled again only when a touch state was cancelled above and the hidden
        // setting is on.
        if (wasInteracting && BaseUtils.isFloatHidden(context)) {
            unifiedFloatWindow.scheduleAutoHide();
        }
        int newX = unifiedFloatWindow.layoutParams.x;
    }

    @Override // com.mg.translation.ai.AiEnhancementManager.AiTranslateCallback
    public final void onResult(AiEnhancementResult aiEnhancementResult) {
        // The result is posted to the view's message queue, so the MultiTaskRunnable2 with tag 4
        // runs on the UI thread even when this callback arrives on another thread.
        View textInputView = (TextInputView) this.target;
        textInputView.post(new MultiTaskRunnable2(textInputView, aiEnhancementResult, 4));
    }

    @Override // com.mg.translation.story.SmartDetectionResultAdapter.OnDataChangedListener
    public final void onDataChanged() {
        // On every data change the empty view is updated first, then the status texts.
        SmartDetectionResultView smartDetectionResultView = (SmartDetectionResultView) this.target;
        smartDetectionResultView.updateEmptyState();
        smartDetectionResultView.updateStatusText();
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
    public final void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        TaskFragment taskFragment = (TaskFragment) this.target;
        // Positions outside the adapter's current range and null items are ignored. A completed
        // day only shows a tip (handleTaskClick).
        if (i >= 0 && i < baseQuickAdapter.getItems().size()) {
            DayVO dayVO = (DayVO) baseQuickAdapter.getItem(i);
            if (dayVO != null) {
                taskFragment.handleTaskClick(i, dayVO);
            }
        }
    }
}
