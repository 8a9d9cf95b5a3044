/*
 * Declares Retrofit calls that POST a caller-built body to the same v2/translate and
 * v2/translate/batch paths, with the same response types, as PlusTranslateService, so replies
 * parse identically; only the headers differ.
 */
package com.mg.translation.http.tranlsate.websiteplus;

import unnamed.PlusBatchTranslateResponse;
import com.mg.translation.translate.vo.PlusTranslateResult;
import retrofit2.http.POST;
import okhttp3.RequestBody;
import retrofit2.http.Header;
import retrofit2.http.Body;
import io.reactivex.Observable;

public interface WebSitePlusTranslateService {
    /**
     * Only a key header is sent; single and batch calls return different response types.
     */
    @POST("v2/translate")
    Observable<PlusTranslateResult> websitePlusTranslate(@Header("X-API-KEY") String key, @Header("Content-type") String contentType, @Body RequestBody body);
    /**
     * No request goes out until the returned Observable is subscribed to.
     */
    @POST("v2/translate/batch")
    Observable<PlusBatchTranslateResponse> websitePlusBatchTranslate(@Header("X-API-KEY") String key, @Header("Content-type") String contentType, @Body RequestBody body);
}
