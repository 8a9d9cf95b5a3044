/*
 * Handles a failed translation or OCR attempt by passing the same request and listener on to
 * another route, which kind selects. The constructor ties together a provider object (target), its
 * request and its listener, and accept receives the failure value, which is expected to be a
 * Throwable in the branches that read it. Most kinds call translateWithProviders on the target
 * with the target's own context. Some restart through the static
 * BaseTranslateControl.startTranslate, and the OCR kind calls recognizeWithFallback.
 */
package unnamed;

import com.mg.base.BaseApplication;
import com.mg.translation.ocr.ZhipuOcr;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.translate.BdTranslate;
import com.mg.translation.translate.DeepSeekTranslate;
import com.mg.translation.translate.GoogleVTranslate;
import com.mg.translation.translate.MicrosoftTranslate;
import com.mg.translation.translate.MicrosoftVipTranslate;
import com.mg.translation.translate.QwenTranslate;
import com.mg.translation.translate.QwenTurboTranslate;
import com.mg.translation.translate.RapidAibitTranslate;
import com.mg.translation.translate.RapidApiDeepTranslate;
import com.mg.translation.translate.RapidApiIrctcapiTranslate;
import com.mg.translation.translate.RapidApiNlpTranslate;
import com.mg.translation.translate.RapidMultiTranslate;
import com.mg.translation.translate.RapidUnderGroundTranslate;
import com.mg.translation.translate.YdTranslate;
import com.mg.translation.translate.YoudaoTranslate;
import com.mg.translation.translate.ZhipuFlashTranslate;
import com.mg.translation.translate.ZhipuTranslate;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.functions.Consumer;

/**
 * 处理翻译或识别失败后的回调。
 * <p>
 * 按 kind 分派到对应平台的失败处理。
 */
public final class TranslateFailureConsumer implements Consumer {
    /**
     * Selects the branch in accept and must match the runtime class of target, because each branch
     * casts target without a check and a mismatch throws ClassCastException.
     */
    public final int kind;
    /**
     * The provider whose failure is being handled; it supplies the context for the retry in every
     * branch except kind 1.
     */
    public final Object target;
    /**
     * Must be a ListTranslateVO for every kind except 1, which takes a BaseTranslateVO, and 17,
     * which takes a BaseOcrVO.
     */
    public final Object request;
    /**
     * A TranslateListener for the translation kinds and an OcrListener for kind 17; it is
     * forwarded as is.
     */
    public final Object listener;

    /**
     * Arguments come in the order target, kind, request, listener, which differs from the field
     * order, so callers must pass kind second.
     */
    public TranslateFailureConsumer(Object target, int kind, Object request, Object listener) {
        this.kind = kind;
        this.target = target;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        // Kinds 0, 3 and 8 to 15 never touch value, so any value, even null, passes through. The
        // other kinds cast it to Throwable and call getMessage, so a null value throws
        // NullPointerException and a non-Throwable throws ClassCastException before any retry
        // starts.
        switch (kind) {
            case 0: {
                BdTranslate translate = (BdTranslate) target;
                translate.translateWithProviders(translate.context, (ListTranslateVO) request, (TranslateListener) listener);
                break;
            }
            // The only translation branch that ignores the target's context: it uses
            // BaseApplication.instance as the context and a BaseTranslateVO request, so target
            // only needs to be some BaseTranslateControl.
            case 1: {
                BaseTranslateControl control = (BaseTranslateControl) target;
                ((Throwable) value).getMessage();
                control.translateWithProviders(BaseApplication.instance, (BaseTranslateVO) request, (TranslateListener) listener);
                break;
            }
            case 2: {
                DeepSeekTranslate translate = (DeepSeekTranslate) target;
                ((Throwable) value).getMessage();
                translate.translateWithProviders(translate.context, (ListTranslateVO) request, (TranslateListener) listener);
                break;
            }
            // Kinds 3, 5 and 15 restart through the static startTranslate instead of the target's
            // own translateWithProviders, and use the target only for its context.
            case 3: {
                GoogleVTranslate translate = (GoogleVTranslate) target;
                BaseTranslateControl.startTranslate(translate.context, (ListTranslateVO) request, (TranslateListener) listener);
                break;
            }
            case 4: {
                MicrosoftTranslate translate = (MicrosoftTranslate) target;
                ((Throwable) value).getMessage();
                translate.translateWithProviders(translate.context, (ListTranslateVO) request, (TranslateListener) listener);
                break;
            }
            case 5: {
                MicrosoftVipTranslate translate = (MicrosoftVipTranslate) target;
                ((Throwable) value).getMessage();
                BaseTranslateControl.startTranslate(translate.context, (ListTranslateVO) request, (TranslateListener) listener);
                break;
            }
            case 6: {
                QwenTranslate translate = (QwenTranslate) target;
                ((Throwable) value).getMessage();
                translate.translateWithProviders(translate.context, (ListTranslateVO) request, (TranslateListener) listener);
                break;
            }
            case 7: {
                QwenTurboTranslate translate = (QwenTurboTranslate) target;
                ((Throwable) value).getMessage();
                translate.translateWithProviders(translate.context, (ListTranslateVO) request, (TranslateListener) listener);
                break;
            }
            case 8: {
                RapidAibitTranslate translate = (RapidAibitTranslate) target;
                translate.translateWithProviders(translate.context, (ListTranslateVO) request, (TranslateListener) listener);
                break;
            }
            case 9: {
                RapidApiDeepTranslate translate = (RapidApiDeepTranslate) target;
                translate.translateWithProviders(translate.context, (ListTranslateVO) request, (TranslateListener) listener);
                break;
            }
            case 10: {
                RapidApiIrctcapiTranslate translate = (RapidApiIrctcapiTranslate) target;
                translate.translateWithProviders(translate.context, (ListTranslateVO) request, (TranslateListener) listener);
                break;
            }
            case 11: {
                RapidApiNlpTranslate translate = (RapidApiNlpTranslate) target;
                translate.translateWithProviders(translate.context, (ListTranslateVO) request, (TranslateListener) listener);
                break;
            }
            case 12: {
                RapidMultiTranslate translate = (RapidMultiTranslate) target;
                translate.translateWithProviders(translate.context, (ListTranslateVO) request, (TranslateListener) listener);
                break;
            }
            case 13: {
                RapidUnderGroundTranslate translate = (RapidUnderGroundTranslate) target;
                translate.translateWithProviders(translate.context, (ListTranslateVO) request, (TranslateListener) listener);
                break;
            }
            case 14: {
                YdTranslate translate = (YdTranslate) target;
                translate.translateWithProviders(translate.context, (ListTranslateVO) request, (TranslateListener) listener);
                break;
            }
            case 15: {
                YoudaoTranslate translate = (YoudaoTranslate) target;
                BaseTranslateControl.startTranslate(translate.context, (ListTranslateVO) request, (TranslateListener) listener);
                break;
            }
            case 16: {
                ZhipuFlashTranslate translate = (ZhipuFlashTranslate) target;
                ((Throwable) value).getMessage();
                translate.translateWithProviders(translate.context, (ListTranslateVO) request, (TranslateListener) listener);
                break;
            }
            // The only OCR branch: request and listener are cast to the OCR types, and the retry
            // goes through recognizeWithFallback on the same ZhipuOcr with its own context.
            case 17: {
                ZhipuOcr owner = (ZhipuOcr) target;
                BaseOcrVO ocrRequest = (BaseOcrVO) request;
                OcrListener ocrListener = (OcrListener) listener;
                Throwable throwable = (Throwable) value;
                int retryCount = ZhipuOcr.defaultType;
                throwable.getMessage();
                owner.recognizeWithFallback(owner.context, ocrRequest, ocrListener);
                break;
            }
            // Every kind not listed above, such as 18 or -1, lands here and requires target to be
            // a ZhipuTranslate.
            default: {
                ZhipuTranslate translate = (ZhipuTranslate) target;
                ((Throwable) value).getMessage();
                translate.translateWithProviders(translate.context, (ListTranslateVO) request, (TranslateListener) listener);
                break;
            }
        }
    }
}
