/*
 * Runs screen-text OCR and text translation, choosing among local and server OCR engines and a
 * shared translator handle from the translation SDK. The OCR engines and the engine-type lists
 * come from saved preferences. A translation request checks the glossary first, then the
 * translation memory, then the result cache. Only lines still untranslated go to the SDK, through
 * translateBatch or a single translate call, and wrapWithCallback stores the new results back into
 * the cache and the memory. reloadTranslators swaps in a new reference-counted EngineHandle under
 * the instance lock, and the old handle closes once its last borrower calls releaseHandle.
 * getInstance creates one shared instance from the application context.
 */
package unnamed;

import com.mg.translation.utils.TranslateUtils;

import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.ocr.lib.NativeLib;
import com.mg.base.vo.PhoneUser;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.cache.ITranslationMemory;
import com.mg.translation.ocr.base.BaseOcrControl;
import com.mg.translation.ocr.base.IOcrControl;
import com.mg.translation.ocr.base.OcrFactory;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.translate.vo.TranslateListener;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.vo.CaptureVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.data.AccountRepository;
import com.pelvalix.translate.google.module.file.cache.TranslationCacheImpl;
import com.pelvalix.translate.google.module.file.cache.TranslationMemoryImpl;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;
import com.mg.translation.language.LanguageVO;

public final class TranslationManager {

    public final Context context;

    /**
     * Rebuilt by each reloadTranslators as a header row plus the free engines, then a header row
     * plus the VIP engines. It is volatile so that readers, which copy it to a local first, see a
     * complete list.
     */
    public volatile ArrayList<TranslateTypeVO> translateTypes;

    /**
     * A separate ArrayList copied from the same list in the same reload, so adding to or removing
     * from one list does not change the other.
     */
    public volatile ArrayList<TranslateTypeVO> translateTypesSnapshot;

    /**
     * The general OCR types 2, 9 and 11. findOcrType and indexOfOcrType search this list, and
     * comicOcrTypes appends it.
     */
    public ArrayList<OcrTypeVO> ocrTypes;

    /**
     * The same three type ids as ocrTypes, with alternate display names.
     */
    public ArrayList<OcrTypeVO> ocrTypesAlt;

    /**
     * Created from the saved "ocr_type" preference and used for every capture except flag 11.
     * findLanguageFromOcr also reads it.
     */
    public BaseOcrControl ocrTranslator;

    /**
     * Used by recognizeBitmap only when the capture flag is 11. Its type comes from the
     * "comic_ocr_type" preference.
     */
    public BaseOcrControl comicOcrTranslator;

    /**
     * Always created as type 10. recognizeBitmap uses it in place of a server engine when there is
     * no network or no logged-in user.
     */
    public BaseOcrControl fallbackOcrTranslator;

    public BaseOcrControl spareTranslator;

    /**
     * The handle that acquireHandle lends by default. reloadTranslators replaces it and reload
     * clears it. A null value makes text requests fail with getErrorMessage.
     */
    public volatile EngineHandle currentHandle;

    /**
     * A second handle that acquireHandle builds on demand when a request names a different engine
     * than currentHandle. Each reloadTranslators releases and clears it.
     */
    public volatile EngineHandle pendingTranslator;

    /**
     * The comic bubble type 15 at index 0, followed by the general types. findOcrType searches it
     * after ocrTypes.
     */
    public ArrayList<OcrTypeVO> comicOcrTypes;

    public ArrayList<OcrTypeVO> comicOcrTypesAlt;

    /**
     * Keyed by engine type, text and language pair. Requests read it only outside continuous mode.
     */
    public TranslationCacheImpl translationCache;

    /**
     * Consulted only while ready is true. A non-null translate result counts as a hit and is never
     * sent to the engine.
     */
    public GlossaryCache dictionaryTranslator;

    /**
     * Consulted only while loaded is true, and a findExactMatch result counts only when
     * contextMatch is set. wrapWithCallback stores each new aligned translation here.
     */
    public TranslationMemoryImpl termBaseTranslator;

    /**
     * Volatile so that the double-checked read in getInstance sees a fully built manager.
     */
    public static volatile TranslationManager instance;

    /**
     * When this flag is set before the singleton exists, getInstance starts one background
     * reloadTranslators right after construction. compareAndSet clears the flag, so each setting
     * triggers at most one late reload.
     */
    public static final AtomicBoolean lateReloadPending = new AtomicBoolean(false);

    /**
     * Rebuilds all four type lists, checks the saved OCR types, reloads the translator handle and
     * then creates the three OCR engines. The constructor and reload both call it, so each of them
     * also rebuilds the translator handle.
     */
    public final void initOcrTypes() {
        ocrTypes = new ArrayList<>();

        ocrTypes.add(new OcrTypeVO(2, context.getString(R.string.name_googe_str), context.getString(R.string.ocr_tips_1)));
        ocrTypes.add(new OcrTypeVO(9, context.getString(R.string.name_youdao_str), context.getString(R.string.ocr_tips_2), true));
        ocrTypes.add(new OcrTypeVO(11, context.getString(R.string.name_ai_str), context.getString(R.string.ocr_tips_6), true, true));

        ocrTypesAlt = new ArrayList<>();

        ocrTypesAlt.add(new OcrTypeVO(2, "G-极速识别引擎", context.getString(R.string.ocr_tips_1)));
        ocrTypesAlt.add(new OcrTypeVO(9, "Y-通用识别引擎", context.getString(R.string.ocr_tips_2), true));
        ocrTypesAlt.add(new OcrTypeVO(11, context.getString(R.string.name_ai_str_hw), context.getString(R.string.ocr_tips_6), true, true));

        comicOcrTypes = new ArrayList<>();

        // Added before addAll so that type 15 sits at index 0, ahead of the general types.
        comicOcrTypes.add(new OcrTypeVO(15, context.getString(R.string.name_comic_bubble_ocr), context.getString(R.string.ocr_tips_comic_bubble), false, false));

        comicOcrTypes.addAll(ocrTypes);

        comicOcrTypesAlt = new ArrayList<>();

        comicOcrTypesAlt.add(new OcrTypeVO(15, context.getString(R.string.name_comic_bubble_ocr), context.getString(R.string.ocr_tips_comic_bubble), false, false));

        comicOcrTypesAlt.addAll(ocrTypesAlt);

        // A saved value outside 2, 9, 10, 11 and 15 is replaced by 2 and written back. For
        // example, a stored 7 becomes 2 before the engine is created.
        final int ocrType = saveOcrTypeIfValid(MmkvUtils.getInstance(context).getInt("ocr_type", 2), 2, "ocr_type");

        // Runs before the OCR engines are created. A failure inside it only leaves currentHandle
        // null, so OCR setup still completes.
        reloadTranslators();

        ocrTranslator = OcrFactory.createOcr(context, ocrType);
        fallbackOcrTranslator = OcrFactory.createOcr(context, 10);
        // Same check as above with 15 as the default. A stored 7 here becomes 15 and is saved
        // under "comic_ocr_type".
        final int comicOcrType = saveOcrTypeIfValid(MmkvUtils.getInstance(context).getInt("comic_ocr_type", 15), 15, "comic_ocr_type");
        comicOcrTranslator = OcrFactory.createOcr(context, comicOcrType);
    }

    public TranslationManager(Context context) {
        // Holds the application context so that the long-lived singleton does not keep a caller's
        // Activity alive.
        this.context = context.getApplicationContext();
        // The result cache, the glossary and the translation memory are the ones
        // MangoAnalyzerTranslator holds, which the memory and glossary screens edit.
        MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(this.context);
        translationCache = translator.translationCache;
        dictionaryTranslator = translator.glossaryProvider;
        termBaseTranslator = translator.translationMemory;
        // initOcrTypes calls reloadTranslators, so constructing the manager already builds the
        // first translator handle.
        initOcrTypes();
    }

    /**
     * 关闭当前OCR引擎和翻译句柄后重新初始化。
     */
    public final void reload() {
        // Only the three OCR engines set up by initOcrTypes are closed here; initOcrTypes
        // recreates them at the end.
        IOcrControl ocr = ocrTranslator;
        if (ocr != null) {
            ocr.close();
        }
        IOcrControl comic = comicOcrTranslator;
        if (comic != null) {
            comic.close();
        }
        IOcrControl fallback = fallbackOcrTranslator;
        if (fallback != null) {
            fallback.close();
        }
        // currentHandle is cleared before closing so that acquireHandle stops lending this handle.
        // Unlike release, this closes the translator at once whatever activeCount is. It also sets
        // closing and closed, so tryAcquire refuses the handle and a later releaseHandle does not
        // close it a second time.
        EngineHandle handle = currentHandle;
        currentHandle = null;
        if (handle != null) {
            synchronized (handle) {
                handle.closing = true;
                if (!handle.closed) {
                    handle.closed = true;
                    try {
                        handle.translator.close();
                    } catch (RuntimeException ignored) {
                    }
                }
            }
        }
        // The reloadTranslators inside finds currentHandle already null, so it has no old handle
        // to release. It does still drop any pendingTranslator.
        initOcrTypes();
    }

    /**
     * The time of the last reload started by findLanguageOrReload, used to allow at most one such
     * reload every 10 seconds.
     */
    public volatile long lastReloadTime;

    /**
     * Synchronized on the instance, the same lock acquireHandle holds while it reads or replaces
     * pendingTranslator. Both handle fields therefore change together with respect to that method.
     */
    public final synchronized void reloadTranslators() {
        EngineHandle entry = currentHandle;

        final int savedId = MmkvUtils.getInstance(context).getInt("translate_type", 2);
        // Saved ids 3, 21, 22, 44, 47, 100, 38 to 42 and any negative value are treated as 2 and
        // written back. For example, a saved 40 becomes engineId 2 and the preference is
        // overwritten with 2.
        final int engineId = savedId == 3
                || savedId == 21
                || savedId == 22
                || savedId == 44
                || savedId == 47
                || savedId == 100
                || (savedId >= 38 && savedId <= 42)
                || savedId < 0
                ? 2 : savedId;
        if (engineId != savedId) {
            MmkvUtils.getInstance(context).putInt(engineId, "translate_type");
        }

        EngineHandle newHandle = null;
        // Until ServiceLocator is initialized, no handle is built and the type lists below come
        // out empty, so currentHandle becomes null.
        if (ServiceLocator.isInitialized()) {
            EngineAvailability availability = TranslatorRegistry.getAvailability(engineId);
            // The VIP flag is taken from the engine that was requested, before any fallback. The
            // lookup chain is the requested engine, then engine 2, then engine 8.
            boolean vip = availability.state == AvailabilityState.VIP_REQUIRED;
            if (!availability.isAvailable() && engineId != 2) {
                availability = TranslatorRegistry.getFallbackAvailability(2);
            }
            if (!availability.isAvailable()) {
                availability = TranslatorRegistry.getFallbackAvailability(8);
            }
            if (availability.isAvailable()) {
                final int usable = availability.engineType;
                // The preference is overwritten with the fallback engine only when the requested
                // engine was not blocked for VIP. A VIP engine the user picked therefore stays
                // saved even while engine 2 or 8 serves requests.
                if (!vip && usable != engineId) {
                    MmkvUtils.getInstance(context).putInt(usable, "translate_type");
                }
                // A failing createHandle is swallowed and the reload continues. The type lists are
                // still refreshed and currentHandle becomes null.
                try {
                    newHandle = createHandle(usable);
                } catch (RuntimeException error) {
                    newHandle = null;
                }
            } else {
                Objects.toString(availability.state);
            }
        }

        ArrayList<TranslateTypeVO> newTypes = new ArrayList<>();
        List<EngineInfo> infos = ServiceLocator.isInitialized() ? TranslatorRegistry.getEngineInfos() : new ArrayList<>();
        addTypeGroup(newTypes, infos, false);
        addTypeGroup(newTypes, infos, true);
        // Both lists are built from the same newTypes, so they match right after a reload.
        translateTypesSnapshot = new ArrayList<>(newTypes);
        translateTypes = newTypes;
        // The new handle is published before the old one is released. From here on, acquireHandle
        // lends only the new handle, and release closes the old one now if it is idle; otherwise
        // its last releaseHandle closes it.
        currentHandle = newHandle;
        if (entry != null) {
            entry.release();
        }
        // The pending handle was built for the previous state, so every reload drops it.
        // acquireHandle builds a fresh one when it is next needed.
        EngineHandle pending = pendingTranslator;
        pendingTranslator = null;
        if (pending != null) {
            pending.release();
        }

    }

    /**
     * Double-checked creation. The context only matters on the first call; later calls return the
     * existing instance and ignore their argument.
     */
    public static TranslationManager getInstance(Context context) {
        if (instance == null) {
            synchronized (TranslationManager.class) {
                if (instance == null) {
                    instance = new TranslationManager(context);
                    TranslationManager manager = instance;
                    // late update
                    if (lateReloadPending.compareAndSet(true, false)) {
                        // Runs on its own thread so that the caller of getInstance is not blocked
                        // by a second SDK load.
                        new Thread(manager::reloadTranslators, "translator-late-reload").start();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Checks run in a fixed order, and the first failure ends the call through ocrCallback:
     * missing channel gives -701, no engine gives -109, a VIP-only type without VIP gives -901,
     * and an unknown source language gives -100. After that, a server engine may be swapped for
     * the local fallback, subtitle or list captures may be moved to engine 2, and languages with
     * flag 9 may be moved to engine 9 before runOcr is called.
     */
    public final void recognizeBitmap(Bitmap bitmap, String srcLang, String destLang, CaptureVO captureVO, boolean isOnline, OcrCallback ocrCallback) {
        if (TextUtils.isEmpty(BaseUtils.getUmengChannel(context))) {
            ocrCallback.onFail(-701, context.getString(R.string.service_sign_error_str));
            return;
        }

        // A capture flag of 11 selects the comic engine. A null capture or any other flag uses the
        // general engine.
        BaseOcrControl ocrEng = captureVO != null && captureVO.getFlag() == 11 ?
                comicOcrTranslator : ocrTranslator;

        //is null
        if (ocrEng == null) {
            ocrCallback.onFail(-109, "translate error");
            return;
        }

        boolean isAiEngine = ocrEng.getType() == 11;

        boolean isVip = TranslateUtils.isVip(context);
        // The VIP flag comes from whatever entry findOcrType returns, including its fallback entry
        // for an unknown type. Type 11 skips this check.
        if (findOcrType(ocrEng.getType()).isVip() && !isAiEngine && !isVip) {
            ocrCallback.onFail(-901, String.format(context.getString(R.string.ocr_vip_expire_v4_tips), ocrEng.getName()));
            return;
        }

        //查找源语言
        LanguageVO lg = ocrEng.findLanguage(srcLang);
        if (lg == null) {
            ocrCallback.onFail(-100, "translate error");
            return;
        }

        // Every type other than 2, 10 and 15 counts as a server engine.
        boolean isServer = isServerEngine(ocrEng.getType());
        boolean isNetAv = TranslateUtils.isNetworkAvailable(context);
        boolean isLogin = AccountRepository.getInstance(context).getUser() != null;

        //判断网络情况
        if (isServer && (!isNetAv || !isLogin)) {
                // isServer already holds here, so net is always fallbackOcrTranslator. If that
                // field is null, the call continues down the normal path with the server engine.
                IOcrControl net = null;
                if (isServerEngine(ocrEng.getType())) {
                    net = fallbackOcrTranslator;
                }
                if (net != null) {
                    ocrEng.getType();
                    net.getType();
                    if (captureVO != null) {
                        // The capture flag is passed along only when a capture was given;
                        // otherwise the shorter constructor is used.
                        BaseOcrVO baseOcrVO = new BaseOcrVO(srcLang, destLang, bitmap, isOnline, captureVO.getFlag(), null);
                        runOcr(net, baseOcrVO, ocrCallback);
                        return;
                    } else {
                        BaseOcrVO baseOcrVO = new BaseOcrVO(srcLang, destLang, bitmap, isOnline);
                        runOcr(net, baseOcrVO, ocrCallback);
                        return;
                    }
                }
        }

        boolean isCapSubtitle = false;
        boolean isListCaption = false;
        if (captureVO != null) {
            isCapSubtitle = captureVO.getFlag() == 3;
            isListCaption = captureVO.getFlag() == 4;
        }

        // The capture flag is 3 for subtitle captures and 4 for list captures, and they cannot
        // both be set. Each one gets a tip naming the language in its own script, which travels
        // with the OCR request or is reported through onError.
        if (isListCaption || isCapSubtitle) {
            String tipMsg = null;
            if (isListCaption) {
                tipMsg = NativeLanguageNames.getDisplayName(context, lg) + " " + context.getString(R.string.auto_translate_no_support_str);
            }

            if (isCapSubtitle) {
                tipMsg = NativeLanguageNames.getDisplayName(context, lg) + " " + context.getString(R.string.subtitle_translate_no_support_str);
            }

            //有道和AI引擎改用谷歌OCR
            if (ocrEng.getType() == 9 || ocrEng.getType() == 11) {

                IOcrControl newOcr = null;
                if (ocrTypes != null && !ocrTypes.isEmpty()) {
                    IOcrControl googleOcr = OcrFactory.createOcr(context, 2);
                    if (googleOcr.getType() == 2) {

                        int i = googleOcr.getLanguages().indexOf(lg);

                        if (i != -1) {
                            LanguageVO lan = (LanguageVO) googleOcr.getLanguages().get(i);

                            if (lan != null) {
                                int t = lan.flag;
                                if (t == -1 || t == 2) {
                                    newOcr = googleOcr;
                                }
                            }
                        }
                    }
                }

                if (newOcr != null) {
                    //需要传递回去提示文字
                    BaseOcrVO baseOcrVO = new BaseOcrVO(srcLang, destLang, bitmap, isOnline, captureVO.getFlag(), tipMsg);
                    runOcr(newOcr, baseOcrVO, ocrCallback);
                    return;
                } else {
                    ocrCallback.onError(tipMsg);
                    return;
                }
            } else {
                //需要传递回去提示文字
                BaseOcrVO baseOcrVO = new BaseOcrVO(srcLang, destLang, bitmap, isOnline, captureVO.getFlag(), tipMsg);
                runOcr(ocrEng, baseOcrVO, ocrCallback);
                return;
            }
        }

        // A language with flag 9 is sent to a newly created engine 9 when the user is VIP. Without
        // VIP the capture fails with -901, and the message names that engine.
        if (lg.flag == 9 && ocrEng.getType() != 9) {
            if (TranslateUtils.isVip(context)) {
                IOcrControl newOcr = OcrFactory.createOcr(context, 9);
                int sFlow = 0;
                if (captureVO != null) {
                    sFlow = captureVO.getFlag();
                }
                BaseOcrVO baseOcrVO = new BaseOcrVO(srcLang, destLang, bitmap, isOnline, sFlow, null);
                runOcr(newOcr, baseOcrVO, ocrCallback);
                return;
            } else {
                ocrCallback.onFail(-901, String.format(context.getString(R.string.ocr_vip_expire_v4_tips), context.getString(R.string.name_youdao_str)));
                return;
            }
        }

        // A request without a capture passes flag 0.
        BaseOcrVO baseOcrVO = new BaseOcrVO(srcLang, destLang, bitmap, isOnline, captureVO != null ? captureVO.getFlag() : 0, null);
        runOcr(ocrEng, baseOcrVO, ocrCallback);
    }

    /**
     * A non-empty text passes through the glossary, the memory and the cache as a whole. A text
     * with several lines takes the per-line path ending in translateBatch. A single line is sent
     * with one translate call on a borrowed handle.
     */
    public final void translateText(String source, String srcLang, String destLang, boolean continuous, TranslateListener translateListener) {
        int eng = resolveEngineType(continuous);
        // resolveEngineType returns -1 only in continuous mode when no provider is available.
        if (eng == -1) {
            translateListener.onFail(-304, context.getString(R.string.translation_result_error));
            return;
        }

        // Only non-empty text is reported and timed, so an empty request sends no start event.
        if (!TextUtils.isEmpty(source)){
            reportStart(source.length(), "text");
            final long tm0 = System.nanoTime();
            translateListener = new TimedTranslateListener(this, "text", source.length(), tm0, translateListener);
        }

        TranslateListener mn = translateListener;

        // Empty or null text succeeds immediately with engine 0 and isCache false, before the
        // channel check.
        if (TextUtils.isEmpty(source)) {
            mn.onSuccess(newTextVo(source, srcLang, destLang), 0, false);
            return;
        }

        if (TextUtils.isEmpty(BaseUtils.getUmengChannel(context))) {
            mn.onFail(-701, context.getString(R.string.service_sign_error_str));
            return;
        }

        // All lookups and the engine request use the normalized text. The "***" result below still
        // builds its VO from the original source.
        final String normalized = source != null ? TextNormalizer.normalize(source) : source;
        // Text that normalizes to "***", ignoring surrounding spaces, is returned as "***" without
        // any lookup or engine call.
        if (normalized != null && normalized.trim().equals("***")) {
            BaseTranslateVO baseTranslateVO = newTextVo(source, srcLang, destLang);
            baseTranslateVO.setTranslateResult("***");
            mn.onSuccess(baseTranslateVO, 0, false);
            return;
        }

        // A glossary hit on the whole text wins over the memory and the cache. It is reported with
        // eng and isCache false.
        if (dictionaryTranslator != null && dictionaryTranslator.ready) {
            String merged = dictionaryTranslator.translate(normalized, srcLang, destLang);
            if (merged != null) {
                BaseTranslateVO baseTranslateVO = newTextVo(normalized, srcLang, destLang);
                baseTranslateVO.setTranslateResult(merged);
                mn.onSuccess(baseTranslateVO, eng, false);
                return;
            }
        }

        if (termBaseTranslator != null && termBaseTranslator.loaded) {
            ITranslationMemory.TmMatch termEntry = termBaseTranslator.findExactMatch(normalized, srcLang, destLang);
            if (termEntry != null && termEntry.contextMatch) {
                BaseTranslateVO baseTranslateVO = newTextVo(normalized, srcLang, destLang);
                baseTranslateVO.setTranslateResult(termEntry.text);
                mn.onSuccess(baseTranslateVO, eng, false);
                return;
            }
        }

        //查询翻译缓存
        if (!continuous && translationCache != null) {
            String cached = translationCache.getCached(eng, normalized, srcLang, destLang);
            if (cached != null) {
                BaseTranslateVO baseTranslateVO = newTextVo(normalized, srcLang, destLang);
                baseTranslateVO.setTranslateResult(TextJoinUtils.replaceTrimmed(normalized, cached));
                mn.onSuccess(baseTranslateVO, eng, false);
                return;
            }
        }

        TranslateListenerWrapper2 em = new TranslateListenerWrapper2(this, normalized, continuous, srcLang, destLang, eng, mn);

        // String.split drops trailing empty pieces. For example, "Hi\nBye" gives two lines, while
        // "Hi\n" gives one line and takes the single-line path.
        String[] arLines = normalized.split("\n");
        if (arLines.length > 1) {
            ArrayList<OcrResultVO> dataArray = new ArrayList<>();
            for (String line : arLines) {
                OcrResultVO ocrResultVO = new OcrResultVO();
                ocrResultVO.setSourceStr(line);
                dataArray.add(ocrResultVO);
            }

            //已填充的索引集合
            HashSet<Integer> filledIndices = new HashSet<>();

            //先检查辞书：全部命中则直接返回
            if (dictionaryTranslator != null && dictionaryTranslator.ready) {
                boolean allDetect = true;
                for (int i = 0; i < dataArray.size(); i++) {
                    OcrResultVO ocrDs = dataArray.get(i);
                    String lineStr = ocrDs.getSourceStr();
                    if (TextUtils.isEmpty(lineStr)) {
                        continue;
                    }
                    String dictLine = dictionaryTranslator.translate(lineStr, srcLang, destLang);
                    if (dictLine != null) {
                        dataArray.get(i).setDestStr(dictLine);
                        filledIndices.add(i);
                    } else {
                        allDetect = false;
                    }
                }
                if (allDetect) {
                    em.onSuccess(newListVo(srcLang, destLang, dataArray), eng, true);
                    return;
                }
            }

            //再检查术语库：命中则填充
            if (termBaseTranslator != null && termBaseTranslator.loaded) {
                for (int i = 0; i < dataArray.size(); i++) {
                    if (filledIndices.contains(i)) continue;
                    OcrResultVO ocrDs = dataArray.get(i);
                    String lineStr = ocrDs.getSourceStr();
                    if (TextUtils.isEmpty(lineStr) || !TextUtils.isEmpty(ocrDs.getDestStr())) continue;
                    ITranslationMemory.TmMatch termEntry = termBaseTranslator.findExactMatch(lineStr, srcLang, destLang);
                    if (termEntry != null && termEntry.contextMatch) {
                        ocrDs.setDestStr(termEntry.text);
                        filledIndices.add(i);
                    }
                }
            }

            //再检查翻译缓存：全部命中则直接返回
            if (!continuous && translationCache != null) {
                boolean allCached = true;
                for (int i = 0; i < dataArray.size(); i++) {
                    if (filledIndices.contains(i)) continue;
                    OcrResultVO ocrDs = dataArray.get(i);
                    String lineStr = ocrDs.getSourceStr();
                    if (TextUtils.isEmpty(lineStr)) continue;
                    if (!TextUtils.isEmpty(ocrDs.getDestStr())) continue;
                    String cachedLine = translationCache.getCached(eng, lineStr, srcLang, destLang);
                    if (cachedLine != null) {
                        ocrDs.setDestStr(TextJoinUtils.replaceTrimmed(lineStr, cachedLine));
                    } else {
                        allCached = false;
                    }
                }
                if (allCached) {
                    mn.onSuccess(newListVo(srcLang, destLang, dataArray), eng, true);
                    return;
                }
            }

            // translateBatch sends every line that has source text, including lines already
            // filled. The wrapper then puts the glossary and memory results back from its
            // snapshot, while cache-filled lines take the engine's new text.
            translateBatch(dataArray, srcLang, destLang, eng, continuous,
                    wrapWithCallback(mn, srcLang, destLang, eng, dataArray, filledIndices, !continuous));
            return;
        }

        // Borrows the handle for eng, which may be the pending handle or, when that cannot be
        // built, the current one.
        EngineHandle held = acquireHandle(eng);
        if (held == null) {
            em.onFail(-1, getErrorMessage());
            return;
        }
        // Shared with TranslateCallback4 so that whichever path finishes first releases the
        // borrow, and only once.
        final AtomicBoolean released = new AtomicBoolean(false);
        try {
            held.translator.translate(new TranslationRequest(normalized, srcLang, destLang,
                    continuous ? RequestMode.CONTINUOUS : RequestMode.STANDARD),
                    new TranslateCallback4(this, normalized, srcLang,
                            destLang, em, held, released));
        } catch (RuntimeException error) {
            releaseHandle(held, released);
            em.onFail(-1, getErrorMessage());
        }
    }

    /**
     * Uses the same glossary, memory and cache order as translateText, but only the lines left
     * unfilled are sent to the engine. Source strings in the caller's list are normalized in
     * place, and every outcome passes through ni, except the early -304.
     */
    public final void translateOcrList(String srcLang, String destLang, List<OcrResultVO> dataArray, boolean continuous, TranslateListener translateListener) {
        int eng = resolveEngineType(continuous);
        if (eng == -1) {
            translateListener.onFail(-304, context.getString(R.string.translation_result_error));
            return;
        }

        // The reported size sums the source lengths before normalization and skips null items and
        // null text.
        int size = 0;
        if (dataArray != null) {
            for(OcrResultVO ocrResultVO : dataArray) {
                if (ocrResultVO != null) {
                    String lxt = ocrResultVO.getSourceStr();
                    if (lxt != null) size+=lxt.length();
                }
            }

        }
        reportStart(size, "ocr");
        final long tm0 = System.nanoTime();
        TimedTranslateListener ni = new TimedTranslateListener(
                this, "ocr", size, tm0, translateListener);
        if (TextUtils.isEmpty(BaseUtils.getUmengChannel(context))) {
            // The three-argument onFail with false is used here, while the other failures come
            // from the engine path.
            ni.onFail(-701, context.getString(R.string.service_sign_error_str), false);
            return;
        }

        //对OCR结果文本进行归一化
        if (dataArray != null) {
            for (OcrResultVO ocr : dataArray) {
                String raw = ocr.getSourceStr();
                if (!TextUtils.isEmpty(raw)) {
                    ocr.setSourceStr(TextNormalizer.normalize(raw));
                }
            }
        }

        //已填充的索引集合
        HashSet<Integer> filledIndices = new HashSet<>();

        if (dictionaryTranslator != null && dictionaryTranslator.ready) {}
        if (dataArray != null) {
            dataArray.size();
        }
        if (dictionaryTranslator != null && dictionaryTranslator.ready &&
                dataArray != null && !dataArray.isEmpty()) {
            boolean allDetected = true;
            for (int i = 0; i < dataArray.size(); i++) {
                OcrResultVO ocr = dataArray.get(i);
                String ltxt = ocr.getSourceStr();
                if (TextUtils.isEmpty(ltxt)) continue;
                String dictLine = dictionaryTranslator.translate(ltxt, srcLang, destLang);
                if (dictLine != null) {
                    ocr.setDestStr(dictLine);
                    filledIndices.add(i);
                } else {
                    allDetected = false;
                }
            }
            if (allDetected) {
                ni.onSuccess(newListVo(srcLang, destLang, dataArray), eng, true);
                return;
            }
        }

        //再检查术语库
        if (termBaseTranslator != null && termBaseTranslator.loaded &&
                dataArray != null && !dataArray.isEmpty()) {
            for (int i = 0; i < dataArray.size(); i++) {
                OcrResultVO ocr = dataArray.get(i);
                String ltxt = ocr.getSourceStr();
                if (TextUtils.isEmpty(ltxt) || filledIndices.contains(i)) continue;
                ITranslationMemory.TmMatch dataV = termBaseTranslator.findExactMatch(ltxt, srcLang, destLang);
                if (dataV != null && dataV.contextMatch) {
                    ocr.setDestStr(dataV.text);
                    filledIndices.add(i);
                }
            }
        }

        //再检查翻译缓存（跳过已填充索引）
        if (!continuous && translationCache != null &&
                dataArray != null && !dataArray.isEmpty()) {
            boolean allCached = true;
            for (int i = 0; i < dataArray.size(); i++) {
                OcrResultVO ocr = dataArray.get(i);
                String ltxt = ocr.getSourceStr();
                if (TextUtils.isEmpty(ltxt) || filledIndices.contains(i)) continue;
                if (!TextUtils.isEmpty(ocr.getDestStr())) continue; // 辞书/术语库已填充
                String cached = translationCache.getCached(eng, ltxt, srcLang, destLang);
                if (cached != null) {
                    ocr.setDestStr(TextJoinUtils.replaceTrimmed(ltxt, cached));
                } else {
                    allCached = false;
                }
            }
            if (allCached) {
                ni.onSuccess(newListVo(srcLang, destLang, dataArray), eng, true);
                return;
            }
        }

        //构建待翻译子集：仅包含未填充的
        List<OcrResultVO> actualToTranslate = new ArrayList<>();
        if (dataArray != null) {
            for (OcrResultVO ocr : dataArray) {
                if (ocr != null && !TextUtils.isEmpty(ocr.getSourceStr()) &&
                        TextUtils.isEmpty(ocr.getDestStr())) {
                    actualToTranslate.add(ocr);
                }
            }
        }
        if (dataArray != null && !dataArray.isEmpty() && actualToTranslate.isEmpty()) {
            // 全部已填充，直接返回
            ni.onSuccess(newListVo(srcLang, destLang, dataArray), eng, true);
            return;
        }

        //部分已填充时只发送未填充的
        boolean useFilterWrapper = dataArray != null && !actualToTranslate.isEmpty()
                && actualToTranslate.size() < dataArray.size();
        if (useFilterWrapper) {
            actualToTranslate.size();
            dataArray.size();
        }
        TranslateListener lVar = useFilterWrapper
                ? new TranslateListenerWrapper(this, dataArray, srcLang, destLang, ni)
                : ni;

        //发送实际待翻译的列表
        List<OcrResultVO> bmk = useFilterWrapper ? actualToTranslate : dataArray;

        // filledIndices holds positions in dataArray, not in the shorter list being sent, so the
        // filtered path passes an empty set.
        translateBatch(bmk, srcLang, destLang, eng, continuous,
                wrapWithCallback(lVar, srcLang, destLang, eng, bmk,
                        useFilterWrapper ? Collections.<Integer>emptySet() : filledIndices, !continuous));
    }

    /**
     * If the current handle is null or already serves eng, the method keeps retrying tryAcquire on
     * whatever currentHandle holds. A reload can swap the handle between the read and the acquire,
     * and the retry picks up the new one. Other engines use pendingTranslator, rebuilt under the
     * instance lock when it is missing, serves another engine, or is closing. If that build fails,
     * the method falls back to borrowing the current handle.
     */
    public final EngineHandle acquireHandle(int eng) {
        EngineHandle stable = currentHandle;
        if (stable == null || stable.engineType == eng) {
            EngineHandle current;
            do {
                current = currentHandle;
                if (current == null) return null;
            } while (!current.tryAcquire());
            return current;
        }
        while (true) {
            EngineHandle alternate;
            synchronized (this) {
                alternate = pendingTranslator;
                if (alternate == null || alternate.engineType != eng
                        || alternate.closing || alternate.closed) {
                    if (alternate != null) {
                        alternate.release();
                    }
                    try {
                        pendingTranslator = createHandle(eng);
                    } catch (RuntimeException error) {
                        pendingTranslator = null;
                    }
                    alternate = pendingTranslator;
                }
            }
            if (alternate == null) {
                EngineHandle fb;
                do {
                    fb = currentHandle;
                    if (fb == null) return null;
                } while (!fb.tryAcquire());
                return fb;
            }
            // Fails when another thread released this pending handle after the lock was dropped;
            // the loop then builds or reads a fresh one.
            if (alternate.tryAcquire()) {
                return alternate;
            }
        }
    }

    /**
     * Returns one borrow from acquireHandle. The released flag makes repeated calls for the same
     * borrow do nothing. The count never drops below 0, and a handle already marked closing is
     * closed by its last borrower.
     */
    public static void releaseHandle(EngineHandle held, AtomicBoolean released) {
        if (released.compareAndSet(false,true)) {
            synchronized (held) {
                int count = held.activeCount;
                if (count > 0) {
                    count--;
                    held.activeCount = count;
                }
                if (held.closing && count == 0 && !held.closed) {
                    //最后一个借用者释放时关闭
                    held.closed = true;
                    try {
                        held.translator.close();
                    } catch (RuntimeException ignored) {
                    }
                }
            }
        }
    }

    /**
     * Every VO built here and in newListVo carries the current credit overrides.
     */
    public static BaseTranslateVO newTextVo(String source, String srcLang, String destLang) {
        BaseTranslateVO vo = new BaseTranslateVO(source, srcLang, destLang);
        applyCreditsOverrides(vo);
        return vo;
    }

    /**
     * The token is set only when it is non-empty, and the settlement flag only when it is
     * Boolean.TRUE. Otherwise the VO is left as constructed.
     */
    public static BaseTranslateVO applyCreditsOverrides(BaseTranslateVO vo) {
        String token = CreditsOverrides.grantTokenOverride.get();
        if (!TextUtils.isEmpty(token)) {
            vo.setCreditsGrantTokenOverride(token);
        }
        if (Boolean.TRUE.equals(CreditsOverrides.parentSettlementOverride.get())) {
            vo.setCreditsParentSettlementOverride(true);
        }
        return vo;
    }

    public static ListTranslateVO newListVo(String srcLang, String destLang,
                                            List dataArray) {
        ListTranslateVO vo = new ListTranslateVO(dataArray, srcLang, destLang);
        applyCreditsOverrides(vo);
        return vo;
    }

    /**
     * The SDK is loaded and the translator acquired under the TranslatorRegistry class lock, the
     * same lock resolveTypeFallback uses. An unknown or disabled code, or canLoad returning false,
     * ends in throwIllegal. reloadTranslators and acquireHandle treat a RuntimeException from here
     * as having no handle.
     */
    public static EngineHandle createHandle(int eng) {
        SdkTranslator session;
        synchronized (TranslatorRegistry.class) {
            TranslatorRegistry.ensureLoaded();
            ApiConstants code = ApiConstants.fromCode(eng);
            session = code == null || code.isDisabled()
                    || !TranslatorRegistry.canLoad(eng)
                    ? null : TranslatorRegistry.acquireTranslator(eng);
        }

        if (session != null) {
            try {
                ArrayList<LanguageVO> languages = new ArrayList<>();
                for (EngineLanguageInfo info : TranslatorRegistry.getLanguageInfos(eng)) {
                    LanguageVO language = toLanguageEntry(info);
                    if (language != null) languages.add(language);
                }
                return new EngineHandle(eng, session, languages);
            } catch (RuntimeException error) {
                session.close();
                throw error;
            }
        }
        CryptoHelper.throwIllegal("Translation SDK returned no translator");
        return null;
    }

    /**
     * Returns null for a null info or an empty code; createHandle drops those. The entry is keyed
     * by the language key (name) with the engine's code, the native name is its alias and the
     * engine's label goes to extra: the suffix is appended to it, e.g. name "English" with suffix
     * "US" gives "English (US)". The label is looked up by the trimmed key, as some engines key
     * "Basque " and "Esperanto " with a trailing space.
     */
    public static LanguageVO toLanguageEntry(EngineLanguageInfo info) {
        if (info == null) return null;
        String sfx = info.suffix;
        String code = info.code;
        if (TextUtils.isEmpty(code)) return null;
        LanguageVO language = new LanguageVO(
                code, LanguageMap.getLanguageId(code.trim()), info.id);
        String nativeName = info.nativeName;
        language.alias = TextNormalizer.normalize(nativeName);
        String name = info.name;
        if (!TextUtils.isEmpty(sfx)) {
            name = name + " (" + sfx + ")";
        }
        language.extra = name;
        return language;
    }

    /**
     * A VIP error maps to -801 whatever its code. A code of 0 maps to -1, and any other code
     * passes through; for example, 3001 stays 3001.
     */
    public static int toErrorCode(TranslateError error) {
        if (error.vipRequired) return -801;
        int code = error.code;
        return code == 0 ? -1 : code;
    }

    /**
     * Entries keep the order of engines. The header row is added only when at least one engine
     * matches, so a list with no VIP engines has no VIP header at all.
     */
    public final void addTypeGroup(ArrayList<TranslateTypeVO> target, List<EngineInfo> engines,
                                   boolean targetPremium) {
        ArrayList<TranslateTypeVO> group = new ArrayList<>();
        int premiumFlag = targetPremium ? 1 : 0;
        for (EngineInfo info : engines) {
            if (info == null || info.vip != targetPremium) continue;
            TranslateTypeVO vo = new TranslateTypeVO(
                    info.engineType, info.name, info.order, info.vip, premiumFlag);
            vo.setDescription(info.description);
            vo.setAi(info.ai);
            vo.setSlow(info.slow);
            group.add(vo);
        }
        if (group.isEmpty()) return;
        int labelRes = targetPremium
                ? R.string.translate_category_ai_vip : R.string.translate_category_free;
        target.add(TranslateTypeVO.createHeader(context.getString(labelRes), premiumFlag));
        target.addAll(group);
    }

    /**
     * Returns ni unchanged when there is nothing to restore and nowhere to store results. The
     * snapshot of the filled lines' dest strings is taken now, because translateBatch overwrites
     * those strings before onSuccess runs.
     */
    public final TranslateListener wrapWithCallback(TranslateListener ni,
                                                    String srcLang, String destLang, int eng,
                                                    List<OcrResultVO> dataArray,
                                                    Set<Integer> filledIndices, boolean allowCache) {
        if (!(allowCache && translationCache != null || termBaseTranslator != null
                || filledIndices != null && !filledIndices.isEmpty())) {
            return ni;
        }
        final HashMap<Integer, String> fixedSkipMap = new HashMap<>();
        if (filledIndices != null && !filledIndices.isEmpty() && dataArray != null) {
            for (Integer index : filledIndices) {
                int position = index;
                if (position < dataArray.size()) {
                    fixedSkipMap.put(index, dataArray.get(position).getDestStr());
                }
            }
        }
        return new TranslateListener() {
            @Override
            public void onSuccess(BaseTranslateVO baseTranslateVO, int engineType, boolean isCache) {
                boolean isList = baseTranslateVO instanceof ListTranslateVO;
                // Only a list result whose batch status is UNALIGNED counts as unaligned.
                // Unaligned results are still delivered, but nothing from them is stored.
                boolean aligned = !(isList
                        && ((ListTranslateVO) baseTranslateVO).getBatchStatus() == BatchResult.BatchStatus.UNALIGNED);

                if (dataArray != null) {
                    //恢复已填充的结果
                    for (Map.Entry<Integer, String> entry : fixedSkipMap.entrySet()) {
                        int position = entry.getKey();
                        if (position < dataArray.size()) {
                            dataArray.get(position).setDestStr(entry.getValue());
                        }
                    }

                    // The list inside the VO gets the same restore, so callers reading either list
                    // see the glossary and memory results.
                    if (isList) {
                        List<OcrResultVO> resultList = ((ListTranslateVO) baseTranslateVO).getOcrResultVOList();
                        if (resultList != null) {
                            for (Map.Entry<Integer, String> entry : fixedSkipMap.entrySet()) {
                                int position = entry.getKey();
                                if (position < resultList.size()) {
                                    resultList.get(position).setDestStr(entry.getValue());
                                }
                            }
                        }
                    }

                    // New results are cached under the engine type chosen by resolveTypeFallback,
                    // which can differ from the requested eng.
                    int fallbackType = resolveTypeFallback(eng, engineType);
                    for (int i = 0; i < dataArray.size(); i++) {
                        OcrResultVO ocrDs = dataArray.get(i);
                        String src = ocrDs.getSourceStr();
                        String dest = ocrDs.getDestStr();
                        if (filledIndices != null && filledIndices.contains(i)) continue;
                        if (TextUtils.isEmpty(dest)) continue;
                        // Lines whose output equals their input, ignoring surrounding spaces, are
                        // not stored. For example, "OK" translated as " OK" is skipped.
                        if (dest.trim().equals(src != null ? src.trim() : "")) continue;
                        if (aligned && allowCache && translationCache != null &&
                                !TextUtils.isEmpty(src)) {
                            translationCache.putCached(fallbackType, src, dest, srcLang, destLang);
                        }
                        if (aligned && termBaseTranslator != null
                                && !TextUtils.isEmpty(src)) {
                            termBaseTranslator.storeEntry(src, dest, srcLang, destLang);
                        }
                    }
                }
                ni.onSuccess(baseTranslateVO, engineType, isCache);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ni.onFail(errorCode, errorMsg);
            }

            @Override
            public void onFail(int errorCode, String errorMsg, boolean vipRequired) {
                ni.onFail(errorCode, errorMsg, vipRequired);
            }
        };
    }

    /**
     * Returns the reported engine type only when it is positive, differs from the requested one,
     * and the registry marks the requested engine as ai. For example, a request for 5 answered by
     * 7 gives 7 when engine 5 is ai, and 5 otherwise. Any registry error keeps the requested type.
     */
    public static int resolveTypeFallback(int requestedType, int engineType) {
        if (engineType <= 0 || engineType == requestedType) return requestedType;
        boolean compatible;
        try {
            EngineInfo info;
            synchronized (TranslatorRegistry.class) {
                TranslatorRegistry.ensureLoaded();
                ApiConstants code = ApiConstants.fromCode(requestedType);
                info = code == null ? null : TranslatorRegistry.getEngineInfo(code);
            }
            if (info == null) {
                return requestedType;
            }
            compatible = info.ai;
        } catch (Throwable error) {
            error.getMessage();
            return requestedType;
        }
        if (compatible) {
            return engineType;
        }

        return requestedType;
    }

    /**
     * A null engine returns without calling msc. Usage recording is queued on the reporter's
     * executor with today's ISO date, and any failure there is ignored so OCR still runs. Local
     * engines recognize directly. Server engines go through OcrResultCallback, which gets 5030 at
     * once when there is no user or user id, and otherwise waits for the "use" request.
     */
    public final void runOcr(IOcrControl ocrEng, BaseOcrVO baseOcrVO, OcrCallback msc) {
        if (ocrEng == null) return;
        final OcrCallbackWrapper wrapper = new OcrCallbackWrapper(msc);
        try {
            ClientEventReporter recorder = ClientEventReporter.getInstance(context);
            String today = LocalDate.now().toString();
            recorder.executor.execute(new UsageRecordTask(recorder, today, (byte) 4));
        } catch (RuntimeException ignored) {
        }
        if (!isServerEngine(ocrEng.getType())) {
            ocrEng.recognize(baseOcrVO, wrapper);
            return;
        }
        OcrResultCallback callback = new OcrResultCallback(ocrEng, baseOcrVO, wrapper);
        PhoneUser user = AccountRepository.getInstance(context).getUser();
        if (user == null || user.getUserId() == null) {
            callback.onResult(5030);
        } else {
            ResultCallbackQueue.INSTANCE.requestWithCallback(context, "use", callback);
        }
    }

    /**
     * Outside continuous mode, the current engine is returned even when the registry reports it as
     * unavailable. In continuous mode, an unavailable engine is replaced by the first available
     * provider id, or by -1 when none is available.
     */
    public final int resolveEngineType(boolean continuous) {
        int eng = getCurrentEngine();
        if (continuous && !TranslatorRegistry.isAvailable(eng)) {
            eng = -1;
            for (int candidate : ProviderAvailability.getProviderIds()) {
                if (TranslatorRegistry.isAvailable(candidate)) {
                    return candidate;
                }
            }
        }
        return eng;
    }

    public final void reportStart(int charCount, String reqType) {
        Bundle params = new Bundle();
        params.putString("mode", reqType);
        // This logs getCurrentEngine, which can differ from the engine resolveEngineType chose for
        // the request.
        params.putString("engine", String.valueOf(getCurrentEngine()));
        params.putInt("char_count", charCount);
        AnalyticsLogger.logEvent(params, "translate.start");
    }

    // 2、10、15之外的引擎需要登录并扣点
    public static boolean isServerEngine(int engineType) {
        return engineType != 2
                && engineType != 10
                && engineType != 15;
    }

    /**
     * A reference-counted wrapper for one SDK translator. activeCount, closing and closed are read
     * and written only while holding this handle's monitor, in tryAcquire, release, releaseHandle
     * and reload. The language list is an unmodifiable copy taken at creation.
     */
    public static final class EngineHandle {
        public int activeCount;

        public boolean closing;

        public boolean closed;

        public final int engineType;

        public final SdkTranslator translator;

        public final List<LanguageVO> languages;

        public EngineHandle(int engineType, SdkTranslator translator,
                            ArrayList<LanguageVO> languages) {
            this.engineType = engineType;
            this.translator = translator;
            this.languages = Collections.unmodifiableList(new ArrayList<>(languages));
        }

        /**
         * Once closing is set, the handle lends to no new borrowers, while existing borrowers keep
         * using it.
         */
        public final boolean tryAcquire() {
            synchronized (this) {
                if (closing || closed) return false;
                activeCount++;
            }
            return true;
        }

        /**
         * The owner's release, called when reloadTranslators or acquireHandle drops this handle.
         * It does not change activeCount; it marks the handle closing and closes it now only if no
         * borrower holds it.
         */
        public final synchronized void release() {
            closing = true;
            if (activeCount == 0 && !closed) {
                closed = true;
                try {
                    translator.close();
                } catch (RuntimeException ignored) {
                }
            }
        }
    }

    /**
     * Accepts 2, 9, 10, 11 and 15. Any other value is replaced by defaultType, and that default is
     * saved under key.
     */
    public final int saveOcrTypeIfValid(int savedType, int defaultType, String key) {
        int result;
        if (savedType == 2 || savedType == 9 || savedType == 11 || savedType == 10
                || savedType == 15) {
            result = savedType;
        } else {
            MmkvUtils.getInstance(context).putInt(
                    defaultType, key);
            result = defaultType;
        }
        return result;
    }

    /**
     * The install-incomplete message appears only when the native library reports a failed load.
     * If that check throws, the generic error message is returned instead.
     */
    public final String getErrorMessage() {
        Pattern pattern = ErrorMessageFormatter.NETWORK_ERROR_PATTERN;
        boolean incomplete = false;
        try {
            incomplete = !NativeLib.getInstance().isLoadSuccess();
        } catch (Throwable ignored) {
        }
        if (incomplete) {
            return context.getString(R.string.install_incomplete_reinstall);
        }
        return context.getString(R.string.translate_error_str);
    }

    public final LanguageVO findLanguageFromOcr(String lgAloneType) {
        // Only the general engine is searched, even for comic captures.
        return ocrTranslator.findLanguage(lgAloneType);
    }

    /**
     * findLanguageInCurrent returns null only when there is no handle or its language list is
     * empty, and only then is a reload tried. Reloads are throttled: a call 4 seconds after the
     * last one returns null without reloading.
     */
    public final LanguageVO findLanguageOrReload(String lgw) {
        LanguageVO ingl = findLanguageInCurrent(lgw);
        if (ingl == null) {
            EngineHandle entry = currentHandle;
            boolean missingAvailableLanguages = entry == null || entry.languages.isEmpty();
            if (!missingAvailableLanguages) {
                return ingl;
            }
            long now = System.currentTimeMillis();
            if (now - lastReloadTime < 10000L) return null;
            lastReloadTime = now;
            reloadTranslators();
            return findLanguageInCurrent(lgw);
        }
        return ingl;
    }

    /**
     * An unknown type gives 0. Type 15 next looks for type 10, which is not among the types
     * initOcrTypes puts in ocrTypes, so with those lists it also ends at 0.
     */
    public final int indexOfOcrType(int ocrType) {
        if (ocrTypes != null && !ocrTypes.isEmpty()) {
            OcrTypeVO ocrType1 = new OcrTypeVO(ocrType, "");
            int i = ocrTypes.indexOf(ocrType1);
            if (i != -1) {
                return i;
            } else if (ocrType == 15) {
                int index = ocrTypes.indexOf(new OcrTypeVO(10, ""));

                if (index != -1) {
                    return index;
                }
            }
        }

        return 0;
    }

    /**
     * Searches ocrTypes, then comicOcrTypes (which adds type 15), then type 10, and finally
     * returns the first general entry. With the lists built by initOcrTypes, 15 finds the comic
     * entry and 10 falls through to the first entry, type 2. Returns null only when ocrTypes is
     * null or empty.
     */
    public final OcrTypeVO findOcrType(int ocrType) {
        if (ocrTypes != null && !ocrTypes.isEmpty()) {
            OcrTypeVO ocrType1 = new OcrTypeVO(ocrType, "");
            int i = ocrTypes.indexOf(ocrType1);

            if (i != -1) {
                return ocrTypes.get(i);
            } else {
                if (this.comicOcrTypes != null) {
                    i = comicOcrTypes.indexOf(ocrType1);
                    if (i != -1) {
                        return this.comicOcrTypes.get(i);
                    }
                }
                i = ocrTypes.indexOf(new OcrTypeVO(10, ""));

                if (i != -1) {
                    return ocrTypes.get(i);
                }
            }

            return ocrTypes.get(0);
        } else {
            return null;
        }
    }

    /**
     * Uses the same search order and fallbacks as findOcrType.
     */
    public final OcrTypeVO findComicOcrType(int ocrType) {
        if (ocrTypes != null && !ocrTypes.isEmpty()) {
            OcrTypeVO ocrType1 = new OcrTypeVO(ocrType, "");
            int i = ocrTypes.indexOf(ocrType1);

            if (i != -1) {
                return ocrTypes.get(i);
            } else {
                if (this.comicOcrTypes != null) {
                    i = comicOcrTypes.indexOf(ocrType1);
                    if (i != -1) {
                        return this.comicOcrTypes.get(i);
                    }
                }
                i = ocrTypes.indexOf(new OcrTypeVO(10, ""));

                if (i != -1) {
                    return ocrTypes.get(i);
                }
            }

            return ocrTypes.get(0);
        } else {
            return null;
        }
    }

    public final int indexOfLanguage(String lgAloneType) {
        // Searches a fresh copy of the current language list and relies on LanguageVO equality. It
        // gives -1 when the language is absent or no handle exists.
        return getLanguageList().indexOf(new LanguageVO(lgAloneType, 0, ""));
    }

    /**
     * The index counts the header rows. An unknown type gives 0, which is a header row whenever
     * the list is non-empty, because addTypeGroup adds the header before its entries.
     */
    public final int indexOfTranslateType(int translateType) {
        ArrayList<TranslateTypeVO> types = translateTypes;
        if (types != null && !types.isEmpty()) {
            int i = types.indexOf(new TranslateTypeVO(translateType, "", -1));

            if (i != -1) {
                return i;
            }
        }

        return 0;
    }

    /**
     * On a miss this returns entry 0, which is the first header row built by addTypeGroup, not an
     * engine.
     */
    public final TranslateTypeVO findTranslateType(int translateType) {
        ArrayList<TranslateTypeVO> types = translateTypes;
        if (types != null && !types.isEmpty()) {
            int i = types.indexOf(new TranslateTypeVO(translateType, "", -1));

            if (i != -1) {
                return types.get(i);
            }

            return types.get(0);
        } else {
            return null;
        }
    }


    /**
     * An empty or unmatched code returns the first language rather than null. Both the language
     * key (name) and the native name (alias) are matched.
     */
    public final LanguageVO findLanguageInCurrent(String lgw) {
        // Reads currentHandle once, so a concurrent reload cannot mix two language lists within
        // one call.
        EngineHandle entry = currentHandle;
        if (entry == null || entry.languages.isEmpty()) return null;
        if (!TextUtils.isEmpty(lgw)) {
            for (LanguageVO lang : entry.languages) {
                if (TextUtils.equals(lgw, lang.name)
                        || TextUtils.equals(lgw, lang.alias)) {
                    return lang;
                }
            }
        }
        return entry.languages.get(0);
    }

    /**
     * Returns a copy that callers can change without touching the handle's list. It is empty when
     * no handle exists.
     */
    public final ArrayList<LanguageVO> getLanguageList() {
        EngineHandle entry = currentHandle;
        return entry == null ? new ArrayList<>() : new ArrayList<>(entry.languages);
    }

    public final int getCurrentEngine() {
        // With no handle, the saved preference (default 2) is reported, even if that engine failed
        // to load.
        EngineHandle entry = currentHandle;
        return entry != null ? entry.engineType : MmkvUtils.getInstance(context).getInt(
                "translate_type", 2);
    }

    /**
     * Silent errors and VIP errors return first. Other errors are sorted by SDK code, and any
     * action except CHECK_NETWORK first checks the native library. For example, code 3002 maps to
     * RETRY and fails with 3002 and getErrorMessage, while an unknown code 5 fails with 5 and the
     * SDK's own message.
     */
    public final void handleError(TranslateListener listener, TranslateError error) {
        String errorMsg = error.message;
        boolean silent = error.silent;

        if (silent) {
            // The three-argument onFail is used here, with vipRequired passed as true even when
            // the error is not a VIP error.
            listener.onFail(toErrorCode(error), errorMsg, true);
            return;
        }

        if (error.vipRequired) {
            listener.onFail(-801, context.getString(R.string.vip_tips_str));
            return;
        }

        ErrorAction errorSolution;
        if (silent) {
            errorSolution = ErrorAction.CONTINUE_SILENTLY;
        } else {
            switch (error.code) {
                // 付费相关错误
                case 2001:
                case 2003:
                    errorSolution = ErrorAction.PURCHASE_MEMBERSHIP;
                    break;

                // 请求相关错误
                case 1000:
                    errorSolution = ErrorAction.CORRECT_REQUEST;
                    break;

                case 1001:
                    errorSolution = ErrorAction.INITIALIZE_SDK;
                    break;

                case 1002:
                case 1003:
                case 1004:
                    errorSolution = ErrorAction.SELECT_ANOTHER_ENGINE;
                    break;

                case 3001:
                    errorSolution = ErrorAction.CHECK_NETWORK;
                    break;

                case 3002:
                case 3003:
                case 4002:
                case 4003:
                case 4004:
                    errorSolution = ErrorAction.RETRY;
                    break;

                case 4001:
                    errorSolution = ErrorAction.CONTACT_SUPPORT;
                    break;

                // 未知错误或其他错误
                default:
                    errorSolution = ErrorAction.NONE;
                    break;
            }
        }

        // A failed native library load overrides every action except CHECK_NETWORK, and the call
        // fails with -1 and the install-incomplete message.
        if (errorSolution != ErrorAction.CHECK_NETWORK) {
            Pattern pattern = ErrorMessageFormatter.NETWORK_ERROR_PATTERN;
            boolean incomplete = false;
            try {
                incomplete = !NativeLib.getInstance().isLoadSuccess();
            } catch (Throwable ignored) {
            }
            if (incomplete) {
                listener.onFail(-1, context.getString(R.string.install_incomplete_reinstall));
                return;
            }
        }
        // The engine-switch codes 1002 to 1004 share -304 with the "no engine" failure in
        // translateText.
        if (errorSolution == ErrorAction.SELECT_ANOTHER_ENGINE) {
            listener.onFail(-304, context.getString(R.string.translation_result_error));
        } else if (errorSolution == ErrorAction.CHECK_NETWORK) {
            listener.onFail(toErrorCode(error), context.getString(R.string.net_error_str));
        } else if (errorSolution == ErrorAction.RETRY
                || errorSolution == ErrorAction.INITIALIZE_SDK) {
            listener.onFail(toErrorCode(error), getErrorMessage());
        } else {
            listener.onFail(toErrorCode(error), errorMsg);
        }
    }

    /**
     * Items that are null or have no source text are left out of the request. Empty items get ""
     * as dest when it was null. Results are written into the caller's own OcrResultVO objects, and
     * the returned list VO wraps originalDataArray, skipped items included.
     */
    public final void translateBatch(List<OcrResultVO> originalDataArray, final String src,
                                     final String dst, int eng, boolean continuous, TranslateListener listener) {
        final ArrayList<OcrResultVO> dataArray = new ArrayList<>();
        final ArrayList<String> srcArray = new ArrayList<>();
        if (originalDataArray != null) {
            for (OcrResultVO ocr : originalDataArray) {
                if (ocr == null) continue;
                String text = ocr.getSourceStr();
                if (TextUtils.isEmpty(text)) {
                    if (ocr.getDestStr() == null) ocr.setDestStr("");
                    continue;
                }
                dataArray.add(ocr);
                srcArray.add(text);
            }
        }
        // With nothing to send, this succeeds at once with isCache true and getCurrentEngine,
        // without borrowing a handle.
        if (srcArray.isEmpty()) {
            listener.onSuccess(newListVo(src, dst, originalDataArray), getCurrentEngine(), true);
            return;
        }
        EngineHandle handle = acquireHandle(eng);
        if (handle == null) {
            listener.onFail(-1, getErrorMessage());
            return;
        }
        final AtomicBoolean released = new AtomicBoolean(false);
        try {
            handle.translator.translateBatch(new BatchRequest(srcArray, src, dst,
                    continuous ? RequestMode.CONTINUOUS : RequestMode.STANDARD),
                    new BatchCallback() {
                @Override
                public void onSuccess(BatchResult result) {
                    try {
                        List<String> results = result.texts;
                        BatchResult.BatchStatus status = result.status;
                        // A missing result list, or one of a different length, fails the whole
                        // batch with -1, since no line can be matched to its result. For example,
                        // 3 lines sent and 2 results returned gives -1.
                        if (results == null || results.size() != dataArray.size()) {
                            srcArray.size();
                            if (results != null) results.size();
                            listener.onFail(-1, getErrorMessage());
                            return;
                        }
                        // A status other than COMPLETE does not stop the results being applied.
                        // The status is kept on the VO, and wrapWithCallback checks it before
                        // storing anything.
                        if (status != BatchResult.BatchStatus.COMPLETE) {
                            Objects.toString(status);
                            srcArray.size();
                            Objects.toString(result.details);
                        }
                        for (int i = 0; i < dataArray.size(); i++) {
                            String dest = results.get(i);
                            // A null result becomes "", so every sent line ends with a non-null
                            // dest.
                            dataArray.get(i).setDestStr(dest == null ? "" : TextJoinUtils.replaceTrimmed(srcArray.get(i), dest));
                        }
                        ListTranslateVO listTranslateVO = newListVo(src, dst, originalDataArray);
                        listTranslateVO.setBatchStatus(status);
                        // Reports the engine type the SDK returned rather than eng, and
                        // wrapWithCallback passes it to resolveTypeFallback.
                        listener.onSuccess(listTranslateVO, result.resultType, true);
                    } finally {
                        releaseHandle(handle, released);
                    }
                }

                @Override
                public void onError(TranslateError error) {
                    try {
                        handleError(listener, error);
                    } finally {
                        releaseHandle(handle, released);
                    }
                }
            });
        } catch (RuntimeException error) {
            releaseHandle(handle, released);
            listener.onFail(-1, getErrorMessage());
        }
    }
}
