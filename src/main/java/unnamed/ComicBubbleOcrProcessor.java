/*
 * Wraps a GoogleOcrEngine so that comic pages get speech-bubble-aware OCR. recognize sends a
 * request to plain OCR when there is no bitmap, when the request declines comic processing, or
 * when the bubble model is not downloaded. Otherwise it hands the work to a BubbleOcrTask on the
 * callback executor. That task can use detectBubbles to find regions through a lazily built
 * RegionDetector, and dispatchResults to deliver them. The detector and the region engine are
 * shared state, and close releases both. A later call to getOrCreateEngine builds a new region
 * engine.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;
import com.mg.translation.language.LanguageVO;

public final class ComicBubbleOcrProcessor extends BaseOcrEngine
{
    public final Context context;
    /**
     * When true, detectBubbles scans the whole bitmap instead of a cropped content area; the flag
     * is also passed to the request's shouldUseComicProcessing check.
     */
    public final boolean comicMode;
    public final GoogleOcrEngine detector;
    /**
     * Built on first use by getOrCreateEngine under this object's lock, and reset to null by
     * close.
     */
    public RegionDetector ocrEngine;

    public ComicBubbleOcrProcessor(Context c, boolean comic)
    {
        context = c;
        detector = new GoogleOcrEngine(c);
        comicMode = comic;
    }

    @Override
    public final void close()
    {
        // Errors from the detector are swallowed so that the region engine below is still
        // released.
        try { detector.close(); } catch (Throwable e) {}
        RegionDetector engine = ocrEngine;
        if (engine != null)
        {
            try { engine.release(); } catch (Throwable e) {}
            // Clearing the field lets getOrCreateEngine build a fresh engine if the processor is
            // used again after close.
            ocrEngine = null;
        }
    }

    @Override
    public final List<LanguageVO> getLanguages() { return detector.getLanguages(); }

    @Override
    public final int resolveLanguage(String tag, boolean known)
    {
        return detector.resolveLanguage(tag, known);
    }

    @Override
    public final String getName() { return context.getString(R.string.name_comic_bubble_ocr); }

    @Override
    public final int getPriority() { return 15; }

    @Override
    public final void recognize(BaseOcrVO vo, OcrCallback cb)
    {
        Bitmap b = null;
        if (vo != null) b = vo.getBitmap();
        GoogleOcrEngine det = detector;
        if (b == null) { det.recognize(vo, cb); return; }
        if (!vo.shouldUseComicProcessing(comicMode)) { det.recognize(vo, cb); return; }
        // Without the bubble model, fall back to plain OCR.
        if (!BubbleModelDownloader.getInstance(context).isModelDownloaded())
        {
            det.recognize(vo, cb);
            return;
        }
        // Bubble OCR runs off the caller's thread; the task receives this processor and the
        // original request and callback.
        callbackExecutor.execute(new BubbleOcrTask(this, b, vo, cb));
    }

    public final List<ViewBounds> detectBubbles(Bitmap src)
    {
        boolean whole = comicMode;
        Rect cr = null;
        // In comic mode no crop is attempted, and a null content rectangle also means the whole
        // source bitmap is scanned directly.
        if (!whole) cr = KindHolder.computeContentBounds(src);
        if (cr == null) return getOrCreateEngine().detect(src);

        Bitmap crop = null;
        try
        {
            // Locking the source makes the recycled check and the copy atomic against other code
            // that synchronizes on the same bitmap.
            synchronized (src)
            {
                if (src.isRecycled()) throw new IllegalStateException("Source released");
                crop = Bitmap.createBitmap(src, cr.left, cr.top, cr.width(), cr.height());
            }
            List<ViewBounds> bubbles = getOrCreateEngine().detect(crop);
            if (bubbles != null)
            {
                // Map regions found in the crop back to source coordinates.
                for (ViewBounds br : bubbles)
                {
                    if (br != null)
                    {
                        Rect r = br.insetRect;
                        // Regions are found in crop coordinates. For example, with the crop at
                        // left 40 and top 100, a region (5,10,50,60) becomes (45,110,90,160) in
                        // the source.
                        if (r != null) r.offset(cr.left, cr.top);
                    }
                    if (br != null)
                    {
                        Rect r = br.bounds;
                        if (r != null) r.offset(cr.left, cr.top);
                    }
                }
            }
            return bubbles;
        }
        finally
        {
            // Bitmap.createBitmap can return the source itself when the crop covers it entirely,
            // so that case is never recycled here; only a true copy is freed.
            if (crop != null && crop != src) recycleBitmap(crop);
        }
    }

    public final void dispatchResults(OcrResultVO[] results, BaseOcrVO vo, OcrCallback cb)
    {
        // The array must be non-null; null entries are dropped and the order of the rest is kept.
        List<OcrResultVO> kept = new ArrayList<>(results.length);
        for (OcrResultVO r : results) if (r != null) kept.add(r);
        if (kept.isEmpty())
        {
            Context ctx = context;
            // With nothing recognized, the inherited translate path runs on the main handler
            // instead of delivering an empty list.
            Runnable fb = () -> translate(ctx, vo, cb);
            mainHandler.post(fb);
            return;
        }
        kept.size();
        kept.size();
        for (int i = 0; i < kept.size(); i++)
        {
            OcrResultVO r = kept.get(i);
            if (r == null) continue;
            Rect rb = r.getRect();
            Rect bb = r.getBubbleRect();
            if (rb != null) rb.toShortString();
            if (bb != null) bb.toShortString();
            r.isVerticalState();
            r.getLines();
            r.getOcrLanguage();
            truncateForLog(r.getSourceStr());
        }
        postCallback(cb, kept);
    }

    /**
     * Synchronized so that concurrent callers share one engine. When there is no context, the
     * model is missing or construction throws, a NoOpDetector is installed and detect still has an
     * engine to call.
     */
    public final synchronized RegionDetector getOrCreateEngine()
    {
        if (ocrEngine == null)
        {
            Context ctx = context; RegionDetector engine;
            try
            {
                if (ctx != null && BubbleModelDownloader.getInstance(ctx).isModelDownloaded())
                {
                    engine = new ComicTextDetector(ctx);
                }
                else
                {
                    engine = new RegionDetector.NoOpDetector();
                }
            }
            catch (Throwable t)
            {
                engine = new RegionDetector.NoOpDetector();
            }
            ocrEngine = engine;
        }
        return ocrEngine;
    }

    public static void recycleBitmap(Bitmap b)
    {
        // Null or already recycled bitmaps are skipped, and any error while recycling is ignored.
        try { if (b != null && !b.isRecycled()) b.recycle(); }
        catch (Throwable t) {}
    }

    public static String truncateForLog(String text)
    {
        if (text == null) return "null";
        String c = text.replace("\n", "").replace("\r", "");
        // The suffix counts against the original length, including removed line breaks. For
        // example, 260 characters with 10 newlines clean to 250, giving the first 200 plus
        // "...(+60)".
        if (c.length() > 200) c = new StringBuilder(c.substring(0, 200))
        .append("...(+").append(text.length() - 200).append(")").toString();
        return c;
    }
}
