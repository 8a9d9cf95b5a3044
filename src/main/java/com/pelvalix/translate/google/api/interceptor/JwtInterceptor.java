/*
 * Adds the stored JWT as a bearer Authorization header to outgoing OkHttp requests, except for a
 * fixed set of endpoints, which go out untouched. The token is read again from MMKV on every call,
 * so a new or cleared token takes effect on the very next request.
 */
package com.pelvalix.translate.google.api.interceptor;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class JwtInterceptor implements Interceptor {

    /**
     * Must be assigned before the client sends anything, because intercept passes it to
     * EncryptedSharedPreferencesUtils.getInstance on each request.
     */
    public Context context;

    @Override
    @NonNull
    public final Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        String url = original.url().toString();

        // 跳过登录、邀请码检查和更新检查接口
        if (url.contains("/api/user/login") ||
                url.contains("/api/user/login-by-userid") ||
                url.contains("/api/user/invite/check") ||
                url.contains("/api/update/check")) {
            return chain.proceed(original);
        }

        // 每次都动态获取MMKV实例
        String jwtToken = MmkvUtils.getInstance(EncryptedSharedPreferencesUtils.getInstance(context).appContext)
                .getString("JWT_TOKEN", null);

        // A null or empty token sends the original request as is; header() replaces any existing
        // Authorization value rather than adding a second one.
        if (!TextUtils.isEmpty(jwtToken)) {
            Request.Builder builder = original.newBuilder()
                    .header("Authorization", "Bearer " + jwtToken);
            return chain.proceed(builder.build());
        }

        return chain.proceed(original);
    }
}
