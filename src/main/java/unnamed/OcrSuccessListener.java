/*
 * Turns a text-recognition result into OcrResultVO items, one per non-empty line, and delivers
 * them to the callback. While holding a lock on the processor, it clears the processor's shared
 * items list. It then either builds comic items and merges them through ComicProcessor, or builds
 * normal items and passes them through processor.processImageList. Normal items may be split at
 * gaps, marked vertical, or have bars trimmed. A copy of the refilled list is posted; a result
 * with no blocks posts an empty list.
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

public final class OcrSuccessListener implements OnSuccessListener {
    public final GoogleOcrEngine2 processor;
    public final OcrCallback callback;
    public final BaseOcrVO request;
    /**
     * Only passed on to ComicProcessor.processLines.
     */
    public final boolean mergeLines;

    public OcrSuccessListener(GoogleOcrEngine2 processor, OcrCallback callback, BaseOcrVO request, boolean mergeLines) {
        this.processor = processor;
        this.callback = callback;
        this.request = request;
        this.mergeLines = mergeLines;
    }

    @Override
    public final void onSuccess(Object result) {
        GoogleOcrEngine2 processor = this.processor;
        OcrCallback callback = this.callback;
        BaseOcrVO request = this.request;
        boolean mergeLines = this.mergeLines;
        Text text = (Text) result;

        // The items list lives on the processor, so locking it keeps this clear-and-refill from
        // interleaving with other code that locks the same object.
        synchronized (processor) {
            if (processor.items == null) {
                processor.items = new ArrayList<>();
            }
            // Cleared each time so the callback receives only this result's lines.
            processor.items.clear();
            List<Text.TextBlock> textBlocks = text.getTextBlocks();

            if (!textBlocks.isEmpty()) {
                if (request.shouldUseComicProcessing(false)) {
                    List<OcrResultVO> comicList = new ArrayList<>();
                    for (Text.TextBlock block : textBlocks) {
                        String blockText = block.getText();
                        // A block with empty text is skipped together with all of its lines.
                        if (TextUtils.isEmpty(blockText)) continue;
                        List<Text.Line> lines = block.getLines();
                        for (Text.Line line : lines) {
                            String lineText = line.getText();
                            if (TextUtils.isEmpty(lineText)) continue;
                            OcrResultVO item = new OcrResultVO();
                            item.setSourceStr(lineText);
                            item.setRect(line.getBoundingBox());
                            item.setOcrFlag(2);
                            item.setLines(1);
                            item.setOcrLanguage(line.getRecognizedLanguage());
                            Rect rect = line.getBoundingBox();
                            // Here the length test uses the whole block's text. A 20 by 80 box
                            // whose block reads "ab" is vertical even when the line itself is one
                            // character.
                            if (rect != null && rect.width() < rect.height()) {
                                if (blockText.length() > 1) {
                                    item.setVerticalState(true);
                                }
                            }
                            comicList.add(item);
                            item.getSourceStr();
                        }
                    }
                    List<OcrResultVO> merged = ComicProcessor.processLines(processor.context, comicList, mergeLines);
                    processor.items.addAll(merged);
                    comicList.size();
                    merged.size();
                } else {
                    List<OcrResultVO> normalList = new ArrayList<>();
                    for (Text.TextBlock block : textBlocks) {
                        block.getLines().size();
                        block.getText();
                        List<Text.Line> lines = block.getLines();
                        for (Text.Line line : lines) {
                            String lineText = line.getText();
                            if (TextUtils.isEmpty(lineText) || LanguageUtils.shouldSkipText(lineText)) continue;
                            // A line may be split at gaps only for requests from an activity. A
                            // non-null result replaces the line, so no single item is built for
                            // it.
                            if (request.isFromActivity()) {
                                ArrayList splitResults = GoogleOcrEngine2.splitLineByGap(line);
                                if (splitResults != null) {
                                    normalList.addAll(splitResults);
                                    continue;
                                }
                            }
                            OcrResultVO item = new OcrResultVO();
                            item.setLineAngle(line.getAngle());
                            Rect rect = line.getBoundingBox();
                            // Unlike the comic path, the length test here uses the line's own
                            // text. A vertical line keeps its box and text unchanged.
                            if (rect != null && rect.width() < rect.height() && lineText.length() > 1) {
                                item.setVerticalState(true);
                            } else if (rect != null) {
                                // Works on a copy, so whatever trimRepeatedPrefix changes in rect
                                // does not reach the Rect the line returned.
                                rect = new Rect(rect);
                                lineText = GoogleOcrEngine2.trimRepeatedPrefix(line, lineText, rect);
                                // A null from trimRepeatedPrefix skips trimming and becomes the
                                // item's source text; strings under two characters are left as
                                // they are.
                                if (lineText != null && lineText.length() >= 2) {
                                    int len = lineText.length();
                                    // Trim a leading bar and the spaces after it when classified text follows
                                    int leadTrim;
                                    char first = lineText.charAt(0);
                                    // The three bars are ASCII '|', the fullwidth vertical line
                                    // and the box-drawing light vertical.
                                    if (first == '|' || first == '\uff5c' || first == '\u2502') {
                                        for (leadTrim = 1; leadTrim < len && lineText.charAt(leadTrim) == ' '; leadTrim++) {
                                        }
                                        // The bar and its spaces are removed only when CJK
                                        // follows. "| 你好" gives leadTrim 2, while "| abc" or "|  "
                                        // resets it to 0.
                                        if (leadTrim >= len || !CharClassifier.isCjk(lineText.codePointAt(leadTrim))) {
                                            leadTrim = 0;
                                        }
                                    } else {
                                        leadTrim = 0;
                                    }
                                    // Trim a trailing bar and the spaces before it when classified text precedes
                                    if (len - leadTrim >= 2) {
                                        char last = lineText.charAt(len - 1);
                                        if (last == '|' || last == '\uff5c' || last == '\u2502') {
                                            int trailEnd;
                                            // Walks back over the spaces before the bar but never
                                            // below leadTrim. For "你好 |", trailEnd stops at 1,
                                            // becomes 2 after the increment, and the CJK character
                                            // before it sets len to 2.
                                            for (trailEnd = len - 2; trailEnd > leadTrim && lineText.charAt(trailEnd) == ' '; trailEnd--) {
                                            }
                                            trailEnd++;
                                            if (CharClassifier.isCjk(lineText.codePointBefore(trailEnd))) {
                                                len = trailEnd;
                                            }
                                        }
                                    }
                                    // Apply substring if anything was trimmed
                                    if (leadTrim != 0 || len != lineText.length()) {
                                        lineText = lineText.substring(leadTrim, len);
                                    }
                                }
                            }
                            // The text is set after the box whether or not it was trimmed, so a
                            // vertical or boxless line keeps its raw text.
                            item.setRect(rect);
                            item.setOcrFlag(2);
                            item.setLines(1);
                            item.setOcrLanguage(line.getRecognizedLanguage());
                            item.setSourceStr(lineText);
                            normalList.add(item);
                        }
                    }
                    // The raw items are post-processed by processImageList before they join the
                    // shared list.
                    processor.items.addAll(processor.processImageList(processor.context, normalList, request));
                }
                // Posting a copy keeps the delivered list unchanged when a later result clears
                // items.
                BaseOcrEngine.postCallback(callback, new ArrayList<>(processor.items));
            } else {
                BaseOcrEngine.postCallback(callback, new ArrayList<>(processor.items));
            }
        }
    }
}
