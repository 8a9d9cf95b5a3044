/*
 * Holds one order record as a serializable bean of object id, phone, numeric date and date string,
 * each read and written through plain accessors with no checks; the static constants give string
 * keys, some matching field names.
 */
package com.pelvalix.translate.google.module.userinfo.phone;

import java.io.Serializable;

public class OrderVO implements Serializable {
    public static final String CLASS_NAME = "OrderVO";
    public static final String DATE = "date";
    public static final String DATE_STR = "date_str";
    public static final String TYPE = "type";
    public static final String CHANNEL = "channel";
    public static final String ORDER_ID = "order_id";
    public static final String ORDER_DETAIL = "order_detail";
    public static final String PHONE = "phone";

    private String objectId;


    private String phone;

    private long date;
    /**
     * Kept apart from date and never computed from it, so the two agree only if callers set both.
     */
    private String date_str;



    public long getDate() {
        return date;
    }

    public String getDateStr() {
        return date_str;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getPhone() {
        return phone;
    }



    public void setDate(long date) {
        this.date = date;
    }

    public void setDateStr(String date_exp) {
        this.date_str = date_exp;
    }



    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
