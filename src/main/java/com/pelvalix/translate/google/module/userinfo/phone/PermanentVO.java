/*
 * Serializable bean holding one purchase token with no validation; its static constants name
 * string keys, and only the token has a backing field.
 */
package com.pelvalix.translate.google.module.userinfo.phone;

import java.io.Serializable;

public class PermanentVO implements Serializable {
    public static final String CLASS_NAME = "PermanentVO";

    public static final String PURCHASE_ID = "purchaseId";
    public static final String PURCHASE_TOKEN = "purchaseToken";
    public static final String ORDER_DETAIL = "order_detail";
    public static final String COUNTRY = "country";
    public static final String VERSION = "version";
    private String purchaseToken;



    /**
     * Leaves purchaseToken null until setPurchaseToken is called.
     */
    public PermanentVO() {
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

}
