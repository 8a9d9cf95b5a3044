/*
 * Turns a Play Billing subscription offer into a PricingInfo for display. buildPricingInfo treats
 * the last pricing phase as the regular price. It classes each earlier phase as a free trial when
 * its price is zero, or as an introductory price otherwise. From these it fills in the trial
 * length, the discount percent and the price string to show. It returns null when the offer, its
 * phases or its phase list is missing or empty.
 */
package com.pelvalix.translate.google.utils;

import com.android.billingclient.api.ProductDetails;

import java.util.List;


/**
 * 订阅定价辅助类 - 处理复杂的定价计算逻辑
 */
public class SubscriptionPricingHelper {
    
    /**
     * 解析订阅定价信息，返回包含所有定价阶段的对象
     */
    public static PricingInfo buildPricingInfo(
            ProductDetails.SubscriptionOfferDetails offerDetails) {
        if (offerDetails == null) {
            return null;
        }

        // 获取定价阶段列表
        ProductDetails.PricingPhases pricingPhases = offerDetails.getPricingPhases();
        if (pricingPhases == null) {
            return null;
        }

        List<ProductDetails.PricingPhase> phaseList = pricingPhases.getPricingPhaseList();
        if (phaseList == null || phaseList.isEmpty()) {
            return null;
        }

        PricingInfo info = new PricingInfo();

        // 阶段1个：原价（普通订阅）
        if (phaseList.size() == 1) {
            // A single phase is the plain recurring price, so the trial and intro flags stay false
            // and price equals basePrice.
            ProductDetails.PricingPhase basePhase = phaseList.get(0);
            info.basePrice = basePhase.getFormattedPrice();
            info.priceMicros = basePhase.getPriceAmountMicros();
            info.hasFreeTrial = false;
            info.hasIntroPrice = false;
            info.price = info.basePrice;  // 设置price
            return info;
        }

        // 找出真正的原价（最后一个阶段）
        ProductDetails.PricingPhase basePhase = phaseList.get(phaseList.size() - 1);
        // 查找试用期和优惠期
        ProductDetails.PricingPhase freeTrialPhase = null;
        ProductDetails.PricingPhase introPricePhase = null;

        // Only phases before the last are scanned, and a later phase of the same kind overwrites
        // an earlier one: trial, intro, base keeps one of each, but two intro phases keep only the
        // second.
        for (int i = 0; i < phaseList.size() - 1; i++) {
            ProductDetails.PricingPhase phase = phaseList.get(i);
            if (phase.getPriceAmountMicros() == 0) {
                // 免费试用期
                freeTrialPhase = phase;
            } else {
                // 优惠期
                introPricePhase = phase;
            }
        }

        // 设置基本信息（原价）
        info.basePrice = basePhase.getFormattedPrice();
        info.priceMicros = basePhase.getPriceAmountMicros();

        // 免费试用期
        if (freeTrialPhase != null) {
            info.hasFreeTrial = true;
            info.trialDays = parseTrialDays(freeTrialPhase.getBillingPeriod());
        }

        // 优惠期
        if (introPricePhase != null && info.priceMicros > 0) {
            // The base price must be above zero before it is divided by. Example: a base of
            // 9,990,000 micros and an intro of 4,990,000 give (5,000,000 × 100) / 9,990,000 = 50
            // after integer truncation.
            info.hasIntroPrice = true;
            info.introPrice = introPricePhase.getFormattedPrice();
            info.discountPercent = (int) ((info.priceMicros - introPricePhase.getPriceAmountMicros())
                    * 100 / info.priceMicros);
        }

        // 所有有优惠的情况，显示优惠价（introPrice）
        if (info.hasIntroPrice) {
            // A free trial alone does not change the shown price; only an intro phase replaces
            // basePrice.
            info.price = info.introPrice;
        } else {
            info.price = info.basePrice;
        }

        return info;
    }

    /**
     * 解析试用期天数
     */
    private static int parseTrialDays(String offerPeriod) {
        // Reads ISO 8601 billing periods with a single unit: P7D gives 7, P1W 7, P1M 30 and P1Y
        // 365, so months and years count as 30 and 365 days. Null, empty, non-P or unrecognized
        // strings give 0, as does a mixed period such as P1M2D, whose leftover text "1M2" fails to
        // parse.
        if (offerPeriod == null || offerPeriod.isEmpty()) {
            return 0;
        }
        
        try {
            String upperPeriod = offerPeriod.toUpperCase();
            if (!upperPeriod.startsWith("P")) {
                return 0;
            }
            
            String numberStr = upperPeriod.substring(1);
            
            if (numberStr.endsWith("D")) {
                return Integer.parseInt(numberStr.replace("D", ""));
            } else if (numberStr.endsWith("W")) {
                return Integer.parseInt(numberStr.replace("W", "")) * 7;
            } else if (numberStr.endsWith("M")) {
                return Integer.parseInt(numberStr.replace("M", "")) * 30;
            } else if (numberStr.endsWith("Y")) {
                return Integer.parseInt(numberStr.replace("Y", "")) * 365;
            }
        } catch (NumberFormatException e) {
            // 解析失败返回0
        }
        
        return 0;
    }
    
    /**
     * 定价信息数据类
     */
    public static class PricingInfo {
        public String price;           // 最终显示价格
        public String basePrice;       // 原价
        public String introPrice;      // 优惠价
        /**
         * Counted in millionths of the currency unit, e.g. 4,990,000 for 4.99, and always taken
         * from the last phase.
         */
        public long priceMicros;       // 原价（微单位）
        public boolean hasFreeTrial;   // 是否有免费试用
        public boolean hasIntroPrice;  // 是否有优惠期
        public int trialDays;          // 试用天数
        /**
         * Whole percent off the base price, set only when hasIntroPrice is true and left at 0
         * otherwise.
         */
        public int discountPercent;    // 折扣百分比
    }
}
