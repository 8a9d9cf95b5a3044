/*
 * Loads details of three subscription products from the app's billing client into productDetails.
 * queryProductDetails connects billing and then takes one of three paths. It queries
 * asynchronously with a BillingCallback, or it retries itself on the main-looper handler every 500
 * ms while the client isn't ready, or it posts null when the app is missing or retries run out.
 * onCleared drops pending retries.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.pelvalix.translate.google.BasicApp;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionViewModel
extends ViewModel {
    public BillingClient billingClient;
    public final MutableLiveData<List<ProductDetails>> productDetails;
    public final Handler handler;
    /**
     * Never reset, so once ten retries are used up, every later call made while the client isn't
     * ready posts null at once.
     */
    public int retryCount;

    public SubscriptionViewModel() {
        this.productDetails = new MutableLiveData<>();
        new ArrayList<>();
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onCleared() {
        this.handler.removeCallbacksAndMessages(null);
    }

    public final void queryProductDetails() {
        BasicApp app = BasicApp.instance2;
        if (app == null) {
            // postValue rather than setValue lets this run off the main thread as well.
            this.productDetails.postValue(null);
            return;
        }
        app.connectBilling();
        this.billingClient = app.billingClient;
        if (this.billingClient != null && this.billingClient.isReady()) {
            // The weekly, monthly and yearly ids, all of type "subs", go in one query. The
            // callback gets this view model and a fresh empty list.
            ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId("vip_weekly").setProductType("subs").build());
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId("vip_monthly").setProductType("subs").build());
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId("vip_yearly").setProductType("subs").build());
            QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
            this.billingClient.queryProductDetailsAsync(queryParams, new BillingCallback(this, new ArrayList<>(), (byte) 0));
        } else if (this.retryCount++ < 10) {
            // Billing client not ready yet: try again shortly.
            Runnable retryRunnable = this::queryProductDetails;
            // This allows up to ten retries, 500 ms apart, about five seconds in all, before
            // giving up.
            this.handler.postDelayed(retryRunnable, 500L);
        } else {
            this.productDetails.postValue(null);
        }
    }

}
