/* Stand-in for the Douyin Open SDK's DouYinOpenConfig (not served here). */
package com.bytedance.sdk.open.douyin;

public final class DouYinOpenConfig {
    private final String clientKey;

    public DouYinOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
