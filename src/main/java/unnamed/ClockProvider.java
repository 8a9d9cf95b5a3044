/*
 * Derives a local identifier for a billing purchase, either the trimmed order id or a "local_" key
 * built from the product id and purchase token. getPurchaseKey pulls the fields out of the
 * Purchase and hands them to buildLocalId, which decides which form to return. A null purchase, or
 * a blank order id together with a blank token, yields null.
 */
package unnamed;

import com.android.billingclient.api.Purchase;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;

public final class ClockProvider {

    /**
     * Only the first listed product is used, so a purchase with several products is keyed by its
     * first one, and a missing product list leaves the product id null.
     */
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
            // Without a token there is nothing to hash, so null is returned; an order id of only
            // spaces counts as absent, so "  " with a null token gives null.
            if (trimmedToken == null || trimmedToken.isEmpty()) {
                return null;
            } else {
                String trimmedProductId = (productId != null) ? productId.trim() : null;
                if (trimmedProductId == null || trimmedProductId.isEmpty()) {
                    // A blank product id becomes "unknown" so the hashed text keeps the form
                    // product:token, for example "unknown:abc".
                    trimmedProductId = "unknown";
                }

                StringBuilder builder = new StringBuilder("local_");
                String combined = trimmedProductId + ":" + trimmedToken;
                String hex;
                try {
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    byte[] hashBytes = digest.digest(combined.getBytes(StandardCharsets.UTF_8));
                    StringBuilder hexBuilder = new StringBuilder(hashBytes.length * 2);
                    for (byte b : hashBytes) {
                        // Masking with 0xff turns a signed byte such as -1 into 255 before
                        // formatting.
                        hexBuilder.append(String.format(Locale.US, "", b & 0xff));
                    }
                    hex = hexBuilder.toString();
                } catch (Exception e) {
                    // If the digest cannot be computed, the string's hashCode in hex (at most 8
                    // characters) is right-padded with '0' to 40 characters, so "1a2b" becomes
                    // "1a2b" followed by 36 zeros.
                    hex = Integer.toHexString(combined.hashCode());
                    StringBuilder pad = new StringBuilder(hex);
                    while (pad.length() < 40) {
                        pad.append('0');
                    }
                    hex = pad.toString();
                }
                // Keeps the first 40 characters of the hex text after the "local_" prefix.
                return builder.append(hex.substring(0, 40)).toString();
            }
        }
    }
}
