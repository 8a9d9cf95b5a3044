/*
 * A chat-completions POST taking caller-supplied authorization, content type, accept and
 * data-inspection header values plus a raw body; the reply is read into a result type from the
 * http result package.
 */
package com.mg.translation.http.tranlsate.qwen;

import com.mg.translation.http.result.DeepSeekTranslationResult;
import retrofit2.http.POST;
import okhttp3.RequestBody;
import retrofit2.http.Header;
import retrofit2.http.Body;
import io.reactivex.Observable;

public interface QwenTranslateService {
    @POST("chat/completions")
    Observable<DeepSeekTranslationResult> translate(
            @Header("Authorization") String authorization,
            @Header("Content-type") String contentType,
            @Header("Accept") String accept,
            @Header("X-DashScope-DataInspection") String dataInspection,
            @Body RequestBody body);
}
