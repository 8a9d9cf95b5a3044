/*
 * Runs the same Qwen MT translation flow as QwenTranslate but with the qwen-mt-flash model. Its
 * language list is taken from a QwenTranslate instance, so both expose the same entries and codes.
 * translate() performs the same key, quota, batch and single-text steps. It tags results with its
 * own engine value 47, passes 7 to the batch handlers and uses QwenTurboTranslateConsumer for
 * single texts.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.GsonUtil;
import com.mg.translation.R;
import com.mg.translation.ai.AiEnhancementManager;
import com.mg.translation.config.QwenApiConfigProvider;
import com.mg.translation.http.req.DeepSeekContentReq;
import com.mg.translation.http.req.QwenMtTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.TranslateFailureConsumer;
import unnamed.QwenTurboTranslateConsumer;
import unnamed.TranslateResultHandler;

/**
 * 千问 MT 翻译控制类
 * 使用 qwen-mt-flash 模型
 */
public class QwenTurboTranslate extends BaseTranslateControl {
    public final Context context;
    /**
     * Null until the first getLanguages() call. After that it holds the list borrowed from a
     * QwenTranslate instance.
     */
    public ArrayList languages;

    public QwenTurboTranslate(Context context) {
        this.context = context;
    }

    @Override
    public final List getLanguages() {
        if (languages == null) {
            // A new QwenTranslate is built on the application context only to obtain its list; the
            // cast relies on that list being an ArrayList. The list object returned is the one the
            // temporary instance built, not a copy made here.
            languages = (ArrayList) new QwenTranslate(context.getApplicationContext()).getLanguages();
        }
        return languages;
    }

    @Override
    public final void translate(BaseTranslateVO baseTranslateVO, final TranslateListener listener) {
        if (listener == null) return;
        if (baseTranslateVO == null) return;
        // Key, sentinel and quota handling match QwenTranslate.translate step for step, so changes
        // to these checks usually need to be made in both classes.
        String key = QwenApiConfigProvider.getConfig(context).apiKey;

        if ("a7521".equals(key)) {
            listener.onFail(-99, this.context.getString(R.string.error_key_tips));
            return;
        }

        if (TextUtils.isEmpty(key)) {
            translateWithProviders(context, baseTranslateVO, listener);
            return;
        }
        if (!TranslateUtils.isVip(context)) {
            boolean hasAiQuota = AiEnhancementManager.getInstance().hasAiQuota(context);
            if (!hasAiQuota) {
                listener.onFail(-801, this.context.getString(R.string.ai_translate_quota_exhausted));
                return;
            }
        }
        if (baseTranslateVO instanceof ListTranslateVO) {
            ListTranslateVO listTranslateVO = (ListTranslateVO) baseTranslateVO;
            // Only building and subscribing happen under the lock; the handlers receive 7 where
            // QwenTranslate passes 6.
            synchronized (QwenTurboTranslate.this) {
                List<OcrResultVO> ocrResultVOList = listTranslateVO.getOcrResultVOList();
                ArrayList<String> texts = TranslateUtils.getContentList(ocrResultVOList);
                QwenMtTranslateReq req = buildBatchRequest(texts, listTranslateVO.getSourceCountry(), listTranslateVO.getToCountry());
                TranslateRepository.request(context, req)
                        .subscribe(new TranslateResultHandler(QwenTurboTranslate.this, listTranslateVO, listener, ocrResultVOList, 7), new TranslateFailureConsumer(QwenTurboTranslate.this, 7, listTranslateVO, listener));
            }
        } else {
            if (TextUtils.isEmpty(baseTranslateVO.getContent())) {
                // Empty content succeeds immediately with 47, matching getType(), and sends
                // nothing.
                listener.onSuccess(baseTranslateVO, 47, false);
                return;
            }

            String content = baseTranslateVO.getContent();
            String source = baseTranslateVO.getSourceCountry();
            String target = baseTranslateVO.getToCountry();
            ArrayList<DeepSeekContentReq> messages = new ArrayList<>();
            messages.add(new DeepSeekContentReq("user", content));
            QwenMtTranslateReq request = new QwenMtTranslateReq(messages);
            // The single-text request differs from QwenTranslate only in this model name and in
            // the consumer class below.
            request.setModel("qwen-mt-flash");
            QwenMtTranslateReq.TranslationOptions options = buildTranslationOptions(source, target);
            request.setTranslationOptions(options);

            // The consumer built with 0 is the first subscribe argument and the one built with 1
            // is the second, as in QwenTranslate.
            TranslateRepository.request(context, request)
                    .subscribe(
                            new QwenTurboTranslateConsumer(QwenTurboTranslate.this, baseTranslateVO, listener, 0),
                            new QwenTurboTranslateConsumer(QwenTurboTranslate.this, baseTranslateVO, listener, 1)
                    );
        }
    }

    @Override
    public final int getType() {
        // Engine type for this class; it is the same value reported by the empty-content shortcut
        // in translate().
        return 47;
    }

    /** 构建 translation_options：源语言缺省为 auto，目标语言缺省为 en */
    public final QwenMtTranslateReq.TranslationOptions buildTranslationOptions(String source, String target) {
        String sourceCode;
        // Only empty input or the exact string "Auto" skips the lookup. Any other value that
        // findLanguage cannot resolve, or that resolves to an empty code, also ends up as "auto".
        if (TextUtils.isEmpty(source) || "Auto".equals(source)) {
            sourceCode = "auto";
        } else {
            LanguageVO sourceLang = findLanguage(source, false);
            sourceCode = (sourceLang != null && !TextUtils.isEmpty(sourceLang.code))
                    ? sourceLang.code : "auto";
        }

        // The target is always looked up; if no usable code comes back it defaults to "en".
        LanguageVO targetLang = findLanguage(target, true);
        String targetCode = (targetLang != null && !TextUtils.isEmpty(targetLang.code))
                ? targetLang.code : "en";

        return new QwenMtTranslateReq.TranslationOptions(sourceCode, targetCode);
    }

    /** 构建批量请求。将列表按索引组装为 JSON 对象作为 user 消息内容发送 */
    public final QwenMtTranslateReq buildBatchRequest(ArrayList<String> texts, String source, String target) {
        ArrayList<DeepSeekContentReq> messages = new ArrayList<>();
        LinkedHashMap<String, String> indexed = new LinkedHashMap<>();
        // Positions become string keys in insertion order, so duplicate texts stay distinct and
        // entry i of the batch corresponds to texts.get(i).
        for (int i = 0; i < texts.size(); i++) {
            indexed.put(String.valueOf(i), texts.get(i));
        }
        String jsonBatch = GsonUtil.toJson(indexed);
        messages.add(new DeepSeekContentReq("user", jsonBatch));

        QwenMtTranslateReq request = new QwenMtTranslateReq(messages);
        // Batch requests use qwen-mt-flash too, so single and batch translations from this class
        // use the same model.
        request.setModel("qwen-mt-flash");
        QwenMtTranslateReq.TranslationOptions options = buildTranslationOptions(source, target);
        request.setTranslationOptions(options);

        return request;
    }

}
