/*
 * RxJava Function used as an error handler, in one of two modes fixed by the constructor that ran.
 * The mapping mode leaves a throwable unchanged unless it is an HttpException with a response.
 * Such an exception may be swapped for a more specific one, chosen from the status code, two
 * failure headers and, for status 400, a short JSON error body, with the HttpException kept as its
 * cause.
 */
package unnamed;

import io.reactivex.functions.Function;

import io.reactivex.Single;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Headers;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * kind 0 comes from the ApiRepository constructor and delegates to toErrorResult. kind 1 maps HTTP
 * failures to specific exceptions and wraps the result with Single.error.
 */
public final class ErrorMapper implements Function {
    public final byte kind;

    public ErrorMapper(ApiRepository apiRepository) {
        kind = 0;
    }

    public ErrorMapper() {
        kind = 1;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable onEntitlementWarning;
        switch (kind) {
            case 0:
                return ApiRepository.toErrorResult((Throwable) obj);
            default:
                Throwable throwable = (Throwable) obj;
                // Throwables that are already ErrorUtils, are not HttpException, or have a null
                // response reach Single.error unchanged.
                if (!(throwable instanceof ErrorUtils) && (throwable instanceof HttpException)) {
                    HttpException httpException = (HttpException) throwable;
                    int apiCode = httpException.code();
                    Response<?> response = httpException.response();
                    if (response != null) {
                        Headers headers = response.headers();
                        // A 502 is classified by the X-Translation-Failure-Origin and
                        // X-Translation-Failure-Class pair. PROVIDER with RATE_LIMITED takes the
                        // else branch, and the two other pairs are checked next. A missing header
                        // reads as null and matches nothing, so a 502 with only the origin header
                        // keeps the HttpException.
                        if (apiCode != 502 || !"PROVIDER".equals(headers.get("X-Translation-Failure-Origin")) || !"RATE_LIMITED".equals(headers.get("X-Translation-Failure-Class"))) {
                            if (apiCode == 502 && "NODE_BUDGET".equals(headers.get("X-Translation-Failure-Origin")) && "BUDGET_EXHAUSTED".equals(headers.get("X-Translation-Failure-Class"))) {
                                onEntitlementWarning = new BudgetExhaustedException();
                                onEntitlementWarning.initCause(httpException);
                                throwable = onEntitlementWarning;
                            } else if (apiCode == 502 && "PROVIDER".equals(headers.get("X-Translation-Failure-Origin")) && "UPSTREAM_RESPONSE_INVALID".equals(headers.get("X-Translation-Failure-Class"))) {
                                onEntitlementWarning = new ErrorUtils(response);
                                onEntitlementWarning.initCause(httpException);
                                throwable = onEntitlementWarning;
                            } else if (apiCode == 400) {
                                ResponseBody errorBody = response.errorBody();
                                if (errorBody != null) {
                                    // Any I/O or JSON failure here leaves the original
                                    // HttpException in place.
                                    try {
                                        BufferedSource bufferedSource = errorBody.source();
                                        // Requesting one byte beyond 4096 lets the size check
                                        // reject longer bodies. A 5000-byte body leaves at least
                                        // 4097 bytes buffered and is skipped, while a 300-byte
                                        // body is buffered whole.
                                        bufferedSource.request(4097L);
                                        // Only small bodies are parsed; the body itself is left unread.
                                        if (bufferedSource.getBuffer().size() <= 4096L) {
                                            JsonElement element = JsonParser.parseString(bufferedSource.getBuffer().copy().readUtf8());
                                            // A JSON array or primitive is ignored. Only an
                                            // object's code, failureOrigin and failureClass
                                            // strings reach isRejectedRequest, with
                                            // getStringOrEmpty supplying a value for absent keys.
                                            if (element.isJsonObject()) {
                                                JsonObject asJsonObject = element.getAsJsonObject();
                                                if (ErrorUtils.isRejectedRequest(ErrorUtils.getStringOrEmpty(asJsonObject, "code"), ErrorUtils.getStringOrEmpty(asJsonObject, "failureOrigin"), ErrorUtils.getStringOrEmpty(asJsonObject, "failureClass"))) {
                                                    onEntitlementWarning = new ErrorUtils(response);
                                                    onEntitlementWarning.initCause(httpException);
                                                    throwable = onEntitlementWarning;
                                                }
                                            }
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                        } else {
                            // This is the only case that passes the HttpException through the
                            // constructor instead of initCause.
                            onEntitlementWarning = new RateLimitedException("Self-hosted Provider rate limited", httpException);
                            throwable = onEntitlementWarning;
                        }
                    }
                }
                // In this mode the result is always Single.error, wrapping either the original
                // throwable or its replacement.
                return Single.error(throwable);
        }
    }
}
