/*
 * Handles both replies of a text translation request as an RxJava Consumer, with the constructor
 * choice setting the branch. Selector 0 receives an access-token reply. On success it stores the
 * token and the current time in MMKV, then continues the same request through translateWithToken.
 * Selector 1 receives the translation reply and gives its text to the listener. In either branch,
 * a null or unsuccessful reply goes to notifyFailure on the translator.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.MmkvUtils;
import com.mg.translation.http.result.BaiduAiTranslateResult;
import com.mg.translation.http.result.GetAccessTokenResult;
import com.mg.translation.translate.BaiduTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

public final class BaiduTranslateCallback implements Consumer {
    public final int selector;
    public final BaiduTranslate translator;
    public final TranslateListener listener;
    public final BaseTranslateVO translateVO;

    /**
     * The two constructors differ only in parameter order: listener before value object gives
     * selector 1, the translation-reply branch.
     */
    public BaiduTranslateCallback(BaiduTranslate baiduTranslate, TranslateListener translateListener, BaseTranslateVO baseTranslateVO) {
        this.selector = 1;
        this.translator = baiduTranslate;
        this.listener = translateListener;
        this.translateVO = baseTranslateVO;
    }

    /**
     * Value object before listener gives selector 0, the access-token branch.
     */
    public BaiduTranslateCallback(BaiduTranslate baiduTranslate, BaseTranslateVO baseTranslateVO, TranslateListener translateListener) {
        this.selector = 0;
        this.translator = baiduTranslate;
        this.translateVO = baseTranslateVO;
        this.listener = translateListener;
    }

    @Override
    public final void accept(Object object) {
        switch (this.selector) {
            default: {
                Object object2;
                object = (BaiduAiTranslateResult)object;
                // Success needs a non-null reply, a success flag and non-empty translated text;
                // TextUtils.isEmpty treats null and "" alike, so either case takes the failure
                // path.
                if (object != null && ((BaiduAiTranslateResult)object).isSuccess() && !TextUtils.isEmpty((String)(object2 = ((BaiduAiTranslateResult)object).getTranslatedText()))) {
                    this.translateVO.setTranslateResult((String)object2);
                    this.listener.onSuccess(this.translateVO, 16, false);
                    return;
                }
                this.translator.notifyFailure(this.listener);
                return;
            }
            case 0: 
        }
        Object object3 = (GetAccessTokenResult)object;
        // The parameter variable is reused to hold the translator's Context for both storage
        // calls.
        object = this.translator.context;
        if (object3 != null && ((GetAccessTokenResult)object3).isSuccess()) {
            object3 = ((GetAccessTokenResult)object3).getAccessToken();
            MmkvUtils.getInstance((Context)object).putString("accessToken", (String)object3);
            // The save time is written next to the token in milliseconds since the epoch, under
            // its own key.
            MmkvUtils.getInstance((Context)object).putLong(System.currentTimeMillis(), "accessToken_time");
            // Passes on the original value object and listener so the follow-up call completes the
            // same request.
            this.translator.translateWithToken(this.translateVO, (String)object3, this.listener);
            return;
        }
        this.translator.notifyFailure(this.listener);
    }
}
