/*
 * Static helpers that build an exception message and throw it, plus one object that serves as a
 * billing acknowledgement listener, a dialog click listener and an Rx consumer.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.pelvalix.translate.google.BasicApp;

public final class MultiCallbackHandler implements AcknowledgePurchaseResponseListener, UnifiedDialog.OnClickListener, Consumer {

    public static int combineHash(int h1, int h2, boolean b) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so h1=0, h2=31, b=true gives
        // 1231*31 = 38161.
        return (Boolean.hashCode(b) + h1) * h2;
    }

    public static void throwIndexError(int index, StringBuilder builder) {
        // The index is appended after whatever prefix the caller has already put into builder.
        builder.append(index);
        String msg = builder.toString();
        throw new IndexOutOfBoundsException(msg);
    }

    public static void throwIllegalArgument(Object arg, String prefix) {
        String msg = new StringBuilder(prefix).append(arg).toString();
        throw new IllegalArgumentException(msg);
    }

    public static void throwIllegalArgumentPair(String prefix, Object arg1, Object arg2) {
        StringBuilder sb = new StringBuilder(prefix).append(arg1).append((Object) " and ").append(arg2);
        String msg = sb.toString();
        throw new IllegalArgumentException(msg);
    }

    @Override
    public void accept(Object o) {
        ApiRepository.Result result = (ApiRepository.Result) o;
    }

    @Override
    public void onClick(UnifiedDialog dialog) {
        // Any button click on the dialog just closes it.
        dialog.dismiss();
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        BasicApp instance2 = BasicApp.instance2;
        // In the Play Billing library, response code 0 means OK.
        if (billingResult.getResponseCode() != 0) {
            billingResult.getDebugMessage();
        }
    }
}
