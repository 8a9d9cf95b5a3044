package unnamed;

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
     * that does not need VIP (a VIP engine refuses such a request with 2001 instead).
     */
    public final boolean usesFallback(int id) {
        TranslationConfigDTO.Engine engine = quotas.get(id);
        return engine != null && !engine.vip;
    }
}
