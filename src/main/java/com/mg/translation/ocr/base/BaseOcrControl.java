/*
 * Gives OCR engines default do-nothing behaviour plus shared helpers. It looks up languages in the
 * list that subclasses return from getLanguages. It holds a static main-thread handler and a
 * callback thread pool. recognizeWithFallback chooses the next engine that a request has not tried
 * yet. The request's type list records tried engine types; the current engine's type is added
 * before choosing, and the chosen engine receives the same request, so repeated fallbacks move
 * down the chain.
 */
package com.mg.translation.ocr.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mg.base.IModularize;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.QwenAliyunOcr;
import com.mg.translation.ocr.diagnostics.OcrDiagnosticInfo;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.utils.ErrorMessageUtils;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;


public class BaseOcrControl implements IOcrControl {

    /**
     * These defaults return null or 0, and with a null language list findLanguageIndex always
     * answers -1.
     */
    @Override
    public void close() {
    }

    @Override
    public List getLanguages() {
        return null;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public int getType() {
        return 0;
    }


    @Override
    public int findLanguageIndex(String code, boolean needTran) {
        if (getLanguages() == null) {
            return -1;

        }

        // ArrayList.indexOf compares with equals, so the probe only needs the code to match how
        // LanguageVO defines equality.
        LanguageVO l = new LanguageVO(code, 0, "");
        int index = ((ArrayList) getLanguages()).indexOf(l);
        // With needTran, an unknown code resolves to index 0, the first language, instead of -1.
        if (needTran && index == -1) {
            return 0;
        }
        return index;
    }


    @Override
    public void recognize(BaseOcrVO vo, final OcrListener listener) {

    }

    @Override
    public boolean isQwenAliyun() {
        return this instanceof QwenAliyunOcr;
    }

    /**
     * postCallback uses this handler so listeners receive results on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final AtomicInteger callbackThreadCounter = new AtomicInteger(1);
    /**
     * The pool has half the processor count with a minimum of two, for example four threads on
     * eight cores, named ocr-callback-1, ocr-callback-2 and so on.
     */
    public static final ExecutorService callbackExecutor = Executors.newFixedThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors() / 2),
            new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    return new Thread(r, "ocr-callback-" + callbackThreadCounter.getAndIncrement());
                }
            });

    public static void postCallback(OcrListener listener, ArrayList results) {
        mainHandler.post(() -> listener.onResults(results));
    }


    /**
     * Because needTran is true, the result is null only when there is no language list; an unknown
     * code returns the first entry.
     */
    public final LanguageVO findLanguage(String languageName) {
        int index = findLanguageIndex(languageName, true);
        if (index == -1) {
            return null;
        } else {
            return (LanguageVO) ((ArrayList) getLanguages()).get(index);
        }

    }

    public final void recognizeWithFallback(Context context, BaseOcrVO vo, OcrListener listener) {
        //ocr 为null，重试其他ocr，直到全部失败
        //type = 2 google ocr
        //type = 9 有道ocr
        //type = 7 space ocr
        IOcrControl ocr = null;

        List<Integer> typeList = vo.getTypeList();
        if (typeList == null) {
            typeList = new ArrayList<Integer>();
        }
        // The current engine is recorded as tried, so the chain below never picks it again for
        // this request.
        if (!typeList.contains(this.getType())) {
            typeList.add(this.getType());
        }
        vo.setTypeList(typeList);
        /**
         * 翻译业务：依次尝试谷歌、有道、space、qwen、zhipu ocr
         */
        if (vo.getTranslateType() != 3 && vo.getTranslateType() != 4) {

            List<Integer> list = vo.getTypeList();
            if (list == null || list.isEmpty()) {
                //不做任何处理
            } else {
                if (TranslateUtils.canUseGoogleOcr(context) && !list.contains(2)) {
                    // getOcrControl may still return null, and every later step checks ocr ==
                    // null, so the next candidate gets its turn.
                    ocr = TranslateUtils.getOcrControl(2, vo, context);
                }
                if (ocr == null) {
                    IModularize mInterface = TranslateUtils.getModularize();
                    String yudaoAppSceercePassword = "";
                    if (mInterface != null) {
                        IModularize impl = mInterface;
                        yudaoAppSceercePassword = impl.decryptText(context, impl.getApiKey(context).getYouDaoAppSecret());
                    }

                    if (!TextUtils.isEmpty(yudaoAppSceercePassword) && !list.contains(9)) {
                        //有道有效
                        ocr = TranslateUtils.getOcrControl(9, vo, context);
                    }

                    if (ocr == null) {
                        //有道无效
                        mInterface = TranslateUtils.getModularize();
                        String spaceSecret = "";
                        if (mInterface != null) {
                            IModularize impl = mInterface;
                            spaceSecret = impl.decryptText(context, impl.getApiKey(context).getSpaceKey());
                        }
                        if (!TextUtils.isEmpty(spaceSecret) && !list.contains(7)) {
                            ocr = TranslateUtils.getOcrControl(7, vo, context);
                        }
                        if (ocr == null && TranslateUtils.isVip(context)
                                && !TextUtils.isEmpty(TranslateUtils.getQwenKey(context)) && !list.contains(11)) {
                            ocr = TranslateUtils.getOcrControl(11, vo, context);
                        }
                        if (ocr == null && !TextUtils.isEmpty(TranslateUtils.getZhipuKey(context)) && !list.contains(12)) {
                            ocr = TranslateUtils.getOcrControl(12, vo, context);
                        }
                        if (ocr == null && !TextUtils.isEmpty(TranslateUtils.getQwenKey(context)) && !list.contains(11)) {
                            ocr = TranslateUtils.getOcrControl(11, vo, context);
                        }
                    }
                }

            }
            if (ocr != null) {
                ocr.recognize(vo, listener);
            } else {

                try {
                    // Before failing, a diagnostic report with code 8001 is sent; any exception
                    // from it is swallowed so onFail is still reached.
                    String tapData = OcrDiagnosticInfo.buildDiagnosticJson(vo.getSourceCountry(), context, typeList, vo.getTranslateType());
                    ErrorMessageUtils.reportErrorLog(context, 8001, tapData);
                } catch (Exception e) {
                    e.getMessage();
                }

                // The message joins the current type, the tried list and the source country with
                // tabs.
                listener.onFail(-3002, "error:" + this.getType() + "\t" + typeList.toString() + "\t" + vo.getSourceCountry());
            }
            return;
        }

        // Translate types 3 and 4 use a shorter chain of 2, 9 and 12, and report onLanguageError
        // instead of onFail when nothing is left.
        List<Integer> list = vo.getTypeList();
        if (list == null || list.isEmpty()) {
            //不做任何处理
        } else {
            if (TranslateUtils.canUseGoogleOcr(context) && !list.contains(2)) {
                ocr = TranslateUtils.getOcrControl(2, vo, context);
            }
            if (ocr == null) {
                IModularize mInterface = TranslateUtils.getModularize();
                String yudaoAppSceercePassword = "";
                if (mInterface != null) {
                    IModularize impl = mInterface;
                    yudaoAppSceercePassword = impl.decryptText(context, impl.getApiKey(context).getYouDaoAppSecret());
                }

                if (!TextUtils.isEmpty(yudaoAppSceercePassword) && !list.contains(9)) {
                    //有道有效
                    ocr = TranslateUtils.getOcrControl(9, vo, context);
                }
                if (ocr == null && !TextUtils.isEmpty(TranslateUtils.getZhipuKey(context)) && !list.contains(12)) {
                    //有道无效
                    ocr = TranslateUtils.getOcrControl(12, vo, context);
                }
            }

        }
        if (ocr != null) {
            ocr.recognize(vo, listener);
        } else {
            listener.onLanguageError(vo.getLanguageErrorName());
        }
    }

}
