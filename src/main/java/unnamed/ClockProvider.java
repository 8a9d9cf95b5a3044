package unnamed;

import android.os.SystemClock;

import com.android.billingclient.api.Purchase;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;

public final class ClockProvider implements Clock, TypeMarker {

    public static final ClockProvider primaryInstance = new ClockProvider((byte)5);
    public static final ClockProvider fallbackInstance = new ClockProvider((byte)6);
    public final byte protoWrapperKind;
    public static ModelManagerFactory cache;


    public ClockProvider(byte kind) {
        this.protoWrapperKind = kind;
    }

    public static final void handleCoroutineException(CoroutineContextElement context, Throwable exception) {
        for (GameWorldEntrySync key : CoroutineExceptionHandlers.handlers){
            try {
                key.handleException(context, exception);
            } catch (Throwable t) {
                Throwable caught;
                if (exception == t) {
                    caught = exception;
                } else {
                    caught = new RuntimeException("Exception while trying to handle coroutine exception", t);
                    ThrowableUtils.addSuppressed(caught, exception);
                }
                final Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, caught);
            }
        }

        try {
            ThrowableUtils.addSuppressed(exception, new DiagnosticContextException(context));
        } catch (Throwable t) {

        }

        final Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }


    public static String getPurchaseKey(Purchase purchase) {
        if (purchase == null) return null;
        String productId = null;
        List<String> products = purchase.getProducts();
        if (products != null && !products.isEmpty()) {
            productId = products.get(0);
        }
        return buildLocalId(purchase.getOrderId(), purchase.getPurchaseToken(), productId);
    }

    // Uses the order id when present, otherwise a hash of the product id and purchase token.
    public static String buildLocalId(String orderId, String purchaseToken, String productId) {
        String trimmedOrderId = (orderId != null) ? orderId.trim() : null;
        if (trimmedOrderId != null && !trimmedOrderId.isEmpty()) {
            return trimmedOrderId;
        } else {
            String trimmedToken = (purchaseToken != null) ? purchaseToken.trim() : null;
            if (trimmedToken == null || trimmedToken.isEmpty()) {
                return null;
            } else {
                String trimmedProductId = (productId != null) ? productId.trim() : null;
                if (trimmedProductId == null || trimmedProductId.isEmpty()) {
                    trimmedProductId = "unknown";
                }

                StringBuilder builder = new StringBuilder("local_");
                String combined = StringHelpers.concat(trimmedProductId, ":", trimmedToken);
                String hex;
                try {
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    byte[] hashBytes = digest.digest(combined.getBytes(StandardCharsets.UTF_8));
                    StringBuilder hexBuilder = new StringBuilder(hashBytes.length * 2);
                    for (byte b : hashBytes) {
                        hexBuilder.append(String.format(Locale.US, "", b & 0xff));
                    }
                    hex = hexBuilder.toString();
                } catch (Exception e) {
                    hex = Integer.toHexString(combined.hashCode());
                    StringBuilder pad = new StringBuilder(hex);
                    while (pad.length() < 40) {
                        pad.append('0');
                    }
                    hex = pad.toString();
                }
                return builder.append(hex.substring(0, 40)).toString();
            }
        }
    }

    public static ModelManager getCache() {
        Class c = ClockProvider.class;
        ModelManager cached;
        synchronized (c) {
            var key = new ModelManagerKey();
            Class m = c;
            synchronized (m) {
                ModelManagerFactory localCache = cache;
                if (localCache == null) {
                    localCache = new ModelManagerFactory();
                    cache = localCache;
                }
                cached = (ModelManager) localCache.get(key);
            }

        }
        return cached;
    }


    @Override
    public long uptimeMillis() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public Object provide() {
        switch (protoWrapperKind) {
            case 5:
                List featuresA = ConfigKeys2.FEATURES;
                return ProtoWrapperLazyHolder.supplier.get().getValue();
            default:
                List featuresB = ConfigKeys2.FEATURES;
                return ((FlagAccessor) FlagHolder.instance.delegate.current).getValue();
        }
    }
}
