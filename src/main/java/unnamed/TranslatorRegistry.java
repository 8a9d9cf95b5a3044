package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateFactory;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.utils.TranslateUtils;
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
    /** Fails when no config has been registered yet (the SDK is not initialized). */
    public static void ensureLoaded() {
        if (!ServiceLocator.isInitialized()) {
            throw new IllegalStateException("Translation SDK not initialized");
        }
    }

    public static boolean canLoad(int id) {
        return isRegistered(id);
    }

    /**
     * A translator for the engine: requests go to the engine's store, and a 4004 failure moves on
     * to the fallback engines (ArithmeticOperation kind 0).
     */
    public static SdkTranslator acquireTranslator(int id) {
        return new RequestDispatcher2(id, true, new StreamSourceFactory(id), new ArithmeticOperation((byte) 0));
    }

    /** An engine offered in the pickers, refused to a user who is not VIP when it needs VIP. */
    public static EngineAvailability getAvailability(int id) {
        return availability(id, isSupported(id));
    }

    /** Like getAvailability for an engine used as a fallback, which need only be registered. */
    public static EngineAvailability getFallbackAvailability(int id) {
        return availability(id, isRegistered(id));
    }

    public static EngineAvailability availability(int id, boolean listed) {
        if (!listed) {
            return new EngineAvailability(id, AvailabilityState.NOT_CONFIGURED);
        }
        if (requiresVip(id) && !TranslateUtils.isVip(ServiceLocator.getInstance().context)) {
            return new EngineAvailability(id, AvailabilityState.VIP_REQUIRED);
        }
        return new EngineAvailability(id, AvailabilityState.AVAILABLE);
    }

    public static boolean isAvailable(int id) {
        return ServiceLocator.isInitialized() && getAvailability(id).isAvailable();
    }

    /**
     * The engines of the config offered in the pickers, in config order, with the name, icon,
     * description and marks of the same engine type in the app's engine catalogue
     * (MangoAnalyzerTranslator.translateTypes, or translateTypesHw on Huawei channels); an engine the catalogue does not name is left out.
     */
    public static List<EngineInfo> getEngineInfos() {
        List<EngineInfo> infos = new ArrayList<>();
        for (TranslationConfigDTO.Engine engine : engines.values()) {
            EngineInfo info = engine.selectable ? toEngineInfo(engine) : null;
            if (info != null) {
                infos.add(info);
            }
        }
        return infos;
    }

    public static EngineInfo getEngineInfo(ApiConstants code) {
        TranslationConfigDTO.Engine engine = engines.get(code.code);
        return engine == null ? null : toEngineInfo(engine);
    }

    public static EngineInfo toEngineInfo(TranslationConfigDTO.Engine engine) {
        Context context = ServiceLocator.getInstance().context;
        MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(context.getApplicationContext());
        // Huawei channels take the names of their own list, as the engine picker does.
        List<TranslateTypeVO> catalogue = BaseUtils.isHuaweiChannel(context)
                ? translator.translateTypesHw : translator.translateTypes;
        for (TranslateTypeVO type : catalogue) {
            if (type.getFlag() == engine.id && !type.isHeader()) {
                return new EngineInfo(engine.id, type.getName(), type.getImageRes(), engine.vip,
                        type.getDescription(), type.isAi(), type.isSlow());
            }
        }
        return null;
    }

    /**
     * The engine's languages as the app's engine of the same code lists them (TranslateFactory):
     * the language key, the engine's code for it and its name in its own language.
     */
    public static List<EngineLanguageInfo> getLanguageInfos(int id) {
        BaseTranslateControl control = TranslateFactory.createTranslate(ServiceLocator.getInstance().context, id);
        List<EngineLanguageInfo> infos = new ArrayList<>();
        try {
            for (Object item : control.getLanguages()) {
                LanguageVO language = (LanguageVO) item;
                infos.add(new EngineLanguageInfo(language.name, language.code, language.name,
                        NativeLanguageNames.getNativeName(language.name), null));
            }
        } finally {
            control.close();
        }
        return infos;
    }
}
