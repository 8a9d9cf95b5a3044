/*
 * Builds the OCR and translation engine catalogues and controls from stored preferences, then
 * serves two flows. recognizeAndTranslate chooses an OCR control for a bitmap through channel,
 * network, quota, language and capture-flag checks. translateList and translateText resolve text
 * from the glossary, translation memory and cache, and send only what is left to an engine. Engine
 * callbacks pass through the $1–$4 wrappers, which write results back into the shared cache and
 * memory and record recommendation statistics. initialize must have run before any lookup, and
 * reset rebuilds the controls and catalogues after preference changes.
 */
package com.mg.translation;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.NetworkUtils;
import com.mg.translation.cache.ITranslationMemory;
import com.mg.translation.engine.EngineRecommendationManager;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.base.BaseOcrControl;
import com.mg.translation.ocr.base.IOcrControl;
import com.mg.translation.ocr.base.OcrFactory;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateControl;
import com.mg.translation.translate.base.TranslateFactory;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.utils.AiOcrUsageManager;
import com.mg.translation.utils.TranslateUtils;
import com.mg.translation.utils.TranslationUtils;
import com.mg.translation.vo.CaptureVO;
import com.pelvalix.translate.google.module.file.cache.TranslationCacheImpl;
import com.pelvalix.translate.google.module.file.cache.TranslationMemoryImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.GlossaryCache;
import unnamed.Helpers;

public class MangoAnalyzerTranslator {
    /**
     * Kept for the life of the instance and used for resources, preferences and every factory
     * call.
     */
    public final Context context;
    /**
     * Translation catalogue: the type 100 recommendation entry first, then a header entry for each
     * category followed by its engines. Lookups match by type, and headers count toward index
     * positions.
     */
    public  ArrayList<TranslateTypeVO> translateTypes;//翻译
    public  ArrayList<OcrTypeVO>  ocrTypes;//ocr
    /**
     * Type 15 first, followed by every entry of ocrTypes.
     */
    public  ArrayList<OcrTypeVO>  comicOcrTypes;//ocr

    /**
     * Same types in the same order as translateTypes, with different labels for some entries.
     */
    public  ArrayList<TranslateTypeVO> translateTypesHw;//翻译HW
    public  ArrayList<OcrTypeVO>  ocrTypesHw;//ocr
    public  ArrayList<OcrTypeVO>  comicOcrTypesHw;//ocr
    //control

    public BaseOcrControl ocrControl;
    /**
     * Used by recognizeAndTranslate when the capture flag is 11; its type comes from the
     * comic_ocr_type preference and defaults to 15.
     */
    public BaseOcrControl comicOcrControl;
    public BaseOcrControl fallbackOcrControl; // 预先创建的备用 OCR (类型 10)
    /**
     * Engine from the translate_type preference. When recommendation is on, this is a type 2 seed
     * that translateList and translateText bypass, though recognizeAndTranslate still checks
     * target languages against it.
     */
    public BaseTranslateControl translateControl;

    // AI Engine Recommendation
    public boolean recommendEnabled = false;

    // Translation Caching
    public TranslationCacheImpl translationCache;
    /**
     * Consulted only while its ready flag is set.
     */
    public GlossaryCache glossaryProvider;
    /**
     * Consulted only while its loaded flag is set.
     */
    public TranslationMemoryImpl translationMemory;

    /**
     * Shared instance created lazily by getInstance; the constructor is public, so other instances
     * can exist beside it.
     */
    public static MangoAnalyzerTranslator instance;

    // 获取单例实例
    public static MangoAnalyzerTranslator getInstance(Context context) {
        // The first call's context is kept; later calls return the existing instance and ignore
        // their argument.
        if (instance == null) {
            instance = new MangoAnalyzerTranslator(context);
        }
        return instance;
    }

    /**
     * Constructor
     * @param context app context
     */
    public MangoAnalyzerTranslator(Context context) {
        this.context = context;
        // The result cache, the glossary and the translation memory that the translate paths,
        // TranslationManager and the memory and glossary screens share.
        translationCache = new TranslationCacheImpl(context);
        glossaryProvider = new GlossaryCache(context);
        // These stores are built once here. reset calls only initialize, so they and their
        // contents survive every reset.
        translationMemory = new TranslationMemoryImpl(context);

        //初始化创建control
        initialize();

    }

    /**
     * 获取支持的ocr列表下标
     * 这个是查找支持的ocr,找到对应ocr 那么就给优先使用
     * @param  type ocr type
     */
    public int getOcrTypeIndex(int type){
        int language = 0;
        // An empty or missing catalogue returns 0, the same value as a failed search, so callers
        // cannot tell the two apart.
        if (ocrTypes == null || ocrTypes.isEmpty()){
            return language;
        }
        OcrTypeVO vo = new OcrTypeVO(type, "");
        // indexOf relies on OcrTypeVO.equals against a probe that carries only the type and an
        // empty name.
        language = ocrTypes.indexOf(vo);

        // Type 15 is added only to the comic lists in initialize, so it is retried as type 10
        // before falling back to 0.
        if (language == -1 && type == 15){
            vo = new OcrTypeVO(10, "");
            language = ocrTypes.indexOf(vo);
        }
        if (language == -1){
            //获取起选中的ocr type
            language = 0;
        }
        return language;
    }

    /**
     * 获取对应类型 OcrTypeVO对象
     * 获取OCR 类型对象
     * @param  type ocr type
     */
    public OcrTypeVO getOcrType(int type){
        int language = 0;
        // Unlike getOcrTypeIndex, an empty catalogue yields null rather than a default entry.
        if (ocrTypes == null || ocrTypes.isEmpty()){
            return null;
        }
        OcrTypeVO vo = new OcrTypeVO(type, "");
        language = ocrTypes.indexOf(vo);
        if (language != -1) return ocrTypes.get(language);
        //查找漫画翻译ocr类型
        if (comicOcrTypes != null){
            // The comic list repeats ocrTypes after its type 15 entry, so this step only adds
            // entries unique to that list.
            language = comicOcrTypes.indexOf(vo);
            if (language != -1) return comicOcrTypes.get(language);
        }

        // Last resort: the type 10 entry if present, otherwise the first catalogue entry.
        language = ocrTypes.indexOf(new OcrTypeVO(10, ""));
        if (language == -1){
            language = 0;
        }
        return ocrTypes.get(language);
    }

    /**
     * 获取对应类型 OcrTypeVO对象 (带Fallback机制)
     * 如果找不到指定类型的OCR，会返回一个默认类型
     * @param  type ocr type
     */
    public OcrTypeVO getOcrTypeWithFallback(int type){
        int language = 0;
        if (ocrTypes == null || ocrTypes.isEmpty()){
            return null;
        }
        OcrTypeVO vo = new OcrTypeVO(type, "");
        // Gives the same results in the same order as getOcrType: main catalogue, comic catalogue,
        // type 10, then index 0.
        language = ocrTypes.indexOf(vo);
        if (language == -1){
            //查找漫画翻译ocr类型
            if (comicOcrTypes != null){
                language = comicOcrTypes.indexOf(vo);
                if (language != -1) {
                    return comicOcrTypes.get(language);
                }
            }
            language = ocrTypes.indexOf(new OcrTypeVO(10, ""));
            if (language == -1){
                language = 0;
            }
        }else{
            return ocrTypes.get(language);
        }
        return ocrTypes.get(language);
    }

    /**
     *
     * 获取语言对象vo 的下标,用于匹配选择对应语言
     * @param  languageCode 语言代码
     */
    public int getLanguageIndex(String languageCode){
        LanguageVO vo= new LanguageVO(languageCode, 0, "");
        // Searches the current translate control's language list and returns -1 when the code is
        // absent. translateControl must be set, which initialize ensures.
        return translateControl.getLanguages().indexOf(vo);
    }




    /**
     * 获取支持的翻译列表下标
     * @param  type translateTypes type
     */
    public int getTranslateTypeIndex(int type){
        int language = 0;
        if (translateTypes == null || translateTypes.isEmpty()){
            return language;
        }
        TranslateTypeVO vo = new TranslateTypeVO(type, "", -1);
        language = translateTypes.indexOf(vo);
        // With the catalogue built by initialize, index 0 is the type 100 recommendation entry, so
        // unknown types point there.
        if (language == -1){
            //获取起选中的translate type
            language = 0;
        }
        return language;
    }

    /**
     * 获取对应类型 TranslateTypeVO对象
     * 获取translate 类型对象
     * @param  type tanslate type
     */
    public TranslateTypeVO getTranslateType(int type){
        int language = 0;
        if (translateTypes == null || translateTypes.isEmpty()){
            return null;
        }
        TranslateTypeVO vo = new TranslateTypeVO(type, "", -1);
        language = translateTypes.indexOf(vo);
        // Unknown types return the first entry; only an empty or missing catalogue gives null.
        if (language == -1){
            language = 0;
        }
        return translateTypes.get(language);
    }

    /**
     * 初始化ocr参数
     */
    public void initialize() {
        //加载基本类型等
        //初始化ocrType
        int currentOcrId = MmkvUtils.getInstance(context).getInt("ocr_type", 2);
        // Both preference reads default to type 2. The translate value 100 turns on recommendation
        // below; any other value is passed to the factory as an engine type.
        int translateOcrId = MmkvUtils.getInstance(context).getInt("translate_type", 2);
        // Every list is rebuilt as a new object on each call, so after reset the fields point at
        // fresh catalogues and callers holding the old lists keep stale copies.
        ocrTypes = new ArrayList<>();
        ocrTypes.add(new OcrTypeVO(2, context.getString(R.string.name_googe_str), context.getString(R.string.ocr_tips_1)));
        ocrTypes.add(new OcrTypeVO(9, context.getString(R.string.name_youdao_str), context.getString(R.string.ocr_tips_2),true));
        ocrTypes.add(new OcrTypeVO(11, context.getString(R.string.name_ai_str), context.getString(R.string.ocr_tips_6),true,true));
        ocrTypes.add(new OcrTypeVO(12, context.getString(R.string.name_ai_free_str), context.getString(R.string.ocr_tips_7),false,true));
        ocrTypes.add(new OcrTypeVO(7, context.getString(R.string.name_mango_str), context.getString(R.string.ocr_tips_5)));
        // HW 渠道 OCR 列表
        ocrTypesHw = new ArrayList<>();
        ocrTypesHw.add(new OcrTypeVO(2, "G-极速识别引擎", context.getString(R.string.ocr_tips_1)));
        ocrTypesHw.add(new OcrTypeVO(9, "Y-通用识别引擎", context.getString(R.string.ocr_tips_2)));
        ocrTypesHw.add(new OcrTypeVO(11, context.getString(R.string.name_ai_str_hw), context.getString(R.string.ocr_tips_6),true,true));
        ocrTypesHw.add(new OcrTypeVO(12, context.getString(R.string.name_ai_free_str_hw), context.getString(R.string.ocr_tips_7_hw),false,true));
        ocrTypesHw.add(new OcrTypeVO(7, context.getString(R.string.name_mango_str),context.getString(R.string.ocr_tips_5)));

        //漫画翻译 OCR 列表: 气泡识别 + 通用列表
        comicOcrTypes = new ArrayList<>();
        comicOcrTypes.add(new OcrTypeVO(15,  context.getString(R.string.name_comic_bubble_ocr),  context.getString(R.string.ocr_tips_comic_bubble), false,false));
        // addAll copies the ocrTypes entries present at this moment, so the comic list shares
        // those objects and must be built after ocrTypes is filled.
        comicOcrTypes.addAll(ocrTypes);

        comicOcrTypesHw = new ArrayList<>();
        comicOcrTypesHw.add(new OcrTypeVO(15,  context.getString(R.string.name_comic_bubble_ocr),  context.getString(R.string.ocr_tips_comic_bubble), false,false));
        comicOcrTypesHw.addAll(ocrTypesHw);

        //初始化translateType
        // 分类ID: 0=免费 1=智能AI(VIP) 2=快捷跳转 3=推荐
        translateTypes = new ArrayList<>();
        // ========== 功能: 自动推荐 ==========
        TranslateTypeVO autoRecommend = new TranslateTypeVO(100, context.getString(R.string.translate_auto_recommend), 0, false, 3);
        autoRecommend.setDescription(context.getString(R.string.translate_auto_recommend_desc));
        // The recommendation entry sits at index 0, which the index and type lookups use as their
        // fallback.
        translateTypes.add(autoRecommend);
        // ========== 分类0: 免费引擎 ==========
        translateTypes.add(TranslateTypeVO.createHeader(context.getString(R.string.translate_category_free), 0));
        TranslateTypeVO googleEngine = new TranslateTypeVO(2, context.getString(R.string.name_googe_str), R.mipmap.ic_engine_google, false, 0);
        googleEngine.setDescription(context.getString(R.string.translate_desc_google));
        translateTypes.add(googleEngine);
        // 谷歌离线翻译
        TranslateTypeVO googleOfflineEngine = new TranslateTypeVO(3, context.getString(R.string.name_googe_offline_str), R.mipmap.ic_engine_google, false, 0);
        googleOfflineEngine.setDescription(context.getString(R.string.translate_desc_google_offline));
        translateTypes.add(googleOfflineEngine);
        // 百度翻译
        TranslateTypeVO baiduEngine = new TranslateTypeVO(1, context.getString(R.string.name_baidu_str), R.mipmap.ic_engine_baidu, false, 0);
        baiduEngine.setDescription(context.getString(R.string.translate_desc_baidu));
        translateTypes.add(baiduEngine);
        // 有道翻译
        TranslateTypeVO youdaoEngine = new TranslateTypeVO(22, context.getString(R.string.name_youdao_str), R.mipmap.ic_engine_youdao, false, 0);
        youdaoEngine.setDescription(context.getString(R.string.translate_desc_youdao));
        translateTypes.add(youdaoEngine);

        // ========== 分类1: 智能AI (VIP) ==========
        translateTypes.add(TranslateTypeVO.createHeader(context.getString(R.string.translate_category_ai_vip), 1));
        // 通义千问Turbo
        TranslateTypeVO qwenTurboEngine = new TranslateTypeVO(47, context.getString(R.string.zhipu_flash_name), R.mipmap.ic_engine_qwen,true, 1);
        qwenTurboEngine.setDescription(context.getString(R.string.translate_desc_qwen_turbo));
        qwenTurboEngine.setAi(true);
        translateTypes.add(qwenTurboEngine);
        // 智普Flash
        TranslateTypeVO zhipuFlashEngine = new TranslateTypeVO(46, context.getString(R.string.qwen_turbo_name), R.mipmap.ic_engine_zhipu,true, 1);
        zhipuFlashEngine.setDescription(context.getString(R.string.translate_desc_zhipu_flash));
        zhipuFlashEngine.setAi(true);
        translateTypes.add(zhipuFlashEngine);
        // DeepSeek
        TranslateTypeVO deepSeekEngine = new TranslateTypeVO(43, context.getString(R.string.deepSeek_name), R.mipmap.ic_engine_deepseek, true, 1);
        deepSeekEngine.setDescription(context.getString(R.string.translate_desc_deepseek));
        deepSeekEngine.setAi(true);
        deepSeekEngine.setSlow(true);
        translateTypes.add(deepSeekEngine);
        // 智普
        TranslateTypeVO zhipuEngine = new TranslateTypeVO(44, context.getString(R.string.zhipu_name), R.mipmap.ic_engine_zhipu,true, 1);
        zhipuEngine.setDescription(context.getString(R.string.translate_desc_zhipu));
        zhipuEngine.setAi(true);
        zhipuEngine.setSlow(true);
        translateTypes.add(zhipuEngine);
        // 通义千问对象
        TranslateTypeVO qwenEngine = new TranslateTypeVO(45, context.getString(R.string.qwen_name), R.mipmap.ic_engine_qwen,true, 1);
        qwenEngine.setDescription(context.getString(R.string.translate_desc_qwen));
        qwenEngine.setAi(true);
        qwenEngine.setSlow(true);
        translateTypes.add(qwenEngine);

        // ========== 分类2: 快捷跳转 ==========
        translateTypes.add(TranslateTypeVO.createHeader(context.getString(R.string.translate_category_jump), 2));
        // 谷歌翻译（跳转）
        TranslateTypeVO googleAppEngine = new TranslateTypeVO(38, context.getString(R.string.name_google_app_str), R.mipmap.ic_engine_google, false, 2);
        googleAppEngine.setDescription(context.getString(R.string.translate_desc_google_app));
        translateTypes.add(googleAppEngine);
        // 微软翻译（跳转）
        TranslateTypeVO microsoftAppEngine = new TranslateTypeVO(39, context.getString(R.string.name_microsoft_app_str), R.mipmap.ic_engine_microsoft, false, 2);
        microsoftAppEngine.setDescription(context.getString(R.string.translate_desc_microsoft_app));
        translateTypes.add(microsoftAppEngine);
        // DeepL翻译（跳转）
        TranslateTypeVO deeplAppEngine = new TranslateTypeVO(42, context.getString(R.string.name_deepl_app_str), R.mipmap.ic_engine_deepl, false, 2);
        deeplAppEngine.setDescription(context.getString(R.string.translate_desc_deepl_app));
        translateTypes.add(deeplAppEngine);
        // Papago翻译（跳转）
        TranslateTypeVO papagoAppEngine = new TranslateTypeVO(40, context.getString(R.string.name_naver_papago_app_str), R.mipmap.ic_engine_naver, false, 2);
        papagoAppEngine.setDescription(context.getString(R.string.translate_desc_papago));
        translateTypes.add(papagoAppEngine);
        // Yandex翻译（跳转）
        TranslateTypeVO yandexAppEngine = new TranslateTypeVO(41, context.getString(R.string.name_yandex_app_str), R.mipmap.ic_engine_yandex, false, 2);
        yandexAppEngine.setDescription(context.getString(R.string.translate_desc_yandex));
        translateTypes.add(yandexAppEngine);

        // HW 渠道翻译列表
        translateTypesHw = new ArrayList<>();
        TranslateTypeVO autoRecommendHw = new TranslateTypeVO(100, context.getString(R.string.translate_auto_recommend), 0, false, 3);
        autoRecommendHw.setDescription(context.getString(R.string.translate_auto_recommend_desc));
        translateTypesHw.add(autoRecommendHw);
        translateTypesHw.add(TranslateTypeVO.createHeader(context.getString(R.string.translate_category_free), 0));
        TranslateTypeVO googleEngineHw = new TranslateTypeVO(2, context.getString(R.string.name_googe_str), R.mipmap.ic_engine_google, false, 0);
        googleEngineHw.setDescription(context.getString(R.string.translate_desc_google));
        translateTypesHw.add(googleEngineHw);
        // 谷歌离线翻译
        TranslateTypeVO googleOfflineEngineHw = new TranslateTypeVO(3, context.getString(R.string.name_googe_offline_str), R.mipmap.ic_engine_google, false, 0);
        googleOfflineEngineHw.setDescription(context.getString(R.string.translate_desc_google_offline));
        translateTypesHw.add(googleOfflineEngineHw);
        // 百度翻译
        TranslateTypeVO baiduEngineHw = new TranslateTypeVO(1, context.getString(R.string.name_baidu_str), R.mipmap.ic_engine_baidu, false, 0);
        baiduEngineHw.setDescription(context.getString(R.string.translate_desc_baidu));
        translateTypesHw.add(baiduEngineHw);
        // 有道翻译
        TranslateTypeVO youdaoEngineHw = new TranslateTypeVO(22, context.getString(R.string.name_youdao_str), R.mipmap.ic_engine_youdao, false, 0);
        youdaoEngineHw.setDescription(context.getString(R.string.translate_desc_youdao));
        translateTypesHw.add(youdaoEngineHw);

        translateTypesHw.add(TranslateTypeVO.createHeader(context.getString(R.string.translate_category_ai_vip_hw), 1));
        // 通义千问Turbo
        TranslateTypeVO qwenTurboEngineHw = new TranslateTypeVO(47, context.getString(R.string.zhipu_flash_name_hw), R.mipmap.ic_engine_qwen, true, 1);
        qwenTurboEngineHw.setDescription(context.getString(R.string.translate_desc_qwen_turbo_hw));
        qwenTurboEngineHw.setAi(true);
        translateTypesHw.add(qwenTurboEngineHw);
        // 智普Flash
        TranslateTypeVO zhipuFlashEngineHw = new TranslateTypeVO(46, context.getString(R.string.qwen_turbo_name), R.mipmap.ic_engine_zhipu, true, 1);
        zhipuFlashEngineHw.setDescription(context.getString(R.string.translate_desc_zhipu_flash_hw));
        zhipuFlashEngineHw.setAi(true);
        translateTypesHw.add(zhipuFlashEngineHw);
        // DeepSeek
        TranslateTypeVO deepSeekEngineHw = new TranslateTypeVO(43, context.getString(R.string.deepSeek_name), R.mipmap.ic_engine_deepseek, true, 1);
        deepSeekEngineHw.setDescription(context.getString(R.string.translate_desc_deepseek_hw));
        deepSeekEngineHw.setAi(true);
        deepSeekEngineHw.setSlow(true);
        translateTypesHw.add(deepSeekEngineHw);
        // 智普
        TranslateTypeVO zhipuEngineHw = new TranslateTypeVO(44, context.getString(R.string.zhipu_name), R.mipmap.ic_engine_zhipu, true, 1);
        zhipuEngineHw.setDescription(context.getString(R.string.translate_desc_zhipu_hw));
        zhipuEngineHw.setAi(true);
        zhipuEngineHw.setSlow(true);
        translateTypesHw.add(zhipuEngineHw);
        // 通义千问对象
        TranslateTypeVO qwenEngineHw = new TranslateTypeVO(45, context.getString(R.string.qwen_name), R.mipmap.ic_engine_qwen, true, 1);
        qwenEngineHw.setDescription(context.getString(R.string.translate_desc_qwen_hw));
        qwenEngineHw.setAi(true);
        qwenEngineHw.setSlow(true);
        translateTypesHw.add(qwenEngineHw);

        // ========== 分类2: 快捷跳转 ==========
        translateTypesHw.add(TranslateTypeVO.createHeader(context.getString(R.string.translate_category_jump), 2));
        // 谷歌翻译（跳转）
        TranslateTypeVO googleAppEngineHw = new TranslateTypeVO(38, context.getString(R.string.name_google_app_str), R.mipmap.ic_engine_google, false, 2);
        googleAppEngineHw.setDescription(context.getString(R.string.translate_desc_google_app));
        translateTypesHw.add(googleAppEngineHw);
        // 微软翻译（跳转）
        TranslateTypeVO microsoftAppEngineHw = new TranslateTypeVO(39, context.getString(R.string.name_microsoft_app_str), R.mipmap.ic_engine_microsoft, false, 2);
        microsoftAppEngineHw.setDescription(context.getString(R.string.translate_desc_microsoft_app));
        translateTypesHw.add(microsoftAppEngineHw);
        // DeepL翻译（跳转）
        TranslateTypeVO deeplAppEngineHw = new TranslateTypeVO(42, context.getString(R.string.name_deepl_app_str), R.mipmap.ic_engine_deepl, false, 2);
        deeplAppEngineHw.setDescription(context.getString(R.string.translate_desc_deepl_app));
        translateTypesHw.add(deeplAppEngineHw);
        // Papago翻译（跳转）
        TranslateTypeVO papagoAppEngineHw = new TranslateTypeVO(40, context.getString(R.string.name_naver_papago_app_str), R.mipmap.ic_engine_naver, false, 2);
        papagoAppEngineHw.setDescription(context.getString(R.string.translate_desc_papago));
        translateTypesHw.add(papagoAppEngineHw);
        // Yandex翻译（跳转）
        TranslateTypeVO yandexAppEngineHw = new TranslateTypeVO(41, context.getString(R.string.name_yandex_app_str), R.mipmap.ic_engine_yandex, false, 2);
        yandexAppEngineHw.setDescription(context.getString(R.string.translate_desc_yandex));
        translateTypesHw.add(yandexAppEngineHw);

        //初始化默认control
        ocrControl = OcrFactory.createOcr(context, currentOcrId);
        fallbackOcrControl = OcrFactory.createOcr(context, 10);
        // The comic control reads its own preference, defaulting to type 15, independent of
        // ocr_type.
        comicOcrControl = OcrFactory.createOcr(context, MmkvUtils.getInstance(context).getInt("comic_ocr_type", 15));

        // Check if recommendation is enabled
        recommendEnabled = (translateOcrId == 100);
        if (recommendEnabled) {
            // Use Google as initial seed; will be overridden for each request by pickBestEngine()
            translateControl = TranslateFactory.createTranslate(context, 2);
        } else {
            translateControl = TranslateFactory.createTranslate(context, translateOcrId);
        }
    }

    //回收并重新创建control
    public void reset() {
        // Closes the four controls and rebuilds everything, catalogues included, re-reading the
        // preference keys. Call it after any of those keys change.
        if (ocrControl != null){
            // Each control is closed before initialize replaces the field, because after
            // replacement the old control can no longer be reached from here.
            ocrControl.close();
        }
        if (fallbackOcrControl != null){
            fallbackOcrControl.close();
        }
        if (comicOcrControl != null){
            comicOcrControl.close();
        }
        if (translateControl != null){
            translateControl.close();
        }
        initialize();
    }

    /**
     *
     *  @param bitmap  圖片
     * @param sourceLang 源语言
     * @param targetLang 目标语言
     * @param captureVO
     * @param isLandscape
     * @param listener 结果回调
     * */
    public  void  recognizeAndTranslate( Bitmap bitmap,String sourceLang, String targetLang,CaptureVO captureVO,boolean isLandscape, OcrListener listener){
        // A missing channel value from BaseUtils fails at once with -701, before any OCR work.
        if (TextUtils.isEmpty(BaseUtils.getUmengChannel(context))){
            listener.onFail(-701,context.getString(R.string.service_sign_error_str));
            return;
        }
        BaseOcrControl selectControl = ocrControl;
        //说明是漫画翻译,因为漫画翻译ocr要针对性处理
        if (captureVO != null && captureVO.getFlag() == 11){
            selectControl = comicOcrControl;
        }

        // Fails with -109 when the chosen control could not be created.
        if (selectControl == null)  {
            listener.onFail(-109,"translate error");
            return;
        }
        //无网络时改用类型 10 的 OCR 直接识别
        if (!NetworkUtils.isNetworkAvailable(context) && (selectControl.getType()!= 10 && selectControl.getType()!=  5)){
            IOcrControl offlineControl = OcrFactory.createOcr(context, 10);
            if (captureVO != null) {
                offlineControl.recognize(new BaseOcrVO(sourceLang, targetLang, bitmap, isLandscape, captureVO.getFlag(), null), listener);
                return;
            }
            offlineControl.recognize(new BaseOcrVO(sourceLang, targetLang, bitmap, isLandscape), listener);
            return;
        }

        //千问OCR服务权限控制（只有AI OCR和AI OCR Free被限制）
        // 1. VIP权限：非VIP用户无法使用其他千问OCR
        // 2. 免费试用：AI OCR和AI OCR Free非VIP用户最多试用5次
        if (selectControl.isQwenAliyun()) {
            // Types 11 and 12 share a trial of 5 uses for non-VIP users, counted in
            // ai_ocr_usage_count and reset through resetDailyUsageIfNeeded. Other controls
            // reporting isQwenAliyun need VIP.
            int ocrType = selectControl.getType();
            boolean isAiOcr = (ocrType == 11 || ocrType == 12);
            boolean isVip = com.mg.translation.utils.TranslateUtils.isVip(context);

            if (isAiOcr) {
                // AI OCR 和 AI OCR Free: VIP用户可直接使用，非VIP用户需要检查剩余次数
                AiOcrUsageManager usageManager = AiOcrUsageManager.getInstance(context);
                boolean canUse;
                if (isVip) {
                    canUse = true;
                } else {
                    usageManager.resetDailyUsageIfNeeded();
                    // Remaining uses are max(0, 5 - used). For example, used 4 leaves 1, so the
                    // call proceeds; used 5 leaves 0, so it fails with -901.
                    canUse = Math.max(0, 5 - MmkvUtils.getInstance(usageManager.context).getInt("ai_ocr_usage_count", 0)) > 0;
                }

                if (!canUse) {
                    // 不关闭服务，让用户继续使用翻译功能（只是AI OCR不可用）
                    // 使用专门的错误码，UI层可以根据错误码针对性处理
                    String errorMsg = String.format(
                        context.getString(R.string.ai_ocr_free_limit_exceeded),
                        selectControl.getName(),
                        5
                    );
                    listener.onFail(-901, errorMsg);
                    return;
                }

                // 非VIP用户记录一次试用次数
                if (!isVip) {
                    // The trial is counted here, before recognition starts, so a recognition that
                    // fails later still uses one. The count stops at 5; for example, used 4
                    // becomes 5 and the next call is refused.
                    usageManager.resetDailyUsageIfNeeded();
                    MmkvUtils mmkvUtils = MmkvUtils.getInstance(usageManager.context);
                    int usedCount = mmkvUtils.getInt("ai_ocr_usage_count", 0);
                    if (usedCount < 5) {
                        usedCount++;
                        mmkvUtils.putInt(usedCount, "ai_ocr_usage_count");
                    }
                }
            } else {
                // 其他千问OCR: 非VIP用户返回错误
                if (!isVip) {
                    // 返回错误，不关闭服务
                    String errorMsg = String.format(context.getString(R.string.ocr_vip_expire_v4_tips), selectControl.getName());
                    listener.onFail(-901, errorMsg);
                    return;
                }
            }
        }

        // The source language must be in the chosen OCR control's list, or the call fails with
        // -100. Its type field later selects the resource in the mode error message.
        LanguageVO sourceLanguage = selectControl.findLanguage(sourceLang);
        if (sourceLanguage == null){
            listener.onFail(-100,"translate error");
            return;
        }
        int languageStrId = sourceLanguage.type;
        //目标语言需被翻译引擎支持
        if (translateControl.findLanguage(targetLang, false) == null){
            listener.onFail(-101,"translate error :"+targetLang+"\t type:"+translateControl.getType());
            return;
        }

        boolean subtitle = false;
        boolean translateFlag = false;
        boolean autoFromToTransFlag = false;

        // Flags 3, 4 and 7 each turn on a special mode; since one flag value is read, at most one
        // mode is on.
        if (captureVO != null){
            if (captureVO.getFlag() == 3){
                subtitle =  true;
            }
            if (captureVO.getFlag() == 4){
                translateFlag =  true;
            }
            if (captureVO.getFlag() == 7){
                autoFromToTransFlag =  true;
            }

        }

        // errorMsg is built for flags 4 and 3 and stays null for flag 7. It travels inside the OCR
        // request or is reported through onLanguageError.
        if (translateFlag || subtitle || autoFromToTransFlag){
            String errorMsg = null;
            if (translateFlag){
                StringBuilder s = new StringBuilder();
                Helpers.appendResource(context, languageStrId, s," ");
                errorMsg = s.append(context.getString(R.string.auto_translate_no_support_str)).toString();
            }
            if (subtitle){
                StringBuilder s = new StringBuilder();
                Helpers.appendResource(context, languageStrId, s," ");
                errorMsg = s.append(context.getString(R.string.subtitle_translate_no_support_str)).toString();
            }
            // Types 9, 7, 11 and 12 cannot handle these modes, so the request is redirected or
            // refused.
            boolean noSupportFlag = (selectControl.getType() == 9 || selectControl.getType() == 7
                    || selectControl.getType() == 11 || selectControl.getType() == 12);

            if (noSupportFlag){
                //改用类型 2 的 OCR,前提是它支持该语言
                if (ocrTypes != null && !ocrTypes.isEmpty()){
                    // A fresh type 2 control is used only if the factory really returned type 2
                    // and its own entry for the source language has flag -1 or 2.
                    IOcrControl googleControl = OcrFactory.createOcr(context, 2);
                    if (googleControl.getType() == 2){
                        int index = googleControl.getLanguages().indexOf(sourceLanguage);
                        if (index != -1){
                            LanguageVO mlLanguage = (LanguageVO) googleControl.getLanguages().get(index);
                            if (mlLanguage != null && (mlLanguage.flag == -1 || mlLanguage.flag == 2)){
                                // captureVO cannot be null here, because the mode flags were read
                                // from it.
                                googleControl.recognize(new BaseOcrVO(sourceLang, targetLang,bitmap,isLandscape, captureVO.getFlag() ,errorMsg), listener);
                                return;
                            }

                        }
                    }

                }

                //自动翻译模式: 以自动识别语言交给类型 2 的 OCR
                if (autoFromToTransFlag){
                    // Flag 7 still goes to type 2, with source language Auto, even when the
                    // language check above did not pass.
                    OcrFactory.createOcr(context, 2).recognize(new BaseOcrVO("Auto", targetLang,bitmap,isLandscape, captureVO.getFlag() ,errorMsg), listener);
                    return;
                }

                // Only flags 3 and 4 reach this point; the prepared message is reported and no
                // recognition runs.
                listener.onLanguageError(errorMsg);
                return;
            }

            // Controls outside the redirect set handle the mode themselves, with the capture flag
            // and message attached.
            selectControl.recognize(new BaseOcrVO(sourceLang, targetLang,bitmap,isLandscape, captureVO.getFlag(),errorMsg), listener);
            return;
        }

        //是否是选中的语言
        if(sourceLanguage.selected){
            IOcrControl selectedControl = OcrFactory.createOcr(context, 5);
            selectedControl.recognize(new BaseOcrVO(sourceLang, targetLang,bitmap,isLandscape), listener);
            return;
        }
        //该语言需要使用类型 9 的 OCR
        if (sourceLanguage.flag == 9 && selectControl.getType() != 9){
            selectControl = OcrFactory.createOcr(context, 9);
            selectControl.recognize(new BaseOcrVO(sourceLang, targetLang,bitmap,isLandscape), listener);
            return;
        }

        // This default path passes no capture flag, so a flag 11 request differs from others only
        // in which control was chosen.
        selectControl.recognize(new BaseOcrVO(sourceLang, targetLang,bitmap,isLandscape), listener);
    }

    /**
     *
     * 翻译 OCR 结果列表,依次使用术语表、翻译记忆和缓存,剩余部分交给翻译引擎
     * @param listener
     * @param sourceLang
     * @param targetLang
     * @param list ocr list
     */
    public   void translateList( TranslateListener listener,  String sourceLang,  String targetLang,  List<OcrResultVO> list){
        // Same channel check as recognizeAndTranslate, failing with -701.
        if (TextUtils.isEmpty(BaseUtils.getUmengChannel(context))){
            listener.onFail(-701,context.getString(R.string.service_sign_error_str));
            return;
        }

        // Mask sensitive words in the source text
        if (list != null) {
            // Masking rewrites sourceStr inside the caller's elements, so every later lookup, the
            // engine request and the cache keys all use the masked text.
            for (OcrResultVO vo : list) {
                String originalText = vo.getSourceStr();
                if (!TextUtils.isEmpty(originalText)) {
                    String maskedText = TranslationUtils.maskSensitiveWords(originalText);
                    vo.setSourceStr(maskedText);
                }
            }
        }

        // Select translation engine: recommended or default
        TranslateControl controlToUse = translateControl;
        // With recommendation on, a new control is created for each call from pickBestEngine. Its
        // type keys the cache lookups below and the statistics recorded by $4.
        if (recommendEnabled) {
            boolean isVipUser = com.mg.translation.utils.TranslateUtils.isVip(context);
            int engineId = EngineRecommendationManager.getInstance(context).pickBestEngine(sourceLang, targetLang, isVipUser);
            controlToUse = TranslateFactory.createTranslate(context, engineId);
        }

        // === Translation caching ===
        // fullyTranslated: elements resolved by glossary or exact TM match (not written back to cache later)
        Set<Integer> fullyTranslated = new HashSet<>();
        // The glossary is used only after it reports ready; otherwise this pass is skipped
        // entirely.
        boolean hasGlossaryLoaded = glossaryProvider != null && glossaryProvider.ready;
        if (hasGlossaryLoaded && list != null && !list.isEmpty()) {

            boolean allFromGlossary = true;

            for (int i = 0; i < list.size(); i++) {
                OcrResultVO vo = list.get(i);
                String source = vo.getSourceStr();
                // Blank sources are skipped without clearing allFromGlossary. For example, one
                // glossary hit plus one blank element returns at once with fromCache true and no
                // engine call.
                if (TextUtils.isEmpty(source)) continue;

                // Priority 1: Glossary
                String glossaryResult = glossaryProvider.translate(source, sourceLang, targetLang);
                if (glossaryResult != null) {
                    vo.setDestStr(glossaryResult);
                    fullyTranslated.add(i);
                    continue;
                }
                allFromGlossary = false;
            }

            // Reported with the chosen engine's type and fromCache true, though no engine ran.
            if (allFromGlossary) {
                // All elements resolved from glossary — return immediately
                int engineType = controlToUse.getType();
                listener.onSuccess(new ListTranslateVO(list, sourceLang, targetLang), engineType, true);
                return;
            }
        }

        // === Translation Memory exact match ===
        if (translationMemory != null && translationMemory.loaded && list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                OcrResultVO tmVo = list.get(i);
                String tmSource = tmVo.getSourceStr();
                if (TextUtils.isEmpty(tmSource)) continue;
                if (fullyTranslated.contains(i)) continue;
                ITranslationMemory.TmMatch tmExact = translationMemory.findExactMatch(tmSource, sourceLang, targetLang);
                // Only exact matches flagged contextMatch are taken; such indices join
                // fullyTranslated, which keeps them out of write-back.
                if (tmExact != null && tmExact.contextMatch) {
                    tmVo.setDestStr(tmExact.text);
                    fullyTranslated.add(i);
                }
            }
        }

        // Translation cache lookup for the remaining elements
        if (translationCache != null && list != null && !list.isEmpty()) {
            // Lookups are keyed by engine type, so switching engines, or a new recommendation
            // pick, misses entries stored under another type.
            int engineType = controlToUse.getType();
            boolean allFromCache = true;

            for (int i = 0; i < list.size(); i++) {
                OcrResultVO vo = list.get(i);
                String source = vo.getSourceStr();
                if (TextUtils.isEmpty(source)) continue;
                if (fullyTranslated.contains(i)) continue;
                // Elements that already carry a destination, including ones the caller passed in
                // filled, count as resolved and are not looked up.
                if (!TextUtils.isEmpty(vo.getDestStr())) continue;
                String cached = translationCache.getCached(engineType, source, sourceLang, targetLang);
                if (cached != null) {
                    vo.setDestStr(cached);
                } else {
                    allFromCache = false;
                }
            }

            // Glossary, memory and pre-filled elements never clear allFromCache, so this exit also
            // catches lists resolved by any mix of sources. Cache hits do not join
            // fullyTranslated.
            if (allFromCache) {
                // All elements resolved from cache — return immediately
                listener.onSuccess(new ListTranslateVO(list, sourceLang, targetLang), engineType, true);
                return;
            }
        }

        // === Translation Memory fuzzy matching ===
        if (translationMemory != null && translationMemory.loaded && list != null && !list.isEmpty()) {
            int engineType = controlToUse.getType();
            boolean allTranslatedAuto = true;
            // The fuzzy pass has a 150 ms budget measured from here.
            long startTime = System.currentTimeMillis();

            for (int i = 0; i < list.size(); i++) {
                if (fullyTranslated.contains(i)) continue;
                OcrResultVO vo = list.get(i);
                if (!TextUtils.isEmpty(vo.getDestStr())) continue;

                // Time guard: stop fuzzy matching after 150ms
                if (System.currentTimeMillis() - startTime > 150) {
                    allTranslatedAuto = false;
                    break;
                }

                String source = vo.getSourceStr();
                if (TextUtils.isEmpty(source)) continue;

                ITranslationMemory.TmMatch tmFuzzy = translationMemory.findFuzzyMatch(source, sourceLang, targetLang);
                // TmMatch.isAcceptable decides whether a fuzzy hit is used; fuzzy hits fill the
                // destination but do not join fullyTranslated.
                if (tmFuzzy != null && tmFuzzy.isAcceptable()) {
                    vo.setDestStr(tmFuzzy.text);
                    continue;
                }

                // No fuzzy match found — fall back to engine
                allTranslatedAuto = false;
            }

            if (allTranslatedAuto) {
                listener.onSuccess(new ListTranslateVO(list, sourceLang, targetLang), engineType, true);
                return;
            }
        }

        // Build list of only elements that still have no translation
        List<OcrResultVO> textOcrResultVOList = new ArrayList<>();
        if (list != null) {
            // Pending elements are non-null, have a non-blank source and still have an empty
            // destination.
            for (OcrResultVO vo : list) {
                if (vo == null || TextUtils.isEmpty(vo.getSourceStr())) continue;
                if (TextUtils.isEmpty(vo.getDestStr())) {
                    textOcrResultVOList.add(vo);
                }
            }
        }

        // If all elements were already resolved (glossary hit, TM hit, or cache hit),
        // return the original full list
        if (list != null && !list.isEmpty() && textOcrResultVOList.isEmpty()) {
            listener.onSuccess(new ListTranslateVO(list, sourceLang, targetLang), controlToUse.getType(), true);
            return;
        }

        // Example: 5 elements with 2 resolved leave 3 pending. Only those 3 go to the engine, and
        // $1 reports the full list of 5 on success. When nothing was resolved, the whole list goes
        // instead.
        boolean partialHit = list != null && !textOcrResultVOList.isEmpty()
                && textOcrResultVOList.size() < list.size();

        // Wrappers from the outside in: $4 for statistics when recommendation is on, $3 for
        // restore and write-back, then $1 on a partial hit. In the partial case $3 sees only the
        // pending elements, so its skip set is empty; otherwise fullyTranslated is passed.
        TranslateListener resultListener = createCachingListener(
                partialHit ? new MangoAnalyzerTranslator$1(listener, sourceLang, targetLang, list) : listener,
                sourceLang, targetLang, partialHit ? textOcrResultVOList : list,
                partialHit ? Collections.<Integer>emptySet() : fullyTranslated
        );
        if (recommendEnabled) {
            int engineType = controlToUse.getType();
            resultListener = new MangoAnalyzerTranslator$4(this, engineType, resultListener);
        }
        List<OcrResultVO> listToTranslate = partialHit ? textOcrResultVOList : list;
        // For type 2, an offline control returned by TranslateUtils.findControl takes the request
        // when one exists. $4 still counts under type 2, while $3 stores under the type reported
        // by the callback.
        if (listToTranslate != null && !listToTranslate.isEmpty() && controlToUse.getType() == 2) {
            ListTranslateVO listVo = new ListTranslateVO(listToTranslate, sourceLang, targetLang);
            TranslateControl offlineControl = com.mg.translation.utils.TranslateUtils.findControl(context, sourceLang, targetLang, new ArrayList<>());
            if (offlineControl != null) {
                offlineControl.translate(listVo, resultListener);
                return;
            }
        }
        controlToUse.translate(new ListTranslateVO(listToTranslate, sourceLang, targetLang), resultListener);
    }

    /**
     * Translate plain text string with caching support.
     * Uses the same cache infrastructure (lookup + write-back) as translateList().
     * Multi-line text is split into lines and translated as a list.
     *
     * @param sourceStr source text
     * @param sourceLang source language code
     * @param targetLang target language code
     * @param listener result callback
     */
    public void translateText(String sourceStr, String sourceLang, String targetLang, TranslateListener listener) {
        // Empty input succeeds at once with engine type 0 and no result set, even before the
        // channel check.
        if (TextUtils.isEmpty(sourceStr)) {
            listener.onSuccess(new BaseTranslateVO(sourceStr, sourceLang, targetLang), 0, false);
            return;
        }
        if (TextUtils.isEmpty(BaseUtils.getUmengChannel(context))) {
            listener.onFail(-701, context.getString(R.string.service_sign_error_str));
            return;
        }

        // Mask sensitive words like translateList
        String originalStr = sourceStr;
        if (sourceStr != null) {
            sourceStr = TranslationUtils.maskSensitiveWords(sourceStr);
            // When masking leaves only *** after trimming, the whole text counts as sensitive. The
            // result is *** and the VO keeps the original unmasked source.
            if (sourceStr.trim().equals("***")) {
                BaseTranslateVO masked = new BaseTranslateVO(originalStr, sourceLang, targetLang);
                masked.setTranslateResult("***");
                listener.onSuccess(masked, 0, false);
                return;
            }
        }

        TranslateControl controlToUse = translateControl;
        if (recommendEnabled) {
            boolean isVipUser = com.mg.translation.utils.TranslateUtils.isVip(context);
            int engineId = EngineRecommendationManager.getInstance(context).pickBestEngine(sourceLang, targetLang, isVipUser);
            controlToUse = TranslateFactory.createTranslate(context, engineId);
        }
        // This type keys every cache read below and is reported by every early success.
        int engineType = controlToUse.getType();

        // 1. Exact Glossary Matching (dictionary match)
        if (glossaryProvider != null && glossaryProvider.ready) {
            // The whole string, newlines included, is tried first. Early exits for the whole
            // string report fromCache false, unlike the list exits.
            String glossaryResult = glossaryProvider.translate(sourceStr, sourceLang, targetLang);
            if (glossaryResult != null) {
                BaseTranslateVO vo = new BaseTranslateVO(sourceStr, sourceLang, targetLang);
                vo.setTranslateResult(glossaryResult);
                listener.onSuccess(vo, engineType, false);
                return;
            }
        }

        // 2. Translation Memory match (non-confirmed matches are only used if the cache misses)
        ITranslationMemory.TmMatch tmMatchSingle = null;
        if (translationMemory != null && translationMemory.loaded) {
            // One fuzzy lookup serves two steps. An acceptable hit with contextMatch returns now;
            // any other result is kept and reconsidered only after the cache misses.
            ITranslationMemory.TmMatch tmMatch = translationMemory.findFuzzyMatch(sourceStr, sourceLang, targetLang);
            if (tmMatch != null && tmMatch.contextMatch && tmMatch.isAcceptable()) {
                // User-confirmed TM match — instant path
                BaseTranslateVO memoryVo = new BaseTranslateVO(sourceStr, sourceLang, targetLang);
                memoryVo.setTranslateResult(tmMatch.text);
                listener.onSuccess(memoryVo, engineType, false);
                return;
            }
            tmMatchSingle = tmMatch;
        }

        // 3. Translation Cache match
        if (translationCache != null) {
            String cached = translationCache.getCached(engineType, sourceStr, sourceLang, targetLang);
            if (cached != null) {
                BaseTranslateVO cachedVo = new BaseTranslateVO(sourceStr, sourceLang, targetLang);
                cachedVo.setTranslateResult(cached);
                listener.onSuccess(cachedVo, engineType, false);
                return;
            }
        }

        // 4. TM fuzzy match (when cache and confirmed match fail)
        if (tmMatchSingle != null && tmMatchSingle.isAcceptable()) {
            BaseTranslateVO memoryVo = new BaseTranslateVO(sourceStr, sourceLang, targetLang);
            memoryVo.setTranslateResult(tmMatchSingle.text);
            listener.onSuccess(memoryVo, engineType, false);
            return;
        }

        // $2 covers the whole string. It is used by the single-line engine call and by the
        // all-glossary exit of the multi-line path.
        TranslateListener cachingListener = new MangoAnalyzerTranslator$2(this, sourceStr, sourceLang, targetLang, engineType, listener);

        // Split sourceStr by newlines into OcrResultVO elements
        String[] splitLines = sourceStr.split("\n");
        if (splitLines.length > 1) {
            List<OcrResultVO> dummyOcrList = new ArrayList<>();
            for (String line : splitLines) {
                OcrResultVO vo = new OcrResultVO();
                vo.setSourceStr(line);
                dummyOcrList.add(vo);
            }

            // These passes repeat translateList's glossary, exact-memory, cache and fuzzy steps on
            // the lines. The lines were already masked as part of the whole text, and no
            // pending-only filtering follows, so the engine receives every line.
            Set<Integer> fullyTranslated = new HashSet<>();
            if (glossaryProvider != null && glossaryProvider.ready) {
                boolean allFromGlossary = true;
                for (int i = 0; i < dummyOcrList.size(); i++) {
                    OcrResultVO vo = dummyOcrList.get(i);
                    String source = vo.getSourceStr();
                    if (TextUtils.isEmpty(source)) continue;
                    String glossaryResult = glossaryProvider.translate(source, sourceLang, targetLang);
                    if (glossaryResult != null) {
                        vo.setDestStr(glossaryResult);
                        fullyTranslated.add(i);
                    } else {
                        allFromGlossary = false;
                    }
                }
                if (allFromGlossary) {
                    // This exit goes through $2, which applies its single-text write-back to the
                    // list result and counts a success when recommendation is on. The later exits
                    // call the listener directly.
                    cachingListener.onSuccess(new ListTranslateVO(dummyOcrList, sourceLang, targetLang), engineType, true);
                    return;
                }
            }

            if (translationMemory != null && translationMemory.loaded) {
                for (int i = 0; i < dummyOcrList.size(); i++) {
                    if (fullyTranslated.contains(i)) continue;
                    OcrResultVO vo = dummyOcrList.get(i);
                    String source = vo.getSourceStr();
                    if (TextUtils.isEmpty(source) || !TextUtils.isEmpty(vo.getDestStr())) continue;
                    ITranslationMemory.TmMatch tmExact = translationMemory.findExactMatch(source, sourceLang, targetLang);
                    if (tmExact != null && tmExact.contextMatch) {
                        vo.setDestStr(tmExact.text);
                        fullyTranslated.add(i);
                    }
                }
            }

            if (translationCache != null) {
                boolean allFromCache = true;
                for (int i = 0; i < dummyOcrList.size(); i++) {
                    if (fullyTranslated.contains(i)) continue;
                    OcrResultVO vo = dummyOcrList.get(i);
                    String source = vo.getSourceStr();
                    if (TextUtils.isEmpty(source) || !TextUtils.isEmpty(vo.getDestStr())) continue;
                    String cached = translationCache.getCached(engineType, source, sourceLang, targetLang);
                    if (cached != null) {
                        vo.setDestStr(cached);
                    } else {
                        allFromCache = false;
                    }
                }
                if (allFromCache) {
                    // List exits report fromCache true, as in translateList.
                    listener.onSuccess(new ListTranslateVO(dummyOcrList, sourceLang, targetLang), engineType, true);
                    return;
                }
            }

            if (translationMemory != null && translationMemory.loaded) {
                long startTime = System.currentTimeMillis();
                boolean allTranslatedAuto = true;
                for (int i = 0; i < dummyOcrList.size(); i++) {
                    if (fullyTranslated.contains(i)) continue;
                    OcrResultVO vo = dummyOcrList.get(i);
                    if (!TextUtils.isEmpty(vo.getDestStr())) continue;
                    // Same 150 ms budget as translateList, checked before each line's lookup.
                    if (System.currentTimeMillis() - startTime > 150) {
                        allTranslatedAuto = false;
                        break;
                    }
                    String source = vo.getSourceStr();
                    if (TextUtils.isEmpty(source)) continue;
                    ITranslationMemory.TmMatch tmFuzzy = translationMemory.findFuzzyMatch(source, sourceLang, targetLang);
                    if (tmFuzzy != null && tmFuzzy.isAcceptable()) {
                        vo.setDestStr(tmFuzzy.text);
                    } else {
                        allTranslatedAuto = false;
                    }
                }
                if (allTranslatedAuto) {
                    listener.onSuccess(new ListTranslateVO(dummyOcrList, sourceLang, targetLang), engineType, true);
                    return;
                }
            }

            // Because every line goes to the engine, fullyTranslated lets $3 restore glossary and
            // exact-memory lines over the engine's output and keep them out of write-back. Lines
            // filled from the cache or by fuzzy matches are not restored.
            TranslateListener listToRealListener = createCachingListener(listener, sourceLang, targetLang, dummyOcrList, fullyTranslated);
            if (recommendEnabled) {
                int recommendType = controlToUse.getType();
                listToRealListener = new MangoAnalyzerTranslator$4(this, recommendType, listToRealListener);
            }
            if (controlToUse.getType() == 2) {
                ListTranslateVO listVo = new ListTranslateVO(dummyOcrList, sourceLang, targetLang);
                // Same type 2 offline substitution as in translateList, using the same wrapped
                // listener.
                TranslateControl offlineControl = com.mg.translation.utils.TranslateUtils.findControl(context, sourceLang, targetLang, new ArrayList<>());
                if (offlineControl != null) {
                        offlineControl.translate(listVo, listToRealListener);
                        return;
                }
            }
            controlToUse.translate(new ListTranslateVO(dummyOcrList, sourceLang, targetLang), listToRealListener);
        } else {
            // A single line goes straight to the engine with $2, so its success carries a
            // BaseTranslateVO rather than a list.
            controlToUse.translate(new BaseTranslateVO(sourceStr, sourceLang, targetLang), cachingListener);
        }
    }

    /**
     * Wrap a TranslateListener so that translation results are automatically written to cache
     * and Translation Memory on success.
     *
     * @param delegate          the original listener from the caller
     * @param sourceLang        source language code
     * @param targetLang        target language code
     * @param originalList      ocr list passed to the engine
     * @param fullyTranslated   indices fully resolved from glossary/TM (skip caching for these)
     * @return a listener that writes to cache/TM then delegates
     */
    public TranslateListener createCachingListener(
            TranslateListener delegate, String sourceLang, String targetLang,
            List<OcrResultVO> originalList, Set<Integer> fullyTranslated) {
        // With no cache, no memory and nothing to restore, the caller's listener is returned
        // unwrapped.
        if (translationCache == null && translationMemory == null && (fullyTranslated == null || fullyTranslated.isEmpty())) {
            return delegate;
        }
        // Map of index → destStr for fully-translated elements
        final HashMap<Integer, String> cachedDestMap = new HashMap<>();
        // The snapshot is taken now, before the engine runs, so $3 can put these values back after
        // the engine has changed the elements. Indices past the list end are dropped.
        if (fullyTranslated != null && !fullyTranslated.isEmpty() && originalList != null) {
            for (Integer idx : fullyTranslated) {
                if (idx < originalList.size()) {
                    cachedDestMap.put(idx, originalList.get(idx).getDestStr());
                }
            }
        }
        // The same fullyTranslated set is $3's skip set, so restored elements are never written to
        // the cache or memory.
        return new MangoAnalyzerTranslator$3(this, originalList, cachedDestMap, fullyTranslated, sourceLang, targetLang, delegate);
    }

}
