/*
 * Request body holding a list of DayCount entries, each pairing a day string with a boxed
 * operation count that may be null.
 */
package com.pelvalix.translate.google.api.dto;

import java.util.List;

public class UsageHeartbeatRequest {
    public static class DayCount {
        public String day;
        public Integer ops;
        
        public DayCount(String day, Integer ops) {
            this.day = day;
            this.ops = ops;
        }
    }
    
    public List<DayCount> days;
    
    public UsageHeartbeatRequest(List<DayCount> days) {
        this.days = days;
    }
}
