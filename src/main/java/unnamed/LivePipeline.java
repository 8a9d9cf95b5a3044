package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.TranslateUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The image tab's live mode. While running it takes one preview frame at a time, recognizes and
 * translates it with the tab's languages and shows the rendered translation in overlayView over
 * the preview. Free users stop once today's live minutes are used up (LiveUsageTracker).
 */
public final class LivePipeline implements ImageAnalysis.Analyzer {

    public enum PipelineState { READY, SEARCHING, RECOGNIZING, TRANSLATING, TRACKING, LOST, PAUSED }

    public final Context context;
    public final LivePipelineCallback owner;
    public final ImageView overlayView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AtomicBoolean closed = new AtomicBoolean();
    public final AtomicBoolean running = new AtomicBoolean();
    public final AtomicBoolean busy = new AtomicBoolean();
    /** Results and state changes of an older token are dropped. */
    public final AtomicLong currentToken = new AtomicLong();
    /** Written on the main thread by UiUpdateTask. */
    public PipelineState state = PipelineState.READY;
    public String sourceLanguage;
    public String targetLanguage;

    public LivePipeline(Context context, LivePipelineCallback owner) {
        this.context = context.getApplicationContext();
        this.owner = owner;
        this.overlayView = new ImageView(context);
        overlayView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /** With discard, frames in flight are dropped and the overlay is cleared. */
    public final synchronized void updateState(boolean run, PipelineState newState, boolean discard) {
        running.set(run);
        if (discard) {
            currentToken.incrementAndGet();
            handler.post(() -> overlayView.setImageBitmap(null));
        }
        handler.post(new UiUpdateTask(this, currentToken.get(), newState, (byte) 1));
    }

    public final synchronized void close() {
        closed.set(true);
        running.set(false);
        currentToken.incrementAndGet();
    }

    @Override
    public final void analyze(ImageProxy image) {
        if (closed.get() || !running.get() || !busy.compareAndSet(false, true)) {
            image.close();
            return;
        }
        long token = currentToken.get();
        Bitmap frame;
        try {
            Bitmap raw = image.toBitmap();
            Matrix rotation = new Matrix();
            rotation.postRotate(image.getImageInfo().getRotationDegrees());
            frame = Bitmap.createBitmap(raw, 0, 0, raw.getWidth(), raw.getHeight(), rotation, true);
        } finally {
            image.close();
        }
        if (!TranslateUtils.isVip(context) && LiveUsageTracker.getTodayUsageMinutes(context) >= 30) {
            synchronized (this) {
                updateState(false, PipelineState.PAUSED, false);
                handler.post(new UiCallbackRunnable(this, currentToken.get(), (byte) 1));
            }
            busy.set(false);
            return;
        }
        LiveUsageTracker.recordUsage(context);
        handler.post(new UiUpdateTask(this, token, PipelineState.RECOGNIZING, (byte) 1));
        TranslationManager.getInstance(context).recognizeBitmap(frame, sourceLanguage, targetLanguage, null, true, new OcrCallback() {
            @Override
            public void onResult(List results) {
                boolean found = results != null && !results.isEmpty();
                Bitmap rendered = found && token == currentToken.get()
                        ? OcrTextRenderer.renderTranslation(context, (List<OcrResultVO>) results, frame, targetLanguage) : null;
                handler.post(new UiUpdateTask(LivePipeline.this, token, found ? PipelineState.TRACKING : PipelineState.LOST, (byte) 1));
                handler.post(() -> {
                    busy.set(false);
                    if (!closed.get() && token == currentToken.get()) {
                        overlayView.setImageBitmap(rendered);
                        owner.onResults(found ? results : null);
                    }
                });
            }

            @Override
            public void onError(String message) {
                busy.set(false);
            }

            @Override
            public void onFail(int code, String message) {
                synchronized (LivePipeline.this) {
                    if (token == currentToken.get()) {
                        updateState(false, PipelineState.PAUSED, false);
                        handler.post(owner::onFail);
                    }
                }
                busy.set(false);
            }
        });
    }
}
