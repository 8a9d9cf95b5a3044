/*
 * Produces a fallback translation result for one backend, chosen by caseIndex, when an RxJava
 * stream hands this function a value to map. Every branch first asks
 * TranslateUtils.isNetworkAvailable with the stored Context. When that reports no network, result
 * beans carry code 70001 and nothing else happens. Otherwise most branches set 70003 and pass the
 * current time in milliseconds, with a backend-specific key, to MmkvUtils.putLong. Case 20 alone
 * reads its argument, as a Throwable, and writes no timestamp. Several keys and result classes are
 * shared between cases.
 */
package unnamed;

import android.content.Context;

import com.mg.base.MmkvUtils;
import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.translation.http.result.MixerBoxTranslateHttpResult;
import com.mg.translation.translate.vo.AibitTranslateJsonResult;
import com.mg.translation.translate.vo.AibitTranslateResult;
import com.mg.translation.translate.vo.DeepTranslateJsonResult;
import com.mg.translation.translate.vo.DeepTranslateResult;
import com.mg.translation.translate.vo.GoogleTranslateResult;
import com.mg.translation.translate.vo.HeBingBingTranslateJsonResult;
import com.mg.translation.translate.vo.HeBingBingTranslateResult;
import com.mg.translation.translate.vo.IrctcapiTranslateResult;
import com.mg.translation.translate.vo.JustMobiTranslateResult;
import com.mg.translation.translate.vo.MemoryTranslateResult;
import com.mg.translation.translate.vo.MicrosoftTranslateResult;
import com.mg.translation.translate.vo.MohammedTranslateResult;
import com.mg.translation.translate.vo.NlpTranslateJsonResult;
import com.mg.translation.translate.vo.PlusTranslateResult;
import com.mg.translation.translate.vo.UnderGroundTranslateResult;
import com.mg.translation.utils.TranslateUtils;

import io.reactivex.functions.Function;

import java.util.Collections;

import retrofit2.HttpException;

public final class TranslateFallbackFunction implements Function {
    /**
     * Selects the branch in apply. Values 0 to 24 have their own case, and any other value,
     * negatives included, takes the default branch built on HeBingBingTranslateResult.
     */
    public final int caseIndex;
    /**
     * Used both for the network check and for MmkvUtils.getInstance, so it must stay usable for as
     * long as the function may be applied.
     */
    public final Context context;

    /**
     * Stores both values unchanged; nothing checks that caseIndex names an explicit case.
     */
    public TranslateFallbackFunction(Context context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
    }

    /**
     * Returns an Object whose runtime type depends on caseIndex: a result bean for most cases, an
     * empty string for cases 14 and 21, and an empty list for cases 15 and 18. The consuming
     * stream must therefore expect that exact type. The argument is ignored everywhere except in
     * case 20.
     */
    @Override
    public final Object apply(Object obj) {
        // These locals are declared once and reassigned per case. Cases 17 and 19 use their own
        // locals instead, with the same effect.
        Context context2;
        Throwable th;
        AibitTranslateJsonResult aibitTranslateJsonResult;
        switch (this.caseIndex) {
            // Returns an Aibit JSON result whose code goes through setStatusCode. Its timestamp
            // key, AIBIT_TRANSLATE_STATE, is shared with case 24.
            case 0:
                context2 = this.context;
                aibitTranslateJsonResult = new AibitTranslateJsonResult();
                // The network check runs before any timestamp write, so an offline call never
                // updates the stored time. Offline, this yields a result with status 70001 and no
                // putLong call.
                if (!TranslateUtils.isNetworkAvailable(context2)) {
                    aibitTranslateJsonResult.setStatusCode(70001);
                    return aibitTranslateJsonResult;
                }
                aibitTranslateJsonResult.setStatusCode(70003);
                // The stored value is the wall-clock time when apply runs, so it marks when the
                // fallback was produced.
                MmkvUtils.getInstance(context2).putLong(System.currentTimeMillis(), "AIBIT_TRANSLATE_STATE");
                return aibitTranslateJsonResult;
            // Cases 1, 16 and 22 all build a DeepSeekTranslationResult and differ only in the key
            // they write: DEEPSEEK, ZHIPU and QWEN respectively.
            case 1:
                context2 = this.context;
                DeepSeekTranslationResult deepSeekTranslationResult = new DeepSeekTranslationResult();
                if (!TranslateUtils.isNetworkAvailable(context2)) {
                    deepSeekTranslationResult.setCode(70001);
                    return deepSeekTranslationResult;
                }
                deepSeekTranslationResult.setCode(70003);
                MmkvUtils.getInstance(context2).putLong(System.currentTimeMillis(), "DEEPSEEK_TRANSLATE_STATE");
                return deepSeekTranslationResult;
            // Cases 2 and 7 share MicrosoftTranslateResult. Only the key separates this VIP branch
            // from the plain one.
            case 2:
                context2 = this.context;
                MicrosoftTranslateResult microsoftVipTranslateResult = new MicrosoftTranslateResult();
                if (!TranslateUtils.isNetworkAvailable(context2)) {
                    microsoftVipTranslateResult.setCode(70001);
                    return microsoftVipTranslateResult;
                }
                microsoftVipTranslateResult.setCode(70003);
                MmkvUtils.getInstance(context2).putLong(System.currentTimeMillis(), "MICROSOFT_VIP_TRANSLATE_STATE");
                return microsoftVipTranslateResult;
            // Cases 3 and 10 write the same DEEP_TRANSLATE_STATE key but return different classes:
            // the JSON form here and DeepTranslateResult in case 10. A change to that key affects
            // both.
            case 3:
                context2 = this.context;
                DeepTranslateJsonResult deepTranslateJsonResult = new DeepTranslateJsonResult();
                if (!TranslateUtils.isNetworkAvailable(context2)) {
                    deepTranslateJsonResult.setCode(70001);
                    return deepTranslateJsonResult;
                }
                deepTranslateJsonResult.setCode(70003);
                MmkvUtils.getInstance(context2).putLong(System.currentTimeMillis(), "DEEP_TRANSLATE_STATE");
                return deepTranslateJsonResult;
            // Writes AI_TRANSLATE_STATE, the same key as the default branch, which returns
            // HeBingBingTranslateResult instead of this JSON form.
            case 4:
                context2 = this.context;
                HeBingBingTranslateJsonResult bingTranslateJsonResult = new HeBingBingTranslateJsonResult();
                if (!TranslateUtils.isNetworkAvailable(context2)) {
                    bingTranslateJsonResult.setCode(70001);
                    return bingTranslateJsonResult;
                }
                bingTranslateJsonResult.setCode(70003);
                MmkvUtils.getInstance(context2).putLong(System.currentTimeMillis(), "AI_TRANSLATE_STATE");
                return bingTranslateJsonResult;
            case 5:
                context2 = this.context;
                MohammedTranslateResult mohammedTranslateResult = new MohammedTranslateResult();
                if (!TranslateUtils.isNetworkAvailable(context2)) {
                    mohammedTranslateResult.setCode(70001);
                    return mohammedTranslateResult;
                }
                mohammedTranslateResult.setCode(70003);
                MmkvUtils.getInstance(context2).putLong(System.currentTimeMillis(), "MOHAMMED_TRANSLATE_STATE");
                return mohammedTranslateResult;
            // Cases 6 and 17 both return PlusTranslateResult. This one writes
            // WEBSITE_PLUS_TRANSLATE_STATE, and case 17 writes PLUS_TRANSLATE_STATE.
            case 6:
                context2 = this.context;
                PlusTranslateResult plusTranslateResult = new PlusTranslateResult();
                if (!TranslateUtils.isNetworkAvailable(context2)) {
                    plusTranslateResult.setCode(70001);
                    return plusTranslateResult;
                }
                plusTranslateResult.setCode(70003);
                MmkvUtils.getInstance(context2).putLong(System.currentTimeMillis(), "WEBSITE_PLUS_TRANSLATE_STATE");
                return plusTranslateResult;
            case 7:
                context2 = this.context;
                MicrosoftTranslateResult microsoftTranslateResult = new MicrosoftTranslateResult();
                if (!TranslateUtils.isNetworkAvailable(context2)) {
                    microsoftTranslateResult.setCode(70001);
                    return microsoftTranslateResult;
                }
                microsoftTranslateResult.setCode(70003);
                MmkvUtils.getInstance(context2).putLong(System.currentTimeMillis(), "MICROSOFT_TRANSLATE_STATE");
                return microsoftTranslateResult;
            // This class takes its code through setStatus. The code setter differs per class
            // (setCode, setStatus, setStatusCode, setResponseStatus), so copying a branch means
            // checking which one the new class has.
            case 8:
                context2 = this.context;
                NlpTranslateJsonResult nlpTranslateJsonResult = new NlpTranslateJsonResult();
                if (!TranslateUtils.isNetworkAvailable(context2)) {
                    nlpTranslateJsonResult.setStatus(70001);
                    return nlpTranslateJsonResult;
                }
                nlpTranslateJsonResult.setStatus(70003);
                MmkvUtils.getInstance(context2).putLong(System.currentTimeMillis(), "TRANSLO_TRANSLATE_STATE");
                return nlpTranslateJsonResult;
            // Shares UNDERGROUND_TRANSLATE_STATE with case 23, which returns
            // AibitTranslateJsonResult rather than UnderGroundTranslateResult.
            case 9:
                context2 = this.context;
                UnderGroundTranslateResult undergroundTranslateResult = new UnderGroundTranslateResult();
                if (!TranslateUtils.isNetworkAvailable(context2)) {
                    undergroundTranslateResult.setStatusCode(70001);
                    return undergroundTranslateResult;
                }
                undergroundTranslateResult.setStatusCode(70003);
                MmkvUtils.getInstance(context2).putLong(System.currentTimeMillis(), "UNDERGROUND_TRANSLATE_STATE");
                return undergroundTranslateResult;
            case 10:
                context2 = this.context;
                DeepTranslateResult deepTranslateResult = new DeepTranslateResult();
                if (!TranslateUtils.isNetworkAvailable(context2)) {
                    deepTranslateResult.setCode(70001);
                    return deepTranslateResult;
                }
                deepTranslateResult.setCode(70003);
                MmkvUtils.getInstance(context2).putLong(System.currentTimeMillis(), "DEEP_TRANSLATE_STATE");
                return deepTranslateResult;
            case 11:
                context2 = this.context;
                MixerBoxTranslateHttpResult mixerBoxTranslateHttpResult = new MixerBoxTranslateHttpResult();
                if (!TranslateUtils.isNetworkAvailable(context2)) {
                    mixerBoxTranslateHttpResult.setCode(70001);
                    return mixerBoxTranslateHttpResult;
                }
                mixerBoxTranslateHttpResult.setCode(70003);
                MmkvUtils.getInstance(context2).putLong(System.currentTimeMillis(), "MIXERBOX_TRANSLATE_STATE");
                return mixerBoxTranslateHttpResult;
            case 12:
                context2 = this.context;
                IrctcapiTranslateResult irctcapiTranslateResult = new IrctcapiTranslateResult();
                if (!TranslateUtils.isNetworkAvailable(context2)) {
                    irctcapiTranslateResult.setCode(70001);
                    return irctcapiTranslateResult;
                }
                irctcapiTranslateResult.setCode(70003);
                MmkvUtils.getInstance(context2).putLong(System.currentTimeMillis(), "IRCTCAPI_TRANSLATE_STATE");
                return irctcapiTranslateResult;
            // JustMobiTranslateResult, like the Nlp result in case 8, uses setStatus rather than
            // setCode.
            case 13:
                context2 = this.context;
                JustMobiTranslateResult justMobiTranslateResult = new JustMobiTranslateResult();
                if (!TranslateUtils.isNetworkAvailable(context2)) {
                    justMobiTranslateResult.setStatus(70001);
                    return justMobiTranslateResult;
                }
                justMobiTranslateResult.setStatus(70003);
                MmkvUtils.getInstance(context2).putLong(System.currentTimeMillis(), "JUSTMOBI_TRANSLATE_STATE");
                return justMobiTranslateResult;
            // There is no result bean here. An empty string is returned whether or not the network
            // is available, and only the GOOGLE_FREE_CLIENT_STATE_NEW timestamp write depends on
            // the check.
            case 14:
                context2 = this.context;
                if (!TranslateUtils.isNetworkAvailable(context2)) {
                    return "";
                }
                MmkvUtils.getInstance(context2).putLong(System.currentTimeMillis(), "GOOGLE_FREE_CLIENT_STATE_NEW");
                return "";
            // Cases 15 and 18 are identical: both write MULTI_TRANSLATE_STATE and return
            // Collections.EMPTY_LIST. That is a shared immutable list, so consumers cannot add to
            // it.
            case 15:
                context2 = this.context;
                if (!TranslateUtils.isNetworkAvailable(context2)) {
                    return Collections.EMPTY_LIST;
                }
                MmkvUtils.getInstance(context2).putLong(System.currentTimeMillis(), "MULTI_TRANSLATE_STATE");
                return Collections.EMPTY_LIST;
            case 16:
                context2 = this.context;
                DeepSeekTranslationResult deepSeekTranslationResult2 = new DeepSeekTranslationResult();
                if (!TranslateUtils.isNetworkAvailable(context2)) {
                    deepSeekTranslationResult2.setCode(70001);
                    return deepSeekTranslationResult2;
                }
                deepSeekTranslationResult2.setCode(70003);
                MmkvUtils.getInstance(context2).putLong(System.currentTimeMillis(), "ZHIPU_TRANSLATE_STATE");
                return deepSeekTranslationResult2;
            case 17:
                Context context3 = this.context;
                PlusTranslateResult plusTranslateResult2 = new PlusTranslateResult();
                if (!TranslateUtils.isNetworkAvailable(context3)) {
                    plusTranslateResult2.setCode(70001);
                    return plusTranslateResult2;
                }
                plusTranslateResult2.setCode(70003);
                MmkvUtils.getInstance(context3).putLong(System.currentTimeMillis(), "PLUS_TRANSLATE_STATE");
                return plusTranslateResult2;
            case 18:
                context2 = this.context;
                if (!TranslateUtils.isNetworkAvailable(context2)) {
                    return Collections.EMPTY_LIST;
                }
                MmkvUtils.getInstance(context2).putLong(System.currentTimeMillis(), "MULTI_TRANSLATE_STATE");
                return Collections.EMPTY_LIST;
            // MemoryTranslateResult is set through setResponseStatus, with the same 70001 and
            // 70003 values as the other beans.
            case 19:
                Context context4 = this.context;
                MemoryTranslateResult memoryTranslateResult = new MemoryTranslateResult();
                if (!TranslateUtils.isNetworkAvailable(context4)) {
                    memoryTranslateResult.setResponseStatus(70001);
                    return memoryTranslateResult;
                }
                memoryTranslateResult.setResponseStatus(70003);
                MmkvUtils.getInstance(context4).putLong(System.currentTimeMillis(), "MEMORY_TRANSLATE_STATE");
                return memoryTranslateResult;
            // This is the only branch that reads its argument, cast to Throwable, so a
            // non-Throwable input throws ClassCastException. It chooses among three codes and
            // never writes a timestamp.
            case 20:
                context2 = this.context;
                th = (Throwable) obj;
                GoogleTranslateResult googleTranslateResult = new GoogleTranslateResult();
                if (!TranslateUtils.isNetworkAvailable(context2)) {
                    googleTranslateResult.setCode(70001);
                    return googleTranslateResult;
                } else if (th instanceof HttpException) {
                    th.getMessage();
                    googleTranslateResult.setCode(70002);
                    return googleTranslateResult;
                } else {
                    googleTranslateResult.setCode(70003);
                    return googleTranslateResult;
                }
            // Mirrors case 14, with the key GOOGLE_FREE_TRANSLATE_STATE_NEW.
            case 21:
                context2 = this.context;
                if (!TranslateUtils.isNetworkAvailable(context2)) {
                    return "";
                }
                MmkvUtils.getInstance(context2).putLong(System.currentTimeMillis(), "GOOGLE_FREE_TRANSLATE_STATE_NEW");
                return "";
            case 22:
                context2 = this.context;
                DeepSeekTranslationResult deepSeekTranslationResult3 = new DeepSeekTranslationResult();
                if (!TranslateUtils.isNetworkAvailable(context2)) {
                    deepSeekTranslationResult3.setCode(70001);
                    return deepSeekTranslationResult3;
                }
                deepSeekTranslationResult3.setCode(70003);
                MmkvUtils.getInstance(context2).putLong(System.currentTimeMillis(), "QWEN_TRANSLATE_STATE");
                return deepSeekTranslationResult3;
            // Returns AibitTranslateJsonResult but writes UNDERGROUND_TRANSLATE_STATE, not the
            // AIBIT_TRANSLATE_STATE key that case 0 writes with the same class.
            case 23:
                context2 = this.context;
                AibitTranslateJsonResult aibitTranslateJsonResult2 = new AibitTranslateJsonResult();
                if (!TranslateUtils.isNetworkAvailable(context2)) {
                    aibitTranslateJsonResult2.setStatusCode(70001);
                    return aibitTranslateJsonResult2;
                }
                aibitTranslateJsonResult2.setStatusCode(70003);
                MmkvUtils.getInstance(context2).putLong(System.currentTimeMillis(), "UNDERGROUND_TRANSLATE_STATE");
                return aibitTranslateJsonResult2;
            // Uses the non-JSON AibitTranslateResult and shares AIBIT_TRANSLATE_STATE with case 0.
            case 24:
                context2 = this.context;
                AibitTranslateResult aibitTranslateResult = new AibitTranslateResult();
                if (!TranslateUtils.isNetworkAvailable(context2)) {
                    aibitTranslateResult.setStatusCode(70001);
                    return aibitTranslateResult;
                }
                aibitTranslateResult.setStatusCode(70003);
                MmkvUtils.getInstance(context2).putLong(System.currentTimeMillis(), "AIBIT_TRANSLATE_STATE");
                return aibitTranslateResult;
            // Reached for 25 and for every value outside 0 to 24. The condition is inverted
            // compared with the other branches, but the outcome is the same: 70003 plus an
            // AI_TRANSLATE_STATE write when online, and 70001 when offline.
            default:
                context2 = this.context;
                HeBingBingTranslateResult heBingBingTranslateResult = new HeBingBingTranslateResult();
                if (TranslateUtils.isNetworkAvailable(context2)) {
                    heBingBingTranslateResult.setCode(70003);
                    MmkvUtils.getInstance(context2).putLong(System.currentTimeMillis(), "AI_TRANSLATE_STATE");
                } else {
                    heBingBingTranslateResult.setCode(70001);
                }
                return heBingBingTranslateResult;
        }
    }
}
