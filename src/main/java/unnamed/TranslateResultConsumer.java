/*
 * Receives an RxJava translation result for one ListTranslateVO request and either writes the
 * translated text into the OCR entries or falls back to RapidAiTranslate.translateWithProviders.
 * On success the texts go into ocrData through setDestStr, and the listener's onSuccess is called
 * with 18 and true. A null result, a failed result or a count mismatch sends the same context,
 * request and listener to translateWithProviders instead.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.RapidAiTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.HeBingBingTranslateJsonResult;
import com.mg.translation.translate.vo.HeBingBingTranslateResult;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 两种翻译结果回调：kind 0 为单条文本结果，其它为 JSON 列表结果
 */
public final class TranslateResultConsumer implements Consumer<Object> {
    /**
     * Kind 0 treats the result as one HeBingBingTranslateResult, and every other kind treats it as
     * a HeBingBingTranslateJsonResult list. The wrong kind for the emitted type fails the cast.
     */
    public final int kind;
    public final RapidAiTranslate translate;
    public final ListTranslateVO request;
    public final TranslateListener listener;
    public final List<OcrResultVO> ocrData;

    public TranslateResultConsumer(RapidAiTranslate translate, ListTranslateVO request, TranslateListener listener, List<OcrResultVO> ocrData, int kind) {
        this.kind = kind;
        this.translate = translate;
        this.request = request;
        this.listener = listener;
        this.ocrData = ocrData;
    }

    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 0: {
                // HEBINGBING
                HeBingBingTranslateResult hebingbingResult = (HeBingBingTranslateResult) result;
                Context context = translate.context;
                if (hebingbingResult != null && hebingbingResult.isSuccess()) {
                    int ocrSize = ocrData.size();
                    // A single text result can fill only one OCR entry. With two or more entries,
                    // or none, the request goes to the providers instead.
                    if (ocrSize == 1) {
                        OcrResultVO ocrResultVO = ocrData.get(0);
                        ocrResultVO.setDestStr(hebingbingResult.getTexts());
                        listener.onSuccess(request, 18, true);
                    } else {
                        translate.translateWithProviders(context, request, listener);
                    }
                } else {
                    translate.translateWithProviders(context, request, listener);
                }
                break;
            }
            default: {
                HeBingBingTranslateJsonResult tencentResult = (HeBingBingTranslateJsonResult) result;
                Context context = translate.context;
                if (tencentResult != null && tencentResult.isSuccess()) {
                    List<String> texts = tencentResult.getTexts();
                    int responseSize = texts.size();
                    int ocrSize = ocrData.size();
                    // Texts are matched to OCR entries by position, so the counts must be equal.
                    // For example, 3 texts for 3 entries fill entries 0 to 2 in order, while 2
                    // texts for 3 entries write nothing and take the fallback.
                    if (responseSize == ocrSize) {
                        for (int i = 0; i < responseSize; i++) {
                            OcrResultVO ocrResultVO = ocrData.get(i);
                            ocrResultVO.setDestStr(texts.get(i));
                        }
                        // onSuccess is called once, after every entry is written, so the listener
                        // sees the complete set.
                        listener.onSuccess(request, 18, true);
                    } else {
                        // 结果数量不对应 则重新尝试其它
                        translate.translateWithProviders(context, request, listener);
                    }
                } else {
                    translate.translateWithProviders(context, request, listener);
                }
                break;
            }
        }
    }
}
