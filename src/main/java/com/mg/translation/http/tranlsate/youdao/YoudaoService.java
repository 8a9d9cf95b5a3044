/*
 * Two calls on one base URL: a form-encoded OCR request built from a field map, and a translation
 * whose request object is serialized as the body by the configured converter.
 */
package com.mg.translation.http.tranlsate.youdao;

import com.mg.translation.http.result.YoudaoOcrResult;
import com.mg.translation.http.result.YoudaoTranslateHttpResult;

import java.util.Map;

import retrofit2.http.POST;
import com.mg.translation.http.req.YoudaoTranslateReq;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Body;
import io.reactivex.Observable;
import retrofit2.http.Headers;

public interface YoudaoService {

    /**
     * The charset in this explicit header tells the server the form fields are UTF-8.
     */
    @POST("ocrapi")
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<YoudaoOcrResult> youdaoOcr(@FieldMap Map<String, String> body);

    @POST("v2/api/")
    Observable<YoudaoTranslateHttpResult> youdaoTranslate(@Body YoudaoTranslateReq body);
}
