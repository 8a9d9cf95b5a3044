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
import kotlin.collections.CollectionsKt;
import com.mg.translation.language.LanguageVO;

/**
 * Translates by sending chat-completion requests. The number 46 is used as this engine's row
 * count, for the VIP check and for the client call, so all three must change together.
 */
public final class GoogleTranslateEngine2 extends TranslationEngineBase {
    /**
     * Shared by every instance. Writes to languageCache happen only while holding this lock.
     */
    public static final Object cacheLock = new Object();
    /**
     * Must stay volatile so the unlocked first read in getAttributes sees a fully assigned list.
     */
    public static volatile List<LanguageVO> languageCache;

    public final Context context;
    public final Resources localizedResources;
    public ArrayList languages;

    public GoogleTranslateEngine2(Context context) {
        this.context = context;
        // The Configuration is copied so that only the derived context gets Locale.CHINA, not the
        // caller's own resources.
        Configuration cfg = new Configuration(context.getResources().getConfiguration());
        cfg.setLocale(Locale.CHINA);
        // Target language names in prompts are resolved through these resources, so they follow
        // Locale.CHINA and not the device locale.
        this.localizedResources = context.createConfigurationContext(cfg).getResources();
    }

    /**
     * Returns null for a null completion, a non-zero code, or missing or empty choices. Only the
     * first choice is ever read.
     */
    public static ChatMessage firstResultMessage(ChatCompletion chatCompletion){
        if(chatCompletion == null || chatCompletion.getCode() != 0) return null;
        List<ChatCompletion.Choice> choices = chatCompletion.getChoices();
        if(choices == null || choices.isEmpty() || choices.get(0) == null) return null;
        return choices.get(0).getMessage();
    }

    /**
     * The language list is built at most once per process. The instance that wins the lock fills
     * its own languages field, and every instance then returns the list it published.
     */
    @Override
    public final List<LanguageVO> getAttributes() {
        List<LanguageVO> attributes = languageCache;
        if (attributes == null) {
            // Double-checked lazy initialisation of the shared language list.
            synchronized (cacheLock) {
                attributes = languageCache;
                if (attributes == null) {
                    // Runs under cacheLock. It replaces this instance's languages field with a new
                    // list each time it is called.
                    initLanguages();
                    attributes = CollectionsKt.toList(languages);
                    languageCache = attributes;
                }
            }
        }
        return attributes;
    }

    @Override
    public final int getRowCount() {
        // Same 46 that fetchInto passes to requiresVip and newCall.
        return 46;
    }

    @Override
    public final void fetchInto(TranslationRequest translationRequest, ResultListener resultListener) {
        // The VIP gate is checked before anything else. When it fails, the listener gets 2001 and
        // no request is built.
        if(TranslatorRegistry.requiresVip(46) && !Subscription.isVip(((ContextProvider) ServiceLocator.getInstance().contextProvider).context)){
            resultListener.onFail(2001, context.getString(R.string.translation_error_vip_required));
        }else if(translationRequest instanceof ChainedResult){
            ChainedResult chainedResult = (ChainedResult)translationRequest;
            // Building and scheduling a batch is serialised per engine instance.
            synchronized (this){
                List<String> list = chainedResult.getItems();
                int maxItems = TextJoinUtils.DEFAULT_VALUE;
                // The payload is built from this copy, while the callback receives the original
                // list.
                ArrayList<String> input = new ArrayList<>(list);
                TranslateClient.getInstance();
                ChatRequest payload = buildTranslationPayload(chainedResult.sourceLanguage, chainedResult.targetLanguage, input);
                this.scheduleAttempt(
                        TranslateClient.newCall(
                                context,
                                46,
                                payload
                        ),
                        new ChainedTranslationCallback(this, chainedResult, resultListener, list),
                        new DispatchRunnable20(this, chainedResult, resultListener, (byte)4));
            }
        }else if(TextUtils.isEmpty(translationRequest.name)){
            // An empty text is reported straight back with false, and no network call is made.
            resultListener.onResult(translationRequest,46,false);
        }else {
            TranslateClient.getInstance();
            String sourceText = translationRequest.name;
            // The prompt holds only the system message here. The user text must be appended after
            // it.
            ArrayList prompt = buildPrompt(translationRequest.sourceLanguage, translationRequest.targetLanguage, false);
            prompt.add(new ChatMessage("user", sourceText));
            ChatRequest chatRequest = new ChatRequest(prompt);
            chatRequest.resetTemperature();
            this.scheduleAttempt(
                    TranslateClient.newCall(context, 46, chatRequest),
                    new TranslationResultConsumer(this,translationRequest,resultListener),
                    new DispatchRunnable19(this,translationRequest,resultListener,(byte)4)
            );
        }
    }

    /**
     * Input is sent as a JSON object keyed by position. For example, ["Hi","Bye"] becomes
     * {"0":"Hi","1":"Bye"}, and the system prompt asks for the same keys back.
     */
    public final ChatRequest buildTranslationPayload(String sourceLanguage, String targetLanguage, ArrayList<String> input) {
        ArrayList prompt = buildPrompt(sourceLanguage, targetLanguage, true);
        // LinkedHashMap keeps insertion order, so the keys serialise as "0", "1", "2", and so on.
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
     * Returns a list holding one system message, and callers append the user message. With json
     * false, an "Auto" source and a target found, the content reads "...Translate the user input
     * into <target name>. Preserve ...".
     */
    public final ArrayList buildPrompt(String sourceLanguage, String targetLanguage, boolean json) {
        ArrayList prompt = new ArrayList();
        // Stays null, and so adds nothing, when the source is null, "Auto", or has no formatted
        // name.
        String str = null;
        LanguageVO targetLanguage2 = findLanguage(targetLanguage);
        // A target code not found by findLanguage leaves targetName null.
        String targetName = targetLanguage2 == null ? null : localizedResources.getString(targetLanguage2.titleRes);
        if (sourceLanguage != null && !"Auto".equals(sourceLanguage)) {
            // The source name is formatted with this.context and not localizedResources, so the
            // source and target names can come from different locales.
            String formatLanguageName = Analytics.formatLanguageName(this.context, findLanguage(sourceLanguage));
            if (formatLanguageName != null) {
                str = " from ".concat(formatLanguageName);
            }
        }
        ChatMessage message = new ChatMessage();
        message.setSystemRole();
        message.setContent(FieldSpec.concat(
            json
            ? "You are a professional translation assistant. The user will provide a JSON object indexed by string keys. Translate every value"
            : "You are a professional translation assistant. Translate the user input",
            str == null ? "" : str,
            " into ",
            targetName,
            json
            ? " and return a JSON object with exactly the same keys. Return only valid JSON."
            : ". Preserve meaning, formatting, punctuation, line breaks, and terminology. Return only the translation."
        ));
        prompt.add(message);
        return prompt;
    }

    public final void initLanguages(){
        // Entries are added in the order they are listed. Reordering them changes the order of the
        // list that getAttributes publishes.
        languages = new ArrayList();

        LanguageUtil.addLanguage("Afrikaans", R.string.language_Afrikaans, "af", languages);
        LanguageUtil.addLanguage("Albanian", R.string.language_Albanian, "sq", languages);
        LanguageUtil.addLanguage("Amharic", R.string.language_Amharic, "am", languages);
        LanguageUtil.addLanguage("Arabic", R.string.language_Arabic, "ar", languages);
        LanguageUtil.addLanguage("Armenian", R.string.language_Armenian, "hy", languages);
        LanguageUtil.addLanguage("Assamese", R.string.language_Assamese, "as", languages);
        LanguageUtil.addLanguage("Azerbaijani", R.string.language_Azerbaijani, "az", languages);
        LanguageUtil.addLanguage("Bambara", R.string.language_Bambara, "bm", languages);
        LanguageUtil.addLanguage("Basque", R.string.language_Basque, "eu", languages);
        LanguageUtil.addLanguage("Belarusian", R.string.language_Belarusian, "be", languages);
        LanguageUtil.addLanguage("Bengali", R.string.language_Bengali, "bn", languages);
        LanguageUtil.addLanguage("Bhojpuri", R.string.language_Bhojpuri, "bho", languages);
        LanguageUtil.addLanguage("Bosnian", R.string.language_Bosnian, "bs", languages);
        LanguageUtil.addLanguage("Bulgaria", R.string.language_Bulgarian, "bg", languages);
        LanguageUtil.addLanguage("Catalan", R.string.language_Catalan, "ca", languages);
        LanguageUtil.addLanguage("Cebuano", R.string.language_Cebuano, "ceb", languages);
        LanguageUtil.addLanguage("Chinese", R.string.language_Chinese, "zh-CN", languages);
        LanguageUtil.addLanguage("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW", languages);
        LanguageUtil.addLanguage("Corsican", R.string.language_Corsican, "co", languages);
        LanguageUtil.addLanguage("Croatian", R.string.language_Croatian, "hr", languages);
        LanguageUtil.addLanguage("Czech", R.string.language_Czech, "cs", languages);
        LanguageUtil.addLanguage("Danish", R.string.language_Danish, "da", languages);
        LanguageUtil.addLanguage("Dhivehi", R.string.language_Dhivehi, "dv", languages);
        LanguageUtil.addLanguage("Dogri", R.string.language_Dogri, "doi", languages);
        LanguageUtil.addLanguage("Dutch", R.string.language_Dutch, "nl", languages);
        LanguageUtil.addLanguage("English", R.string.language_English, "en", languages);
        LanguageUtil.addLanguage("Esperanto", R.string.language_Esperanto, "eo", languages);
        LanguageUtil.addLanguage("Estonian", R.string.language_Estonian, "et", languages);
        LanguageUtil.addLanguage("Filipino", R.string.language_Filipino, "fil", languages);
        LanguageUtil.addLanguage("Finnish", R.string.language_Finnish, "fi", languages);
        LanguageUtil.addLanguage("French", R.string.language_French, "fr", languages);
        LanguageUtil.addLanguage("Frisian", R.string.language_Frisian, "fy", languages);
        LanguageUtil.addLanguage("Galician", R.string.language_Galician, "gl", languages);
        LanguageUtil.addLanguage("Georgian", R.string.language_Georgian, "ka", languages);
        LanguageUtil.addLanguage("German", R.string.language_German, "de", languages);
        LanguageUtil.addLanguage("Greek", R.string.language_Greek, "el", languages);
        LanguageUtil.addLanguage("Guarani", R.string.language_Guarani, "gn", languages);
        LanguageUtil.addLanguage("Gujarati", R.string.language_Gujarati, "gu", languages);
        LanguageUtil.addLanguage("Haitian", R.string.language_Haitian, "ht", languages);
        LanguageUtil.addLanguage("Hausa", R.string.language_Hausa, "ha", languages);
        LanguageUtil.addLanguage("Hawaiian", R.string.language_Hawaiian, "haw", languages);
        LanguageUtil.addLanguage("Hebrew", R.string.language_Hebrew, "he", languages);
        LanguageUtil.addLanguage("Hindi", R.string.language_Hindi, "hi", languages);
        LanguageUtil.addLanguage("Hmong", R.string.language_Hmong, "hmn", languages);
        LanguageUtil.addLanguage("Hungarian", R.string.language_Hungarian, "hu", languages);
        LanguageUtil.addLanguage("Icelandic", R.string.language_Icelandic, "is", languages);
        LanguageUtil.addLanguage("Igbo", R.string.language_Igbo, "ig", languages);
        LanguageUtil.addLanguage("Ilocano", R.string.language_Ilocano, "ilo", languages);
        LanguageUtil.addLanguage("Indonesian", R.string.language_Indonesian, "id", languages);
        LanguageUtil.addLanguage("irish", R.string.language_Irish, "ga", languages);
        LanguageUtil.addLanguage("Italian", R.string.language_Italian, "it", languages);
        LanguageUtil.addLanguage("Japanese", R.string.language_Japanese, "ja", languages);
        LanguageUtil.addLanguage("Javanese", R.string.language_Javanese, "jv", languages);
        LanguageUtil.addLanguage("Kannada", R.string.language_Kannada, "kn", languages);
        LanguageUtil.addLanguage("Kazakh", R.string.language_Kazakh, "kk", languages);
        LanguageUtil.addLanguage("Khmer", R.string.language_Khmer, "km", languages);
        LanguageUtil.addLanguage("Kinyarwanda", R.string.language_Kinyarwanda, "rw", languages);
        LanguageUtil.addLanguage("Konkani", R.string.language_Konkani, "gom", languages);
        LanguageUtil.addLanguage("Korean", R.string.language_Korean, "ko", languages);
        LanguageUtil.addLanguage("Krio", R.string.language_Krio, "kri", languages);
        LanguageUtil.addLanguage("Kurdish", R.string.language_Kurdish, "ku", languages);
        LanguageUtil.addLanguage("Sorani", R.string.language_Sorani, "ckb", languages);
        LanguageUtil.addLanguage("Kyrgyz", R.string.language_Kyrgyz, "ky", languages);
        LanguageUtil.addLanguage("Lao", R.string.language_Lao, "lo", languages);
        LanguageUtil.addLanguage("Latin", R.string.language_Latin, "la", languages);
        LanguageUtil.addLanguage("Latvian", R.string.language_Latvian, "lv", languages);
        LanguageUtil.addLanguage("Lithuanian", R.string.language_Lithuanian, "lt", languages);
        LanguageUtil.addLanguage("Luganda", R.string.language_Luganda, "lg", languages);
        LanguageUtil.addLanguage("Luxembourgish", R.string.language_Luxembourgish, "lb", languages);
        LanguageUtil.addLanguage("Macedonian", R.string.language_Macedonian, "mk", languages);
        LanguageUtil.addLanguage("Maithili", R.string.language_Maithili, "mai", languages);
        LanguageUtil.addLanguage("Malagasy", R.string.language_Malagasy, "mg", languages);
        LanguageUtil.addLanguage("Malay", R.string.language_Malay, "ms", languages);
        LanguageUtil.addLanguage("Maltese", R.string.language_Maltese, "mt", languages);
        LanguageUtil.addLanguage("Maori", R.string.language_Maori, "mi", languages);
        LanguageUtil.addLanguage("Marathi", R.string.language_Marathi, "mr", languages);
        LanguageUtil.addLanguage("Mongolian", R.string.language_Mongolian, "mn", languages);
        LanguageUtil.addLanguage("Nepali", R.string.language_Nepali, "ne", languages);
        LanguageUtil.addLanguage("Norwegian", R.string.language_Norwegian, "no", languages);
        LanguageUtil.addLanguage("Chichewa", R.string.language_Chichewa, "ny", languages);
        LanguageUtil.addLanguage("Oriya", R.string.language_Oriya, "or", languages);
        LanguageUtil.addLanguage("Oromo", R.string.language_Oromo, "om", languages);
        LanguageUtil.addLanguage("Pashto", R.string.language_Pashto, "ps", languages);
        LanguageUtil.addLanguage("Persian", R.string.language_Persian, "fa", languages);
        LanguageUtil.addLanguage("Polish", R.string.language_Polish, "pl", languages);
        LanguageUtil.addLanguage("Portuguese", R.string.language_Portuguese, "pt", languages);
        // This entry shares code "pt" and the Portuguese title with the entry above. It differs
        // only by its id and an added country resource.
        languages.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "pt", "Portuguese_Brazil", R.string.country_Brazil));
        LanguageUtil.addLanguage("Punjabi", R.string.language_Punjabi, "pa", languages);
        LanguageUtil.addLanguage("Romanian", R.string.language_Romanian, "ro", languages);
        LanguageUtil.addLanguage("Russian", R.string.language_Russian, "ru", languages);
        LanguageUtil.addLanguage("Samoan", R.string.language_Samoan, "sm", languages);
        LanguageUtil.addLanguage("Sanskrit", R.string.language_Sanskrit, "sa", languages);
        LanguageUtil.addLanguage("Gaelic", R.string.language_Gaelic, "gd", languages);
        LanguageUtil.addLanguage("Sepedi", R.string.language_Sepedi, "nso", languages);
        LanguageUtil.addLanguage("Serbian", R.string.language_Serbian, "sr", languages);
        LanguageUtil.addLanguage("Southern_Sotho", R.string.language_Southern_Sotho, "st", languages);
        LanguageUtil.addLanguage("Shona", R.string.language_Shona, "sn", languages);
        LanguageUtil.addLanguage("Sindhi", R.string.language_Sindhi, "sd", languages);
        LanguageUtil.addLanguage("Sinhala", R.string.language_Sinhala, "si", languages);
        LanguageUtil.addLanguage("Slovak", R.string.language_Slovak, "sk", languages);
        LanguageUtil.addLanguage("Slovenian", R.string.language_Slovenian, "sl", languages);
        LanguageUtil.addLanguage("Somali", R.string.language_Somali, "so", languages);
        LanguageUtil.addLanguage("Spanish", R.string.language_Spanish, "es", languages);
        LanguageUtil.addLanguage("Sundanese", R.string.language_Sundanese, "su", languages);
        LanguageUtil.addLanguage("Swahili", R.string.language_Swahili, "sw", languages);
        LanguageUtil.addLanguage("Swedish", R.string.language_Swedish, "sv", languages);
        LanguageUtil.addLanguage("Tagalog", R.string.language_Tagalog, "tl", languages);
        LanguageUtil.addLanguage("Tajik", R.string.language_Tajik, "tg", languages);
        LanguageUtil.addLanguage("Tamil", R.string.language_Tamil, "ta", languages);
        LanguageUtil.addLanguage("Telugu", R.string.language_Telugu, "te", languages);
        LanguageUtil.addLanguage("Thai", R.string.language_Thai, "th", languages);
        LanguageUtil.addLanguage("Tsonga", R.string.language_Tsonga, "ts", languages);
        LanguageUtil.addLanguage("Turkish", R.string.language_Turkish, "tr", languages);
        LanguageUtil.addLanguage("Turkmen", R.string.language_Turkmen, "tk", languages);
        LanguageUtil.addLanguage("Ukrainian", R.string.language_Ukrainian, "uk", languages);
        LanguageUtil.addLanguage("Urdu", R.string.language_Urdu, "ur", languages);
        LanguageUtil.addLanguage("Uyghur", R.string.language_Uyghur, "ug", languages);
        LanguageUtil.addLanguage("Uzbek", R.string.language_Uzbek, "uz", languages);
        LanguageUtil.addLanguage("Vietnamese", R.string.language_Vietnamese, "vi", languages);
        LanguageUtil.addLanguage("Welsh", R.string.language_Welsh, "cy", languages);
        LanguageUtil.addLanguage("Xhosa", R.string.language_Xhosa, "xh", languages);
        LanguageUtil.addLanguage("Yiddish", R.string.language_Yiddish, "yi", languages);
        LanguageUtil.addLanguage("Yoruba", R.string.language_Yoruba, "yo", languages);
        LanguageUtil.addLanguage("Zulu", R.string.language_Zulu, "zu", languages);
    }
}
