package com.mg.translation.http.model;

import com.mg.base.http.HttpResult;
import com.mg.translation.http.result.ModelDownloadUrlResult;

import retrofit2.http.Header;
import retrofit2.http.GET;
import io.reactivex.Observable;
import retrofit2.http.Query;

/**
 * 向 ai-gateway 请求模型下载地址。
 */
public interface ModelDownloadApi {
    /**
     * @param installId 作为 X-Install-Id 请求头
     * @param model     模型名
     * @param region    region
     */
    @GET("api/model/download-url")
    Observable<HttpResult<ModelDownloadUrlResult>> downloadUrl(
            @Header("X-Install-Id") String installId,
            @Query("model") String model,
            @Query("region") String region);
}
