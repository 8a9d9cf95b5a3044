/*
 * Handles clicks on the subscription screen, with the action chosen by mode. Modes 0 to 4 open
 * fixed pages or close the screen; every other mode starts a purchase of the fragment's
 * selectedProduct through the view model's billingClient. The purchase path reads shared fragment
 * state (selectedProduct, purchases, viewModel), checks existing ownership first, logs a click
 * event, then assembles BillingFlowParams step by step and hands them with the hosting activity to
 * the billing client.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzbj;
import com.google.android.gms.internal.play_billing.zzbw;
import com.google.common.collect.ImmutableList;
import com.mg.translation.R;
import com.pelvalix.translate.google.module.userinfo.vip.UnlockFeaturesFragmentV4;
import com.pelvalix.translate.google.module.userinfo.vip.VipViewModel;
import com.pelvalix.translate.google.utils.CommParams;
import com.pelvalix.translate.google.utils.EventStatisticsUtil;
import com.pelvalix.translate.google.utils.Utils;
import com.pelvalix.translate.google.web.activity.WebActivity;

import java.util.ArrayList;
import java.util.List;

public final class UnlockFeaturesClickListener implements View.OnClickListener {
    public final UnlockFeaturesFragmentV4 fragment;
    public final int mode;

    public final void onClick(View view) {
        switch (this.mode) {
            case 3: {
                // These checks come before requireContext, which throws IllegalStateException when
                // the fragment is not attached, so a late click does nothing.
                if (!this.fragment.isAdded() || this.fragment.getContext() == null) return;
                Utils.openUrl(this.fragment.requireContext(), "https://play.google.com/store/account/subscriptions?package=com.pelvalix.translate.google");
                return;
            }
            case 2: {
                // A null activity means the fragment is detached, so the click is ignored.
                if (this.fragment.getActivity() == null) return;
                this.fragment.getActivity().finishAfterTransition();
                return;
            }
            case 1: {
                if (!this.fragment.isAdded() || this.fragment.getContext() == null) return;
                // Modes 1, 4 and 0 open WebActivity with a localized title; mode 4 uses a fixed
                // URL, while 1 and 0 take theirs from CommParams.
                WebActivity.startWebActivity(this.fragment.getContext(), this.fragment.getString(R.string.user_common_privacy), CommParams.getPrivacyPolicyUrl());
                return;
            }
            case 4: {
                if (!this.fragment.isAdded() || this.fragment.getContext() == null) return;
                WebActivity.startWebActivity(this.fragment.getContext(), this.fragment.getString(R.string.vip_china_subscribe_help), "https://translator-vendor.example/buy/index.html");
                return;
            }
            case 0: {
                if (!this.fragment.isAdded() || this.fragment.getContext() == null) return;
                WebActivity.startWebActivity(this.fragment.getContext(), this.fragment.getString(R.string.user_common_terms), CommParams.getPaymentAgreementUrl());
                return;
            }
        }
        // Every mode other than 0 to 4 reaches this purchase path; with no selected product the
        // click does nothing.
        ProductDetails product = this.fragment.selectedProduct;
        if (product == null) return;
        String productId = product.c;
        // An already owned subscription opens its management page instead of a new purchase
        do {
            if (this.fragment.purchases == null) break;
            if (this.fragment.purchases.isEmpty()) break;
            for (Object purchase : this.fragment.purchases) {
                // A purchase counts as owning the product when the collection from its c()
                // contains productId; the first match opens that product's management page and
                // ends the click.
                if (!((Purchase)purchase).c().contains(productId)) continue;
                Utils.openUrl(this.fragment.requireContext(), "https://play.google.com/store/account/subscriptions?sku=" + productId + "&package=com.pelvalix.translate.google");
                return;
            }
        } while (false);
        // For the two lifetime product ids, a user whom Utils.isVip already reports as VIP gets no
        // second purchase, and no event is logged.
        if (("permanent_01".equals(productId) || "vip_lifetime".equals(productId)) && Utils.isVip(this.fragment.requireContext())) return;
        Bundle bundle = new Bundle();
        bundle.putString("sku", productId);
        EventStatisticsUtil.logEventWithBundle(this.fragment.requireContext(), "paywall_purchase_clicked", bundle);
        VipViewModel viewModel = this.fragment.viewModel;
        FragmentActivity fragmentActivity = this.fragment.requireActivity();
        // When d() on the billing client returns false the flow stops here without feedback.
        if (!viewModel.billingClient.d()) return;
        BillingFlowParams.ProductDetailsParams.Builder builder = new BillingFlowParams.ProductDetailsParams.Builder();
        builder.a = product;
        ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = product.a();
        List offerDetails = product.h;
        if (oneTimePurchaseOfferDetails != null) {
            String offerToken = product.a().c;
            if (offerToken != null) {
                builder.b = offerToken;
            }
        }
        // The first subscription offer's token overwrites any one-time token set above, so a
        // product with both kinds ends up with the subscription token; an empty subscription token
        // aborts with a logged error instead of falling back.
        if (offerDetails != null && offerDetails.size() > 0) {
            String offerToken = ((ProductDetails.SubscriptionOfferDetails)offerDetails.get(0)).a;
            if (TextUtils.isEmpty(offerToken)) {
                AppLogger.logError("offerToken can not be empty");
                return;
            }
            builder.b = offerToken;
        }
        zzbj.zzc(builder.a, "ProductDetails is required for constructing ProductDetailsParams.");
        // Exactly one ProductDetailsParams is wrapped and copied into a mutable ArrayList, so
        // empty is false on this path.
        ImmutableList list = ImmutableList.of(new BillingFlowParams.ProductDetailsParams(builder));
        BillingFlowParams.Builder flowBuilder = new BillingFlowParams.Builder();
        BillingFlowParams.SubscriptionUpdateParams.Builder updateBuilder = new BillingFlowParams.SubscriptionUpdateParams.Builder();
        updateBuilder.a = true;
        flowBuilder.b = updateBuilder;
        flowBuilder.a = new ArrayList<>(list);
        boolean empty = flowBuilder.a.isEmpty();
        if (empty) {
            AppLogger.logError("Details of the products must be provided.");
            return;
        }
        ArrayList paramsList = flowBuilder.a;
        if (paramsList != null) {
            for (Object params : paramsList) {
                if (params == null) {
                    AppLogger.logError("ProductDetailsParams cannot be null.");
                    return;
                }
            }
        }
        BillingFlowParams flowParams = new BillingFlowParams();
        flowParams.a = !empty && !((BillingFlowParams.ProductDetailsParams)flowBuilder.a.get(0)).a.b.optString("packageName").isEmpty();
        BillingFlowParams.SubscriptionUpdateParams.Builder subscriptionUpdate = flowBuilder.b;
        // TextUtils.isEmpty(null) returns true, so hasOldPurchase is false and noExternalId is
        // true; the outer test below then passes, and because subscriptionUpdate.a was set true
        // above, the inner one passes too and the flow is launched.
        boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
        boolean noExternalId = TextUtils.isEmpty(null);
        if (!hasOldPurchase || noExternalId) {
            if (subscriptionUpdate.a || hasOldPurchase || !noExternalId) {
                flowParams.b = new BillingFlowParams.SubscriptionUpdateParams();
                flowParams.d = new ArrayList<>();
                ArrayList detailsParams = flowBuilder.a;
                flowParams.c = detailsParams != null ? zzbw.zzj(detailsParams) : zzbw.zzk();
                // The call's result is not checked here.
                viewModel.billingClient.e(fragmentActivity, flowParams);
                return;
            }
            AppLogger.logError("Old SKU purchase information(token/id) or original external transaction id must be provided.");
            return;
        }
        AppLogger.logError("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
    }

    public UnlockFeaturesClickListener(UnlockFeaturesFragmentV4 unlockFeaturesFragmentV4, int mode) {
        this.mode = mode;
        this.fragment = unlockFeaturesFragmentV4;
    }
}
