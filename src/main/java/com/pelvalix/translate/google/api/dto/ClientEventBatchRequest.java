/*
 * Request body for reportClientEvents that groups a list of ClientEventItem under one channel and
 * one versionCode.
 */
package com.pelvalix.translate.google.api.dto;

import java.util.List;

public class ClientEventBatchRequest {
    public String channel;
    public Integer versionCode;
    public List<ClientEventItem> events;
    public ClientEventBatchRequest(String channel, Integer versionCode, List<ClientEventItem> events) {
        this.channel = channel; this.versionCode = versionCode; this.events = events;
    }
}
