/*
 * POST carrying a package name and certificate string as headers, map entries as query parameters
 * and a raw body; the reply is read as a typed translate result.
 */
package com.mg.translation.http.tranlsate.google;

import java.util.Map;

import com.mg.translation.translate.vo.GoogleTranslateResult;
import retrofit2.http.POST;
import okhttp3.RequestBody;
import retrofit2.http.Header;
import retrofit2.http.Body;
import io.reactivex.Observable;
import retrofit2.http.QueryMap;

public interface GoogleVipTranslateService {
    @POST("language/translate/v2")
    Observable<GoogleTranslateResult> googleTranslateVip(@Header("X-Android-Package") String packageName, @Header("X-Android-Cert") String certsString, @QueryMap Map<String, String> fields, @Body RequestBody body);
}
