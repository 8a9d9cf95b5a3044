/*
 * Acts both as an RxJava consumer for order-creation results and as a Play Billing product details
 * listener, taking two untyped constructor arguments that each method casts for itself. For
 * accept, first must be a BasicApp and second an OrderCreateRequest. For onProductDetailsResponse,
 * first must be a SubscriptionViewModel and second an ArrayList that collects the products. A
 * wrong pairing fails with ClassCastException only when the callback runs.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.api.dto.OrderCreateRequest;
import com.pelvalix.translate.google.utils.SkuSortComparator;

import java.util.ArrayList;
import androidx.lifecycle.MutableLiveData;

public final class BillingCallback implements Consumer, ProductDetailsResponseListener {
    /**
     * Read only by accept, whose switch has just a default branch, so every value takes the same
     * path.
     */
    public final byte flag;
    public final Object first;
    public final Object second;

    public BillingCallback(Object first, Object second, byte flag) {
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object throwableObj) {
        switch (this.flag) {
            default:
                BasicApp basicApp = (BasicApp) this.first;
                OrderCreateRequest orderCreateRequest = (OrderCreateRequest) this.second;
                ApiRepository.Result result = (ApiRepository.Result) throwableObj;

                // Success, or any failure other than code -1, drops the pending order; only code
                // -1 keeps it saved, so code 500, for example, removes it.
                if (result.success) {
                    orderCreateRequest.getOrderId();
                    basicApp.removePendingOrder(orderCreateRequest.getOrderId());
                } else if (!result.success && result.code == -1) {
                    orderCreateRequest.getOrderId();
                    basicApp.savePendingOrder(orderCreateRequest);
                } else {
                    orderCreateRequest.getOrderId();
                    basicApp.removePendingOrder(orderCreateRequest.getOrderId());
                }
        }
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) this.first;
        ArrayList arrayList = (ArrayList) this.second;
        MutableLiveData productDetails = subscriptionViewModel.productDetails;
        // Code 0 is the billing OK code; any other code posts the list as passed in, with no new
        // products added.
        if (billingResult.getResponseCode() != 0) {
            productDetails.postValue(arrayList);
            return;
        }
        arrayList.addAll(queryProductDetailsResult.getProductDetailsList());
        // Sorting runs after appending, so items already in the list are ordered together with the
        // new ones; postValue lets this run off the main thread.
        arrayList.sort(new SkuSortComparator());
        productDetails.postValue(arrayList);
    }
}
