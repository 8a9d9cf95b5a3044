/*
 * Gson type token for List<String>, used when reading saved history lists.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeTokenForGet extends TypeToken<List<String>> {
}
