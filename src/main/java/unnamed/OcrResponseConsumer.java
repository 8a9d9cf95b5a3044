/*
 * Handles the text reply of an OCR request. An empty reply, or one that parses to no results,
 * cancels the tracked request, reports a failure reason and runs the engine's fallback with the
 * same callback. Otherwise the JSON is parsed by trying several layouts in turn, and every result
 * is flagged 11. Results then go either to comic processing or to a line-count estimate followed
 * by the engine's finalizeResults. Before the callback receives the list, the request record is
 * settled under the tracker's lock, which may notify a quota dialog or show a warning.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.graphics.Rect;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OcrResponseConsumer implements Consumer {
    public final OcrCallback callback;
    public final QwenOcrEngine presenter;
    public final RequestTracker manager;
    public final RequestTracker.RequestRecord requestState;
    public final BaseOcrVO ocrVo;

    public OcrResponseConsumer(QwenOcrEngine qwenOcrEngine, RequestTracker requestTracker, RequestTracker.RequestRecord requestRecord, BaseOcrVO baseOcrVO, OcrCallback ocrCallback) {
        this.presenter = qwenOcrEngine;
        this.manager = requestTracker;
        this.requestState = requestRecord;
        this.ocrVo = baseOcrVO;
        this.callback = ocrCallback;
    }

    @Override
    public final void accept(Object obj) {
        QwenOcrEngine qwenOcrEngine = this.presenter;
        RequestTracker requestTracker = this.manager;
        RequestTracker.RequestRecord requestRecord = this.requestState;
        BaseOcrVO baseOcrVO = this.ocrVo;
        OcrCallback ocrCallback = this.callback;
        StringHolder stringHolder = (StringHolder) obj;
        // A null holder or empty text is treated as an empty response; returning here skips the
        // settling block below, so no spend is recorded.
        if (stringHolder == null || TextUtils.isEmpty(stringHolder.text)) {
            requestTracker.cancel(requestRecord);
            qwenOcrEngine.reportFailure(baseOcrVO, "empty_response");
            qwenOcrEngine.runFallback(qwenOcrEngine.appContext, baseOcrVO, ocrCallback);
            return;
        }
        String responseText = stringHolder.text;
        int width = baseOcrVO.getBitmap().getWidth();
        int height = baseOcrVO.getBitmap().getHeight();
        ArrayList ocrResults = new ArrayList();
        // Each format that yields results dedupes and leaves the block; otherwise the block dedupes at its end
        parse:
        {
            try {
                // Layouts are tried in order: responses-style output, chat choices, arrays under
                // output, then top-level arrays. The first that yields results is kept.
                JsonElement root = JsonParser.parseString(responseText);
                if (!root.isJsonObject()) {
                    break parse;
                }
                JsonObject asJsonObject = root.getAsJsonObject();
                ArrayList parseResponsesOutput = OcrResponseParser.parseResponsesOutput(asJsonObject, width, height);
                if (!parseResponsesOutput.isEmpty()) {
                    ocrResults.addAll(parseResponsesOutput);
                    ocrResults = OcrResponseParser.dedupeResults(ocrResults);
                    break parse;
                }
                ArrayList parseChatChoices = OcrResponseParser.parseChatChoices(asJsonObject, width, height);
                parseChatChoices.size();
                if (!parseChatChoices.isEmpty()) {
                    ocrResults.addAll(parseChatChoices);
                    ocrResults = OcrResponseParser.dedupeResults(ocrResults);
                    break parse;
                }
                // Every listed key under output adds to the same list, so results from several
                // keys accumulate before dedupeResults runs.
                if (asJsonObject.has("output")) {
                    JsonObject output = asJsonObject.getAsJsonObject("output");
                    for (String key : new String[]{"lines", "words", "elements", "paragraphs", "boxes"}) {
                        if (output.has(key)) {
                            JsonElement value = output.get(key);
                            if (value.isJsonArray()) {
                                OcrResponseParser.collectFromArray(value.getAsJsonArray(), ocrResults, width, height);
                            }
                        }
                    }
                    if (!ocrResults.isEmpty()) {
                        ocrResults = OcrResponseParser.dedupeResults(ocrResults);
                        break parse;
                    }
                }
                // Top-level arrays are the last attempt; they are also reached when output existed
                // but gave nothing.
                for (String key : new String[]{"lines", "words", "elements", "items"}) {
                    if (asJsonObject.has(key)) {
                        JsonElement value = asJsonObject.get(key);
                        if (value.isJsonArray()) {
                            OcrResponseParser.collectFromArray(value.getAsJsonArray(), ocrResults, width, height);
                        }
                    }
                }
            } catch (Exception e) {
                // A parse or cast failure keeps whatever was collected so far, which is then
                // deduped like any other result.
                e.getMessage();
            }
            ocrResults = OcrResponseParser.dedupeResults(ocrResults);
        }
        // Parsing produced nothing: the same cancel, report and fallback as an empty reply, with
        // the reason parsed_empty.
        if (ocrResults.isEmpty()) {
            requestTracker.cancel(requestRecord);
            qwenOcrEngine.reportFailure(baseOcrVO, "parsed_empty");
            qwenOcrEngine.runFallback(qwenOcrEngine.appContext, baseOcrVO, ocrCallback);
            return;
        }
        Iterator it = ocrResults.iterator();
        while (it.hasNext()) {
            ((OcrResultVO) it.next()).setOcrFlag(11);
        }
        List finalResults;
        // Comic processing is told whether the source language is CJK; a missing source language
        // is treated as Auto.
        if (baseOcrVO.shouldUseComicProcessing(false)) {
            String sourceCountry = baseOcrVO.getSourceCountry();
            if (sourceCountry == null) {
                sourceCountry = "Auto";
            }
            boolean isCjk = LanguageUtils.isCjkLanguage(sourceCountry);
            ocrResults.size();
            finalResults = ComicProcessor.process(qwenOcrEngine.appContext, ocrResults, isCjk);
        } else {
            QwenOcrEngine qwenOcrEngine2 = qwenOcrEngine;
            ArrayList<OcrResultVO> ocrResultArray = ocrResults;
            if (!ocrResultArray.isEmpty()) {
                StringBuilder sbCoord = new StringBuilder();
                for (OcrResultVO vOResult : ocrResultArray) {
                    if (vOResult != null && vOResult.getRect() != null) {
                        Rect boundingRect = vOResult.getRect();
                        String textContent = vOResult.getSourceStr();
                        int boxWidth = boundingRect.width();
                        int boxHeight = boundingRect.height();
                        boolean isVerticalLayout = vOResult.isVerticalState();
                        // Stays at one line when the text is null or empty.
                        int i_lines = 1;
                        
                        // Estimate the line count from the box shape and the width-weighted character count
                        if (textContent != null && !textContent.isEmpty()) {
                            // Explicit line breaks set a floor on the count; for example, "a\nb"
                            // gives 2.
                            int newlines = 1;
                            for (int charIndex = 0; charIndex < textContent.length(); charIndex++) {
                                if (textContent.charAt(charIndex) == '\n') {
                                    newlines++;
                                }
                            }
                            // Vertical text runs along the box height and horizontal text along
                            // its width; the other side stands in for line thickness.
                            double alongAxisProjection = isVerticalLayout ? (double) boxHeight : (double) boxWidth;
                            double lineThicknessEstimate = isVerticalLayout ? (double) boxWidth : (double) boxHeight;
                            double totalAdvanceUnits = 0.0;
                            
                            for (int codePoint = 0; codePoint < textContent.length();) {
                                int code = textContent.codePointAt(codePoint);
                                codePoint += Character.charCount(code);
                                if (code == 10 || code == 13) continue;
                                // Code points in the CJK, kana, Hangul, full-width and
                                // supplementary ideograph ranges count 1.0, spaces and tabs count
                                // 0.28, and everything else counts 0.55. CR and LF were skipped
                                // above.
                                totalAdvanceUnits += (code == 32 || code == 9) ? 0.28
                                    : (code >= 4352 && code <= 4447) ? 1.0
                                    : (code >= 11904 && code <= 12351) ? 1.0
                                    : (code >= 12352 && code <= 13311) ? 1.0
                                    : (code >= 13312 && code <= 19903) ? 1.0
                                    : (code >= 19968 && code <= 40959) ? 1.0
                                    : (code >= 44032 && code <= 55215) ? 1.0
                                    : (code >= 63744 && code <= 64255) ? 1.0
                                    : (code >= 65072 && code <= 65103) ? 1.0
                                    : (code >= 65280 && code <= 65376) ? 1.0
                                    : (code >= 65504 && code <= 65510) ? 1.0
                                    : (code >= 131072 && code <= 262143) ? 1.0 : 0.55;
                            }
                            
                            if (alongAxisProjection > 0.0 && lineThicknessEstimate > 0.0 && totalAdvanceUnits > 0.0) {
                                // Example: 20 CJK characters in a 100x100 box give 100*20/100*5.4
                                // = 108; sqrt(108.1225) is about 10.40, plus 0.35 gives 10.75, and
                                // 10.75/2.7 rounds to 4 lines. Ten Latin letters in a 200x40 box
                                // give 5.94, then about 2.81, which rounds to 1 line.
                                double charAdvanceEstimate = lineThicknessEstimate * totalAdvanceUnits / alongAxisProjection * 5.4;
                                double effectiveRunLength = Math.sqrt(charAdvanceEstimate + 0.12250000000000007);
                                double lineGapEstimate = effectiveRunLength + 0.3500000000000001;
                                int estimatedLines = (int) Math.round(lineGapEstimate / 2.7);
                                // The estimate is raised to at least the number of explicit lines,
                                // then clamped to the range 1 to 30.
                                estimatedLines = Math.max(estimatedLines, newlines);
                                i_lines = Math.min(30, estimatedLines);
                                i_lines = Math.max(1, i_lines);
                            } else {
                                // With a zero-sized box or no counted characters, only explicit
                                // breaks decide, capped at 30.
                                i_lines = Math.min(newlines, 30);
                            }
                        }
                        
                        vOResult.setLines(i_lines);
                        
                        // Builds a short summary of multi-line boxes as width x height followed
                        // directly by the line count; for example, a 200x80 box with 4 lines
                        // appends " 200x804". It stops growing once it reaches 120 characters.
                        if (i_lines > 1 && sbCoord.length() < 120) {
                            sbCoord.append(' ')
                                .append(boundingRect.width())
                                .append('x')
                                .append(boundingRect.height())
                                .append(Integer.toString(i_lines));
                        }
                    }
                }
                ocrResults.size();
            }
            // Non-comic results, now carrying line counts, are finalized by the engine together
            // with the request's OCR data.
            finalResults = qwenOcrEngine2.finalizeResults(qwenOcrEngine.appContext, ocrResults, baseOcrVO);
        }
        // A charged record is settled at most once; the check and the set of settled happen under
        // the tracker's lock, so two completions cannot both settle it.
        synchronized (requestTracker) {
            if (requestRecord.charged && !requestRecord.settled) {
                requestRecord.settled = true;
                QuotaNotifier.QuotaDialog quotaDialog = requestRecord.quotaDialog;
                // A pending quota dialog is told of the spend. Otherwise, if the record asks for
                // warnings, a quota-approaching warning may be shown, and when it is shown the
                // usage count is logged.
                if (quotaDialog != null) {
                    CreditsHelper.notifySpend(quotaDialog, "");
                } else if (requestRecord.warnOnQuota && QuotaChecker.maybeShowWarning(requestTracker.context, "", requestRecord.usageCount, 2, R.string.quota_approaching_ai_ocr)) {
                    EventLogger3.logEventWithMessage(requestTracker.context, "quota_approaching_shown", "" + requestRecord.usageCount);
                }
            }
        }
        // Reached only on the success path; both failure paths return earlier, after passing this
        // callback to the fallback.
        ocrCallback.onResult(finalResults);
    }
}
