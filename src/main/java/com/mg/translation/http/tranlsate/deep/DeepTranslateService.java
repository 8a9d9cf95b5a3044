package com.mg.translation.http.tranlsate.deep;

import unnamed.TranslateResponse3;
import retrofit2.http.POST;
import okhttp3.RequestBody;
import retrofit2.http.Header;
import retrofit2.http.Body;
import io.reactivex.Observable;

/**
 * Both methods share the same path, headers, body and response type; only the method name differs.
 */
public interface DeepTranslateService {
    @POST("language/translate/v2")
    Observable<TranslateResponse3> deepTranslate(@Header("X-RapidAPI-Host") String host, @Header("X-RapidAPI-Key") String key, @Header("Content-type") String contentType, @Body RequestBody body);

    @POST("language/translate/v2")
    Observable<TranslateResponse3> deepJsonTranslate(@Header("X-RapidAPI-Host") String host, @Header("X-RapidAPI-Key") String key, @Header("Content-type") String contentType, @Body RequestBody body);
}
