/*
 * Handles the two outcomes of a reactive YouDao OCR request. Kind 0 turns a YoudaoOcrResult into
 * OcrResultVO entries and reports them to the listener; any other kind treats the value as an
 * error and calls recognizeWithFallback. On success, the YouDaoOcr's shared pendingList is created
 * on first use, cleared, filled according to the OCR mode in the context (comic, paragraph-line or
 * per-line) and passed to onResults. Nonzero error codes and exceptions during parsing lead to
 * fallback, except code 206, which reports a failure instead.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;

import com.mg.base.BaseUtils;
import com.mg.translation.R;
import com.mg.translation.http.result.YoudaoOcrResult;
import com.mg.translation.ocr.YouDaoOcr;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.ComicTextProcessor;
import com.mg.translation.utils.ErrorMessageUtils;
import com.mg.translation.utils.TranslateUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class YouDaoOcrConsumer implements Consumer {
    // 0 handles the OCR result, any other value handles an error
    public final int kind;
    public final OcrListener listener;
    public final BaseOcrVO ocrVO;
    public final YouDaoOcr ocr;

    /**
     * Parameter order picks the path: listener before VO gives kind 0, and the swapped order below
     * gives kind 1.
     */
    public YouDaoOcrConsumer(YouDaoOcr youDaoOcr, OcrListener ocrListener, BaseOcrVO baseOcrVO) {
        this.kind = 0;
        this.ocr = youDaoOcr;
        this.listener = ocrListener;
        this.ocrVO = baseOcrVO;
    }

    public YouDaoOcrConsumer(YouDaoOcr youDaoOcr, BaseOcrVO baseOcrVO, OcrListener ocrListener) {
        this.kind = 1;
        this.ocr = youDaoOcr;
        this.ocrVO = baseOcrVO;
        this.listener = ocrListener;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                YouDaoOcr youDaoOcr = this.ocr;
                BaseOcrVO baseOcrVO = this.ocrVO;
                OcrListener ocrListener = this.listener;
                YoudaoOcrResult youdaoOcrResult = (YoudaoOcrResult) obj;
                Context context = youDaoOcr.context;
                // A nonzero code returns before pendingList is cleared, so the list keeps its
                // previous contents.
                if (youdaoOcrResult.getErrorCode() != 0) {
                    if (youdaoOcrResult.getErrorCode() == 206) {
                        // 206 fails at once with the youdao_time_error_str resource instead of
                        // retrying; every other nonzero code goes to fallback.
                        ocrListener.onFail(206, context.getString(R.string.youdao_time_error_str));
                        return;
                    } else {
                        youDaoOcr.recognizeWithFallback(context, baseOcrVO, ocrListener);
                        return;
                    }
                }
                YoudaoOcrResult.Result result = youdaoOcrResult.getResult();
                // pendingList lives on the YouDaoOcr and is cleared rather than replaced, so the
                // list the listener got last time is emptied and refilled.
                if (youDaoOcr.pendingList == null) {
                    youDaoOcr.pendingList = new ArrayList();
                }
                youDaoOcr.pendingList.clear();
                // A missing result or an empty region list still counts as success, with an empty
                // list.
                if (result == null || result.getRegions() == null || result.getRegions().isEmpty()) {
                    ocrListener.onResults(youDaoOcr.pendingList);
                    return;
                }
                boolean sourceFlag = TranslateUtils.isNoSpaceLanguage(baseOcrVO.getSourceCountry());
                List<YoudaoOcrResult.Region> regions = result.getRegions();
                try {
                    if (BaseUtils.isOcrComicMode(context)) {
                        regions.size();
                        ArrayList blockResults = new ArrayList();
                        for (YoudaoOcrResult.Region region : regions) {
                            // Only "v" marks vertical text; any other dir, including null, counts
                            // as horizontal.
                            boolean isVertical = "v".equals(region.getDir());
                            OcrResultVO ocrResult = YouDaoOcr.toOcrResult(region, TranslateUtils.mapOcrLanguage(region.getLang()));
                            if (ocrResult != null) {
                                Rect rect = new Rect();
                                // The box must hold at least eight comma-separated integers;
                                // entries 0, 1, 2 and 7 become left, top, right and bottom. For
                                // example, "10,20,110,20,110,60,10,60" gives Rect(10,20,110,60). A
                                // short or non-numeric box throws and ends in fallback.
                                String[] coords = region.getBoundingBox().split(",");
                                rect.set(Integer.parseInt(coords[0]), Integer.parseInt(coords[1]), Integer.parseInt(coords[2]), Integer.parseInt(coords[7]));
                                ocrResult.setRect(rect);
                                ocrResult.setOcrFlag(9);
                                ocrResult.setVerticalState(isVertical);
                                ocrResult.setLines(region.getLines().size());
                                ocrResult.setOcrLanguage(region.getLang());
                                region.getLines().size();
                                ocrResult.getSourceStr();
                                region.getLang();
                                blockResults.add(ocrResult);
                            }
                        }
                        // Comic blocks are collected first, then ordered as a whole using the
                        // no-space-language flag before joining pendingList.
                        ArrayList orderTextBlocks = ComicTextProcessor.orderTextBlocks(context, blockResults, sourceFlag);
                        youDaoOcr.pendingList.addAll(orderTextBlocks);
                    } else if (BaseUtils.isOcrParagraphLineMode(context)) {
                        for (YoudaoOcrResult.Region region : regions) {
                            boolean isVertical = "v".equals(region.getDir());
                            OcrResultVO ocrResult = YouDaoOcr.toOcrResult(region, TranslateUtils.mapOcrLanguage(region.getLang()));
                            if (ocrResult != null) {
                                Rect rect = new Rect();
                                String[] coords = region.getBoundingBox().split(",");
                                rect.set(Integer.parseInt(coords[0]), Integer.parseInt(coords[1]), Integer.parseInt(coords[2]), Integer.parseInt(coords[7]));
                                ocrResult.setRect(rect);
                                ocrResult.setOcrFlag(9);
                                ocrResult.setVerticalState(isVertical);
                                ocrResult.setLines(region.getLines().size());
                                ocrResult.setOcrLanguage(region.getLang());
                                youDaoOcr.pendingList.add(ocrResult);
                            }
                        }
                    } else {
                        // Default mode emits one entry per line; each entry takes its region's
                        // vertical flag but its own box and language.
                        for (YoudaoOcrResult.Region region : regions) {
                            boolean isVertical = "v".equals(region.getDir());
                            for (YoudaoOcrResult.Line line : region.getLines()) {
                                String text = line.getText();
                                // Empty lines are skipped before their box is parsed, so a bad box
                                // on an empty line cannot trigger fallback.
                                if (!TextUtils.isEmpty(text)) {
                                    OcrResultVO ocrResultVO = new OcrResultVO();
                                    Rect rect = new Rect();
                                    String[] coords = line.getBoundingBox().split(",");
                                    rect.set(Integer.parseInt(coords[0]), Integer.parseInt(coords[1]), Integer.parseInt(coords[2]), Integer.parseInt(coords[7]));
                                    ocrResultVO.setVerticalState(isVertical);
                                    ocrResultVO.setRect(rect);
                                    ocrResultVO.setOcrFlag(9);
                                    ocrResultVO.setOcrLanguage(line.getLang());
                                    // Filtered lines are dropped only after their rect is built,
                                    // so their box must still parse.
                                    if (!TranslateUtils.needFilter(text)) {
                                        ocrResultVO.setSourceStr(text);
                                        youDaoOcr.pendingList.add(ocrResultVO);
                                    }
                                }
                            }
                        }
                    }
                    // The listener receives the shared list itself, not a copy.
                    ocrListener.onResults(youDaoOcr.pendingList);
                    return;
                } catch (Exception e) {
                    ErrorMessageUtils.reportErrorLog(context, 8001, "error : " + e.toString() + "\t");
                    youDaoOcr.recognizeWithFallback(context, baseOcrVO, ocrListener);
                    ErrorMessageUtils.reportErrorLog(context, 8001, "bottom : " + youdaoOcrResult.getErrorCode() + "\t" + youdaoOcrResult.getErrorMessage());
                    return;
                }
            default:
                // The throwable is not inspected; every error gets the same fallback with the
                // stored context, VO and listener.
                Throwable th = (Throwable) obj;
                this.ocr.recognizeWithFallback(this.ocr.context, this.ocrVO, this.listener);
                return;
        }
    }
}
