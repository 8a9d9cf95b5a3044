/*
 * Two Retrofit calls: a form-encoded POST that exchanges a caller-built field map for a token
 * response, and a GET for user info that takes an Authorization header and a fields query string.
 */
package com.mg.translation.http.tiktok;

import com.mg.translation.http.result.TiktokAccessTokenResponse;
import com.mg.translation.http.result.TiktokUserInfoResponse;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.GET;
import io.reactivex.Observable;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface TiktokService {

    @POST("/v2/oauth/token/")
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    Observable<TiktokAccessTokenResponse> getAccessToken(@FieldMap Map<String, String> params);

    /**
     * Unlike the token call, this one carries the credential in a header rather than in form
     * fields.
     */
    @GET("/v2/user/info/")
    Observable<TiktokUserInfoResponse> getUserInfo(@Header("Authorization") String authorization,
                                             @Query("fields") String fields);
}
