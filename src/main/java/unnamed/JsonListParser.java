/*
 * Parses a JSON array text into a mutable ArrayList and never returns null. For String.class it
 * reads the array directly as strings. For any other class it first reads an array of JsonObject
 * and then converts each object into clazz with Gson. A parse that yields null or no elements
 * gives an empty list.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public abstract class JsonListParser {
    public static ArrayList parseList(Class clazz, String jsonText) {
        if (clazz == String.class) {
            Type type = new TypeToken<ArrayList<String>>() {}.getType();
            ArrayList list = (ArrayList) new Gson().fromJson(jsonText, type);
            if (list != null) {
                return list;
            }
            return new ArrayList();
        }
        Type type2 = new TypeToken<ArrayList<JsonObject>>() {}.getType();
        ArrayList<JsonObject> jsonList = new Gson().fromJson(jsonText, type2);
        ArrayList results = new ArrayList();
        if (jsonList != null && jsonList.size() != 0) {
            for (JsonObject jsonObject : jsonList) {
                results.add(new Gson().fromJson(jsonObject, clazz));
            }
            return results;
        }
        return results;
    }
}
