/*
 * Holds small static helpers that build a message and throw a specific exception, plus two
 * callbacks: a billing acknowledgement listener and an RxJava Consumer. The throwing helpers never
 * return normally.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.pelvalix.translate.google.BasicApp;

import java.io.IOException;
import java.util.List;

public final class TinkProtoAdapter implements AcknowledgePurchaseResponseListener, Consumer {
    /**
     * Appends the number, then the string, and returns the builder's whole text; for example, a
     * builder holding "Size:" with 5 and " items" gives "Size:5 items".
     */
    public static String appendLongAndString(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static void throwIo(Object obj, Object obj2) throws IOException {
        // Concatenating with "" turns null arguments into the text null instead of failing.
        throw new IOException("" + obj + obj2);
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static void throwIllegalArgument(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        String obj3 = sb.toString();
        throw new IllegalArgumentException(obj3);
    }

    public static void throwArrayIndexOutOfBounds(String str, Object[] objArr) {
        String str2;
        // A malformed format pattern makes String.format throw its own exception before the array
        // exception is built.
        str2 = String.format(str, objArr);
        throw new ArrayIndexOutOfBoundsException(str2);
    }

    @Override
    public final void accept(Object obj) {
        ((List) obj).size();
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        BasicApp basicApp = BasicApp.instance2;
        // Response code 0 is the billing library's OK code, so only other codes reach the debug
        // message.
        if (billingResult.getResponseCode() != 0) {
            billingResult.getDebugMessage();
        }
    }
}
