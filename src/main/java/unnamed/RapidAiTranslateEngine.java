/*
 * Provides a translation engine whose language table is written into the code, and whose requests
 * are built as TranslateTextTask2 objects and sent through TranslateRepository. getAttributes
 * fills a static cache once by running loadLanguages under a shared lock, so all instances return
 * the same list after the first fill. fetchInto accepts either a ChainedResult carrying a ready
 * list of items or any other node whose text is first split by TextSplitter. In both cases
 * buildRequest turns the language references into codes, a one-element list goes to
 * translateSingle, and any other size goes to translateMultiple. The caller hears back through the
 * ResultListener, either at once on empty input or later through the objects handed to
 * scheduleAttempt.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.http.tranlsate.TranslateRepository;

/**
 * Each instance holds its own Context, its languages field and the monitor used by fetchInto's
 * chained branch; only cachedLanguages and cacheLock are shared by every instance.
 */
public final class RapidAiTranslateEngine extends TranslationEngineBase {
    /**
     * Static, so one list serves every engine instance. getAttributes writes it only while holding
     * cacheLock and only when it is still null. It is volatile so that a thread reading it outside
     * the lock sees a fully built list as soon as the reference is non-null.
     */
    public static volatile List<LanguageVO> cachedLanguages;
    /**
     * Monitor for the one-time fill in getAttributes. It is static like the cache it guards, so
     * two different instances filling at the same moment still exclude each other.
     */
    public static final Object cacheLock = new Object();
    /**
     * Only loadLanguages assigns this in the class, with a fresh list on each call. getAttributes
     * copies it into cachedLanguages, so once the cache is set, later changes to this list do not
     * reach callers of getAttributes.
     */
    public ArrayList languages;
    /**
     * Passed unchanged to every TranslateRepository call that fetchInto makes, in both the chained
     * and the plain-node branch.
     */
    public final Context context;

    /**
     * Only stores the context and leaves the language cache alone, so building the table waits for
     * the first getAttributes call on any instance.
     */
    public RapidAiTranslateEngine(Context context) {
        this.context = context;
    }

    // Lazily builds the shared language list once, guarded by double-checked locking.
    @Override
    public final List<LanguageVO> getAttributes() {
        // Reads the volatile field once into a local. When the cache is already set, this is the
        // only access and no lock is taken.
        List<LanguageVO> langs = cachedLanguages;
        if (langs == null) {
            synchronized (cacheLock) {
                // Second read under the lock. Another thread may have filled the cache between the
                // first check and acquiring cacheLock, and in that case loadLanguages is not run
                // again.
                List<LanguageVO> langs_ = cachedLanguages;
                if (langs_ == null) {
                    // Fills this.languages as a side effect. This is the only place in the class
                    // that calls loadLanguages, and it runs at most once per filled cache.
                    this.loadLanguages();
                    // toList makes a new list from this.languages. The volatile write happens only
                    // after that copy is complete, so readers on the unlocked path never see a
                    // partly filled table.
                    cachedLanguages = langs_ = CollectionsKt.toList(this.languages);
                }
                // Covers the thread that lost the race: it returns the list the other thread
                // published instead of its own null local.
                langs = langs_;
            }
        }

        // Every caller gets the same list object, whichever instance filled it.
        return langs;
    }

    /**
     * Returns a fixed 18. fetchInto passes the same 18 to listener.onResult on its early exits for
     * plain nodes.
     */
    @Override
    public final int getRowCount() {
        return 18;
    }

    /**
     * Dispatches one translation. A ChainedResult's items are sent as given. Any other NodeState
     * has its value text split first. Early exits call listener.onResult with false and schedule
     * nothing. Otherwise the request is handed to scheduleAttempt together with two objects that
     * hold this engine, the node and the listener.
     */
    @Override
    public final void fetchInto(NodeState node, final ResultListener listener) {
        ArrayList splitResult;
        Context ctx;

        // Chained nodes are not split again. Their name and key go to buildRequest in the source
        // and target positions.
        if (node instanceof ChainedResult) {
            final ChainedResult chained = (ChainedResult) node;

            // The monitor of this engine covers reading the items, building the request and
            // scheduling it, so two chained calls on one engine do not interleave these steps. The
            // plain-node branch below runs without this lock.
            synchronized (this) {
                List items = chained.getItems();

                int defaultValue = TextJoinUtils.DEFAULT_VALUE;

                // The copy into a new ArrayList meets buildRequest's cast to ArrayList whatever
                // list type getItems returns. The callback objects still receive the original
                // items list, not this copy.
                splitResult = new ArrayList(items);

                // A single item goes to translateSingle. Every other size goes to
                // translateMultiple, and that includes an empty list, because this branch makes no
                // early reply on empty items.
                if (splitResult.size() == 1) {
                    ctx = this.context;

                    TranslateTextTask2 task = (TranslateTextTask2) buildRequest(
                            chained.name, chained.key, splitResult);

                    TranslateRepository.getInstance().getClass();
                    // The second argument is built from this engine, the chained node, the
                    // listener and the original items. The third gets the same node and listener
                    // plus a byte 0 but no items.
                    scheduleAttempt(
                            TranslateRepository.translateSingle(ctx, task),
                            new TranslateResultCallback(this, chained, listener, items),
                            new ActionRunnable2(this, chained, listener, (byte) 0));
                } else {
                    ctx = this.context;

                    TranslateTextTask2 task = (TranslateTextTask2) buildRequest(
                            chained.name, chained.key, splitResult);

                    TranslateRepository.getInstance().getClass();
                    // Same scheduling as the one-item case, but with translateMultiple and
                    // MultiBatchSuccessCallback as the second argument. The third argument is
                    // built the same way as before.
                    scheduleAttempt(
                            TranslateRepository.translateMultiple(ctx, task),
                            new MultiBatchSuccessCallback(this, chained, listener, items),
                            new ActionRunnable2(this, chained, listener, (byte) 0));
                }
            }
        } else {
            ctx = this.context;

            // node.name is the source language reference, node.key the target and node.value the
            // text. This matches the argument order of buildRequest.
            String name = node.value;
            String targetLang = node.key;
            String sourceLang = node.name;

            // TextUtils.isEmpty is true for both null and "". The node is answered at once with
            // false, its tag is left untouched, and no language lookup or request happens.
            if (TextUtils.isEmpty(name)) {
                listener.onResult(node, 18, false);
                return;
            }

            // The splitter's parts become the request texts. The splitter itself is later handed
            // to whichever callback object receives the result, in both the single and the multi
            // case.
            TextSplitter splitter = new TextSplitter(name);

            // Copied, so the request list is separate from splitter.parts.
            splitResult = new ArrayList(splitter.parts);
            // Splitting can yield no parts even when the text is non-empty. In that case no
            // request is sent either.
            if (splitResult.isEmpty()) {
                // Unlike the empty-text exit above, this exit stores the original text in node.tag
                // before replying false, so the listener can read back what was sent.
                node.tag = name;
                listener.onResult(node, 18, false);
                return;
            }

            // Example: text the splitter returns as one part goes out through translateSingle.
            // Text split into three parts goes out as one translateMultiple request whose task
            // carries all three strings.
            if (splitResult.size() == 1) {
                TranslateTextTask2 task = (TranslateTextTask2) buildRequest(
                        sourceLang, targetLang, splitResult);

                TranslateRepository.getInstance().getClass();
                // The second argument, SingleSuccessCallback, receives the splitter, node and
                // listener. The third, TaskRunnable3, gets only the node and listener, plus a byte
                // 0.
                scheduleAttempt(
                        TranslateRepository.translateSingle(ctx, task),
                        new SingleSuccessCallback(this, splitter, node, listener),
                        new TaskRunnable3(this, node, listener, (byte) 0));
            } else {
                TranslateTextTask2 task = (TranslateTextTask2) buildRequest(
                        sourceLang, targetLang, splitResult);

                TranslateRepository.getInstance().getClass();
                // Multi-part requests use TranslationResultCallback as the second argument. Like
                // the single-part one, it receives the splitter along with the node and listener.
                scheduleAttempt(
                        TranslateRepository.translateMultiple(ctx, task),
                        new TranslationResultCallback(this, splitter, node, listener),
                        new TaskRunnable3(this, node, listener, (byte) 0));
            }
        }
    }

    /**
     * Turns language references into the codes sent with the request. An unresolved target leaves
     * the target unset on the task. An unresolved source falls back to "auto". Example: ("Auto",
     * "French", texts) gives source "auto", and target "fr" if findEngine resolves "French" to
     * the entry added with code "fr".
     */
    public final BaseRequest buildRequest(String sourceLangRef,
                                          String targetLangRef,
                                          List texts) {
        // A new task is built on every call, and nothing is shared between requests. Callers cast
        // the returned BaseRequest back to TranslateTextTask2.
        TranslateTextTask2 task = new TranslateTextTask2();

        LanguageVO lang = findEngine(targetLangRef);
        // When findEngine returns null, setTargetLanguage is not called and the task keeps its
        // own default.
        if (lang != null) task.setTargetLanguage(lang.code);

        LanguageVO sourceLang;
        // Exact, case-sensitive match. "auto" or "AUTO" would instead go through findEngine.
        if ("Auto".equals(sourceLangRef)) {
            sourceLang = null;
        } else {
            sourceLang = findEngine(sourceLangRef);
        }

        // Unlike the target, the source is always set, so every task carries a source code: either
        // a resolved entry's code or "auto".
        task.setSourceLanguage(sourceLang == null ? "auto" : sourceLang.code);

        // The cast requires texts to be an ArrayList, and any other List type throws
        // ClassCastException here. Both call sites in fetchInto pass a freshly built ArrayList.
        task.setTexts((ArrayList) texts);

        return task;
    }


    /**
     * Rebuilds the whole table on each call. A new list is assigned to this.languages and entries
     * are appended in the order written, so list order follows these calls and not the codes. Each
     * addLanguage call gives a name key, a string resource and the code string. getAttributes
     * calls this only while holding cacheLock with the cache still empty.
     */
    public final void loadLanguages() {
        ArrayList languages = new ArrayList();
        // The local and this.languages name the same list. The first call passes the local and all
        // later calls pass the field, and both append to that one list.
        this.languages = languages;
        LanguageRegistry2.addLanguage("Afar", R.string.language_Afar, "aa", languages);
        LanguageRegistry2.addLanguage("Abkhaz", R.string.language_Abkhaz, "ab", this.languages);
        LanguageRegistry2.addLanguage("Acehnese", R.string.language_Acehnese, "ace", this.languages);
        LanguageRegistry2.addLanguage("Acholi", R.string.language_Acholi, "ach", this.languages);
        LanguageRegistry2.addLanguage("Afrikaans", R.string.language_Afrikaans, "af", this.languages);
        LanguageRegistry2.addLanguage("Albanian", R.string.language_Albanian, "sq", this.languages);
        LanguageRegistry2.addLanguage("Alur", R.string.language_Alur, "alz", this.languages);
        LanguageRegistry2.addLanguage("Amharic", R.string.language_Amharic, "am", this.languages);
        LanguageRegistry2.addLanguage("Arabic", R.string.language_Arabic, "ar", this.languages);
        LanguageRegistry2.addLanguage("Armenian", R.string.language_Armenian, "hy", this.languages);
        LanguageRegistry2.addLanguage("Assamese", R.string.language_Assamese, "as", this.languages);
        LanguageRegistry2.addLanguage("Avar", R.string.language_Avar, "av", this.languages);
        LanguageRegistry2.addLanguage("Awadhi", R.string.language_Awadhi, "awa", this.languages);
        LanguageRegistry2.addLanguage("Aymara", R.string.language_Aymara, "ay", this.languages);
        LanguageRegistry2.addLanguage("Azerbaijani", R.string.language_Azerbaijani, "az", this.languages);
        LanguageRegistry2.addLanguage("Bashkir", R.string.language_Bashkir, "ba", this.languages);
        LanguageRegistry2.addLanguage("Baluchi", R.string.language_Baluchi, "bal", this.languages);
        LanguageRegistry2.addLanguage("Balinese", R.string.language_Balinese, "ban", this.languages);
        LanguageRegistry2.addLanguage("Baoule", R.string.language_Baoule, "bci", this.languages);
        LanguageRegistry2.addLanguage("Bambara", R.string.language_Bambara, "bm", this.languages);
        LanguageRegistry2.addLanguage("Basque", R.string.language_Basque, "eu", this.languages);
        LanguageRegistry2.addLanguage("Batak_Toba", R.string.language_Batak_Toba, "bbc", this.languages);
        LanguageRegistry2.addLanguage("Batak_Simalungun", R.string.language_Batak_Simalungun, "bts", this.languages);
        LanguageRegistry2.addLanguage("Batak_Karo", R.string.language_Batak_Karo, "btx", this.languages);
        LanguageRegistry2.addLanguage("Belarusian", R.string.language_Belarusian, "be", this.languages);
        LanguageRegistry2.addLanguage("Bemba", R.string.language_Bemba, "bem", this.languages);
        LanguageRegistry2.addLanguage("Bengali", R.string.language_Bengali, "bn", this.languages);
        LanguageRegistry2.addLanguage("Betawi", R.string.language_Betawi, "bew", this.languages);
        LanguageRegistry2.addLanguage("Bhojpuri", R.string.language_Bhojpuri, "bho", this.languages);
        LanguageRegistry2.addLanguage("Bikol", R.string.language_Bikol, "bik", this.languages);
        LanguageRegistry2.addLanguage("Nko", R.string.language_Nko, "bm-nkoo", this.languages);
        LanguageRegistry2.addLanguage("Bosnian", R.string.language_Bosnian, "bs", this.languages);
        LanguageRegistry2.addLanguage("Breton", R.string.language_Breton, "br", this.languages);
        LanguageRegistry2.addLanguage("Bulgaria", R.string.language_Bulgarian, "bg", this.languages);
        LanguageRegistry2.addLanguage("Buryat", R.string.language_Buryat, "bua", this.languages);
        LanguageRegistry2.addLanguage("Catalan", R.string.language_Catalan, "ca", this.languages);
        LanguageRegistry2.addLanguage("Cebuano", R.string.language_Cebuano, "ceb", this.languages);
        LanguageRegistry2.addLanguage("Chechen", R.string.language_Chechen, "ce", this.languages);
        LanguageRegistry2.addLanguage("Kiga", R.string.language_Kiga, "cgg", this.languages);
        LanguageRegistry2.addLanguage("Chamorro", R.string.language_Chamorro, "ch", this.languages);
        LanguageRegistry2.addLanguage("Meadow_Mari", R.string.language_Meadow_Mari, "chm", this.languages);
        LanguageRegistry2.addLanguage("Chuukese", R.string.language_Chuukese, "chk", this.languages);
        LanguageRegistry2.addLanguage("Hakha_Chin", R.string.language_Hakha_Chin, "cnh", this.languages);
        LanguageRegistry2.addLanguage("Chichewa", R.string.language_Chichewa, "ny", this.languages);
        // Region-qualified codes are kept whole. Chinese and Traditional_Chinese differ only by
        // their "-CN" and "-TW" suffixes and are separate entries.
        LanguageRegistry2.addLanguage("Chinese", R.string.language_Chinese, "zh-CN", this.languages);
        LanguageRegistry2.addLanguage("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW", this.languages);
        LanguageRegistry2.addLanguage("Corsican", R.string.language_Corsican, "co", this.languages);
        LanguageRegistry2.addLanguage("Crimean_Tatar", R.string.language_Crimean_Tatar, "crh", this.languages);
        LanguageRegistry2.addLanguage("Crimean_Tatar_Latin", R.string.language_Crimean_Tatar_Latin, "crh-latn", this.languages);
        LanguageRegistry2.addLanguage("Seychellois_Creole", R.string.language_Seychellois_Creole, "crs", this.languages);
        LanguageRegistry2.addLanguage("Croatian", R.string.language_Croatian, "hr", this.languages);
        LanguageRegistry2.addLanguage("Chuvash", R.string.language_Chuvash, "cv", this.languages);
        LanguageRegistry2.addLanguage("Czech", R.string.language_Czech, "cs", this.languages);
        LanguageRegistry2.addLanguage("Danish", R.string.language_Danish, "da", this.languages);
        LanguageRegistry2.addLanguage("Dinka", R.string.language_Dinka, "din", this.languages);
        LanguageRegistry2.addLanguage("Dogri", R.string.language_Dogri, "doi", this.languages);
        LanguageRegistry2.addLanguage("Dombe", R.string.language_Dombe, "dov", this.languages);
        LanguageRegistry2.addLanguage("Dhivehi", R.string.language_Dhivehi, "dv", this.languages);
        LanguageRegistry2.addLanguage("Dyula", R.string.language_Dyula, "dyu", this.languages);
        LanguageRegistry2.addLanguage("Dzongkha", R.string.language_Dzongkha, "dz", this.languages);
        LanguageRegistry2.addLanguage("Dutch", R.string.language_Dutch, "nl", this.languages);
        LanguageRegistry2.addLanguage("English", R.string.language_English, "en", this.languages);
        LanguageRegistry2.addLanguage("Esperanto", R.string.language_Esperanto, "eo", this.languages);
        LanguageRegistry2.addLanguage("Estonian", R.string.language_Estonian, "et", this.languages);
        LanguageRegistry2.addLanguage("Ewe", R.string.language_Ewe, "ee", this.languages);
        // Dari is listed with "fa-af" and Persian further down with plain "fa". They are two
        // distinct entries with distinct codes.
        LanguageRegistry2.addLanguage("Dari", R.string.language_Dari, "fa-af", this.languages);
        LanguageRegistry2.addLanguage("Fula", R.string.language_Fula, "ff", this.languages);
        LanguageRegistry2.addLanguage("Fijian", R.string.language_Fijian, "fj", this.languages);
        LanguageRegistry2.addLanguage("Faroese", R.string.language_Faroese, "fo", this.languages);
        LanguageRegistry2.addLanguage("Fon", R.string.language_Fon, "fon", this.languages);
        LanguageRegistry2.addLanguage("Filipino", R.string.language_Filipino, "tl", this.languages);
        LanguageRegistry2.addLanguage("Finnish", R.string.language_Finnish, "fi", this.languages);
        LanguageRegistry2.addLanguage("French", R.string.language_French, "fr", this.languages);
        LanguageRegistry2.addLanguage("French_Canada", R.string.language_French_Canada, "fr-ca", this.languages);
        LanguageRegistry2.addLanguage("Friulian", R.string.language_Friulian, "fur", this.languages);
        LanguageRegistry2.addLanguage("Frisian", R.string.language_Frisian, "fy", this.languages);
        LanguageRegistry2.addLanguage("Galician", R.string.language_Galician, "gl", this.languages);
        LanguageRegistry2.addLanguage("Georgian", R.string.language_Georgian, "ka", this.languages);
        LanguageRegistry2.addLanguage("German", R.string.language_German, "de", this.languages);
        LanguageRegistry2.addLanguage("Greek", R.string.language_Greek, "el", this.languages);
        LanguageRegistry2.addLanguage("Guarani", R.string.language_Guarani, "gn", this.languages);
        LanguageRegistry2.addLanguage("Gujarati", R.string.language_Gujarati, "gu", this.languages);
        LanguageRegistry2.addLanguage("Haitian", R.string.language_Haitian, "ht", this.languages);
        LanguageRegistry2.addLanguage("Hausa", R.string.language_Hausa, "ha", this.languages);
        LanguageRegistry2.addLanguage("Hawaiian", R.string.language_Hawaiian, "haw", this.languages);
        // Codes are stored exactly as written. Picking this entry puts "iw" into the request, just
        // as Javanese below puts "jw".
        LanguageRegistry2.addLanguage("Hebrew", R.string.language_Hebrew, "iw", this.languages);
        LanguageRegistry2.addLanguage("Hindi", R.string.language_Hindi, "hi", this.languages);
        LanguageRegistry2.addLanguage("Hmong", R.string.language_Hmong, "hmn", this.languages);
        LanguageRegistry2.addLanguage("Hungarian", R.string.language_Hungarian, "hu", this.languages);
        LanguageRegistry2.addLanguage("Icelandic", R.string.language_Icelandic, "is", this.languages);
        LanguageRegistry2.addLanguage("Igbo", R.string.language_Igbo, "ig", this.languages);
        LanguageRegistry2.addLanguage("Ilocano", R.string.language_Ilocano, "ilo", this.languages);
        LanguageRegistry2.addLanguage("Indonesian", R.string.language_Indonesian, "id", this.languages);
        LanguageRegistry2.addLanguage("irish", R.string.language_Irish, "ga", this.languages);
        LanguageRegistry2.addLanguage("Ga", R.string.language_Ga, "gaa", this.languages);
        LanguageRegistry2.addLanguage("Manx", R.string.language_Manx, "gv", this.languages);
        LanguageRegistry2.addLanguage("Hiligaynon", R.string.language_Hiligaynon, "hil", this.languages);
        LanguageRegistry2.addLanguage("Hunsrik", R.string.language_Hunsrik, "hrx", this.languages);
        LanguageRegistry2.addLanguage("Iban", R.string.language_Iban, "iba", this.languages);
        LanguageRegistry2.addLanguage("Inuktut", R.string.language_Inuktut, "iu", this.languages);
        LanguageRegistry2.addLanguage("Inuktut_Latin", R.string.language_Inuktut_Latin, "iu-latn", this.languages);
        LanguageRegistry2.addLanguage("Italian", R.string.language_Italian, "it", this.languages);
        LanguageRegistry2.addLanguage("Jamaican_Patois", R.string.language_Jamaican_Patois, "jam", this.languages);
        LanguageRegistry2.addLanguage("Japanese", R.string.language_Japanese, "ja", this.languages);
        LanguageRegistry2.addLanguage("Javanese", R.string.language_Javanese, "jw", this.languages);
        LanguageRegistry2.addLanguage("Jingpo", R.string.language_Jingpo, "kac", this.languages);
        LanguageRegistry2.addLanguage("Kannada", R.string.language_Kannada, "kn", this.languages);
        LanguageRegistry2.addLanguage("Kazakh", R.string.language_Kazakh, "kk", this.languages);
        LanguageRegistry2.addLanguage("Kekchi", R.string.language_Kekchi, "kek", this.languages);
        LanguageRegistry2.addLanguage("Kongo", R.string.language_Kongo, "kg", this.languages);
        LanguageRegistry2.addLanguage("Khasi", R.string.language_Khasi, "kha", this.languages);
        LanguageRegistry2.addLanguage("Khmer", R.string.language_Khmer, "km", this.languages);
        LanguageRegistry2.addLanguage("Greenlandic", R.string.language_Greenlandic, "kl", this.languages);
        LanguageRegistry2.addLanguage("Kinyarwanda", R.string.language_Kinyarwanda, "rw", this.languages);
        LanguageRegistry2.addLanguage("Komi", R.string.language_Komi, "kv", this.languages);
        LanguageRegistry2.addLanguage("Kanuri", R.string.language_Kanuri, "kr", this.languages);
        LanguageRegistry2.addLanguage("Kituba", R.string.language_Kituba, "ktu", this.languages);
        LanguageRegistry2.addLanguage("Konkani", R.string.language_Konkani, "gom", this.languages);
        LanguageRegistry2.addLanguage("Korean", R.string.language_Korean, "ko", this.languages);
        LanguageRegistry2.addLanguage("Krio", R.string.language_Krio, "kri", this.languages);
        LanguageRegistry2.addLanguage("Kurdish", R.string.language_Kurdish, "ku", this.languages);
        LanguageRegistry2.addLanguage("Sorani", R.string.language_Sorani, "ckb", this.languages);
        LanguageRegistry2.addLanguage("Kyrgyz", R.string.language_Kyrgyz, "ky", this.languages);
        LanguageRegistry2.addLanguage("Lao", R.string.language_Lao, "lo", this.languages);
        LanguageRegistry2.addLanguage("Latin", R.string.language_Latin, "la", this.languages);
        LanguageRegistry2.addLanguage("Latvian", R.string.language_Latvian, "lv", this.languages);
        LanguageRegistry2.addLanguage("Latgalian", R.string.language_Latgalian, "ltg", this.languages);
        LanguageRegistry2.addLanguage("Limburgish", R.string.language_Limburgish, "li", this.languages);
        LanguageRegistry2.addLanguage("Ligurian", R.string.language_Ligurian, "lij", this.languages);
        LanguageRegistry2.addLanguage("Lingala", R.string.language_Lingala, "ln", this.languages);
        LanguageRegistry2.addLanguage("Lithuanian", R.string.language_Lithuanian, "lt", this.languages);
        LanguageRegistry2.addLanguage("Lombard", R.string.language_Lombard, "lmo", this.languages);
        LanguageRegistry2.addLanguage("Luba_Kasai", R.string.language_Luba_Kasai, "lua", this.languages);
        LanguageRegistry2.addLanguage("Luo", R.string.language_Luo, "luo", this.languages);
        LanguageRegistry2.addLanguage("Luganda", R.string.language_Luganda, "lg", this.languages);
        LanguageRegistry2.addLanguage("Luxembourgish", R.string.language_Luxembourgish, "lb", this.languages);
        LanguageRegistry2.addLanguage("Macedonian", R.string.language_Macedonian, "mk", this.languages);
        LanguageRegistry2.addLanguage("Madurese", R.string.language_Madurese, "mad", this.languages);
        LanguageRegistry2.addLanguage("Maithili", R.string.language_Maithili, "mai", this.languages);
        LanguageRegistry2.addLanguage("Makassar", R.string.language_Makassar, "mak", this.languages);
        LanguageRegistry2.addLanguage("Malagasy", R.string.language_Malagasy, "mg", this.languages);
        LanguageRegistry2.addLanguage("Malay", R.string.language_Malay, "ms", this.languages);
        LanguageRegistry2.addLanguage("Malay_Arabic", R.string.language_Malay_Arabic, "ms-arab", this.languages);
        LanguageRegistry2.addLanguage("Malayalam", R.string.language_Malayalam, "ml", this.languages);
        LanguageRegistry2.addLanguage("Mam", R.string.language_Mam, "mam", this.languages);
        LanguageRegistry2.addLanguage("Marshallese", R.string.language_Marshallese, "mh", this.languages);
        LanguageRegistry2.addLanguage("Marwari", R.string.language_Marwari, "mwr", this.languages);
        LanguageRegistry2.addLanguage("Mauritian_Creole", R.string.language_Mauritian_Creole, "mfe", this.languages);
        LanguageRegistry2.addLanguage("Maltese", R.string.language_Maltese, "mt", this.languages);
        LanguageRegistry2.addLanguage("Maori", R.string.language_Maori, "mi", this.languages);
        LanguageRegistry2.addLanguage("Marathi", R.string.language_Marathi, "mr", this.languages);
        LanguageRegistry2.addLanguage("Meiteilon", R.string.language_Meiteilon, "mni-Mtei", this.languages);
        LanguageRegistry2.addLanguage("Minangkabau", R.string.language_Minangkabau, "min", this.languages);
        LanguageRegistry2.addLanguage("Mizo", R.string.language_Mizo, "lus", this.languages);
        LanguageRegistry2.addLanguage("Mongolian", R.string.language_Mongolian, "mn", this.languages);
        LanguageRegistry2.addLanguage("Burmese", R.string.language_Burmese, "my", this.languages);
        LanguageRegistry2.addLanguage("Nepali", R.string.language_Nepali, "ne", this.languages);
        LanguageRegistry2.addLanguage("Newari", R.string.language_Newari, "new", this.languages);
        LanguageRegistry2.addLanguage("Eastern_Huasteca_Nahuatl", R.string.language_Eastern_Huasteca_Nahuatl, "nhe", this.languages);
        LanguageRegistry2.addLanguage("Southern_Ndebele", R.string.language_Southern_Ndebele, "nr", this.languages);
        LanguageRegistry2.addLanguage("Nuer", R.string.language_Nuer, "nus", this.languages);
        LanguageRegistry2.addLanguage("Norwegian", R.string.language_Norwegian, "no", this.languages);
        LanguageRegistry2.addLanguage("Occitan", R.string.language_Occitan, "oc", this.languages);
        LanguageRegistry2.addLanguage("Oriya", R.string.language_Oriya, "or", this.languages);
        LanguageRegistry2.addLanguage("Oromo", R.string.language_Oromo, "om", this.languages);
        LanguageRegistry2.addLanguage("Ossetian", R.string.language_Ossetian, "os", this.languages);
        LanguageRegistry2.addLanguage("Pampanga", R.string.language_Pampanga, "pam", this.languages);
        LanguageRegistry2.addLanguage("Pangasinan", R.string.language_Pangasinan, "pag", this.languages);
        LanguageRegistry2.addLanguage("Papiamento", R.string.language_Papiamento, "pap", this.languages);
        LanguageRegistry2.addLanguage("Pashto", R.string.language_Pashto, "ps", this.languages);
        LanguageRegistry2.addLanguage("Persian", R.string.language_Persian, "fa", this.languages);
        LanguageRegistry2.addLanguage("Polish", R.string.language_Polish, "pl", this.languages);
        // Portuguese_Brazil is built directly instead of through addLanguage. It uses the
        // five-argument LanguageVO constructor, which also takes a second name and a country
        // string resource. Its code is plain "pt", while the Portugal entry that follows gets
        // "pt-PT".
        LanguageVO portBR = new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "pt", "Portuguese_Brazil", R.string.country_Brazil);
        // Appended straight to this.languages, so it sits in the same list between Polish and
        // Portuguese_Portugal.
        this.languages.add(portBR);
        LanguageRegistry2.addLanguage("Portuguese_Portugal", R.string.language_Portuguese_Portugal, "pt-PT", this.languages);
        LanguageRegistry2.addLanguage("Punjabi", R.string.language_Punjabi, "pa", this.languages);
        LanguageRegistry2.addLanguage("Punjabi_Arabic", R.string.language_Punjabi_Arabic, "pa-arab", this.languages);
        LanguageRegistry2.addLanguage("Quechua", R.string.language_Quechua, "qu", this.languages);
        LanguageRegistry2.addLanguage("Romani", R.string.language_Romani, "rom", this.languages);
        LanguageRegistry2.addLanguage("Romanian", R.string.language_Romanian, "ro", this.languages);
        LanguageRegistry2.addLanguage("Rundi", R.string.language_Rundi, "rn", this.languages);
        LanguageRegistry2.addLanguage("Russian", R.string.language_Russian, "ru", this.languages);
        LanguageRegistry2.addLanguage("Sakha", R.string.language_Sakha, "sah", this.languages);
        LanguageRegistry2.addLanguage("Samoan", R.string.language_Samoan, "sm", this.languages);
        LanguageRegistry2.addLanguage("Sango", R.string.language_Sango, "sg", this.languages);
        LanguageRegistry2.addLanguage("Sanskrit", R.string.language_Sanskrit, "sa", this.languages);
        LanguageRegistry2.addLanguage("Santali", R.string.language_Santali, "sat", this.languages);
        LanguageRegistry2.addLanguage("Santali_Latin", R.string.language_Santali_Latin, "sat-latn", this.languages);
        LanguageRegistry2.addLanguage("Gaelic", R.string.language_Gaelic, "gd", this.languages);
        LanguageRegistry2.addLanguage("Northern_Sami", R.string.language_Northern_Sami, "se", this.languages);
        LanguageRegistry2.addLanguage("Sepedi", R.string.language_Sepedi, "nso", this.languages);
        LanguageRegistry2.addLanguage("Serbian", R.string.language_Serbian, "sr", this.languages);
        LanguageRegistry2.addLanguage("Shan", R.string.language_Shan, "shn", this.languages);
        LanguageRegistry2.addLanguage("Sicilian", R.string.language_Sicilian, "scn", this.languages);
        LanguageRegistry2.addLanguage("Silesian", R.string.language_Silesian, "szl", this.languages);
        LanguageRegistry2.addLanguage("Southern_Sotho", R.string.language_Southern_Sotho, "st", this.languages);
        LanguageRegistry2.addLanguage("Shona", R.string.language_Shona, "sn", this.languages);
        LanguageRegistry2.addLanguage("Sindhi", R.string.language_Sindhi, "sd", this.languages);
        LanguageRegistry2.addLanguage("Sinhala", R.string.language_Sinhala, "si", this.languages);
        LanguageRegistry2.addLanguage("Slovak", R.string.language_Slovak, "sk", this.languages);
        LanguageRegistry2.addLanguage("Slovenian", R.string.language_Slovenian, "sl", this.languages);
        LanguageRegistry2.addLanguage("Somali", R.string.language_Somali, "so", this.languages);
        LanguageRegistry2.addLanguage("Spanish", R.string.language_Spanish, "es", this.languages);
        LanguageRegistry2.addLanguage("Sundanese", R.string.language_Sundanese, "su", this.languages);
        LanguageRegistry2.addLanguage("Susu", R.string.language_Susu, "sus", this.languages);
        LanguageRegistry2.addLanguage("Swahili", R.string.language_Swahili, "sw", this.languages);
        LanguageRegistry2.addLanguage("Swati", R.string.language_Swati, "ss", this.languages);
        LanguageRegistry2.addLanguage("Swedish", R.string.language_Swedish, "sv", this.languages);
        LanguageRegistry2.addLanguage("Tajik", R.string.language_Tajik, "tg", this.languages);
        LanguageRegistry2.addLanguage("Tamil", R.string.language_Tamil, "ta", this.languages);
        LanguageRegistry2.addLanguage("Tatar", R.string.language_Tatar, "tt", this.languages);
        LanguageRegistry2.addLanguage("Telugu", R.string.language_Telugu, "te", this.languages);
        LanguageRegistry2.addLanguage("Tetum", R.string.language_Tetum, "tet", this.languages);
        LanguageRegistry2.addLanguage("Thai", R.string.language_Thai, "th", this.languages);
        LanguageRegistry2.addLanguage("Tigrinya", R.string.language_Tigrinya, "ti", this.languages);
        LanguageRegistry2.addLanguage("Tiv", R.string.language_Tiv, "tiv", this.languages);
        LanguageRegistry2.addLanguage("Tok_Pisin", R.string.language_Tok_Pisin, "tpi", this.languages);
        LanguageRegistry2.addLanguage("Tongan", R.string.language_Tongan, "to", this.languages);
        LanguageRegistry2.addLanguage("Kokborok", R.string.language_Kokborok, "trp", this.languages);
        LanguageRegistry2.addLanguage("Tsonga", R.string.language_Tsonga, "ts", this.languages);
        LanguageRegistry2.addLanguage("Tswana", R.string.language_Tswana, "tn", this.languages);
        LanguageRegistry2.addLanguage("Tulu", R.string.language_Tulu, "tcy", this.languages);
        LanguageRegistry2.addLanguage("Tumbuka", R.string.language_Tumbuka, "tum", this.languages);
        LanguageRegistry2.addLanguage("Turkish", R.string.language_Turkish, "tr", this.languages);
        LanguageRegistry2.addLanguage("Turkmen", R.string.language_Turkmen, "tk", this.languages);
        LanguageRegistry2.addLanguage("Tuvan", R.string.language_Tuvan, "tyv", this.languages);
        LanguageRegistry2.addLanguage("Tahitian", R.string.language_Tahitian, "ty", this.languages);
        LanguageRegistry2.addLanguage("Akan", R.string.language_Akan, "ak", this.languages);
        LanguageRegistry2.addLanguage("Udmurt", R.string.language_Udmurt, "udm", this.languages);
        LanguageRegistry2.addLanguage("Ukrainian", R.string.language_Ukrainian, "uk", this.languages);
        LanguageRegistry2.addLanguage("Urdu", R.string.language_Urdu, "ur", this.languages);
        LanguageRegistry2.addLanguage("Uyghur", R.string.language_Uyghur, "ug", this.languages);
        LanguageRegistry2.addLanguage("Uzbek", R.string.language_Uzbek, "uz", this.languages);
        LanguageRegistry2.addLanguage("Venda", R.string.language_Venda, "ve", this.languages);
        LanguageRegistry2.addLanguage("Venetian", R.string.language_Venetian, "vec", this.languages);
        LanguageRegistry2.addLanguage("Vietnamese", R.string.language_Vietnamese, "vi", this.languages);
        LanguageRegistry2.addLanguage("Waray", R.string.language_Waray, "war", this.languages);
        LanguageRegistry2.addLanguage("Welsh", R.string.language_Welsh, "cy", this.languages);
        LanguageRegistry2.addLanguage("Wolof", R.string.language_Wolof, "wo", this.languages);
        LanguageRegistry2.addLanguage("Xhosa", R.string.language_Xhosa, "xh", this.languages);
        LanguageRegistry2.addLanguage("Yiddish", R.string.language_Yiddish, "yi", this.languages);
        LanguageRegistry2.addLanguage("Yoruba", R.string.language_Yoruba, "yo", this.languages);
        LanguageRegistry2.addLanguage("Yucatec_Maya", R.string.language_Yucatec_Maya, "yua", this.languages);
        LanguageRegistry2.addLanguage("Cantonese", R.string.language_Cantonese, "yue", this.languages);
        LanguageRegistry2.addLanguage("Zapotec", R.string.language_Zapotec, "zap", this.languages);
        LanguageRegistry2.addLanguage("Zulu", R.string.language_Zulu, "zu", this.languages);
        LanguageRegistry2.addLanguage("Tamazight", R.string.language_Tamazight, "ber", this.languages);
        // Mixed-case codes such as "ber-Latn" here and "mni-Mtei" above keep their case as written
        // when sent.
        LanguageRegistry2.addLanguage("Tamazight_Latin", R.string.language_Tamazight_Latin, "ber-Latn", this.languages);
        // Appended last, so Tibetan is the final element of the list that getAttributes copies
        // into the cache.
        LanguageRegistry2.addLanguage("Tibetan", R.string.language_Tibetan, "bo", this.languages);
    }
}
