/*
 * Converts a JSON object into a ParsedValue with the help of a ParseContext. JSONException passes
 * on to the caller.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser2 {
    ParsedValue parse(ParseContext parseContext, JSONObject jSONObject) throws JSONException;
}
