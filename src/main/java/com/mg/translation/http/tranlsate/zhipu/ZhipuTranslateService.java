/*
 * Retrofit endpoint for Zhipu chat completions, with the same signature and result class as the
 * DeepSeek service, so TranslateRepository builds both calls the same way.
 */
package com.mg.translation.http.tranlsate.zhipu;

import com.mg.translation.http.result.DeepSeekTranslationResult;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Zhipu (BigModel) chat completions; the caller passes the bearer token.
 */
public interface ZhipuTranslateService {
    @POST("chat/completions")
    Observable<DeepSeekTranslationResult> translate(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String accept, @Body RequestBody body);
}
