/*
 * Request body extending BaseReq that carries a single useDuration value as a long, which is 0
 * until set.
 */
package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

public class VoiceReportReq extends BaseReq {
    private long useDuration;

    public long getUseDuration() {
        return useDuration;
    }

    public void setUseDuration(long useDuration) {
        this.useDuration = useDuration;
    }
}
