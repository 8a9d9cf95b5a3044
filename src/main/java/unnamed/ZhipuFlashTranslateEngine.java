/*
 * Translation engine that turns a request into a chat-completion prompt and hands the call to the
 * base class's scheduleAttempt. fetchInto chooses one of four outcomes: a VIP refusal, a batch
 * path that sends numbered texts as one JSON object, an immediate result for empty text, or a
 * single-text path. Both request paths build their system message through buildPrompt and then
 * append one user message. Target language names in prompts come from resources forced to the
 * China locale in the constructor. initLanguages builds the supported-language list once, and a
 * static volatile cache guarded by cacheLock shares it across all instances.
 */
package unnamed;

import com.mg.translation.utils.TranslateUtils;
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
import kotlin.collections.CollectionsKt;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.http.tranlsate.TranslateRepository;

public final class ZhipuFlashTranslateEngine extends TranslationEngineBase {
    /**
     * Shared by every instance, so only one thread at a time can run the check-and-build step in
     * getAttributes.
     */
    public static final Object cacheLock = new Object();
    /**
     * Static, so once built the list serves every instance. Volatile, so a thread that sees it
     * non-null without the lock also sees the fully built list.
     */
    public static volatile List<LanguageVO> languageCache;

    /**
     * Used for the VIP error string, for the repository call and for source-language display
     * names.
     */
    public final Context context;
    /**
     * Resources for a copy of the app configuration with its locale set to Locale.CHINA.
     * buildPrompt reads target language names from here, so those names follow that locale, unlike
     * the error message read through context.
     */
    public final Resources localizedResources;
    /**
     * Build buffer filled by initLanguages and replaced with a new list on each call. Callers get
     * the published copy in languageCache, not this list.
     */
    public ArrayList languages;

    public ZhipuFlashTranslateEngine(Context context) {
        this.context = context;
        // Copying the configuration means that setting the locale changes only the derived
        // context, not the app's own configuration.
        Configuration cfg = new Configuration(context.getResources().getConfiguration());
        cfg.setLocale(Locale.CHINA);
        this.localizedResources = context.createConfigurationContext(cfg).getResources();
    }

    /**
     * Yields the first choice's message, or null when the completion is null, its code is not 0,
     * or the choice list is null, empty or starts with a null entry. A single null check therefore
     * covers every failed reply.
     */
    public static ChatMessage firstResultMessage(ChatCompletion chatCompletion){
        if(chatCompletion == null || chatCompletion.getCode() != 0) return null;
        List<ChatCompletion.Choice> choices = chatCompletion.getChoices();
        if(choices == null || choices.isEmpty() || choices.get(0) == null) return null;
        return choices.get(0).getMessage();
    }

    @Override
    public final List<LanguageVO> getAttributes() {
        // The volatile field is read once into a local, so the common path costs one volatile
        // read. The second read inside the lock catches a list another thread published while this
        // one waited, so only the first caller builds it.
        List<LanguageVO> attributes = languageCache;
        if (attributes == null) {
            // Double-checked lazy initialisation of the shared language list.
            synchronized (cacheLock) {
                attributes = languageCache;
                if (attributes == null) {
                    initLanguages();
                    // Publishing a copy made by Kotlin's toList keeps the cache apart from the
                    // languages field, which a later initLanguages call replaces.
                    attributes = CollectionsKt.toList(languages);
                    languageCache = attributes;
                }
            }
        }
        return attributes;
    }

    @Override
    public final int getRowCount() {
        // The same value 46 is also passed to requiresVip, newCall and onResult in fetchInto;
        // changing one without the others would put them out of step.
        return 46;
    }

    @Override
    public final void fetchInto(NodeState translationRequest, ResultListener resultListener) {
        // A refused request gets code 2001 and a message from this engine's context, and nothing
        // is scheduled. The VIP status itself is read through the context held by ServiceLocator.
        if(TranslatorRegistry.requiresVip(46) && !TranslateUtils.isVip(((ContextProvider) ServiceLocator.getInstance().contextProvider).context)){
            resultListener.onFail(2001, context.getString(R.string.translation_error_vip_required));
        }else if(translationRequest instanceof ChainedResult){
            ChainedResult chainedResult = (ChainedResult)translationRequest;
            synchronized (this){
                List<String> list = chainedResult.getItems();
                int maxItems = TextJoinUtils.DEFAULT_VALUE;
                ArrayList<String> input = new ArrayList<>(list);
                TranslateRepository.getInstance();
                ChatRequest payload = buildTranslationPayload(chainedResult.name, chainedResult.key, input);
                this.scheduleAttempt(
                        TranslateRepository.newCall(
                                context,
                                46,
                                payload
                        ),
                        new ChainedTranslationCallback(this, chainedResult, resultListener, list),
                        new DispatchRunnable20(this, chainedResult, resultListener, (byte)4));
            }
        }else if(TextUtils.isEmpty(translationRequest.value)){
            resultListener.onResult(translationRequest,46,false);
        }else {
            TranslateRepository.getInstance();
            String sourceText = translationRequest.value;
            // Single-text path: with json false, the system prompt asks for plain translated text
            // only, and the raw value follows as the user message.
            ArrayList prompt = buildPrompt(translationRequest.name, translationRequest.key, false);
            prompt.add(new ChatMessage("user", sourceText));
            ChatRequest chatRequest = new ChatRequest(prompt);
            chatRequest.resetTemperature();
            this.scheduleAttempt(
                    TranslateRepository.newCall(context, 46, chatRequest),
                    new TranslationResultConsumer(this,translationRequest,resultListener),
                    new DispatchRunnable19(this,translationRequest,resultListener,(byte)4)
            );
        }
    }

    /**
     * Example: input ["Hello", "World"] becomes the user message {"0":"Hello","1":"World"}, with
     * the LinkedHashMap keeping index order in the JSON. The system prompt asks for a reply with
     * exactly these keys, so each translation can be matched back to its item. Empty input sends
     * {}.
     */
    public final ChatRequest buildTranslationPayload(String sourceLanguage, String targetLanguage, ArrayList<String> input) {
        ArrayList prompt = buildPrompt(sourceLanguage, targetLanguage, true);
        AbstractMap payload = new LinkedHashMap();
        for (int i2 = 0; i2 < input.size(); i2++) {
            payload.put(String.valueOf(i2), input.get(i2));
        }
        prompt.add(new ChatMessage("user", GsonHolder.GSON.toJson(payload)));
        ChatRequest chatRequest = new ChatRequest(prompt);
        chatRequest.resetTemperature();
        return chatRequest;
    }

    /**
     * Returns a new mutable list that holds only the system message; both callers in fetchInto
     * then append the user message. The json flag switches both the opening and the closing
     * instruction between the batch JSON form and the plain-text form.
     */
    public final ArrayList buildPrompt(String sourceLanguage, String targetLanguage, boolean json) {
        ArrayList prompt = new ArrayList();
        String str = null;
        LanguageVO targetLanguage2 = findEngine(targetLanguage);
        String targetName = targetLanguage2 == null ? null : localizedResources.getString(targetLanguage2.type);
        // The from-phrase is left out when the source is null, equals "Auto", or has no display
        // name, which leaves source detection to the model. For example, source Auto with json
        // false gives "...Translate the user input into <target name>. Preserve meaning...".
        // Unlike the target, the source name comes from NativeLanguageNames using the app context.
        if (sourceLanguage != null && !"Auto".equals(sourceLanguage)) {
            String formatLanguageName = NativeLanguageNames.getDisplayName(this.context, findEngine(sourceLanguage));
            if (formatLanguageName != null) {
                str = " from ".concat(formatLanguageName);
            }
        }
        ChatMessage message = new ChatMessage();
        message.setSystemRole();
        message.setContent((
            json
            ? "You are a professional translation assistant. The user will provide a JSON object indexed by string keys. Translate every value"
            : "You are a professional translation assistant. Translate the user input")
            + (str == null ? "" : str)
            + " into "
            + targetName
            + (json
            ? " and return a JSON object with exactly the same keys. Return only valid JSON."
            : ". Preserve meaning, formatting, punctuation, line breaks, and terminology. Return only the translation."));
        prompt.add(message);
        return prompt;
    }

    /**
     * The insertion order here becomes the order of the cached list. Most entries go through
     * LanguageRegistry2.addLanguage, passing a key, a name resource, a language code and the list
     * to append to.
     */
    public final void initLanguages(){
        languages = new ArrayList();

        LanguageRegistry2.addLanguage("Afrikaans", R.string.language_Afrikaans, "af", languages);
        LanguageRegistry2.addLanguage("Albanian", R.string.language_Albanian, "sq", languages);
        LanguageRegistry2.addLanguage("Amharic", R.string.language_Amharic, "am", languages);
        LanguageRegistry2.addLanguage("Arabic", R.string.language_Arabic, "ar", languages);
        LanguageRegistry2.addLanguage("Armenian", R.string.language_Armenian, "hy", languages);
        LanguageRegistry2.addLanguage("Assamese", R.string.language_Assamese, "as", languages);
        LanguageRegistry2.addLanguage("Azerbaijani", R.string.language_Azerbaijani, "az", languages);
        LanguageRegistry2.addLanguage("Bambara", R.string.language_Bambara, "bm", languages);
        LanguageRegistry2.addLanguage("Basque", R.string.language_Basque, "eu", languages);
        LanguageRegistry2.addLanguage("Belarusian", R.string.language_Belarusian, "be", languages);
        LanguageRegistry2.addLanguage("Bengali", R.string.language_Bengali, "bn", languages);
        LanguageRegistry2.addLanguage("Bhojpuri", R.string.language_Bhojpuri, "bho", languages);
        LanguageRegistry2.addLanguage("Bosnian", R.string.language_Bosnian, "bs", languages);
        LanguageRegistry2.addLanguage("Bulgaria", R.string.language_Bulgarian, "bg", languages);
        LanguageRegistry2.addLanguage("Catalan", R.string.language_Catalan, "ca", languages);
        LanguageRegistry2.addLanguage("Cebuano", R.string.language_Cebuano, "ceb", languages);
        // Region-qualified codes keep the two Chinese variants apart: zh-CN and zh-TW.
        LanguageRegistry2.addLanguage("Chinese", R.string.language_Chinese, "zh-CN", languages);
        LanguageRegistry2.addLanguage("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW", languages);
        LanguageRegistry2.addLanguage("Corsican", R.string.language_Corsican, "co", languages);
        LanguageRegistry2.addLanguage("Croatian", R.string.language_Croatian, "hr", languages);
        LanguageRegistry2.addLanguage("Czech", R.string.language_Czech, "cs", languages);
        LanguageRegistry2.addLanguage("Danish", R.string.language_Danish, "da", languages);
        LanguageRegistry2.addLanguage("Dhivehi", R.string.language_Dhivehi, "dv", languages);
        LanguageRegistry2.addLanguage("Dogri", R.string.language_Dogri, "doi", languages);
        LanguageRegistry2.addLanguage("Dutch", R.string.language_Dutch, "nl", languages);
        LanguageRegistry2.addLanguage("English", R.string.language_English, "en", languages);
        LanguageRegistry2.addLanguage("Esperanto", R.string.language_Esperanto, "eo", languages);
        LanguageRegistry2.addLanguage("Estonian", R.string.language_Estonian, "et", languages);
        LanguageRegistry2.addLanguage("Filipino", R.string.language_Filipino, "fil", languages);
        LanguageRegistry2.addLanguage("Finnish", R.string.language_Finnish, "fi", languages);
        LanguageRegistry2.addLanguage("French", R.string.language_French, "fr", languages);
        LanguageRegistry2.addLanguage("Frisian", R.string.language_Frisian, "fy", languages);
        LanguageRegistry2.addLanguage("Galician", R.string.language_Galician, "gl", languages);
        LanguageRegistry2.addLanguage("Georgian", R.string.language_Georgian, "ka", languages);
        LanguageRegistry2.addLanguage("German", R.string.language_German, "de", languages);
        LanguageRegistry2.addLanguage("Greek", R.string.language_Greek, "el", languages);
        LanguageRegistry2.addLanguage("Guarani", R.string.language_Guarani, "gn", languages);
        LanguageRegistry2.addLanguage("Gujarati", R.string.language_Gujarati, "gu", languages);
        LanguageRegistry2.addLanguage("Haitian", R.string.language_Haitian, "ht", languages);
        LanguageRegistry2.addLanguage("Hausa", R.string.language_Hausa, "ha", languages);
        LanguageRegistry2.addLanguage("Hawaiian", R.string.language_Hawaiian, "haw", languages);
        LanguageRegistry2.addLanguage("Hebrew", R.string.language_Hebrew, "he", languages);
        LanguageRegistry2.addLanguage("Hindi", R.string.language_Hindi, "hi", languages);
        LanguageRegistry2.addLanguage("Hmong", R.string.language_Hmong, "hmn", languages);
        LanguageRegistry2.addLanguage("Hungarian", R.string.language_Hungarian, "hu", languages);
        LanguageRegistry2.addLanguage("Icelandic", R.string.language_Icelandic, "is", languages);
        LanguageRegistry2.addLanguage("Igbo", R.string.language_Igbo, "ig", languages);
        LanguageRegistry2.addLanguage("Ilocano", R.string.language_Ilocano, "ilo", languages);
        LanguageRegistry2.addLanguage("Indonesian", R.string.language_Indonesian, "id", languages);
        LanguageRegistry2.addLanguage("irish", R.string.language_Irish, "ga", languages);
        LanguageRegistry2.addLanguage("Italian", R.string.language_Italian, "it", languages);
        LanguageRegistry2.addLanguage("Japanese", R.string.language_Japanese, "ja", languages);
        LanguageRegistry2.addLanguage("Javanese", R.string.language_Javanese, "jv", languages);
        LanguageRegistry2.addLanguage("Kannada", R.string.language_Kannada, "kn", languages);
        LanguageRegistry2.addLanguage("Kazakh", R.string.language_Kazakh, "kk", languages);
        LanguageRegistry2.addLanguage("Khmer", R.string.language_Khmer, "km", languages);
        LanguageRegistry2.addLanguage("Kinyarwanda", R.string.language_Kinyarwanda, "rw", languages);
        LanguageRegistry2.addLanguage("Konkani", R.string.language_Konkani, "gom", languages);
        LanguageRegistry2.addLanguage("Korean", R.string.language_Korean, "ko", languages);
        LanguageRegistry2.addLanguage("Krio", R.string.language_Krio, "kri", languages);
        LanguageRegistry2.addLanguage("Kurdish", R.string.language_Kurdish, "ku", languages);
        LanguageRegistry2.addLanguage("Sorani", R.string.language_Sorani, "ckb", languages);
        LanguageRegistry2.addLanguage("Kyrgyz", R.string.language_Kyrgyz, "ky", languages);
        LanguageRegistry2.addLanguage("Lao", R.string.language_Lao, "lo", languages);
        LanguageRegistry2.addLanguage("Latin", R.string.language_Latin, "la", languages);
        LanguageRegistry2.addLanguage("Latvian", R.string.language_Latvian, "lv", languages);
        LanguageRegistry2.addLanguage("Lithuanian", R.string.language_Lithuanian, "lt", languages);
        LanguageRegistry2.addLanguage("Luganda", R.string.language_Luganda, "lg", languages);
        LanguageRegistry2.addLanguage("Luxembourgish", R.string.language_Luxembourgish, "lb", languages);
        LanguageRegistry2.addLanguage("Macedonian", R.string.language_Macedonian, "mk", languages);
        LanguageRegistry2.addLanguage("Maithili", R.string.language_Maithili, "mai", languages);
        LanguageRegistry2.addLanguage("Malagasy", R.string.language_Malagasy, "mg", languages);
        LanguageRegistry2.addLanguage("Malay", R.string.language_Malay, "ms", languages);
        LanguageRegistry2.addLanguage("Maltese", R.string.language_Maltese, "mt", languages);
        LanguageRegistry2.addLanguage("Maori", R.string.language_Maori, "mi", languages);
        LanguageRegistry2.addLanguage("Marathi", R.string.language_Marathi, "mr", languages);
        LanguageRegistry2.addLanguage("Mongolian", R.string.language_Mongolian, "mn", languages);
        LanguageRegistry2.addLanguage("Nepali", R.string.language_Nepali, "ne", languages);
        LanguageRegistry2.addLanguage("Norwegian", R.string.language_Norwegian, "no", languages);
        LanguageRegistry2.addLanguage("Chichewa", R.string.language_Chichewa, "ny", languages);
        LanguageRegistry2.addLanguage("Oriya", R.string.language_Oriya, "or", languages);
        LanguageRegistry2.addLanguage("Oromo", R.string.language_Oromo, "om", languages);
        LanguageRegistry2.addLanguage("Pashto", R.string.language_Pashto, "ps", languages);
        LanguageRegistry2.addLanguage("Persian", R.string.language_Persian, "fa", languages);
        LanguageRegistry2.addLanguage("Polish", R.string.language_Polish, "pl", languages);
        LanguageRegistry2.addLanguage("Portuguese", R.string.language_Portuguese, "pt", languages);
        // Built directly rather than through addLanguage so that it can carry a country resource.
        // It shares code pt and the Portuguese name resource with the entry above, so only its key
        // and country resource tell the two apart.
        languages.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "pt", "Portuguese_Brazil", R.string.country_Brazil));
        LanguageRegistry2.addLanguage("Punjabi", R.string.language_Punjabi, "pa", languages);
        LanguageRegistry2.addLanguage("Romanian", R.string.language_Romanian, "ro", languages);
        LanguageRegistry2.addLanguage("Russian", R.string.language_Russian, "ru", languages);
        LanguageRegistry2.addLanguage("Samoan", R.string.language_Samoan, "sm", languages);
        LanguageRegistry2.addLanguage("Sanskrit", R.string.language_Sanskrit, "sa", languages);
        LanguageRegistry2.addLanguage("Gaelic", R.string.language_Gaelic, "gd", languages);
        LanguageRegistry2.addLanguage("Sepedi", R.string.language_Sepedi, "nso", languages);
        LanguageRegistry2.addLanguage("Serbian", R.string.language_Serbian, "sr", languages);
        LanguageRegistry2.addLanguage("Southern_Sotho", R.string.language_Southern_Sotho, "st", languages);
        LanguageRegistry2.addLanguage("Shona", R.string.language_Shona, "sn", languages);
        LanguageRegistry2.addLanguage("Sindhi", R.string.language_Sindhi, "sd", languages);
        LanguageRegistry2.addLanguage("Sinhala", R.string.language_Sinhala, "si", languages);
        LanguageRegistry2.addLanguage("Slovak", R.string.language_Slovak, "sk", languages);
        LanguageRegistry2.addLanguage("Slovenian", R.string.language_Slovenian, "sl", languages);
        LanguageRegistry2.addLanguage("Somali", R.string.language_Somali, "so", languages);
        LanguageRegistry2.addLanguage("Spanish", R.string.language_Spanish, "es", languages);
        LanguageRegistry2.addLanguage("Sundanese", R.string.language_Sundanese, "su", languages);
        LanguageRegistry2.addLanguage("Swahili", R.string.language_Swahili, "sw", languages);
        LanguageRegistry2.addLanguage("Swedish", R.string.language_Swedish, "sv", languages);
        LanguageRegistry2.addLanguage("Tagalog", R.string.language_Tagalog, "tl", languages);
        LanguageRegistry2.addLanguage("Tajik", R.string.language_Tajik, "tg", languages);
        LanguageRegistry2.addLanguage("Tamil", R.string.language_Tamil, "ta", languages);
        LanguageRegistry2.addLanguage("Telugu", R.string.language_Telugu, "te", languages);
        LanguageRegistry2.addLanguage("Thai", R.string.language_Thai, "th", languages);
        LanguageRegistry2.addLanguage("Tsonga", R.string.language_Tsonga, "ts", languages);
        LanguageRegistry2.addLanguage("Turkish", R.string.language_Turkish, "tr", languages);
        LanguageRegistry2.addLanguage("Turkmen", R.string.language_Turkmen, "tk", languages);
        LanguageRegistry2.addLanguage("Ukrainian", R.string.language_Ukrainian, "uk", languages);
        LanguageRegistry2.addLanguage("Urdu", R.string.language_Urdu, "ur", languages);
        LanguageRegistry2.addLanguage("Uyghur", R.string.language_Uyghur, "ug", languages);
        LanguageRegistry2.addLanguage("Uzbek", R.string.language_Uzbek, "uz", languages);
        LanguageRegistry2.addLanguage("Vietnamese", R.string.language_Vietnamese, "vi", languages);
        LanguageRegistry2.addLanguage("Welsh", R.string.language_Welsh, "cy", languages);
        LanguageRegistry2.addLanguage("Xhosa", R.string.language_Xhosa, "xh", languages);
        LanguageRegistry2.addLanguage("Yiddish", R.string.language_Yiddish, "yi", languages);
        LanguageRegistry2.addLanguage("Yoruba", R.string.language_Yoruba, "yo", languages);
        LanguageRegistry2.addLanguage("Zulu", R.string.language_Zulu, "zu", languages);
    }
}
