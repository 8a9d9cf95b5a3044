/*
 * Declares Retrofit calls that POST a caller-built body and emit the parsed reply as an RxJava
 * Observable; host, key and content type are passed as headers on each call.
 */
package com.mg.translation.http.tranlsate.plus;

import com.mg.translation.translate.vo.PlusTranslateResult;
import unnamed.PlusBatchTranslateResponse;
import retrofit2.http.POST;
import okhttp3.RequestBody;
import retrofit2.http.Header;
import retrofit2.http.Body;
import io.reactivex.Observable;

/**
 * Paths lack a leading slash, so Retrofit resolves them relative to the base URL the service is
 * built with.
 */
public interface PlusTranslateService {
    /**
     * Single and batch calls use sibling paths but return different response types, so they are
     * not interchangeable.
     */
    @POST("v2/translate")
    Observable<PlusTranslateResult> plusTranslate(@Header("X-RapidAPI-Host") String host, @Header("X-RapidAPI-Key") String key, @Header("Content-type") String contentType, @Body RequestBody body);
    @POST("v2/translate/batch")
    Observable<PlusBatchTranslateResponse> plusBatchTranslate(@Header("X-RapidAPI-Host") String host, @Header("X-RapidAPI-Key") String key, @Header("Content-type") String contentType, @Body RequestBody body);
}
