/*
 * Consumes either a response string or an error from an RxJava stream to fill the OcrResultVO
 * blocks of a ListTranslateVO with translations. With kind 0 it parses the response as a JSON
 * array whose first element holds items carrying the translated text at index 0 and the source
 * text at index 1. It then writes the translations into the blocks by position, by exact source or
 * by substring, and reports success to the listener. Any other kind treats the input as an error.
 * Empty responses, parse failures, errors and unplaceable results all pass the same VO and
 * listener to translateWithProviders on the GoogleTranslate instance.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.BaseUtils;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.GoogleTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.utils.TranslateUtils;
import com.mg.translation.utils.TranslationUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public final class OcrTranslateConsumer implements Consumer {
    /**
     * Fixed at construction: 0 makes accept() parse a response string, and any other value makes
     * it treat the input as a Throwable and fall back.
     */
    public final int kind;
    public final GoogleTranslate translator;
    public final ListTranslateVO translateVo;
    public final TranslateListener listener;

    public OcrTranslateConsumer(GoogleTranslate translator, ListTranslateVO translateVo, TranslateListener listener, int kind) {
        this.kind = kind;
        this.translator = translator;
        this.translateVo = translateVo;
        this.listener = listener;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        boolean joinWithoutSpace;
        switch (this.kind) {
            case 0:
                String s = (String) obj;
                TranslateListener translateListener = this.listener;
                ListTranslateVO listTranslateVO = this.translateVo;
                GoogleTranslate googleTranslate = this.translator;
                Context context = googleTranslate.context;
                // An empty or null response skips parsing entirely and goes straight to the
                // fallback call at the end of this case.
                if (!TextUtils.isEmpty(s)) {
                    try {
                        // Only the first element of the top-level array is read. Each of its items
                        // is itself an array with the translation at index 0 and the source at
                        // index 1, and any other shape throws into the catch below.
                        JSONArray results = (JSONArray) new JSONArray(s).get(0);
                        List<OcrResultVO> ocrResultVOList = listTranslateVO.getOcrResultVOList();
                        int length = results.length();
                        // Decided by the target language. When true, joined translation pieces are
                        // concatenated directly; otherwise each piece is preceded by a space
                        // before the final trim.
                        joinWithoutSpace = TranslateUtils.isNoSpaceLanguage(listTranslateVO.getToCountry());
                        // When the item count equals the number of OCR blocks, the else branch
                        // pairs them by position. Otherwise translations must be matched to blocks
                        // by their source text.
                        if (ocrResultVOList.size() != length) {
                            // Holds translations whose source matched no block, kept as candidate
                            // objects so that each source stays paired with its translation.
                            ArrayList unmatched = new ArrayList();
                            // Becomes true once any block receives a translation in either the
                            // exact pass or the substring pass, and decides whether the result is
                            // reported as a success.
                            boolean matched = false;
                            for (int i = 0; i < length; i++) {
                                OcrResultVO candidate = new OcrResultVO();
                                JSONArray item = (JSONArray) results.get(i);
                                String source = item.get(1).toString().trim();
                                if (source.endsWith("\n")) {
                                    source = BaseUtils.trimTrailingNewline(source);
                                }
                                candidate.setSourceStr(source);
                                String dest = TranslationUtils.decodeHtmlEntities(item.get(0).toString().trim());
                                // The candidate carries only the source text, so a hit here
                                // depends on OcrResultVO's equals treating it as equal to an
                                // existing block.
                                int indexOf = ocrResultVOList.indexOf(candidate);
                                if (indexOf != -1) {
                                    ocrResultVOList.get(indexOf).setDestStr(dest);
                                    matched = true;
                                } else {
                                    candidate.setDestStr(dest);
                                    unmatched.add(candidate);
                                }
                            }
                            // Join leftover translations into OCR blocks whose text contains their source
                            for (OcrResultVO vo : ocrResultVOList) {
                                // Only blocks still without a translation are filled, and each
                                // collects every leftover whose source appears in its text,
                                // case-insensitively, in list order. Example: block "Hello world"
                                // with leftovers "hello" to "Hola" and "world" to "Mundo" builds "
                                // Hola Mundo", trimmed to "Hola Mundo", or "HolaMundo" for a
                                // no-space language.
                                if (TextUtils.isEmpty(vo.getDestStr())) {
                                    String sourceStr = vo.getSourceStr();
                                    if (!TextUtils.isEmpty(sourceStr) && unmatched.size() > 0) {
                                        StringBuilder builder = new StringBuilder();
                                        Iterator iterator = unmatched.iterator();
                                        while (iterator.hasNext()) {
                                            OcrResultVO other = (OcrResultVO) iterator.next();
                                            if (!TextUtils.isEmpty(other.getDestStr()) && !TextUtils.isEmpty(other.getSourceStr())) {
                                                if (sourceStr.toLowerCase().contains(other.getSourceStr().toLowerCase())) {
                                                    if (joinWithoutSpace) {
                                                        builder.append(other.getDestStr().trim());
                                                    } else {
                                                        builder.append(" ");
                                                        builder.append(other.getDestStr().trim());
                                                    }
                                                    // Clearing the used leftover's translation makes the
                                                    // isEmpty check skip it for later blocks, so one
                                                    // translation is joined into at most one block.
                                                    other.setDestStr("");
                                                    matched = true;
                                                }
                                            }
                                        }
                                        // A block whose text contains no leftover source is still
                                        // assigned the empty string, because the builder stays
                                        // empty.
                                        vo.setDestStr(builder.toString().trim());
                                    }
                                }
                            }
                            // Any placement is reported as success at once, even if other blocks
                            // remain untranslated.
                            if (matched) {
                                unmatched.clear();
                                translateListener.onSuccess(listTranslateVO, 2, true);
                                return;
                            }
                            // When nothing was placed and there is a single item, the whole text
                            // may have come back as one multi-line string, so it is split on
                            // newlines and matched again line by line.
                            if (length == 1) {
                                String translated = TranslationUtils.decodeHtmlEntities(((JSONArray) results.get(0)).get(0).toString().trim());
                                String original = ((JSONArray) results.get(0)).get(1).toString().trim();
                                if (TextUtils.isEmpty(translated) || TextUtils.isEmpty(original)) {
                                    googleTranslate.translateWithProviders(context, listTranslateVO, translateListener);
                                    return;
                                }
                                String[] translatedLines = translated.split("\n");
                                String[] originalLines = original.split("\n");
                                // Example: with three blocks and a three-line translation, block i
                                // gets line i by position; the original's line count is not
                                // checked on this path.
                                if (translatedLines.length == ocrResultVOList.size()) {
                                    for (int i = 0; i < translatedLines.length; i++) {
                                        ocrResultVOList.get(i).setDestStr(translatedLines[i].trim());
                                    }
                                } else if (translatedLines.length != originalLines.length) {
                                    googleTranslate.translateWithProviders(context, listTranslateVO, translateListener);
                                    return;
                                } else {
                                    // Line pairs are matched as the items were above, first by
                                    // exact source and then by substring joining. Unlike the first
                                    // pass, nothing here records whether a block was filled, and
                                    // the code after this branch reports success regardless.
                                    unmatched.clear();
                                    for (int i = 0; i < originalLines.length; i++) {
                                        OcrResultVO candidate = new OcrResultVO();
                                        String source = originalLines[i].trim();
                                        if (source.endsWith("\n")) {
                                            source = BaseUtils.trimTrailingNewline(source);
                                        }
                                        candidate.setSourceStr(source);
                                        String dest = translatedLines[i].trim();
                                        int index = ocrResultVOList.indexOf(candidate);
                                        if (index != -1) {
                                            ocrResultVOList.get(index).setDestStr(dest);
                                        } else {
                                            candidate.setDestStr(dest);
                                            unmatched.add(candidate);
                                        }
                                    }
                                    for (OcrResultVO vo : ocrResultVOList) {
                                        if (TextUtils.isEmpty(vo.getDestStr())) {
                                            String sourceStr = vo.getSourceStr();
                                            if (!TextUtils.isEmpty(sourceStr) && unmatched.size() > 0) {
                                                StringBuilder builder = new StringBuilder();
                                                Iterator iterator = unmatched.iterator();
                                                while (iterator.hasNext()) {
                                                    OcrResultVO other = (OcrResultVO) iterator.next();
                                                    if (!TextUtils.isEmpty(other.getDestStr()) && !TextUtils.isEmpty(other.getSourceStr())) {
                                                        other.getSourceStr().toLowerCase();
                                                        if (sourceStr.toLowerCase().contains(other.getSourceStr().toLowerCase())) {
                                                            if (joinWithoutSpace) {
                                                                builder.append(other.getDestStr().trim());
                                                            } else {
                                                                builder.append(" ");
                                                                builder.append(other.getDestStr().trim());
                                                            }
                                                            other.setDestStr(null);
                                                        }
                                                    }
                                                }
                                                vo.setDestStr(builder.toString().trim());
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Multi-item response with no exact or substring match: each item
                                // goes to the first block that has no translation yet and whose
                                // trimmed source contains the item's source, case-sensitively this
                                // time.
                                boolean anyMatched = false;
                                for (int i = 0; i < length; i++) {
                                    JSONArray item = (JSONArray) results.get(i);
                                    String source = item.get(1).toString().trim();
                                    if (source.endsWith("\n")) {
                                        source = BaseUtils.trimTrailingNewline(source);
                                    }
                                    String dest = TranslationUtils.decodeHtmlEntities(item.get(0).toString().trim());
                                    boolean found;
                                    Iterator<OcrResultVO> iterator = ocrResultVOList.iterator();
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            found = false;
                                            break;
                                        }
                                        OcrResultVO vo = iterator.next();
                                        // Requiring an empty destination means each block takes at
                                        // most one item, and a later item with the same source
                                        // moves on to the next matching block.
                                        if (TextUtils.isEmpty(vo.getDestStr()) && !TextUtils.isEmpty(vo.getSourceStr()) && vo.getSourceStr().trim().contains(source)) {
                                            vo.setDestStr(dest);
                                            found = true;
                                            break;
                                        }
                                    }
                                    if (found) {
                                        anyMatched = true;
                                    }
                                }
                                if (anyMatched) {
                                    unmatched.clear();
                                    translateListener.onSuccess(listTranslateVO, 2, true);
                                    return;
                                }
                                // No item found a block, so the whole VO is retried through the
                                // providers.
                                googleTranslate.translateWithProviders(context, listTranslateVO, translateListener);
                                return;
                            }
                            // Reached only from the two line-splitting paths of the single-item
                            // case, which report success whatever they filled.
                            unmatched.clear();
                            translateListener.onSuccess(listTranslateVO, 2, true);
                            return;
                        } else {
                            // The counts match, so item i goes to block i without comparing any
                            // source text.
                            for (int i = 0; i < length; i++) {
                                String dest = TranslationUtils.decodeHtmlEntities(((JSONArray) results.get(i)).get(0).toString().trim());
                                ocrResultVOList.get(i).setDestStr(dest);
                            }
                            translateListener.onSuccess(listTranslateVO, 2, true);
                            return;
                        }
                    } catch (Exception unused) {
                        // Any JSON, cast or index failure while placing translations falls back to
                        // the providers with the same VO and listener.
                        googleTranslate.translateWithProviders(context, listTranslateVO, translateListener);
                        return;
                    }
                }
                // Reached only for an empty response, because every path inside the try returns.
                googleTranslate.translateWithProviders(context, listTranslateVO, translateListener);
                return;
            default:
                // The error itself is not inspected; any failure triggers the same fallback as an
                // empty response.
                Throwable th = (Throwable) obj;
                this.translator.translateWithProviders(this.translator.context, this.translateVo, this.listener);
                return;
        }
    }
}
