package com.mg.translation.http.ocr.qwen;

import unnamed.POST;
import unnamed.RequestBody;
import unnamed.ResponseBody;
import unnamed.Header;
import unnamed.Body;
import unnamed.Call;

public interface QwenOcrService {

    /**
     * Returns the raw body, so the caller parses the JSON. The leading slash resolves from the
     * host root.
     */
    @POST("/api/v1/services/aigc/multimodal-generation/generation")
    Call<ResponseBody> ocr(@Header("Authorization") String auth,
                           @Header("Content-Type") String type,
                           @Body RequestBody image);
}
