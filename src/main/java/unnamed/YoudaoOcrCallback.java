/*
 * Handles a Youdao OCR response delivered through an RxJava Consumer. A non-zero error code ends
 * either in a direct failure or in the handler's fallback path. Otherwise the recognized regions
 * become OcrResultVO entries in the handler's shared resultList, which is cleared first and then
 * passed to the listener. Comic-mode requests build one entry per region and pass them through
 * ComicProcessor; other requests give one entry per region in paragraph mode, or one per non-empty
 * line. Parse failures are shown, recorded and sent down the same fallback path.
 */
package unnamed;

import com.mg.base.BaseUtils;

import io.reactivex.functions.Consumer;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;

import com.mg.translation.http.result.YoudaoOcrResult;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;

public final class YoudaoOcrCallback implements Consumer {

    /**
     * Supplies the context, the shared result list, error recording and the fallback path; its
     * list is reused across responses.
     */
    public final OcrResultHandler processor;
    public final OcrCallback listener;
    public final BaseOcrVO ocrRequest;

    public YoudaoOcrCallback(OcrResultHandler processor, OcrCallback listener, BaseOcrVO ocrRequest) {
        this.processor = processor;
        this.listener = listener;
        this.ocrRequest = ocrRequest;
    }

    @Override
    public final void accept(Object obj) {
        YoudaoOcrResult youdaoOcrResult = (YoudaoOcrResult) obj;
        final OcrResultHandler self = processor;
        final Context ctx = self.context;
        // Any non-zero code is a failure; code 206 gets its own message and goes straight to the
        // listener, with no error record and no fallback.
        if (youdaoOcrResult.getErrorCode() != 0) {
            if (youdaoOcrResult.getErrorCode() == 206) {
                listener.onFail(206, ctx.getString(R.string.youdao_time_error_str));
            } else {
                // Other codes are recorded as text, so code 301 becomes "301", before control
                // passes to the handler's fallback.
                self.recordError(ocrRequest, youdaoOcrResult.getErrorCode() + "");
                self.fallbackToDefault(ctx, ocrRequest, listener);
            }
        } else {
            YoudaoOcrResult.Result result = youdaoOcrResult.getResult();
            // Clearing first stops entries from an earlier response from being delivered again; a
            // missing or empty region list is reported as this empty list.
            self.resultList.clear();
            if (result == null || result.getRegions() == null || result.getRegions().isEmpty()) {
                listener.onResult(self.resultList);

            } else {
                String str = ocrRequest.getSourceCountry();
                // Worked out once from the request's source language and used only by
                // ComicProcessor.
                boolean readNum = LanguageUtils.matchesLanguage(str);
                List<YoudaoOcrResult.Region> regions = result.getRegions();
                // Any exception in here, such as a malformed bounding box, sends the whole
                // response to the error path instead of delivering what was built so far.
                try {
                    // In comic mode, whole regions are collected into a separate list and
                    // ComicProcessor's output is what ends up in the shared list.
                    if (ocrRequest.shouldUseComicProcessing(false)) {
                        regions.size();
                        ArrayList<OcrResultVO> ocrResultVOList = new ArrayList<OcrResultVO>();
                        for (YoudaoOcrResult.Region region : regions) {
                            // A region counts as vertical only when its direction string is empty.
                            boolean isVerticalState = "".equals(region.getDir());
                            LanguageUtils.resolveLanguage(region.getLang());
                            OcrResultVO ocrResultVO = OcrResultHandler.toOcrResult(region);
                            // Regions that OcrResultHandler cannot convert are dropped without any
                            // error.
                            if (ocrResultVO == null) {
                            } else {
                                Rect rect = new Rect();
                                // The box is a comma-separated list of which only items 0, 1, 2
                                // and 7 are used, as left, top, right and bottom;
                                // "10,20,110,20,110,60,10,60" gives the rect (10,20,110,60), while
                                // fewer than eight items throws and lands in the catch.
                                String[] bounds = region.getBoundingBox().split(",");
                                rect.set(Integer.parseInt(bounds[0]),
                                        Integer.parseInt(bounds[1]),
                                        Integer.parseInt(bounds[2]),
                                        Integer.parseInt(bounds[7]));
                                ocrResultVO.setRect(rect);
                                // Every entry this callback produces carries OCR flag 9.
                                ocrResultVO.setOcrFlag(9);
                                ocrResultVO.setVerticalState(isVerticalState);
                                ocrResultVO.setLines(region.getLines().size());
                                ocrResultVO.setOcrLanguage(region.getLang());
                                region.getLines().size();
                                ocrResultVO.getSourceStr();
                                region.getLang();
                                ocrResultVOList.add(ocrResultVO);
                            }
                        }
                        // ComicProcessor turns the per-region entries into the final list, using
                        // the language flag worked out above.
                        ArrayList<OcrResultVO> result2 = ComicProcessor.process(ctx, ocrResultVOList, readNum);
                        self.resultList.addAll(result2);
                    } else {
                        // Outside comic mode, this setting chooses between one entry per region
                        // and one entry per line.
                        boolean isParagraph = BaseUtils.isOcrParagraphLineMode(ctx);
                        for (YoudaoOcrResult.Region region : regions) {
                            boolean isVerticalState = "".equals(region.getDir());
                            if (isParagraph) {
                                LanguageUtils.resolveLanguage(region.getLang());
                                OcrResultVO ocrResultVO = OcrResultHandler.toOcrResult(region);
                                if (ocrResultVO == null) {
                                } else {
                                    Rect rect = new Rect();
                                    String[] bounds = region.getBoundingBox().split(",");
                                    rect.set(Integer.parseInt(bounds[0]),
                                            Integer.parseInt(bounds[1]),
                                            Integer.parseInt(bounds[2]),
                                            Integer.parseInt(bounds[7]));
                                    ocrResultVO.setRect(rect);
                                    ocrResultVO.setOcrFlag(9);
                                    ocrResultVO.setVerticalState(isVerticalState);
                                    ocrResultVO.setLines(region.getLines().size());
                                    ocrResultVO.setOcrLanguage(region.getLang());
                                    self.resultList.add(ocrResultVO);
                                }
                            } else {
                                // Line mode builds entries directly, using each line's own box and
                                // language together with the vertical flag of its region.
                                for (YoudaoOcrResult.Line line : region.getLines()) {
                                    String origin = line.getText();
                                    // Empty lines are skipped before their box is parsed.
                                    if (TextUtils.isEmpty(origin)) {
                                    } else {
                                        OcrResultVO ocrResultVO = new OcrResultVO();
                                        Rect rect = new Rect();
                                        String[] bounds = line.getBoundingBox().split(",");
                                        rect.set(Integer.parseInt(bounds[0]),
                                                Integer.parseInt(bounds[1]),
                                                Integer.parseInt(bounds[2]),
                                                Integer.parseInt(bounds[7]));
                                        ocrResultVO.setVerticalState(isVerticalState);
                                        ocrResultVO.setRect(rect);
                                        ocrResultVO.setOcrFlag(9);
                                        ocrResultVO.setOcrLanguage(line.getLang());
                                        // Lines judged as noise are still parsed for their box, so
                                        // a bad box there fails the whole response, but they are
                                        // not added.
                                        if (LanguageUtils.isNoise(origin)) {
                                        } else {
                                            ocrResultVO.setSourceStr(origin);
                                            self.resultList.add(ocrResultVO);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when every region and line parsed; the listener receives the
                    // shared list object itself.
                    listener.onResult(self.resultList);
                } catch (Exception e) {
                    // The error is shown with code 8001 both before and after the fallback, and
                    // the record uses a fixed reason because the API code on this path is always
                    // 0.
                    ConfigSupplier.showError(ctx, 8001, "error : " + e.toString() + "\t");
                    self.recordError(ocrRequest, "empty_or_parse_failed");
                    self.fallbackToDefault(ctx, ocrRequest, listener);
                    ConfigSupplier.showError(ctx, 8001, "bottom : " + youdaoOcrResult.getErrorCode() + "\t" + youdaoOcrResult.getErrorMessage());
                }
            }
        }

    }
}
