package com.mg.translation.http.req;

import pb.a_2;

public class VoiceReportReq extends a_2 {
    /**
     * Usage duration is stored as a long and starts at 0.
     */
    private long useDuration;

    public long getUseDuration() {
        return useDuration;
    }

    public void setUseDuration(long useDuration) {
        this.useDuration = useDuration;
    }
}
