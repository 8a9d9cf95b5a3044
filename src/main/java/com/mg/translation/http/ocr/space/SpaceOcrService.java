package com.mg.translation.http.ocr.space;

import com.mg.translation.http.result.SpaceHttpResult;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** The OCR.space service: one image as a base64 data URI, answered with the text overlay. */
public interface SpaceOcrService {

    @FormUrlEncoded
    @POST("parse/image")
    Observable<SpaceHttpResult> ocr(@Header("apikey") String apiKey,
                                    @Field("language") String language,
                                    @Field("isOverlayRequired") boolean isOverlayRequired,
                                    @Field("base64Image") String base64Image);
}
