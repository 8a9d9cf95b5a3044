/*
 * The same Gson type capture of Map<String, OrderCreateRequest>, used by retryPendingOrders to
 * parse stored orders.
 */
package com.pelvalix.translate.google;

import com.google.gson.reflect.TypeToken;
import com.pelvalix.translate.google.api.dto.OrderCreateRequest;

import java.util.Map;

class PendingOrdersTypeToken
        extends TypeToken<Map<String, OrderCreateRequest>> {
    public PendingOrdersTypeToken() {
    }
}
