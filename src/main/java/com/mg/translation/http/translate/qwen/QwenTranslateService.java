package com.mg.translation.http.translate.qwen;

import unnamed.ChatResponse;
import unnamed.ab5;
import unnamed.dx5;
import unnamed.ik3;
import unnamed.ob0;
import unnamed.ot6;

public interface QwenTranslateService {
    /**
     * The caller supplies all four header values; the authorization value is bound exactly as
     * passed.
     */
    @ab5("chat/completions")
    ot6<ChatResponse> translate(
            @ik3("Authorization") String authorization,
            @ik3("Content-type") String contentType,
            @ik3("Accept") String accept,
            @ik3("X-DashScope-DataInspection") String dataInspection,
            @ob0 dx5 body);
}
