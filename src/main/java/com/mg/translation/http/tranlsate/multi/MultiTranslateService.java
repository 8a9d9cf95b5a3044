/*
 * Two POSTs to the same path with identical host and key headers and a raw body; both read the
 * reply as a list of string lists, so the signatures match apart from their names.
 */
package com.mg.translation.http.tranlsate.multi;

import java.util.List;

import retrofit2.http.POST;
import okhttp3.RequestBody;
import retrofit2.http.Header;
import retrofit2.http.Body;
import io.reactivex.Observable;

public interface MultiTranslateService {
    @POST("t")
    Observable<List<List<String>>> multiTranslate(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String key, @Body RequestBody body);
    @POST("t")
    Observable<List<List<String>>> multiJsonTranslate(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String key, @Body RequestBody body);
}
