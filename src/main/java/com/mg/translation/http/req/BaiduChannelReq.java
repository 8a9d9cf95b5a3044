/*
 * Request body extending BaseReq with only an object id and a VIP flag, the same pair
 * BaiduChannelReportReq carries, without its app id and total.
 */
package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

public class BaiduChannelReq extends BaseReq {
    private String objectId;
    private boolean isVip;

    public String getObjectId() {
        return objectId;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }
}
