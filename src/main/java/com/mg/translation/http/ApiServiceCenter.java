/*
 * Lazily builds one shared holder of Retrofit service proxies, one per remote translation, OCR,
 * video-platform and chat endpoint. Each proxy comes from RetrofitServiceManager, given a base URL
 * and a service interface. The factory method called (createString, createTranslate,
 * createLlmTranslate, createOcr or createAi) groups the endpoints; how each group's client differs
 * is decided inside RetrofitServiceManager. Callers call getInstance once and then read the public
 * fields to issue requests. Every field is assigned before the new object is stored in instance,
 * so the first call does all the network-client setup at once.
 */
package com.mg.translation.http;

import com.mg.base.http.RetrofitServiceManager;
import com.mg.translation.http.ai.OpenAiChatService;
import com.mg.translation.http.douyin.DouYinService;
import com.mg.translation.http.ocr.baidu.BaiduAiOcrService;
import com.mg.translation.http.ocr.baidu.BaiduOcrService;
import com.mg.translation.http.ocr.qwen.QwenOcrService;
import com.mg.translation.http.ocr.space.SpaceOcrService;
import com.mg.translation.http.ocr.zhipu.ZhipuOcrService;
import com.mg.translation.http.tiktok.TiktokService;
import com.mg.translation.http.tranlsate.ai.AiTranslateService;
import com.mg.translation.http.tranlsate.aibit.AibitTranslateService;
import com.mg.translation.http.tranlsate.baidu.BaiduTranslateService;
import com.mg.translation.http.tranlsate.bii.BiiTranslateService;
import com.mg.translation.http.tranlsate.chatgpt.ChatGPTTranslateService;
import com.mg.translation.http.tranlsate.deep.DeepTranslateService;
import com.mg.translation.http.tranlsate.deepseek.DeepSeekTranslateService;
import com.mg.translation.http.tranlsate.dev.DevTranslateService;
import com.mg.translation.http.tranlsate.google.GoogleClientTranslateService;
import com.mg.translation.http.tranlsate.google.GoogleTranslateService;
import com.mg.translation.http.tranlsate.google.GoogleVipTranslateService;
import com.mg.translation.http.tranlsate.irctcapi.IrctcapiTranslateService;
import com.mg.translation.http.tranlsate.justmobi.JustMobiTranslateService;
import com.mg.translation.http.tranlsate.me.MeTranslateService;
import com.mg.translation.http.tranlsate.memory.MemoryTranslateService;
import com.mg.translation.http.tranlsate.microsoft.MicrosoftTranslateService;
import com.mg.translation.http.tranlsate.mixerbox.MixerBoxTranslateService;
import com.mg.translation.http.tranlsate.mohammed.MohammedTranslateService;
import com.mg.translation.http.tranlsate.multi.MultiTranslateService;
import com.mg.translation.http.tranlsate.nlp.NlpTranslateService;
import com.mg.translation.http.tranlsate.plus.PlusTranslateService;
import com.mg.translation.http.tranlsate.qwen.QwenTranslateService;
import com.mg.translation.http.tranlsate.underground.UndergroundTranslateService;
import com.mg.translation.http.tranlsate.websiteplus.WebSitePlusTranslateService;
import com.mg.translation.http.tranlsate.youdao.YoudaoService;
import com.mg.translation.http.tranlsate.zhipu.ZhipuTranslateService;

public class ApiServiceCenter {
    /**
     * Public and static; getInstance builds a center only while this is null and afterwards
     * returns whatever it holds.
     */
    public static ApiServiceCenter instance;
    public GoogleTranslateService googleTranslate;
    public GoogleClientTranslateService googleClientTranslate;
    public NlpTranslateService nlpTranslate;
    public MeTranslateService meTranslate;
    public YoudaoService youdaoTranslate;
    public BaiduTranslateService baiduTranslate;
    public GoogleVipTranslateService googleVipTranslate;
    public DeepTranslateService deepTranslate;
    public MicrosoftTranslateService microsoftTranslate;
    public AiTranslateService aiTranslate;
    public PlusTranslateService plusTranslate;
    public BiiTranslateService biiTranslate;
    public DevTranslateService devTranslate;
    public BaiduOcrService baiduOcr;
    public BaiduAiOcrService baiduAiOcr;
    public SpaceOcrService spaceOcr;
    public ZhipuOcrService zhipuOcr;
    public QwenOcrService qwenOcr;
    /**
     * A second proxy of the same interface as qwenOcr, pointed at a different regional host;
     * choosing between the two is left to callers.
     */
    public QwenOcrService qwenOcrUs;
    public AibitTranslateService aibitTranslate;
    public MohammedTranslateService mohammedTranslate;
    public JustMobiTranslateService justMobiTranslate;
    public UndergroundTranslateService undergroundTranslate;
    public MemoryTranslateService memoryTranslate;
    public WebSitePlusTranslateService webSitePlusTranslate;
    public ChatGPTTranslateService chatGptTranslate;
    public TiktokService tiktok;
    public MultiTranslateService multiTranslate;
    public IrctcapiTranslateService irctcapiTranslate;
    public MixerBoxTranslateService mixerBoxTranslate;
    public DouYinService douYin;

    public DeepSeekTranslateService deepSeekTranslate;
    public ZhipuTranslateService zhipuTranslate;
    /**
     * Shares its base URL with zhipuTranslate but uses a general chat interface, so both can use
     * the same versioned path prefix.
     */
    public OpenAiChatService zhipuChat;
    public QwenTranslateService qwenTranslate;
    //用于美国的线路
    public QwenTranslateService qwenTranslateUs;

    public static ApiServiceCenter getInstance() {
        if (instance == null) {
            ApiServiceCenter center = new ApiServiceCenter();
            // These assignments leave the fields at their default null; each of them gets a proxy
            // further down, and fields missing from this list are set there too.
            center.googleTranslate = null;
            center.googleClientTranslate = null;
            center.nlpTranslate = null;
            center.meTranslate = null;
            center.youdaoTranslate = null;
            center.googleVipTranslate = null;
            center.deepTranslate = null;
            center.microsoftTranslate = null;
            center.aiTranslate = null;
            center.plusTranslate = null;
            center.baiduAiOcr = null;
            center.spaceOcr = null;
            center.zhipuOcr = null;
            center.qwenOcr = null;
            center.qwenOcrUs = null;
            center.aibitTranslate = null;
            center.mohammedTranslate = null;
            center.justMobiTranslate = null;
            center.undergroundTranslate = null;
            center.multiTranslate = null;
            center.irctcapiTranslate = null;

            // Only the two endpoints on this line and the next are created through createString;
            // all other text-translation services use createTranslate or createLlmTranslate.
            center.googleTranslate = RetrofitServiceManager.getInstance().createString("https://translate.googleapis.com/", GoogleTranslateService.class);
            center.googleClientTranslate = RetrofitServiceManager.getInstance().createString("https://clients5.google.com/", GoogleClientTranslateService.class);
            center.nlpTranslate = RetrofitServiceManager.getInstance().createTranslate("https://nlp-translation.p.rapidapi.com/", NlpTranslateService.class);
            center.meTranslate = RetrofitServiceManager.getInstance().createTranslate("https://translate.service.example/", MeTranslateService.class);
            center.youdaoTranslate = RetrofitServiceManager.getInstance().createTranslate("https://openapi.youdao.com/", YoudaoService.class);
            center.baiduTranslate = RetrofitServiceManager.getInstance().createTranslate("https://fanyi-api.baidu.com/", BaiduTranslateService.class);
            center.googleVipTranslate = RetrofitServiceManager.getInstance().createTranslate("https://translation.googleapis.com/", GoogleVipTranslateService.class);
            center.deepTranslate = RetrofitServiceManager.getInstance().createTranslate("https://deep-translate1.p.rapidapi.com/", DeepTranslateService.class);
            center.microsoftTranslate = RetrofitServiceManager.getInstance().createTranslate("https://api.cognitive.microsofttranslator.com/", MicrosoftTranslateService.class);
            // Although it sits among the plain translation hosts, this service goes through
            // createLlmTranslate like the chat-model services further down.
            center.aiTranslate = RetrofitServiceManager.getInstance().createLlmTranslate("https://ai-translate.p.rapidapi.com/", AiTranslateService.class);
            center.plusTranslate = RetrofitServiceManager.getInstance().createTranslate("https://translate-plus.p.rapidapi.com/", PlusTranslateService.class);
            center.biiTranslate = RetrofitServiceManager.getInstance().createTranslate("https://google-translate-text.p.rapidapi.com/", BiiTranslateService.class);
            center.devTranslate = RetrofitServiceManager.getInstance().createTranslate("https://text-translator2.p.rapidapi.com/", DevTranslateService.class);
            center.aibitTranslate = RetrofitServiceManager.getInstance().createTranslate("https://aibit-translator.p.rapidapi.com/", AibitTranslateService.class);
            center.mohammedTranslate = RetrofitServiceManager.getInstance().createTranslate("https://translate281.p.rapidapi.com/", MohammedTranslateService.class);
            center.justMobiTranslate = RetrofitServiceManager.getInstance().createTranslate("https://translate-all-languages.p.rapidapi.com/", JustMobiTranslateService.class);
            center.undergroundTranslate = RetrofitServiceManager.getInstance().createTranslate("https://google-translate113.p.rapidapi.com/", UndergroundTranslateService.class);
            center.memoryTranslate = RetrofitServiceManager.getInstance().createTranslate("https://api.mymemory.translated.net/", MemoryTranslateService.class);
            center.webSitePlusTranslate = RetrofitServiceManager.getInstance().createTranslate("https://api.translateplus.io/", WebSitePlusTranslateService.class);

            // The base URL has no path, so Retrofit accepts it without a trailing slash; the URLs
            // below that include path segments end in "/", as Retrofit requires for resolving
            // relative endpoint paths.
            center.baiduOcr = RetrofitServiceManager.getInstance().createOcr("https://fanyi-api.baidu.com", BaiduOcrService.class);
            center.baiduAiOcr = RetrofitServiceManager.getInstance().createOcr("https://aip.baidubce.com/", BaiduAiOcrService.class);
            center.spaceOcr = RetrofitServiceManager.getInstance().createOcr("https://apipro2.ocr.space/", SpaceOcrService.class);

            center.chatGptTranslate = RetrofitServiceManager.getInstance().createLlmTranslate("https://api.openai.com/", ChatGPTTranslateService.class);

            center.zhipuOcr = RetrofitServiceManager.getInstance().createOcr("https://open.bigmodel.cn/", ZhipuOcrService.class);
            // The two OCR proxies on this interface are the only fields built with createAi.
            center.qwenOcr = RetrofitServiceManager.getInstance().createAi("https://dashscope.aliyuncs.com/", QwenOcrService.class);
            //用于美国的线路
            center.qwenOcrUs = RetrofitServiceManager.getInstance().createAi("https://dashscope-us.aliyuncs.com/", QwenOcrService.class);

            // The video-platform services reuse createOcr rather than having a factory of their
            // own.
            center.tiktok = RetrofitServiceManager.getInstance().createOcr("https://open.tiktokapis.com/", TiktokService.class);
            center.multiTranslate = RetrofitServiceManager.getInstance().createTranslate("https://rapid-translate-multi-traduction.p.rapidapi.com/", MultiTranslateService.class);
            center.irctcapiTranslate = RetrofitServiceManager.getInstance().createTranslate("https://google-translator9.p.rapidapi.com/", IrctcapiTranslateService.class);
            center.mixerBoxTranslate = RetrofitServiceManager.getInstance().createTranslate("https://google-translate-v21.p.rapidapi.com/", MixerBoxTranslateService.class);

            center.douYin = RetrofitServiceManager.getInstance().createOcr("https://open.douyin.com/", DouYinService.class);

            center.deepSeekTranslate = RetrofitServiceManager.getInstance().createLlmTranslate("https://api.deepseek.com/", DeepSeekTranslateService.class);
            // The base URL already contains the API version path, so ZhipuTranslateService and
            // OpenAiChatService must declare endpoint paths relative to it; a leading "/" in those
            // paths would drop this prefix under Retrofit's URL resolution.
            String zhipu = "https://open.bigmodel.cn/api/paas/v4/";

            center.zhipuTranslate = RetrofitServiceManager.getInstance().createLlmTranslate(zhipu, ZhipuTranslateService.class);
            center.zhipuChat = RetrofitServiceManager.getInstance().createLlmTranslate(zhipu, OpenAiChatService.class);
            // The compatible-mode path prefix is in the base URL, so this interface's relative
            // paths resolve under it, and the same interface is reused for the regional host on
            // the next line.
            center.qwenTranslate = RetrofitServiceManager.getInstance().createLlmTranslate("https://dashscope.aliyuncs.com/compatible-mode/v1/", QwenTranslateService.class);
            //用于美国的线路
            center.qwenTranslateUs = RetrofitServiceManager.getInstance().createLlmTranslate("https://dashscope-us.aliyuncs.com/compatible-mode/v1/", QwenTranslateService.class);
            // Assigned last, after every proxy exists, so a center seen through instance on this
            // thread always has its fields filled.
            instance = center;
        }
        // Later calls skip construction and return the stored object, so every caller shares the
        // same proxies.
        return instance;
    }

}
