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
}
