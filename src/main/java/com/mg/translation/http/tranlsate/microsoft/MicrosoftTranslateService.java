/*
 * A POST to translate taking region, key and content-type headers, map entries as query parameters
 * and the texts in a raw body; the reply is read as an array of item results.
 */
package com.mg.translation.http.tranlsate.microsoft;

import java.util.List;
import java.util.Map;

import com.mg.translation.translate.vo.MicrosoftTranslateItemResult;
import retrofit2.http.POST;
import okhttp3.RequestBody;
import retrofit2.http.Header;
import retrofit2.http.Body;
import io.reactivex.Observable;
import retrofit2.http.QueryMap;

public interface MicrosoftTranslateService {
    @POST("translate")
    Observable<List<MicrosoftTranslateItemResult>> microsoftTranslate(@Header("Ocp-Apim-Subscription-Region") String region, @Header("Ocp-Apim-Subscription-Key") String key, @Header("Content-type") String type, @QueryMap Map<String, String> fields, @Body RequestBody body);
}
