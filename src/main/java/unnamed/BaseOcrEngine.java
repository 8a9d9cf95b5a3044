/*
 * Shared base for OCR engines. It holds a main-thread handler and a callback thread pool that
 * every engine uses, looks up language names in an engine's language list, can regroup multi-image
 * input, and runs the fallback chain. When an engine gives up, translate adds its type to the
 * request's list of tried types. It then passes the request to the next engine type (2, then 9,
 * then 11) that is configured and not yet listed, or ends with onFail or onLanguageError.
 * translate must do its work on the main thread and re-posts itself there when called from
 * elsewhere.
 */
package unnamed;

import com.mg.base.BaseUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mg.translation.ocr.vo.BaseOcrVO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;
import com.mg.translation.language.LanguageVO;

public class BaseOcrEngine implements OcrEngine {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final AtomicInteger threadCounter = new AtomicInteger(1);
    /**
     * Pool size is half the available cores but never below two. For example, 8 cores give 4
     * threads and 2 cores give 2. The factory names threads ocr-callback-1, ocr-callback-2 and so
     * on from the shared counter.
     */
    public static final ExecutorService callbackExecutor = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors() / 2), new ThreadFactory() {
        @Override
        public final Thread newThread(Runnable runnable) {
            return new Thread(runnable, "ocr-callback-" + BaseOcrEngine.threadCounter.getAndIncrement());
        }
    });

    public static void postCallback(OcrCallback ocrCallback, ArrayList arrayList) {
        // Delivery is queued on the main looper, so the callback runs on the UI thread whatever
        // thread produced the result.
        mainHandler.post(new TaskRunnable2(ocrCallback, arrayList, (byte) 0));
    }

    @Override
    public List<LanguageVO> getLanguages() {
        throw null;
    }

    @Override
    public int getType() {
        throw null;
    }

    @Override
    public int indexOfLanguage(String str, boolean z) {
        // A null language list gives -1 even when z is set.
        if (getLanguages() == null) {
            return -1;
        }
        // The lookup uses the list's indexOf, so a match depends on how LanguageVO compares
        // entries; the probe carries only str, 0 and an empty string.
        int indexOf = getLanguages().indexOf(new LanguageVO(str, 0, ""));
        // For a missing language, z set returns index 0, the first entry, and z unset returns -1.
        return (!z || indexOf != -1) ? indexOf : 0;
    }

    @Override
    public void close() {
    }

    @Override
    public boolean isLocalEngine() {
        // Local engines are recognised only by being LocalOcrEngine subclasses.
        return this instanceof LocalOcrEngine;
    }

    // Hands the request to the next engine not yet tried, or reports failure.
    public final void translate(Context context, BaseOcrVO baseOcrVO, OcrCallback ocrCallback) {
        Integer num2 = 2;
        Integer num = 9;
        // Re-entering through the main looper keeps the type list and engine choice on one thread;
        // the off-main call returns at once and the work runs later.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Runnable runnable = () -> translate(context, baseOcrVO, ocrCallback);
            mainHandler.post(runnable);
            return;
        }
        List<Integer> typeList = baseOcrVO.getTypeList();
        if (typeList == null) {
            typeList = new ArrayList<>();
        }
        // This engine's own type joins the tried list before any choice is made, so the chain
        // cannot hand the request straight back to it; a duplicate is not added.
        if (!typeList.contains(getType())) {
            typeList.add(Integer.valueOf(getType()));
        }
        baseOcrVO.setTypeList(typeList);
        int translateType = baseOcrVO.getTranslateType();
        OcrEngine ocrEngine = null;
        // Translate types 3 and 4 take the shorter chain further down; every other type may try
        // engine 2, then 9, then 11.
        if (translateType != 3 && baseOcrVO.getTranslateType() != 4) {
            Pattern pattern = LanguageUtils.PATTERN;
            Integer num3 = 11;
            List<Integer> typeList3 = baseOcrVO.getTypeList();
            if (typeList3 != null && !typeList3.isEmpty()) {
                OcrEngine candidate;
                // Engine 2 is skipped when its switch is off, it was already tried, or it can't be
                // created; only then are 9 and 11 considered.
                if (!LanguageUtils.isPrimaryOcrEnabled(context) || typeList3.contains(num2)
                        || (candidate = LanguageUtils.createEngine(2, baseOcrVO, context)) == null) {
                    if (!TextUtils.isEmpty(LanguageUtils.getSecondaryOcrConfig(context)) && !typeList3.contains(num)
                            && (candidate = LanguageUtils.createEngine(9, baseOcrVO, context)) != null) {
                        ocrEngine = candidate;
                    } else if (LanguageUtils.isTertiaryOcrPreferred(context) && !TextUtils.isEmpty(LanguageUtils.getTertiaryOcrConfig(context))
                            && !typeList3.contains(num3) && (candidate = LanguageUtils.createEngine(11, baseOcrVO, context)) != null) {
                        ocrEngine = candidate;
                    } else if (!TextUtils.isEmpty(LanguageUtils.getTertiaryOcrConfig(context)) && !typeList3.contains(num3)) {
                        ocrEngine = LanguageUtils.createEngine(11, baseOcrVO, context);
                    }
                } else {
                    ocrEngine = candidate;
                }
            }
            // A created engine whose type is already in the tried list counts as no engine, which
            // ends the chain instead of repeating work.
            if (ocrEngine != null && !typeList.contains(Integer.valueOf(ocrEngine.getType()))) {
                ocrEngine.recognize(baseOcrVO, ocrCallback);
                return;
            }
            // Errors while reporting are swallowed so the caller still receives onFail.
            try {
                EventReporter.report(context, 8001, OcrDiagnostics.buildDiagnosticsJson(context, baseOcrVO.getSourceCountry(), typeList, baseOcrVO.getTranslateType(), baseOcrVO.getFailReasons()));
            } catch (Exception e6) {
                e6.getMessage();
            }
            // The failure message carries this engine's type, the tried list and the source
            // country, separated by tabs.
            ocrCallback.onFail(-3002, "error:" + getType() + "\t" + typeList.toString() + "\t" + baseOcrVO.getSourceCountry());
            return;
        }
        Pattern pattern = LanguageUtils.PATTERN;
        List<Integer> typeList2 = baseOcrVO.getTypeList();
        // The shorter chain considers only engines 2 and 9; if neither applies, the caller gets
        // onLanguageError instead of a generic failure.
        if (typeList2 != null && !typeList2.isEmpty()) {
            OcrEngine candidate;
            if (LanguageUtils.isPrimaryOcrEnabled(context) && !typeList2.contains(num2)
                    && (candidate = LanguageUtils.createEngine(2, baseOcrVO, context)) != null) {
                ocrEngine = candidate;
            } else if (!TextUtils.isEmpty(LanguageUtils.getSecondaryOcrConfig(context)) && !typeList2.contains(num)) {
                OcrEngine e = LanguageUtils.createEngine(9, baseOcrVO, context);
                if (e != null) {
                    ocrEngine = e;
                }
            }
        }
        if (ocrEngine != null && !typeList.contains(Integer.valueOf(ocrEngine.getType()))) {
            ocrEngine.recognize(baseOcrVO, ocrCallback);
            return;
        }
        ocrCallback.onLanguageError(baseOcrVO.getLanguageErrorName());
    }

    /**
     * Returns null when indexOfLanguage gives -1; with z set, a missing name returns the first
     * entry instead.
     */
    public final LanguageVO findEntry(String str, boolean z) {
        int c = indexOfLanguage(str, z);
        if (c == -1) {
            return null;
        }
        return getLanguages().get(c);
    }

    public final List processImageList(Context context, ArrayList arrayList, BaseOcrVO baseOcrVO) {
        // Regrouping runs only with a context, at least two images, paragraph-line mode on, and no
        // comic processing for the request; a null request counts as non-comic.
        if (context != null && arrayList.size() >= 2 && (baseOcrVO == null || !baseOcrVO.shouldUseComicProcessing(false))) {
            if (BaseUtils.isOcrParagraphLineMode(context)) {
                try {
                    List processed = ImageListProcessor.process(arrayList, baseOcrVO != null && baseOcrVO.isFromActivity());
                    // An empty result or any exception from the processor falls back to the input
                    // list unchanged.
                    if (!processed.isEmpty()) {
                        getType();
                        arrayList.size();
                        processed.size();
                        return processed;
                    }
                } catch (Exception unused) {
                }
            }
        }
        return arrayList;
    }

    public final void recordFailure(BaseOcrVO baseOcrVO, String str) {
        // A null request is ignored; otherwise the reason is stored on the request under this
        // engine's type.
        if (baseOcrVO != null) {
            baseOcrVO.noteFailure(getType(), str);
        }
    }
}
