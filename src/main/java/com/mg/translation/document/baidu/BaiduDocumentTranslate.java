/*
 * Translates a local document through a remote document-translation service. translate checks the
 * path, the file size, the extension and the credentials, maps language names to service codes,
 * then hands the file to DocumentTranslateRepository, which reports back through a wrapping
 * listener. Any failed check calls the caller's listener once with an error code and returns null
 * at once. Running tasks are tracked in activeTaskIds, and taskIdsByKey maps a task key to its id;
 * both are guarded by locking on activeTaskIds. The wrapper releases a task on result or failure,
 * and stopTranslateDocument removes one task or all of them and asks the repository to cancel.
 */
package com.mg.translation.document.baidu;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.IModularize;
import com.mg.translation.R;
import com.mg.translation.document.base.BaseDocumentTranslate;
import com.mg.translation.document.base.DocumentFormat;
import com.mg.translation.document.base.DocumentTranslateListener;
import com.mg.translation.document.base.DocumentTranslateResult;
import com.mg.translation.http.document.DocumentTranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.utils.TranslateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.SwitchingCallbackAdapter;

/**
 * 百度翻译实现类
 */
public class BaiduDocumentTranslate extends BaseDocumentTranslate {

    //支持的文件格式
    public static final List<DocumentFormat> supportedFormats = Arrays.asList(
            DocumentFormat.PDF,
            DocumentFormat.DOC, DocumentFormat.DOCX,
            DocumentFormat.PPT, DocumentFormat.PPTX,
            DocumentFormat.XLS, DocumentFormat.XLSX,
            DocumentFormat.TXT, DocumentFormat.HTML,
            DocumentFormat.XML
    );

    //对应的后缀，便于通过扩展判断
    public static final HashSet<String> supportedExtensions = new HashSet<>(Arrays.asList(
            "pdf", "doc", "docx", "ppt", "pptx", "xls", "xlsx", "txt", "html", "xml"
    ));

    /**
     * Cached language table, null until the first getSegments call fills it; since the field is
     * public, a caller can replace or edit it, and findLanguageName then searches whatever it
     * holds.
     */
    public ArrayList<LanguageVO> languages;

    /**
     * Ids of tasks started by translate and not yet released or stopped. This set is also the lock
     * object for itself and taskIdsByKey, so every read or write of either collection in this
     * class happens inside synchronized (activeTaskIds).
     */
    public final java.util.HashSet<String> activeTaskIds;
    /**
     * Maps a task key to its task id, so a task can be released or stopped when only the key is
     * known. Entries are added only through registerTaskKey, and only for an id already in
     * activeTaskIds.
     */
    public final java.util.HashMap<String, String> taskIdsByKey;

    /**
     * Stores the context used for error strings and credential lookups, and starts with no tracked
     * tasks; the context field itself belongs to BaseDocumentTranslate.
     */
    public BaiduDocumentTranslate(Context context) {
        this.context = context;
        activeTaskIds = new HashSet<>();
        taskIdsByKey = new HashMap<>();
    }

    /**
     * Starts an asynchronous translation of the file at filePath and returns the task id from the
     * repository, or null when a check fails first. originText and targetLang are language names
     * that findLanguageName turns into codes. Checks run in this order and the first failure wins:
     * empty path or missing file (-1001), size (-1007), extension (-1002), credentials (-1005),
     * target language (-1003). listener must be non-null, because it is called directly on each
     * failure and later from the wrapping listener.
     */
    @Override
    public final String translate(String filePath, String originText, String targetLang, DocumentTranslateListener listener) {
        //检查文件路径
        if (TextUtils.isEmpty(filePath)) {
            listener.onFail(-1001, context.getString(R.string.doc_translate_error_file_path_empty));
            return null;
        }

        File file = new File(filePath);

        //检查文件是否存在
        if (!file.exists()) {
            listener.onFail(-1001, context.getString(R.string.doc_translate_error_file_not_found));
            return null;
        }

        //检查文件大小（30 MB）
        if (file.length() > 31457280L) {
            // The limit is 30 × 1024 × 1024 = 31457280 bytes and the test is strictly greater, so
            // a file of exactly 31457280 bytes passes and one of 31457281 bytes fails here.
            listener.onFail(-1007, context.getString(R.string.doc_translate_error_file_too_large));
            return null;
        }

        //抽取文件名后缀
        String fileExtension = "";
        if (filePath != null) {
            // Takes the text after the last dot anywhere in the path: "/docs/Report.PDF" gives
            // "PDF", which passes once lowercased; "notes." has its dot at the last index and
            // keeps the empty extension; "/data.v2/readme" gives "v2/readme" because the dot sits
            // in a directory name. An empty or unknown extension then fails the check below.
            int dotIndex = filePath.lastIndexOf('.');
            if (dotIndex != -1 && dotIndex != filePath.length() - 1) {
                fileExtension = filePath.substring(dotIndex + 1);
            }
        }

        //检查支持格式
        if (!supportedExtensions.contains(fileExtension.toLowerCase())) {
            // The set holds lowercase entries, so the lookup lowercases; the message shows the
            // extension as the caller wrote it, while the lowercased form is what goes to the
            // repository.
            listener.onFail(-1002,
                    String.format(context.getString(R.string.doc_translate_error_format_not_supported), fileExtension));
            return null;
        }


        // Both credentials must be non-empty. The secret comes from the modularize provider; when
        // TranslateUtils.getModularize returns null there is no secret, so the check below fails
        // with -1005 even when the API key is set.
        String apiKey = TranslateUtils.getBdAiApiKey(context);
        IModularize modularize = TranslateUtils.getModularize();
        String apiSecretKey;
        if (modularize != null) {
            // The secret is read from config and decrypted on every call.
            IModularize impl = modularize;
            apiSecretKey = impl.decryptText(context, impl.getApiKey(context).getBdAiOcrSecret());
        } else {
            apiSecretKey = null;
        }
        if (TextUtils.isEmpty(apiKey) || TextUtils.isEmpty(apiSecretKey)) {
            listener.onFail(-1005, context.getString(R.string.doc_translate_error_api_key_invalid));
            return null;
        }

        //转换语言ID，使用百度支持的语言ID
        String baiduSourceLang = findLanguageName(originText); // auto 自动识别
        // A null or unknown source name becomes "auto", but the target name must match a table
        // entry: targetLang "German" becomes "de", while "german" finds nothing and fails with
        // -1003.
        String baiduTargetLang = findLanguageName(targetLang);
        if (baiduSourceLang == null) {
            baiduSourceLang = "auto";
        }
        if (baiduTargetLang == null) {
            listener.onFail(-1003,
                    String.format(context.getString(R.string.doc_translate_error_language_not_supported), targetLang));
            return null;
        }

        // 获取文件信息
        file.getName();

        //进入上传文件到翻译的流程
        AtomicReference<String> taskIdHolder = new AtomicReference<>();
        // The adapter receives both holders, and the listener below reads them later. taskIdHolder
        // is filled only after createAndPollDocTask returns, so a callback that fires before that
        // sees a null id. releaseTask then falls back to finding the id through the task key.
        AtomicReference<String> taskKeyHolder = new AtomicReference<>();
        // The repository gets the lowercased extension, the adapter built with this instance and
        // the holders, and an inner listener that passes progress through unchanged but releases
        // the task before forwarding a result or a failure.
        String taskId = DocumentTranslateRepository.instance().createAndPollDocTask(context, filePath, baiduSourceLang, baiduTargetLang, fileExtension.toLowerCase(),
                new SwitchingCallbackAdapter(this, 1, taskKeyHolder, taskIdHolder), new DocumentTranslateListener() {
            @Override
            public void onProgress(int progress, String message) {
                listener.onProgress(progress, message);
            }

            @Override
            public void onResult(DocumentTranslateResult result) {
                // Completion uses the task id the repository carries in the result's sourceText
                // rather than taskKeyHolder, so the task is released even if the holder was never
                // filled.
                releaseTask(taskIdHolder.get(), result.sourceText);
                // Forwarding comes after releaseTask, so a caller that reacts by calling
                // stopTranslateDocument with the same id finds nothing left to remove and only
                // sends another cancel request.
                listener.onResult(result);
            }

            @Override
            public void onFail(int errCode, String message) {
                // Failure releases by what the holders contain at this moment: the id when it is
                // set, otherwise the key is looked up in taskIdsByKey; if both are empty, nothing
                // is removed.
                releaseTask(taskIdHolder.get(), taskKeyHolder.get());
                listener.onFail(errCode, message);
            }
        });
        taskIdHolder.set(taskId);
        // An empty or null id is not tracked, and that same value is returned to the caller.
        if (!TextUtils.isEmpty(taskId)) {
            // The id must be in activeTaskIds before registerTaskKey below runs, because
            // registerTaskKey maps a key only to an id that is already active.
            synchronized (activeTaskIds) {
                activeTaskIds.add(taskId);
            }
        }
        // The key is read only after createAndPollDocTask returns. A key set later by the adapter is
        // not registered here.
        if (!TextUtils.isEmpty(taskKeyHolder.get())) {
            registerTaskKey(taskId, taskKeyHolder.get());
        }
        return taskId;
    }

    /**
     * Stops one task or every task. An empty or null argument cancels all tracked tasks; otherwise
     * the argument is first tried as a key in taskIdsByKey and, if it maps to an id, that id is
     * used, else the argument is taken as the id itself. The id is dropped from activeTaskIds, and
     * the repository is asked to cancel it even when it was never tracked.
     */
    @Override
    public final void stopTranslateDocument(String taskId) {
        if (TextUtils.isEmpty(taskId)) {
            ArrayList<String> taskIds;
            synchronized (activeTaskIds) {
                // Copies the ids and clears both collections under the lock, then cancels after
                // leaving it, so the repository calls run without holding the lock that
                // releaseTask and registerTaskKey also take.
                taskIds = new ArrayList<>(activeTaskIds);
                activeTaskIds.clear();
                taskIdsByKey.clear();
            }
            for (String activeTaskId : taskIds) {
                DocumentTranslateRepository.instance().cancelTask(activeTaskId);
            }
            return;
        }
        synchronized (activeTaskIds) {
            // Example: with key "k1" registered for id "t7", stopTranslateDocument("k1") removes
            // the "k1" entry, removes "t7" and cancels "t7"; stopTranslateDocument("t7") finds no
            // key "t7", so it removes and cancels "t7" and leaves the "k1" entry in place.
            String activeTaskId = taskIdsByKey.remove(taskId);
            if (!TextUtils.isEmpty(activeTaskId)) {
                taskId = activeTaskId;
            }
            activeTaskIds.remove(taskId);
        }
        DocumentTranslateRepository.instance().cancelTask(taskId);
    }

    /**
     * Returns the language table, building it on the first call and returning the same list object
     * afterwards. Each entry pairs a name, which findLanguageName matches, a string resource for
     * display, and the code sent to the repository. Entry order is the order callers receive, and
     * findLanguageName returns the code of the first entry whose name matches.
     */
    @Override
    public final List<LanguageVO> getSegments() {

        if (languages != null)
            return languages;

        languages = new ArrayList<>();

        // Names are matched exactly, including case and any spaces, so the name text is part of
        // the lookup: changing "Arabic" here changes what callers must pass to get "ara".
        languages.add(new LanguageVO("Arabic", R.string.language_Arabic, "ara"));//阿拉伯语
        languages.add(new LanguageVO("irish", R.string.language_Irish, "gle"));//爱尔兰语
        languages.add(new LanguageVO("Occitan", R.string.language_Occitan, "oci"));//奥克语
        languages.add(new LanguageVO("Albanian", R.string.language_Albanian, "alb"));//阿尔巴尼亚语
        languages.add(new LanguageVO("Algerian_Arabic", R.string.language_Algerian_Arabic, "arq"));//阿尔及利亚阿拉伯语
        languages.add(new LanguageVO("Akan", R.string.language_Akan, "aka"));//阿坎语
        languages.add(new LanguageVO("Aragorn", R.string.language_Aragorn, "arg"));//阿拉贡语
        languages.add(new LanguageVO("Amharic", R.string.language_Amharic, "amh"));//阿姆哈拉语
        languages.add(new LanguageVO("Assamese", R.string.language_Assamese, "asm"));//阿萨姆语
        languages.add(new LanguageVO("Aymara", R.string.language_Aymara, "aym"));//艾马拉语
        languages.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "aze"));//阿塞拜疆语
        languages.add(new LanguageVO("Ossetian", R.string.language_Ossetian, "oss"));//奥塞梯语
        languages.add(new LanguageVO("Estonian", R.string.language_Estonian, "est"));//爱沙尼亚语
        languages.add(new LanguageVO("Oriya", R.string.language_Oriya, "ori"));//奥里亚语
        languages.add(new LanguageVO("Oromo", R.string.language_Oromo, "orm"));//奥罗莫语
        languages.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));//波兰语
        languages.add(new LanguageVO("Persian", R.string.language_Persian, "per"));//波斯语
        languages.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bos"));//波斯尼亚语
        languages.add(new LanguageVO("Bhojpur", R.string.language_Bhojpur, "bho"));//博杰普尔语
        languages.add(new LanguageVO("Breton", R.string.language_Breton, "bre"));//布列塔尼语
        languages.add(new LanguageVO("Bashkir", R.string.language_Bashkir, "bak"));//巴什基尔语
        languages.add(new LanguageVO("Basque ", R.string.language_Basque, "baq"));//巴斯克语
        languages.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "bel"));//白俄罗斯语
        languages.add(new LanguageVO("Berber", R.string.language_Berber, "ber"));//柏柏尔语
        languages.add(new LanguageVO("Pampanga", R.string.language_Pampanga, "pam"));//邦板牙语
        languages.add(new LanguageVO("Bulgaria", R.string.language_Bulgaria, "bul"));//保加利亚语
        languages.add(new LanguageVO("Northern_Sami", R.string.language_Northern_Sami, "sme"));//北萨米语
        languages.add(new LanguageVO("Northern_Sotho", R.string.language_Northern_Sotho, "ped"));//北索托语
        languages.add(new LanguageVO("Bumba", R.string.language_Bumba, "bem"));//本巴语
        languages.add(new LanguageVO("Biling", R.string.language_Biling, "bli"));//俾林语
        languages.add(new LanguageVO("Bislama", R.string.language_Bislama, "bis"));//比斯拉马语
        languages.add(new LanguageVO("Baluchi", R.string.language_Baluchi, "bal"));//俾路支语
        languages.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "ice"));//冰岛语
        languages.add(new LanguageVO("Bengali", R.string.language_Bengali, "ben"));//孟加拉语
        languages.add(new LanguageVO("Chuvash", R.string.language_Chuvash, "chv"));//楚瓦什语
        languages.add(new LanguageVO("Tsunga", R.string.language_Tsunga, "tso"));//聪加语
        languages.add(new LanguageVO("Danish", R.string.language_Danish, "dan"));//丹麦语
        languages.add(new LanguageVO("German", R.string.language_German, "de"));//德语
        languages.add(new LanguageVO("Tatar", R.string.language_Tatar, "tat"));//鞑靼语
        languages.add(new LanguageVO("Shan", R.string.language_Shan, "sha"));//掸语
        languages.add(new LanguageVO("Teton", R.string.language_Teton, "tet"));//德顿语
        languages.add(new LanguageVO("Dhivehi", R.string.language_Dhivehi, "div"));//迪维希语
        languages.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));//俄语
        languages.add(new LanguageVO("French", R.string.language_French, "fra"));//法语
        languages.add(new LanguageVO("Filipino", R.string.language_Filipino, "fil"));//菲律宾语
        languages.add(new LanguageVO("Finnish", R.string.language_Finnish, "fin"));//芬兰语
        languages.add(new LanguageVO("Sanskrit", R.string.language_Sanskrit, "san"));//梵语
        languages.add(new LanguageVO("Friuli", R.string.language_Friuli, "fri"));//弗留利语
        languages.add(new LanguageVO("Fulani", R.string.language_Fulani, "ful"));//富拉尼语
        languages.add(new LanguageVO("Faroese", R.string.language_Faroese, "fao"));//法罗语
        languages.add(new LanguageVO("Gaelic", R.string.language_Gaelic,"gla"));//盖尔语
        languages.add(new LanguageVO("Congo", R.string.language_Congo, "kon"));//刚果语
        languages.add(new LanguageVO("Highland_Sorbian", R.string.language_Highland_Sorbian, "ups"));//高地绍布语
        languages.add(new LanguageVO("Khmer", R.string.language_Khmer, "hkm"));//高棉语
        languages.add(new LanguageVO("Greenlandic", R.string.language_Greenlandic, "kal"));//格陵兰语
        languages.add(new LanguageVO("Georgian", R.string.language_Georgian, "geo"));//格鲁吉亚语
        languages.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "guj"));//古吉拉特语
        languages.add(new LanguageVO("Ancient_Greek", R.string.language_Ancient_Greek, "gra"));//古希腊语
        languages.add(new LanguageVO("Guarani", R.string.language_Guarani, "grn"));//瓜拉尼语
        languages.add(new LanguageVO("Korean", R.string.language_Korean, "kor"));//韩语
        languages.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));//荷兰语
        languages.add(new LanguageVO("Hupa", R.string.language_Hupa, "hup"));//侯帕语
        languages.add(new LanguageVO("Hakachin", R.string.language_Hakachin, "hak"));//哈卡钦语
        languages.add(new LanguageVO("Haitian", R.string.language_Haitian, "ht"));//海地语
        languages.add(new LanguageVO("Hausa", R.string.language_Hausa, "hau"));//豪萨语
        languages.add(new LanguageVO("Montenegrin", R.string.language_Montenegrin, "mot"));//黑山语
        languages.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "kir"));//吉尔吉斯语
        languages.add(new LanguageVO("Galician", R.string.language_Galician, "glg"));//加利西亚语
        languages.add(new LanguageVO("Catalan", R.string.language_Catalan, "cat"));//加泰罗尼亚语
        languages.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));//捷克语
        languages.add(new LanguageVO("Kabyle", R.string.language_Kabyle, "kab"));//卡比林语
        languages.add(new LanguageVO("Kannada", R.string.language_Kannada, "kan"));//卡纳达语
        languages.add(new LanguageVO("Kanuri", R.string.language_Kanuri, "kau"));//卡努里语
        languages.add(new LanguageVO("Kashubian", R.string.language_Kashubian, "kah"));//卡舒比语
        languages.add(new LanguageVO("Cornish", R.string.language_Cornish, "cor"));//康尼什语
        languages.add(new LanguageVO("Xhosa", R.string.language_Xhosa, "xho"));//科萨语
        languages.add(new LanguageVO("Corsican", R.string.language_Corsican, "cos"));//科西嘉岛语
        languages.add(new LanguageVO("Creek", R.string.language_Creek, "cre"));//克里克语
        languages.add(new LanguageVO("Klingon", R.string.language_Klingon, "kli"));//克林贡语
        languages.add(new LanguageVO("Croatian", R.string.language_Croatian, "hrv"));//克罗地亚语
        languages.add(new LanguageVO("Quechua", R.string.language_Quechua, "que"));//克丘亚语
        languages.add(new LanguageVO("Kashmiri", R.string.language_Kashmiri, "kas"));//克什米尔语
        languages.add(new LanguageVO("Konkani", R.string.language_Konkani, "kok"));//孔卡尼语
        languages.add(new LanguageVO("Kurdish", R.string.language_Kurdish, "kur"));//库尔德语
        languages.add(new LanguageVO("Latin", R.string.language_Latin, "lat"));// 拉丁语
        languages.add(new LanguageVO("Lao", R.string.language_Lao, "lao"));//老挝语
        languages.add(new LanguageVO("Romanian", R.string.language_Romanian, "rom"));//老罗马尼亚语
        languages.add(new LanguageVO("Latjalai", R.string.language_Latjalai, "lag"));//拉脱加莱语
        languages.add(new LanguageVO("Latvian", R.string.language_Latvian, "lav"));//拉脱维亚语
        languages.add(new LanguageVO("Limburgish", R.string.language_Limburgish, "lim"));//林堡语
        languages.add(new LanguageVO("Lingala", R.string.language_Lingala, "lin"));//林加拉语
        languages.add(new LanguageVO("Luganda", R.string.language_Luganda, "lug"));//卢干达语
        languages.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "ltz"));//卢森堡语
        languages.add(new LanguageVO("Rusynian", R.string.language_Rusynian, "ruy"));//卢森尼亚语
        languages.add(new LanguageVO("Kinyarwanda", R.string.language_Kinyarwanda, "kin"));//卢旺达语
        languages.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lit"));//立陶宛语
        languages.add(new LanguageVO("Romansh", R.string.language_Romansh, "roh"));//罗曼什语
        languages.add(new LanguageVO("Romani", R.string.language_Romani, "ro"));//罗马尼亚语
        languages.add(new LanguageVO("Logical_language", R.string.language_Logical_language, "loj"));//逻辑语
        languages.add(new LanguageVO("Malay", R.string.language_Malay, "may"));//马来语
        languages.add(new LanguageVO("Burmese", R.string.language_Burmese, "bur"));//缅甸语
        languages.add(new LanguageVO("Marathi", R.string.language_Marathi, "mar"));//马拉地语
        languages.add(new LanguageVO("Malagasy", R.string.language_Malagasy, "mg"));//马拉加斯语
        languages.add(new LanguageVO("Malayalam", R.string.language_Malayalam, "mal"));//马拉雅拉姆语
        languages.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mac"));//马其顿语
        languages.add(new LanguageVO("Marshallese", R.string.language_Marshallese, "mah"));//马绍尔语
        languages.add(new LanguageVO("Maithili", R.string.language_Maithili, "mai"));//迈蒂利语
        languages.add(new LanguageVO("Manks", R.string.language_Manks, "glv"));//马恩岛语
        languages.add(new LanguageVO("Mauritian_Creole", R.string.language_Mauritian_Creole, "mau"));//毛里求斯克里奥尔语
        languages.add(new LanguageVO("Maori", R.string.language_Maori, "mao"));//毛利语
        languages.add(new LanguageVO("Maltese", R.string.language_Maltese, "mlt"));//马耳他语
        languages.add(new LanguageVO("Hmong", R.string.language_Hmong, "hmn"));//苗语
        languages.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "nor"));//挪威语
        languages.add(new LanguageVO("Neapolitan", R.string.language_Neapolitan, "nea"));// 那不勒斯语
        languages.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "afr"));//南非荷兰语
        languages.add(new LanguageVO("Southern_Sotho", R.string.language_Southern_Sotho, "sot"));//南索托语
        languages.add(new LanguageVO("Nepali", R.string.language_Nepali, "nep"));//尼泊尔语
        languages.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));//葡萄牙语
        languages.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "pot"));//葡萄牙语巴西
        languages.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pan"));//旁遮普语
        languages.add(new LanguageVO("Papiamento", R.string.language_Papiamento, "pap"));//帕皮阿门托语
        languages.add(new LanguageVO("Pashto", R.string.language_Pashto, "pus"));//普什图语
        languages.add(new LanguageVO("Chichewa", R.string.language_Chichewa, "nya"));//齐切瓦语
        languages.add(new LanguageVO("Twi", R.string.language_Twi, "twi"));//契维语
        languages.add(new LanguageVO("Cherokee", R.string.language_Cherokee, "chr"));//切罗基语
        languages.add(new LanguageVO("Japanese", R.string.language_Japanese, "jp"));//日语
        languages.add(new LanguageVO("Swedish", R.string.language_Swedish, "swe"));//瑞典语
        languages.add(new LanguageVO("Sardinian", R.string.language_Sardinian, "srd"));//撒丁语
        languages.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm"));//萨摩亚语
        languages.add(new LanguageVO("Serbian", R.string.language_Serbian, "srp"));//塞尔维亚语
        languages.add(new LanguageVO("Songhai", R.string.language_Songhai, "sol"));//桑海语
        languages.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "sin"));//僧加罗语
        languages.add(new LanguageVO("Esperanto ", R.string.language_Esperanto, "epo"));//世界语
        languages.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk"));//斯洛伐克语
        languages.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "slo"));//斯洛文尼亚语
        languages.add(new LanguageVO("Swahili", R.string.language_Swahili, "swa"));//斯瓦希里语
        languages.add(new LanguageVO("Somali", R.string.language_Somali, "som"));//索马里语
        languages.add(new LanguageVO("Thai", R.string.language_Thai, "th"));//泰语
        languages.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));//土耳其语
        languages.add(new LanguageVO("Tajik", R.string.language_Tajik, "tgk"));//塔吉克语
        languages.add(new LanguageVO("Tamil", R.string.language_Tamil, "tam"));//泰米尔语
        languages.add(new LanguageVO("Tagalog", R.string.language_Tagalog, "tgl"));//他加禄语
        languages.add(new LanguageVO("Tigrinya", R.string.language_Tigrinya, "tir"));//提格里尼亚语
        languages.add(new LanguageVO("Telugu", R.string.language_Telugu, "tel"));//泰卢固语
        languages.add(new LanguageVO("Tunisian_Arabic", R.string.language_Tunisian_Arabic, "tua"));//突尼斯阿拉伯语
        languages.add(new LanguageVO("Turkmen", R.string.language_Turkmen, "tuk"));//土库曼语
        languages.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "ukr"));//乌克兰语
        languages.add(new LanguageVO("Walloon", R.string.language_Walloon, "wln"));//瓦隆语
        languages.add(new LanguageVO("Welsh", R.string.language_Welsh, "wel"));//威尔士语
        languages.add(new LanguageVO("Venda", R.string.language_Venda, "ven"));//文达语
        languages.add(new LanguageVO("Wolof", R.string.language_Wolof, "wol"));//沃洛夫语
        languages.add(new LanguageVO("Urdu", R.string.language_Urdu, "urd"));//乌尔都语
        languages.add(new LanguageVO("Spanish", R.string.language_Spanish, "spa"));//西班牙语
        languages.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "heb"));//希伯来语
        languages.add(new LanguageVO("Greek", R.string.language_Greek, "el"));//希腊语
        languages.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));//匈牙利语
        languages.add(new LanguageVO("Frisian", R.string.language_Frisian, "fry"));//弗里西语
        languages.add(new LanguageVO("Silesian", R.string.language_Silesian, "sil"));//西里西亚语
        languages.add(new LanguageVO("Hiliganun", R.string.language_Hiliganun, "hil"));//西隆加诺语
        languages.add(new LanguageVO("Lower_Sorbian", R.string.language_Lower_Sorbian, "los"));//下索布语
        languages.add(new LanguageVO("Hawaiian", R.string.language_Hawaiian, "haw"));//夏威夷语
        languages.add(new LanguageVO("Sindhi", R.string.language_Sindhi, "snd"));//信德语
        languages.add(new LanguageVO("Shona", R.string.language_Shona, "sna"));//修纳语
        languages.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb"));//宿务语
        languages.add(new LanguageVO("Syriac", R.string.language_Syriac, "syr"));//叙利亚语
        languages.add(new LanguageVO("Sundanese", R.string.language_Sundanese, "sun"));//巽他语
        // For example, findLanguageName("English") walks the list until it reaches this entry and
        // returns "en".
        languages.add(new LanguageVO("English", R.string.language_English, "en"));//英语
        languages.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));//印地语
        languages.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id"));//印度尼西亚语
        languages.add(new LanguageVO("Italian", R.string.language_Italian, "it"));//意大利语
        languages.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vie"));//越南语
        languages.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "yid"));//意第绪语
        languages.add(new LanguageVO("Inter", R.string.language_Inter, "ina"));//因特语
        languages.add(new LanguageVO("Aceh", R.string.language_Aceh, "ach"));//亚齐诺
        languages.add(new LanguageVO("Ingush", R.string.language_Ingush, "ing"));//印古什语
        languages.add(new LanguageVO("Igbo", R.string.language_Igbo, "ibo"));//伊博语
        languages.add(new LanguageVO("Ido", R.string.language_Ido, "ido"));//伊度语
        languages.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yor"));//约鲁巴语
        languages.add(new LanguageVO("Armenian", R.string.language_Armenian, "arm"));//亚美尼亚语
        languages.add(new LanguageVO("Inuktitut", R.string.language_Inuktitut, "iku"));//伊努伊特语
        languages.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh"));//中文
        languages.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "cht"));//繁体中文
        languages.add(new LanguageVO("Zazaqi", R.string.language_Zazaqi, "zaz"));//扎扎其
        languages.add(new LanguageVO("Zulu", R.string.language_Zulu, "zul"));//祖鲁语
        languages.add(new LanguageVO("Javanese", R.string.language_Javanese, "jav"));//爪哇语

        return languages;
    }

    /**
     * Links a task key to a task id so the task can later be released or stopped by key. An empty
     * id or key is ignored, and so is an id not in activeTaskIds, which keeps keys from being
     * registered for tasks already released or stopped. Registering the same key again replaces
     * its id, and the method is public, so it can also be called after translate returns.
     */
    public final void registerTaskKey(String taskId, String taskKey) {
        if (TextUtils.isEmpty(taskId) || TextUtils.isEmpty(taskKey)) {
            return;
        }
        synchronized (activeTaskIds) {
            if (activeTaskIds.contains(taskId)) {
                taskIdsByKey.put(taskKey, taskId);
            }
        }
    }

    /**
     * Drops a finished task from tracking, under the same lock the other methods take. When the id
     * is empty, the key is looked up to recover it; the key entry is removed whenever the key is
     * non-empty, and the id whenever one is known. Example: a null id with key "k1" mapped to "t7"
     * removes both "k1" and "t7", while a null id with an unknown key removes nothing.
     */
    private void releaseTask(String taskId, String taskKey) {
        synchronized (activeTaskIds) {
            if (TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(taskKey)) {
                taskId = taskIdsByKey.get(taskKey);
            }
            if (!TextUtils.isEmpty(taskKey)) {
                taskIdsByKey.remove(taskKey);
            }
            if (!TextUtils.isEmpty(taskId)) {
                activeTaskIds.remove(taskId);
            }
        }
    }


    /**
     * Returns the code of the first table entry whose name equals the argument exactly, so
     * "Japanese" gives "jp". A null argument or a name with no match gives null, which translate
     * treats as "auto" for the source and as an error for the target. The search is linear over
     * the table and builds the table first if needed.
     */
    public final String findLanguageName(String code) {
        List<LanguageVO> languages = getSegments();
        if (code != null) {
            for (LanguageVO language : languages) {
                if (code.equals(language.name)) {
                    return language.code;
                }
            }
        }
        return null;
    }

}
