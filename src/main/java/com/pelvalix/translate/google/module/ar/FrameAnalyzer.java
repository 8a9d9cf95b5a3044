/*
 * Analyzes camera frames for the AR screen on the activity's single worker thread. A frame goes on
 * only when the activity is ready, no earlier frame is still in progress and 200 ms have passed;
 * it is then turned into an upright bitmap, checked for change and sent to OCR. The OCR callback
 * gathers text regions, reuses cached translations, requests missing ones, paints over the
 * recognised text, draws the translations and posts the results to the main thread. Shared state
 * lives on the activity: the analyzing flag, the timestamp, the caches and the previous text key.
 */
package com.pelvalix.translate.google.module.ar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.camera.core.ExperimentalGetImage;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.common.InputImage;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CallbackRunnable;
import unnamed.MultiTaskRunnable6;

public final class FrameAnalyzer implements ImageAnalysis.Analyzer {

    public final ArTranslateActivity activity;

    public FrameAnalyzer(ArTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    @OptIn(markerClass = ExperimentalGetImage.class)
    public final void analyze(@NonNull ImageProxy imageProxy) {
        ArTranslateActivity arTranslateActivity = this.activity;
        // Each early return closes the ImageProxy; with keep-only-latest backpressure, a proxy
        // left open would stop new frames from being delivered.
        if (!arTranslateActivity.ready) {
            imageProxy.close();
            return;
        }
        if (arTranslateActivity.analyzing) {
            imageProxy.close();
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // At most one frame per 200 ms: a frame 150 ms after the last accepted one is dropped, and
        // one at 210 ms goes on. The time is recorded before the image checks, so a frame
        // discarded below still restarts the wait.
        if (currentTimeMillis - arTranslateActivity.lastAnalyzeTime < 200) {
            imageProxy.close();
            return;
        }
        arTranslateActivity.lastAnalyzeTime = currentTimeMillis;
        try {
            if (imageProxy.getImage() == null) {
                imageProxy.close();
                return;
            }
            // From here analyzing stays true until a path below clears it, which keeps other
            // frames out while OCR runs asynchronously.
            arTranslateActivity.analyzing = true;
            int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
            Bitmap bitmap = null;
            try {
                // Rotating by rotationDegrees gives the upright orientation that OCR is told
                // about, so OCR boxes line up with this bitmap; the unrotated bitmap is recycled
                // once the rotated one exists.
                Bitmap converted = imageProxy.toBitmap();
                if (rotationDegrees != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotationDegrees);
                    Bitmap rotated = Bitmap.createBitmap(converted, 0, 0, converted.getWidth(), converted.getHeight(), matrix, true);
                    converted.recycle();
                    converted = rotated;
                }
                bitmap = converted;
            } catch (OutOfMemoryError | Exception e) {
            }
            // A failed conversion, including out of memory, leaves bitmap null and the frame is
            // dropped here.
            if (bitmap == null) {
                imageProxy.close();
                arTranslateActivity.analyzing = false;
            } else if (!arTranslateActivity.hasFrameChanged(bitmap)) {
                imageProxy.close();
                arTranslateActivity.analyzing = false;
                ArTranslateActivity.recycleBitmap(bitmap);
            } else {
                // OCR reads the proxy's media image directly, so the proxy is closed only inside
                // the callbacks, after recognition is done with it.
                InputImage inputImage = InputImage.fromMediaImage(imageProxy.getImage(), rotationDegrees);
                Bitmap frameBitmap = bitmap;
                arTranslateActivity.ocr.recognizeImage(inputImage, arTranslateActivity.sourceLang, new OcrListener() {
                    @Override
                    public final void onResults(List<OcrResultVO> ocrResults) {
                        imageProxy.close();
                        if (ocrResults == null || ocrResults.isEmpty()) {
                            arTranslateActivity.analyzing = false;
                            ArTranslateActivity.recycleBitmap(frameBitmap);
                            return;
                        }
                        ArrayList<Rect> rects = new ArrayList<>();
                        ArrayList<ArTranslateActivity.TextRegion> regions = new ArrayList<>();
                        for (OcrResultVO result : ocrResults) {
                            // Only hits with both bounds and non-empty text count; translatedText
                            // is the cached value for the trimmed text, or null.
                            if (result.getRect() != null && !TextUtils.isEmpty(result.getSourceStr())) {
                                rects.add(result.getRect());
                                ArTranslateActivity.TextRegion region = new ArTranslateActivity.TextRegion();
                                region.bounds = result.getRect();
                                region.sourceText = result.getSourceStr();
                                region.translatedText = arTranslateActivity.translationCache.get(result.getSourceStr() == null ? "" : result.getSourceStr().trim());
                                regions.add(region);
                            }
                        }
                        if (rects.isEmpty()) {
                            arTranslateActivity.analyzing = false;
                            ArTranslateActivity.recycleBitmap(frameBitmap);
                            return;
                        }
                        ArrayList<String> texts = new ArrayList<>();
                        for (ArTranslateActivity.TextRegion region : regions) {
                            String source = region.sourceText;
                            texts.add(source == null ? "" : source.trim());
                        }
                        // Sorting makes the key independent of OCR order: "Open" and "Exit" in
                        // either order give "Exit|Open|".
                        Collections.sort(texts);
                        StringBuilder sb = new StringBuilder();
                        for (String text : texts) {
                            sb.append(text).append("|");
                        }
                        String key = sb.toString();
                        boolean sameText = key.equals(arTranslateActivity.lastSourceText);
                        // Nothing new to show when the same text is already fully translated
                        if (sameText) {
                            boolean allCached = true;
                            for (ArTranslateActivity.TextRegion region : regions) {
                                if (TextUtils.isEmpty(arTranslateActivity.translationCache.get(region.sourceText == null ? "" : region.sourceText.trim()))) {
                                    allCached = false;
                                    break;
                                }
                            }
                            if (allCached) {
                                arTranslateActivity.analyzing = false;
                                ArTranslateActivity.recycleBitmap(frameBitmap);
                                return;
                            }
                        }
                        // The key is recorded before requests go out, so a later frame with the
                        // same text is skipped only once every translation is cached.
                        arTranslateActivity.lastSourceText = key;
                        for (ArTranslateActivity.TextRegion region : regions) {
                            if (!TextUtils.isEmpty(region.translatedText)) {
                                continue;
                            }
                            String sourceText = region.sourceText;
                            if (TextUtils.isEmpty(sourceText)) {
                                continue;
                            }
                            String text = sourceText == null ? "" : sourceText.trim();
                            // Cached texts and pending texts are skipped; add both checks and
                            // marks the text in one step, so a text in flight is not requested a
                            // second time.
                            if (arTranslateActivity.translationCache.containsKey(text) || !arTranslateActivity.pendingRequests.add(text)) {
                                continue;
                            }
                            TranslateListener translateListener = new TranslateListener() {
                                @Override
                                public final void onSuccess(BaseTranslateVO baseTranslateVO, int code, boolean flag) {
                                    // Removed before the result is checked so that an empty or
                                    // failed result can be requested again from a later frame;
                                    // only non-empty results are cached.
                                    arTranslateActivity.pendingRequests.remove(text);
                                    if (baseTranslateVO == null || TextUtils.isEmpty(baseTranslateVO.getTranslateResult())) {
                                        return;
                                    }
                                    arTranslateActivity.translationCache.put(text, baseTranslateVO.getTranslateResult());
                                    baseTranslateVO.getTranslateResult();
                                    // A CallbackRunnable is posted to the main thread after each
                                    // result is cached.
                                    arTranslateActivity.mainHandler.post(new CallbackRunnable(arTranslateActivity, null, 1));
                                }

                                @Override
                                public final void onFail(int code, String message) {
                                    arTranslateActivity.pendingRequests.remove(text);
                                }
                            };
                            // The untrimmed source text is sent, while the cache and pending keys
                            // use the trimmed form.
                            arTranslateActivity.translator.translateText(sourceText, arTranslateActivity.sourceLang, arTranslateActivity.targetLang, translateListener);
                        }
                        Bitmap canvasBitmap;
                        try {
                            // Canvas needs a mutable bitmap, so an immutable frame is copied as
                            // ARGB_8888.
                            if (frameBitmap.isMutable()) {
                                canvasBitmap = frameBitmap;
                            } else {
                                canvasBitmap = frameBitmap.copy(Bitmap.Config.ARGB_8888, true);
                            }
                        } catch (OutOfMemoryError e) {
                            arTranslateActivity.analyzing = false;
                            ArTranslateActivity.recycleBitmap(frameBitmap);
                            return;
                        }
                        // Cover the recognized text with the colour around it
                        Canvas canvas = new Canvas(canvasBitmap);
                        Paint paint = new Paint();
                        // Rects are filled in order, so a later rect whose border overlaps an
                        // earlier one samples that fill colour.
                        for (Rect rect : rects) {
                            paint.setColor(ArTranslateActivity.averageColor(canvasBitmap, rect));
                            canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, paint);
                        }
                        Bitmap copy;
                        try {
                            // copy is taken after the text is covered but before the translations
                            // are drawn, so it holds the frame with the text erased while
                            // canvasBitmap gets the translations.
                            copy = canvasBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        } catch (OutOfMemoryError e) {
                            arTranslateActivity.analyzing = false;
                            ArTranslateActivity.recycleBitmap(canvasBitmap);
                            if (canvasBitmap != frameBitmap) {
                                ArTranslateActivity.recycleBitmap(frameBitmap);
                            }
                            return;
                        }
                        // Only canvasBitmap and copy are passed on, so a separate original is
                        // recycled here.
                        if (canvasBitmap != frameBitmap) {
                            ArTranslateActivity.recycleBitmap(frameBitmap);
                        }
                        arTranslateActivity.drawTextRegions(canvasBitmap, regions);
                        // Both bitmaps and the regions go to a MultiTaskRunnable6 posted on the
                        // main thread.
                        arTranslateActivity.mainHandler.post(new MultiTaskRunnable6(arTranslateActivity, canvasBitmap, copy, regions, 0));
                    }

                    @Override
                    public final void onFail(int code, String message) {
                        // An OCR failure, like a language error below, releases the proxy, the
                        // flag and the frame in the same way as an empty result.
                        imageProxy.close();
                        arTranslateActivity.analyzing = false;
                        ArTranslateActivity.recycleBitmap(frameBitmap);
                    }

                    @Override
                    public final void onLanguageError(String message) {
                        imageProxy.close();
                        arTranslateActivity.analyzing = false;
                        ArTranslateActivity.recycleBitmap(frameBitmap);
                    }
                });
            }
        } catch (Exception e) {
            // Any exception before OCR takes over closes the proxy and reopens analysis for the
            // next frame.
            imageProxy.close();
            arTranslateActivity.analyzing = false;
        }
    }
}
