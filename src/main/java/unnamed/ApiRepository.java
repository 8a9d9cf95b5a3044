/*
 * Keeps one repository per process that calls the translate API service and turns its HTTP
 * responses into a Result with a success flag, data, code and message. getInstance creates the
 * repository once; it keeps the application context and builds a short-timeout service from it.
 * fetchTaskCenterSession blocks the caller until the session data arrives. fetchUserInfo and
 * fetchOcrProviders return Singles that run on the io scheduler, deliver on the main thread and
 * swap errors for a fallback value through onErrorReturn. The static helpers toErrorResult,
 * fromHttpResult and fromHttpResultLoose hold the shared conversion rules.
 */
package unnamed;

import io.reactivex.Single;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.base.http.HttpResult;
import com.mg.base.vo.PhoneUser;
import com.pelvalix.translate.google.api.TranslateApiService;
import com.pelvalix.translate.google.api.dto.TaskCenterSessionResponse;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import retrofit2.HttpException;

public final class ApiRepository {
    public static volatile ApiRepository INSTANCE;

    @NonNull
    public final Context context;

    @NonNull
    public final TranslateApiService apiService;

    /**
     * Double-checked locking. The volatile field lets the first, unlocked check see a fully built
     * instance. The second check inside the lock stops two threads that both saw null from each
     * building a repository. Once an instance exists, the context passed in later calls is
     * ignored.
     */
    @NonNull
    public static ApiRepository getInstance(@NonNull Context context) {
        if (INSTANCE == null) {
            synchronized (ApiRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ApiRepository(context);
                }
            }
        }
        return INSTANCE;
    }

    public ApiRepository(@NonNull Context context) {
        // Only the application context is kept, so the singleton never holds the possibly
        // short-lived context that the first caller passed in.
        this.context = context.getApplicationContext();
        this.apiService = ApiServiceProvider.getShortTimeoutService(this.context);
    }

    /**
     * Returns the session data only when the HTTP result reports success and carries data.
     * blockingFirst rethrows any error the request emits.
     */
    @Nullable
    public final TaskCenterSessionResponse fetchTaskCenterSession() {
        // Waits on the calling thread until the request has finished.
        Object value = apiService.taskCenterSession().blockingFirst();
        if (value != null) {
            HttpResult result = (HttpResult) value;
            if (result.isSuccess() && result.getData() != null) {
                return (TaskCenterSessionResponse) result.getData();
            }
            // A result that reports failure, or succeeds with no data, becomes an
            // IllegalStateException. Callers must therefore handle an exception as well as a null
            // return.
            throw new IllegalStateException("TASK_CENTER_UNAVAILABLE");
        }
        return null;
    }

    /**
     * Pairs a user with a token. The user is required and the token may be null.
     */
    public static final class UserSession {
        @NonNull
        public final PhoneUser user;
        @Nullable
        public final String token;

        public UserSession(@NonNull PhoneUser user, @Nullable String token) {
            this.user = user;
            this.token = token;
        }
    }

    /**
     * Uniform outcome of an API call. ok always sets code 200 and message "success"; error always
     * leaves data null.
     */
    public static final class Result<T> {
        public final boolean success;
        @Nullable public final T data;
        public final int code;
        @Nullable public final String message;

        /**
         * The payload arrives as Object and is cast to T unchecked, so a payload of the wrong type
         * only fails where data is later used as a T.
         */
        @SuppressWarnings("unchecked")
        public Result(@Nullable Object data, @Nullable String message, int code, boolean success) {
            this.success = success;
            this.data = (T) data;
            this.code = code;
            this.message = message;
        }

        @NonNull
        public static <T> Result<T> ok(@Nullable T data) {
            return new   Result<>(data, "success", 200, true);
        }

        @NonNull
        public static <T> Result<T> error(int code, @Nullable String message) {
            return new  Result<>(null, message, code, false);
        }
    }

    /**
     * Maps a throwable to an error Result. An HTTP 5xx such as 503 gives code -1 with the
     * exception message. Any other HTTP code parses the error body as JSON: a body such as
     * {"code":1001,"message":"x"} gives error(1001, "x"), and missing fields default to -1 and
     * empty text. A non-HTTP throwable, a missing body or a parse failure falls through to code -1
     * with the throwable's message, or empty text when the throwable is null.
     */
    @NonNull
    public static Result toErrorResult(@Nullable Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            int code = httpException.code();
            if (code >= 500 && code < 600) {
                return Result.error(-1, httpException.getMessage());
            }
            // Reading or parsing the body may throw. Any exception is dropped so that the generic
            // result at the end is returned instead.
            try {
                if (httpException.response().errorBody() != null) {
                    String errorBody = httpException.response().errorBody().string();
                    JSONObject errorJson = new JSONObject(errorBody);
                    return Result.error(errorJson.optInt("code", -1), errorJson.optString("message", ""));
                }
            } catch (Exception ignored) {
            }
        }
        return Result.error(-1, throwable != null ? throwable.getMessage() : "");
    }

    /**
     * Strict conversion: a Result is ok only when the HttpResult reports success and has data.
     * Success with null data becomes an error carrying the result's own code and message. A null
     * HttpResult gives code -1 and an empty message.
     */
    @NonNull
    public static Result fromHttpResult(@Nullable HttpResult httpResult) {
        return (httpResult == null || !httpResult.isSuccess() || httpResult.getData() == null) ? Result.error(httpResult != null ? httpResult.getCode() : -1, httpResult != null ? httpResult.getMessage() : "") : Result.ok(httpResult.getData());
    }

    /**
     * Differs from fromHttpResult only by accepting success with null data, which gives ok(null)
     * with code 200.
     */
    @NonNull
    public static Result fromHttpResultLoose(@Nullable HttpResult httpResult) {
        return (httpResult == null || !httpResult.isSuccess()) ? Result.error(httpResult != null ? httpResult.getCode() : -1, httpResult != null ? httpResult.getMessage() : "") : Result.ok(httpResult.getData());
    }

    /**
     * Takes only the first emission, maps it with HttpResultMapper4 and replaces any error with
     * the value from ThrowableMapper2, so subscribers get a value instead of an error signal.
     */
    public final Single fetchUserInfo() {
        return apiService.getUserInfo().   subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).firstOrError().map(new HttpResultMapper4()).onErrorReturn(new ThrowableMapper2());
    }

    /**
     * Sends keyReason as the X-Key-Reason header. The request times out after 8 seconds, with the
     * timer on the main thread; a timeout, like any other error, goes through ThrowableMapper4.
     */
    public final Single fetchOcrProviders(String keyReason) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String uuidHex = UUID.randomUUID().toString().replace("-", "");
        // The nonce is the first 16 of the 32 hex characters left after removing the dashes from a
        // random UUID.
        String nonce = uuidHex.substring(0, 16);
        // The request is signed over timestamp, nonce and path with HMAC-SHA256.
        String signedText = timestamp + nonce + "/api/ocr/providers";
        // If signing throws, the exception is dropped and X-Sign is sent with the value it started
        // with.
        String signHex = "";
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec("".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(signedText.getBytes(StandardCharsets.UTF_8));
            StringBuilder hexBuilder = new StringBuilder();
            for (byte b : digest) {
                hexBuilder.append(String.format("", Byte.valueOf(b)));
            }
            signHex = hexBuilder.toString();
        } catch (Exception e) {
            e.getMessage();
        }
        // The X-Timestamp and X-Nonce values must stay the ones used in signedText, because X-Sign
        // is computed over them.
        HashMap headers = new HashMap();
        headers.put("X-Timestamp", timestamp);
        headers.put("X-Nonce", nonce);
        headers.put("X-Sign", signHex);
        headers.put("X-App-Channel", "guangwang");
        headers.put("X-App-Version", String.valueOf(376));
        headers.put("X-Ai-Enhance-Mode", "server");
        headers.put("", "server");
        headers.put("X-Key-Reason", keyReason);
        return apiService.getOcrProviders(headers). subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).firstOrError() .timeout(8L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).map(new HttpResultMapper5()).onErrorReturn(new ThrowableMapper4());
    }

}
