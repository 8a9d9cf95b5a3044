/*
 * A functional interface for an action on a JSONObject that may throw JSONException, usable as a
 * lambda.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

@FunctionalInterface
public interface JsonApplier {
    void applyTo(JSONObject jsonObject) throws JSONException;
}
