/*
 * Comic OCR engine that sends a page either through a bubble pipeline or straight to
 * GoogleLocalOcr. recognize picks the bubble path only when bubble mode or the comic-mode setting
 * is on and the bubble model is downloaded, and runs a BubbleOcrTask on callbackExecutor. The
 * per-bubble listeners call mergeResults once every bubble is done. mergeResults either posts the
 * collected results to the caller or reruns the page through recognizeWithFallback on the main
 * handler. Language queries go to googleOcr, and close releases both googleOcr and bubbleDetector.
 */
package com.mg.translation.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.mg.base.BaseUtils;
import com.mg.translation.R;
import com.mg.translation.ocr.base.BaseOcrControl;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.bubble.BubbleDetector;
import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.List;


public class LocalBubbleComicOcr extends BaseOcrControl {

    public static final int DEFAULT_INDEX = 0;
    public final Context context;
    public final GoogleLocalOcr googleOcr;

    public final boolean bubbleEnabled;

    /**
     * Released and set to null by close.
     */
    public BubbleDetector bubbleDetector;

    public LocalBubbleComicOcr(Context context, boolean bubbleEnabled) {
        this.context = context;
        this.googleOcr = new GoogleLocalOcr(context);
        this.bubbleEnabled = bubbleEnabled;
    }

    /**
     * Tolerates null and already-recycled bitmaps and swallows any error, so it can be called from
     * finally blocks.
     */
    public static void recycleBitmap(Bitmap b) {
        try {
            if (b != null && !b.isRecycled()) b.recycle();
        } catch (Throwable ignore) {
        }
    }

    public static String truncateForLog(String s) {
        if (s == null) return "null";

        // Escaping happens before measuring, so each newline counts as two characters toward the
        // limit.
        String escaped = s.replace("\n", "\\n").replace("\r", "\\r");
        if (escaped.length() > 200) {
            // A 250-character escaped string becomes its first 200 characters followed by
            // "...(+50)".
            return escaped.substring(0, 200) + "...(+" + (escaped.length() - 200) + ")";
        }
        return escaped;
    }

    @Override
    public final String getName() {
        return context.getString(R.string.name_comic_bubble_ocr);
    }

    @Override
    public final int getType() {
        // Also the ocrFlag that BubbleResultListener sets on each bubble result.
        return 15;
    }


    @Override
    public final void recognize(BaseOcrVO ocrVO, OcrListener listener) {
        // A null ocrVO or a missing bitmap is passed unchanged to googleOcr.
        Bitmap source = ocrVO != null ? ocrVO.getBitmap() : null;

        // 基础校验
        if (source == null) {
            googleOcr.recognize(ocrVO, listener);
            return;
        }

        if ((bubbleEnabled || BaseUtils.isOcrComicMode(context)) && BubbleModelManager.getInstance(context).isModelDownloaded()) {
            // 气泡识别
            BubbleOcrTask task = new BubbleOcrTask(this, source, ocrVO, listener);
            // The bubble pipeline runs on the executor, so recognize returns before any result is
            // delivered.
            callbackExecutor.execute(task);
        } else {
            // 否则走普通OCR
            googleOcr.recognize(ocrVO, listener);
        }
    }


    @Override
    public final List getLanguages() {
        return googleOcr.getLanguages();
    }

    @Override
    public final int findLanguageIndex(String ocr, boolean auto) {
        return googleOcr.findLanguageIndex(ocr, auto);
    }

    @Override
    public final void close() {
        // Each release has its own try, so a failure in googleOcr does not stop the detector from
        // being released.
        try {
            googleOcr.close();
        } catch (Throwable ignore) {
        }
        if (bubbleDetector != null) {
            try {
                bubbleDetector.release();
            } catch (Throwable ignore) {
            }
            // Nulling the field keeps a second close from releasing the detector again.
            bubbleDetector = null;
        }
    }

    /**
     * Gathers the non-null bubble results in array order.
     */
    public final void mergeResults(OcrResultVO[] resultArr, int successCount, int totalBox, BaseOcrVO ocrVO, OcrListener listener) {
        ArrayList<OcrResultVO> mergedList = new ArrayList<>(resultArr.length);
        for (OcrResultVO r : resultArr) {
            if (r != null) mergedList.add(r);
        }

        // Falls back only when nothing was found and successCount equals totalBox; an empty list
        // with differing counts is still posted as an empty result.
        if (mergedList.isEmpty() && successCount == totalBox) {
            mainHandler.post(() -> recognizeWithFallback(context, ocrVO, listener));
            return;
        }

        for (int i = 0, size = mergedList.size(); i < size; i++) {
            OcrResultVO r = mergedList.get(i);
            if (r != null) {
                Rect rect = r.getRect();
                Rect bboxRect = r.getBubbleRect();
                if (rect != null) {
                    rect.toShortString();
                }
                if (bboxRect != null) {
                    bboxRect.toShortString();
                }

                r.isVerticalState();

                r.getLines();
                r.getOcrLanguage();
                truncateForLog(r.getSourceStr());
            }
        }

        // Delivers the merged list through the base class's callback path.
        postCallback(listener, mergedList);
    }

}
