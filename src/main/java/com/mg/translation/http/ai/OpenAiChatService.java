/*
 * Retrofit contract that POSTs a prebuilt request body to the relative path chat/completions with
 * caller-supplied Authorization, Content-type and Accept headers, and emits the parsed
 * ChatCompletion through an RxJava Observable.
 */
package com.mg.translation.http.ai;

import retrofit2.http.Body;
import retrofit2.http.Header;
import unnamed.ChatCompletion;
import io.reactivex.Observable;
import retrofit2.http.POST;
import okhttp3.RequestBody;

public interface OpenAiChatService {

    @POST("chat/completions")
    Observable<ChatCompletion> translate(@Header("Authorization") String authorization,
                                   @Header("Content-type") String type,
                                   @Header("Accept") String accept,
                                   @Body RequestBody request);
}
