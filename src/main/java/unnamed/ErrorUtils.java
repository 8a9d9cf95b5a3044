/*
 * Wraps a Retrofit HTTP error response and holds helpers for reading error JSON. getStringOrEmpty
 * reads one string field defensively, and isRejectedRequest classifies an error kind, client name
 * and code as a rejected request.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import retrofit2.HttpException;
import retrofit2.Response;

public final class ErrorUtils extends HttpException {
    public ErrorUtils(Response<?> response) {
        super(response);
    }

    public static String getStringOrEmpty(JsonObject json, String key) {
        JsonElement elem = json.get(key);
        // Numbers, booleans, objects, arrays, JSON null and a missing key all give an empty
        // string.
        if (elem != null && elem.isJsonPrimitive() && elem.getAsJsonPrimitive().isString()) {
            return elem.getAsString();
        }
        return "";
    }

    public static boolean isRejectedRequest(String errorKind, String clientName, String code) {
        // True for either of two error kinds whatever the other arguments are. Otherwise true only
        // for these client/code pairs: PROVIDER with LANGUAGE_UNSUPPORTED, INPUT_REJECTED or
        // UPSTREAM_RESPONSE_INVALID, and NODE_VALIDATION with INVALID_REQUEST. Null arguments
        // count as no match, since equals is called on the literals.
        return "UPSTREAM_REQUEST_REJECTED".equals(errorKind) || "INVALID_REQUEST".equals(errorKind) || ("PROVIDER".equals(clientName) && "LANGUAGE_UNSUPPORTED".equals(code)) || (("NODE_VALIDATION".equals(clientName) && "INVALID_REQUEST".equals(code)) || ("PROVIDER".equals(clientName) && ("INPUT_REJECTED".equals(code) || "UPSTREAM_RESPONSE_INVALID".equals(code))));
    }

    public static final class InvalidRequestException extends IllegalArgumentException {
        public InvalidRequestException(String s) {
            super(s);
        }
    }
}
