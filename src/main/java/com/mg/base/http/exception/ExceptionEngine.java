/*
 * Turns any Throwable from a network call into an ApiException that carries a numeric code and a
 * message for display. handleException tests types in a fixed order. A Retrofit HttpException
 * comes first, and parseBusinessError may lift a server code and message out of its error body.
 * After it come ServerException, the four parse-error types, connect, timeout and unknown-host
 * failures, and then a catch-all. Messages come from string resources through
 * BaseApplication.instance, with English fallbacks when there is no context or the lookup fails.
 * The 9000–9005 constants are the codes used for failures that carry no HTTP status.
 */
package com.mg.base.http.exception;

import android.content.Context;
import android.net.ParseException;
import android.util.MalformedJsonException;

import com.google.gson.JsonParseException;
import com.pelvalix.translate.google.R;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

import com.mg.base.BaseApplication;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

public class ExceptionEngine {
    private static final String TAG = "ExceptionEngine";

    public static final int UN_KNOWN_ERROR = 9000;
    public static final int ANALYTIC_SERVER_DATA_ERROR = 9001;
    public static final int ANALYTIC_CLIENT_DATA_ERROR = 9002;
    public static final int CONNECT_ERROR = 9003;
    public static final int TIME_OUT_ERROR = 9004;
    public static final int UNKNOWNHOSTEXCEPTION = 9005;

    /**
     * Any exception from getString, such as a missing resource, is swallowed and the fallback is
     * returned, so building an error message does not raise a second error.
     */
    private static String getLocalizedString(int resId, String fallback) {
        try {
            Context context = BaseApplication.instance;
            return context != null ? context.getString(resId) : fallback;
        } catch (Exception e) {
            return fallback;
        }
    }

    public static ApiException handleException(Throwable e) {
        ApiException ex;

        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;

            // A JSON error body with a "code" field takes precedence: the result is built from
            // that ServerException's status and message. Otherwise the HTTP status code itself
            // becomes the ApiException code, paired with a generic message.
            ServerException businessError = parseBusinessError(httpException);
            if (businessError != null) {
                ApiException exception = new ApiException(businessError, businessError.getStatus());
                exception.setMessage(businessError.getMessage());
                return exception;
            }

            ex = new ApiException(e, httpException.code());
            ex.setMessage(getLocalizedString(R.string.error_network_http, "Network error, please try again later"));
            return ex;
        }

        if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            ex = new ApiException(resultException, resultException.getStatus());
            ex.setMessage(resultException.getMessage());
            return ex;
        }

        // All four parse-failure types share ANALYTIC_SERVER_DATA_ERROR and the same message.
        if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof MalformedJsonException) {
            ex = new ApiException(e, ANALYTIC_SERVER_DATA_ERROR);
            ex.setMessage(getLocalizedString(R.string.error_parse_failed, "Parse failed, please try again later"));
            return ex;
        }
        if (e instanceof ConnectException) {
            ex = new ApiException(e, CONNECT_ERROR);
            ex.setMessage(getLocalizedString(R.string.error_connect, "Network connection error, please try again later"));
            return ex;
        }

        if (e instanceof SocketTimeoutException) {
            ex = new ApiException(e, TIME_OUT_ERROR);
            ex.setMessage(getLocalizedString(R.string.error_timeout, "Connection timed out, please try again later"));
            return ex;
        }
        if (e instanceof UnknownHostException) {
            ex = new ApiException(e, UNKNOWNHOSTEXCEPTION);
            ex.setMessage(getLocalizedString(R.string.error_unknown_host, "Network exception, please check your connection"));
            return ex;
        }

        // Catch-all: for example, an exception whose message is "x" gives code 9000 and "Unknown
        // error: x" with the fallback format, and a null message is formatted as "null".
        ex = new ApiException(e, UN_KNOWN_ERROR);
        String unknownMsg = getLocalizedString(R.string.error_unknown, "Unknown error: %s");
        ex.setMessage(String.format(unknownMsg, e.getMessage()));
        return ex;
    }

    /**
     * Reads the error body as a string, which consumes it, and returns a ServerException only when
     * the body is a JSON object with an integer "code". A missing "message" falls back to a fixed
     * default text. Read failures, bodies that are not JSON, and a non-integer code all return
     * null, so the caller falls back to the HTTP status.
     */
    private static ServerException parseBusinessError(HttpException e) {
        try {
            ResponseBody errorBody = e.response().errorBody();
            if (errorBody == null) {
                return null;
            }

            String errorBodyString = errorBody.string();
            JSONObject json = new JSONObject(errorBodyString);

            if (!json.has("code")) {
                return null;
            }

            int code = json.getInt("code");
            String message = json.optString("message", "请求失败");
            return new ServerException(code, message);

        } catch (IOException | JSONException ex) {
            ex.getMessage();
            return null;
        }
    }
}
