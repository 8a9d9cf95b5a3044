/*
 * Wraps the shared Retrofit translation service and turns its replies into ApiResult values. The
 * constructor creates ApiConfig.translateService once, with a JWT interceptor and an unauthorized
 * interceptor, and getInstance keeps a single repository. checkVersion and fetchUserInfo run the
 * call on the IO scheduler and deliver on the Android main thread. They map both server replies
 * and thrown errors through fromHttpResult or errorFromThrowable, so the returned Single emits an
 * ApiResult instead of failing.
 */
package com.pelvalix.translate.google.data;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.mg.base.http.HttpResult;
import com.mg.base.http.RetrofitServiceManager;
import com.mg.base.vo.PhoneUser;
import com.pelvalix.translate.google.api.ApiConfig;
import com.pelvalix.translate.google.api.TranslateApiService;
import com.pelvalix.translate.google.api.interceptor.JwtInterceptor;
import com.pelvalix.translate.google.api.interceptor.UnauthorizedInterceptor;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * 服务器数据仓库类，负责与服务器端进行数据交互：
 * 1. 检查应用版本更新
 * 2. 拉取用户信息
 */
@SuppressLint("CheckResult")
public class ServerRepository {
    /**
     * Volatile for the double-checked lock in getInstance.
     */
    public static volatile ServerRepository instance;

    public final TranslateApiService apiService;
    public final Context appContext;

    public ServerRepository(@NonNull Context context) {
        this.appContext = context.getApplicationContext();
        TranslateApiService service;
        // 首次使用时创建带 Jwt 与 Unauthorized 拦截器的 API 服务
        synchronized (ApiConfig.class) {
            // The null check runs under the ApiConfig.class lock, so concurrent constructors build
            // the service only once and all read the same instance.
            if (ApiConfig.translateService == null) {
                Context applicationContext = appContext.getApplicationContext();
                JwtInterceptor jwtInterceptor = new JwtInterceptor();
                jwtInterceptor.context = applicationContext;
                UnauthorizedInterceptor unauthorizedInterceptor = new UnauthorizedInterceptor();
                unauthorizedInterceptor.context = applicationContext.getApplicationContext();
                // Both interceptors receive the application context and are handed to the service
                // in this order.
                Interceptor[] interceptors = {jwtInterceptor, unauthorizedInterceptor};
                ApiConfig.translateService =
                        RetrofitServiceManager.getInstance().createWithInterceptors("https://api2.backend.example/", TranslateApiService.class, interceptors, 15);
            }
            service = ApiConfig.translateService;
        }
        this.apiService = service;
    }

    /**
     * The first caller's context is kept; contexts passed on later calls are ignored.
     */
    public static ServerRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (ServerRepository.class) {
                if (instance == null) {
                    instance = new ServerRepository(context);
                }
            }
        }
        return instance;
    }

    /**
     * 检查版本更新
     */
    public final Single checkVersion() {
        // The language code of the default locale, such as "en", is sent with the version check.
        String language = Locale.getDefault().getLanguage();
        // firstOrError keeps only the first emission and turns an empty source into an error.
        // onErrorReturn then turns any error, including one thrown inside map, into an ApiResult,
        // so subscribers never see onError.
        return apiService.checkAppVersion(
                348,
                "google",
                language
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .firstOrError()
        .map(ServerRepository::fromHttpResult)
        .onErrorReturn(ServerRepository::errorFromThrowable);
    }

    /**
     * 从服务端拉取用户信息
     */
    public final Single fetchUserInfo() {
        // Uses the same chain as checkVersion, so the Single resolves to ApiResult.success with
        // the user data, or to ApiResult.error.
        return apiService.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .firstOrError()
                .map(ServerRepository::fromHttpResult)
                .onErrorReturn(ServerRepository::errorFromThrowable);
    }

    /**
     * Success needs a non-null result, isSuccess true and non-null data. A successful reply with
     * null data becomes an error carrying the reply's own code and message, and a null result
     * gives code -1 with a fixed unknown-error message.
     */
    public static ApiResult fromHttpResult(HttpResult result) {
        if (result != null && result.isSuccess() && result.getData() != null) {
            return ApiResult.success(result.getData());
        }
        String msg = result != null ? result.getMessage() : "未知错误";
        int code = result != null ? result.getCode() : -1;
        return ApiResult.error(code, msg);
    }

    /**
     * For an HttpException with a body, the JSON code and message are used:
     * {"code":1001,"message":"expired"} gives error(1001, "expired"), with -1 or a network-error
     * text filling in a missing field. A missing body, JSON that cannot be parsed, or any other
     * throwable falls through to code -1 with the throwable's message.
     */
    public static ApiResult errorFromThrowable(Throwable throwable) {
        String msg = null;
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            try {
                ResponseBody errorBody = httpException.response().errorBody();
                if (errorBody != null) {
                    // string() consumes the error body, so it can be read only once.
                    String body = errorBody.string();
                    
                    JSONObject json = new JSONObject(body);
                    int code = json.optInt("code", -1);
                    String message = json.optString("message", "网络错误");
                    return ApiResult.error(code, message);
                }
            } catch (Exception ignored) {
            }
        }
        msg = throwable != null ? throwable.getMessage() : "网络错误";
        return ApiResult.error(-1, msg);
    }

    /**
     * 通用API结果封装
     */
    public static class ApiResult<T> {
        public final boolean success;
        public final T data;
        public final String message;
        public final int code;

        public ApiResult(T data, String message, int code, boolean success) {
            this.success = success;
            this.data = data;
            this.message = message;
            this.code = code;
        }

        /**
         * success always carries code 200 and the message "success"; error always carries null
         * data.
         */
        public static <T> ApiResult<T> success(T data) {
            return new ApiResult<>(data, "success", 200, true);
        }

        public static <T> ApiResult<T> error(int code, String message) {
            return new ApiResult<>(null, message, code, false);
        }
    }

    /**
     * Holds a user together with its token as final fields.
     */
    public static class LoginResult {
        public final PhoneUser user;
        public final String token;

        public LoginResult(PhoneUser user, String token) {
            this.user = user;
            this.token = token;
        }
    }
}
