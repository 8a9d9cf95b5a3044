/*
 * Chooses the Chinese or English page for the privacy policy and the payment agreement from the
 * default locale's language. Only the language "zh" gets the Chinese page.
 */
package com.pelvalix.translate.google.utils;

import java.util.Locale;

public class CommParams {

    public static String getPrivacyPolicyUrl() {
        if ("zh".equals(Locale.getDefault().getLanguage())) {
            return "https://app.example/privacy/sp_pay_privacy.html"; // Chinese URL
        } else {
            return "https://app.example/privacy/sp_pay_privacy_en.html"; // English URL
        }
    }

    public static String getPaymentAgreementUrl() {
        if ("zh".equals(Locale.getDefault().getLanguage())) {
            return "https://app.example/privacy/sp_pay_agree.html"; // Chinese URL
        } else {
            return "https://app.example/privacy/sp_pay_agree_en.html"; // English URL
        }
    }
}
