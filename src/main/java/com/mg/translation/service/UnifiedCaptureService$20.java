/*
 * Receives OCR results for one captured bitmap and routes them by the CaptureVO flag. Flag 3
 * drives subtitle translation while subtitle mode is on. Flag 4 drives auto translation with
 * repeat suppression while auto-translate mode is on. Flag 6 starts story analysis, flag 7 hands
 * the results to the bubble controller, and any other flag goes to translateOcrResult. The
 * instance carries the bitmap, the capture and the language pair so the asynchronous callback can
 * finish the job. It also reads and writes service state shared with other callbacks:
 * pendingBitmap, lastSubtitleText, lastAutoTranslateText and captureVersion.
 */
package com.mg.translation.service;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.floatview.FloatWindowManager;
import com.mg.translation.floatview.StoryResultView;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.story.StoryModeManager;
import com.mg.translation.utils.ErrorMessageUtils;
import com.mg.translation.utils.TranslateUtils;
import com.mg.translation.vo.CaptureVO;

import java.util.HashMap;
import java.util.List;

class UnifiedCaptureService$20 implements OcrListener {
    /**
     * Image the OCR ran on. A path that does not pass it to another call recycles it here.
     */
    public final Bitmap bitmap;
    /**
     * May be null. A null capture recycles the bitmap and finishes the capture in both onResults
     * and onFail, without looking at the results.
     */
    public final CaptureVO captureVO;
    public final String sourceLanguage;
    public final String targetLanguage;
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$20(UnifiedCaptureService service, Bitmap capturedBitmap, CaptureVO captureVO, String srcLanguage, String destLanguage) {
        this.bitmap = capturedBitmap;
        this.captureVO = captureVO;
        this.sourceLanguage = srcLanguage;
        this.targetLanguage = destLanguage;
        this.service = service;
    }

    @Override
    public final void onLanguageError(String attachMsg) {
        // Stops translation before recycling and showing tip type 5 with the supplied message.
        service.stopTranslation();
        UnifiedCaptureService.recycleBitmap(bitmap);
        service.showTip(5, attachMsg);
    }

    @Override
    public final void onResults(List results) {
        if (captureVO == null) {
            UnifiedCaptureService.recycleBitmap(bitmap);
            service.finishCapture();
            return;
        }
        // Flag 3 results count only while isSubtitleMode is set; otherwise the bitmap is just
        // recycled.
        if (captureVO.getFlag() == 3) {
            if (service.isSubtitleMode) {
                if (results != null && !results.isEmpty()) {
                    // The newline-joined text is kept, trimmed, as lastSubtitleSource. The
                    // stripped form below is used only for comparison with the previous frame.
                    StringBuilder builder = new StringBuilder();
                    for (OcrResultVO vo : (List<OcrResultVO>) results) {
                        builder.append(vo.getSourceStr());
                        builder.append("\n");
                    }
                    String text = builder.toString();
                    // Strip punctuation and whitespace so that only the words are compared
                    String plainText = text.replaceAll("[\n`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c \u3001\uff1f]\\s*|\t|\r|\n",
                            "").trim();
                    String lastText = service.lastSubtitleText;
                    // The same stripped text as the previous frame means the subtitle has not
                    // changed. pendingBitmap is cleared and nothing is translated or shown.
                    if (lastText != null && lastText.equals(plainText)) {
                        service.pendingBitmap = null;
                        UnifiedCaptureService.recycleBitmap(bitmap);
                        return;
                    }
                    service.lastSubtitleText = plainText;
                    service.lastSubtitleSource = builder.toString().trim();
                    // New text has arrived, so the pending subtitle timeout is cancelled.
                    service.mainHandler.removeCallbacks(service.subtitleTimeoutRunnable);
                    UnifiedCaptureService.recycleBitmap(bitmap);
                    // Bumping captureVersion makes older translations still in flight stale.
                    // UnifiedCaptureService$28 and $29 check their saved version with
                    // isCaptureStale and return early when it reports the capture stale.
                    long taskVersion = service.captureVersion.incrementAndGet();
                    boolean showResult = MmkvUtils.getInstance(service.getApplicationContext()).getBoolean("SUBTITLE_RESULT_SHOW_KEY", false);
                    boolean noSpaceLanguage = TranslateUtils.isNoSpaceLanguage(sourceLanguage);
                    // Several lines with SUBTITLE_RESULT_SHOW_KEY off are translated as a list, so
                    // each line keeps its own translation. Otherwise everything is joined into one
                    // string. Example: two lines with the setting off go to translateOcrList; one
                    // line, or the setting on, goes to translateText.
                    if (results.size() != 1 && !showResult) {
                        MangoAnalyzerTranslator.getInstance(service.getApplicationContext())
                                .translateOcrList(new UnifiedCaptureService$29(service, taskVersion), sourceLanguage, targetLanguage, results);
                        return;
                    }
                    StringBuilder joined = new StringBuilder();
                    for (OcrResultVO vo : (List<OcrResultVO>) results) {
                        // Lines in languages that TranslateUtils reports as not using spaces are
                        // concatenated directly. Other languages get a space after each line, and
                        // the trailing space is trimmed.
                        if (noSpaceLanguage) {
                            joined.append(vo.getSourceStr());
                            continue;
                        }
                        joined.append(vo.getSourceStr());
                        joined.append(" ");
                    }
                    String sourceText = joined.toString().trim();
                    MangoAnalyzerTranslator.getInstance(service.getApplicationContext())
                            .translateText(sourceText, sourceLanguage, targetLanguage, new UnifiedCaptureService$28(service, taskVersion));
                    return;
                }
                // Empty or null results clear the remembered subtitle, so the next non-empty frame
                // can never match it as a repeat. translateSubtitle is then called with null.
                service.lastSubtitleText = null;
                service.lastSubtitleSource = null;
                UnifiedCaptureService.recycleBitmap(bitmap);
                service.translateSubtitle(null);
                return;
            }
            UnifiedCaptureService.recycleBitmap(bitmap);
            return;
        }
        if (captureVO.getFlag() == 4) {
            // Flag 4 results count only while isAutoTranslateMode is set.
            if (service.isAutoTranslateMode) {
                if (results != null && !results.isEmpty()) {
                    StringBuilder builder = new StringBuilder();
                    for (OcrResultVO vo : (List<OcrResultVO>) results) {
                        builder.append(vo.getSourceStr());
                        builder.append("\n");
                    }
                    String text = builder.toString();
                    String plainText = text.replaceAll("[\n`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c \u3001\uff1f]\\s*|\t|\r|\n",
                            "").trim();
                    String lastText = service.lastAutoTranslateText;
                    // The new text counts as a repeat when it is equal, or of similar length with at least 90% shared characters
                    boolean duplicate = false;
                    // The comparison runs only when both texts are non-empty; an empty new or old
                    // text is never a repeat.
                    if (!TextUtils.isEmpty(plainText) && !TextUtils.isEmpty(lastText)) {
                        duplicate = true;
                        if (!plainText.equals(lastText)) {
                            int length = plainText.length();
                            int lastLength = lastText.length();
                            int max = Math.max(length, lastLength);
                            if (max != 0) {
                                float difference = Math.abs(length - lastLength);
                                float maxLength = max;
                                // Example: lengths 100 and 80 differ by 20, which is below 0.25 ×
                                // 100 = 25, so characters are compared. Lengths 100 and 70 differ
                                // by 30, and the text counts as new at once.
                                if (difference > 0.25F * maxLength) {
                                    duplicate = false;
                                } else {
                                    // Treats the previous text as a multiset of characters. Each
                                    // character of the new text that still has a count left adds
                                    // one match and uses up one occurrence. Order is ignored, and
                                    // no character can match more often than it appears.
                                    HashMap<Character, Integer> counts = new HashMap<>();
                                    for (int i = 0; i < lastLength; i++) {
                                        char charAt = lastText.charAt(i);
                                        counts.put(charAt, counts.getOrDefault(charAt, 0) + 1);
                                    }
                                    int matched = 0;
                                    for (int i = 0; i < length; i++) {
                                        char charAt = plainText.charAt(i);
                                        Integer count = counts.get(charAt);
                                        if (count != null && count > 0) {
                                            matched++;
                                            if (count == 1) {
                                                counts.remove(Character.valueOf(charAt));
                                            } else {
                                                counts.put(charAt, count - 1);
                                            }
                                        }
                                    }
                                    // Matches are measured against the longer length. With lengths
                                    // 100 and 95, at least 90 matches are needed: 95 matching
                                    // characters pass, 89 do not.
                                    if (!(matched >= maxLength * 0.9F)) {
                                        duplicate = false;
                                    }
                                }
                            }
                        }
                    }
                    // A repeat clears pendingBitmap and recycles the bitmap but leaves
                    // lastAutoTranslateText unchanged. Later frames are therefore still compared
                    // with the last text that was translated.
                    if (duplicate) {
                        service.pendingBitmap = null;
                        if (bitmap != null && !bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                        return;
                    }
                    service.lastAutoTranslateText = plainText;
                    service.autoTranslateUpdated = true;
                    // Show type 0 from setting_auto_translate_show_type passes the bitmap and
                    // results to translateForOverlay without recycling the bitmap here. Any other
                    // value sends the joined text to translateText and recycles the bitmap
                    // afterwards.
                    if (MmkvUtils.getInstance(service.getApplicationContext()).getInt("setting_auto_translate_show_type", 0) == 0) {
                        service.translateForOverlay(bitmap, captureVO, sourceLanguage, targetLanguage, results);
                        return;
                    }
                    StringBuilder destBuilder = new StringBuilder();
                    StringBuilder sourceBuilder = new StringBuilder();
                    for (OcrResultVO vo : (List<OcrResultVO>) results) {
                        sourceBuilder.append(vo.getSourceStr());
                        sourceBuilder.append("\n");
                        // Lines whose destination string is empty are left out of the destination
                        // text, so the source and destination lines need not line up one to one.
                        if (!TextUtils.isEmpty(vo.getDestStr())) {
                            destBuilder.append(vo.getDestStr());
                            destBuilder.append("\n");
                        }
                    }
                    service.translateText(sourceBuilder.toString().trim(), destBuilder.toString().trim(), sourceLanguage, targetLanguage, true);
                    UnifiedCaptureService.recycleBitmap(bitmap);
                    return;
                }
                // No results in auto-translate mode clear lastAutoTranslateText, so the next
                // non-empty frame is always treated as new.
                service.pendingBitmap = null;
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                service.lastAutoTranslateText = null;
                return;
            }
            service.pendingBitmap = null;
            UnifiedCaptureService.recycleBitmap(bitmap);
            return;
        }
        if (captureVO.getFlag() == 6) {
            // Finishes the capture first, then opens the story result view in its loading state
            // while the analysis runs.
            service.finishCapture();
            String text;
            if (results != null && !results.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                for (OcrResultVO vo : (List<OcrResultVO>) results) {
                    builder.append(vo.getSourceStr());
                    builder.append("\n");
                }
                // Joined OCR text, or null when there were no results, is given to analyzeStory
                // together with the bitmap.
                text = builder.toString().trim();
            } else {
                text = null;
            }
            service.floatWindowManager.showStoryResultView(service.getApplicationContext(), new UnifiedCaptureService$24(service));
            StoryResultView view = service.floatWindowManager.storyResultView;
            if (view != null) {
                view.showLoading();
            }
            // The story languages come from stored settings, defaulting to auto and zh-CN, not
            // from this callback's fields.
            String srcLanguage = MmkvUtils.getInstance(service.getApplicationContext()).getString("source_country_language", "auto");
            String destLanguage = MmkvUtils.getInstance(service.getApplicationContext()).getString("translate_country_language", "zh-CN");
            StoryModeManager.getInstance(service.getApplicationContext()).analyzeStory(bitmap, text, new UnifiedCaptureService$25(service, bitmap, srcLanguage, destLanguage));
            return;
        }
        if (captureVO.getFlag() == 7) {
            // Flag 7 gives the bitmap and the raw results to the bubble controller, and this
            // callback does not recycle the bitmap.
            service.bubbleController.handleOcrResult(bitmap, results);
            return;
        }
        if (captureVO.getFlag() == 11) {
            service.translateOcrResult(bitmap, captureVO, sourceLanguage, targetLanguage, results);
            return;
        }
        service.translateOcrResult(bitmap, captureVO, sourceLanguage, targetLanguage, results);
    }

    @Override
    public final void onFail(int errorCode, String errorMsg) {
        if (captureVO == null) {
            UnifiedCaptureService.recycleBitmap(bitmap);
            service.finishCapture();
            return;
        }
        // Flags 3 and 4 stop translation, then continue through the common error handling below.
        if (captureVO.getFlag() == 3 || captureVO.getFlag() == 4) {
            service.stopTranslation();
        }
        // Flag 5 also removes the area result and progress bar views when the window manager
        // exists.
        if (captureVO.getFlag() == 5) {
            FloatWindowManager floatWindowManager = service.floatWindowManager;
            if (floatWindowManager != null) {
                floatWindowManager.removeAreaResultView(service.getApplicationContext());
                service.floatWindowManager.removeProgressBarView(service.getApplicationContext());
            }
        }
        // Flag 7 never reaches the error tips. The bubble controller gets pendingBitmap, or this
        // bitmap when pendingBitmap is null, with null results. This bitmap is recycled only when
        // it is not the one handed over.
        if (captureVO.getFlag() == 7) {
            Bitmap pending = service.pendingBitmap;
            if (pending == null) {
                pending = bitmap;
            }
            if (pending != bitmap) {
                UnifiedCaptureService.recycleBitmap(bitmap);
            }
            service.bubbleController.handleOcrResult(pending, null);
            return;
        }
        // All remaining flags recycle the bitmap and finish the capture, then pick a tip type by
        // error code.
        UnifiedCaptureService.recycleBitmap(bitmap);
        service.finishCapture();
        if (errorCode == 206) {
            service.showTip(22, errorMsg);
            return;
        }
        if (errorCode == 69004) {
            service.showTip(0, service.getString(R.string.translation_result_error));
            return;
        }
        // 58001 only replaces the message and falls through to the generic tip and error report at
        // the end.
        if (errorCode == 58001) {
            errorMsg = service.getString(R.string.language_setting_error);
        }
        if (errorCode == 3001) {
            service.showTip(6, service.getString(R.string.google_offline_language_model_no_exists_str));
            return;
        }
        if (errorCode == -801) {
            service.showTip(7, errorMsg);
            return;
        }
        if (errorCode == -901) {
            service.showTip(11, errorMsg);
            return;
        }
        if (errorCode == -301) {
            // -301 falls back to a resource string when the message is empty.
            service.showTip(11, TextUtils.isEmpty(errorMsg) ? service.getString(R.string.translate_new_vip_tips_support_str) : errorMsg);
            return;
        }
        // Unmatched codes show the generic error text followed by a colon, the message, a tab and
        // the code, and are also reported through ErrorMessageUtils.
        service.showTip(0, service.getString(R.string.translation_result_error) + ":" + errorMsg + "\t" + errorCode);
        ErrorMessageUtils.reportError(service.getApplicationContext(), errorCode, errorMsg);
    }
}
