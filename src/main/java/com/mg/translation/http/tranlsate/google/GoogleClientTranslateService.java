/*
 * Form-encoded POST: map entries go into the query string, the text alone goes in the form body as
 * q, and the reply stays a raw string.
 */
package com.mg.translation.http.tranlsate.google;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import io.reactivex.Observable;
import retrofit2.http.QueryMap;

public interface GoogleClientTranslateService {

    @POST("translate_a/single")
    @FormUrlEncoded
    Observable<String> googleClientTranslate(@QueryMap Map<String, String> fields, @Field("q") String q);
}
