/*
 * Binds Play Billing product details to purchase rows, showing a name chosen by product id and a
 * price taken from the product's offer. One product can be marked as selected through
 * setSelectIndex, which changes that row's frame and text colours. Names come from string
 * resources, so they follow the app's locale.
 */
package com.pelvalix.translate.google.datapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.BillingClient.ProductType;
import com.android.billingclient.api.ProductDetails;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.pelvalix.translate.google.R;

import java.util.List;

public class VipItemAdapter extends BaseQuickAdapter<ProductDetails, QuickViewHolder> {

    private final Context mContext;

    /**
     * Compared by reference during bind, so the selected object must be the same instance that is
     * held in the adapter's list. A null value marks nothing as selected.
     */
    private ProductDetails mSelectProductDetails = null;
    public VipItemAdapter(Context mContext, List<ProductDetails> data) {
        super(data);
        this.mContext = mContext;
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ProductDetails productDetails) {
        if (productDetails == null) {
            return;
        }
        // Colours are applied before the price lookup, so they still take effect when one of the
        // early returns below skips the text.
        if (mSelectProductDetails == productDetails) {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.vip_item_sub_bg);
            holder.setTextColor(R.id.tips_name, ContextCompat.getColor(mContext, R.color.clolor_4a2e1e));
            holder.setTextColor(R.id.price_name, ContextCompat.getColor(mContext, R.color.clolor_4c2f1f));
            holder.setTextColor(R.id.tip_textviews, ContextCompat.getColor(mContext, R.color.clolor_a6876f));
        } else {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.vip_item_bg);
            holder.setTextColor(R.id.tips_name, ContextCompat.getColor(mContext, R.color.clolor_f9ddc5));
            holder.setTextColor(R.id.price_name, ContextCompat.getColor(mContext, R.color.clolor_f9ddc5));
            holder.setTextColor(R.id.tip_textviews, ContextCompat.getColor(mContext, R.color.clolor_aaabaf));
        }

        String price = "";
        String item_id = productDetails.getProductId();
        // One-time products take the price of their purchase offer. Every other product type is
        // treated as a subscription.
        if (ProductType.INAPP.equals(productDetails.getProductType())) {
            // When the offer is missing, the method returns early and leaves the name and price
            // text from whatever item the row showed before.
            if (productDetails.getOneTimePurchaseOfferDetails() == null) {
                return;
            }
            price =  productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
        } else {
            List<ProductDetails.SubscriptionOfferDetails> offerDetails = productDetails.getSubscriptionOfferDetails();
            if (offerDetails == null || offerDetails.isEmpty()) {
                return;
            }
            // Only the first offer and its first pricing phase are read, so the price of any later
            // phase is never shown.
            ProductDetails.SubscriptionOfferDetails offerDetailsItem = offerDetails.get(0);
            ProductDetails.PricingPhase pricingPhase = offerDetailsItem.getPricingPhases().getPricingPhaseList().get(0);
            price = pricingPhase.getFormattedPrice();
        }
        String name = "";
        // A product id outside these cases leaves name empty, so that row shows a price with no
        // title.
        switch (item_id) {
            case "test":
                name = getContext().getString(R.string.compensate_year);
                break;
            case "infinite_gas_week01":
                name = getContext().getString(R.string.vip_buy_week);
                break;
            case "infinite_gas_monthly":
                name = getContext().getString(R.string.vip_buy_month);
                break;
            case "infinite_gas_yearly":
                name = getContext().getString(R.string.vip_buy_year);
                break;
            case "infinite_gas_ban_yearly":
                name = getContext().getString(R.string.vip_buy_ban_year);
                break;
            case "permanent_01":
                name = getContext().getString(R.string.buy_permanent);
                break;
        }
        holder.setText(R.id.tips_name, name);
        holder.setText(R.id.price_name, price);
    }

    /**
     * Only stores the reference and makes no notify call, so the new selection appears only after
     * the caller rebinds the rows.
     */
    public void setSelectIndex(ProductDetails productDetails) {
        mSelectProductDetails = productDetails;
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.vip_item_view,parent);
    }
}
