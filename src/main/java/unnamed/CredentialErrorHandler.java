/*
 * Turns a finished request, wrapped as a value or an error, into the result the caller sees, and
 * feeds credential health back into a shared pool. apply first derives a status from the HTTP
 * exception, an I/O failure or the status mapper. For a credential-problem status it reports the
 * failure, then returns either the original outcome or a DeferredCall that retries with the
 * provider's active credential. On the other path it reports success when the status allows. QWEN
 * 401 and 403 failures can also queue a credential reload, at most once per minute.
 */
package unnamed;

import io.reactivex.functions.Function;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.os.SystemClock;

import com.mg.base.vo.ProviderCredential;
import com.mg.base.vo.ProviderCredentialPool;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.function.ToIntFunction;

public final class CredentialErrorHandler implements Function {
    public final ContextHolder context;
    public final Callable retryCall;
    /**
     * Credential ids the retry must not reuse; if the active id is in this set, the original
     * outcome is returned and no retry is made.
     */
    public final HashSet excludedIds;
    /**
     * Credential used for this request; when null, nothing is reported and no retry happens.
     */
    public final String credentialId;
    /**
     * Derives a status from a successful value; when null, a success keeps status -1 for the
     * problem check and is still reported as a success.
     */
    public final ToIntFunction statusMapper;
    public final String provider;

    public CredentialErrorHandler(ContextHolder context, String provider, Callable retryCall,
            ToIntFunction statusMapper, HashSet excludedIds,
            String credentialId) {
        this.context = context;
        this.provider = provider;
        this.retryCall = retryCall;
        this.statusMapper = statusMapper;
        this.excludedIds = excludedIds;
        this.credentialId = credentialId;
    }

    @Override
    public final Object apply(Object valueOrError) {
        ContextHolder contextHolder = this.context;
        String str = this.provider;
        Callable callable = this.retryCall;
        ToIntFunction toIntFunction = this.statusMapper;
        HashSet hashSet = this.excludedIds;
        String str2 = this.credentialId;
        ValueOrError valueOrError2 = (ValueOrError) valueOrError;
        Throwable error = valueOrError2.error;
        // Stays -1 when there is no error and no mapper, and for errors that are neither the HTTP
        // exception type nor IOException.
        int status = -1;
        String str3 = null;
        if (error != null) {
            int errorCode = -1;
            if (error instanceof vn3) {
                vn3 httpEx = (vn3) error;
                errorCode = httpEx.a;
                // A 400 whose body contains Arrearage becomes 402, so that case is judged as
                // status 402 in the problem check.
                if (httpEx.a == 400) {
                    // Any exception while reading the body is swallowed, leaving the code at 400.
                    try {
                        ApiResponse apiResponse = httpEx.b;
                        dz5 errorBody = apiResponse == null ? null : apiResponse.errorBody;
                        if (errorBody != null) {
                            // Read a peeked copy so the original error body stays consumable
                            PeekedSource peek = errorBody.source().peek();
                            ByteStringBuffer buffer = peek.buffer;
                            buffer.writeAll(peek.source);
                            String preview = buffer.readUtf8();
                            if (preview.contains("Arrearage")) {
                                errorCode = 402;
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            } else if (error instanceof IOException) {
                // Status 0 marks a transport failure; below, it is checked against connectivity
                // before it is blamed on the credential.
                errorCode = 0;
            }
            status = errorCode;
        } else {
            if (toIntFunction != null) {
                // On success the mapper derives the status from the value, such as 200.
                status = toIntFunction.applyAsInt(valueOrError2.value);
            }
        }
        if (str2 != null && ProviderCredentialPool.isCredentialProblem(status)) {
            boolean shouldReport = true;
            // A transport failure while the device reports no connection and the stored NET_STATE
            // flag is false is not blamed on the credential; control falls through and returns the
            // original outcome unchanged.
            if (status == 0) {
                Context ctx = (Context) contextHolder.context;
                if (!NetworkUtil.isConnected(ctx) && !MmkvUtils.getInstance(ctx).getBoolean("NET_STATE", false)) {
                    shouldReport = false;
                }
            }
            if (shouldReport) {
                CredentialResolver resolver = LanguageUtils.getCredentialResolver();
                if (resolver != null) {
                    // The failure is reported only when a resolver exists, but the retry decision
                    // after this block runs either way.
                    ProviderCredentialPool.getInstance().reportFailure(str, str2, status);
                    if ("QWEN".equalsIgnoreCase(str)) {
                        // Only auth rejections on this provider lead to the reload check.
                        if (status == 401 || status == 403) {
                            try {
                                BaseApp baseApp = BaseApp.instance;
                                if (baseApp != null) {
                                    Iterator<ProviderCredential> iterator = resolver.getCredentials(baseApp, "QWEN").iterator();
                                    boolean found = false;
                                    while (iterator.hasNext()) {
                                        ProviderCredential cred = iterator.next();
                                        if (cred.getCredentialId() != null && cred.getCredentialId().equals(str2)) {
                                            if (cred.getApiKey() != null && cred.getApiKey().startsWith("")) {
                                                found = true;
                                            }
                                        }
                                    }
                                    // Monotonic clock, so wall-clock changes cannot skew the
                                    // throttle window; a lastLoadFlag of 0 means no reload has
                                    // happened yet. Example: a reload at 10000 ms blocks another
                                    // until 70000 ms.
                                    long now = SystemClock.elapsedRealtime();
                                    if (found) {
                                        // Reload at most once per minute
                                        if (CredentialResolver.lastLoadFlag == 0 
                                                || now - CredentialResolver.lastLoadFlag >= 60000) {
                                            // Set before the fetch starts, so later failures
                                            // inside the window skip the reload.
                                            CredentialResolver.lastLoadFlag = now;
                                            ResultCallbackQueue queue = ResultCallbackQueue.INSTANCE;
                                            PendingCredentialCheck cb = new PendingCredentialCheck(str2);
                                            boolean shouldDrain = false;
                                            synchronized (queue.lock) {
                                                queue.pendingCallbacks.add(cb);
                                                // Only the caller that turns an empty queue into one
                                                // entry starts the fetch; later callers only add
                                                // their callback.
                                                if (queue.pendingCallbacks.size() == 1) {
                                                    shouldDrain = true;
                                                }
                                            }
                                            if (shouldDrain) {
                                                // Started outside the lock, so the fetch is not
                                                // begun while holding queue.lock.
                                                queue.startFetch(baseApp, "prefetch");
                                            }
                                        }
                                    }
                                }
                            } catch (RuntimeException ignored) {
                            }
                        }
                    }
                }
                // The retry targets the provider's currently active credential, not necessarily
                // the one that failed.
                ProviderCredential current = LanguageUtils.getActiveCredential((Context) contextHolder.context, str);
                if (current != null) {
                    str3 = current.getCredentialId();
                }
                // If there is no active credential or it is already excluded, the original error
                // or value is returned as is.
                if (str3 == null || hashSet.contains(str3)) {
                    Throwable finalError = valueOrError2.error;
                    if (finalError != null) {
                        return Call2.failure(finalError);
                    }
                    return Call2.success(valueOrError2.value);
                }
                // The retry gets the same excluded set, call and mapper, and is returned wrapped
                // in a DeferredCall in place of the failed result.
                CredentialIdCallable retryFn = new CredentialIdCallable(contextHolder, str, hashSet, callable, toIntFunction);
                return new DeferredCall(retryFn);
            }
        }
        // Reached when no credential problem was found or reporting was suppressed; errors pass
        // through unchanged.
        Throwable finalError2 = valueOrError2.error;
        if (finalError2 != null) {
            return Call2.failure(finalError2);
        }
        // With a mapper, only status 200 counts as a success for the pool; without one, any
        // non-error result does.
        if (str2 != null && (toIntFunction == null || status == 200)) {
            CredentialResolver resolver2 = LanguageUtils.getCredentialResolver();
            if (resolver2 != null) {
                ProviderCredentialPool.getInstance().reportSuccess(str, str2);
            }
        }
        return Call2.success(valueOrError2.value);
    }
}
