package com.mg.translation.http.tranlsate.me;

import com.mg.translation.http.result.MeTranslateHttpResult;
import retrofit2.http.POST;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import io.reactivex.Observable;
import unnamed.ProviderResponse;

/**
 * The two paths take the same body type and return the same response type; only the path differs.
 */
public interface MeTranslateService {
    @POST("api/baidu/translate")
    Observable<MeTranslateHttpResult> meTranslate(@Body RequestBody body);
    /** The Baidu path read as the provider engines' answer (code, texts, msg and the provider's failure fields). */
    @POST("api/baidu/translate")
    Observable<ProviderResponse> providerTranslate(@Body RequestBody body);
    @POST("api/youdao/translate")
    Observable<MeTranslateHttpResult> youdaoTranslate(@Body RequestBody body);
}
