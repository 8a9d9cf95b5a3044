/*
 * Loads three subscription products from Google Play Billing through the app's shared
 * BillingClient and publishes them on productsLiveData in weekly, monthly, yearly order. While the
 * client is not ready it retries every 500 ms on the main thread. A null value signals a missing
 * BasicApp or a failed query. onCleared drops any pending retry.
 */
package com.pelvalix.translate.google.module.userinfo.vip;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.pelvalix.translate.google.BasicApp;

import java.util.ArrayList;
import java.util.List;

public class VipViewModel extends ViewModel {

    /**
     * Carries an ordered list, possibly empty, or null on failure; postValue is used because the
     * billing callback need not run on the main thread.
     */
    public final MutableLiveData<List<ProductDetails>> productsLiveData=new MutableLiveData<>();
    /**
     * A main-looper handler used only for query retries; the fragment clears it before starting a
     * new query.
     */
    public final Handler handler;
    private final List<Purchase> purchases = new ArrayList<>();
   public BillingClient billingClient;

    public VipViewModel() {
        handler = new Handler(Looper.getMainLooper());
    }


    /**
     * 查询商品
     */
    public final void queryProducts() {
        // 获取BasicApp中的BillingClient
        BasicApp basicApp = BasicApp.instance2;
        // Without the application instance there is no client, so observers receive null at once.
        if (basicApp == null) {
            productsLiveData.postValue(null);
            return;
        }

        // 确保BillingClient已连接
        basicApp.connectBilling();
        billingClient=basicApp.billingClient;
        
        if (billingClient == null || !billingClient.isReady()) {
            // 如果未连接，延迟重试
            handler.postDelayed(() -> queryProducts(), 500);
            return;
        }
        
        // 查询订阅商品（vip_weekly, vip_monthly, vip_yearly）
        ArrayList<QueryProductDetailsParams.Product> productsSubs = new ArrayList<>();
        QueryProductDetailsParams.Product.Builder weeklyBuilder = QueryProductDetailsParams.Product.newBuilder();
        weeklyBuilder.setProductId("vip_weekly");
        weeklyBuilder.setProductType(BillingClient.ProductType.SUBS);
        productsSubs.add(weeklyBuilder.build());
        QueryProductDetailsParams.Product.Builder monthlyBuilder = QueryProductDetailsParams.Product.newBuilder();
        monthlyBuilder.setProductId("vip_monthly");
        monthlyBuilder.setProductType(BillingClient.ProductType.SUBS);
        productsSubs.add(monthlyBuilder.build());
        QueryProductDetailsParams.Product.Builder yearlyBuilder = QueryProductDetailsParams.Product.newBuilder();
        yearlyBuilder.setProductId("vip_yearly");
        yearlyBuilder.setProductType(BillingClient.ProductType.SUBS);
        productsSubs.add(yearlyBuilder.build());

        QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
        paramsBuilder.setProductList(productsSubs);
        QueryProductDetailsParams queryProductDetailsParamsSub = paramsBuilder.build();

        // Only the three ids above are requested, all as subscriptions.
        billingClient.queryProductDetailsAsync(queryProductDetailsParamsSub, (billingResult, productDetailsResult) -> {
            List<ProductDetails> productDetailsList = productDetailsResult.getProductDetailsList();
            // An OK response with a partial list still posts the products found; for example, only
            // monthly and yearly gives a two-item list.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetailsList != null) {
                // 按固定顺序排列：weekly, monthly, yearly
                List<ProductDetails> sortedProducts = new ArrayList<>();
                ProductDetails weeklyProduct = null;
                ProductDetails monthlyProduct = null;
                ProductDetails yearlyProduct = null;

                // 先找出三个商品
                for (ProductDetails productDetails : productDetailsList) {
                    if ("vip_weekly".equals(productDetails.getProductId())) {
                        weeklyProduct = productDetails;
                    } else if ("vip_monthly".equals(productDetails.getProductId())) {
                        monthlyProduct = productDetails;
                    } else if ("vip_yearly".equals(productDetails.getProductId())) {
                        yearlyProduct = productDetails;
                    }
                }

                // 按顺序添加：weekly, monthly, yearly
                if (weeklyProduct != null) {
                    sortedProducts.add(weeklyProduct);
                }
                if (monthlyProduct != null) {
                    sortedProducts.add(monthlyProduct);
                }
                if (yearlyProduct != null) {
                    sortedProducts.add(yearlyProduct);
                }

                ArrayList<ProductDetails> fella = new ArrayList<>(sortedProducts);
                // A new ArrayList is posted on each success, so observers never share the sorting
                // list.
                productsLiveData.postValue(fella);
            } else {
                productsLiveData.postValue(null);
            }
        });
    }


    @Override
    public final void onCleared() {
        super.onCleared();
        // Removes any queued retry so it cannot run after the ViewModel is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
