/*
 * An empty subclass of JSONObject that adds no behavior of its own.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayload extends JSONObject {
}
