/*
 * Stand-in for the TopOn-style ad SDK's (com.torvolia, not served) load error: a code and its
 * description.
 */
package com.torvolia.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
