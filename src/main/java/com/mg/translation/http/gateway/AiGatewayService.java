/*
 * Single Retrofit POST to the multimodal gateway endpoint, passing a region query parameter, an
 * explicit Content-Type and a raw body, and returning the unparsed response.
 */
package com.mg.translation.http.gateway;

import retrofit2.http.POST;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Header;
import retrofit2.http.Body;
import io.reactivex.Observable;
import retrofit2.http.Query;

/**
 * AI 网关接口。
 */
public interface AiGatewayService {

    /**
     * The installId argument is sent as the X-Credits-Grant-Token header.
     */
    @POST("api/ai-gateway/qwen/multimodal")
    Observable<ResponseBody> qwenMultimodal(
            @Header("X-Credits-Grant-Token") String installId,
            @Query("region") String region,
            @Header("Content-Type") String contentType,
            @Body RequestBody body);
}
