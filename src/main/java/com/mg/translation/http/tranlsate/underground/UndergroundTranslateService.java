/*
 * Retrofit endpoints of the Google Translate113 API, laid out like the Aibit service with the same
 * two paths. The JSON endpoint answers with the Aibit JSON result class, which is the type
 * translateJson in TranslateRepository returns.
 */
package com.mg.translation.http.tranlsate.underground;

import com.mg.translation.translate.vo.AibitTranslateJsonResult;
import com.mg.translation.translate.vo.UnderGroundTranslateResult;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The Google Translate113 API on RapidAPI: one text, or a JSON array of texts.
 */
public interface UndergroundTranslateService {
    @POST("api/v1/translator/text")
    Observable<UnderGroundTranslateResult> underGroundTranslateText(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String key, @Body RequestBody body);

    @POST("api/v1/translator/json")
    Observable<AibitTranslateJsonResult> underGroundTranslateJson(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String key, @Body RequestBody body);
}
