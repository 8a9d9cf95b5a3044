/*
 * Plain request body extending BaseReq that carries an app id, an object id, a total count and a
 * VIP flag through getters and setters. Until set, total is 0 and the flag is false.
 */
package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

public class BaiduChannelReportReq extends BaseReq {
    private String appId;
    private String objectId;
    private int total;
    private boolean isVip;

    public String getAppId() {
        return appId;
    }

    public String getObjectId() {
        return objectId;
    }

    public int getTotal() {
        return total;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }
}
