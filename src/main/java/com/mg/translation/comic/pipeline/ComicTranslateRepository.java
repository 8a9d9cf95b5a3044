package com.mg.translation.comic.pipeline;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.comic.rewrite.ComicTextRewriter;
import com.mg.translation.erasure.DefaultErasureOrchestrator;
import com.mg.translation.erasure.EraseRegion;
import com.mg.translation.erasure.ErasureEngine;
import com.mg.translation.ocr.LocalBubbleComicOcr;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import unnamed.PipelineThreadFactory;

/**
 * Orchestrates the comic translation chain for a single page.
 *
 * <h3>Pipeline</h3>
 * <ol>
 *   <li>Bubble detection ({@link LocalBubbleComicOcr})</li>
 *   <li>OCR for each bubble</li>
 *   <li>Batch translate source texts</li>
 *   <li>Erase source text from bubbles</li>
 *   <li>Re-write translated text into bubbles (vertical layout for vertical
 *       bubbles whose translation contains CJK characters)</li>
 * </ol>
 *
 * <h3>Threading</h3>
 * <p>{@link #translatePage} runs the entire pipeline synchronously on the calling
 * thread and reports progress via {@code callback} on that same thread. UI
 * callers should wrap it in an executor.
 */
public final class ComicTranslateRepository {

    // ---- singleton instance ----
    public static volatile ComicTranslateRepository sInstance;

    // ---- dependencies ----
    public final Context context;
    public final ComicTextRewriter textRewriter;
    /** Single-thread background executor. */
    public final ExecutorService executor;

    // ---- ctor ----

    public ComicTranslateRepository(Application app) {
        // Holds the application context rather than an activity, since the instance may be kept in
        // the static sInstance.
        this.context = app.getApplicationContext();
        this.executor = Executors.newSingleThreadExecutor(new PipelineThreadFactory(0));
        Resources res = context.getResources();
        // Density is read once here; the rewriter keeps that value for every later page.
        this.textRewriter = new ComicTextRewriter(res.getDisplayMetrics().density);
    }

    // ============================================================
    // Public entry points
    // ============================================================

    /**
     * Translate a single page. The progress callback runs <strong>synchronously on
     * the calling thread</strong>. The result is delivered only via the success
     * callback; failures via {@link Callback#onFailure}.
     */
    public void translatePage(PageRequest request, Callback cb) {
        // Elapsed time in the result counts from here, covering the model check and every stage.
        long startNanos = System.nanoTime();
        BubbleModelManager manager = BubbleModelManager.getInstance(context);
        // Fails before any progress is reported; no OCR object is created on this path.
        if (!manager.isModelDownloaded()) {
            cb.onFailure(FailureReason.MODEL_NOT_READY, "Bubble model not downloaded");
            return;
        }
        // Progress goes 0.05, 0.35, 0.40, 0.70, 0.75, 0.85, 1.0 and never decreases.
        cb.onProgress(Stage.DETECTING_BUBBLES, 0.05f);

        // ---- OCR (sync wait) ----
        // The OCR listener may report on another thread; we wait on a monitor
        // so this method stays single-threaded from the consumer's point of view.
        Object ocrResultsLock = new Object();
        // One-element arrays let the anonymous listener write values that this method reads after
        // the wait.
        boolean[] ocrDone = {false};
        int[] ocrErrCode = {0};
        String[] ocrErrMsg = {null};
        ArrayList<OcrResultVO> ocrResults = new ArrayList<>();
        final BaseOcrVO ocrInput = new BaseOcrVO(request.sourceLang, request.targetLang, request.bitmap);
        LocalBubbleComicOcr ocr = new LocalBubbleComicOcr(context, true);
        try {
            ocr.recognize(ocrInput, new OcrListener() {
                @Override
                public void onLanguageError(String detected) { /* unused */ }
                @Override
                public void onResults(List results) {
                    synchronized (ocrResultsLock) {
                        // A null result list still ends the wait; it then surfaces as NO_BUBBLES.
                        if (results != null) ocrResults.addAll(results);
                        ocrDone[0] = true;
                        ocrResultsLock.notifyAll();
                    }
                }
                @Override
                public void onFail(int errorCode, String errMessage) {
                    synchronized (ocrResultsLock) {
                        ocrErrCode[0] = errorCode;
                        ocrErrMsg[0] = errMessage;
                        ocrDone[0] = true;
                        ocrResultsLock.notifyAll();
                    }
                }
            });
            // The loop absorbs spurious wakeups and re-waits only for the time left before the
            // deadline.
            synchronized (ocrResultsLock) {
                // Wait up to 60 s for the listener to report.
                long deadline = System.currentTimeMillis() + 60_000L;
                while (!ocrDone[0]) {
                    long remaining = deadline - System.currentTimeMillis();
                    if (remaining <= 0) break;
                    try { ocrResultsLock.wait(remaining); } catch (InterruptedException e) {
                        // Restore the interrupt flag; unless the listener already finished, this
                        // ends up as the timeout failure below.
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
        } catch (Throwable ex) {
            // finally closes the OCR even if the failure callback itself throws.
            try {
                cb.onFailure(FailureReason.OCR_FAILED, ex.getMessage());
            } finally {
                ocr.close();
            }
            return;
        }
        ocr.close();
        // Checks run in this order: timeout, reported error message, then empty results.
        if (!ocrDone[0]) {
            cb.onFailure(FailureReason.OCR_FAILED, "OCR timeout");
            return;
        }
        if (ocrErrMsg[0] != null) {
            cb.onFailure(FailureReason.OCR_FAILED, ocrErrMsg[0]);
            return;
        }
        if (ocrResults.isEmpty()) {
            cb.onFailure(FailureReason.NO_BUBBLES, "No text detected on this page");
            return;
        }
        cb.onProgress(Stage.RUNNING_OCR, 0.35f);

        // ---- Translate (sync wait) ----
        cb.onProgress(Stage.TRANSLATING, 0.40f);
        // Partial success is allowed: the page continues if at least one bubble received a
        // translation.
        int translatedCount = translateBubbles(ocrResults, request.sourceLang, request.targetLang);
        if (translatedCount == 0) {
            cb.onFailure(FailureReason.TRANSLATE_FAILED, "All bubbles failed to translate");
            return;
        }
        cb.onProgress(Stage.TRANSLATING, 0.70f);

        // ---- Erase ----
        cb.onProgress(Stage.ERASING, 0.75f);
        ArrayList<EraseRegion> regions = new ArrayList<>(ocrResults.size());
        // Maps each bubble to its rewrite plan so the eraser can use the plan's
        // text bounds.
        IdentityHashMap<OcrResultVO, ComicTextRewriter.RewritePlan> bubbleToRewrite = new IdentityHashMap<>();

        // Plan the rewrite of each bubble first; the erase step reads the planned
        // text bounds, and the ink color is picked after erasing.
        ArrayList<ComicTextRewriter.RewritePlan> previewPlans = new ArrayList<>(ocrResults.size());
        for (OcrResultVO bubble : ocrResults) {
            if (bubble == null || bubble.getRect() == null) continue;
            String translation = bubble.getDestStr();
            // A bubble with an empty translation is rewritten with its source text; one with
            // neither is skipped.
            if (TextUtils.isEmpty(translation)) translation = bubble.getSourceStr();
            if (TextUtils.isEmpty(translation)) continue;
            Rect textBounds = bubble.getBubbleRect();
            // Without a bubble outline, the OCR text rect is used and the text is drawn bold
            // italic, never vertically.
            boolean degraded = textBounds == null;
            if (degraded) textBounds = bubble.getRect();
            Typeface typeface = degraded
                    ? Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC)
                    : Typeface.DEFAULT;
            // Vertical layout needs a real outline, a vertical bubble and at least one CJK
            // character in the text.
            boolean verticalFriendly = !degraded
                    && bubble.isVerticalState()
                    && !TextUtils.isEmpty(translation)
                    && containsCjk(translation);
            ComicTextRewriter.RewriteRequest previewReq =
                    new ComicTextRewriter.RewriteRequest(textBounds, translation,
                            bubble.isVerticalState(),
                            typeface, verticalFriendly);
            ComicTextRewriter.RewritePlan plan = textRewriter.plan(previewReq);
            previewPlans.add(plan);
            bubbleToRewrite.put(bubble, plan);
        }

        // Every bubble with a rect is erased, including ones skipped above for having no text;
        // those get no expandRect.
        for (OcrResultVO bubble : ocrResults) {
            if (bubble == null || bubble.getRect() == null) continue;
            Rect bubbleRect = bubble.getRect();
            // Padding is a tenth of the bubble's shorter side, at least 10 px.
            int minDim = Math.max(1, Math.min(bubbleRect.width(), bubbleRect.height()));
            int padding = Math.max(10, minDim / 10);
            EraseRegion.Builder rb = new EraseRegion.Builder(bubbleRect);
            rb.padding = Math.max(0, padding);
            // Defensive copy of the bubble outline as the clip rect.
            Rect clip = bubble.getBubbleRect();
            rb.clipRect = clip == null ? null : new Rect(clip);
            // Use the planned text bounds as the expand rect.
            ComicTextRewriter.RewritePlan plan = bubbleToRewrite.get(bubble);
            if (plan != null) {
                // Copied so the erase region and the plan don't share one Rect object.
                rb.expandRect = new Rect(plan.drawRect);
            }
            regions.add(new EraseRegion(rb));
        }
        ErasureEngine.ErasureResult res;
        DefaultErasureOrchestrator orchestrator = new DefaultErasureOrchestrator(context);
        // Later steps read res.bitmap, not request.bitmap.
        res = orchestrator.erase(request.bitmap, regions);
        if (res == null) {
            cb.onFailure(FailureReason.ERASURE_FAILED, "Orchestrator returned null");
            return;
        }

        // Refine paint color per bubble BEFORE laying out.
        for (ComicTextRewriter.RewritePlan p : previewPlans) {
            if (p == null) continue;
            // Samples the plan's requested bounds (bubble outline or OCR rect), not the laid-out
            // text bounds.
            Rect bounds = p.request.bubbleRect;
            if (bounds == null || bounds.isEmpty()) continue;
            Bitmap erased = res.bitmap;
            int w = erased.getWidth();
            int h = erased.getHeight();
            // Sampling the erased bitmap keeps the source glyphs from skewing the average fill
            // colour.
            int avgColor = averageInterior(erased, bounds, w, h);
            // Pick a high-contrast ink — heuristic: dark bubbles → white ink,
            // light bubbles → black ink.
            int gray = (Color.red(avgColor) * 299 + Color.green(avgColor) * 587
                    + Color.blue(avgColor) * 114) / 1000;
            // Rec. 601 luma weights. Example: a fill of (200,200,200) gives 200, so black ink;
            // (60,60,60) gives 60, so white; exactly 128 picks white.
            int newInk = (gray > 128) ? Color.BLACK : Color.WHITE;
            // Mutates the plan object shared with bubbleToRewrite, so applyPlans draws with this
            // colour.
            p.paint.setColor(newInk);
        }

        cb.onProgress(Stage.REWRITING, 0.85f);

        // ---- Rewrite (draws the planned text onto the erased bitmap) ----
        Bitmap rewritten = textRewriter.applyPlans(res.bitmap, previewPlans);
        if (rewritten == null) {
            cb.onFailure(FailureReason.UNKNOWN, "Rewriter returned null");
            return;
        }
        // Nanoseconds to milliseconds: 2_500_000_000 ns becomes 2500 ms.
        long elapsed = (System.nanoTime() - startNanos) / 1_000_000L;
        cb.onProgress(Stage.REWRITING, 1.0f);
        // bubbleCount is the raw OCR list size, including null or skipped entries.
        cb.onPageResult(new PageResult(rewritten, ocrResults.size(), translatedCount, elapsed));
    }

    // ============================================================
    // Helpers (private package-local)
    // ============================================================

    /**
     * Translates all bubbles in one batch call and waits up to 60 s for it.
     *
     * @return number of bubbles with a non-empty destination string after a
     *         successful translate; 0 on failure, timeout or interruption
     */
    private int translateBubbles(ArrayList<OcrResultVO> ocrResults, String sourceLang, String targetLang) {
        if (ocrResults.isEmpty()) {
            return 0;
        }
        // A count of one means whichever callback fires first releases the wait.
        final CountDownLatch latch = new CountDownLatch(1);
        final int[] resultCode = {-1};
        final int[] errCode = {0};
        final String[] errMsg = {null};
        final boolean[] ok = {false};
        boolean completed;
        try {
            MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(context);
            TranslateListener transListener = new TranslateListener() {
                @Override
                public void onSuccess(BaseTranslateVO vo, int quality, boolean blocked) {
                    resultCode[0] = quality;
                    ok[0] = true;
                    latch.countDown();
                }
                @Override
                public void onFail(int code, String msg) {
                    errCode[0] = code;
                    errMsg[0] = msg;
                    latch.countDown();
                }
            };
            translator.translateList(transListener, sourceLang, targetLang, ocrResults);
            // Returns false after 60 s; the method then reports 0 even if the translator finishes
            // later.
            completed = latch.await(60, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 0;
        } catch (Throwable t) {
            // Any exception from getInstance or translateList counts as a failed batch.
            return 0;
        }
        if (!completed || !ok[0]) return 0;
        int populated = 0;
        // Reads dest strings from the bubbles themselves, relying on translateList having filled
        // in these same objects.
        for (OcrResultVO bubble : ocrResults) {
            if (bubble == null) continue;
            String dst = bubble.getDestStr();
            if (!TextUtils.isEmpty(dst)) populated++;
        }
        return populated;
    }

    /** Averages a grid of interior pixels of {@code source} to estimate the bubble's
     *  fill color; returns white when nothing can be sampled. */
    private static int averageInterior(Bitmap source, Rect bounds, int w, int h) {
        // Clamping to the bitmap keeps getPixel in range when bounds extend past the edges.
        int left = Math.max(0, bounds.left);
        int top = Math.max(0, bounds.top);
        int right = Math.min(w, bounds.right);
        int bottom = Math.min(h, bounds.bottom);
        if (right <= left || bottom <= top) return Color.WHITE;
        // Sample the inner 60% so we don't sample the bubble's stroke border.
        int margin = (int) ((right - left) * 0.2f);
        int vmargin = (int) ((bottom - top) * 0.2f);
        int sampleLeft = left + margin;
        int sampleRight = right - margin;
        int sampleTop = top + vmargin;
        int sampleBottom = bottom - vmargin;
        if (sampleRight <= sampleLeft || sampleBottom <= sampleTop) {
            // Bubble too small — sample full bounds.
            sampleLeft = left;
            sampleRight = right;
            sampleTop = top;
            sampleBottom = bottom;
        }
        int samplesX = 16;
        int samplesY = 16;
        // Steps are floored, so a row or column can exceed 16 samples: 60 px gives step 3 and 20
        // columns; areas under 16 px sample every pixel.
        int stepX = Math.max(1, (sampleRight - sampleLeft) / samplesX);
        int stepY = Math.max(1, (sampleBottom - sampleTop) / samplesY);
        long aR = 0, aG = 0, aB = 0;
        int count = 0;
        for (int y = sampleTop; y < sampleBottom; y += stepY) {
            for (int x = sampleLeft; x < sampleRight; x += stepX) {
                int p = source.getPixel(x, y);
                aR += Color.red(p);
                aG += Color.green(p);
                aB += Color.blue(p);
                count++;
            }
        }
        if (count == 0) return Color.WHITE;
        // Integer mean per channel; alpha is dropped and the result is opaque.
        return Color.rgb((int) (aR / count), (int) (aG / count), (int) (aB / count));
    }

    /** True if {@code s} contains a kana, CJK ideograph, full-width or Hangul character. */
    static boolean containsCjk(String s) {
        // Tests single UTF-16 chars, so ideographs stored as surrogate pairs are not matched.
        // Throws on null; callers pass non-empty text.
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Hiragana and Katakana, CJK Unified Ideographs, Extension A, Halfwidth and Fullwidth
            // Forms, Hangul Syllables; fullwidth Latin letters therefore also count.
            if ((c >= 0x3040 && c <= 0x30FF)
                    || (c >= 0x4E00 && c <= 0x9FFF)
                    || (c >= 0x3400 && c <= 0x4DBF)
                    || (c >= 0xFF00 && c <= 0xFFEF)
                    || (c >= 0xAC00 && c <= 0xD7AF)) {
                return true;
            }
        }
        return false;
    }

    // ============================================================
    // Public callbacks + DTOs
    // ============================================================

    public static final class PageRequest {
        public final Bitmap bitmap;
        public final String sourceLang;
        public final String targetLang;

        public PageRequest(String sourceLang, String targetLang, Bitmap bitmap) {
            this.bitmap = bitmap;
            this.sourceLang = sourceLang;
            this.targetLang = targetLang;
        }
    }

    public static final class PageResult {
        public final Bitmap bitmap;
        public final int bubbleCount;
        public final int translatedCount;
        public final long elapsedMillis;

        public PageResult(Bitmap bitmap, int bubbleCount, int translatedCount,
                          long elapsedMillis) {
            this.bitmap = bitmap;
            this.bubbleCount = bubbleCount;
            this.translatedCount = translatedCount;
            this.elapsedMillis = elapsedMillis;
        }
    }

    /**
     * Every return path of translatePage calls exactly one of onPageResult or onFailure;
     * exceptions thrown after the OCR step propagate instead.
     */
    public interface Callback {
        void onProgress(Stage stage, float progress);
        void onPageResult(PageResult result);
        void onFailure(FailureReason reason, String message);
    }

    /**
     * BatchPageRunner calls these on its own thread, in page order.
     */
    public interface BatchCallback {
        void onPageStart(int pageIndex, int totalPages);
        void onPageProgress(int pageIndex, int totalPages, Stage stage, float progress);
        void onPageDone(int pageIndex, PageResult result);
        void onBatchComplete(int successCount, int totalPages);
        /** Page-level failure, reported for each page that fails. */
        void onBatchFailure(FailureReason reason);
    }

    public enum Stage {
        /** Bubble detection. */
        DETECTING_BUBBLES,
        /** Recognizing the bubble text. */
        RUNNING_OCR,
        /** Sending the source strings to MangoAnalyzerTranslator. */
        TRANSLATING,
        /** DefaultErasureOrchestrator erasing the source text. */
        ERASING,
        /** textRewriter drawing the translated string into each region. */
        REWRITING
    }

    public enum FailureReason {
        MODEL_NOT_READY,
        NO_BUBBLES,
        OCR_FAILED,
        TRANSLATE_FAILED,
        ERASURE_FAILED,
        UNKNOWN
    }
}
