/*
 * Captures Map<String, List<String>> as a Gson TypeToken subclass, so the full generic type
 * survives erasure.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

class MapStringListTypeToken extends TypeToken<Map<String, List<String>>> {
    public MapStringListTypeToken() {
    }
}
