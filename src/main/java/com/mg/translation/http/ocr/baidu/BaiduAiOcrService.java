/*
 * Collects Retrofit calls against one base URL. Four OCR variants post a raw body with explicit
 * content-type and Accept headers. A text translation call and two document create/query calls
 * pass an access token as a query parameter, and a token request is built from a parameter map.
 * Two multipart picture uploads complete the set. The document calls return Single and the rest
 * return Observable.
 */
package com.mg.translation.http.ocr.baidu;

import com.mg.translation.http.req.BaiduAiDocQueryReq;
import com.mg.translation.http.result.BaiDuOcrResult;
import com.mg.translation.http.result.BaiduAiDocCreateResult;
import com.mg.translation.http.result.BaiduAiDocQueryResult;
import com.mg.translation.http.result.BaiduAiTranslateResult;
import com.mg.translation.http.result.BaiduHttpResult;
import com.mg.translation.http.result.GetAccessTokenResult;
import com.mg.translation.ocr.vo.BaiduOcrResultVO;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.Multipart;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;
import retrofit2.http.Header;
import retrofit2.http.GET;
import retrofit2.http.Part;
import retrofit2.http.Body;
import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface BaiduAiOcrService {
    /**
     * The four OCR methods differ only in path and share one signature, so the caller encodes the
     * body and supplies matching headers.
     */
    @POST("rest/2.0/ocr/v1/accurate_basic")
    Observable<BaiDuOcrResult> baiduAccuraBasicteAiOcr(@Header("content-type") String contentType,
                                                 @Header("Accept") String accept,
                                                 @Body RequestBody ali);

    @POST("rest/2.0/ocr/v1/accurate")
    Observable<BaiDuOcrResult> baiduAccurateAiOcr(@Header("content-type") String contentType,
                                                 @Header("Accept") String accept,
                                                 @Body RequestBody ali);
    /**
     * The token goes in the URL query string and the translation request goes as the raw body.
     */
    @POST("rpc/2.0/mt/texttrans/v1")
    Observable<BaiduAiTranslateResult> baiduAiTranslate(
            @Query("access_token") String accessToken,
            @Body RequestBody body);

    @POST("rest/2.0/ocr/v1/general")
    Observable<BaiDuOcrResult> baiduGeneralAiOcr(@Header("content-type") String contentType,
                                            @Header("Accept") String accept,
                                            @Body RequestBody ali);

    @POST("rest/2.0/ocr/v1/general_basic")
    Observable<BaiDuOcrResult> baiduGeneralBasicAiOcr(@Header("content-type") String contentType,
                                            @Header("Accept") String accept,
                                            @Body RequestBody ali);

    /**
     * The leading slash makes this path resolve from the host root, ignoring any path in the base
     * URL, unlike the relative OCR paths above.
     */
    @Multipart
    @POST("/api/trans/sdk/picture")
    Observable<BaiduHttpResult<BaiduOcrResultVO>> baiduOcr(@QueryMap Map<String, String> params, @Part MultipartBody.Part picture);

    /**
     * Same multipart shape as baiduOcr, but adds a subscription-key header, and the reply is
     * parsed into the same wrapper type.
     */
    @Multipart
    @POST("/vision/v3.2/ocr")
    Observable<BaiduHttpResult<BaiduOcrResultVO>> misrosoftOcr(@Header("content-type") String contentType,
                                                         @Header("Ocp-Apim-Subscription-Key") String key,
                                                         @QueryMap Map<String, String> params, @Part MultipartBody.Part picture);

    /**
     * A GET whose credential parameters all come from the map as query parameters.
     */
    @GET("oauth/2.0/token")
    Observable<GetAccessTokenResult> getAccessToken(@QueryMap Map<String, String> params);

    /**
     * 创建百度文档翻译任务
     */
    @POST("rpc/2.0/mt/v2/doc-translation/create")
    Single<BaiduAiDocCreateResult> createDocTranslation(@Query("access_token") String accessToken,
                                                      @Body RequestBody body);

    /**
     * 查询百度文档翻译任务状态
     */
    @POST("rpc/2.0/mt/v2/doc-translation/query")
    Single<BaiduAiDocQueryResult> queryDocTranslation(@Query("access_token") String accessToken,
                                                    @Body RequestBody body);

    /** The same status query with the task id as a JSON body. */
    @POST("rpc/2.0/mt/v2/doc-translation/query")
    Single<BaiduAiDocQueryResult> queryAiDocTranslation(@Query("access_token") String accessToken,
                                                        @Body BaiduAiDocQueryReq req);
}
