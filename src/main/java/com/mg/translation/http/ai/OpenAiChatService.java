package com.mg.translation.http.ai;

import unnamed.Body;
import unnamed.Header;
import unnamed.ChatCompletion;
import unnamed.Call;
import unnamed.POST;
import unnamed.RequestBody;

public interface OpenAiChatService {

    /**
     * A relative path, so it is appended to the base URL's path. All headers are supplied per
     * call.
     */
    @POST("chat/completions")
    Call<ChatCompletion> translate(@Header("Authorization") String authorization,
                                   @Header("Content-type") String type,
                                   @Header("Accept") String accept,
                                   @Body RequestBody request);
}
