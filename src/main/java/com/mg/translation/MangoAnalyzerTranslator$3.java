/*
 * Completes a list translation. On success it first restores the destination strings held in
 * destByIndex, both into the list it was built with and into the list inside the result. It then
 * walks the built-with list and stores each element with a usable translation, unless its index is
 * in skipIndices, into the owner's cache and translation memory. Finally it forwards the result;
 * onFail forwards unchanged. The restore step keeps glossary and exact-memory results in place
 * even when the engine rewrote every element it received.
 */
package com.mg.translation;

import android.text.TextUtils;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Caching listener used by {@link MangoAnalyzerTranslator#createCachingListener}.
 * On success the pre-resolved destination strings are written back into the OCR list and into the
 * result's OCR list, then every other element with a usable translation is stored in the
 * translation cache and Translation Memory before forwarding to {@link #delegate}.
 */
class MangoAnalyzerTranslator$3 implements TranslateListener {
    /**
     * List handed to the engine; its elements are changed in place, and their state after the
     * engine returns is what gets stored.
     */
    public final List<OcrResultVO> ocrResults;
    /**
     * Index-to-destination snapshot taken when the listener was created; indices at or past a
     * list's size are ignored on restore.
     */
    public final HashMap<Integer, String> destByIndex;

    /**
     * Indices never stored; null means every eligible index is stored.
     */
    public final Set<Integer> skipIndices;
    public final String sourceLang;
    public final String targetLang;
    public final TranslateListener delegate;
    public final MangoAnalyzerTranslator owner;


    public MangoAnalyzerTranslator$3( MangoAnalyzerTranslator owner, List<OcrResultVO> list, HashMap<Integer, String> map, Set<Integer> set, String sourceLang, String targetLang, TranslateListener delegate) {
        this.ocrResults = list;
        this.destByIndex = map;
        
        this.skipIndices = set;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(BaseTranslateVO result, int engineType, boolean fromCache) {
        // A null list skips both restore and storage but still forwards the result.
        if (this.ocrResults != null) {
            for (Map.Entry<Integer, String> entry : destByIndex.entrySet()) {
                int idx = entry.getKey();
                if (idx < this.ocrResults.size()) {
                    this.ocrResults.get(idx).setDestStr(entry.getValue());
                }
            }
            // The result can carry its own element list, which is patched at the same indices so a
            // caller reading either list sees the restored text.
            if (result instanceof ListTranslateVO) {
                List<OcrResultVO> voList = ((ListTranslateVO) result).getOcrResultVOList();
                if (voList != null) {
                    for (Map.Entry<Integer, String> entry : destByIndex.entrySet()) {
                        int idx = entry.getKey();
                        if (idx < voList.size()) {
                            voList.get(idx).setDestStr(entry.getValue());
                        }
                    }
                }
            }
            for (int i = 0; i < this.ocrResults.size(); i++) {
                OcrResultVO vo = this.ocrResults.get(i);
                String sourceStr = vo.getSourceStr();
                String destStr = vo.getDestStr();
                if (this.skipIndices == null || !this.skipIndices.contains(i)) {
                    // Eligible means a non-empty destination that differs, after trimming, from
                    // the trimmed source. For example, source "OK" with destination "OK " is
                    // skipped.
                    if (!TextUtils.isEmpty(destStr) && !destStr.trim().equals(sourceStr != null ? sourceStr.trim() : "")) {
                        if (this.owner.translationCache != null && !TextUtils.isEmpty(sourceStr)) {
                            // Stored under the engine type the callback reports, and only when the
                            // source is non-empty.
                            this.owner.translationCache.putCached(engineType, sourceStr, destStr, this.sourceLang, this.targetLang);
                        }
                        if (this.owner.translationMemory != null && !TextUtils.isEmpty(sourceStr)) {
                            this.owner.translationMemory.storeEntry(sourceStr, destStr, this.sourceLang, this.targetLang);
                        }
                    }
                }
            }
        }
        // Forwarded only after storage, so the delegate already sees the updated cache and memory.
        this.delegate.onSuccess(result, engineType, fromCache);
    }

    @Override
    public final void onFail(int code, String msg) {
        this.delegate.onFail(code, msg);
    }
}
