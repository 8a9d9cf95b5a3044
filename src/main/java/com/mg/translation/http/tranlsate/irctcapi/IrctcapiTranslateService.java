/*
 * One POST to the v2 path with caller-supplied host and key headers and a raw body, its reply read
 * as a typed result.
 */
package com.mg.translation.http.tranlsate.irctcapi;

import com.mg.translation.translate.vo.IrctcapiTranslateResult;
import retrofit2.http.POST;
import okhttp3.RequestBody;
import retrofit2.http.Header;
import retrofit2.http.Body;
import io.reactivex.Observable;

public interface IrctcapiTranslateService {
    @POST("v2")
    Observable<IrctcapiTranslateResult> irctcapiTranslate(@Header("x-rapidapi-host") String host, @Header("x-rapidapi-key") String key, @Body RequestBody body);
}
