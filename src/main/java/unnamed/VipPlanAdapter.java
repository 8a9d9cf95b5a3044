/*
 * Binds ProductDetails items into plan cards built from the vip_item_view_v4 layout. bindItem
 * first takes the price either from the one-time offer or from the subscription offer that
 * PriceUtils picks. It then switches on the product id to set the plan name, the period suffix,
 * the recommend tag, the save badge and a struck-through original price. Yearly plans without an
 * offer discount compute a saving against twelve months of the first monthly plan in getItems().
 * Last, it shrinks any currency prefix and marks the row whose item is the selectedProduct
 * instance, so moving the selection needs the rows bound again.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.pelvalix.translate.google.R;

public final class VipPlanAdapter extends PlanAdapterBase {

    /**
     * Compared by reference in bindItem, so an equal but separate ProductDetails for the same id
     * is not marked. While this is null, no row shows the indicator.
     */
    public ProductDetails selectedProduct;

    /**
     * Holders are recycled, so every view this method touches is set on each path. The exception
     * is the early returns: they leave the name, price, unit and indicator as the holder's
     * previous binding left them.
     */
    @Override
    public final void bindItem(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        PlanViewHolder holder = (PlanViewHolder) viewHolder;
        ProductDetails product = (ProductDetails) item;
        if (product == null) return;

        String productId = product.getProductId();
        String planName = "";
        CharSequence price = null;
        String period = "";

        // Hidden up front because only the discount branches show it again; without this reset, a
        // struck-through price from a recycled item would remain visible.
        holder.getView(R.id.original_price).setVisibility(View.GONE);
        holder.getView(R.id.item_card).setBackgroundResource(R.drawable.bg_vip_plan_card_normal);

        PriceUtils.PriceInfo priceInfo = null;

        // For INAPP products the period starts as the permanent label. It keeps that label for ids
        // the switch does not know, while subscriptions fall back to an empty period.
        if (BillingClient.ProductType.INAPP.equals(product.getProductType())) {
            ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails =
                    product.getOneTimePurchaseOfferDetails();
            if (oneTimePurchaseOfferDetails == null) {
                return;
            }

            price = oneTimePurchaseOfferDetails.getFormattedPrice();
            period = getContext().getString(R.string.buy_permanent);
        } else {
            ProductDetails.SubscriptionOfferDetails offerDetails =
                    PriceUtils.getOfferDetails(product);
            if (offerDetails == null) return;

            // Subscriptions without price info or with an empty formatted price stop here. So in
            // the cases below, priceInfo is null only for INAPP products that use a
            // subscription-style id.
            priceInfo = PriceUtils.getPriceInfo(offerDetails);
            if (priceInfo == null) return;

            price = priceInfo.formattedPrice;
            period = "";
            if (TextUtils.isEmpty(price)) return;
        }

        switch (productId) {
            case "infinite_gas_monthly":
            case "infinite_gas_monthly01":
            case "vip_monthly":
                planName = getContext().getString(R.string.vip_buy_month);
                period = "/" + getContext().getString(R.string.vip_news_month_str);
                holder.getView(R.id.recommend_tag).setVisibility(View.INVISIBLE);
                if (priceInfo != null && priceInfo.hasDiscount && priceInfo.discountPercent > 0) {
                    holder.getView(R.id.save_amount).setVisibility(View.VISIBLE);
                    holder.setText(R.id.save_amount, String.format(getContext().getString(R.string.vip_save_percent), priceInfo.discountPercent));
                    TextView originalPriceView = (TextView) holder.getView(R.id.original_price);
                    originalPriceView.setText(priceInfo.originalPrice);
                    // ORing keeps the view's other paint flags and adds strikethrough. The flag
                    // stays on the recycled TextView, which only GONE visibility then hides.
                    originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    originalPriceView.setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.save_amount).setVisibility(View.INVISIBLE);
                }
                break;

            case "infinite_gas_week03":
            case "infinite_gas_week01":
            case "vip_weekly":
                planName = getContext().getString(R.string.vip_buy_week);
                period = "/" + getContext().getString(R.string.vip_news_week_str);
                // Here priceInfo is null only for an INAPP product with a weekly id, and that case
                // just hides both badges.
                if (priceInfo != null) {
                    holder.getView(R.id.recommend_tag).setVisibility(View.INVISIBLE);
                    if (priceInfo.hasDiscount && priceInfo.discountPercent > 0) {
                        holder.getView(R.id.save_amount).setVisibility(View.VISIBLE);
                        holder.setText(R.id.save_amount, String.format(getContext().getString(R.string.vip_save_percent), priceInfo.discountPercent));
                        TextView originalPriceView = (TextView) holder.getView(R.id.original_price);
                        originalPriceView.setText(priceInfo.originalPrice);
                        originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        originalPriceView.setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.save_amount).setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder.getView(R.id.recommend_tag).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.save_amount).setVisibility(View.INVISIBLE);
                }
                break;

            case "vip_yearly":
            case "infinite_gas_yearly01":
            case "infinite_gas_yearly":
                planName = getContext().getString(R.string.vip_buy_year);
                period = "/" + getContext().getString(R.string.vip_news_year_str);
                // Only the yearly ids show the recommend tag and switch the card to the recommend
                // background; every other case leaves the normal background set before the switch.
                holder.getView(R.id.recommend_tag).setVisibility(View.VISIBLE);
                holder.setText(R.id.recommend_tag, getContext().getString(R.string.vip_best_value));
                holder.getView(R.id.item_card).setBackgroundResource(R.drawable.bg_vip_plan_card_recommend);

                if (priceInfo != null && priceInfo.hasDiscount && priceInfo.discountPercent > 0) {
                    holder.getView(R.id.save_amount).setVisibility(View.VISIBLE);
                    holder.setText(R.id.save_amount, String.format(getContext().getString(R.string.vip_save_percent), priceInfo.discountPercent));
                    TextView originalPriceView = (TextView) holder.getView(R.id.original_price);
                    originalPriceView.setText(priceInfo.originalPrice);
                    originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    originalPriceView.setVisibility(View.VISIBLE);
                } else {
                    // Example of the derived saving: monthly 9,990,000 micros and yearly
                    // 59,990,000 give a twelve-month total of 119,880,000. That yields
                    // (119,880,000 − 59,990,000) × 100 / 119,880,000 = 49.96, which integer
                    // division truncates to 49.
                    long yearlyPriceMicros = priceInfo != null ? priceInfo.priceMicros : 0;
                    boolean showSavePercent = false;
                    if (yearlyPriceMicros > 0) {
                        // Compare against twelve months of the first monthly plan found
                        long monthlyPriceMicros = 0;
                        try {
                            // The loop stops at the first monthly id in getItems() order even when
                            // that product's price cannot be read, leaving 0 and so no badge.
                            for (ProductDetails monthlyProduct : getItems()) {
                                if (monthlyProduct == null) continue;
                                String monthlyProductId = monthlyProduct.getProductId();
                                if ("vip_monthly".equals(monthlyProductId) || "infinite_gas_monthly".equals(monthlyProductId) || "infinite_gas_monthly01".equals(monthlyProductId)) {
                                    ProductDetails.SubscriptionOfferDetails monthlyOfferDetails =
                                            PriceUtils.getOfferDetails(monthlyProduct);
                                    if (monthlyOfferDetails != null) {
                                        PriceUtils.PriceInfo monthlyPriceInfo =
                                                PriceUtils.getPriceInfo(monthlyOfferDetails);
                                        if (monthlyPriceInfo != null) {
                                            monthlyPriceMicros = monthlyPriceInfo.priceMicros;
                                        }
                                    }
                                    break;
                                }
                            }
                        } catch (Throwable ignored) {
                            monthlyPriceMicros = 0;
                        }
                        long monthlyTotalMicros = monthlyPriceMicros * 12;
                        // Requiring the monthly total to exceed the yearly price keeps the
                        // percentage positive. Because the yearly price is positive, the result
                        // also stays below 100.
                        if (monthlyPriceMicros > 0 && monthlyTotalMicros > yearlyPriceMicros) {
                            int calculatedSavePercent = (int) ((monthlyTotalMicros - yearlyPriceMicros) * 100 / monthlyTotalMicros);
                            if (calculatedSavePercent > 0) {
                                holder.getView(R.id.save_amount).setVisibility(View.VISIBLE);
                                holder.setText(R.id.save_amount, String.format(getContext().getString(R.string.vip_save_percent), calculatedSavePercent));
                                // A computed saving has no single original price to strike
                                // through, so that view stays hidden.
                                holder.getView(R.id.original_price).setVisibility(View.GONE);
                                showSavePercent = true;
                            }
                        }
                    }
                    // INVISIBLE rather than GONE keeps the badge's space, so card layouts line up
                    // whether or not a saving is shown.
                    if (!showSavePercent) {
                        holder.getView(R.id.save_amount).setVisibility(View.INVISIBLE);
                    }
                }
                break;

            case "vip_lifetime":
            case "permanent_01":
                planName = getContext().getString(R.string.buy_permanent);
                // Lifetime plans use the permanent label for both the name and the unit, with no
                // slash prefix.
                period = getContext().getString(R.string.buy_permanent);
                holder.getView(R.id.recommend_tag).setVisibility(View.INVISIBLE);
                holder.getView(R.id.save_amount).setVisibility(View.INVISIBLE);
                break;

            case "infinite_gas_ban_yearly":
                planName = getContext().getString(R.string.vip_buy_ban_year);
                period = "/" + getContext().getString(R.string.vip_news_year_str);
                holder.getView(R.id.recommend_tag).setVisibility(View.INVISIBLE);
                holder.getView(R.id.save_amount).setVisibility(View.INVISIBLE);
                break;

            case "test":
                planName = getContext().getString(R.string.compensate_year);
                period = "/" + getContext().getString(R.string.vip_news_year_str);
                holder.getView(R.id.recommend_tag).setVisibility(View.INVISIBLE);
                holder.getView(R.id.save_amount).setVisibility(View.INVISIBLE);
                break;

            // Unknown ids leave planName empty, which clears tips_name. The period keeps what the
            // price step set.
            default:
                holder.getView(R.id.recommend_tag).setVisibility(View.INVISIBLE);
                holder.getView(R.id.save_amount).setVisibility(View.INVISIBLE);
                break;
        }

        holder.setText(R.id.tips_name, planName);

        // Only text before the first digit is shrunk. For "US$4.99" the first digit is at index 3,
        // so "US$" is drawn at 60% size. A price that starts with a digit, such as "4,99 €", or
        // that has no digit at all, is left unchanged.
        if (price != null && !TextUtils.isEmpty(price)) {
            // Shrink the currency prefix before the first digit
            int numberStart = -1;
            for (int i = 0; i < price.length(); i++) {
                char c = price.charAt(i);
                if (c >= '0' && c <= '9') {
                    numberStart = i;
                    break;
                }
            }
            if (numberStart > 0) {
                SpannableString spannableString = new SpannableString(price);
                spannableString.setSpan(new RelativeSizeSpan(0.6f), 0, numberStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                price = spannableString;
            }
        }
        holder.setText(R.id.price_name, price);
        holder.setText(R.id.price_unit, period);

        View selectedIndicator = holder.getView(R.id.selected_indicator);
        // Reference equality with the selected field; GONE removes the indicator's space on
        // unselected rows.
        if (selectedProduct == product) {
            selectedIndicator.setVisibility(View.VISIBLE);
        } else {
            selectedIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public final PlanViewHolder createViewHolder(ViewGroup parent) {
        // Every row uses the same layout, whose views the ids above refer to.
        return new PlanViewHolder(R.layout.vip_item_view_v4, parent);
    }
}
