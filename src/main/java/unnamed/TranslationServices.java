/*
 * Lazily created process-wide holder of network service clients, all built through
 * RetrofitServiceManager when the instance is constructed. Only qwenOcrService can change later.
 * setQwenBaseUrl rebuilds it for a new base URL and records that URL in baseUrl.
 */
package unnamed;

import com.mg.base.http.RetrofitServiceManager;
import com.mg.translation.http.douyin.DouYinService;
import com.mg.translation.http.gateway.AiGatewayService;
import com.mg.translation.http.ocr.baidu.BaiduAiOcrService;
import com.mg.translation.http.ocr.baidu.BaiduOcrService;
import com.mg.translation.http.ocr.qwen.QwenOcrService;
import com.mg.translation.http.tiktok.TiktokService;
import com.mg.translation.http.tranlsate.youdao.YoudaoService;

import java.util.concurrent.ConcurrentHashMap;

public final class TranslationServices {

    public static TranslationServices instance;

    public final BaiduOcrService baiduOcrService;
    public final BaiduAiOcrService baiduAiOcrService;
    public final TiktokService tiktokService;
    public final DouYinService douyinService;
    public final AiGatewayService aiGatewayService;
    public YoudaoService youdaoService = null;
    /**
     * volatile, so readers see a client swapped in by setQwenBaseUrl without taking the lock.
     */
    public volatile QwenOcrService qwenOcrService = null;
    public String baseUrl;

    public final ConcurrentHashMap serviceCache = new ConcurrentHashMap<>();

    public TranslationServices() {
        youdaoService = RetrofitServiceManager.getInstance().createTranslate("https://openapi.youdao.com/", YoudaoService.class);
        baiduOcrService = RetrofitServiceManager.getInstance().createOcr("https://fanyi-api.baidu.com",BaiduOcrService.class);
        baiduAiOcrService = RetrofitServiceManager.getInstance().createOcr("https://aip.baidubce.com/",BaiduAiOcrService.class);
        qwenOcrService = RetrofitServiceManager.getInstance().createAi("https://dashscope.aliyuncs.com/", QwenOcrService.class);
        tiktokService = RetrofitServiceManager.getInstance().createOcr("https://open.tiktokapis.com/",TiktokService.class);
        douyinService = RetrofitServiceManager.getInstance().createOcr("https://open.douyin.com/",DouYinService.class);
        // Records the base qwenOcrService was built with, so setQwenBaseUrl can skip an unchanged
        // URL.
        baseUrl = "https://dashscope.aliyuncs.com/";
        aiGatewayService = RetrofitServiceManager.getInstance().createAi("https://api2.backend.example/",AiGatewayService.class);
    }

    /**
     * Synchronized so concurrent first calls create one instance. The first caller pays for
     * building every client.
     */
    public static synchronized TranslationServices getInstance() {
        TranslationServices local = instance;
        return local == null ? (instance = new TranslationServices()) : local;
    }

    public final synchronized void setQwenBaseUrl(String baseUrl){
        // A null or identical URL keeps the current client. A different URL builds the new client
        // first and only then updates baseUrl, so a failed build leaves both fields as they were.
        if (baseUrl != null && !baseUrl.equals(this.baseUrl)) {
            this.qwenOcrService = RetrofitServiceManager.getInstance().createAi(baseUrl,QwenOcrService.class);
            this.baseUrl = baseUrl;
        }
    }


}
