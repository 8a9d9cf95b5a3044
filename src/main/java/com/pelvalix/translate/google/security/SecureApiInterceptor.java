/*
 * Defines an OkHttp interceptor whose intercept reads the chain's request and then throws, so it
 * never calls proceed and never returns a Response.
 */
package com.pelvalix.translate.google.security;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * OkHttp安全拦截器
 */
@SuppressWarnings("all")
public class SecureApiInterceptor implements Interceptor {

    @SuppressWarnings("all")
    @Override
    public Response intercept(Chain chain) {
        chain.request();
        // 读取请求后直接抛出 NullPointerException
        throw null;
    }
}
