package com.mg.translation.http.translate.youdao;

import unnamed.YoudaoRequest;
import unnamed.YoudaoResponse;
import retrofit2.http.POST;
import retrofit2.http.Body;
import io.reactivex.Observable;

public interface YoudaoService {
    /**
     * Unlike the other services, the body here is a typed YoudaoRequest rather than RequestBody.
     */
    @POST("v2/api/")
    Observable<YoudaoResponse> youdaoTranslate(@Body YoudaoRequest request);
}
