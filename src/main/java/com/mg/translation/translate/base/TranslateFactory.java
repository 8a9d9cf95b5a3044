/*
 * Maps an integer engine id to a new translator object built with the given Context, returned as a
 * BaseTranslateControl. createTranslate is a static chain of exact equality tests, so each call
 * builds a fresh instance and nothing is cached or shared between calls. Any id without a branch
 * falls through to the GoogleTranslate default, which is also what id 2 returns. That includes
 * zero, negatives and gaps such as 5, 6 or 7.
 */
package com.mg.translation.translate.base;

import android.content.Context;

import com.mg.translation.translate.BaiduTranslate;
import com.mg.translation.translate.BdTranslate;
import com.mg.translation.translate.DeepSeekTranslate;
import com.mg.translation.translate.GoogleClientTranslate;
import com.mg.translation.translate.GoogleLocalTranslate;
import com.mg.translation.translate.GoogleTranslate;
import com.mg.translation.translate.GoogleVTranslate;
import com.mg.translation.translate.MicrosoftTranslate;
import com.mg.translation.translate.MicrosoftVipTranslate;
import com.mg.translation.translate.MyMemoryTranslate;
import com.mg.translation.translate.QwenTranslate;
import com.mg.translation.translate.QwenTurboTranslate;
import com.mg.translation.translate.RapidAiTranslate;
import com.mg.translation.translate.RapidAibitTranslate;
import com.mg.translation.translate.RapidApiDeepTranslate;
import com.mg.translation.translate.RapidApiIrctcapiTranslate;
import com.mg.translation.translate.RapidApiNlpTranslate;
import com.mg.translation.translate.RapidApiPlusTranslate;
import com.mg.translation.translate.RapidJustMobiTranslate;
import com.mg.translation.translate.RapidMixerBoxTranslate;
import com.mg.translation.translate.RapidMohammedTranslate;
import com.mg.translation.translate.RapidMultiTranslate;
import com.mg.translation.translate.RapidUnderGroundTranslate;
import com.mg.translation.translate.VipTipsTranslate;
import com.mg.translation.translate.WebSitePlusTranslate;
import com.mg.translation.translate.YdTranslate;
import com.mg.translation.translate.YoudaoTranslate;
import com.mg.translation.translate.ZhipuFlashTranslate;
import com.mg.translation.translate.ZhipuTranslate;

/**
 * Holds only the static factory method and keeps no state, so calls from several threads do not
 * interact here.
 */
public class TranslateFactory {

    /**
     * 根据翻译引擎标识创建具体的翻译实现，未知标识时返回 Google 翻译。
     *
     * @param context 上下文
     * @param engine  翻译引擎标识
     * @return 对应引擎的翻译实例
     */
    public static BaseTranslateControl createTranslate(final Context context, final int engine) {
        // Each branch tests a distinct value, so the order of the tests does not change which
        // class is chosen. A new id needs its own branch with a value not used elsewhere,
        // otherwise the earlier branch wins.
        if (engine == 16) {
            return new BaiduTranslate(context);
        } else if (engine == 2) {
            return new GoogleTranslate(context);
        } else if (engine == 3) {
            return new GoogleLocalTranslate(context);
        } else if (engine == 15) {
            return new MicrosoftTranslate(context);
        } else if (engine == 31) {
            return new MicrosoftVipTranslate(context);
        } else if (engine == 14) {
            return new RapidApiDeepTranslate(context);
        } else if (engine == 1) {
            // Id 1 builds BdTranslate while id 16 builds BaiduTranslate; these are separate
            // branches creating separate classes.
            return new BdTranslate(context);
        } else if (engine == 18) {
            return new RapidAiTranslate(context);
        } else if (engine == 19) {
            return new RapidApiPlusTranslate(context);
        } else if (engine == 11) {
            return new RapidApiNlpTranslate(context);
        } else if (engine == 8) {
            return new GoogleClientTranslate(context);
        } else if (engine == 9) {
            return new GoogleVTranslate(context);
        } else if (engine == 22) {
            return new YdTranslate(context);
        } else if (engine == 23) {
            return new YoudaoTranslate(context);
        } else if (engine == 27) {
            return new RapidAibitTranslate(context);
        } else if (engine == 28) {
            return new RapidMohammedTranslate(context);
        }else if (engine == 29) {
            return new RapidJustMobiTranslate(context);
        }else if (engine == 30) {
            return new RapidUnderGroundTranslate(context);
        }else if (engine == 4) {
            return new MyMemoryTranslate(context);
        }else if (engine == 32) {
            return new WebSitePlusTranslate(context);
        }else if (engine == 21) {
            return new VipTipsTranslate(context);
        }else if (engine == 34) {
            return new RapidMultiTranslate(context);
        }else if (engine == 36) {
            return new RapidApiIrctcapiTranslate(context);
        }else if (engine == 37) {
            return new RapidMixerBoxTranslate(context);
        }else if (engine == 43) {
            return new DeepSeekTranslate(context);
        }else if (engine == 44) {
            return new ZhipuTranslate(context);
        }else if (engine == 46) {
            // Ids 44 to 47 are not tested in numeric order: 46 builds ZhipuFlashTranslate and 45
            // builds QwenTranslate, so read the literal in each test rather than its position.
            return new ZhipuFlashTranslate(context);
        }else if (engine == 45) {
            return new QwenTranslate(context);
        }else if (engine == 47) {
            return new QwenTurboTranslate(context);
        }
        // Fallback for unmatched ids. For example, engine 5 matches no test, so this line returns
        // a GoogleTranslate, the same class as engine 2. Callers cannot tell from the result that
        // the id was unknown.
        return new GoogleTranslate(context);
    }
}
