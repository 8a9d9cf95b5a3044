package com.pelvalix.translate.google.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The host's part that Robolectric lacks: the Play Store's billing service, as a device with the
 * store answers an app whose user has not paid. The Play Billing library binds it
 * ({@code com.android.vending.billing.InAppBillingService.BIND}) and calls it over its AIDL
 * interface ({@code IInAppBillingService}); this binder answers those calls: billing is supported,
 * the product query returns the products the test has put on sale for the ids asked, the purchases
 * query finds none, and a buy request opens the store's purchase screen. The purchase screen's
 * answer is the user's ({@link #userCancels}): nothing is ever paid here.
 */
public final class PlayStoreBilling extends Binder {
    static final String STORE = "com.android.vending";
    static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";
    static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    // The interface's transaction codes.
    static final int IS_BILLING_SUPPORTED = 1;
    static final int GET_PURCHASES = 4;
    static final int GET_BUY_INTENT_EXTRA_PARAMS = 8;
    static final int IS_BILLING_SUPPORTED_EXTRA_PARAMS = 10;
    static final int GET_PURCHASES_EXTRA_PARAMS = 11;
    static final int GET_SKU_DETAILS_EXTRA_PARAMS = 901;
    // BillingClient.BillingResponseCode
    static final int OK = 0;
    static final int USER_CANCELED = 1;

    private final Map<String, JSONObject> products = new LinkedHashMap<>();
    /** The product ids of the purchase screens the store opened, in order. */
    public final List<String> purchaseScreens = new CopyOnWriteArrayList<>();

    private PlayStoreBilling() {
    }

    /** Installs the store on the device: the billing service resolves and binds to this binder. */
    public static PlayStoreBilling install() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName service = new ComponentName(STORE, "com.android.vending.billing.InAppBillingService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(BIND));
        PlayStoreBilling store = new PlayStoreBilling();
        Intent bind = new Intent(BIND).setPackage(STORE).setComponent(service);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service, store);
        return store;
    }

    /** Puts a subscription on sale: one base plan with one recurring price. */
    public PlayStoreBilling sellSubscription(String productId, String name, String formattedPrice,
            long priceMicros, String billingPeriod) {
        try {
            JSONObject phase = new JSONObject().put("formattedPrice", formattedPrice)
                    .put("priceAmountMicros", priceMicros).put("priceCurrencyCode", "USD")
                    .put("billingPeriod", billingPeriod).put("billingCycleCount", 0).put("recurrenceMode", 1);
            JSONObject offer = new JSONObject().put("basePlanId", productId + "-base")
                    .put("offerIdToken", "offer-token-" + productId)
                    .put("pricingPhases", new JSONArray().put(phase)).put("offerTags", new JSONArray());
            products.put(productId, new JSONObject().put("productId", productId).put("type", "subs")
                    .put("title", name)
                    .put("name", name).put("description", name)
                    .put("packageName", RuntimeEnvironment.getApplication().getPackageName())
                    .put("skuDetailsToken", "details-token-" + productId)
                    .put("subscriptionOfferDetails", new JSONArray().put(offer)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /**
     * The user closes the store's purchase screen that the billing flow (the library's proxy
     * activity) opened: the screen answers "cancelled by the user".
     */
    public static void userCancels(Activity billingActivity) {
        ShadowActivity.IntentSenderRequest screen = shadowOf(billingActivity).getLastIntentSenderRequest();
        Intent answer = new Intent().putExtra("RESPONSE_CODE", USER_CANCELED).putExtra("DEBUG_MESSAGE", "User canceled");
        shadowOf(billingActivity).callOnActivityResult(screen.requestCode, Activity.RESULT_CANCELED, answer);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code != IS_BILLING_SUPPORTED && code != IS_BILLING_SUPPORTED_EXTRA_PARAMS && code != GET_PURCHASES
                && code != GET_PURCHASES_EXTRA_PARAMS && code != GET_SKU_DETAILS_EXTRA_PARAMS
                && code != GET_BUY_INTENT_EXTRA_PARAMS) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        data.readInt(); // API version
        data.readString(); // the calling app's package
        reply.writeNoException();
        if (code == IS_BILLING_SUPPORTED || code == IS_BILLING_SUPPORTED_EXTRA_PARAMS) {
            reply.writeInt(OK); // every API version and product type
            return true;
        }
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", OK);
        if (code == GET_SKU_DETAILS_EXTRA_PARAMS) {
            String type = data.readString();
            Bundle asked = readBundle(data);
            ArrayList<String> details = new ArrayList<>();
            for (String id : asked.getStringArrayList("ITEM_ID_LIST")) {
                JSONObject product = products.get(id);
                if (product != null && product.optString("type").equals(type)) {
                    details.add(product.toString());
                }
            }
            answer.putStringArrayList("DETAILS_LIST", details);
        } else if (code == GET_BUY_INTENT_EXTRA_PARAMS) {
            String productId = data.readString();
            purchaseScreens.add(productId);
            Application app = RuntimeEnvironment.getApplication();
            Intent screen = new Intent("com.android.vending.billing.PURCHASE").setPackage(STORE)
                    .putExtra("productId", productId);
            answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(app, purchaseScreens.size(), screen,
                    PendingIntent.FLAG_IMMUTABLE));
        } else { // the purchases query: the user owns nothing
            answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
            answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
            answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
        }
        reply.writeInt(1);
        answer.writeToParcel(reply, 0);
        return true;
    }

    private static Bundle readBundle(Parcel data) {
        return data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
    }
}
