package com.mg.translation.http.tranlsate.ai;

import unnamed.TranslateResult2;
import unnamed.TranslationResponse;
import retrofit2.http.POST;
import okhttp3.RequestBody;
import retrofit2.http.Header;
import retrofit2.http.Body;
import io.reactivex.Observable;

/**
 * Both calls use the same "translate" path and arguments; they differ only in the response type
 * the reply is read into.
 */
public interface AiTranslateService {
    @POST("translate")
    Observable<TranslationResponse> aiJsonTranslate(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String key, @Body RequestBody body);
    @POST("translate")
    Observable<TranslateResult2> aiTranslate(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String key, @Body RequestBody body);
}
