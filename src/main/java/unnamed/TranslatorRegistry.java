package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.api.dto.TranslationConfigDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The engines of the translation config that the server sends. An empty json loads the last
 * config that was registered.
 */
public final class TranslatorRegistry {
    public static volatile Map<Integer, TranslationConfigDTO.Engine> engines = Collections.emptyMap();

    public static synchronized void register(Context context, String json, ContextSupplier supplier) {
        MmkvUtils store = MmkvUtils.getInstance(context);
        if (TextUtils.isEmpty(json)) {
            json = store.getString("translation_sdk_config", "");
        }
        TranslationConfigDTO config = TextUtils.isEmpty(json) ? null
                : TranslationConfigLoader.GsonHolder.gson.fromJson(json, TranslationConfigDTO.class);
        Map<Integer, TranslationConfigDTO.Engine> loaded = new LinkedHashMap<>();
        if (config != null && config.engines != null) {
            for (TranslationConfigDTO.Engine engine : config.engines) {
                loaded.put(engine.id, engine);
            }
            store.putString("translation_sdk_config", json);
        }
        engines = loaded;
        String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        ServiceLocator.instance = new ServiceLocator(context, (ContextProvider) supplier, new EngineSettings(language, loaded));
    }

    public static List<TranslationConfigDTO.Engine> getAll() {
        return new ArrayList<>(engines.values());
    }

    public static boolean isRegistered(int id) {
        return engines.containsKey(id);
    }

    /** Registered with keys of its own. */
    public static boolean isConfigured(int id) {
        TranslationConfigDTO.Engine engine = engines.get(id);
        return engine != null && engine.keys != null && !engine.keys.isEmpty();
    }

    /** Offered in the engine pickers. */
    public static boolean isSupported(int id) {
        TranslationConfigDTO.Engine engine = engines.get(id);
        return engine != null && engine.selectable;
    }

    public static boolean requiresVip(int id) {
        TranslationConfigDTO.Engine engine = engines.get(id);
        return engine != null && engine.vip;
    }
}
