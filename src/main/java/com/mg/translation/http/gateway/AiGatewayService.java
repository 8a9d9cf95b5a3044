package com.mg.translation.http.gateway;

import unnamed.POST;
import unnamed.RequestBody;
import unnamed.ResponseBody;
import unnamed.Header;
import unnamed.Body;
import unnamed.Call;
import unnamed.Query;

/**
 * AI 网关接口。
 */
public interface AiGatewayService {

    /**
     * The install id goes in the X-Credits-Grant-Token header. Region is a URL query parameter.
     */
    @POST("api/ai-gateway/qwen/multimodal")
    Call<ResponseBody> qwenMultimodal(
            @Header("X-Credits-Grant-Token") String installId,
            @Query("region") String region,
            @Header("Content-Type") String contentType,
            @Body RequestBody body);
}
