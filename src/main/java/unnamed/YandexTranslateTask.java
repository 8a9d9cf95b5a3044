/*
 * Runs one Yandex translation. It resolves the target and source language codes through the engine
 * and fills a TranslationConfig with them and the texts. It then sends the config through the
 * shared TranslateClient, and results reach the listener through a ListenerObserver.
 */
package unnamed;

import java.util.List;
import com.mg.translation.language.LanguageVO;

public final class YandexTranslateTask implements Runnable {
    public final YandexTranslator engine;
    public final TranslateCallback.Listener listener;
    public final String sLang;
    public final List<String> texts;
    public final String tLang;

    /**
     * [方法说明]: 构造方法
     *
     * @param engine [参数说明] engine 翻译引擎
     * @param list   [参数说明] text 待翻译的文本
     * @param str    [参数说明] 源语言
     * @param tLang  [参数说明] 目标语言
     * @param lister [参数说明] lister 结果监听
     */
    public YandexTranslateTask(YandexTranslator engine, List<String> list, String str, final String tLang,
                               TranslateCallback.Listener lister) {
        this.engine = engine;
        this.texts = list;
        this.sLang = str;
        this.tLang = tLang;
        this.listener = lister;
    }

    @Override
    public void run() {
        final TranslationConfig conf = new TranslationConfig();
        //目标语
        LanguageVO language = engine.getLanguage(tLang);
        // An unknown target language is reported through CompositeKeyHelper, and run stops without
        // sending.
        if (null != language) {
            conf.setTargetLanguage(language.code);
        } else {
            CompositeKeyHelper.throwIllegalArgument("Unsupported Yandex target language");
            return;
        }
        //源语言
        if (null != sLang && !"Auto".equals(sLang)) {
            //指定源语言
            LanguageVO slanguage = engine.getLanguage(sLang);
            if (null != slanguage) {
                conf.setSourceLanguage(slanguage.code);
            } else {
                CompositeKeyHelper.throwIllegalArgument("Unsupported Yandex source language");
                return;
            }
        } else {
            // 自动
            conf.setSourceLanguage("auto");
        }
        //设置文本
        conf.setTexts(texts.toArray(new String[0]));
        TranslateClient.getInstance().translate(conf, 55, false).subscribe(new ListenerObserver(listener));
    }
}
