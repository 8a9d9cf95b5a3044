package com.mg.translation.http.tranlsate.mixerbox;

import com.mg.translation.http.result.MixerBoxTranslateHttpResult;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The Google Translate v21 API on RapidAPI: a JSON body with the text and destination.
 */
public interface MixerBoxTranslateService {
    @POST("translate")
    Observable<MixerBoxTranslateHttpResult> mixerBoxTranslateTextJson(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String key, @Header("Content-Type") String contentType, @Body RequestBody body);
}
