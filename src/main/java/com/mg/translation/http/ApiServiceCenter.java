package com.mg.translation.http;

import com.mg.base.http.RetrofitServiceManager;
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

/**
 * One Retrofit service object per backend, all built together on the first getInstance call.
 */
public class ApiServiceCenter {
    /**
     * Set only after every service field has been assigned.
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
     * Same interface as qwenOcr, pointed at the US regional host; callers choose between the two
     * fields by region.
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
    public QwenTranslateService qwenTranslate;
    //用于美国的线路
    public QwenTranslateService qwenTranslateUs;

    /**
     * Built once per process; later calls return the same object, so an edited base URL only takes
     * effect after the process restarts.
     */
    public static ApiServiceCenter getInstance() {
        if (instance == null) {
            // Services are assigned on a local object first, so a non-null instance always has
            // every field filled.
            ApiServiceCenter center = new ApiServiceCenter();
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

            // Base URLs end in "/". Retrofit resolves relative endpoint paths against them and
            // rejects a base whose path does not end in a slash.
            center.googleTranslate = RetrofitServiceManager.l().m("https://translate.googleapis.com/", true).create(GoogleTranslateService.class);
            center.googleClientTranslate = RetrofitServiceManager.l().m("https://clients5.google.com/", true).create(GoogleClientTranslateService.class);
            center.nlpTranslate = RetrofitServiceManager.l().j(NlpTranslateService.class, "https://nlp-translation.p.rapidapi.com/");
            center.meTranslate = RetrofitServiceManager.l().j(MeTranslateService.class, "https://translate.service.example/");
            center.youdaoTranslate = RetrofitServiceManager.l().j(YoudaoService.class, "https://openapi.youdao.com/");
            center.baiduTranslate = RetrofitServiceManager.l().j(BaiduTranslateService.class, "https://fanyi-api.baidu.com/");
            center.googleVipTranslate = RetrofitServiceManager.l().j(GoogleVipTranslateService.class, "https://translation.googleapis.com/");
            center.deepTranslate = RetrofitServiceManager.l().j(DeepTranslateService.class, "https://deep-translate1.p.rapidapi.com/");
            center.microsoftTranslate = RetrofitServiceManager.l().j(MicrosoftTranslateService.class, "https://api.cognitive.microsofttranslator.com/");
            center.aiTranslate = RetrofitServiceManager.l().g(AiTranslateService.class, "https://ai-translate.p.rapidapi.com/");
            center.plusTranslate = RetrofitServiceManager.l().j(PlusTranslateService.class, "https://translate-plus.p.rapidapi.com/");
            center.biiTranslate = RetrofitServiceManager.l().j(BiiTranslateService.class, "https://google-translate-text.p.rapidapi.com/");
            center.devTranslate = RetrofitServiceManager.l().j(DevTranslateService.class, "https://text-translator2.p.rapidapi.com/");
            center.aibitTranslate = RetrofitServiceManager.l().j(AibitTranslateService.class, "https://aibit-translator.p.rapidapi.com/");
            center.mohammedTranslate = RetrofitServiceManager.l().j(MohammedTranslateService.class, "https://translate281.p.rapidapi.com/");
            center.justMobiTranslate = RetrofitServiceManager.l().j(JustMobiTranslateService.class, "https://translate-all-languages.p.rapidapi.com/");
            center.undergroundTranslate = RetrofitServiceManager.l().j(UndergroundTranslateService.class, "https://google-translate113.p.rapidapi.com/");
            center.memoryTranslate = RetrofitServiceManager.l().j(MemoryTranslateService.class, "https://api.mymemory.translated.net/");
            center.webSitePlusTranslate = RetrofitServiceManager.l().j(WebSitePlusTranslateService.class, "https://api.translateplus.io/");

            // No trailing slash here, but with an empty path the host root still resolves as "/".
            center.baiduOcr = RetrofitServiceManager.l().h(BaiduOcrService.class, "https://fanyi-api.baidu.com");
            center.baiduAiOcr = RetrofitServiceManager.l().h(BaiduAiOcrService.class, "https://aip.baidubce.com/");
            center.spaceOcr = RetrofitServiceManager.l().h(SpaceOcrService.class, "https://apipro2.ocr.space/");

            center.chatGptTranslate = RetrofitServiceManager.l().g(ChatGPTTranslateService.class, "https://api.openai.com/");

            center.zhipuOcr = RetrofitServiceManager.l().h(ZhipuOcrService.class, "https://open.bigmodel.cn/");
            // Built from the URL alone, with no interface class passed, unlike the other services.
            center.qwenOcr = RetrofitServiceManager.l().f("https://dashscope.aliyuncs.com/");
            //用于美国的线路
            center.qwenOcrUs = RetrofitServiceManager.l().f("https://dashscope-us.aliyuncs.com/");

            center.tiktok = RetrofitServiceManager.l().h(TiktokService.class, "https://open.tiktokapis.com/");
            center.multiTranslate = RetrofitServiceManager.l().j(MultiTranslateService.class, "https://rapid-translate-multi-traduction.p.rapidapi.com/");
            center.irctcapiTranslate = RetrofitServiceManager.l().j(IrctcapiTranslateService.class, "https://google-translator9.p.rapidapi.com/");
            center.mixerBoxTranslate = RetrofitServiceManager.l().j(MixerBoxTranslateService.class, "https://google-translate-v21.p.rapidapi.com/");

            center.douYin = RetrofitServiceManager.l().h(DouYinService.class, "https://open.douyin.com/");

            center.deepSeekTranslate = RetrofitServiceManager.l().g(DeepSeekTranslateService.class, "https://api.deepseek.com/");
            // Same host as zhipuOcr, but translation requests resolve beneath the API path prefix
            // rather than the host root.
            String zhipu = "https://open.bigmodel.cn/api/paas/v4/";

            center.zhipuTranslate = RetrofitServiceManager.l().g(ZhipuTranslateService.class, zhipu);
            // The trailing slash keeps "v1" in the path. An endpoint path "x" resolves to
            // ".../compatible-mode/v1/x", but a path starting with "/" would resolve from the host
            // root and drop the prefix.
            center.qwenTranslate = RetrofitServiceManager.l().g(QwenTranslateService.class, "https://dashscope.aliyuncs.com/compatible-mode/v1/");
            //用于美国的线路
            center.qwenTranslateUs = RetrofitServiceManager.l().g(QwenTranslateService.class, "https://dashscope-us.aliyuncs.com/compatible-mode/v1/");
            // Published last, after all services are created.
            instance = center;
        }
        return instance;
    }

}
