package com.mg.translation.http.ocr.zhipu;

import io.reactivex.Single;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ZhipuOcrService {

    /** A chat completion with image parts; the path is given by the caller, the raw body comes back. */
    @POST
    Single<ResponseBody> chat(@Url String path, @Header("Authorization") String apiKey,
                              @Header("Content-Type") String contentType, @Body RequestBody body);
}
