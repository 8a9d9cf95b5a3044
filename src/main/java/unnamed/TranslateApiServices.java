/*
 * Holds the HTTP service interfaces for several translation backends, each built through
 * RetrofitServiceManager on first use. Every backend sits in its own holder class, so only the
 * services that are actually referenced get created, and class initialization makes each one
 * thread-safe without locks. getInstance returns a lazily created singleton through double-checked
 * locking; the singleton carries no state, and the holders do not depend on it.
 */
package unnamed;

import com.mg.base.http.RetrofitServiceManager;
import com.mg.translation.http.tranlsate.ai.AiTranslateService;
import com.mg.translation.http.tranlsate.baidu.BaiduTranslateService;
import com.mg.translation.http.tranlsate.deep.DeepTranslateService;
import com.mg.translation.http.tranlsate.google.GoogleClientTranslateService;
import com.mg.translation.http.tranlsate.google.GoogleTranslateService;
import com.mg.translation.http.tranlsate.google.GoogleVipTranslateService;
import com.mg.translation.http.tranlsate.irctcapi.IrctcapiTranslateService;
import com.mg.translation.http.tranlsate.memory.MemoryTranslateService;
import com.mg.translation.http.tranlsate.microsoft.MicrosoftTranslateService;
import com.mg.translation.http.tranlsate.multi.MultiTranslateService;
import com.mg.translation.http.tranlsate.plus.PlusTranslateService;
import com.mg.translation.http.tranlsate.websiteplus.WebSitePlusTranslateService;
import com.mg.translation.http.tranlsate.youdao.YoudaoService;

public final class TranslateApiServices {
    
    /**
     * volatile makes the write of a fully constructed instance visible to other threads, so the
     * unlocked first check in getInstance never sees a partly built object.
     */
    public static volatile TranslateApiServices instance;
    
    public static TranslateApiServices getInstance() {
        // The first check skips locking once the instance exists; the second check, under the
        // lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (TranslateApiServices.class) {
                if (instance == null) {
                    instance = new TranslateApiServices();
                }
            }
        }
        return instance;
    }
    
    /**
     * Holder idiom: the JVM runs this static initializer only when service is first accessed, and
     * at most once, even when several threads reach it at the same time.
     */
    public static final class GoogleServiceHolder {
        /**
         * If creation throws, class initialization fails with ExceptionInInitializerError, and
         * later uses of this holder fail with NoClassDefFoundError instead of retrying.
         */
        public static final GoogleTranslateService service;

        static {
            // This holder and the next one use createString, while every other holder uses
            // createTranslate, so the two groups get their service objects from different factory
            // methods.
            service = RetrofitServiceManager.getInstance().createString("https://translate.googleapis.com/", GoogleTranslateService.class);
        }
    }

    public static final class GoogleClientServiceHolder {
        public static final GoogleClientTranslateService service;

        static {
            service = RetrofitServiceManager.getInstance().createString("https://clients5.google.com/", GoogleClientTranslateService.class);
        }
    }

    public static final class YoudaoServiceHolder {
        public static final YoudaoService service = RetrofitServiceManager.getInstance()
            .createTranslate("", YoudaoService.class);
    }

    /**
     * Each remaining holder follows the same pattern with its own base address and service type,
     * so adding a backend means adding one more holder like these.
     */
    public static final class BaiduServiceHolder {
        public static final BaiduTranslateService service = RetrofitServiceManager.getInstance()
            .createTranslate("https://fanyi-api.baidu.com/", BaiduTranslateService.class);
    }

    public static final class GoogleVipServiceHolder {
        public static final GoogleVipTranslateService service = RetrofitServiceManager.getInstance()
            .createTranslate("https://translation.googleapis.com/", GoogleVipTranslateService.class);
    }

    public static final class DeepServiceHolder {
        public static final DeepTranslateService service = RetrofitServiceManager.getInstance()
            .createTranslate("https://deep-translate1.p.rapidapi.com/", DeepTranslateService.class);
    }

    public static final class MicrosoftServiceHolder {
        public static final MicrosoftTranslateService service = RetrofitServiceManager.getInstance()
            .createTranslate("https://api.cognitive.microsofttranslator.com/", MicrosoftTranslateService.class);
    }

    public static final class AiServiceHolder {
        public static final AiTranslateService service = RetrofitServiceManager.getInstance()
            .createTranslate("https://ai-translate.p.rapidapi.com/", AiTranslateService.class);
    }

    public static final class MultiServiceHolder {
        public static final MultiTranslateService service = RetrofitServiceManager.getInstance()
            .createTranslate("https://rapid-translate-multi-traduction.p.rapidapi.com/", MultiTranslateService.class);
    }

    public static final class PlusServiceHolder {
        public static final PlusTranslateService service = RetrofitServiceManager.getInstance()
            .createTranslate("https://translate-plus.p.rapidapi.com/", PlusTranslateService.class);
    }

    public static final class MemoryServiceHolder {
        public static final MemoryTranslateService service = RetrofitServiceManager.getInstance()
            .createTranslate("https://api.mymemory.translated.net/", MemoryTranslateService.class);
    }

    public static final class WebSitePlusServiceHolder {
        public static final WebSitePlusTranslateService service = RetrofitServiceManager.getInstance()
            .createTranslate("https://api.translateplus.io/", WebSitePlusTranslateService.class);
    }

    public static final class IrctcapiServiceHolder {
        public static final IrctcapiTranslateService service = RetrofitServiceManager.getInstance()
            .createTranslate("https://google-translator9.p.rapidapi.com/", IrctcapiTranslateService.class);
    }
}
