/*
 * Builds each engine's translate request and returns the Retrofit call as an RxJava stream. Keys
 * come either from the modular plug-in (an ApiKeyVO entry passed through decryptText) or straight
 * from TranslateUtils and QwenApiConfigProvider. Bodies are made by HttpUtil or by Gson. Every
 * Observable method goes through onMain, and every one that takes a context also goes through
 * withFallback. The Singles built from those streams inherit that wrapping, while newCall,
 * buildRequest, buildTask, translateSingle and translateMultiple return the bare call, so their
 * subscriber picks the threads and receives errors itself.
 */
package com.mg.translation.http.tranlsate;

import android.content.Context;

import com.mg.base.BaseUtils;
import com.mg.base.GsonUtil;
import com.mg.base.HttpUtil;
import com.mg.base.IModularize;
import com.mg.base.http.RetrofitServiceManager;
import com.mg.base.vo.ApiKeyVO;
import com.mg.translation.config.QwenApiConfigProvider;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.http.ai.OpenAiChatService;
import com.mg.translation.http.req.AibitTranslateJsonReq;
import com.mg.translation.http.req.DeepSeekTranslateReq;
import com.mg.translation.http.req.GoogleClientTranslateReq;
import com.mg.translation.http.req.GoogleTranslateReq;
import com.mg.translation.http.req.GoogleVipListTranslateReq;
import com.mg.translation.http.req.HeBingBingTranslateReq;
import com.mg.translation.http.req.IrctcapiJsonTranslateReq;
import com.mg.translation.http.req.IrctcapiTranslateReq;
import com.mg.translation.http.req.MeTranslateReq;
import com.mg.translation.http.req.MicrosoftTranslateReq;
import com.mg.translation.http.req.MultiTranslateJsonReq;
import com.mg.translation.http.req.NlpTranslateJsonReq;
import com.mg.translation.http.req.QwenMtTranslateReq;
import com.mg.translation.http.req.UnderGroundTranslateJsonReq;
import com.mg.translation.http.req.YoudaoTranslateReq;
import com.mg.translation.http.result.BaiduAiTranslateResult;
import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.translation.http.result.MeTranslateHttpResult;
import com.mg.translation.http.result.YoudaoTranslateHttpResult;
import com.mg.translation.translate.vo.AibitTranslateJsonResult;
import com.mg.translation.translate.vo.GoogleTranslateResult;
import com.mg.translation.translate.vo.HeBingBingTranslateJsonResult;
import com.mg.translation.translate.vo.HeBingBingTranslateResult;
import com.mg.translation.translate.vo.IrctcapiTranslateResult;
import com.mg.translation.translate.vo.MicrosoftTranslateResult;
import com.mg.translation.translate.vo.NlpTranslateJsonResult;
import com.mg.translation.utils.TranslateUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import unnamed.ChatCompletion;
import unnamed.ChatRequest;
import unnamed.ProviderResponse;
import unnamed.TranslateFallbackFunction;
import unnamed.TranslateTextTask2;
import unnamed.TranslationConfig;

/**
 * The translate calls of the engines: each one sends its request through its service in
 * ApiServiceCenter, works on the io scheduler and answers on the main thread. The calls that take a
 * context turn a failure into the engine's placeholder result (TranslateFallbackFunction), which
 * also records the engine's failure time.
 */
public class TranslateRepository {
    /**
     * One shared instance. buildTask is the only instance method, so callers reach it through
     * getInstance(), while every other method is called statically.
     */
    private static final TranslateRepository INSTANCE = new TranslateRepository();

    public static TranslateRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Subscribes on the io pool so the network call leaves the caller's thread. Items, completion
     * and errors are then delivered on the Android main thread.
     */
    private static <T> Observable<T> onMain(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * onErrorReturn sits after observeOn, so the error reaches TranslateFallbackFunction on the
     * main thread, and its return value is emitted as a normal item. Subscribers of these streams
     * therefore see no onError for a failed call, only the value built for that kind. The kind is
     * handed to the function unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T> Observable<T> withFallback(Context context, int kind, Observable<T> observable) {
        return onMain(observable).onErrorReturn(new TranslateFallbackFunction(context, kind));
    }

    /**
     * Null when no modular plug-in is registered. Each caller then passes a null key on instead of
     * calling decrypt.
     */
    private static ApiKeyVO keys(Context context) {
        IModularize modularize = TranslateUtils.getModularize();
        return modularize == null ? null : modularize.getApiKey(context);
    }

    /**
     * Decrypts a stored key through the plug-in, or returns null without a plug-in, the same way
     * keys() does.
     */
    private static String decrypt(Context context, String encrypted) {
        IModularize modularize = TranslateUtils.getModularize();
        return modularize == null ? null : modularize.decryptText(context, encrypted);
    }

    /**
     * Body for the calls that send a ready JSON string. The charset in the media type makes OkHttp
     * encode the string as UTF-8.
     */
    private static RequestBody json(String content) {
        return RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), content);
    }

    /** Free Google translate; the answer is the raw JSON array. */
    public static Observable<String> translate(Context context, GoogleTranslateReq req) {
        // Every request field goes into the query map. On error the stream emits the fallback for
        // kind 21 instead.
        return withFallback(context, 21, ApiServiceCenter.getInstance().googleTranslate.googleTranslate(HttpUtil.toMap(req)));
    }

    /** Google's client endpoint: q goes in the form body, the other fields in the query. */
    public static Observable<String> googleClientTranslate(Context context, GoogleClientTranslateReq req) {
        Map<String, String> fields = HttpUtil.toMap(req);
        // q is taken out so the text travels once, as the form body from req.getQ(), rather than
        // also in the query. This remove needs the map from toMap to be mutable.
        fields.remove("q");
        return withFallback(context, 14, ApiServiceCenter.getInstance().googleClientTranslate.googleClientTranslate(fields, req.getQ()));
    }

    /** Cloud Translation v2 with the app's key, package and signing certificate. */
    public static Observable<GoogleTranslateResult> googleVipTranslate(Context context, GoogleVipListTranslateReq req, String key) {
        // The package name and the signing-certificate hash are passed ahead of the key, which
        // goes in as a one-entry map under "key". The request object itself becomes the body.
        return withFallback(context, 20, ApiServiceCenter.getInstance().googleVipTranslate.googleTranslateVip(context.getPackageName(),
                BaseUtils.getSignatureHash(context), Collections.singletonMap("key", key), HttpUtil.toRequestBody(req)));
    }

    /** The app backend's translate endpoint. */
    public static Observable<MeTranslateHttpResult> meTranslate(MeTranslateReq req) {
        // No fallback here. An error reaches the subscriber on the main thread, and a delivered
        // answer is judged with isSuccess(), where code 0 or 200 counts as success.
        return onMain(ApiServiceCenter.getInstance().meTranslate.meTranslate(HttpUtil.toRequestBody(req)));
    }

    /** Youdao translation through the app backend. */
    public static Observable<MeTranslateHttpResult> ydTranslate(MeTranslateReq req) {
        return onMain(ApiServiceCenter.getInstance().meTranslate.youdaoTranslate(HttpUtil.toRequestBody(req)));
    }

    /** Youdao's batch translate with the lines to translate. */
    public static Observable<YoudaoTranslateHttpResult> youdaoTranslate(YoudaoTranslateReq req, String[] contentArray) {
        // Writes the lines into the caller's request object, so the same req still carries q after
        // the call, and then sends that object as the body.
        req.setQ(contentArray);
        return onMain(ApiServiceCenter.getInstance().youdaoTranslate.youdaoTranslate(req));
    }

    /** Baidu AI text translation with an access token. */
    public static Observable<BaiduAiTranslateResult> baiduTranslate(String accessToken, RequestBody body) {
        // The token and body are passed through unchanged. With no fallback, errors reach the
        // subscriber.
        return onMain(ApiServiceCenter.getInstance().baiduAiOcr.baiduAiTranslate(accessToken, body));
    }

    /** Microsoft Translator with the free key; the items come wrapped with code 200. */
    public static Observable<MicrosoftTranslateResult> microsoftTranslate(Context context, MicrosoftTranslateReq req, String contents) {
        ApiKeyVO keys = keys(context);
        // A missing plug-in or key leaves key null, and the call is still made.
        String key = keys == null ? null : decrypt(context, keys.getFreeMicrosoftKey());
        // The first header argument is passed as null. The mapping into a code-200 result sits
        // inside the stream given to withFallback, so a failure anywhere, the mapping included,
        // becomes the fallback value for kind 7.
        return withFallback(context, 7, ApiServiceCenter.getInstance().microsoftTranslate
                .microsoftTranslate(null, key, "application/json", HttpUtil.toMap(req), json(contents))
                .map(items -> new MicrosoftTranslateResult(200, items)));
    }

    /** Microsoft Translator with the VIP key; the items come wrapped with code 200. */
    public static Observable<MicrosoftTranslateResult> microsoftVipTranslate(Context context, MicrosoftTranslateReq req, String contents) {
        ApiKeyVO keys = keys(context);
        String key = keys == null ? null : decrypt(context, keys.getMicrosoftKey());
        // The same call as microsoftTranslate, differing only in the key getter and in fallback
        // kind 2.
        return withFallback(context, 2, ApiServiceCenter.getInstance().microsoftTranslate
                .microsoftTranslate(null, key, "application/json", HttpUtil.toMap(req), json(contents))
                .map(items -> new MicrosoftTranslateResult(200, items)));
    }

    /** The NLP translation API with a JSON object of texts. */
    public static Observable<NlpTranslateJsonResult> nlpTranslateJson(Context context, NlpTranslateJsonReq req) {
        ApiKeyVO keys = keys(context);
        String key = keys == null ? null : decrypt(context, keys.getRapidNlpKey());
        // The host header is fixed, the key is decrypted as above, and the request goes out as a
        // field map.
        return withFallback(context, 8, ApiServiceCenter.getInstance().nlpTranslate
                .nlpJsonTranslate("nlp-translation.p.rapidapi.com", key, HttpUtil.toMap(req)));
    }

    public static Observable<IrctcapiTranslateResult> irctcapiTranslate(Context context, IrctcapiTranslateReq req) {
        return irctcapi(context, HttpUtil.toRequestBody(req));
    }

    public static Observable<IrctcapiTranslateResult> irctcapiJsonTranslate(Context context, IrctcapiJsonTranslateReq req) {
        return irctcapi(context, HttpUtil.toRequestBody(req));
    }

    /**
     * Both irctcapi variants funnel here and differ only in which request object is serialised
     * into the body. They share the host, the key and fallback kind 12.
     */
    private static Observable<IrctcapiTranslateResult> irctcapi(Context context, RequestBody body) {
        ApiKeyVO keys = keys(context);
        String key = keys == null ? null : decrypt(context, keys.getRapidIrctcapiKey());
        return withFallback(context, 12, ApiServiceCenter.getInstance().irctcapiTranslate
                .irctcapiTranslate("google-translator9.p.rapidapi.com", key, body));
    }

    /** The AI translate API with one text. */
    public static Observable<HeBingBingTranslateResult> translateText(Context context, HeBingBingTranslateReq req) {
        ApiKeyVO keys = keys(context);
        String key = keys == null ? null : decrypt(context, keys.getRapidAiKey());
        return withFallback(context, 25, ApiServiceCenter.getInstance().aiTranslate
                .aiTranslate("ai-translate.p.rapidapi.com", key, HttpUtil.toRequestBody(req)));
    }

    /** The AI translate API with several texts. */
    public static Observable<HeBingBingTranslateJsonResult> translateTexts(Context context, HeBingBingTranslateReq req) {
        ApiKeyVO keys = keys(context);
        String key = keys == null ? null : decrypt(context, keys.getRapidAiKey());
        // Shares host and key with translateText but uses the JSON endpoint and fallback kind 4
        // instead of 25.
        return withFallback(context, 4, ApiServiceCenter.getInstance().aiTranslate
                .aiJsonTranslate("ai-translate.p.rapidapi.com", key, HttpUtil.toRequestBody(req)));
    }

    /** The multi-translation API with several texts; one list of translations per text. */
    public static Observable<List<List<String>>> rapidMultiTranslate(Context context, MultiTranslateJsonReq req) {
        // The key comes straight from TranslateUtils, not through ApiKeyVO and decrypt.
        // translateJson gets its key the same way.
        return withFallback(context, 18, ApiServiceCenter.getInstance().multiTranslate
                .multiJsonTranslate("rapid-translate-multi-traduction.p.rapidapi.com", TranslateUtils.getRapidMultiKey(context), HttpUtil.toRequestBody(req)));
    }

    public static Observable<AibitTranslateJsonResult> aibitTranslateJson(Context context, AibitTranslateJsonReq req) {
        ApiKeyVO keys = keys(context);
        String key = keys == null ? null : decrypt(context, keys.getRapidAibitKey());
        // Fallback kind 0. The whole request is serialised as the body of the JSON endpoint.
        return withFallback(context, 0, ApiServiceCenter.getInstance().aibitTranslate
                .aibitTranslateJson("aibit-translator.p.rapidapi.com", key, HttpUtil.toRequestBody(req)));
    }

    /** The Google Translate113 API with several texts. */
    public static Observable<AibitTranslateJsonResult> translateJson(Context context, UnderGroundTranslateJsonReq req) {
        // Answers with the Aibit JSON result class, the type that the underground JSON endpoint
        // declares.
        return withFallback(context, 23, ApiServiceCenter.getInstance().undergroundTranslate
                .underGroundTranslateJson("google-translate113.p.rapidapi.com", TranslateUtils.getRapidUnderGroundKey(context), HttpUtil.toRequestBody(req)));
    }

    public static Observable<DeepSeekTranslationResult> deepSeekTranslate(Context context, DeepSeekTranslateReq req) {
        // The bearer value is built from the TranslateUtils key. Content-Type and Accept are both
        // JSON, and the request is serialised by Gson rather than by HttpUtil.
        return withFallback(context, 1, ApiServiceCenter.getInstance().deepSeekTranslate
                .translate("Bearer " + TranslateUtils.getDeepSeekKey(context), "application/json", "application/json", json(GsonUtil.toJson(req))));
    }

    public static Observable<DeepSeekTranslationResult> zhipuTranslate(Context context, DeepSeekTranslateReq req) {
        // The same shape as deepSeekTranslate, sent through the Zhipu service with fallback kind
        // 16.
        return withFallback(context, 16, ApiServiceCenter.getInstance().zhipuTranslate
                .translate("Bearer " + TranslateUtils.getZhipuKey(context), "application/json", "application/json", json(GsonUtil.toJson(req))));
    }

    /** The AI enhancement's chat requests, one answer each. */
    public static Single<DeepSeekTranslationResult> requestDeepSeek(Context context, DeepSeekTranslateReq req) {
        // singleOrError turns the call's item into a Single. Because the stream is already
        // fallback-wrapped, a failed call yields the fallback value rather than an error. An empty
        // stream would still end in an error.
        return deepSeekTranslate(context, req).singleOrError();
    }

    public static Single<DeepSeekTranslationResult> requestZhipu(Context context, DeepSeekTranslateReq req) {
        return zhipuTranslate(context, req).singleOrError();
    }

    public static Single<DeepSeekTranslationResult> requestQwen(Context context, DeepSeekTranslateReq req) {
        ApiServiceCenter center = ApiServiceCenter.getInstance();
        // The region test picks one of two service instances of the same interface. The fourth
        // argument is null, and the key comes from QwenApiConfigProvider.
        return withFallback(context, 22, (BaseUtils.isChineseRegion(context) ? center.qwenTranslate : center.qwenTranslateUs)
                .translate("Bearer " + QwenApiConfigProvider.getConfig(context).apiKey, "application/json", "application/json", null,
                        json(GsonUtil.toJson(req)))).singleOrError();
    }

    /** Qwen-MT through DashScope: the China line inside China, the US line elsewhere. */
    public static Observable<DeepSeekTranslationResult> request(Context context, QwenMtTranslateReq req) {
        ApiServiceCenter center = ApiServiceCenter.getInstance();
        // The same call as requestQwen, kept as an Observable and fed a QwenMtTranslateReq.
        return withFallback(context, 22, (BaseUtils.isChineseRegion(context) ? center.qwenTranslate : center.qwenTranslateUs)
                .translate("Bearer " + QwenApiConfigProvider.getConfig(context).apiKey, "application/json", "application/json", null,
                        json(GsonUtil.toJson(req))));
    }

    /** The chat engines' request (type 46, Zhipu's GLM-4-Flash as ZhipuFlashTranslate sends it), answered as the chat completion. */
    public static Single<ChatCompletion> newCall(Context context, int type, ChatRequest request) {
        // Overwrites the model on the caller's request object before it is serialised, whatever
        // value it held. The call is returned without onMain or fallback.
        request.setModel("glm-4-flash");
        return ApiServiceCenter.getInstance().zhipuChat
                .translate("Bearer " + TranslateUtils.getZhipuKey(context), "application/json", "application/json", json(GsonUtil.toJson(request))).singleOrError();
    }

    /** Qwen-MT's request of the SDK engine (type 45) on the DashScope line of the region, answered as the chat completion. */
    public static Single<ChatCompletion> buildRequest(Context context, QwenMtTranslateReq request) {
        // Both base URLs end in a slash, which Retrofit needs to resolve the relative path of
        // OpenAiChatService. A service for this base is requested on each call.
        String base = BaseUtils.isChineseRegion(context) ? "https://dashscope.aliyuncs.com/compatible-mode/v1/" : "https://dashscope-us.aliyuncs.com/compatible-mode/v1/";
        return RetrofitServiceManager.getInstance().createLlmTranslate(base, OpenAiChatService.class)
                .translate("Bearer " + QwenApiConfigProvider.getConfig(context).apiKey, "application/json", "application/json", json(GsonUtil.toJson(request))).singleOrError();
    }

    /** The provider engines' app-backend request (fl, tl, q) on the Baidu path (engine type 1), answered as a ProviderResponse. */
    public Single<ProviderResponse> buildTask(TranslationConfig config, int type, boolean selfHosted) {
        // Serialises the whole config as the body. The call is returned bare, with no scheduler or
        // fallback.
        return ApiServiceCenter.getInstance().meTranslate.providerTranslate(HttpUtil.toRequestBody(config)).singleOrError();
    }

    /** The AI translate API with one text of the task (RapidAiTranslateEngine's single-segment call). */
    public static Single<HeBingBingTranslateResult> translateSingle(Context context, TranslateTextTask2 task) {
        ApiKeyVO keys = keys(context);
        String key = keys == null ? null : decrypt(context, keys.getRapidAiKey());
        // Uses the same host and key as translateText, with the task as the body. There is no
        // onMain or fallback, so errors surface to the subscriber.
        return ApiServiceCenter.getInstance().aiTranslate.aiTranslate("ai-translate.p.rapidapi.com", key, HttpUtil.toRequestBody(task)).singleOrError();
    }

    /** The AI translate API with all texts of the task, one translation each. */
    public static Single<HeBingBingTranslateJsonResult> translateMultiple(Context context, TranslateTextTask2 task) {
        ApiKeyVO keys = keys(context);
        String key = keys == null ? null : decrypt(context, keys.getRapidAiKey());
        // The multi-text counterpart of translateSingle, sent to the JSON endpoint and also left
        // bare.
        return ApiServiceCenter.getInstance().aiTranslate.aiJsonTranslate("ai-translate.p.rapidapi.com", key, HttpUtil.toRequestBody(task)).singleOrError();
    }
}
