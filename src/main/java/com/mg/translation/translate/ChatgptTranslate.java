/*
 * Builds a single translation prompt from plain text and sends it as JSON through
 * ApiServiceCenter's chatGptTranslate service, with a bearer key read through MmkvUtils. Without a
 * stored key it records a timestamp and emits an empty result instead of calling out. Both paths
 * hand their result to ResultConsumer2.
 */
package com.mg.translation.translate;

import android.text.TextUtils;

import com.mg.base.GsonUtil;
import com.mg.base.MmkvUtils;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.http.req.ChatGPTTranslateReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ChatGptTranslateResult;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.HttpResultMapper2;
import unnamed.ResultConsumer2;
import unnamed.TranslateFailureConsumer;

public class ChatgptTranslate extends BaseTranslateControl {

    @Override
    public final List<LanguageVO> getLanguages() {
        // No language list is offered; callers get null rather than an empty list.
        return null;
    }

    @Override
    public final int getType() {
        // Type id 35, the same number passed to onFail when the content is empty.
        return 35;
    }

    @Override
    public final void translate(BaseTranslateVO baseTranslateVO, TranslateListener baseTranslateListener) {
        if (baseTranslateListener == null || baseTranslateVO == null) {
            return;
        }
        if (baseTranslateVO instanceof ListTranslateVO) {
            List<OcrResultVO> ocrResultVOList = ((ListTranslateVO) baseTranslateVO).getOcrResultVOList();
            for (OcrResultVO ocrResultVO : ocrResultVOList) {
                String sourceStr = ocrResultVO.getSourceStr();
            }
        } else if (TextUtils.isEmpty(baseTranslateVO.getContent())) {
            // Null or empty content is reported through onFail with type 35 and false, and no
            // request is made.
            baseTranslateListener.onFail(baseTranslateVO, 35, false);
        } else {
            String content = baseTranslateVO.getContent();
            String sourceCountry = baseTranslateVO.getSourceCountry();
            String toCountry = baseTranslateVO.getToCountry();

            ChatGPTTranslateReq chatGPTTranslateReq = new ChatGPTTranslateReq();
            findLanguage(toCountry, false);
            chatGPTTranslateReq.setModel("gpt-3.5-turbo-instruct");
            chatGPTTranslateReq.setRole("user");
            // The prompt embeds toCountry exactly as given: with toCountry French and content hi
            // it reads Translate the following text to French: "hi".
            chatGPTTranslateReq.setContent("Translate the following text to " + toCountry + ": \"" + content + "\"");


            Single single;
            String apiKey = MmkvUtils.getInstance(null).getString("CHATGPT_API_KEY_MMKV", "");
            // With no stored key, the current time in milliseconds is saved under
            // CHATGPT_TRANSLATE_STATE and an empty ChatGptTranslateResult is emitted in place of a
            // request.
            if (TextUtils.isEmpty(apiKey)) {
                MmkvUtils.getInstance(null).putLong(System.currentTimeMillis(), "CHATGPT_TRANSLATE_STATE");
                single = Single.just(new ChatGptTranslateResult());
            } else {
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), GsonUtil.toJson(chatGPTTranslateReq));

                // Runs on an IO thread and delivers on the main thread; onErrorReturn turns a
                // request error into an emitted value, so such errors reach the success consumer,
                // not TranslateFailureConsumer.
                single = ApiServiceCenter.getInstance().chatGptTranslate
                        .textTranslate("application/json", "Bearer " + apiKey, body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(new HttpResultMapper2(16));
            }
            // Both branches end in this one subscription, so the empty result from the missing-key
            // path reaches ResultConsumer2 just as a real response would.
            single.subscribe(new ResultConsumer2(3), new TranslateFailureConsumer(this, 1, baseTranslateVO, baseTranslateListener));
        }
    }

    @Override
    public final void close() {

    }
}
