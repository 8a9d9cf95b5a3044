/*
 * Form-encoded POST that puts every map entry in the body, not the URL, and returns the reply as a
 * raw string.
 */
package com.mg.translation.http.tranlsate.google;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import io.reactivex.Observable;

public interface GoogleTranslateService {

    @POST("translate_a/single")
    @FormUrlEncoded
    Observable<String> googleTranslate(@FieldMap Map<String, String> fields);
}
