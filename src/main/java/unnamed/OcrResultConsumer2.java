/*
 * Handles the two outcomes of an asynchronous text-recognition request for SpaceOCR. With kind 0
 * it turns a SpaceHttpResult into OcrResultVO lines, each with a bounding Rect and a
 * vertical-or-horizontal flag; with any other kind it treats the value as an error. Results
 * collect in the shared requests list on the SpaceOCR, which is cleared before each reply is
 * processed and then handed whole to the listener. Unusable replies and errors both go to
 * recognizeWithFallback with the same context, request and listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;

import com.mg.base.BaseUtils;
import com.mg.translation.http.result.SpaceHttpResult;
import com.mg.translation.http.result.SpaceTextOverlay;
import com.mg.translation.ocr.SpaceOCR;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.ComicTextProcessor;
import com.mg.translation.utils.TranslateUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class OcrResultConsumer2 implements Consumer {
    public final int kind;
    public final SpaceOCR ocr;
    public final OcrListener listener;
    /**
     * The original request is kept so that a fallback can resend it and so that its source country
     * can steer comic ordering.
     */
    public final BaseOcrVO request;

    public OcrResultConsumer2(SpaceOCR ocr, OcrListener listener, BaseOcrVO request, int kind) {
        this.kind = kind;
        this.ocr = ocr;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void accept(Object obj) {
        SpaceHttpResult parsedResult;
        int i = kind;
        BaseOcrVO baseOcrVO = this.request;
        OcrListener ocrListener = this.listener;
        SpaceOCR spaceOCR = this.ocr;
        switch (i) {
            case 0:
                parsedResult = (SpaceHttpResult) obj;
                Context context = spaceOCR.context;
                // With no listener nothing happens: the reply is dropped and the shared list is
                // left untouched.
                if (ocrListener != null) {
                    // The list is created lazily and cleared on every reply, so lines from an
                    // earlier reply are not mixed into this one. Because the listener later
                    // receives this same list object, a later reply also empties the list an
                    // earlier listener was given.
                    if (spaceOCR.requests == null) {
                        spaceOCR.requests = new ArrayList();
                    }
                    spaceOCR.requests.clear();
                    // A null reply, or exit code 3 or 4, is treated as a failure and retried
                    // through the fallback instead of being parsed.
                    if (parsedResult == null || parsedResult.getOCRExitCode() == 4 || parsedResult.getOCRExitCode() == 3) {
                        spaceOCR.recognizeWithFallback(context, baseOcrVO, ocrListener);
                    } else if (parsedResult.getParsedResults() == null || parsedResult.getParsedResults().isEmpty()) {
                        spaceOCR.recognizeWithFallback(context, baseOcrVO, ocrListener);
                    } else {
                        ArrayList<OcrResultVO> resultList = new ArrayList();
                        // Every line of every block becomes one OcrResultVO, in reply order;
                        // blocks missing an overlay or its line list are skipped.
                        for (SpaceHttpResult.SpaceBlock spaceBlock : parsedResult.getParsedResults()) {
                            if (spaceBlock.getTextOverlay() != null && spaceBlock.getTextOverlay().getLines() != null) {
                                for (SpaceTextOverlay.LinesVO linesVO : spaceBlock.getTextOverlay().getLines()) {
                                    List<SpaceTextOverlay.WordsVO> wordList = linesVO.getWords();
                                    Rect rect = new Rect();
                                    // left, top, right and bottom grow into the union of this
                                    // line's valid word boxes. needInit marks that no valid word
                                    // has been seen yet, and if none ever is, all four stay 0.
                                    int right = 0;
                                    boolean needInit = true;
                                    int left = 0, top = 0, bottom = 0;
                                    for (int j = 0; j >= 0 && j < wordList.size(); j++) {
                                        SpaceTextOverlay.WordsVO wordsVO = wordList.get(j);
                                        // Coordinates are truncated to int, and the right and
                                        // bottom edges come from the truncated float sum. For
                                        // example, left 10.7 and width 5.5 give wordLeft 10 and
                                        // wordRight (int)15.5 = 15.
                                        int wordLeft = (int) wordsVO.getLeft();
                                        int wordTop = (int) wordsVO.getTop();
                                        int wordRight = (int) (wordsVO.getWidth() + wordLeft);
                                        int wordBottom = (int) (wordsVO.getHeight() + wordTop);
                                        // Words with zero or negative width or height are skipped
                                        // so that an empty box cannot pull the line's edges.
                                        if (!(wordsVO.getWidth() <= 0) && !(wordsVO.getHeight() <= 0)
                                                && (wordLeft != 0 || wordTop != 0 || wordsVO.getWidth() != 0 || wordsVO.getHeight() != 0)) {
                                            String.format("单词[%d]: \"%s\" left=%d, top=%d, width=%.1f, height=%.1f -> right=%d, bottom=%d", new Object[]{Integer.valueOf(j), wordsVO.getWordText(), Integer.valueOf(wordLeft), Integer.valueOf(wordTop), Float.valueOf(wordsVO.getWidth()), Float.valueOf(wordsVO.getHeight()), Integer.valueOf(wordRight), Integer.valueOf(wordBottom)});
                                            if (needInit) {
                                                left = wordLeft;
                                                top = wordTop;
                                                right = wordRight;
                                                bottom = wordBottom;
                                                needInit = false;
                                                String.format("使用单词[%d]初始化: left=%d, top=%d, right=%d, bottom=%d", Integer.valueOf(j), Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom));
                                            } else {
                                                // Later words only push edges outward. With a first
                                                // box of 10,20 to 40,35 and a second of 45,18 to
                                                // 80,36, the line becomes 10,18 to 80,36.
                                                boolean modified = false;
                                                if (left > wordLeft) {
                                                    left = wordLeft;
                                                    modified = true;
                                                }
                                                if (top > wordTop) {
                                                    top = wordTop;
                                                    modified = true;
                                                }
                                                if (right < wordRight) {
                                                    right = wordRight;
                                                    modified = true;
                                                }
                                                if (bottom < wordBottom) {
                                                    bottom = wordBottom;
                                                    modified = true;
                                                }
                                                if (modified) {
                                                    String.format("单词[%d]扩展边界: left=%d, top=%d, right=%d, bottom=%d", new Object[]{Integer.valueOf(j), Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom)});
                                                }
                                            }
                                        } else {
                                            String.format("单词[%d]: \"%s\" left=%d, top=%d, width=%.1f, height=%.1f (无效，跳过)", new Object[]{Integer.valueOf(j), wordsVO.getWordText(), Integer.valueOf(wordLeft), Integer.valueOf(wordTop), Float.valueOf(wordsVO.getWidth()), Float.valueOf(wordsVO.getHeight())});
                                        }
                                    }
                                    OcrResultVO ocrResultVO = new OcrResultVO();
                                    ocrResultVO.setSourceStr(linesVO.getLineText());
                                    int refinedLeft = Math.max(0, left);
                                    int refinedTop = Math.max(0, top - 2);
                                    int refinedBottom = bottom + 2;
                                    rect.set(refinedLeft, refinedTop, right, refinedBottom);
                                    ocrResultVO.getSourceStr();
                                    String.format("计算得出边界: left=%d, top=%d, right=%d, bottom=%d", new Object[]{Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom)});
                                    String.format("原始尺寸: %dx%d", new Object[]{Integer.valueOf(right - left), Integer.valueOf(bottom - top)});
                                    String.format("原始坐标: (%d,%d) -> (%d,%d), 修正后: (%d,%d) -> (%d,%d), 尺寸: %dx%d", new Object[]{Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom), Integer.valueOf(refinedLeft), Integer.valueOf(refinedTop), Integer.valueOf(right), Integer.valueOf(refinedBottom), Integer.valueOf(rect.width()), Integer.valueOf(rect.height())});
                                    ocrResultVO.getSourceStr();
                                    rect.width();
                                    rect.height();
                                    // A new Rect object is built for each line, so results do not
                                    // share one bounds instance.
                                    ocrResultVO.setRect(rect);
                                    String sourceText = ocrResultVO.getSourceStr();
                                    // Blank or missing text keeps the default horizontal state.
                                    // Otherwise the ratio of width to height and the trimmed
                                    // character count decide the orientation.
                                    boolean verticalState = false;
                                    if (sourceText != null && !sourceText.trim().isEmpty()) {
                                        int width = rect.width();
                                        int height = rect.height();
                                        String trimmedText = sourceText.trim();
                                        int charCount = trimmedText.length();
                                        float wordRatio = ((float) width) / ((float) height);
                                        String.format("%.2f", new Object[]{Float.valueOf(wordRatio)});
                                        // The rules are tried in order and the first that applies
                                        // wins; any line more than twice as wide as it is tall is
                                        // horizontal.
                                        if (wordRatio > 2.0f) {
                                            String.format("%.2f", new Object[]{Float.valueOf(wordRatio)});
                                        } else if (charCount <= 2) {
                                            verticalState = wordRatio < 0.4f;
                                        } else if (charCount <= 5 && wordRatio < 0.6f) {
                                            verticalState = true;
                                        } else {
                                            // Leaving this block early keeps the line horizontal unless set otherwise
                                            decided:
                                            {
                                                // For six or more characters, a block taller than
                                                // 800 with a ratio above 1.2, or spaced text with a
                                                // ratio above 1.0, stays horizontal, and a ratio
                                                // under 0.5 is vertical. Anything else falls through
                                                // to the later rules.
                                                if (charCount >= 6) {
                                                    if (height > 800 && wordRatio > 1.2f || trimmedText.contains(" ") && wordRatio > 1.0f) {
                                                        break decided;
                                                    }
                                                    if (wordRatio < 0.5f) {
                                                        verticalState = true;
                                                        break decided;
                                                    }
                                                }
                                                // Text holding any of the listed ASCII or full-width
                                                // punctuation marks with a ratio above 1.2 skips
                                                // every later rule and stays horizontal.
                                                if (!((trimmedText.contains(".") || trimmedText.contains(",") || trimmedText.contains("!") || trimmedText.contains("?") || trimmedText.contains("。") || trimmedText.contains("，") || trimmedText.contains("！") || trimmedText.contains("？") || trimmedText.contains("、") || trimmedText.contains("丶")) && wordRatio > 1.2f)) {
                                                    // Up to four ASCII letters, digits or spaces with a
                                                    // ratio above 0.7 stay horizontal.
                                                    if (trimmedText.matches("^[a-zA-Z0-9\\s]+$") && charCount <= 4 && wordRatio > 0.7f) {
                                                        break decided;
                                                    }
                                                    // For four or more characters, the line stays
                                                    // horizontal if at least 80% of them have codes
                                                    // between 19968 and 40959 and the ratio exceeds 1.5.
                                                    // For example, 4 such characters out of 5 in a 90 by
                                                    // 50 box pass, since 4 is at least 4.0 and 1.8 is
                                                    // above 1.5.
                                                    if (charCount >= 4) {
                                                        char[] trimmedChar = trimmedText.toCharArray();
                                                        int chineseChar = 0;
                                                        for (char charValue : trimmedChar) {
                                                            if (charValue >= 19968 && charValue <= 40959) {
                                                                chineseChar++;
                                                            }
                                                        }
                                                        if (((float) chineseChar) >= ((float) charCount) * 0.8f && wordRatio > 1.5f) {
                                                            break decided;
                                                        }
                                                    }
                                                    // Whatever reaches this point is vertical exactly
                                                    // when the box is taller than it is wide, meaning a
                                                    // ratio below 1.0.
                                                    verticalState = wordRatio < 1.0f;
                                                }
                                            }
                                        }
                                    }
                                    ocrResultVO.setVerticalState(verticalState);
                                    ocrResultVO.getSourceStr();
                                    rect.width();
                                    rect.height();
                                    resultList.add(ocrResultVO);
                                }
                            }
                        }
                        // In comic mode, the lines and a no-space-language flag for the source
                        // country go to ComicTextProcessor for reordering before they join the
                        // shared list. Otherwise they are added in reply order.
                        boolean comicLanguage = TranslateUtils.isNoSpaceLanguage(baseOcrVO.getSourceCountry());
                        boolean comicMode = BaseUtils.isOcrComicMode(context);
                        if (comicMode) {
                            ArrayList processed = ComicTextProcessor.orderTextBlocks(context, resultList, comicLanguage);
                            spaceOCR.requests.addAll(processed);
                        } else {
                            spaceOCR.requests.addAll(resultList);
                        }
                        // The listener receives the shared requests list itself, not resultList.
                        ocrListener.onResults(spaceOCR.requests);
                    }
                }
                return;
            // Any kind other than 0 is the error path: the Throwable is not inspected, and if
            // there is a listener the same request goes to the fallback recognizer.
            default:
                Throwable th = (Throwable) obj;
                if (ocrListener != null) {
                    spaceOCR.recognizeWithFallback(spaceOCR.context, baseOcrVO, ocrListener);
                } else {
                    int i2 = SpaceOCR.defaultMode;
                }
                return;
        }
    }
}
