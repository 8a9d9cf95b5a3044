/*
 * Acts as both an RxJava consumer and a Play Billing acknowledge listener, with the byte type
 * choosing how accept treats its argument.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.pelvalix.translate.google.BasicApp;

import java.util.List;

public final class CallbackAdapter4 implements AcknowledgePurchaseResponseListener, Consumer {
    public final byte type;

    public CallbackAdapter4(byte type) {
        this.type = type;
    }

    @Override
    public void accept(Object obj) {
        // Type 2 casts the value to ApiRepository.Result, type 4 to Throwable, and any other type
        // to List, so an argument of another type throws ClassCastException.
        switch (this.type) {
            case 2:
                ApiRepository.Result result = (ApiRepository.Result) obj;
                return;
            case 4:
                Throwable throwable = (Throwable) obj;
                return;
            default:
                ((List) obj).size();
                return;
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        BasicApp basicApp = BasicApp.instance2;
        // Response code 0 is the billing OK code, so only a non-OK result reaches the debug
        // message read.
        if (billingResult.getResponseCode() != 0) {
            billingResult.getDebugMessage();
        }
    }
}
