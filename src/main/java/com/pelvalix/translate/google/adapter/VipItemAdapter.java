/*
 * Binds billing ProductDetails into vip_item_view rows, giving each row a price, a label and a
 * background that marks the product chosen through setSelectIndex. The price comes from the
 * one-time offer when the product type is "inapp", and otherwise from the first pricing phase of
 * the first subscription offer. The label comes from a fixed set of product ids. The selection is
 * only stored, so a row's background changes only when that row is bound again.
 */
package com.pelvalix.translate.google.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.android.billingclient.api.ProductDetails;
import com.pelvalix.translate.google.R;

import listadapter.BaseListAdapter;
import viewholder.ItemViewHolder;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VipItemAdapter extends BaseListAdapter<ProductDetails, ItemViewHolder> {

    private final Context mContext;
    /**
     * Compared by reference in onBindViewHolder, so only the exact ProductDetails instance held in
     * the list is highlighted. Null highlights no row, because a null item returns before the
     * comparison.
     */
    private ProductDetails mSelectProductDetails = null;


    public VipItemAdapter(Context context) {
        super();
        this.mContext = context;
    }

    /**
     * Stores the selection without refreshing any row, so the caller must trigger a rebind for the
     * highlight to move.
     */
    public void setSelectIndex(ProductDetails productDetails) {
        mSelectProductDetails = productDetails;
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(R.layout.vip_item_view, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position, @Nullable ProductDetails data) {

        if (data == null) {
            return;
        }
        // The background is set before any of the early returns below, so even a row with no
        // usable price shows whether it is selected.
        if (mSelectProductDetails == data) {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.uplock_item_sub_bg);
        } else {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.unlock_item_bg);
        }
        // Both texts start empty. An id outside the switch keeps an empty label. A missing price
        // ends binding before either text is set, so the holder keeps whatever text it showed
        // before.
        String tips = "";
        String priceName = "";
        String productId = data.getProductId();
        // Any product type other than "inapp" is read as a subscription.
        if ("inapp".equals(data.getProductType())) {
            ProductDetails.OneTimePurchaseOfferDetails offerDetails = data.getOneTimePurchaseOfferDetails();
            if (offerDetails == null) {
                return;
            }
            priceName = offerDetails.getFormattedPrice();
        } else {
            List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = data.getSubscriptionOfferDetails();
            if (offerDetailsList == null || offerDetailsList.isEmpty()) {
                return;
            }
            // Only the first offer and its first pricing phase are read. If the product has
            // several phases, the first phase's price is shown even when later phases cost
            // something else. A null at any step of this chain gives an empty price, which ends
            // binding.
            ProductDetails.SubscriptionOfferDetails offerDetails = offerDetailsList.get(0);
            ProductDetails.PricingPhases pricingPhases = (offerDetails != null) ?
                    offerDetails.getPricingPhases() : null;
            List<ProductDetails.PricingPhase> pricingPhaseList = (pricingPhases != null) ?
                    pricingPhases.getPricingPhaseList() : null;
            ProductDetails.PricingPhase pricingPhase = (pricingPhaseList != null && !pricingPhaseList.isEmpty()) ? pricingPhaseList.get(0) : null;
            priceName = (pricingPhase != null) ? pricingPhase.getFormattedPrice() : "";
            if (priceName.isEmpty()) {
                return;
            }
        }
        // Label shown for each product id; unknown ids get an empty label
        switch (productId) {
            // Ids that share a branch get the same label; for example both "infinite_gas_yearly"
            // and "infinite_gas_yearly01" get vip_buy_year.
            case "infinite_gas_yearly":
            case "infinite_gas_yearly01":
                tips = getContext().getString(R.string.vip_buy_year);
                break;
            case "infinite_gas_monthly":
            case "infinite_gas_monthly01":
                tips = getContext().getString(R.string.vip_buy_month);
                break;
            case "infinite_gas_week01":
            case "infinite_gas_week03":
                tips = getContext().getString(R.string.vip_buy_week);
                break;
            case "permanent_01":
                tips = getContext().getString(R.string.buy_permanent);
                break;
            case "test":
                tips = getContext().getString(R.string.compensate_year);
                break;
            case "infinite_gas_ban_yearly":
                tips = getContext().getString(R.string.vip_buy_ban_year);
                break;
        }

        // Texts are set only after a price was found, so a row never shows a label without a
        // price.
        holder.setText(R.id.tips_name, tips);
        holder.setText(R.id.price_name, priceName);
    }
}
