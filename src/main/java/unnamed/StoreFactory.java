package unnamed;

import android.content.Context;

/**
 * Makes the SDK engine for an engine code, by the code each engine's getRowCount() gives. As in
 * TranslateFactory, a code without an engine of its own gets the Google engine (code 2).
 */
public final class StoreFactory {

    public static RecordStore create(Context context, int code) {
        switch (code) {
            case 1: return new BaiduTranslateEngine(context);
            case 4: return new MyMemoryTranslateEngine(context);
            case 8: return new GoogleClientTranslateEngine(context);
            case 9: return new GoogleVipTranslateEngine(context);
            case 15: return new MicrosoftTranslateEngine(context);
            case 16: return new BaiduTranslator(context);
            case 18: return new RapidAiTranslateEngine(context);
            case 19: return new PlusTranslateEngine(context);
            case 31: return new MicrosoftVipTranslateEngine(context);
            case 32: return new WebSitePlusTranslateEngine(context);
            case 34: return new RapidMultiTranslateEngine(context);
            case 36: return new IrctcapiTranslateEngine(context);
            case 45: return new QwenTranslationProvider(context);
            case 46: return new ZhipuFlashTranslateEngine(context);
            case 48: return new SelfHostedGoogleTranslator(context);
            case 55: return new SelfHostedYandexProvider(context);
            default: return new DefaultGoogleTranslateEngine(context);
        }
    }
}
