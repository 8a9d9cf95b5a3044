/*
 * One event in a ClientEventBatchRequest: a name, a long timestamp and a free-form JSON object of
 * properties.
 */
package com.pelvalix.translate.google.api.dto;

import com.google.gson.JsonObject;

public class ClientEventItem {
    public String name;
    public long ts;
    public JsonObject props;
    public ClientEventItem(String name, long ts, JsonObject props) {
        this.name = name; this.ts = ts; this.props = props;
    }
    public ClientEventItem() {}
}
