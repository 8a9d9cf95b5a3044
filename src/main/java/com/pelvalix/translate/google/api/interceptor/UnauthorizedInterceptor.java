/*
 * Watches responses for HTTP 401 and, while a user is logged in, posts a logout to the main thread
 * once, always returning the response unchanged.
 */
package com.pelvalix.translate.google.api.interceptor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.pelvalix.translate.google.data.AccountRepository;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Interceptor;
import okhttp3.Response;

import unnamed.LogoutRunnable;

public class UnauthorizedInterceptor implements Interceptor {

    /**
     * Static, so every instance shares it: the first qualifying 401 flips it to true, and later
     * 401s are ignored until something sets it back to false.
     */
    public static final AtomicBoolean unauthorizedHandled = new AtomicBoolean(false);
    public Context context;

    @Override
    @NonNull
    public final Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == 401) {
            // 只有当用户已经登录时才处理401响应
            AccountRepository repository = AccountRepository.getInstance(context);
            // The user check runs first, so a 401 received while logged out never consumes the
            // flag.
            if (repository.user != null && unauthorizedHandled.compareAndSet(false, true)) {
                // 切换到主线程处理
                new Handler(Looper.getMainLooper())
                        .post(new LogoutRunnable(this));
            }
        }
        return response;
    }

}
