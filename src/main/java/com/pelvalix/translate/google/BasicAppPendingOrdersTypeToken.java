/*
 * Captures the generic type Map<String, OrderCreateRequest> for Gson, so getPendingOrders can
 * parse stored pending orders.
 */
package com.pelvalix.translate.google;

import com.google.gson.reflect.TypeToken;
import com.pelvalix.translate.google.api.dto.OrderCreateRequest;

import java.util.Map;

class BasicAppPendingOrdersTypeToken
        extends TypeToken<Map<String, OrderCreateRequest>> {
    public BasicAppPendingOrdersTypeToken() {
    }
}
