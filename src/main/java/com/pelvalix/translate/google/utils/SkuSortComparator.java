/*
 * Orders Play Billing products for display. Nulls go last, and the two yearly product IDs come
 * ahead of everything else. Other products are ordered by the price in micros of their first
 * offer, cheapest first, with unpriced products after priced ones.
 */
package com.pelvalix.translate.google.utils;

import com.android.billingclient.api.ProductDetails;

import java.util.Comparator;
import java.util.List;

public class SkuSortComparator implements Comparator<ProductDetails> {

    // 无价格时的默认值
    private static final long fatalValue = Long.MAX_VALUE;

    /**
     * Returning 1 places the first argument after the second, -1 places it before, and 0 leaves
     * them tied.
     */
    private static final int firstStep = 1;
    private static final int putBlank = 0;
    private static final int lastStep = -1;

    @Override
    public final int compare(ProductDetails o1, ProductDetails o2) {
        // 处理空对象
        if (o1 == null && o2 == null) return putBlank;
        if (o1 == null) return firstStep;
        if (o2 == null) return lastStep;

        List<ProductDetails.SubscriptionOfferDetails> offers1 = o1.getSubscriptionOfferDetails();
        String sku1 = o1.getProductId();
        List<ProductDetails.SubscriptionOfferDetails> offers2 = o2.getSubscriptionOfferDetails();
        String sku2 = o2.getProductId();

        boolean isInfinite1 = "infinite_gas_yearly".equals(sku1) || "vip_yearly".equals(sku1);
        boolean isInfinite2 = "infinite_gas_yearly".equals(sku2) || "vip_yearly".equals(sku2);

        // 年度订阅排在其他商品之前
        if (!isInfinite1 || isInfinite2) {
            if (!isInfinite1 && isInfinite2) return firstStep;
            if (isInfinite1 && isInfinite2) return putBlank;
        } else {
            return lastStep;
        }

        // 检查价格返回值是否有效
        boolean is1ValueValid = offers1 != null && !offers1.isEmpty()
                && !offers1.get(0).getPricingPhases().getPricingPhaseList().isEmpty();
        boolean is2ValueValid = offers2 != null && !offers2.isEmpty()
                && !offers2.get(0).getPricingPhases().getPricingPhaseList().isEmpty();

        if (!is1ValueValid && !is2ValueValid) return putBlank;
        // 无价格则不优先
        if (!is1ValueValid) return firstStep;
        if (!is2ValueValid) return lastStep;

        // Long.MAX_VALUE remains when buildPricingInfo returns null, so such a product sorts after
        // every priced one.
        long priceOne = fatalValue;
        long priceTwo = fatalValue;

        if (offers1 != null && !offers1.isEmpty()) {
            SubscriptionPricingHelper.PricingInfo pricing = SubscriptionPricingHelper
                    .buildPricingInfo(offers1.get(0));

            if(pricing != null){
                priceOne = pricing.priceMicros;
            }
        }

        if (offers2 != null && !offers2.isEmpty()) {
            SubscriptionPricingHelper.PricingInfo pricing = SubscriptionPricingHelper
                    .buildPricingInfo(offers2.get(0));
            if(pricing != null){
                priceTwo = pricing.priceMicros;
            }
        }

        // 返回价格排序结果
        return Long.compare(priceOne, priceTwo);
    }
}
