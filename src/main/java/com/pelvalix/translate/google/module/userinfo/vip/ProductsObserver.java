/*
 * Receives the product list that VipViewModel posts and fills the paywall fragment with it. If the
 * list is null or empty, it hides the loading view. It then either offers a customer-service web
 * page in a dialog or shows a load-error toast, depending on BaseUtils.isChineseRegion. Otherwise
 * it copies the list into the fragment's shared products list and picks a default selected plan.
 * It then shows a currency hint from the first product's price, submits the list to the adapter
 * and, in portrait, posts a task for the selected index. It reads and writes the fragment's public
 * fields directly, so the fragment's adapter must exist before the first value arrives.
 */
package com.pelvalix.translate.google.module.userinfo.vip;

import android.view.View;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.ProductDetails;
import com.mg.base.BaseUtils;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.pop.CommonDialog;
import unnamed.RecyclerViewUtils;
import com.pelvalix.translate.google.web.activity.WebActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AdapterPositionTask;

/**
 * Observes a LiveData of product lists; the raw Object is cast to List<ProductDetails>, so it must
 * be attached only to a LiveData carrying that type.
 */
public final class ProductsObserver implements Observer {
    public final UnlockFeaturesFragmentV4 fragment;

    public ProductsObserver(UnlockFeaturesFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List<ProductDetails> products = (List<ProductDetails>) obj;
        // This is the fragment's own list, not a copy, so clearing and refilling it below also
        // changes what the fragment's purchase() fallback sees.
        ArrayList<ProductDetails> products2 = this.fragment.products;
        // A result can arrive when the fragment is detached or its binding is gone, and then the
        // whole update is skipped.
        if (this.fragment.isAdded() && this.fragment.binding != null) {
            this.fragment.binding.loadingContainer.setVisibility(View.GONE);
            // Null means the query failed or BasicApp was missing, and an empty list means none of
            // the requested ids came back; in both cases the recycler stays hidden as
            // onViewCreated left it.
            if (products == null || products.isEmpty()) {
                // 地区为中国
                if (this.fragment.getContext() != null && BaseUtils.isChineseRegion(this.fragment.getContext())){

                    // The dialog pairs the load-error text with the customer-service label;
                    // confirming opens that service page in WebActivity, and cancelling does
                    // nothing.
                    this.fragment.showConfirmDialog(this.fragment.getContext().getString(R.string.load_buy_error), this.fragment.getContext().getString(com.mg.translation.R.string.vip_new_kefu_str), null, new CommonDialog.CommonClickListen() {
                        @Override
                        public void onConfirm() {

                            // The dialog can outlive the fragment, so the fragment is checked
                            // again before its context is used.
                            if (fragment.isAdded() && fragment.getContext() != null){

                                WebActivity.startWebActivity(fragment.getContext(),fragment.getContext().getString(com.mg.translation.R.string.vip_new_kefu_str), "https://work.weixin.qq.com/kfid/YOUR_KF_ID");
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }else {
                    this.fragment.showToastRes(R.string.load_buy_error);
                }
            } else {
                this.fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                // The list is replaced, not appended to, because each emission is the full list; a
                // second emission of the same three products leaves three entries, not six.
                products2.clear();
                products2.addAll(products);
                if (!products2.isEmpty()) {
                    ProductDetails selectedPlan = null;
                    Iterator<ProductDetails> it = products2.iterator();
                    // The default selection is the first product whose id matches any of the three
                    // yearly ids; with the weekly, monthly, yearly order from VipViewModel this
                    // picks index 2.
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        ProductDetails next = it.next();
                        if ("vip_yearly".equals(next.getProductId()) || "infinite_gas_yearly".equals(next.getProductId()) || "infinite_gas_yearly01".equals(next.getProductId())) {
                            selectedPlan = next;
                            break;
                        }
                    }
                    this.fragment.selectedProduct = selectedPlan;
                    // With no yearly id present, the first product is chosen instead; for example,
                    // a list of only weekly and monthly selects weekly.
                    if (this.fragment.selectedProduct == null) {
                        this.fragment.selectedProduct = products2.get(0);
                    }
                    // The adapter keeps its own reference for highlighting, so it is set before
                    // refreshPurchaseState redraws the button.
                    this.fragment.adapter.selectedProduct = this.fragment.selectedProduct;
                    this.fragment.refreshPurchaseState();
                    // The currency hint always comes from the first product, not the selected one.
                    ProductDetails product = products2.get(0);
                    if (this.fragment.binding != null && product != null) {
                        // Any exception while reading prices only skips the hint; the list is
                        // still submitted below.
                        try {
                            String priceText = null;
                            // A subscription uses the formatted price of the first pricing phase
                            // of its first offer; a product without subscription offers uses its
                            // one-time offer price.
                            List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = product.getSubscriptionOfferDetails();
                            if (offerDetailsList != null && !offerDetailsList.isEmpty()) {
                                ProductDetails.SubscriptionOfferDetails offerDetails = offerDetailsList.get(0);
                                ProductDetails.PricingPhases pricingPhases = offerDetails.getPricingPhases();
                                if (pricingPhases != null) {
                                    List<ProductDetails.PricingPhase> phases = pricingPhases.getPricingPhaseList();
                                    if (phases != null && !phases.isEmpty()) {
                                        priceText = ((ProductDetails.PricingPhase) offerDetails.getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice();
                                    }
                                }
                            } else if (product.getOneTimePurchaseOfferDetails() != null) {
                                priceText = product.getOneTimePurchaseOfferDetails().getFormattedPrice();
                            }
                            // Without a price the hint keeps its previous visibility.
                            if (priceText != null && !priceText.isEmpty()) {
                                this.fragment.binding.currencyHint.setText(UnlockFeaturesFragmentV4.formatCurrencySymbol(priceText));
                                this.fragment.binding.currencyHint.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception exception) {
                            exception.getMessage();
                        }
                    }
                }
                this.fragment.adapter.submitList(products2);
                RecyclerViewUtils.applyWithRetry(this.fragment.binding.recyclerView, this.fragment.adapter);
                // The task is posted only in portrait, where the list is a horizontal row with a
                // snap helper, and only while the view still exists.
                if (this.fragment.isAdded() && this.fragment.binding != null && !this.fragment.isLandscape() && this.fragment.selectedProduct != null && !products2.isEmpty()) {
                    int selectedIndex = products2.indexOf(this.fragment.selectedProduct);
                    // indexOf relies on ProductDetails.equals; -1 means the selection is not in
                    // the new list, and then nothing is posted.
                    if (selectedIndex < 0) {
                        return;
                    }
                    // Posting to the recycler queues the task behind the current work, so it runs
                    // after this update and the submitted list have been handled.
                    this.fragment.binding.recyclerView.post(new AdapterPositionTask(this.fragment, selectedIndex, 17));
                }
            }
        }
    }
}
