package com.mg.translation.http.tranlsate.justmobi;

import com.mg.translation.translate.vo.JustMobiTranslateResult;
import io.reactivex.Observable;
import java.util.Map;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

/**
 * The translate-all-languages API on RapidAPI: the text and target as query parameters.
 */
public interface JustMobiTranslateService {
    @GET("translate")
    Observable<JustMobiTranslateResult> justMobiTranslateText(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String key, @QueryMap Map<String, String> fields);
}
