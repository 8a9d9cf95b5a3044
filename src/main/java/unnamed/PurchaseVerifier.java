/*
 * Checks a billing purchase's JSON against its signature with an RSA public key and returns
 * whether they match. On a mismatch or any error while checking, it logs a signature-invalid event
 * naming the purchase's first product.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.List;

public final class PurchaseVerifier {

    public static boolean verifyPurchase(Context context, Purchase purchase) {

        String json      = purchase.getOriginalJson();
        String signature = purchase.getSignature();

        boolean verified = false;
        try {
            // A missing or empty JSON or signature skips the check and leaves the result false.
            if (json != null && !json.isEmpty()
                    && signature != null && !signature.isEmpty()) {

                byte[] keyBytes = Base64.getDecoder()
                    .decode(""
                        + "");
                PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(keyBytes));

                // Trimmed so surrounding whitespace does not break Base64 decoding.
                byte[] sigBytes   = Base64.getDecoder().decode(signature.trim());
                Signature verifier = Signature.getInstance("");
                verifier.initVerify(publicKey);
                verifier.update(json.getBytes(StandardCharsets.UTF_8));
                verified = verifier.verify(sigBytes);
            }
        } catch (Exception ignored) {
        }

        if (!verified) {
            List<String> products = purchase.getProducts();
            String itemId = (products != null && !products.isEmpty())
                    ? products.get(0) : "unknown";
            int state = purchase.getPurchaseState();
            try {
                Bundle params = new Bundle();
                params.putString("", itemId);
                EventLogger3.logEvent(
                        context.getApplicationContext(),
                        params,
                        "purchase_signature_invalid");
            } catch (Throwable ignored) {}
        }

        return verified;
    }
}
