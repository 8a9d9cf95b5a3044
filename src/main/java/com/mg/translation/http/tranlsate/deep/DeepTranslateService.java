package com.mg.translation.http.tranlsate.deep;

import com.mg.translation.translate.vo.DeepTranslateJsonResult;
import com.mg.translation.translate.vo.DeepTranslateResult;
import retrofit2.http.POST;
import okhttp3.RequestBody;
import retrofit2.http.Header;
import retrofit2.http.Body;
import io.reactivex.Observable;

/**
 * Both methods share the same path, headers and body; a single text answers with one translated
 * text, a list of texts with one per text.
 */
public interface DeepTranslateService {
    @POST("language/translate/v2")
    Observable<DeepTranslateResult> deepTranslate(@Header("X-RapidAPI-Host") String host, @Header("X-RapidAPI-Key") String key, @Header("Content-type") String contentType, @Body RequestBody body);

    @POST("language/translate/v2")
    Observable<DeepTranslateJsonResult> deepJsonTranslate(@Header("X-RapidAPI-Host") String host, @Header("X-RapidAPI-Key") String key, @Header("Content-type") String contentType, @Body RequestBody body);
}
