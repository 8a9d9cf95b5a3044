/*
 * Two Retrofit POST calls to the same translate path, each taking caller-supplied host and key
 * headers and a raw body; they differ only in the result type the reply is read into, emitted as
 * an RxJava Observable.
 */
package com.mg.translation.http.tranlsate.ai;

import com.mg.translation.translate.vo.HeBingBingTranslateResult;
import com.mg.translation.translate.vo.HeBingBingTranslateJsonResult;
import retrofit2.http.POST;
import okhttp3.RequestBody;
import retrofit2.http.Header;
import retrofit2.http.Body;
import io.reactivex.Observable;

public interface AiTranslateService {
    @POST("translate")
    Observable<HeBingBingTranslateJsonResult> aiJsonTranslate(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String key, @Body RequestBody body);
    @POST("translate")
    Observable<HeBingBingTranslateResult> aiTranslate(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String key, @Body RequestBody body);
}
