package unnamed;

import android.content.Context;

import com.mg.base.LogUtil;

/**
 * Provider failure bookkeeping of the translation SDK. Callers serialize on this class.
 */
public final class ThrowableUtils {

    /**
     * A provider in cooldown may be retried once its own attempt cooldown (five minutes, as in
     * ProviderAvailability.checkProviderState) has passed; only its state is left holding it back.
     */
    public static boolean isRetryDue(Context context, int engineId, long now) {
        return CooldownStore.getInstance(context).isCooldownOver(300000L, now, 0L,
                KmsAeadKeyParser.appendNumber(engineId, "PROVIDER_ATTEMPT_COOLDOWN_"));
    }

    /**
     * Clears the failure time stored under the provider's state key, so its state check passes on
     * the next search. False when the provider has no state key.
     */
    public static boolean scheduleRetry(Context context, int engineId, String stateKey, NodeState request) {
        if (stateKey == null) {
            return false;
        }
        CooldownStore.getInstance(context).saveTime(0L, stateKey);
        return true;
    }

    /** Logs an error thrown while an engine handled its response. */
    public static void logError(int engineId, Throwable error) {
        LogUtil.error("engine " + engineId, "invalid response", error);
    }

    /**
     * A failure that tells nothing against the provider: the network failed or the attempt ran
     * out of time (no answer came). An error answer, or no error at all, is not.
     */
    public static boolean isRetryable(Throwable error) {
        if (error == null) {
            return false;
        }
        String kind = NetworkTaskUtils.classifyError(false, error);
        return "timeout".equals(kind) || "network_error".equals(kind);
    }

    /** An engine's failure that puts it out of use: logged, and its state key holds the time. */
    public static void reportFailure(ApiConstants engine, Context context, String stateKey, Throwable error) {
        logError(engine.code, error);
        CooldownStore.getInstance(context).saveTime(System.currentTimeMillis(), stateKey);
    }

    /**
     * An engine's account refused the request (a key, quota or service error code): the engine
     * sits out its attempt cooldown (the key isRetryDue and checkProviderState read).
     */
    public static void reportCode(int engineId) {
        ServiceLocator locator = ServiceLocator.getInstance();
        if (locator != null) {
            CooldownStore.getInstance(locator.context).saveTime(System.currentTimeMillis(),
                    KmsAeadKeyParser.appendNumber(engineId, "PROVIDER_ATTEMPT_COOLDOWN_"));
        }
    }
}
