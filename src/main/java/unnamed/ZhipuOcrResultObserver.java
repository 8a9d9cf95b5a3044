/*
 * Turns delivered image bytes into an OCR request. Null bytes go straight to the fallback
 * recognizer; otherwise it builds a chat completions JSON body, with a system prompt demanding a
 * bare JSON array of text and normalized boxes and a user message holding the instruction and the
 * image. It sends the body through ApiServiceCenter on an io thread and hands the mapped result to
 * OcrResultConsumer on the main thread. Any exception while building the request becomes a failed
 * Single, so building failures and call failures both reach TranslateFailureConsumer.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import androidx.lifecycle.Observer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.http.req.ZhipuOcrReq;
import com.mg.translation.ocr.ZhipuOcr;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.utils.TranslateUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Receives the image bytes and sends them to the Zhipu chat completions endpoint for OCR.
 */
public final class ZhipuOcrResultObserver implements Observer {
    public final ZhipuOcr ocr;
    public final BaseOcrVO vo;
    public final OcrListener listener;
    public final ZhipuOcrReq request;
    /**
     * index and count are not used here; they are only passed on to OcrResultConsumer.
     */
    public final int index;
    public final int count;
    public ZhipuOcrResultObserver(ZhipuOcr ocr, BaseOcrVO vo, OcrListener listener, ZhipuOcrReq request, int index, int count) {
        this.ocr = ocr;
        this.vo = vo;
        this.listener = listener;
        this.request = request;
        this.index = index;
        this.count = count;
    }

    @Override
    public final void onChanged(Object image) {
        byte[] imageBytes = (byte[]) image;
        ZhipuOcr zhipuOcr = this.ocr;
        Context context = zhipuOcr.context;
        Single single;
        // No request is sent for null bytes, and the early return also skips storing bytes in the
        // request.
        if (imageBytes == null) {
            // 图片获取失败，走降级识别
            zhipuOcr.recognizeWithFallback(context, this.vo, this.listener);
            return;
        }
        // Stored on the shared request so the image part below can encode them when no image URL
        // is set.
        this.request.setImageBytes(imageBytes);
        try {
            // Trimming strips surrounding whitespace from the stored key, e.g. "abc " gives
            // "Bearer abc"; anything thrown here lands in the catch below.
            String apiKey = "Bearer " + TranslateUtils.getZhipuKey(context).trim();

            // 构造 API 请求体，提示模型返回 JSON 格式的文本和边界框
            JsonObject reqBody = new JsonObject();
            // An explicit model on the request wins; a null model falls back to the fixed default.
            String imgModel = request.getModel() != null ? request.getModel() : "glm-4v-flash";
            reqBody.addProperty("model", imgModel);
            // Temperature 0 asks the model for its least random output.
            reqBody.addProperty("temperature", 0.0);

            JsonArray messages = new JsonArray();

            // ★ 系统提示：强制纯 JSON 输出，禁止 markdown 代码块
            JsonObject sysMsg = new JsonObject();
            sysMsg.addProperty("role", "system");
            sysMsg.addProperty("content",
                    "You are a precise OCR engine. Output ONLY a raw JSON array, NO markdown code blocks, NO explanation.\n" +
                            "Format: [{\"text\":\"recognized text\",\"bbox\":[x1,y1,x2,y2]},...].\n" +
                            "\"bbox\" uses NORMALIZED coordinates (0.0-1.0): [left, top, right, bottom] relative to image size.\n" +
                            "Example: text at top-left corner has bbox like [0.02, 0.05, 0.25, 0.12].\n" +
                            "Example: text at center has bbox like [0.35, 0.45, 0.65, 0.55].\n" +
                            "Order items top-to-bottom, then left-to-right. If no text, return [].");
            messages.add(sysMsg);

            // ★ 用户消息：指令 + 图片
            JsonObject userMsg = new JsonObject();
            userMsg.addProperty("role", "user");

            JsonArray content = new JsonArray();

            // 指令：明确要求归一化坐标（0.0-1.0）
            JsonObject textPart = new JsonObject();
            textPart.addProperty("type", "text");
            // Clamped to at least 1, so a width or height of 0 is reported as 1; e.g. 0x720
            // becomes "(1x720 px)" in the prompt.
            int imgW = Math.max(1, this.request.getImageWidth());
            int imgH = Math.max(1, this.request.getImageHeight());
            textPart.addProperty("text", "Perform OCR on this image (" + imgW + "x" + imgH + " px).\n" +
                    "Return a JSON array (no code blocks): [{\"text\":\"...\",\"bbox\":[x1,y1,x2,y2]},...]\n" +
                    "Use NORMALIZED coordinates (0.0-1.0) for bbox.\n" +
                    "Be precise: if text is at the very top, y1 should be close to 0.0; if at bottom, y2 close to 1.0.");
            content.add(textPart);

            // 图片
            if (this.request.getImageUrl() != null && !this.request.getImageUrl().isEmpty()) {
                // A non-empty image URL takes precedence, and the raw bytes are then not sent.
                JsonObject imgPart = new JsonObject();
                imgPart.addProperty("type", "image_url");
                JsonObject imgUrl = new JsonObject();
                imgUrl.addProperty("url", this.request.getImageUrl());
                imgPart.add("image_url", imgUrl);
                content.add(imgPart);
            } else if (this.request.getImageBytes() != null) {
                // Without NO_WRAP, line breaks every 76 characters would end up
                // inside the data URI.
                String base64 = Base64.encodeToString(this.request.getImageBytes(), Base64.NO_WRAP);
                // The bytes are sent inline as a data URI declared as image/webp.
                JsonObject imgPart = new JsonObject();
                imgPart.addProperty("type", "image_url");
                JsonObject imgUrl = new JsonObject();
                imgUrl.addProperty("url", "data:image/webp;base64," + base64);
                imgPart.add("image_url", imgUrl);
                content.add(imgPart);
            }

            userMsg.add("content", content);
            messages.add(userMsg);
            reqBody.add("messages", messages);

            // The JSON text is sent with a UTF-8 JSON media type; the same content type is passed
            // again as a header argument on the call.
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), reqBody.toString());

            // ★ 使用 zhipuOcr 接口
            single = ApiServiceCenter.getInstance().zhipuOcr.chat("api/paas/v4/chat/completions", apiKey,
                            "application/json", requestBody)
                    .map(new HttpResultMapper(7))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } catch (Exception e) {
            String exMsg = e.getMessage();
            // 构造失败时交给失败回调处理
            single = Single.error(e);
        }

        // Success goes to OcrResultConsumer with the vo, listener, index and count; errors from
        // request building, the network call or the mapper go to TranslateFailureConsumer, whose
        // int argument is fixed at 17.
        single.subscribe(new OcrResultConsumer(zhipuOcr, this.vo, this.listener, this.index, this.count),
                new TranslateFailureConsumer(zhipuOcr, 17, this.vo, this.listener));
    }
}
