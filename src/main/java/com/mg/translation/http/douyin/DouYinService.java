/*
 * Both calls POST form-encoded fields from a caller-built map, one to obtain an access token and
 * one to fetch user info. Both paths begin with a slash, so Retrofit resolves them against the
 * host of the base URL and drops any path the base URL carries.
 */
package com.mg.translation.http.douyin;

import com.mg.translation.http.result.DouYinAccessTokenResponse;
import com.mg.translation.http.result.DouYinUserInfoResponse;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import io.reactivex.Observable;
import retrofit2.http.Headers;

public interface DouYinService {
    /**
     * 获取 access_token
     * POST /oauth/access_token/
     */
    @POST("/oauth/access_token/")
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    Observable<DouYinAccessTokenResponse> getAccessToken(@FieldMap Map<String, String> params);

    /**
     * 获取用户信息
     * POST /oauth/userinfo/
     */
    @POST("/oauth/userinfo/")
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    Observable<DouYinUserInfoResponse> getUserInfo(@FieldMap Map<String, String> params);
}
