/*
 * One POST that sends a caller-encoded body with Authorization and Content-Type headers; the reply
 * stays a raw ResponseBody, so parsing and closing it fall to the subscriber.
 */
package com.mg.translation.http.ocr.qwen;

import retrofit2.http.POST;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Header;
import retrofit2.http.Body;
import io.reactivex.Observable;

public interface QwenOcrService {

    @POST("/api/v1/services/aigc/multimodal-generation/generation")
    Observable<ResponseBody> ocr(@Header("Authorization") String auth,
                           @Header("Content-Type") String type,
                           @Body RequestBody image);
}
