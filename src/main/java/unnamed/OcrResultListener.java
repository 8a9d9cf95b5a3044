/*
 * Turns a text-recognition result into OcrResultVO entries and gives the callback a copy of them.
 * While holding the engine's lock, it clears the engine's shared result list and builds one entry
 * per non-empty line. The comic path flags tall lines as vertical and merges them through
 * ComicProcessor. The default path skips ignored text, uses a stricter vertical test and merges
 * through the engine.
 */
package unnamed;

import android.graphics.Rect;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.text.Text;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.List;

public final class OcrResultListener implements OnSuccessListener {
    public final GoogleOcrEngine processor;
    public final OcrCallback callback;
    public final BaseOcrVO options;
    /**
     * Only the comic merge step uses this flag. The default path ignores it.
     */
    public final boolean filterEnabled;

    public OcrResultListener(GoogleOcrEngine processor, OcrCallback callback, BaseOcrVO options, boolean filterEnabled) {
        this.processor = processor;
        this.callback = callback;
        this.options = options;
        this.filterEnabled = filterEnabled;
    }

    @Override
    public final void onSuccess(Object obj) {
        ArrayList comicResults;
        GoogleOcrEngine processor = this.processor;
        OcrCallback callback = this.callback;
        BaseOcrVO options = this.options;
        boolean filter = this.filterEnabled;
        Text text = (Text) obj;
        // Holding the engine's monitor keeps the clear and fill of the shared ocrResults list
        // together within one call.
        synchronized (processor) {
            ArrayList results = processor.ocrResults;
            if (results == null) {
                results = new ArrayList();
                processor.ocrResults = results;
            }
            results.clear();
            List<Text.TextBlock> textBlocks = text.getTextBlocks();
            // Without blocks the callback still fires, with an empty list, because results was
            // just cleared.
            if (textBlocks.isEmpty()) {
                BaseOcrEngine.postCallback(callback, new ArrayList(results));
                return;
            }
            if (options.shouldUseComicProcessing(false)) {
                comicResults = new ArrayList();
                for (Text.TextBlock textBlock : textBlocks) {
                    String blockText = textBlock.getText();
                    // A block whose own text is empty is skipped entirely, even if its lines hold
                    // text.
                    if (!TextUtils.isEmpty(blockText)) {
                        for (Text.Line line : textBlock.getLines()) {
                            String lineText = line.getText();
                            if (!TextUtils.isEmpty(lineText)) {
                                OcrResultVO ocrResultVO = new OcrResultVO();
                                ocrResultVO.setSourceStr(lineText);
                                ocrResultVO.setRect(line.getBoundingBox());
                                ocrResultVO.setOcrFlag(10);
                                ocrResultVO.setLines(1);
                                ocrResultVO.setOcrLanguage(line.getRecognizedLanguage());
                                // A line taller than it is wide is treated as vertical text
                                if (line.getBoundingBox() != null && line.getBoundingBox().width() < line.getBoundingBox().height()) {
                                    // The tall-line check here tests the length of the whole
                                    // block's text, not the line's. For example, a 20x60 line in a
                                    // block whose text is "a" stays horizontal.
                                    if (blockText.length() > 1) {
                                        ocrResultVO.setVerticalState(true);
                                    }
                                }
                                comicResults.add(ocrResultVO);
                                ocrResultVO.getSourceStr();
                            }
                        }
                    }
                }
                List merged = ComicProcessor.mergeLines(processor.context, comicResults, filter);
                results.addAll(merged);
                comicResults.size();
                merged.size();
            } else {
                ArrayList lineResults = new ArrayList();
                for (Text.TextBlock textBlock2 : textBlocks) {
                    textBlock2.getLines().size();
                    textBlock2.getText();
                    for (Text.Line line2 : textBlock2.getLines()) {
                        String lineText2 = line2.getText();
                        if (!TextUtils.isEmpty(lineText2) && !LanguageUtils.isIgnored(lineText2)) {
                            OcrResultVO ocrResultVO2 = new OcrResultVO();
                            Rect boundingBox = line2.getBoundingBox();
                            // This path needs a height of at least 1.6 times the width and more
                            // than two characters in the line itself. A 20x32 box with "abc"
                            // counts as vertical because 32 >= 32, but a 20x31 box does not.
                            if (boundingBox != null && ((float) boundingBox.height()) >= ((float) boundingBox.width()) * 1.6f && lineText2.length() > 2) {
                                ocrResultVO2.setVerticalState(true);
                            }
                            ocrResultVO2.setRect(boundingBox);
                            ocrResultVO2.setOcrFlag(10);
                            ocrResultVO2.setLines(1);
                            ocrResultVO2.setOcrLanguage(line2.getRecognizedLanguage());
                            ocrResultVO2.setSourceStr(lineText2);
                            lineResults.add(ocrResultVO2);
                        }
                    }
                }
                // The engine merge receives the options, while the comic merge receives the filter
                // flag.
                results.addAll(processor.mergeResults(processor.context, lineResults, options));
            }
            // The callback gets a copy, so its list is not affected when the next result clears
            // the shared list.
            BaseOcrEngine.postCallback(callback, new ArrayList(results));
        }
    }
}
