/*
 * Handles the outcome of a GoogleClientTranslate request for a batch of OCR lines, writing each
 * translation into the matching OcrResultVO of the shared ListTranslateVO. The constructor used
 * fixes the mode: the (translate, listener, VO) form parses a response string, while the
 * (translate, VO, listener) form ignores its value and goes straight to the other providers.
 * Parsing reads the response as a list of [translation, source] pairs and tries, in order,
 * positional assignment, matching by source text, splitting one joined entry on newlines, and
 * substring matching. When a step cannot map the response, or parsing throws, control passes to
 * translateWithProviders with the same VO and listener; on success the listener gets onSuccess
 * with code 8.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.BaseUtils;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.GoogleClientTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.utils.TranslateUtils;
import com.mg.translation.utils.TranslationUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public final class GoogleTranslateResultConsumer implements Consumer {
    /**
     * 0 selects response parsing and 1 the direct fallback; which constructor runs is the only
     * thing that sets it.
     */
    public final int type;
    public final GoogleClientTranslate translate;
    public final TranslateListener listener;
    public final ListTranslateVO translateVO;

    public GoogleTranslateResultConsumer(GoogleClientTranslate googleClientTranslate, ListTranslateVO listTranslateVO, TranslateListener translateListener) {
        this.type = 1;
        this.translate = googleClientTranslate;
        this.translateVO = listTranslateVO;
        this.listener = translateListener;
    }

    public GoogleTranslateResultConsumer(GoogleClientTranslate googleClientTranslate, TranslateListener translateListener, ListTranslateVO listTranslateVO) {
        this.type = 0;
        this.translate = googleClientTranslate;
        this.listener = translateListener;
        this.translateVO = listTranslateVO;
    }

    @Override
    public final void accept(Object value) {
        int i = this.type;
        TranslateListener translateListener = this.listener;
        ListTranslateVO listTranslateVO = this.translateVO;
        GoogleClientTranslate googleClientTranslate = this.translate;
        switch (i) {
            case 0:
                String response = (String) value;
                Context context = googleClientTranslate.context;
                // With a null listener the response is dropped and nothing runs, not even the
                // fallback.
                if (translateListener != null) {
                    // An empty or null response string goes straight to the fallback providers.
                    if (TextUtils.isEmpty(response)) {
                        googleClientTranslate.translateWithProviders(context, listTranslateVO, translateListener);
                        return;
                    }
                    try {
                        // Only the first element of the outer array is read. Each of its items is
                        // taken as an array with the translation at index 0 and the source text at
                        // index 1; any JSON or cast error here lands in the catch below and
                        // triggers the fallback.
                        JSONArray results = (JSONArray) new JSONArray(response).get(0);
                        List<OcrResultVO> ocrResultVOList = listTranslateVO.getOcrResultVOList();
                        int length = results.length();
                        // For languages flagged as written without spaces, merged fragments are
                        // joined directly; for the others each fragment gets a leading space.
                        boolean noSpace = TranslateUtils.isNoSpaceLanguage(listTranslateVO.getToCountry());
                        // When the counts match, the loop after this block assigns translations by
                        // position instead.
                        if (ocrResultVOList.size() != length) {
                            // Counts differ: match translations to the OCR lines by their source text
                            boolean matched = false;
                            // Translations whose source did not equal any OCR line are kept here
                            // for the substring pass below.
                            ArrayList unmatched = new ArrayList();
                            for (int index = 0; index < length; index++) {
                                OcrResultVO resultVO = new OcrResultVO();
                                JSONArray item = (JSONArray) results.get(index);
                                String source = item.get(1).toString().trim();
                                if (source.endsWith("\n")) {
                                    source = BaseUtils.trimTrailingNewline(source);
                                }
                                resultVO.setSourceStr(source);
                                String translated = TranslationUtils.decodeHtmlEntities(item.get(0).toString().trim());
                                // Lookup goes through OcrResultVO.equals against a fresh object
                                // that carries only the source text, so exact matching depends on
                                // how that class defines equality.
                                int indexOf = ocrResultVOList.indexOf(resultVO);
                                if (indexOf != -1) {
                                    ocrResultVOList.get(indexOf).setDestStr(translated);
                                    matched = true;
                                } else {
                                    resultVO.setDestStr(translated);
                                    unmatched.add(resultVO);
                                }
                            }
                            // Second pass: each OCR line still lacking a translation collects
                            // every unmatched translation whose source appears inside its own
                            // source, compared case-insensitively. Example: OCR line 'Hello world'
                            // with unmatched sources 'hello' and 'world', translated as A and B,
                            // becomes ' A B' in a spaced language or 'AB' otherwise.
                            Iterator<OcrResultVO> it = ocrResultVOList.iterator();
                            while (it.hasNext()) {
                                OcrResultVO target = it.next();
                                if (TextUtils.isEmpty(target.getDestStr())) {
                                    String sourceStr = target.getSourceStr();
                                    // Lines with an empty source, or a call with nothing left
                                    // unmatched, leave the line untouched.
                                    if (!TextUtils.isEmpty(sourceStr) && !unmatched.isEmpty()) {
                                        StringBuilder sb = new StringBuilder();
                                        Iterator candidates = unmatched.iterator();
                                        while (candidates.hasNext()) {
                                            OcrResultVO candidate = (OcrResultVO) candidates.next();
                                            if (!TextUtils.isEmpty(candidate.getDestStr()) && !TextUtils.isEmpty(candidate.getSourceStr())) {
                                                String candidateSource = candidate.getSourceStr();
                                                candidateSource.toLowerCase();
                                                if (sourceStr.toLowerCase().contains(candidateSource.toLowerCase())) {
                                                    if (noSpace) {
                                                        sb.append(candidate.getDestStr().trim());
                                                    } else {
                                                        sb.append(" ").append(candidate.getDestStr().trim());
                                                    }
                                                    // Emptying the consumed translation stops it from
                                                    // merging into a later line, because the check above
                                                    // skips empty translations.
                                                    candidate.setDestStr("");
                                                    matched = true;
                                                }
                                            }
                                        }
                                        // This result is not trimmed, so spaced languages keep the
                                        // leading space; if nothing matched, the line receives an
                                        // empty string.
                                        target.setDestStr(sb.toString());
                                    }
                                }
                            }
                            // Any exact or substring match counts as success, even if some OCR
                            // lines remain untranslated.
                            if (matched) {
                                unmatched.clear();
                                translateListener.onSuccess(listTranslateVO, 8, true);
                                return;
                            }
                            // With no match at all, a single-entry response gets the joined-line
                            // attempt; several entries fall to the per-entry substring search
                            // further down.
                            if (length == 1) {
                                // A single entry holds all lines joined by newlines
                                String rawTranslation = ((JSONArray) results.get(0)).get(0).toString();
                                String joinedTranslation = TranslationUtils.decodeHtmlEntities(rawTranslation);
                                String joinedSource = ((JSONArray) results.get(0)).get(1).toString();
                                // An empty translation or source in the joined entry cannot be
                                // split usefully, so the providers take over.
                                if (TextUtils.isEmpty(joinedTranslation) || TextUtils.isEmpty(joinedSource)) {
                                    googleClientTranslate.translateWithProviders(context, listTranslateVO, translateListener);
                                    return;
                                }
                                String[] translatedLines = joinedTranslation.split("\n");
                                String[] sourceLines = joinedSource.split("\n");
                                if (translatedLines.length == ocrResultVOList.size()) {
                                    for (int line = 0; line < translatedLines.length; line++) {
                                        ocrResultVOList.get(line).setDestStr(translatedLines[line].trim());
                                    }
                                } else if (translatedLines.length == sourceLines.length) {
                                    unmatched.clear();
                                    for (int line = 0; line < sourceLines.length; line++) {
                                        OcrResultVO lineVO = new OcrResultVO();
                                        String lineSource = sourceLines[line].trim();
                                        if (lineSource.endsWith("\n")) {
                                            lineSource = BaseUtils.trimTrailingNewline(lineSource);
                                        }
                                        lineVO.setSourceStr(lineSource);
                                        String lineTranslation = translatedLines[line].trim();
                                        int lineIndex = ocrResultVOList.indexOf(lineVO);
                                        if (lineIndex != -1) {
                                            ocrResultVOList.get(lineIndex).setDestStr(lineTranslation);
                                        } else {
                                            lineVO.setDestStr(lineTranslation);
                                            unmatched.add(lineVO);
                                        }
                                    }
                                    Iterator<OcrResultVO> targets = ocrResultVOList.iterator();
                                    while (targets.hasNext()) {
                                        OcrResultVO lineTarget = targets.next();
                                        if (TextUtils.isEmpty(lineTarget.getDestStr())) {
                                            String targetSource = lineTarget.getSourceStr();
                                            if (!TextUtils.isEmpty(targetSource) && !unmatched.isEmpty()) {
                                                StringBuilder mergedDest = new StringBuilder();
                                                Iterator lineCandidates = unmatched.iterator();
                                                while (lineCandidates.hasNext()) {
                                                    OcrResultVO lineCandidate = (OcrResultVO) lineCandidates.next();
                                                    if (!TextUtils.isEmpty(lineCandidate.getDestStr()) && !TextUtils.isEmpty(lineCandidate.getSourceStr())) {
                                                        String lineCandidateSource = lineCandidate.getSourceStr();
                                                        lineCandidateSource.toLowerCase();
                                                        if (targetSource.toLowerCase().contains(lineCandidateSource.toLowerCase())) {
                                                            if (noSpace) {
                                                                mergedDest.append(lineCandidate.getDestStr().trim());
                                                            } else {
                                                                mergedDest.append(" ").append(lineCandidate.getDestStr().trim());
                                                            }
                                                            // Consumed translations are nulled here rather than
                                                            // emptied; TextUtils.isEmpty treats both alike, so
                                                            // the check above still skips them.
                                                            lineCandidate.setDestStr((String) null);
                                                        }
                                                    }
                                                }
                                                // Unlike the first pass, this result is trimmed,
                                                // which removes the leading space added for spaced
                                                // languages.
                                                lineTarget.setDestStr(mergedDest.toString().trim());
                                            }
                                        }
                                    }
                                } else {
                                    // Line counts that fit neither pattern leave no way to map the
                                    // response, so the providers take over.
                                    googleClientTranslate.translateWithProviders(context, listTranslateVO, translateListener);
                                    return;
                                }
                            } else {
                                // Several entries and no exact match: each entry fills the first
                                // untranslated OCR line whose trimmed source contains the entry's
                                // source, a case-sensitive test unlike the pass above.
                                boolean found = false;
                                for (int index = 0; index < length; index++) {
                                    JSONArray entry = (JSONArray) results.get(index);
                                    String entrySource = entry.get(1).toString().trim();
                                    if (entrySource.endsWith("\n")) {
                                        entrySource = BaseUtils.trimTrailingNewline(entrySource);
                                    }
                                    String entryTranslation = TranslationUtils.decodeHtmlEntities(entry.get(0).toString().trim());
                                    Iterator<OcrResultVO> entryTargets = ocrResultVOList.iterator();
                                    while (entryTargets.hasNext()) {
                                        OcrResultVO entryTarget = entryTargets.next();
                                        if (TextUtils.isEmpty(entryTarget.getDestStr()) && !TextUtils.isEmpty(entryTarget.getSourceStr()) && entryTarget.getSourceStr().trim().contains(entrySource)) {
                                            entryTarget.setDestStr(entryTranslation);
                                            found = true;
                                            // Stopping at the first filled line keeps one entry
                                            // from filling two lines.
                                            break;
                                        }
                                    }
                                }
                                // If no entry found a home, the response is treated as unusable.
                                if (!found) {
                                    googleClientTranslate.translateWithProviders(context, listTranslateVO, translateListener);
                                    return;
                                }
                            }
                            // Reached from the joined-entry path and the per-entry path alike;
                            // success is reported even if some lines stayed empty.
                            unmatched.clear();
                            translateListener.onSuccess(listTranslateVO, 8, true);
                            return;
                        }
                        // Equal counts: translation i goes to OCR line i, which holds only if the
                        // response keeps the order of the OCR list.
                        for (int index = 0; index < length; index++) {
                            String rawTranslation = ((JSONArray) results.get(index)).get(0).toString().trim();
                            ocrResultVOList.get(index).setDestStr(TranslationUtils.decodeHtmlEntities(rawTranslation));
                        }
                        translateListener.onSuccess(listTranslateVO, 8, true);
                        return;
                    } catch (Exception e) {
                        // Any exception during parsing or assignment hands the batch to the
                        // fallback providers instead of reaching the listener as an error.
                        googleClientTranslate.translateWithProviders(context, listTranslateVO, translateListener);
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Type 1 ignores the incoming value and retries through the other providers, using
                // the translator's stored context.
                googleClientTranslate.translateWithProviders(googleClientTranslate.context, listTranslateVO, translateListener);
                return;
        }
    }
}
