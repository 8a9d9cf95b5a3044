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
import com.mg.translation.floatview.CropResultView;
import com.mg.translation.floatview.SelectLocationView;
import com.mg.translation.floatview.SmartDetectionResultView;
import com.mg.translation.floatview.TextInputView;
import com.mg.translation.floatview.mode.UnifiedFloatBallView;
import com.mg.translation.floatview.mode.UnifiedFloatWindow;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.story.SmartDetectionResultAdapter;
import com.mg.translation.view.DragScaleView;
import com.mg.translation.view.SelectBtnView;
import com.pelvalix.translate.google.adapter.TranslationHistoryAdapter;
import com.pelvalix.translate.google.module.file.text.TextPreviewActivity;
import com.pelvalix.translate.google.module.history.TranslationHistoryFragmentV4;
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

/**
 * Each method casts target to the one type its own interface expects, so an instance built for one
 * interface fails with a ClassCastException if handed to another.
 */
public final class MultiCallback implements Function, IOTriFunction, SurfaceRequest.TransformationInfoListener, Deferred.DeferredHandler, SXSSFWorkbook.ISheetInjector, ImageCapture.ScreenFlashListener, AnimatableView.Listener, DragScaleView.CropPositionListen, IOSupplier, Continuation, LongBiPredicate, OnSuccessListener, SmartDetectionResultAdapter.OnDataChangedListener, LZ77Compressor.Callback, CancellationSignal.OnCancelListener, ToBooleanBiFunction, BaseQuickAdapter.OnItemClickListener, StaticLayoutBuilderConfigurer, AiEnhancementManager.AiTranslateCallback, ActivityResultCallback, TranslationHistoryAdapter.FavoriteChecker, IOTriConsumer, IOFunction, CropResultView.CropResultShowListen, UnifiedFloatBallView.OnConfigurationChangedListener, SynchronizationGuard.CriticalSection {
    // Selects which body runs in the callbacks shared by several uses.
    public final int $tag;
    public final Object target;

    /**
     * Only apply, execute and get read the tag; every other method ignores it.
     */
    public MultiCallback(Object obj, int i) {
        this.$tag = i;
        this.target = obj;
    }

    @Override
    public final void onCropPositionChanged(int cropLeft, int cropTop, int cropRight, int cropBottom) {
        // The four crop edges are copied as given, with no ordering or bounds check, and the
        // button view is redrawn so it follows the crop box.
        SelectBtnView selectBtnView = ((SelectLocationView) this.target).binding.selectBtnView;
        selectBtnView.cropLeft = cropLeft;
        selectBtnView.cropTop = cropTop;
        selectBtnView.cropRight = cropRight;
        selectBtnView.cropBottom = cropBottom;
        selectBtnView.invalidate();
    }

    @Override // org.apache.commons.io.function.IOTriConsumer
    public final void accept(Object obj, Object obj2, Object obj3) {
        // Arguments arrive as Objects and are cast to a byte array, an Integer and an Integer in
        // that order.
        UncheckedFilterOutputStream.e((UncheckedFilterOutputStream) this.target, (byte[]) obj, (Integer) obj2, (Integer) obj3);
    }

    @Override // org.apache.commons.compress.compressors.lz77support.LZ77Compressor.Callback
    public final void accept(LZ77Compressor.Block block) {
        SnappyCompressorOutputStream.b((SnappyCompressorOutputStream) this.target, block);
    }

    @Override // androidx.arch.core.util.Function, org.apache.commons.io.function.IOFunction
    public final Object apply(Object obj) {
        // Any throwable, including a checked IOException from the stream path, is rethrown
        // unchanged through sneakyThrow instead of being wrapped, so callers see the original
        // type.
        try {
            switch (this.$tag) {
                case 0:
                    return ((ProcessCameraProvider.Companion) null).a((Function1) this.target, obj);
                default:
                    // Registers obj as a close handler on the target stream; obj must be an
                    // IORunnable.
                    return ((IOBaseStream) this.target).onClose((IORunnable) obj);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // org.apache.commons.io.function.IOTriFunction
    public final Object apply(Object obj, Object obj2, Object obj3) throws IOException {
        // Returns the count of bytes read, or -1 at end of file, as RandomAccessFile.read does; an
        // IOException goes to the caller.
        return ((RandomAccessFile) this.target).read((byte[]) obj, ((Integer) obj2).intValue(), ((Integer) obj3).intValue());
    }

    @Override // org.apache.commons.lang3.function.ToBooleanBiFunction
    public final boolean applyAsBoolean(Object obj, Object obj2) {
        // The captured Strings instance carries the case rule, so the same call matches
        // case-sensitively or not depending on which instance was passed in.
        return ((Strings) this.target).contains((CharSequence) obj, (CharSequence) obj2);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        TextPreviewActivity textPreviewActivity = (TextPreviewActivity) this.target;
        Boolean granted = (Boolean) obj;
        // A denied permission only shows an error toast; onPermissionGranted runs only when the
        // result is true.
        if (granted) {
            textPreviewActivity.onPermissionGranted();
            return;
        }
        textPreviewActivity.showToast(textPreviewActivity.getString(com.pelvalix.translate.google.R.string.request_permission_error));
    }

    @Override // com.google.android.material.internal.StaticLayoutBuilderConfigurer
    public final void configure(StaticLayout.Builder builder) {
        TextInputLayout.b((TextInputLayout) this.target, builder);
    }

    /**
     * Re-fits the float ball to the screen after a configuration change: it refreshes metrics,
     * ends any touch in progress, then clamps the position.
     */
    @Override // com.mg.translation.floatview.mode.UnifiedFloatBallView.OnConfigurationChangedListener
    public final void adjustWindowPosition() {
        UnifiedFloatWindow unifiedFloatWindow = (UnifiedFloatWindow) this.target;
        Context context = unifiedFloatWindow.context;
        Handler handler = unifiedFloatWindow.mainHandler;
        // Without layout params there is no position to adjust.
        if (unifiedFloatWindow.layoutParams == null) {
            return;
        }
        // Captured before the flags are cleared below, because it also decides at the end whether
        // auto-hide is scheduled again.
        boolean wasInteracting = unifiedFloatWindow.wasHiddenBeforeTouch || unifiedFloatWindow.wasSelectingBeforeTouch;
        // Metrics are refreshed first so every clamp below uses the new screen size.
        unifiedFloatWindow.initScreenMetrics();
        int oldX = unifiedFloatWindow.layoutParams.x;
        // A touch cannot carry on across the change, so pending show, hide, tap and auto-hide
        // callbacks are dropped and the ball is reset to idle.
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
                unifiedFloatBallView.resetState(false);
            }
        }
        int windowWidth = unifiedFloatWindow.getWindowWidth();
        WindowManager.LayoutParams layoutParams = unifiedFloatWindow.layoutParams;
        // A ball lying wholly inside the close zone (y at or below closeTop, x span within
        // closeLeft to closeRight) is moved to half the screen height.
        if (layoutParams.y >= unifiedFloatWindow.closeTop) {
            int x = layoutParams.x;
            int closeLeft = unifiedFloatWindow.closeLeft;
            if (x >= closeLeft && x + windowWidth <= unifiedFloatWindow.closeRight) {
                layoutParams.y = unifiedFloatWindow.screenHeight / 2;
            }
        }
        // Clamps run in order and the last one wins: y at or past the bottom is pulled up by the
        // window height, negatives go to 0, then anything above the status bar goes to
        // statusBarHeight. Example: screenHeight 2000, height 150, y 2100 gives 1850.
        int y = layoutParams.y;
        int screenHeight = unifiedFloatWindow.screenHeight;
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
        // The docking setting is read again each time so dockToEdge follows the current value.
        boolean isFloatAttached = BaseUtils.isFloatTiebian(context);
        unifiedFloatWindow.dockToEdge = isFloatAttached;
        WindowManager.LayoutParams currentParams = unifiedFloatWindow.layoutParams;
        if (isFloatAttached) {
            // In docked mode x goes to snapToEdge; the clamp and updateViewLayout below run only
            // when not docked.
            unifiedFloatWindow.snapToEdge(currentParams.x);
        } else {
            // x is held within 0 and screenWidth minus windowWidth; for example a 1080 wide screen
            // and a 150 wide ball allow at most 930.
            int currentX = currentParams.x;
            if (currentX < 0) {
                currentParams.x = 0;
            } else {
                int maxX = unifiedFloatWindow.screenWidth - windowWidth;
                if (currentX > maxX) {
                    currentParams.x = maxX;
                }
            }
            // A failed layout update is caught so the auto-hide step below still runs.
            try {
                unifiedFloatWindow.windowManager.updateViewLayout(unifiedFloatWindow.floatBallView, currentParams);
            } catch (Exception e) {
                e.getMessage();
            }
        }
        // Auto-hide is started again only when a touch was cut off above and the hide setting is
        // on, since that branch cancelled the timer.
        if (wasInteracting && BaseUtils.isFloatHidden(context)) {
            unifiedFloatWindow.scheduleAutoHide();
        }
        int newX = unifiedFloatWindow.layoutParams.x;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Tag 28 runs the event store cleanup; every other tag loads client metrics, so target
        // must match the tag.
        int i = this.$tag;
        Object obj = this.target;
        return i != 28 ? ((ClientHealthMetricsStore) obj).loadClientMetrics() : ((EventStore) obj).cleanUp();
    }

    @Override // com.pelvalix.translate.google.adapter.TranslationHistoryAdapter.FavoriteChecker
    public final boolean isFavorite(String id) {
        // Linear scan where the first item with an equal id decides; null items are skipped, and a
        // null id or no match returns false.
        ArrayList historyItems = ((TranslationHistoryFragmentV4) this.target).historyItems;
        int size = historyItems.size();
        int i = 0;
        while (i < size) {
            Object obj = historyItems.get(i);
            i++;
            TranslationHistoryItem item = (TranslationHistoryItem) obj;
            if (item != null && id != null && id.equals(item.getId())) {
                return item.isFavorite();
            }
        }
        return false;
    }

    @Override // org.apache.commons.io.function.IOSupplier
    public final Object get() {
        // Tags 8, 21 and 22 each expect their own target type; any other tag treats target as an
        // UncheckedFilterReader.Builder.
        switch (this.$tag) {
            case 8:
                return SequenceReader.b((SequenceReader) this.target);
            case 21:
                return UncheckedBufferedReader.Builder.b((UncheckedBufferedReader.Builder) this.target);
            case 22:
                return UncheckedFilterInputStream.Builder.b((UncheckedFilterInputStream.Builder) this.target);
            default:
                return UncheckedFilterReader.Builder.b((UncheckedFilterReader.Builder) this.target);
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
    }

    @Override // com.mg.translation.ai.AiEnhancementManager.AiTranslateCallback
    public final void onAiFinish(AiEnhancementResult aiEnhancementResult) {
        // The result is posted to the view's queue, so the view is updated on the UI thread
        // whichever thread reports the finish.
        View textInputView = (TextInputView) this.target;
        textInputView.post(new MultiTaskRunnable2(textInputView, aiEnhancementResult, 4));
    }

    /**
     * Only the pending bitmap reference is cleared here; nothing else is released.
     */
    @Override
    public final void clearListener() {
        ((UnifiedCaptureService) this.target).pendingBitmap = null;
    }

    /**
     * Starts the captured animator each time the animation ends, so it plays again after every
     * completion.
     */
    @Override // com.google.android.material.animation.AnimatableView.Listener
    public final void onAnimationEnd() {
        ((Animator) this.target).start();
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        ((SpecialEffectsController.Operation) this.target).a();
    }

    @Override // androidx.camera.core.ImageCapture.ScreenFlashListener
    public final void onCompleted() {
        ScreenFlashWrapper.a((ScreenFlashWrapper) this.target);
    }

    @Override // com.mg.translation.story.SmartDetectionResultAdapter.OnDataChangedListener
    public final void onDataChanged() {
        // On every data change the selection state is updated first, then the action buttons.
        SmartDetectionResultView smartDetectionResultView = (SmartDetectionResultView) this.target;
        smartDetectionResultView.updateSelectionState();
        smartDetectionResultView.updateActionButtons();
    }

    /**
     * The task result is passed on unchanged.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        ((CompletionDispatcher) this.target).invoke(obj);
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        Recorder.p((Recorder) this.target, transformationInfo);
    }

    @Override // org.apache.commons.collections4.bloomfilter.LongBiPredicate
    public final boolean test(long j, long j2) {
        return SetOperations.a((int[]) this.target, j, j2);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
    public final void u(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        TaskFragment taskFragment = (TaskFragment) this.target;
        // Positions outside the adapter's current range and null items are ignored. A completed
        // day only shows a tip; onDayClick runs only for days not yet completed.
        if (i >= 0 && i < baseQuickAdapter.j().size()) {
            DayVO dayVO = (DayVO) baseQuickAdapter.g(i);
            if (dayVO != null) {
                if (dayVO.completed) {
                    taskFragment.showToast(com.mg.translation.R.string.task_common_complete_tips_str);
                    return;
                }
                taskFragment.handleTaskClick(i, dayVO);
            }
        }
    }

    @Override // org.apache.poi.xssf.streaming.SXSSFWorkbook.ISheetInjector
    public final void writeSheetData(OutputStream outputStream) {
        SXSSFWorkbook.e((SXSSFSheet) this.target, outputStream);
    }

    // Rethrows a checked exception from a method that cannot declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler treat the throw as unchecked; at run time the
        // original throwable is thrown as is, and the return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
