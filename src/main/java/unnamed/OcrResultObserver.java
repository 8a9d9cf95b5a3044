/*
 * Each branch casts the four generic slots in its own order, so the constructor arguments must
 * match the chosen kind, and onChanged casts the observed value too: a Bitmap for kind 0, a byte
 * array otherwise. The OCR branches send their request with subscribeOn(Schedulers.io()) and
 * observe on the Android main thread, so listener results and fallbacks both run on the main
 * thread. kind is an int, so any value other than 0 and 1 takes the SpaceOCR path.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import androidx.lifecycle.Observer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mg.base.BaseUtils;
import com.mg.base.IModularize;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.config.QwenApiConfig;
import com.mg.translation.config.QwenApiConfigProvider;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.http.ocr.qwen.QwenOcrService;
import com.mg.translation.http.req.QwenOcrReq;
import com.mg.translation.http.req.SpaceOcrReq;
import com.mg.translation.ocr.QwenAliyunOcr;
import com.mg.translation.ocr.SpaceOCR;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.qwen.QwenParseHelper;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.TranslateUtils;
import com.pelvalix.translate.google.module.file.FileFragmentV4;
import com.pelvalix.translate.google.module.file.image.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * kind 0: the file tab's rendered image (FileFragmentV4, source bitmap, translated lines, uri)
 * opens the image preview. kind 1: the compressed image bytes go to DashScope OCR for
 * QwenAliyunOcr. kind 2: the bytes go to OCR.space for SpaceOCR. Null bytes, a failed request or
 * an answer without lines end in the engine's fallback recognizer.
 */
public final class OcrResultObserver implements Observer {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public OcrResultObserver(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                FileFragmentV4 fragment = (FileFragmentV4) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                List list = (List) this.third;
                Uri uri = (Uri) this.fourth;
                Bitmap translated = (Bitmap) obj;
                // isProcessing is cleared before the detach and cancel checks, so it ends false
                // even when the result is discarded.
                fragment.isProcessing = false;
                // A detached or cancelled fragment gets no UI updates at all, not even the loading
                // indicator being hidden.
                if (!fragment.isAdded() || fragment.processingCancelled) {
                    return;
                }
                fragment.hideLoadingIndicator();
                fragment.showIdleState();
                // A null bitmap shows the error toast instead of opening the preview.
                if (translated == null) {
                    fragment.showToast(fragment.getString(R.string.translation_result_error));
                    return;
                }
                // The shared FileProcessor session is filled completely before launchActivity,
                // including the display name from MediaSaver and the stored target language, which
                // falls back to "English".
                FileProcessor session = FileProcessor.Holder.INSTANCE;
                session.sourceBitmap = bitmap;
                session.resultBitmap = translated;
                session.ocrResults = list;
                session.uri = uri;
                session.fileName = MediaSaver.getDisplayName(fragment.requireContext(), uri);
                session.targetLanguage = MmkvUtils.getInstance(fragment.requireContext().getApplicationContext()).getString("file_translate_country_language", "English");
                fragment.launchActivity(ImagePreviewActivity.class);
                return;
            }
            case 1: {
                QwenAliyunOcr ocr = (QwenAliyunOcr) this.first;
                OcrListener listener = (OcrListener) this.second;
                QwenOcrReq request = (QwenOcrReq) this.third;
                BaseOcrVO vo = (BaseOcrVO) this.fourth;
                byte[] bytes = (byte[]) obj;
                Context context = ocr.appContext;
                if (bytes == null) {
                    ocr.recognizeWithFallback(context, vo, listener);
                    return;
                }
                // QwenApiConfigProvider supplies both the model name put into the body and the key
                // sent in the header.
                QwenApiConfig config = QwenApiConfigProvider.getConfig(context);
                // The body nests as {model, input: {messages: [{role: user, content: [{image: data
                // URI}]}]}, parameters}, with the bytes Base64-encoded without line breaks into
                // the data URI.
                JsonObject image = new JsonObject();
                image.addProperty("image", "data:image/webp;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP));
                JsonArray content = new JsonArray();
                content.add(image);
                JsonObject message = new JsonObject();
                message.addProperty("role", "user");
                message.add("content", content);
                JsonArray messages = new JsonArray();
                messages.add(message);
                JsonObject input = new JsonObject();
                input.add("messages", messages);
                JsonObject body = new JsonObject();
                body.addProperty("model", config.ocrModel);
                body.add("input", input);
                body.add("parameters", request.getParameters());
                // The China key is served by the mainland host, the global key by the US host.
                QwenOcrService service = BaseUtils.isChineseRegion(context)
                        ? ApiServiceCenter.getInstance().qwenOcr : ApiServiceCenter.getInstance().qwenOcrUs;
                // Width and height are read from vo's bitmap before the request and passed with
                // the returned text to QwenParseHelper.parseOcrResults.
                int width = vo.getBitmap().getWidth();
                int height = vo.getBitmap().getHeight();
                // The authorization header is the API key prefixed with Bearer, and the subscriber
                // receives whatever HttpResultMapper(8) yields and casts it to String.
                service.ocr("Bearer " + config.apiKey, "application/json",
                                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                        .map(new HttpResultMapper(8))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(text -> {
                            ArrayList<OcrResultVO> results = QwenParseHelper.parseOcrResults(width, height, (String) text);
                            if (results.isEmpty()) {
                                ocr.recognizeWithFallback(context, vo, listener);
                            } else {
                                listener.onResults(results);
                            }
                        }, error -> ocr.recognizeWithFallback(context, vo, listener));
                return;
            }
            default: {
                SpaceOCR ocr = (SpaceOCR) this.first;
                OcrListener listener = (OcrListener) this.second;
                SpaceOcrReq request = (SpaceOcrReq) this.third;
                BaseOcrVO vo = (BaseOcrVO) this.fourth;
                byte[] bytes = (byte[]) obj;
                if (bytes == null) {
                    ocr.recognizeWithFallback(ocr.context, vo, listener);
                    return;
                }
                // The key stays empty when TranslateUtils has no modularize; otherwise the stored
                // space key is decrypted with it before each request.
                String apiKey = "";
                IModularize modularize = TranslateUtils.getModularize();
                if (modularize != null) {
                    apiKey = modularize.decryptText(ocr.context, modularize.getApiKey(ocr.context).getSpaceKey());
                }
                // Success and error both go to OcrResultConsumer2, told apart by its last
                // argument: 0 for results, 1 for errors.
                ApiServiceCenter.getInstance().spaceOcr.ocr(apiKey, request.getLanguage(), true,
                                "data:image/webp;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new OcrResultConsumer2(ocr, listener, vo, 0), new OcrResultConsumer2(ocr, listener, vo, 1));
                return;
            }
        }
    }
}
