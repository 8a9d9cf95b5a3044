/*
 * Binds Google Play Billing ProductDetails to purchase option rows. onBindViewHolder takes the
 * price from the one-time offer for "inapp" products, or from the first subscription offer through
 * SubscriptionPricingHelper, and cleans it with normalizePrice. It then uses the product id to
 * pick the title, the period unit and the trial, saving and original price labels. selectedProduct
 * marks the chosen row by object identity, so callers set it and refresh the adapter to move the
 * indicator.
 */
package com.pelvalix.translate.google.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.utils.SubscriptionPricingHelper;

import java.util.List;

public class VipItemAdapterV4 extends BaseQuickAdapter<ProductDetails, QuickViewHolder> {

    public final Context context;

    /**
     * Compared by reference with each bound product; null marks no row.
     */
    public ProductDetails selectedProduct = null;

    public VipItemAdapterV4(Context context) {
        this.context = context;
    }

    /**
     * Keeps only digits and one decimal separator, written as '.', and drops everything else, such
     * as currency symbols and spaces. Examples: "$4.99" gives "4.99", "1,99" gives "1.99", and
     * "1,234.56" gives "1234.56" because its comma is taken as a thousands mark and skipped. Null
     * or empty input is returned as is, and input with no digits or separators returns the
     * original text.
     */
    public static String normalizePrice(String src) {
        if (src == null || src.isEmpty()) return src;
        StringBuilder sb = new StringBuilder();
        boolean seenDecimalSeparator = false;
        for (char c : src.toCharArray()) {
            if (Character.isDigit(c)) {
                sb.append(c);
            } else if (!seenDecimalSeparator && (c == '.' || c == ',')) {
                // 只保留第一个小数分隔符，统一为 '.'
                if (c == ',') {
                    // 判断 ',' 是否为小数点而非千分位：若第一个逗号后最多只有两位字符则视为小数点
                    int idx = src.indexOf(',');
                    // after counts the comma itself plus what follows, so a comma counts as a
                    // decimal point when at most two characters follow it: "1,99" gives 4 - 1 = 3.
                    // The test uses the first comma of the whole string, not the current one.
                    int after = src.length() - idx;
                    if (idx < 0 || after > 3) continue; // 可能是千分位，跳过
                    sb.append('.');
                } else {
                    sb.append('.');
                }
                // Set only when a separator is written, so a skipped comma leaves a later '.' or
                // ',' free to become the decimal point.
                seenDecimalSeparator = true;
            }
        }
        String normalized = sb.length() > 0 ? sb.toString() : src;
        return normalized;
    }

    @Override
    public void onBindViewHolder(@NonNull com.chad.library.adapter4.viewholder.QuickViewHolder holder, int position, ProductDetails product) {
        if (product == null) return;
        // 商品ID
        String productId = product.getProductId();
        // 默认隐藏原价视图
        holder.getView(R.id.original_price).setVisibility(View.GONE);

        // Defaults for ids that match no case: tips stays empty and unit keeps what the price
        // branch set.
        String price = "";
        String tips = "";
        String unit = "";

        // Stays null for one-time products, because only the subscription branch assigns it; the
        // cases below treat null as having no trial or discount data.
        SubscriptionPricingHelper.PricingInfo pricingInfo = null;
        if ("inapp".equals(product.getProductType())) {
            // 一次性商品
            ProductDetails.OneTimePurchaseOfferDetails offer = product.getOneTimePurchaseOfferDetails();
            // Without an offer the method returns before any text is set, so the row keeps what
            // its views already showed; the subscription branch returns the same way when the
            // offer, pricing or price is missing.
            if (offer == null) {
                return;
            }
            price = normalizePrice(offer.getFormattedPrice());
            // Holds only for one-time products whose id matches no case; the listed ids overwrite
            // it.
            unit = getContext().getString(com.mg.translation.R.string.buy_permanent);
        } else {
            // 订阅商品
            List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
            if (offers == null || offers.isEmpty()) {
                return;
            }

            // 取第一个offer
            ProductDetails.SubscriptionOfferDetails offer = offers.get(0);

            pricingInfo = SubscriptionPricingHelper.buildPricingInfo(offer);

            if (pricingInfo == null) {
                return;
            }

            price = pricingInfo.price;
            if (price == null) {
                return;
            }

            // 标准化价格显示
            price = normalizePrice(price);
            // Checked again because normalizePrice returns empty input unchanged.
            if (price == null || price.isEmpty()) {
                return;
            }
            unit = ""; // 默认单位为空
        }
        // 设置标题名称
        switch (productId) {
            // Weekly ids: the trial tag appears only for a free trial of at least one day, and the
            // saving label with the struck-through base price appears only when an intro price
            // gives a positive discount.
            case "vip_weekly":
            case "infinite_gas_week01":
            case "infinite_gas_week03":
                tips = getContext().getString(com.mg.translation.R.string.vip_buy_week);
                unit = "/" + getContext().getString(com.mg.translation.R.string.vip_news_week_str);

                if (pricingInfo != null) {
                    // 显示Free Trial标签
                    if (pricingInfo.hasFreeTrial && pricingInfo.trialDays > 0) {
                        holder.getView(R.id.recommend_tag).setVisibility(View.VISIBLE);
                        // vip_trial_days is a format string filled with the day count.
                        String tag3 = String.format(getContext().getString(com.mg.translation.R.string.vip_trial_days), pricingInfo.trialDays);
                        holder.setText(R.id.recommend_tag, tag3);
                    } else {
                        holder.getView(R.id.recommend_tag).setVisibility(View.INVISIBLE);
                    }

                    // 显示优惠百分比和原价
                    if (pricingInfo.hasIntroPrice && pricingInfo.discountPercent > 0) {
                        // 显示保存百分比
                        holder.getView(R.id.save_amount).setVisibility(View.VISIBLE);
                        String saveText = String.format(getContext().getString(com.mg.translation.R.string.vip_save_percent), pricingInfo.discountPercent);
                        holder.setText(R.id.save_amount, saveText);

                        // 显示原价（带删除线）
                        TextView originalPriceView = holder.getView(R.id.original_price);
                        originalPriceView.setText(normalizePrice(pricingInfo.basePrice));
                        // The strike-through flag is ORed into the existing paint flags, so the
                        // other flags stay as they were.
                        originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
                        originalPriceView.setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.save_amount).setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder.getView(R.id.recommend_tag).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.save_amount).setVisibility(View.INVISIBLE);
                }
                break;

            // Monthly ids follow the same rules as the weekly ones, with the month title and unit.
            case "vip_monthly":
            case "infinite_gas_monthly":
            case "infinite_gas_monthly01":
                tips = getContext().getString(com.mg.translation.R.string.vip_buy_month);
                unit = "/" + getContext().getString(com.mg.translation.R.string.vip_news_month_str);

                if (pricingInfo != null) {
                    // 显示Free Trial标签
                    if (pricingInfo.hasFreeTrial && pricingInfo.trialDays > 0) {
                        holder.getView(R.id.recommend_tag).setVisibility(View.VISIBLE);
                        String tag = String.format(getContext().getString(com.mg.translation.R.string.vip_trial_days), pricingInfo.trialDays);
                        holder.setText(R.id.recommend_tag, tag);
                    } else {
                        holder.getView(R.id.recommend_tag).setVisibility(View.INVISIBLE);
                    }

                    // 显示优惠百分比和原价
                    if (pricingInfo.hasIntroPrice && pricingInfo.discountPercent > 0) {
                        // 显示保存百分比
                        holder.getView(R.id.save_amount).setVisibility(View.VISIBLE);
                        String saveText = String.format(getContext().getString(com.mg.translation.R.string.vip_save_percent), pricingInfo.discountPercent);
                        holder.setText(R.id.save_amount, saveText);

                        // 显示原价（带删除线）
                        TextView originalPriceView = holder.getView(R.id.original_price);
                        originalPriceView.setText(normalizePrice(pricingInfo.basePrice));
                        originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
                        originalPriceView.setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.save_amount).setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder.getView(R.id.recommend_tag).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.save_amount).setVisibility(View.INVISIBLE);
                }
                break;

            // Yearly ids always show the best-value tag; with no positive intro discount, or no
            // pricing data at all as for a one-time product with a yearly id, the saving label
            // shows a fixed 50.
            case "vip_yearly":
            case "infinite_gas_yearly":
            case "infinite_gas_yearly01":
                tips = getContext().getString(com.mg.translation.R.string.vip_buy_year);
                unit = "/" + getContext().getString(com.mg.translation.R.string.vip_news_year_str);

                // 标签
                holder.getView(R.id.recommend_tag).setVisibility(View.VISIBLE);
                holder.setText(R.id.recommend_tag, getContext().getString(com.mg.translation.R.string.vip_best_value));
                if (pricingInfo != null) {
                    // 显示优惠百分比和原价
                    if (pricingInfo.hasIntroPrice && pricingInfo.discountPercent > 0) {
                        // 显示保存百分比
                        holder.getView(R.id.save_amount).setVisibility(View.VISIBLE);
                        String saveText = String.format(getContext().getString(com.mg.translation.R.string.vip_save_percent), pricingInfo.discountPercent);
                        holder.setText(R.id.save_amount, saveText);

                        // 显示原价（带删除线）
                        TextView originalPriceView = holder.getView(R.id.original_price);
                        originalPriceView.setText(normalizePrice(pricingInfo.basePrice));
                        originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
                        originalPriceView.setVisibility(View.VISIBLE);
                    } else {
                        // 年度订阅默认显示50% OFF
                        holder.getView(R.id.save_amount).setVisibility(View.VISIBLE);
                        String saveText = String.format(getContext().getString(com.mg.translation.R.string.vip_save_percent), 50);
                        holder.setText(R.id.save_amount, saveText);
                    }
                } else {
                    holder.getView(R.id.save_amount).setVisibility(View.VISIBLE);
                    String saveText = String.format(getContext().getString(com.mg.translation.R.string.vip_save_percent), 50);
                    holder.setText(R.id.save_amount, saveText);
                }
                break;

            // This id and the cases after it hide both tags, so only the title, price and unit
            // show.
            case "infinite_gas_ban_yearly":
                tips = getContext().getString(com.mg.translation.R.string.vip_buy_ban_year);
                unit = "/" + getContext().getString(com.mg.translation.R.string.vip_news_year_str);

                // 隐藏标签
                holder.getView(R.id.recommend_tag).setVisibility(View.INVISIBLE);
                holder.getView(R.id.save_amount).setVisibility(View.INVISIBLE);
                break;

            case "permanent_01":
            case "vip_lifetime":
                tips = getContext().getString(com.mg.translation.R.string.buy_permanent);
                // For lifetime ids the unit repeats the title string instead of a per-period
                // suffix.
                unit = getContext().getString(com.mg.translation.R.string.buy_permanent);

                // 隐藏标签
                holder.getView(R.id.recommend_tag).setVisibility(View.INVISIBLE);
                holder.getView(R.id.save_amount).setVisibility(View.INVISIBLE);
                break;

            case "test":
                tips = getContext().getString(com.mg.translation.R.string.compensate_year);
                unit = "/" + getContext().getString(com.mg.translation.R.string.vip_news_year_str);

                // 隐藏标签
                holder.getView(R.id.recommend_tag).setVisibility(View.INVISIBLE);
                holder.getView(R.id.save_amount).setVisibility(View.INVISIBLE);
                break;

            // Unknown ids keep an empty title and the unit from the price branch: the permanent
            // label for one-time products, empty for subscriptions.
            default:
                // 其他商品 - 隐藏所有优惠标签
                holder.getView(R.id.recommend_tag).setVisibility(View.INVISIBLE);
                holder.getView(R.id.save_amount).setVisibility(View.INVISIBLE);
                break;
        }

        // 显示标题、价格和单位
        holder.setText(R.id.tips_name, tips);
        holder.setText(R.id.price_name, price);
        holder.setText(R.id.price_unit, unit);

        // 设置选中状态显示
        View vCheck = holder.getView(R.id.selected_indicator);
        // Reference equality: a ProductDetails from a new query is a different object and does not
        // match an earlier selection.
        if (selectedProduct == product) {
            vCheck.setVisibility(View.VISIBLE);
        } else {
            vCheck.setVisibility(View.GONE);
        }

    }


    @NonNull
    @Override
    public com.chad.library.adapter4.viewholder.QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull android.view.ViewGroup parent, int viewType) {
        // Every row inflates vip_item_view_v4, so each view id read in onBindViewHolder must exist
        // in that layout.
        return new com.chad.library.adapter4.viewholder.QuickViewHolder(R.layout.vip_item_view_v4, parent);
    }
}
