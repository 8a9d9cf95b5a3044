/*
 * Translates lines of text through a remote service and supplies the list of languages that
 * service accepts. fetchInto first checks the languages and the input, then checks that the
 * provider is enabled. It then hands scheduleAttempt a task from createTranslationTask, along with
 * a consumer for the answer and a runnable for failure. The task drops skippable texts and groups
 * the rest with partitionBatches. It sends the batches through TranslateRepository, and
 * mergeResponses puts the answers back at their original positions. The language list is built by
 * loadLanguages and cached once, under lock, in a static field that every instance shares.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Observable;
import io.reactivex.Single;

import com.mg.translation.http.tranlsate.TranslateRepository;

import android.content.Context;
import android.text.TextUtils;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.mg.translation.language.LanguageVO;

/**
 * findEngine, scheduleAttempt, tryFallback, retryOrFail, isUnavailable and reportResult are called
 * unqualified and inherited, and the request path below relies on them.
 */
public final class SelfHostedYandexProvider extends TranslationEngineBase {
    /**
     * Guards only the first fill of cachedLanguages; readers that find the cache already set never
     * take it.
     */
    public static final Object lock = new Object();
    /**
     * Being static, one list serves every instance; being volatile, the unlocked read in
     * getAttributes sees a fully built list once the field is non-null.
     */
    public static volatile List<LanguageVO> cachedLanguages;

    /**
     * Pairs a provider response with an integer status; neither field changes after construction.
     */
    public static final class ApiResult {

        public final ProviderResponse response;

        public final int status;

        public ApiResult(ProviderResponse response, int status) {
            this.response = response;
            this.status = status;
        }
    }

    /**
     * Holds the texts that will actually be sent and where each came from: texts.get(k) sits at
     * position indices.get(k) of originalTexts. For ["a", s, "b"] where only s is skippable, texts
     * is ["a", "b"] and indices is [0, 2].
     */
    public static final class TextBatch {

        /**
         * A copy of the caller's list, so later changes to that list do not shift the positions
         * that mergeResponses writes into.
         */
        public final ArrayList<String> originalTexts;

        public final ArrayList<String> texts = new ArrayList<>();

        public final ArrayList<Integer> indices = new ArrayList<>();

        public TextBatch(ArrayList<String> texts) {
            originalTexts = new ArrayList<>(texts);
            for (int i = 0; i < texts.size(); i++) {
                final String text = texts.get(i);
                // A null entry is handed to CompositeKeyHelper, and the return stops the scan,
                // leaving texts and indices with only the entries before it.
                if (text == null) {
                    CompositeKeyHelper.throwIllegalArgument("Null Yandex input");
                    return;
                }
                // Skippable texts stay out of texts but remain in originalTexts, so they come back
                // unchanged in the merged answer.
                if (!TextFilter.isSkippable(text)) {
                    this.texts.add(text);
                    this.indices.add(i);
                }
            }
        }
    }

    /**
     * Used for error strings and passed to the provider state, fallback and report calls.
     */
    public final Context context;

    /**
     * Raw list filled by loadLanguages; it is null until then, so addLanguage must not run before
     * loadLanguages creates it.
     */
    public ArrayList languages;

    public SelfHostedYandexProvider(Context context) {
        this.context = context;
    }

    @Override
    public final int getRowCount() {
        // The same value is passed to buildTask for every batch and to onResult when the input is
        // empty.
        return 55;
    }

    @Override
    public final void fetchInto(final NodeState request, final ResultListener listener) {
        // The request carries the target in key, the source in name and the text in value.
        final String target = request.key;
        final String source = request.name;
        final String sourceText = request.value;
        final LanguageVO targetEngine = findEngine(target);

        // Fails before any work when the target is unknown, or when a named source is neither
        // "Auto" nor known; a null source passes and is treated like automatic detection.
        if (targetEngine == null || (source != null
                && !"Auto".equals(source)
                && findEngine(source) == null)) {
            listener.onFail(1004, context.getString(R.string.translation_error_unsupported_language));
            return;
        }

        // Validate the input lines up front; invalid input is reported as an invalid request.
        try {
            final List<String> sourceTexts;
            if (request instanceof ChainedResult) {
                sourceTexts = ((ChainedResult) request).getItems();
            } else {
                // The -1 limit keeps trailing empty lines, so "a\n" gives ["a", ""] and the line
                // count matches the input; a null value is treated as one empty line.
                sourceTexts = Arrays.asList((sourceText == null ? "" : sourceText).split("\n", -1));
            }
            ArrayList<String> originalInputs = new ArrayList<>();
            ArrayList<String> requestTexts = new ArrayList<>();
            ArrayList<Integer> requestIndices = new ArrayList<>();
            originalInputs.addAll(sourceTexts);
            for (int i = 0; i < sourceTexts.size(); i++) {
                final String text = sourceTexts.get(i);
                // A null item in a chained request's list ends validation through the catch below.
                if (text == null) {
                    throw new IllegalArgumentException("Null Yandex input");
                }
                if (!TextFilter.isSkippable(text)) {
                    requestTexts.add(text);
                    requestIndices.add(i);
                }
            }
            // The batches are not kept here; the call only runs partitionBatches' limit checks, so
            // an IllegalArgumentException from them reaches the invalid-request path before
            // anything is scheduled.
            partitionBatches(requestTexts);
        } catch (IllegalArgumentException e) {
            // Invalid input goes to tryFallback with code 1000, whereas unsupported languages go
            // straight to onFail.
            tryFallback(context, request, listener, 1000, context.getString(R.string.translation_error_invalid_request));
            return;
        }

        // When the provider is disabled, nothing is sent and the request is handed to retryOrFail.
        if (!ProviderAvailability.isProviderEnabled(context, "SELF_HOSTED_YANDEX_TRANSLATE_STATE", ApiConstants.SELF_HOSTED_YANDEX)) {
            retryOrFail(context, request, listener);
            return;
        }

        // Without a started FirebaseApp the log throws; the request is sent all the same.
        try {
            FirebaseCrashlytics.getInstance().log("self_hosted_yandex_translate_request");
        } catch (RuntimeException e) {
        }

        // A chained request is translated item by item from its list, while a plain request is
        // split on newlines below; both use createTranslationTask and scheduleAttempt with a
        // consumer for the answer and a runnable for failure.
        if (request instanceof ChainedResult) {
            final ChainedResult reqResult = (ChainedResult) request;
            final List<String> bufferList = reqResult.getItems();
            final int itemsSize = TextJoinUtils.DEFAULT_VALUE;

            // The task gets its own copy of the items, while PayloadConsumer receives bufferList
            // itself.
            final ArrayList<String> items = new ArrayList<>(bufferList);

            scheduleAttempt(
                    createTranslationTask(
                            reqResult.name,
                            reqResult.key,
                            items
                    ),
                    new PayloadConsumer(
                            this,
                            bufferList,
                            reqResult,
                            listener
                    ),
                    new TaskRunnable15(
                            this,
                            reqResult,
                            listener,
                            (byte) 3
                    )
            );
        } else {
            // Null or empty text is answered at once with the request itself and false, with no
            // network call.
            if (TextUtils.isEmpty(sourceText)) {
                listener.onResult(request, 55, false);
                return;
            }

            final ArrayList<String> items = new ArrayList<>();
            Collections.addAll(items, sourceText.split("\n", -1));

            scheduleAttempt(
                    createTranslationTask(
                            source,
                            target,
                            items
                    ),
                    new TextResultConsumer2(
                            this,
                            items,
                            request,
                            listener
                    ),
                    new DispatchRunnable18(
                            this,
                            request,
                            listener,
                            (byte) 0
                    )
            );
        }
    }

    @Override
    public final List<LanguageVO> getAttributes() {
        // Fast path: reading the volatile field once into a local avoids taking the lock after the
        // first load.
        final List<LanguageVO> cached = cachedLanguages;
        if (cached != null) {
            return cached;
        }

        synchronized (lock) {
            // Checked again under the lock, so two threads that both missed the cache load the
            // languages only once.
            if (cachedLanguages == null) {
                loadLanguages();
                // CollectionsKt.toList builds a new list, so the cache does not share storage with
                // the languages field, which loadLanguages replaces on each call.
                cachedLanguages = CollectionsKt.toList(languages);
            }
            return cachedLanguages;
        }
    }

    public final void addLanguage(int nameId, String nameStr, String codeStr) {
        // Arguments are passed in the registry's order: display name, resource id, code, then the
        // list to add to.
        LanguageRegistry2.register(nameStr, nameId, codeStr, languages);
    }

    /**
     * Partition errors come back as an error call instead of being thrown. The skipped texts are
     * never sent: the batches go out in order through TranslateRepository.buildTask, at most two at
     * a time, and mergeResponses puts their answers back at the texts' positions.
     */
    public final Single createTranslationTask(final String from, final String to, final ArrayList<String> texts) {
        final TextBatch textBatch = new TextBatch(texts);
        final ArrayList<List<String>> batches;
        try {
            // Only the kept texts are partitioned. If every text is skippable there are no
            // batches, the stream below is empty, and mergeResponses returns the originals
            // unchanged with code 200.
            batches = partitionBatches(textBatch.texts);
        } catch (IllegalArgumentException e) {
            return Single.error(e);
        }
        final TranslateRepository client = TranslateRepository.getInstance();
        return Observable.fromIterable(batches)
                .concatMapEager(batch -> client.buildTask(buildConfig(from, to, batch), getRowCount(), true).toObservable(), 2, 2)
                .toList(16)
                .map(responses -> mergeResponses(textBatch, responses));
    }

    /**
     * An unknown source becomes "auto"; an unknown target is left unset.
     */
    public final TranslationConfig buildConfig(String from, String to, List<String> texts) {
        TranslationConfig config = new TranslationConfig();
        LanguageVO target = findEngine(to);
        if (target != null) {
            config.setToLanguage(target.code);
        }
        LanguageVO source = findEngine(from);
        config.setFromLanguage(source == null ? "auto" : source.code);
        // The batch goes in as an array, one entry per text, in batch order.
        config.setLanguages(texts.toArray(new String[0]));
        return config;
    }

    /**
     * The first failed batch answer stands for the whole task. Otherwise the answer holds one text
     * per original text: the translations at the sent texts' positions, the skipped texts as they
     * were. When the batches answer another number of texts than were sent, the answer holds none.
     */
    public static ProviderResponse mergeResponses(TextBatch textBatch, List<ProviderResponse> responses) {
        // Starting from a copy of the originals leaves every skipped text in place with no extra
        // work.
        String[] merged = textBatch.originalTexts.toArray(new String[0]);
        int next = 0;
        for (ProviderResponse response : responses) {
            // A null batch response is returned as null, so the task can emit null rather than a
            // response.
            if (response == null || !response.isOk() || response.getTexts() == null) {
                return response;
            }
            for (String text : response.getTexts()) {
                // The bound keeps surplus answers from indexing past indices, while next still
                // counts them so the check below sees the mismatch. Example: texts sent from
                // positions 0 and 2 of ["a", s, "b"] and answered ["A", "B"] give ["A", s, "B"]
                // with next at 2.
                if (next < textBatch.indices.size()) {
                    merged[textBatch.indices.get(next)] = text;
                }
                next++;
            }
        }
        ProviderResponse result = new ProviderResponse();
        result.setCode(200);
        // With the same two sent texts, three answers leave next at 3, so the result has code 200
        // but carries no texts.
        if (next == textBatch.texts.size()) {
            result.setTexts(merged);
        }
        return result;
    }

    // Groups the texts into batches of at most 100 entries and 10000 code points each.
    public static ArrayList<List<String>> partitionBatches(List<String> texts) {
        final ArrayList<List<String>> tasks = new ArrayList<>();
        int codePointCount = 0;
        List<String> batch = new ArrayList<>();
        for (String text : texts) {
            if (text == null) {
                CompositeKeyHelper.throwIllegalArgument("Null Yandex input");
                return null;
            }
            // The limits count code points, so a character outside the Basic Multilingual Plane
            // counts once even though it takes two chars.
            final int textCount = text.codePointCount(0, text.length());
            // A single text above the limit cannot fit any batch, so it is rejected rather than
            // split.
            if (textCount > 10000) {
                CompositeKeyHelper.throwIllegalArgument("Yandex text exceeds 10000 codepoints");
                return null;
            }
            // The current batch is closed before adding when it already has 100 entries or the new
            // text would push it past 10000, and the isEmpty test keeps an empty batch from being
            // emitted. Example: texts of 6000, 5000 and 3000 code points give [6000] and [5000,
            // 3000].
            if (!batch.isEmpty() && (batch.size() == 100
                    || codePointCount + textCount > 10000)) {
                tasks.add(batch);
                batch = new ArrayList<>();
                codePointCount = 0;
            }
            batch.add(text);
            codePointCount += textCount;
        }
        // The last open batch is added here, and empty input gives an empty list. Empty strings
        // count as zero code points but still take one of the 100 entries.
        if (!batch.isEmpty()) {
            tasks.add(batch);
        }
        return tasks;
    }

    /**
     * Returns the response's texts only when there are exactly textCount of them and none is null;
     * a null or failed response, or any other mismatch, gives null.
     */
    public static String[] extractTranslations(ProviderResponse response, int textCount) {
        if (response == null || !response.isOk() || response.getTexts() == null
                || response.getTexts().length != textCount) {
            return null;
        }
        for (String text : response.getTexts()) {
            if (text == null) {
                return null;
            }
        }
        return response.getTexts();
    }

    public final void retryWithFallback(NodeState request, ResultListener listener,
            boolean success, ProviderResponse response) {
        // Only a failed attempt made while isUnavailable holds is reported, using the response
        // code or 0 when there is no response; retryOrFail runs in every case.
        if (!success && isUnavailable()) {
            reportResult(context, response == null ? 0 : response.getCode(),
                    "SELF_HOSTED_YANDEX_TRANSLATE_STATE");
        }
        retryOrFail(context, request, listener);
    }

    public static boolean isQuotaOrUnsupported(ProviderResponse response) {
        // && binds tighter than ||: an exhausted budget matches from any origin, while an
        // unsupported language matches only when the origin is "PROVIDER".
        return response != null && ("BUDGET_EXHAUSTED".equals(response.getFailureClass())
                || "PROVIDER".equals(response.getFailureOrigin())
                && "LANGUAGE_UNSUPPORTED".equals(response.getFailureClass()));
    }

    public final void loadLanguages() {
        // A fresh list on each call means repeated loads do not duplicate entries; getAttributes
        // then copies this list into the cache.
        languages = new ArrayList<>();
        // Entries keep the order in which they are registered here, and getAttributes returns them
        // in that order.
        addLanguage(R.string.provider_language_yandex_abq, "Abaza", "abq");
        addLanguage(R.string.language_Abkhaz, "Abkhaz", "ab");
        addLanguage(R.string.provider_language_yandex_ady, "Adyghe", "ady");
        addLanguage(R.string.language_Afrikaans, "Afrikaans", "af");
        addLanguage(R.string.language_Albanian, "Albanian", "sq");
        addLanguage(R.string.provider_language_yandex_alt, "Altai", "alt");
        addLanguage(R.string.language_Amharic, "Amharic", "am");
        addLanguage(R.string.language_Arabic, "Arabic", "ar");
        addLanguage(R.string.language_Armenian, "Armenian", "hy");
        addLanguage(R.string.language_Azerbaijani, "Azerbaijani", "az");
        addLanguage(R.string.language_Bashkir, "Bashkir", "ba");
        addLanguage(R.string.language_Basque, "Basque", "eu");
        addLanguage(R.string.language_Belarusian, "Belarusian", "be");
        addLanguage(R.string.language_Bengali, "Bengali", "bn");
        addLanguage(R.string.language_Bosnian, "Bosnian", "bs");
        addLanguage(R.string.language_Bulgaria, "Bulgaria", "bg");
        addLanguage(R.string.language_Burmese, "Burmese", "my");
        addLanguage(R.string.language_Buryat, "Buryat", "bua");
        addLanguage(R.string.language_Catalan, "Catalan", "ca");
        addLanguage(R.string.language_Cebuano, "Cebuano", "ceb");
        addLanguage(R.string.language_Chechen, "Chechen", "ce");
        addLanguage(R.string.language_Chinese, "Chinese", "zh");
        addLanguage(R.string.language_Chuvash, "Chuvash", "cv");
        addLanguage(R.string.language_Croatian, "Croatian", "hr");
        addLanguage(R.string.language_Czech, "Czech", "cs");
        addLanguage(R.string.language_Danish, "Danish", "da");
        addLanguage(R.string.language_Dutch, "Dutch", "nl");
        addLanguage(R.string.provider_language_yandex_sjn, "Sindarin", "sjn");
        addLanguage(R.string.provider_language_yandex_emj, "Emoji", "emj");
        addLanguage(R.string.language_English, "English", "en");
        addLanguage(R.string.provider_language_yandex_myv, "Erzya", "myv");
        addLanguage(R.string.language_Esperanto, "Esperanto", "eo");
        addLanguage(R.string.language_Estonian, "Estonian", "et");
        addLanguage(R.string.language_Finnish, "Finnish", "fi");
        addLanguage(R.string.language_French, "French", "fr");
        addLanguage(R.string.language_Galician, "Galician", "gl");
        addLanguage(R.string.provider_language_yandex_glt, "Galtaran", "glt");
        addLanguage(R.string.language_Georgian, "Georgian", "ka");
        addLanguage(R.string.language_German, "German", "de");
        addLanguage(R.string.language_Greek, "Greek", "el");
        addLanguage(R.string.language_Gujarati, "Gujarati", "gu");
        addLanguage(R.string.language_Haitian, "Haitian", "ht");
        addLanguage(R.string.language_Hebrew, "Hebrew", "he");
        addLanguage(R.string.provider_language_yandex_mrj, "Hill_Mari", "mrj");
        addLanguage(R.string.language_Hindi, "Hindi", "hi");
        addLanguage(R.string.language_Hungarian, "Hungarian", "hu");
        addLanguage(R.string.language_Icelandic, "Icelandic", "is");
        addLanguage(R.string.language_Indonesian, "Indonesian", "id");
        addLanguage(R.string.language_Irish, "irish", "ga");
        addLanguage(R.string.language_Italian, "Italian", "it");
        addLanguage(R.string.language_Japanese, "Japanese", "ja");
        addLanguage(R.string.language_Javanese, "Javanese", "jv");
        addLanguage(R.string.provider_language_yandex_jdt, "Juhuri", "jdt");
        addLanguage(R.string.provider_language_yandex_kbd, "Kabardian", "kbd");
        addLanguage(R.string.language_Kannada, "Kannada", "kn");
        addLanguage(R.string.provider_language_yandex_krc, "Karachay_Balkar", "krc");
        addLanguage(R.string.provider_language_yandex_olo, "Karelian", "olo");
        addLanguage(R.string.language_Kazakh, "Kazakh", "kk");
        addLanguage(R.string.provider_language_yandex_kazlat, "Kazakh_Latin", "kazlat");
        addLanguage(R.string.provider_language_yandex_kjh, "Khakas", "kjh");
        addLanguage(R.string.language_Khmer, "Khmer", "km");
        addLanguage(R.string.language_Komi, "Komi", "kv");
        addLanguage(R.string.language_Korean, "Korean", "ko");
        addLanguage(R.string.language_Kyrgyz, "Kyrgyz", "ky");
        addLanguage(R.string.language_Lao, "Lao", "lo");
        addLanguage(R.string.language_Latin, "Latin", "la");
        addLanguage(R.string.language_Latvian, "Latvian", "lv");
        addLanguage(R.string.language_Lithuanian, "Lithuanian", "lt");
        addLanguage(R.string.language_Luxembourgish, "Luxembourgish", "lb");
        addLanguage(R.string.language_Macedonian, "Macedonian", "mk");
        addLanguage(R.string.language_Malagasy, "Malagasy", "mg");
        addLanguage(R.string.language_Malay, "Malay", "ms");
        addLanguage(R.string.language_Malayalam, "Malayalam", "ml");
        addLanguage(R.string.language_Maltese, "Maltese", "mt");
        addLanguage(R.string.provider_language_yandex_mns, "Mansi", "mns");
        addLanguage(R.string.language_Maori, "Maori", "mi");
        addLanguage(R.string.language_Marathi, "Marathi", "mr");
        addLanguage(R.string.language_Mari, "Mari", "mhr");
        addLanguage(R.string.provider_language_yandex_mdf, "Moksha", "mdf");
        addLanguage(R.string.language_Mongolian, "Mongolian", "mn");
        addLanguage(R.string.language_Nepali, "Nepali", "ne");
        addLanguage(R.string.provider_language_yandex_nog, "Nogai", "nog");
        addLanguage(R.string.language_Norwegian, "Norwegian", "no");
        addLanguage(R.string.language_Ossetian, "Ossetian", "os");
        addLanguage(R.string.language_Papiamento, "Papiamento", "pap");
        addLanguage(R.string.language_Persian, "Persian", "fa");
        addLanguage(R.string.language_Polish, "Polish", "pl");
        addLanguage(R.string.language_Portuguese, "Portuguese", "pt");
        addLanguage(R.string.language_Portuguese_Brazil, "Portuguese_Brazil", "pt-BR");
        addLanguage(R.string.language_Punjabi, "Punjabi", "pa");
        addLanguage(R.string.language_Romanian, "Romanian", "ro");
        addLanguage(R.string.language_Russian, "Russian", "ru");
        addLanguage(R.string.language_Gaelic, "Scottish_Gaelic", "gd");
        addLanguage(R.string.language_Serbian, "Serbian", "sr");
        addLanguage(R.string.language_Serbian_Latin, "Serbian_Latin", "sr-Latn");
        addLanguage(R.string.language_Sinhala, "Sinhala", "si");
        addLanguage(R.string.language_Slovak, "Slovak", "sk");
        addLanguage(R.string.language_Slovenian, "Slovenian", "sl");
        addLanguage(R.string.language_Spanish, "Spanish", "es");
        addLanguage(R.string.language_Sundanese, "Sundanese", "su");
        addLanguage(R.string.language_Swahili, "Swahili", "sw");
        addLanguage(R.string.language_Swedish, "Swedish", "sv");
        addLanguage(R.string.language_Tagalog, "Tagalog", "tl");
        addLanguage(R.string.language_Tajik, "Tajik", "tg");
        addLanguage(R.string.language_Tamil, "Tamil", "ta");
        addLanguage(R.string.language_Tatar, "Tatar", "tt");
        addLanguage(R.string.language_Telugu, "Telugu", "te");
        addLanguage(R.string.language_Thai, "Thai", "th");
        addLanguage(R.string.language_Turkish, "Turkish", "tr");
        addLanguage(R.string.language_Tuvan, "Tuvan", "tyv");
        addLanguage(R.string.language_Udmurt, "Udmurt", "udm");
        addLanguage(R.string.language_Ukrainian, "Ukrainian", "uk");
        addLanguage(R.string.language_Urdu, "Urdu", "ur");
        addLanguage(R.string.language_Uzbek, "Uzbek", "uz");
        addLanguage(R.string.provider_language_yandex_uzbcyr, "Uzbek_Cyrillic", "uzbcyr");
        addLanguage(R.string.language_Vietnamese, "Vietnamese", "vi");
        addLanguage(R.string.language_Welsh, "Welsh", "cy");
        addLanguage(R.string.language_Xhosa, "Xhosa", "xh");
        addLanguage(R.string.language_Sakha, "Sakha", "sah");
        addLanguage(R.string.language_Yiddish, "Yiddish", "yi");
        addLanguage(R.string.language_Zulu, "Zulu", "zu");
    }
}
