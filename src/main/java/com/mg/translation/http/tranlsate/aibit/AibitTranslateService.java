/*
 * Retrofit endpoints of the Aibit translator. Both POST the given body with the host and key
 * headers, one for a single text and one for a JSON of texts. TranslateRepository uses the JSON
 * one.
 */
package com.mg.translation.http.tranlsate.aibit;

import com.mg.translation.translate.vo.AibitTranslateJsonResult;
import com.mg.translation.translate.vo.AibitTranslateResult;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The Aibit translator on RapidAPI: one text, or a JSON array of texts.
 */
public interface AibitTranslateService {
    @POST("api/v1/translator/text")
    Observable<AibitTranslateResult> aibitTranslateText(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String key, @Body RequestBody body);

    @POST("api/v1/translator/json")
    Observable<AibitTranslateJsonResult> aibitTranslateJson(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String key, @Body RequestBody body);
}
