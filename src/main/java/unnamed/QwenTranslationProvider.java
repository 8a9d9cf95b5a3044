package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.pelvalix.translate.google.R;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class QwenTranslationProvider extends TranslationEngineBase {

    public ArrayList languages;
    public final Context context;
    public static final Object languageLock = new Object();
    public static volatile List<LanguageInfo> languageCache;

    public QwenTranslationProvider(Context context) {
        this.context = context;
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(Locale.CHINA);
        context.createConfigurationContext(configuration).getResources();
    }

    @Override
    public final List<LanguageInfo> getAttributes() {
        List<LanguageInfo> result;
        List<LanguageInfo> list = languageCache;
        if (list == null) {
            synchronized (languageLock) {
                list = languageCache;
                if (list == null) {
                    initLanguages();
                    list = LanguageInfo.parseAll(languages);
                    languageCache = list;
                }
                result = list;
            }
            return result;
        }
        return list;
    }

    @Override
    public final int getRowCount() {
        return 45;
    }

    @Override
    public final void fetchInto(TranslationRequest request, Callback callback) {
        boolean z = TranslatorRegistry.isEnabled(45) && !request.skipVipCheck;
        if (z && !AccountUtil.isVip(((ContextProvider) AllAppsHeaderFadeLoggerConfig.create3().contextProvider).context)) {
            callback.onFail(2001, this.context.getString(R.string.translation_error_vip_required));
            return;
        }
        if (request instanceof ResultBuilder) {
            ResultBuilder resultBuilder = (ResultBuilder) request;
            synchronized (this) {
                List items = resultBuilder.getItems();
                int sharedFlag = TranslateState.flag;
                List snapshot = new ArrayList(items);
                QwenRequest payload = buildBatchRequest(resultBuilder.sourceLanguage, resultBuilder.targetLanguage, (ArrayList) snapshot);
                if (payload == null) {
                    callback.onFail(1004, this.context.getString(R.string.translation_error_unsupported_language));
                } else {
                    Context ctx = this.context;
                    TranslateClient.getInstance();
                    scheduleAttempt(TranslateClient.buildRequest(ctx, payload), new ChainedSuccessCallback(this, resultBuilder, callback, items), new ChainedFailureCallback(this, resultBuilder, callback, (byte) 2));
                }
                return;
            }
        }
        if (TextUtils.isEmpty(request.text)) {
            callback.onResult(request, 45, false);
            return;
        }
        String text = request.text;
        String sourceLanguage = request.sourceLanguage;
        String targetLanguage = request.targetLanguage;
        ArrayList messages = new ArrayList();
        messages.add(new ChatMessage("user", text));
        QwenRequest payload = null;
        QwenRequest.Options options = buildTranslationOptions(sourceLanguage, targetLanguage);
        if (options != null) {
            payload = new QwenRequest(messages);
            payload.setModel("qwen-mt-flash");
            payload.setOptions(options);
        }
        if (payload == null) {
            callback.onFail(1004, this.context.getString(R.string.translation_error_unsupported_language));
            return;
        }
        Context ctx = this.context;
        TranslateClient.getInstance();
        scheduleAttempt(TranslateClient.buildRequest(ctx, payload), new DigitalCredentialCallback(this, request, callback), new ErrorCallback(this, request, callback, (byte) 1));
    }

    public final QwenRequest.Options buildTranslationOptions(String sourceLanguage, String targetLanguage) {
        String source;
        String target = null;
        String domains = null;
        if (TextUtils.isEmpty(sourceLanguage) || "Auto".equals(sourceLanguage)) {
            source = "auto";
        } else {
            LanguageInfo sourceInfo = findEngine(sourceLanguage);
            source = sourceInfo != null && !TextUtils.isEmpty(sourceInfo.code) ? sourceInfo.code : "auto";
        }
        LanguageInfo targetInfo = findEngine(targetLanguage);
        if (targetInfo != null && !TextUtils.isEmpty(targetInfo.code)) {
            target = targetInfo.code;
        }
        if (target == null) {
            return null;
        }
        QwenRequest.Options options = new QwenRequest.Options(source, target);
        ConfigProvider configProvider = AllAppsHeaderFadeLoggerConfig.create3().configProvider;
        String[] keys = {"domains"};
        ConfigProvider.EngineConfig engineConfig = (ConfigProvider.EngineConfig) configProvider.engineConfigs.get(45);
        if (engineConfig != null) {
            for (ConfigProvider.Entry entry : engineConfig.entries) {
                try {
                    String value = ConfigProvider.readString(entry, keys);
                    if (ConfigProvider.isUsable(value)) {
                        domains = value;
                        break;
                    }
                } catch (IllegalArgumentException e) {
                    // entries that cannot be read are skipped
                }
            }
        }
        options.setSystemPrompt(TextUtils.isEmpty(domains)
                ? "The input is short on-screen text or a subtitle line from apps, videos, games, comics or live streams. Translate it into natural, idiomatic and conversational language that a native speaker would actually use, kept concise enough to read at a glance. Keep proper nouns, brand names and UI labels unchanged, and avoid stiff word-for-word literal translation."
                : domains);
        return options;
    }

    public final QwenRequest buildBatchRequest(String sourceLanguage, String targetLanguage, ArrayList items) {
        ArrayList messages = new ArrayList();
        AbstractMap indexedItems = new LinkedHashMap();
        for (int i = 0; i < items.size(); i++) {
            indexedItems.put(String.valueOf(i), (String) items.get(i));
        }
        messages.add(new ChatMessage("user", GsonHolder.GSON.toJson(indexedItems)));
        QwenRequest.Options options = buildTranslationOptions(sourceLanguage, targetLanguage);
        if (options == null) {
            return null;
        }
        QwenRequest request = new QwenRequest(messages);
        request.setModel("qwen-mt-flash");
        request.setOptions(options);
        return request;
    }

    public final void initLanguages() {
        ArrayList list = new ArrayList();
        this.languages = list;
        LanguageRegistry.registerLanguage("English", R.string.language_English, "", list);
        LanguageRegistry.registerLanguage("Chinese", R.string.language_Chinese, "", this.languages);
        LanguageRegistry.registerLanguage("Traditional_Chinese", R.string.language_Traditional_Chinese, "", this.languages);
        LanguageRegistry.registerLanguage("Russian", R.string.language_Russian, "", this.languages);
        LanguageRegistry.registerLanguage("Japanese", R.string.language_Japanese, "", this.languages);
        LanguageRegistry.registerLanguage("Korean", R.string.language_Korean, "", this.languages);
        LanguageRegistry.registerLanguage("Spanish", R.string.language_Spanish, "", this.languages);
        LanguageRegistry.registerLanguage("French", R.string.language_French, "", this.languages);
        LanguageRegistry.registerLanguage("Portuguese", R.string.language_Portuguese, "", this.languages);
        LanguageRegistry.registerLanguage("German", R.string.language_German, "", this.languages);
        LanguageRegistry.registerLanguage("Italian", R.string.language_Italian, "", this.languages);
        LanguageRegistry.registerLanguage("Thai", R.string.language_Thai, "", this.languages);
        LanguageRegistry.registerLanguage("Vietnamese", R.string.language_Vietnamese, "", this.languages);
        LanguageRegistry.registerLanguage("Indonesian", R.string.language_Indonesian, "", this.languages);
        LanguageRegistry.registerLanguage("Malay", R.string.language_Malay, "", this.languages);
        LanguageRegistry.registerLanguage("Arabic", R.string.language_Arabic, "", this.languages);
        LanguageRegistry.registerLanguage("Hindi", R.string.language_Hindi, "", this.languages);
        LanguageRegistry.registerLanguage("Hebrew", R.string.language_Hebrew, "", this.languages);
        LanguageRegistry.registerLanguage("Burmese", R.string.language_Burmese, "", this.languages);
        LanguageRegistry.registerLanguage("Tamil", R.string.language_Tamil, "", this.languages);
        LanguageRegistry.registerLanguage("Urdu", R.string.language_Urdu, "", this.languages);
        LanguageRegistry.registerLanguage("Bengali", R.string.language_Bengali, "", this.languages);
        LanguageRegistry.registerLanguage("Polish", R.string.language_Polish, "", this.languages);
        LanguageRegistry.registerLanguage("Dutch", R.string.language_Dutch, "", this.languages);
        LanguageRegistry.registerLanguage("Romanian", R.string.language_Romanian, "", this.languages);
        LanguageRegistry.registerLanguage("Turkish", R.string.language_Turkish, "", this.languages);
        LanguageRegistry.registerLanguage("Khmer", R.string.language_Khmer, "", this.languages);
        LanguageRegistry.registerLanguage("", R.string.language_Lao, "", this.languages);
        LanguageRegistry.registerLanguage("Cantonese", R.string.language_Cantonese, "", this.languages);
        LanguageRegistry.registerLanguage("Czech", R.string.language_Czech, "", this.languages);
        LanguageRegistry.registerLanguage("Greek", R.string.language_Greek, "", this.languages);
        LanguageRegistry.registerLanguage("Swedish", R.string.language_Swedish, "", this.languages);
        LanguageRegistry.registerLanguage("Hungarian", R.string.language_Hungarian, "", this.languages);
        LanguageRegistry.registerLanguage("Danish", R.string.language_Danish, "", this.languages);
        LanguageRegistry.registerLanguage("Finnish", R.string.language_Finnish, "", this.languages);
        LanguageRegistry.registerLanguage("Ukrainian", R.string.language_Ukrainian, "", this.languages);
        LanguageRegistry.registerLanguage("Bulgaria", R.string.language_Bulgarian, "", this.languages);
        LanguageRegistry.registerLanguage("Serbian", R.string.language_Serbian, "", this.languages);
        LanguageRegistry.registerLanguage("Telugu", R.string.language_Telugu, "", this.languages);
        LanguageRegistry.registerLanguage("Afrikaans", R.string.language_Afrikaans, "", this.languages);
        LanguageRegistry.registerLanguage("Armenian", R.string.language_Armenian, "", this.languages);
        LanguageRegistry.registerLanguage("Assamese", R.string.language_Assamese, "", this.languages);
        LanguageRegistry.registerLanguage("Asturian", R.string.language_Asturian, "", this.languages);
        LanguageRegistry.registerLanguage("Basque", R.string.language_Basque, "", this.languages);
        LanguageRegistry.registerLanguage("Belarusian", R.string.language_Belarusian, "", this.languages);
        LanguageRegistry.registerLanguage("Bosnian", R.string.language_Bosnian, "", this.languages);
        LanguageRegistry.registerLanguage("Catalan", R.string.language_Catalan, "", this.languages);
        LanguageRegistry.registerLanguage("Cebuano", R.string.language_Cebuano, "", this.languages);
        LanguageRegistry.registerLanguage("Croatian", R.string.language_Croatian, "", this.languages);
        LanguageRegistry.registerLanguage("Egyptian_Arabic", R.string.language_Egyptian_Arabic, "", this.languages);
        LanguageRegistry.registerLanguage("Estonian", R.string.language_Estonian, "", this.languages);
        LanguageRegistry.registerLanguage("Galician", R.string.language_Galician, "", this.languages);
        LanguageRegistry.registerLanguage("Georgian", R.string.language_Georgian, "", this.languages);
        LanguageRegistry.registerLanguage("Gujarati", R.string.language_Gujarati, "", this.languages);
        LanguageRegistry.registerLanguage("Icelandic", R.string.language_Icelandic, "", this.languages);
        LanguageRegistry.registerLanguage("Javanese", R.string.language_Javanese, "", this.languages);
        LanguageRegistry.registerLanguage("Kannada", R.string.language_Kannada, "", this.languages);
        LanguageRegistry.registerLanguage("", R.string.language_Kazakh, "kk", this.languages);
        LanguageRegistry.registerLanguage("Latvian", R.string.language_Latvian, "", this.languages);
        LanguageRegistry.registerLanguage("Lithuanian", R.string.language_Lithuanian, "", this.languages);
        LanguageRegistry.registerLanguage("Luxembourgish", R.string.language_Luxembourgish, "", this.languages);
        LanguageRegistry.registerLanguage("Macedonian", R.string.language_Macedonian, "", this.languages);
        LanguageRegistry.registerLanguage("Maithili", R.string.language_Maithili, "", this.languages);
        LanguageRegistry.registerLanguage("Maltese", R.string.language_Maltese, "", this.languages);
        LanguageRegistry.registerLanguage("Marathi", R.string.language_Marathi, "", this.languages);
        LanguageRegistry.registerLanguage("Mesopotamian_Arabic", R.string.language_Mesopotamian_Arabic, "", this.languages);
        LanguageRegistry.registerLanguage("Moroccan_Arabic", R.string.language_Moroccan_Arabic, "", this.languages);
        LanguageRegistry.registerLanguage("", R.string.language_Najdi_Arabic, "", this.languages);
        LanguageRegistry.registerLanguage("Nepali", R.string.language_Nepali, "", this.languages);
        LanguageRegistry.registerLanguage("Azerbaijani", R.string.language_Azerbaijani, "", this.languages);
        LanguageRegistry.registerLanguage("North_Levantine_Arabic", R.string.language_North_Levantine_Arabic, "", this.languages);
        LanguageRegistry.registerLanguage("", R.string.language_Uzbek, "", this.languages);
        LanguageRegistry.registerLanguage("Norwegian_Bokmal", R.string.language_Norwegian_Bokmal, "", this.languages);
        LanguageRegistry.registerLanguage("Norwegian_Nynorsk", R.string.language_Norwegian_Nynorsk, "nn", this.languages);
        LanguageRegistry.registerLanguage("Occitan", R.string.language_Occitan, "", this.languages);
        LanguageRegistry.registerLanguage("", R.string.language_Oriya, "", this.languages);
        LanguageRegistry.registerLanguage("Pangasinan", R.string.language_Pangasinan, "", this.languages);
        LanguageRegistry.registerLanguage("Sicilian", R.string.language_Sicilian, "", this.languages);
        LanguageRegistry.registerLanguage("Sindhi", R.string.language_Sindhi, "", this.languages);
        LanguageRegistry.registerLanguage("Sinhala", R.string.language_Sinhala, "", this.languages);
        LanguageRegistry.registerLanguage("Slovak", R.string.language_Slovak, "", this.languages);
        LanguageRegistry.registerLanguage("Slovenian", R.string.language_Slovenian, "", this.languages);
        LanguageRegistry.registerLanguage("South_Levantine_Arabic", R.string.language_South_Levantine_Arabic, "", this.languages);
        LanguageRegistry.registerLanguage("Swahili", R.string.language_Swahili, "", this.languages);
        LanguageRegistry.registerLanguage("Tagalog", R.string.language_Tagalog, "", this.languages);
        LanguageRegistry.registerLanguage("Taizzi_Adeni_Arabic", R.string.language_Taizzi_Adeni_Arabic, "", this.languages);
        LanguageRegistry.registerLanguage("Albanian", R.string.language_Albanian, "", this.languages);
        LanguageRegistry.registerLanguage("Tunisian_Arabic", R.string.language_Tunisian_Arabic, "", this.languages);
        LanguageRegistry.registerLanguage("Venetian", R.string.language_Venetian, "vec", this.languages);
        LanguageRegistry.registerLanguage("Waray", R.string.language_Waray, "", this.languages);
        LanguageRegistry.registerLanguage("Welsh", R.string.language_Welsh, "", this.languages);
        LanguageRegistry.registerLanguage("Persian", R.string.language_Persian, "", this.languages);
    }
}
