package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.pelvalix.translate.google.api.dto.TranslationConfigDTO;

import java.util.Map;

/**
 * The loaded engine configuration: the UI language the SDK runs in and each engine's entry by id.
 */
public final class EngineSettings {
    public final String language;
    public final Map<Integer, TranslationConfigDTO.Engine> quotas;

    public EngineSettings(String language, Map<Integer, TranslationConfigDTO.Engine> quotas) {
        this.language = language;
        this.quotas = quotas;
    }

    /**
     * Whether requests on this engine go through FallbackTranslationEngine, which hands a request
     * that the user may not run on it to another available engine: every engine of the config
     * that needs VIP (a free engine runs the request itself).
     */
    public final boolean usesFallback(int id) {
        TranslationConfigDTO.Engine engine = quotas.get(id);
        return engine != null && engine.vip;
    }

    /**
     * An engine's setting from its config keys: the first named field that a key holding a JSON
     * object gives, else the plain key at index (null when the engine has no such key).
     */
    public final String getConfigValue(ApiConstants engine, int index, String... names) {
        TranslationConfigDTO.Engine config = quotas.get(engine.code);
        if (config == null || config.keys == null) {
            return null;
        }
        for (String entry : config.keys) {
            try {
                String value = readString(entry, names);
                if (!TextUtils.isEmpty(value)) {
                    return value;
                }
            } catch (IllegalArgumentException e) {
                // a plain key
            }
        }
        return index < config.keys.size() ? config.keys.get(index) : null;
    }

    /** The first named field of a key that holds a JSON object; a key that holds none throws. */
    public static String readString(String entry, String... names) {
        JsonElement element;
        try {
            element = JsonParser.parseString(entry);
        } catch (JsonParseException e) {
            throw new IllegalArgumentException(e);
        }
        if (!element.isJsonObject()) {
            throw new IllegalArgumentException("not a JSON object");
        }
        for (String name : names) {
            JsonElement value = element.getAsJsonObject().get(name);
            if (value != null && value.isJsonPrimitive()) {
                return value.getAsString();
            }
        }
        return null;
    }
}
