/*
 * Turns the raw response of one OCR request into results for the listener, or passes the request
 * to ZhipuOcr.recognizeWithFallback. Empty responses and error-only JSON objects go straight to
 * the fallback. Otherwise QwenParseHelper builds positioned results from the response and the
 * image size. If none come back, a text field from the JSON, or the raw text itself, is delivered
 * as one result spanning the whole image. Each branch ends in one call to either onResults or the
 * fallback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mg.translation.ocr.ZhipuOcr;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.qwen.QwenParseHelper;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class OcrResultConsumer implements Consumer {

    public final ZhipuOcr ocr;

    public final BaseOcrVO request;

    public final OcrListener listener;

    /**
     * Image width and height, passed to the parser and used to size the whole-image rectangle when
     * only plain text is found.
     */
    public final int width;

    public final int height;

    public OcrResultConsumer(ZhipuOcr zhipuOcr, BaseOcrVO baseOcrVO, OcrListener ocrListener, int width, int height) {
        this.ocr = zhipuOcr;
        this.request = baseOcrVO;
        this.listener = ocrListener;
        this.width = width;
        this.height = height;
    }

    /**
     * Must receive a String, or the cast fails. The fallback always gets the recognizer's own
     * context, this request and this listener.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        String response = (String) obj;
        ZhipuOcr zhipuOcr = this.ocr;
        Context context = zhipuOcr.context;
        BaseOcrVO baseOcrVO = this.request;
        OcrListener ocrListener = this.listener;
        if (TextUtils.isEmpty(response)) {
            zhipuOcr.recognizeWithFallback(context, baseOcrVO, ocrListener);
            return;
        }
        String preview;
        if (response.length() > 500) {
            preview = response.substring(0, 500) + "...";
        } else {
            preview = response;
        }
        // A payload carrying only an error (no choices or output) falls back to the other recognizer
        boolean isErrorResponse = false;
        // Only text that starts with a brace after trimming is inspected here; malformed JSON is
        // swallowed, and the response continues as not an error.
        if (!TextUtils.isEmpty(response) && response.trim().startsWith("{")) {
            try {
                JsonElement parse = JsonParser.parseString(response.trim());
                if (parse.isJsonObject()) {
                    JsonObject root = parse.getAsJsonObject();
                    // Example: {"error":{"message":"quota"}} counts as error-only, while an object
                    // holding both error and choices does not and goes on to parsing.
                    isErrorResponse = root.has("error") && !root.has("choices") && !root.has("output");
                }
            } catch (Exception exception) {
            }
        }
        if (isErrorResponse) {
            try {
                JsonElement errorRoot = JsonParser.parseString(response);
                if (errorRoot.isJsonObject()) {
                    JsonObject errorObject = errorRoot.getAsJsonObject();
                    if (errorObject.has("error")) {
                        JsonElement error = errorObject.get("error");
                        if (error.isJsonPrimitive()) {
                            error.getAsString();
                        } else if (error.isJsonObject()) {
                            JsonObject errorDetails = error.getAsJsonObject();
                            if (errorDetails.has("message")) {
                                errorDetails.get("message").getAsString();
                            } else if (errorDetails.has("msg")) {
                                errorDetails.get("msg").getAsString();
                            } else {
                                errorDetails.toString();
                            }
                        }
                    }
                }
            } catch (Exception exception) {
            }
            zhipuOcr.recognizeWithFallback(context, baseOcrVO, ocrListener);
            return;
        }
        int width = this.width;
        int height = this.height;
        // An empty list here sends control to the plain-text path below.
        ArrayList<OcrResultVO> results = QwenParseHelper.parseOcrResults(width, height, response);
        results.size();
        for (int i = 0; i < Math.min(3, results.size()); i++) {
            OcrResultVO ocrResultVO = results.get(i);
            Rect rect = ocrResultVO.getRect();
            ocrResultVO.getSourceStr();
            int left = rect.left;
        }
        // Structured results take priority: when at least one is found, the plain-text extraction
        // is skipped.
        if (!results.isEmpty()) {
            ocrListener.onResults(results);
            return;
        }
        // No structured results: take the plain text from the payload, or the raw response if it is not JSON
        try {
            JsonElement parse = JsonParser.parseString(response);
            if (parse.isJsonObject()) {
                JsonObject root = parse.getAsJsonObject();
                if (root.has("error")) {
                    // A root-level error clears the text, so the empty check below sends the
                    // request to the fallback.
                    response = null;
                } else {
                    // Lookup order is output.text, then output.content, then a top-level result; a
                    // JSON object with none of these also clears the text.
                    JsonObject output = root.has("output") ? root.getAsJsonObject("output") : null;
                    if (output != null && output.has("text")) {
                        response = output.get("text").getAsString();
                    } else if (output != null && output.has("content")) {
                        response = output.get("content").getAsString();
                    } else if (root.has("result")) {
                        response = root.get("result").getAsString();
                    } else {
                        response = null;
                    }
                }
            }
        } catch (Exception exception) {
        }
        // If parsing threw, or a field was not a string, response still holds the raw text and is
        // delivered as it is.
        if (TextUtils.isEmpty(response)) {
            zhipuOcr.recognizeWithFallback(context, baseOcrVO, ocrListener);
            return;
        }
        ArrayList fallbackResults = new ArrayList();
        OcrResultVO ocrResultVO = new OcrResultVO();
        ocrResultVO.setSourceStr(response);
        // Example: with width 1080 and height 1920, the single result covers Rect(0, 0, 1080,
        // 1920), the whole image.
        ocrResultVO.setRect(new Rect(0, 0, width, height));
        fallbackResults.add(ocrResultVO);
        ocrListener.onResults(fallbackResults);
    }
}
