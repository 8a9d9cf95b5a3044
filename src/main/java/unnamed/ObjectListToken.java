/*
 * Captures the List<Object> type for Gson through a TypeToken subclass, whose generic superclass
 * is read at runtime.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ObjectListToken extends TypeToken<List<Object>> {
    public ObjectListToken() {
    }
}
