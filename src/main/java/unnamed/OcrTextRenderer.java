/*
 * Renders translated OCR text back onto an image. renderTranslation fits each result's translation
 * to its box, growing the box into free space when needed, and gives stacked lines of similar
 * height one shared text size. It then picks background and text colors from the pixels, removes
 * the original text and paints the new text with an outline onto a mutable bitmap other than the
 * input. Regions whose background sampling is unreliable are sent to OpenCVInpaintUtils, while
 * regions with a reliable background get a patch fill or a flat or gradient fill sampled from
 * their edges. The layout helpers grow rectangles by asking measureFreeSpace and overlapsOtherText
 * about the other results, and measureFreeSpace and expandRect bound that growth by the static
 * refWidth and refHeight, which renderTranslation sets from the bitmap before it fits any text.
 * collectRegions and eraseRegions expose the sampling and the reliable-background erase as a
 * separate pair, called in that order.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.mg.translation.inpaint.OpenCVInpaintUtils;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OcrTextRenderer {

    // 当前参考位图尺寸，供空间测量使用
    public static int refWidth = 1080;
    /**
     * Together with refWidth on the line above, written by renderTranslation from the bitmap being
     * rendered before each result is fitted. measureFreeSpace uses them as the right and bottom
     * limits, and expandRect rejects candidates outside them, so calling those helpers directly
     * works against whatever size the last render left here.
     */
    public static int refHeight = 1920;

    /**
     * A direction label for expandRect's candidate list, paired with a priority weight. expandRect
     * creates them with weights 4 down to 1 in its preferred order and sorts the list with
     * RectOrderComparator before trying each direction.
     */
    public static final class DirectionLabel {
        public final String label;
        public final float weight;

        public DirectionLabel(String label, float weight) {
            this.label = label;
            this.weight = weight;
        }
    }

    /**
     * One erasable region produced by collectRegions: the OCR result, its box clamped to the
     * bitmap, and the sampled background color. The erase field holds the sample's noisy flag, and
     * when it is true eraseRegions tries a patch fill before the flat fill.
     */
    public static final class DrawItem {
        public final OcrResultVO result;
        public final Rect rect;
        public final int color;
        public final boolean erase;

        public DrawItem(OcrResultVO result, Rect rect, int color, boolean erase) {
            this.result = result;
            this.rect = rect;
            this.color = color;
            this.erase = erase;
        }
    }

    /**
     * Result of sampleBackground. reliable is false when the ring around the box is not uniform
     * even after widening, and noisy is true when the median luma step along strips just outside
     * the box is above 3. noisy stays false whenever reliable is false.
     */
    public static final class BackgroundSample {
        public final int color;
        public final boolean reliable;
        public final boolean noisy;

        public BackgroundSample(int color, boolean reliable, boolean noisy) {
            this.color = color;
            this.reliable = reliable;
            this.noisy = noisy;
        }
    }

    /**
     * Describes how one block's text is drawn. In normal mode, layout holds a StaticLayout drawn
     * at (offsetX, offsetY) inside the block's drawRect. In grid mode (isGrid), layout is null and
     * drawGridText places gridText one character at a time into cols columns of up to rows
     * characters, inside a box cellWidth wide and cellHeight high.
     */
    public static final class TextLayoutInfo {
        public String gridText;
        public int cols;
        public int rows;
        public int cellWidth;
        public int cellHeight;
        public boolean isGrid = false;
        public final StaticLayout layout;
        public final float textSize;
        public final float offsetX;
        public final float offsetY;

        public TextLayoutInfo(StaticLayout layout, float textSize, float offsetX, float offsetY) {
            this.layout = layout;
            this.textSize = textSize;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }
    }

    /**
     * Per-result state that renderTranslation gathers in its color and layout pass and reads in
     * the erase and draw passes. origRect is the clamped OCR box, used for sampling and erasing.
     * drawRect is where the text goes, and layoutText may widen or move it. rotation and the pivot
     * are set only for results whose box was converted from a tilted bounding box; otherwise
     * rotation is 0.
     */
    public static final class TextBlock {
        public OcrResultVO result;
        public Rect origRect;
        public Rect drawRect;
        public int textColor;
        public int bgColor;
        public boolean reliable;
        public boolean noisy; // 背景有噪点
        public boolean verticalLang;
        public String destText;
        public TextLayoutInfo textInfo;
        public float rotation;
        public float pivotX;
        public float pivotY;
    }


    /**
     * Returns the input bitmap itself when context, result or bitmap is null, when the bitmap is
     * recycled, or when no block ends up with a usable layout. It returns null when the copy runs
     * out of memory or drawing throws, and otherwise a mutable bitmap other than the input with
     * the text replaced. The passes run in a fixed order (fitting, size equalisation, color and
     * layout, erasing, drawing) because each one reads what the previous one stored on the
     * OcrResultVO objects.
     */
    public static Bitmap renderTranslation(Context context, List<OcrResultVO> result, Bitmap bitmap, String lang) {
        if (context == null || result == null || bitmap == null || bitmap.isRecycled()) return bitmap;

        // 初始化位图尺寸
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        List<TextBlock> blocks = new ArrayList<>();

        // These three lists are index-aligned: entry i of originalList, originalRects and
        // expandedRects all belong to the same accepted result, and the later passes depend on
        // that alignment. expandedRects holds null for results that were not rotated.
        List<OcrResultVO> originalList = new ArrayList<>();
        List<Rect> originalRects = new ArrayList<>();
        List<Rect> expandedRects = new ArrayList<>(); // 存储扩展后的旋转矩形

        for (OcrResultVO ocrResultVO : result) {
            if (ocrResultVO == null) continue;

            Rect rect = ocrResultVO.getRect();
            // Results without a translation or a rectangle are dropped before anything is added,
            // so they never enter the aligned lists.
            if (TextUtils.isEmpty(ocrResultVO.getDestStr()) || rect == null) continue;

            Rect safeRect = clampRect(rect, bitmapWidth, bitmapHeight);
            // Boxes of 5 px or less in either dimension after clamping are skipped. For example, a
            // box that starts past the right edge clamps to width 1 and is dropped here.
            if (safeRect.width() <= 5 || safeRect.height() <= 5) continue;

            // The copy keeps this clamped box for sampling and erasing even after setRect later
            // replaces the result's own rectangle.
            originalRects.add(new Rect(safeRect)); // 深拷贝原始rect

            float angle = Math.abs(ocrResultVO.getLineAngle());
            Rect expandedRect = null;

            // 处理旋转扩展
            if (!ocrResultVO.isVerticalState() && !(angle < 3) && !(angle > 40)) {
                // Reached only for horizontal results tilted between 3 and 40 degrees. The OCR box
                // is treated as the axis-aligned bound of a w by h rectangle rotated by the angle,
                // so W = w·cos + h·sin and H = w·sin + h·cos, and the lines below solve that pair
                // for w and h. Within this range the denominator cos² − sin² stays above about
                // 0.17.
                double rad = Math.toRadians(angle);
                double cos = Math.cos(rad);
                double sin = Math.sin(rad);

                double denominator = cos * cos - sin * sin;
                double w = (safeRect.width() * cos - safeRect.height() * sin) / denominator;
                double h = (safeRect.height() * cos - safeRect.width() * sin) / denominator;

                // Example: a 200 by 150 box at 10 degrees solves to w ≈ 181.9 and h ≈ 120.2,
                // re-centred on the box centre. A flat, wide box can solve to a negative height:
                // 200 by 100 at 30 degrees gives h ≈ −26.8, so no expansion is made.
                if (w > 4 && h > 4) {
                    int centerX = safeRect.centerX();
                    int centerY = safeRect.centerY();
                    int left = centerX - (int) Math.round(w / 2);
                    int right = centerX + (int) Math.round(w / 2);
                    int top = centerY - (int) Math.round(h / 2);
                    int bottom = centerY + (int) Math.round(h / 2);

                    expandedRect = new Rect(left, top, right, bottom);
                }
            }

            expandedRects.add(expandedRect);

            // 设置扩展矩形到OCR结果
            if (expandedRect != null) {
                // From here on, the result's rectangle is the unrotated text box that the fitting
                // code and layoutText work on. The clamped bounding box stays in originalRects.
                ocrResultVO.setRect(new Rect(expandedRect));
            }

            // 计算文本大小，仅在当前结果内排版
            refWidth = bitmap.getWidth();
            // Together with refWidth on the line above, this must be set before the fitting below,
            // because measureFreeSpace and expandRect bound growth by these fields.
            refHeight = bitmap.getHeight();
            boolean isVerticalLang = TranslateUtils.isVerticalLanguage(lang);
            boolean isJapanese = "Japanese".equals(lang);
            // group holds only the current result. It is the neighbour list passed to
            // fitRectToText, expandRect and measureFreeSpace in the loop below.
            ArrayList<OcrResultVO> group = new ArrayList<>(Arrays.asList(ocrResultVO));
            if (isVerticalLang) {
                group.sort((a, b) -> a.getRect().right != b.getRect().right
                        ? Integer.compare(b.getRect().right, a.getRect().right)
                        : Integer.compare(a.getRect().top, b.getRect().top));
            } else {
                group.sort(new RectOrderComparator((byte) 0));
            }

            for (OcrResultVO item : group) {
                Rect textRect = item.getRect();
                // 获取翻译文本
                String destStr = item.getDestStr();

                if (TextUtils.isEmpty(destStr) || textRect == null) continue;

                // canShow starts false for every processed result and is turned on only by the
                // branches below that find the text fits.
                item.setCanShow(false);
                // 计算边界框参数
                int width = textRect.width();
                int height = textRect.height();
                int charCount = destStr.length();
                // A line count of 0 or less counts as one line, so the per-line division below
                // never divides by zero.
                int lines = item.getLines();
                if (lines <= 0) {
                    lines = 1;
                }

                // 创建绘制工具
                Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                TextPaint measurePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

                float initialTextSize;
                // Horizontal text starts from a share of the box height per line: 0.95 for a
                // single line, 0.8 for multi-line results whose ocrFlag is neither 0 nor 9, and
                // 0.7 otherwise. Single-line sizes are then divided by
                // TextScaleHelper.heightFactor of the source text.
                if (!item.isVerticalState()) {
                    int flag = item.getOcrFlag();
                    float ratio = 0.7f;
                    if (lines <= 1) {
                        ratio = 0.95f;
                    } else if (flag != 0 && flag != 9) {
                        ratio = 0.8f;
                    }
                    initialTextSize = ratio * height / lines;
                    if (lines <= 1) initialTextSize /= TextScaleHelper.heightFactor(item.getSourceStr());

                    // Example: height 120 with 3 lines and flag 0 gives 0.7 × 120 / 3 = 28. The
                    // area cap assumes 60% of the box is covered and each glyph takes 0.6 of a
                    // square. For a 200 by 120 box with 40 characters, sqrt(200·120·0.6 /
                    // (40·0.6)) ≈ 24.5, which replaces 28. Neither step goes below 8.
                    initialTextSize = Math.max(8f, initialTextSize);

                    //面积限制
                    try {
                        double estArea = (double) Math.max(1, width) * Math.max(1, height) * 0.6f;
                        float textSizeLimit = (float) Math.sqrt(estArea / (Math.max(1, charCount) * 0.6f));
                        if (textSizeLimit > 0 && textSizeLimit < initialTextSize) {
                            initialTextSize = Math.max(8f, textSizeLimit);
                        }
                    } catch (Throwable t) {
                        t.getMessage();
                    }

                    drawPaint.setTextSize(initialTextSize);
                    measurePaint.setTextSize(initialTextSize);
                    // The size is stored on the result because the equalisation pass and
                    // layoutText read it back later.
                    item.setTextSize(initialTextSize);

                    Paint.FontMetrics metrics = drawPaint.getFontMetrics();
                    float lineHeight = metrics.descent - metrics.ascent;
                    // The test layout uses the box width with 5 px of extra line spacing. For
                    // vertical languages, a third of a line height is added to the measured height
                    // before it is compared with the box.
                    StaticLayout testLayout = buildLayout(destStr, charCount, measurePaint, width, isVerticalLang, 5);
                    float actualHeight = testLayout.getHeight();

                    if (isVerticalLang) {
                        actualHeight += lineHeight / 3F;
                    }
                    boolean heightOverflow = actualHeight > height;

                    boolean widthOverflow = false;
                    for (int j = 0; j < testLayout.getLineCount(); j++) {
                        float w = testLayout.getLineWidth(j);
                        if (w > width) {
                            widthOverflow = true;
                            break;
                        }
                    }

                    // The text fits only if the layout height is within the box and no line is
                    // wider than the box. A fit ends this result's processing with canShow true
                    // and its rectangle unchanged.
                    if (!heightOverflow && !widthOverflow) {
                        item.setCanShow(true);
                        continue;
                    }
                    int lineCount = item.getLines();
                    testLayout.getLineCount();

                    // Single-line and multi-line results take the same steps here. fitRectToText
                    // grows the box and the result is stored; the text is laid out again without
                    // extra spacing, and canShow is set only if that layout fits the grown height.
                    if (lineCount == 1) {
                        Rect fitted = fitRectToText(textRect, destStr, charCount, measurePaint, lineHeight, actualHeight, group, item, isVerticalLang);
                        item.setRect(fitted);

                        StaticLayout fittedLayout = buildLayout(destStr, charCount, measurePaint, fitted.width(), isVerticalLang, 0);

                        float v = fittedLayout.getHeight();
                        if (isVerticalLang) {
                            v += lineHeight / 3F;
                        }

                        if (v <= fitted.height()) {
                            item.setCanShow(true);
                        }

                    } else {
                        Rect fitted = fitRectToText(textRect, destStr, charCount, measurePaint, lineHeight, actualHeight, group, item, isVerticalLang);
                        item.setRect(fitted);

                        StaticLayout fittedLayout = buildLayout(destStr, charCount, measurePaint, fitted.width(), isVerticalLang, 0);

                        float v = fittedLayout.getHeight();
                        if (isVerticalLang) {
                            v += lineHeight / 3F;
                        }

                        if (v <= fitted.height()) {
                            item.setCanShow(true);
                        }
                    }

                } else {
                    //竖排文字单独处理
                    //行数为1，字体较大
                    if (lines <= 1) initialTextSize = Math.max(8f, width * 0.8f);
                    else initialTextSize = Math.max(8f, width * 0.7f / lines);

                    // The size set here comes from the box width rather than its height: 0.8 of
                    // the width for one column, or 0.7 of it divided by the column count. For
                    // example, width 40 with 2 columns gives 14. The size never goes below 8.
                    drawPaint.setTextSize(initialTextSize);
                    measurePaint.setTextSize(initialTextSize);
                    item.setTextSize(initialTextSize);

                    float textWidth = drawPaint.measureText(destStr);
                    Paint.FontMetrics fm = drawPaint.getFontMetrics();
                    float lineHeight = fm.descent - fm.ascent;
                    // charHeight is the average horizontal advance of one character and is used as
                    // the width of one vertical column. totalHeight stacks every character at one
                    // line height.
                    float charHeight = textWidth / charCount; //每个字符的高度
                    float totalHeight = charCount * lineHeight;
                    // Japanese text is checked as columns. oneLineHeight is the height of one
                    // column when the characters are split evenly across the OCR column count. The
                    // needed width gives each column one charHeight plus 20% of it between
                    // columns: charHeight 20 with 3 columns needs 20·0.2·2 + 60 = 68 px.
                    if (isJapanese) {
                        float oneLineHeight = totalHeight / lines;
                        float newWidth;
                        //如果计算出高度超过现有高度，需要修改高度，尝试扩展矩形
                        if (oneLineHeight > height) {
                            // expandRect may return textRect itself or a new Rect; either way the
                            // returned rectangle becomes the result's rectangle before the height
                            // check.
                            textRect = expandRect(textRect, 0, (int) (oneLineHeight - height), group, item, isVerticalLang);
                            item.setRect(textRect);
                            float expandedHeight = textRect.height();
                            if (oneLineHeight <= expandedHeight) {
                                item.setCanShow(true);
                                newWidth = (float) (charHeight * 0.2 * (lines - 1) + charHeight * lines);
                            } else {
                                //计算需要拆分的列数
                                int cols = Math.max(1,
                                        (int) Math.ceil((double) charCount / Math.max(1, (int) (expandedHeight / lineHeight))));
                                // When even the taller box cannot hold one column, the column
                                // count is recomputed from how many line heights fit. For example,
                                // 30 characters with room for 8 per column need ceil(30 / 8) = 4
                                // columns.
                                newWidth = (float) (charHeight * 0.2 * (cols - 1) + cols * charHeight);
                            }
                        } else {
                            item.setCanShow(true);
                            newWidth = (float) (charHeight * 0.2 * (lines - 1) + charHeight * lines);
                        }

                        //宽度如果不足，尝试修改宽度
                        if (width < newWidth) {
                            // The width test compares against the original box width even when the
                            // height was already grown. canShow may already be true from the
                            // height step, and it is not cleared when widening falls short.
                            Rect expanded = expandRect(textRect, (int) (newWidth - width), 0, group, item, isVerticalLang);
                            item.setRect(expanded);

                            if (expanded.width() >= newWidth) {
                                item.setCanShow(true);
                            }
                        } else {
                            item.setCanShow(true);
                        }
                    } else {
                        // Other vertical-state results are laid out horizontally within the box
                        // width. If the layout is too tall, the width grows by one column width
                        // (box width divided by the column count) per step, for at most 20 steps,
                        // until the layout fits the unchanged height.
                        StaticLayout testLayout = buildLayout(destStr, charCount, measurePaint, width, isVerticalLang, 5);
                        if (testLayout.getHeight() <= height) {
                            item.setCanShow(true);
                        } else {
                            item.getLines();

                            Rect grownRect = new Rect(textRect);

                            int ww = textRect.width() / lines;
                            int step = 0;
                            int maxStep = 20;
                            while (testLayout.getHeight() > grownRect.height()) {
                                step += 1;
                                testLayout = buildLayout(destStr, charCount, measurePaint, ww * step + grownRect.width(), isVerticalLang, 0);
                                if (step >= maxStep) {
                                    break;
                                }
                            }

                            // extra is the total width added. It is split evenly between the two
                            // sides, and a side with less free room than its half passes the
                            // remainder to the other side. Example: extra 30, leftFree 5 and
                            // rightFree 100 give 5 on the left and 25 on the right.
                            int extra = ww * step;

                            int leftFree = measureFreeSpace(grownRect, "left", group, 5);
                            int rightFree = measureFreeSpace(grownRect, "right", group, 5);

                            if (extra <= leftFree + rightFree) {
                                int dx = extra / 2;
                                int addLeft = dx;
                                int addRight = dx;
                                if (rightFree < dx) {
                                    addRight = rightFree;
                                    addLeft = extra - addRight;
                                    addLeft = Math.min(addLeft, leftFree);
                                }
                                if (leftFree < dx) {
                                    addLeft = leftFree;
                                    addRight = extra - addLeft;
                                    addRight = Math.min(addRight, rightFree);
                                }
                                grownRect.left -= addLeft;
                                grownRect.right += addRight;

                                item.setCanShow(true);
                            } else {
                                // When the two sides together lack room, the box takes all the
                                // side space. It then grows downward by what the wider layout
                                // still needs and, if that falls short, upward; canShow stays
                                // false if even the space above is too little.
                                grownRect.left -= leftFree;
                                grownRect.right += rightFree;
                                StaticLayout apply = buildLayout(destStr, charCount, measurePaint, grownRect.width(), isVerticalLang, 0);
                                float layoutHeight = apply.getHeight();
                                if (isVerticalLang) layoutHeight += lineHeight / 3F;
                                int needDy = (int) Math.ceil(layoutHeight - grownRect.height());
                                int freeDown = measureFreeSpace(grownRect, "down", group, 5);
                                int bottom = grownRect.bottom;
                                if (needDy <= freeDown) {
                                    grownRect.bottom = bottom + needDy;
                                    item.setCanShow(true);

                                } else {
                                    int freeUp = measureFreeSpace(grownRect, "up", group, 5);
                                    grownRect.bottom = bottom + freeDown;
                                    needDy -= freeDown;
                                    int top = grownRect.top;
                                    if (needDy <= freeUp) {
                                        grownRect.top = top - needDy;
                                        item.setCanShow(true);
                                    } else {
                                        grownRect.top = top - freeUp;
                                    }
                                }
                            }

                            item.setRect(grownRect);
                        }
                    }
                }
            }

            // Each accepted result is added here, after its rectangle may have been replaced, so
            // it keeps the same index as its entries in originalRects and expandedRects.
            originalList.add(ocrResultVO);
        }

        // 检查文本块间距以均衡其大小
        int size = originalList.size();
        // Size equalisation gives one shared text size to horizontal results that form a column of
        // similar lines. processedIndices marks results that already received a shared size, so
        // they neither start nor join another group.
        boolean[] processedIndices = new boolean[size];

        for (int i = 0; i < size; i++) {
            OcrResultVO anchor = originalList.get(i);
            if (processedIndices[i] || anchor.isVerticalState()) {
                continue;
            }

            // 计算当前元素的代表字符高度
            Rect anchorRect = originalRects.get(i);
            // baseHeight is the raw per-line height of the anchor's original box and serves as the
            // distance unit for the alignment tests. targetCharHeight also applies the single-line
            // heightFactor correction, matching what each candidate computes below.
            float baseHeight = (float) anchorRect.height() / Math.max(1, anchor.getLines());

            // 计算平均字符高度
            float targetCharHeight;
            {
                OcrResultVO r = originalList.get(i);
                Rect rr = originalRects.get(i);
                int anchorLines = Math.max(1, r.getLines());
                float ch = (float) rr.height() / anchorLines;
                if (anchorLines == 1) ch /= TextScaleHelper.heightFactor(r.getSourceStr());
                targetCharHeight = ch;
            }

            // 查找其他具有相似字符高度的元素
            List<Integer> similarIndices = new ArrayList<>();
            similarIndices.add(i);

            Rect currentGroupRect = originalRects.get(i);
            boolean addedNewElement = true;

            // Candidates are chained downward. Each round considers unprocessed horizontal results
            // not yet in the group whose top is at or below the last member's top. It keeps the
            // one with the smallest top whose character height is within 25% of the larger of the
            // two, whose left edge is within baseHeight of the anchor's, and which starts no more
            // than 2.5 baseHeights below the last member's bottom.
            while (addedNewElement) {
                addedNewElement = false;
                int bestCandidate = -1;

                for (int j = 0; j < size; j++) {
                    if (processedIndices[j] || similarIndices.contains(j) || originalList.get(j).isVerticalState()) {
                        continue;
                    }

                    Rect candidateRect = originalRects.get(j);
                    if (candidateRect.top >= currentGroupRect.top) {
                        OcrResultVO candidateResult = originalList.get(j);
                        int candidateLines = Math.max(1, candidateResult.getLines());
                        float ch2 = (float) candidateRect.height() / candidateLines;
                        if (candidateLines == 1) ch2 /= TextScaleHelper.heightFactor(candidateResult.getSourceStr());

                        // Example: character heights 20 and 24 differ by 4, which is within 0.25 ×
                        // 24 = 6, so they match. Heights 20 and 28 differ by 8 against a limit of
                        // 7, so they do not.
                        boolean heightMatch = Math.abs(ch2 - targetCharHeight) <= Math.max(ch2, targetCharHeight) * 0.25f;
                        boolean xStartMatch = Math.abs(candidateRect.left - originalRects.get(i).left) <= baseHeight;
                        boolean yClose = candidateRect.top - currentGroupRect.bottom <= baseHeight * 2.5f;

                        if (heightMatch && xStartMatch && yClose) {
                            if (bestCandidate < 0 || candidateRect.top < originalRects.get(bestCandidate).top) {
                                bestCandidate = j;
                            }
                        }
                    }
                }

                if (bestCandidate >= 0) {
                    similarIndices.add(bestCandidate);
                    currentGroupRect = originalRects.get(bestCandidate);
                    addedNewElement = true;
                }
            }

            // 处理相似字符高度的元素
            if (similarIndices.size() >= 2) {
                // A group needs at least two members. A lone anchor keeps its size and stays
                // unmarked, so a later anchor can still take it in if its top is at or below that
                // anchor's.
                List<Float> textSizes = new ArrayList<>();

                // 收集文本大小
                for (int idx : similarIndices) {
                    OcrResultVO element = originalList.get(idx);
                    float textSize = element.getTextSize();
                    if (textSize > 0) {
                        textSizes.add(textSize);
                    }
                }

                if (!textSizes.isEmpty()) {
                    Collections.sort(textSizes);
                    // textSizes.size() / 2 picks the upper middle value for even counts: sizes 12,
                    // 14, 16 and 20 give 16. Results with no stored size are left out of the
                    // median, but they still receive it and are marked as processed.
                    float commonTextSize = textSizes.get(textSizes.size() / 2); // 使用中位数

                    // 在该组中设置相同的文本大小
                    for (int idx : similarIndices) {
                        processedIndices[idx] = true;
                        OcrResultVO element = originalList.get(idx);
                        element.setTextSize(commonTextSize);
                    }
                }
            }
        }

        // 为每个OCR结果计算颜色与排版
        for (int i = 0; i < originalList.size(); i++) {
            OcrResultVO ocrResultVO = originalList.get(i);
            Rect origRect = originalRects.get(i);
            Rect expandedRect = expandedRects.get(i);

            String destStr = ocrResultVO.getDestStr();

            // The background is sampled on the original clamped box, not the rectangle the fitting
            // may have grown, so the sample comes from the area the OCR box covered.
            BackgroundSample sample = sampleBackground(bitmap, origRect);

            int textColor;
            int bgColor = sample.color;

            // Luma uses the BT.601 weights, scaled to 0..1. The first pick is white text for luma
            // below 0.6. If that pair's contrast ratio is under 3, the cut-off 0.5 decides
            // instead, which turns white into black only for backgrounds with luma between 0.5 and
            // 0.6.
            double bgLuminance = (0.299 * Color.red(bgColor) +
                    0.587 * Color.green(bgColor) +
                    0.114 * Color.blue(bgColor)) / 255.0;

            if (bgLuminance < 0.6)//背后是黑色，文字--白色
                textColor = Color.WHITE;
            else
                textColor = Color.BLACK;

            double contrast = contrastRatio(bgColor, textColor);
            if (contrast < 3) {
                if (bgLuminance < 0.5)
                    textColor = Color.WHITE;
                else
                    textColor = Color.BLACK;

                String.format("原对比度: %.2f, 调整后文字色: %s", contrast, (textColor == Color.WHITE) ? "白色" : "黑色");
            }

            boolean reliableBg = sample.reliable;
            boolean hasNoisyBg = sample.noisy;
            boolean isVerticalLang = TranslateUtils.isVerticalLanguage(lang);

            // The real text color is extracted only on a smooth, reliable background, and it
            // replaces the black or white choice only if it keeps a contrast ratio of at least 3
            // against that background.
            if (reliableBg && !hasNoisyBg) {
                //光滑背景，一般为普通文字
                Integer rccTextColor = findTextColor(bitmap, origRect, bgColor);
                if (rccTextColor != null && contrastRatio(bgColor, rccTextColor) >= 3.0) {
                    textColor = rccTextColor;
                }
            }
            //设置预计算属性
            TextBlock block = new TextBlock();
            block.result = ocrResultVO;
            block.origRect = origRect;

            // drawRect is a fresh copy because layoutText widens or moves it in place. The
            // rotation is the signed line angle, and the pivot is the centre of the unrotated box,
            // so drawing turns the canvas about that centre.
            if (expandedRect != null) {
                block.drawRect = new Rect(expandedRect);
            } else {
                block.drawRect = new Rect(origRect);
            }

            block.rotation = expandedRect != null ? ocrResultVO.getLineAngle() : 0f;
            if (expandedRect != null) {
                block.pivotX = expandedRect.exactCenterX();
                block.pivotY = expandedRect.exactCenterY();
            }

            block.textColor = textColor;
            block.bgColor = bgColor;
            block.reliable = reliableBg;
            block.noisy = hasNoisyBg;
            block.verticalLang = isVerticalLang;
            block.destText = destStr;

            boolean isJapanese = "Japanese".equals(lang);
            TextLayoutInfo info;
            // Japanese results flagged as vertical skip layoutText and use a hand-built grid on
            // the result's current rectangle. The clamped box is used instead when that rectangle
            // is missing or empty.
            if (ocrResultVO.isVerticalState() && isJapanese && !TextUtils.isEmpty(destStr)) {
                Rect baseRect = ocrResultVO.getRect();
                if (baseRect == null || baseRect.width() <= 0 || baseRect.height() <= 0) {
                    baseRect = new Rect(origRect);
                }
                Rect drawLocal = new Rect(baseRect);
                block.drawRect = drawLocal;
                info = null;

                //手动计算竖排网格
                OcrResultVO ocr = block.result;
                String text = ocr.getDestStr();
                if (!TextUtils.isEmpty(text)) {
                    int localW = drawLocal.width();
                    int localH = drawLocal.height();

                    if (localW > 0 && localH > 0) {
                        // cols starts at the OCR column count, and rows is how many line heights
                        // fit in the box height. With no stored size, the starting size is 0.8 of
                        // one column's width, never below 8.
                        int cols = Math.max(1, ocr.getLines());
                        float ts = ocr.getTextSize();
                        if (ts <= 0) ts = Math.max(8f, localW * 0.8f / cols);

                        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                        paint.setTextSize(ts);

                        Paint.FontMetrics fm = paint.getFontMetrics();
                        float lineH = fm.descent - fm.ascent;
                        float boxH = localH;
                        int rows = Math.max(1, (int) (boxH / lineH));
                        int len = text.length();
                        int guard = 0;

                        // 若放不下，自动缩小字号并调整列数/行数
                        while (cols * rows < len && ts > 8f && guard < 50) {
                            // Each round shrinks the size by 10% (at least 0.5, never below 8).
                            // While capacity is still short, it adds a column, jumping to ceil(len
                            // / rows) when that is larger, up to as many '中' widths as the box
                            // holds. Example: a box 200 high with a 25 px line holds 8 rows, and 2
                            // columns hold only 16 of 20 characters, so the loop shrinks. guard
                            // stops it after 50 rounds.
                            guard++;
                            float next = Math.max(8f, ts - Math.max(0.5f, ts * 0.1f));
                            if (Math.abs(ts - next) < 0.1f) next = 8f;
                            paint.setTextSize(next);
                            fm = paint.getFontMetrics();
                            rows = Math.max(1, (int) (boxH / (fm.descent - fm.ascent)));
                            // 同步调整列数，优先提高可放字数
                            float cjk = paint.measureText("中");
                            if (cjk <= 0) cjk = next;
                            int maxCols = Math.max(1, (int) (localW / cjk));
                            if (cols * rows < len && cols < maxCols) {
                                cols++;
                                cols = Math.min(maxCols, Math.max(cols, (int) Math.ceil((double) len / rows)));
                            }
                            ts = next;
                        }
                        // When one column holds the whole text, a single column is used regardless
                        // of the OCR count.
                        if (rows >= len) {
                            cols = 1;
                        }

                        ocr.setTextSize(ts);
                        ocr.setCanShow(true);

                        // The grid has no StaticLayout and zero offsets. drawGridText fills the
                        // whole drawRect, so cellWidth and cellHeight hold the size of the box,
                        // not of one cell.
                        TextLayoutInfo gridInfo = new TextLayoutInfo(null, ts, 0, 0);
                        gridInfo.isGrid = true;
                        gridInfo.gridText = text;
                        gridInfo.cols = Math.max(1, cols);
                        gridInfo.rows = Math.max(1, rows);
                        gridInfo.cellWidth = localW;
                        gridInfo.cellHeight = localH;

                        info = gridInfo;
                    }
                }
            } else {
                // layoutText receives the full input list as the neighbours to avoid, and it may
                // change block.drawRect in place.
                info = layoutText(block.result, block.drawRect, block.verticalLang, block.textColor, bitmapWidth, bitmapHeight, result);
            }
            // Blocks without a usable layout are dropped entirely: they are neither erased nor
            // drawn.
            if (info != null && (info.isGrid || info.layout != null)) {
                block.textInfo = info;
                blocks.add(block);
            }
        }

        // 如果没有文本块要有效绘制，返回原始位图
        if (blocks.isEmpty()) {
            return bitmap;
        }

        // First part of erasing: blocks with an unreliable or transparent background collect
        // rectangles for OpenCVInpaintUtils. Grid blocks contribute their whole drawRect. Other
        // blocks contribute their line rectangles, with vertically adjacent lines merged.
        ArrayList<Rect> textRects = new ArrayList<>();

        for (TextBlock block : blocks) {
            if (!block.reliable || block.bgColor == Color.TRANSPARENT) {
                TextLayoutInfo info = block.textInfo;
                List<Rect> fragments;
                if (info != null && info.isGrid) {
                    fragments = Collections.singletonList(block.drawRect);
                } else {
                    fragments = splitLineRects(block.result, block.origRect);

                    if (fragments.size() >= 2) {
                        List<Rect> sortedFragments = new ArrayList<>(fragments);
                        Collections.sort(sortedFragments, (a, b) -> Integer.compare(a.top, b.top));

                        List<Rect> mergedFragments = new ArrayList<>();
                        Rect currentMerged = new Rect(sortedFragments.get(0));
                        int prevHeight = currentMerged.height();

                        for (int i = 1; i < sortedFragments.size(); i++) {
                            Rect nextRect = sortedFragments.get(i);
                            int gapBetweenLines = nextRect.top - currentMerged.bottom;
                            float mergeThreshold = Math.min(prevHeight, nextRect.height()) * 0.6f;

                            // Lines merge when the gap is under 60% of the smaller of the previous
                            // line's height and the next line's height. For example, heights 20
                            // and 22 with a 10 px gap merge, since 10 < 12. prevHeight is the last
                            // line's own height, not the height of the merged block.
                            if (gapBetweenLines < mergeThreshold) {
                                currentMerged.union(nextRect);
                            } else {
                                mergedFragments.add(currentMerged);
                                currentMerged = new Rect(nextRect);
                            }
                            prevHeight = nextRect.height();
                        }
                        mergedFragments.add(currentMerged);
                        fragments = mergedFragments;
                    }
                }

                // Fragments are clipped to the bitmap, and empty ones are dropped, before
                // inpainting.
                for (Rect fragment : fragments) {
                    Rect adjusted = new Rect(fragment);
                    adjusted.left = Math.max(0, adjusted.left);
                    adjusted.top = Math.max(0, adjusted.top);
                    adjusted.right = Math.min(bitmapWidth, adjusted.right);
                    adjusted.bottom = Math.min(bitmapHeight, adjusted.bottom);
                    if (adjusted.width() > 0 && adjusted.height() > 0) {
                        textRects.add(adjusted);
                    }
                }
            }
        }

        textRects.size();

        Bitmap cleanBitmap;
        // With no rectangles gathered, inpainting is skipped, and the null leads to the copy
        // below.
        if (textRects.isEmpty()) {
            cleanBitmap = null;
        } else {
            cleanBitmap = OpenCVInpaintUtils.inpaintRegions(bitmap, textRects);
        }

        // A missing, recycled or immutable result, or the source itself (which must stay
        // untouched), is replaced by a mutable ARGB_8888 copy of the source. Running out of memory
        // here ends the render with null.
        if (cleanBitmap == null || cleanBitmap == bitmap || cleanBitmap.isRecycled() || !cleanBitmap.isMutable()) {
            try {
                cleanBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            } catch (OutOfMemoryError e) {
                e.getMessage();
                return null;
            }
        }

        // Second part of erasing, then drawing, both on one canvas over cleanBitmap. Every
        // detection and color sample in this part reads the untouched source bitmap, so a region
        // filled earlier does not change what later regions see.
        try {
            Canvas canvas = new Canvas(cleanBitmap);

            for (TextBlock block : blocks) {
                TextLayoutInfo info = block.textInfo;
                if (info == null || (!info.isGrid && info.layout == null)) continue;

                // Only blocks with a reliable, non-transparent background are handled here, which
                // is exactly the set not sent to inpainting. Each line's area is the union of
                // ImageUtils.findOuterBounds and findInnerBounds. Noisy backgrounds try
                // inpaintArea first, and the flat or gradient fill runs when that is not tried or
                // returns false.
                if (!block.reliable || block.bgColor == Color.TRANSPARENT) continue;

                List<Rect> fragments = splitLineRects(block.result, block.origRect);
                for (Rect fragment : fragments) {
                    Rect contentRect = ImageUtils.findOuterBounds(bitmap, fragment, block.bgColor);
                    contentRect.union(ImageUtils.findInnerBounds(bitmap, fragment, block.bgColor));

                    boolean patchFilled = block.noisy && inpaintArea(cleanBitmap, bitmap, contentRect);

                    if (!patchFilled) {
                        expandEraseArea(bitmap, contentRect, block.bgColor);
                        drawBackgroundFill(canvas, bitmap, contentRect, block.bgColor);
                    }
                }
            }

            // In the drawing pass, each block rotates about its pivot first and then translates to
            // its text origin, so rotated text turns about the box centre in bitmap coordinates.
            // save and restore keep one block's transform from affecting the next.
            for (TextBlock block : blocks) {
                TextLayoutInfo info = block.textInfo;
                if (info == null || (!info.isGrid && info.layout == null)) continue;

                canvas.save();
                float drawLeft = block.drawRect.left + info.offsetX;
                float drawTop = block.drawRect.top + info.offsetY;

                if (block.rotation != 0) {
                    canvas.rotate(block.rotation, block.pivotX, block.pivotY);
                }

                canvas.translate(drawLeft, drawTop);

                int outlineColor;
                // The outline takes the background color only when the background is reliable, not
                // noisy, and contrasts with the text by at least 4.5. Otherwise text with luma
                // below 128 gets a white outline and lighter text a black one.
                boolean useBg = block.reliable && !block.noisy && contrastRatio(block.bgColor, block.textColor) >= 4.5;

                if (useBg) {
                    outlineColor = block.bgColor;
                } else {
                    double luminanceYIQ = luma(block.textColor);
                    if (luminanceYIQ < 128) {
                        outlineColor = Color.WHITE;
                    } else {
                        outlineColor = Color.BLACK;
                    }
                }

                if (info.isGrid) {
                    drawGridText(canvas, info, block.textColor, outlineColor);
                } else {
                    drawStrokedText(canvas, info.layout, info.textSize, block.textColor, outlineColor);
                }

                canvas.restore();
                if (!info.isGrid) {
                    info.layout.getHeight();
                }

                String destText = block.destText;
                destText.substring(0, Math.min(destText.length(), 20));
                block.origRect.width();
                block.origRect.height();
                block.drawRect.width();
                block.drawRect.height();
            }

            return cleanBitmap;

        } catch (Throwable e) {
            e.getMessage();

            // Any failure while drawing recycles the working bitmap and returns null. That bitmap
            // is never the source, which the check above rules out, so the input is never recycled
            // here.
            if (!cleanBitmap.isRecycled()) {
                cleanBitmap.recycle();
            }

            return null;
        }
    }

    /**
     * Returns an empty list for a null or recycled bitmap or null results. Otherwise it returns
     * one DrawItem per result whose clamped box exceeds 5 px both ways and whose background sample
     * is reliable. Results with unreliable backgrounds are left out, so eraseRegions never touches
     * them.
     */
    public static ArrayList<DrawItem> collectRegions(Bitmap bitmap, List<OcrResultVO> result) {
        ArrayList<DrawItem> items = new ArrayList<>();
        if (bitmap == null || bitmap.isRecycled() || result == null) {
            return items;
        }

        for (OcrResultVO ocrResultVO : result) {
            if (ocrResultVO == null) continue;

            if (ocrResultVO.getRect() == null) continue;

            Rect rect = ocrResultVO.getRect();
            Rect safeRect = clampRect(rect, bitmap.getWidth(), bitmap.getHeight());
            if (safeRect.width() <= 5 || safeRect.height() <= 5) continue;

            BackgroundSample sample = sampleBackground(bitmap, safeRect);
            if (!sample.reliable) continue;

            items.add(new DrawItem(ocrResultVO, safeRect, sample.color, sample.noisy));
        }

        return items;
    }

    /**
     * Detection reads srcBitmap and painting goes into targetBitmap, which must be mutable for the
     * Canvas and must cover the same coordinates. For items marked erase, a successful inpaintArea
     * replaces the line and the flat fill is skipped. items must not be null.
     */
    public static void eraseRegions(Bitmap srcBitmap, Bitmap targetBitmap, ArrayList<DrawItem> items) {
        if (srcBitmap == null || targetBitmap == null || items.isEmpty()) {
            return;
        }
        Canvas canvas = new Canvas(targetBitmap);
        for (DrawItem item : items) {
            int color = item.color;

            List<Rect> lines = splitLineRects(item.result, item.rect);
            for (Rect line : lines) {
                // 计算精确的背景区域（包括描边效果）
                Rect drawRect = ImageUtils.findOuterBounds(srcBitmap, line, color);

                Rect inner = ImageUtils.findInnerBounds(srcBitmap, line, color);

                drawRect.union(inner);

                if (item.erase) {
                    boolean filled = inpaintArea(targetBitmap, srcBitmap, drawRect);
                    if (filled) {
                        continue;
                    }
                }

                // expandEraseArea grows drawRect in place before the fill, so the fill also covers
                // neighbouring strips that still match the background color.
                expandEraseArea(srcBitmap, drawRect, color);
                drawBackgroundFill(canvas, srcBitmap, drawRect, color);
            }
        }
    }

    /**
     * Returns the per-line rectangles clipped to rect, as copies, skipping null, empty and
     * non-intersecting ones. When there are fewer than two line rectangles, or none survive
     * clipping, a singleton list holding rect itself is returned instead, and that list cannot be
     * modified.
     */
    public static List<Rect> splitLineRects(OcrResultVO result, Rect rect) {
        List<Rect> lineRects = result.getLineRects();
        if (lineRects == null || lineRects.size() < 2) {
            return Collections.singletonList(rect);
        }
        List<Rect> filtered = new ArrayList<>(lineRects.size());
        for (Rect lr : lineRects) {
            if (lr == null || lr.isEmpty()) continue;
            Rect r = new Rect(lr);
            if (r.intersect(rect)) {
                filtered.add(r);
            }
        }
        if (filtered.isEmpty()) {
            return Collections.singletonList(rect);
        }
        return filtered;
    }

    /**
     * Works on a window of the source padded 36 px on each side and clipped to the bitmap, and
     * gives up when the window exceeds 240000 pixels. A 420 by 520 window (218400) is processed;
     * 500 by 500 is not. BlockDetector.detectPattern is tried first, and
     * ImageFillUtils.inpaintRegion runs only when it returns null. Returns true only after
     * writing.
     */
    public static boolean inpaintArea(Bitmap targetBitmap, Bitmap sourceBitmap, Rect drawRect) {
        int left = Math.max(0, drawRect.left);
        int top = Math.max(0, drawRect.top);
        int right = Math.min(sourceBitmap.getWidth(), drawRect.right);
        int bottom = Math.min(sourceBitmap.getHeight(), drawRect.bottom);

        if (right <= left || bottom <= top) {
            return false;
        }

        final int margin = 36;

        int tx0 = Math.max(0, left - margin);
        int ty0 = Math.max(0, top - margin);
        int tx1 = Math.min(sourceBitmap.getWidth(), right + margin);
        int ty1 = Math.min(sourceBitmap.getHeight(), bottom + margin);

        int tw = tx1 - tx0;
        int th = ty1 - ty0;

        if ((long) tw * th > 240000) {
            return false;
        }

        int[] buffer = new int[tw * th];
        sourceBitmap.getPixels(buffer, 0, tw, tx0, ty0, tw, th);

        // rl, rt, rr and rb are the region's bounds in window coordinates. The fallback fill is
        // also given that region with a 4 px border, clipped to the window.
        int rl = left - tx0;
        int rt = top - ty0;
        int rr = right - tx0;
        int rb = bottom - ty0;

        BlockDetector.Result result = BlockDetector.detectPattern(buffer, tw, th, rl, rt, rr, rb, 4, 4, 4, 4, false);
        if (result == null) {
            result = ImageFillUtils.inpaintRegion(buffer, tw, th, rl, rt, rr, rb,
                    Math.max(0, rl - 4), Math.max(0, rt - 4),
                    Math.min(tw, rr + 4), Math.min(th, rb + 4));
        }

        if (result == null) {
            return false;
        }

        // Only result pixels with nonzero alpha are copied, and every other pixel keeps what
        // targetBitmap already had, so earlier edits inside the window survive. targetBitmap is
        // read and written at the source's coordinates, so it must be at least as large as the
        // window's far corner.
        int[] original = new int[tw * th];
        targetBitmap.getPixels(original, 0, tw, tx0, ty0, tw, th);
        for (int i = 0; i < buffer.length; i++) {
            int c = result.pixels[i];
            if (c >>> 24 != 0) {
                original[i] = c;
            }
        }
        targetBitmap.setPixels(original, 0, tw, tx0, ty0, tw, th);

        return true;
    }


    /**
     * Clamps left and top to the last valid pixel and right and bottom to the size. If that leaves
     * no width or height, the far edge is rebuilt from the original extent. Example: (150, 10,
     * 200, 50) in a 100 by 100 bitmap becomes (99, 10, 100, 50). A null rect yields a fixed 10 by
     * 10 box at the origin. A new Rect is returned every time.
     */
    public static Rect clampRect(Rect rect, int bitmapWidth, int bitmapHeight) {
        if (rect == null) {
            return new Rect(0, 0, 10, 10);
        }

        int left = Math.max(0, Math.min(rect.left, bitmapWidth - 1));
        int top = Math.max(0, Math.min(rect.top, bitmapHeight - 1));
        int right = Math.min(rect.right, bitmapWidth);
        int bottom = Math.min(rect.bottom, bitmapHeight);

        if (right <= left) {
            right = Math.min(left + rect.width(), bitmapWidth);
        }

        if (bottom <= top) {
            bottom = Math.min(top + rect.height(), bitmapHeight);
        }

        Rect res = new Rect(left, top, right, bottom);

        return res;
    }


    /**
     * Contrast ratio from relative luminance. It is symmetric in its arguments and ranges from 1
     * for equal luminance to 21 for black against white, since (1 + 0.05) / (0 + 0.05) = 21.
     */
    public static double contrastRatio(int color1, int color2) {
        double luminance1 = relativeLuminance(color1);
        double luminance2 = relativeLuminance(color2);

        double lighter = Math.max(luminance1, luminance2);
        double darker = Math.min(luminance1, luminance2);

        return (lighter + 0.05) / (darker + 0.05);
    }


    /**
     * The color starts as the most common color on the box's corners, edges and inner lines, or
     * white if that throws. It is replaced by the border ring's median when refineBackgroundColor
     * accepts that median. When the ring is not uniform, the box is widened by max(4, height / 6)
     * per side and tested again; if the widened box cannot grow inside the bitmap or is still not
     * uniform, the sample is unreliable.
     */
    public static BackgroundSample sampleBackground(Bitmap bitmap, Rect rect) {
        Rect sampleRect = rect;
        int dominant;
        try {
            dominant = dominantEdgeColor(bitmap, rect);
        } catch (Exception e) {
            e.getMessage();
            dominant = Color.WHITE;
        }

        Integer refined = refineBackgroundColor(bitmap, rect, dominant);
        if (refined != null) {
            dominant = refined;
        }

        // 外缘不统一时扩大范围再检测
        if (!isUniformRegion(bitmap, rect)) {
            int expand = Math.max(4, rect.height() / 6);
            Rect wide = new Rect(rect.left - expand, rect.top - expand, rect.right + expand, rect.bottom + expand);
            wide.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            if (wide.equals(rect) || !isUniformRegion(bitmap, wide)) {
                sampleRect = null;
            } else {
                sampleRect = wide;
            }
        }

        if (sampleRect == null) {
            return new BackgroundSample(dominant, false, false);
        }

        // The color is refined a second time, on the widened box, only when a widened box is in
        // use.
        if (sampleRect != rect) {
            Integer refined2 = refineBackgroundColor(bitmap, sampleRect, dominant);
            if (refined2 != null) {
                dominant = refined2;
            }
        }

        boolean noisy = false;

        Rect sr = sampleRect;

        if (bitmap != null && !bitmap.isRecycled()) {
            int left = Math.max(0, sr.left);
            int top = Math.max(0, sr.top);
            int right = Math.min(bitmap.getWidth(), sr.right);
            int bottom = Math.min(bitmap.getHeight(), sr.bottom);
            int cw = right - left;
            int ch = bottom - top;
            if (cw > 1 && ch > 1) {
                // Noise test: a strip one band outside each side of the sample box, reaching a
                // band past the corners, is read, and the luma step of every adjacent pair is
                // collected. band is a tenth of the shorter side, clamped to 3..12. A 300 by 60
                // box gives band 6 and half 3, so rows top − 4 and bottom + 3 are read. Strips
                // outside the bitmap are skipped, and fewer than 16 steps in total leave noisy
                // false.
                int band = Math.max(3, Math.min(12, Math.min(cw, ch) / 10));
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                int half = Math.max(1, band / 2);
                ArrayList<Integer> steps = new ArrayList<>(512);

                // 顶部与底部边线采样
                int[] ys = new int[]{top - half - 1, bottom + half};
                for (int y : ys) {
                    if (y < 0 || y >= h) continue;
                    int sx0 = Math.max(0, left - band);
                    int width = Math.min(w, right + band) - sx0;
                    if (width < 3) continue;
                    int[] row = new int[width];
                    bitmap.getPixels(row, 0, width, sx0, y, width, 1);
                    collectLumaSteps(row, steps);
                }

                // 左右两侧边线采样
                int[] xs = new int[]{left - half - 1, right + half};
                for (int x : xs) {
                    if (x < 0 || x >= w) continue;
                    int sy0 = Math.max(0, top - band);
                    int height = Math.min(h, bottom + band) - sy0;
                    if (height < 3) continue;
                    int[] col = new int[height];
                    bitmap.getPixels(col, 0, 1, x, sy0, 1, height);
                    collectLumaSteps(col, steps);
                }

                if (steps.size() >= 16) {
                    Collections.sort(steps);
                    int median = steps.get(steps.size() / 2);
                    noisy = median > 3; // 噪音判定阈值
                }
            }
        }

        return new BackgroundSample(dominant, true, noisy);
    }

    /**
     * Appends |Δluma| for each adjacent pair, using integer BT.601 luma on 0..255 and ignoring
     * alpha, so n pixels add n − 1 values.
     */
    public static void collectLumaSteps(int[] pixels, ArrayList<Integer> out) {
        for (int i = 1; i < pixels.length; i++) {
            int prev = pixels[i - 1];
            int curr = pixels[i];
            int prevLuma = (Color.red(prev) * 299 + Color.green(prev) * 587 + Color.blue(prev) * 114) / 1000;
            int currLuma = (Color.red(curr) * 299 + Color.green(curr) * 587 + Color.blue(curr) * 114) / 1000;
            out.add(Math.abs(prevLuma - currLuma));
        }
    }

    /**
     * Grows outward from one side of rect (0 up, 1 down, 2 left, any other value right) in 4 px
     * strips as long as that side, up to 16 px. Growth stops at a strip that leaves the bitmap or
     * differs from color by more than 16 in some channel. It also stops at any strip after the
     * first that differs by 2 or less. The result is always 0, 4, 8, 12 or 16.
     */
    public static int measureEdgeExpansion(Bitmap bitmap, Rect rect, int color, int direction) {
        int expansion = 0;
        while (expansion < 16) {
            int diff;
            switch (direction) {
                case 0: // 上方
                    diff = maxColorDistance(bitmap, rect.left, rect.top - expansion - 4,
                            rect.right, rect.top - expansion, color);
                    break;
                case 1: // 下方
                    diff = maxColorDistance(bitmap, rect.left, rect.bottom + expansion,
                            rect.right, rect.bottom + expansion + 4, color);
                    break;
                case 2: // 左侧
                    diff = maxColorDistance(bitmap, rect.left - expansion - 4, rect.top,
                            rect.left - expansion, rect.bottom, color);
                    break;
                default: // 右侧
                    diff = maxColorDistance(bitmap, rect.right + expansion, rect.top,
                            rect.right + expansion + 4, rect.bottom, color);
                    break;
            }
            if (diff < 0 || diff > 16) {
                break;
            }
            // Trace: if the first strip's largest difference is 10, expansion becomes 4; if the
            // second strip's difference is then 1, growth stops at 4. A second strip with
            // difference 20 also stops at 4.
            if (expansion > 0 && diff <= 2) {
                break;
            }
            expansion += 4;
        }
        return expansion;
    }

    /**
     * Largest single-channel difference between target and any pixel in the region clipped to the
     * bitmap, or −1 when the region lies wholly outside it. Alpha is not compared.
     */
    public static int maxColorDistance(Bitmap bitmap, int left, int top, int right, int bottom, int target) {
        int l = Math.max(0, left);
        int t = Math.max(0, top);
        int r = Math.min(bitmap.getWidth(), right);
        int b = Math.min(bitmap.getHeight(), bottom);
        int w = r - l;
        int h = b - t;
        if (w <= 0 || h <= 0) return -1;
        int[] buf = new int[w * h];
        bitmap.getPixels(buf, 0, w, l, t, w, h);
        int maxDist = 0;
        for (int p : buf) {
            int d = maxChannelDiff(p, target);
            if (d > maxDist) maxDist = d;
        }
        return maxDist;
    }

    /**
     * Widens target in place by how far matching background extends on each side. Measurement
     * starts from target padded by 2 px, but the amounts found are applied to the unpadded edges,
     * and the result is clamped to the bitmap. Left or right growth is dropped when the corner
     * block it would share with grown top or bottom space differs from color by more than 16.
     */
    public static void expandEraseArea(Bitmap bitmap, Rect target, int color) {
        if (bitmap == null || bitmap.isRecycled() || target.isEmpty()) {
            return;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int maxDiff = 16;

        Rect safeRect = new Rect(target.left - 2, target.top - 2, target.right + 2, target.bottom + 2);

        int top = measureEdgeExpansion(bitmap, safeRect, color, 0);
        int bottom = measureEdgeExpansion(bitmap, safeRect, color, 1);
        int left = measureEdgeExpansion(bitmap, safeRect, color, 2);
        int right = measureEdgeExpansion(bitmap, safeRect, color, 3);

        // 角落颜色差异过大时放弃该侧扩展
        if (left > 0 && top > 0) {
            int diffLT = maxColorDistance(bitmap, safeRect.left - left, safeRect.top - top,
                    safeRect.left, safeRect.top, color);
            if (diffLT > maxDiff) left = 0;
        }
        if (left > 0 && bottom > 0) {
            int diffLB = maxColorDistance(bitmap, safeRect.left - left, safeRect.bottom,
                    safeRect.left, safeRect.bottom + bottom, color);
            if (diffLB > maxDiff) left = 0;
        }
        if (right > 0 && top > 0) {
            int diffRT = maxColorDistance(bitmap, safeRect.right, safeRect.top - top,
                    safeRect.right + right, safeRect.top, color);
            if (diffRT > maxDiff) right = 0;
        }
        if (right > 0 && bottom > 0) {
            int diffRB = maxColorDistance(bitmap, safeRect.right, safeRect.bottom,
                    safeRect.right + right, safeRect.bottom + bottom, color);
            if (diffRB > maxDiff) right = 0;
        }

        target.top = Math.max(0, target.top - top);
        target.bottom = Math.min(height, target.bottom + bottom);
        target.left = Math.max(0, target.left - left);
        target.right = Math.min(width, target.right + right);
    }

    /**
     * Fills the clip bounds that ClipRectUtil.computeClipBounds gives for rect on this canvas. The
     * fill is either the flat color or a two-color linear gradient sampled just outside the area,
     * so it can follow a smoothly shaded background.
     */
    public static void drawBackgroundFill(Canvas canvas, Bitmap bitmap, Rect rect, int color) {

        RectSet.Builder builder = new RectSet.Builder(rect);
        builder.flags = Math.max(0, 2);
        RectSet rectSet = new RectSet(builder);
        Rect clip = ClipRectUtil.computeClipBounds(rectSet, canvas.getWidth(), canvas.getHeight());

        if (clip.right <= clip.left || clip.bottom <= clip.top) {
            return;
        }

        Paint paint = new Paint();
        paint.setAntiAlias(false);
        paint.setStyle(Paint.Style.FILL);
        LinearGradient shader = null;

        // Each side's 3 px band just outside the area yields a median color only when 80% of its
        // pixels agree within 12; otherwise that side is null and its axis cannot be used.
        if (bitmap != null && !bitmap.isRecycled()) {
            //采样边缘颜色
            int band = 3;
            Integer topCol = medianRegionColor(bitmap, clip.left, clip.top - band, clip.right, clip.top);
            Integer botCol = medianRegionColor(bitmap, clip.left, clip.bottom, clip.right, clip.bottom + band);
            Integer leftCol = medianRegionColor(bitmap, clip.left - band, clip.top, clip.left, clip.bottom);
            Integer rightCol = medianRegionColor(bitmap, clip.right, clip.top, clip.right + band, clip.bottom);

            // 颜色差异
            int vDiff = (topCol != null && botCol != null) ? maxChannelDiff(topCol, botCol) : -1;
            int hDiff = (leftCol != null && rightCol != null) ? maxChannelDiff(leftCol, rightCol) : -1;

            // The axis with the larger opposite-side difference wins, vertical on ties. A missing
            // side gives −1, so with both axes missing diff is −1 and the flat color is used. A
            // difference under 8 also keeps the flat color.
            boolean vertical = vDiff >= hDiff; // 上下方向渐变
            int diff = vertical ? vDiff : hDiff;

            if (diff >= 8) {
                int c0 = vertical ? topCol : leftCol;
                int c1 = vertical ? botCol : rightCol;

                // 检查梯度
                int thickness = Math.max(1, (vertical ? clip.height() : clip.width()) / 3);
                //边缘中间采样检测
                Integer[][] cross;
                if (vertical) {
                    cross = new Integer[][]{
                            new Integer[]{
                                    medianRegionColor(bitmap, clip.left - band, clip.top, clip.left, clip.top + thickness),
                                    medianRegionColor(bitmap, clip.left - band, clip.bottom - thickness, clip.left, clip.bottom)
                            },
                            new Integer[]{
                                    medianRegionColor(bitmap, clip.right, clip.top, clip.right + band, clip.top + thickness),
                                    medianRegionColor(bitmap, clip.right, clip.bottom - thickness, clip.right + band, clip.bottom)
                            }
                    };
                } else {
                    cross = new Integer[][]{
                            new Integer[]{
                                    medianRegionColor(bitmap, clip.left, clip.top - band, clip.left + thickness, clip.top),
                                    medianRegionColor(bitmap, clip.right - thickness, clip.top - band, clip.right, clip.top)
                            },
                            new Integer[]{
                                    medianRegionColor(bitmap, clip.left, clip.bottom, clip.left + thickness, clip.bottom + band),
                                    medianRegionColor(bitmap, clip.right - thickness, clip.bottom, clip.right, clip.bottom + band)
                            }
                    };
                }

                // The gradient is kept only if the two sides across the axis agree with it. On
                // each usable side, the start-third and end-third samples must differ by at least
                // a third of diff, and each must be nearer its own end color than the other.
                // Example: top gray 100 and bottom gray 160 give diff 60; a side reading 110 near
                // the top and 150 near the bottom passes, as 40 ≥ 20. With no usable side, the
                // flat color is used.
                boolean monotonic = true;
                int checked = 0;
                for (Integer[] pair : cross) {
                    if (pair[0] == null || pair[1] == null) continue;
                    checked++;
                    boolean interpolates = maxChannelDiff(pair[0], pair[1]) * 3 >= diff;
                    boolean directional = maxChannelDiff(pair[0], c0) < maxChannelDiff(pair[0], c1)
                            && maxChannelDiff(pair[1], c1) < maxChannelDiff(pair[1], c0);
                    if (!(interpolates && directional)) {
                        monotonic = false;
                        break;
                    }
                }

                if (monotonic && checked > 0) {
                    if (vertical) {
                        // The gradient runs in bitmap coordinates from the clip's start edge to
                        // its end edge and clamps beyond them.
                        shader = new LinearGradient(0, clip.top, 0, clip.bottom, c0, c1, Shader.TileMode.CLAMP);
                    } else {
                        shader = new LinearGradient(clip.left, 0, clip.right, 0, c0, c1, Shader.TileMode.CLAMP);
                    }
                }
            }
        }

        if (shader != null) {
            paint.setShader(shader);
        } else {
            paint.setColor(color);
        }

        canvas.drawRect(clip, paint);
    }


    /**
     * Finds a size and box for the translation by trying, in turn: widening a single line, the
     * stored size in the box, a smaller size for vertical or tall boxes, growing down or up,
     * widening, a second shrink, a 1 px descent with growth, and a density-based final fit. It
     * mutates scaledRect to the chosen box. Text always starts 8 px in from the box's left edge.
     * It returns null only for empty text.
     */
    public static TextLayoutInfo layoutText(OcrResultVO ocrResultVO, Rect scaledRect, boolean verticalLang,
                                            int textColor, int bitmapWidth, int bitmapHeight, List<OcrResultVO> occupiedRegions) {
        String text = ocrResultVO.getDestStr();
        if (TextUtils.isEmpty(text)) return null;

        float originalSize = ocrResultVO.getTextSize();
        // With no stored size, the start size is 16 px.
        float textSize = originalSize <= 0 ? 16f : originalSize;

        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);

        int rectWidth = scaledRect.width();
        int rectHeight = scaledRect.height();
        int rectLeft = scaledRect.left;
        int rectTop = scaledRect.top;
        // boundBottom is the height available from the box top down to 8 px above the bitmap's
        // bottom edge: a box at y 1500 in a 1920-high bitmap gets 1920 − 1500 − 8 = 412.
        // boundRight keeps 16 px from the right edge.
        int boundRight = bitmapWidth - 16;
        int boundBottom = bitmapHeight - rectTop - 8;

        text.length();
        ocrResultVO.getLines();

        paint.setTextSize(textSize);

        //如果只有一行，检测是否能够扩展宽度保持单行
        if (ocrResultVO.getLines() == 1) {
            // 计算文本宽度
            int textWidth = (int) Math.ceil(paint.measureText(text));
            // Single-line results first try to stay on one line. extraRight and extraLeft are the
            // room to each bitmap edge less 4 px, and innerWidth leaves 8 px of padding on each
            // side.
            int rightStart = rectLeft + rectWidth;

            //右侧可扩展宽度
            int extraRight = Math.max(0, bitmapWidth - 4 - rightStart);

            //左侧可扩展宽度
            int extraLeft = Math.max(0, rectLeft - 4);

            int innerWidth = rectWidth - 16;
            if (textWidth <= innerWidth) {
                StaticLayout layout = buildLayout(text, text.length(), paint, innerWidth, verticalLang, 1);
                if (layout.getHeight() <= rectHeight) {
                    float offsetY = Math.max(4f, (rectHeight - layout.getHeight()) / 2f);
                    return new TextLayoutInfo(layout, textSize, 8f, offsetY);
                }
            } else {
                int overText = textWidth - innerWidth;
                float rate = (float) overText / rectWidth;
                String.format("%.2f", rate);
                // Widening is limited to the combined side room and to 80% of the box width.
                // Horizontal text widens right first and spills the rest left; vertical-language
                // text widens left first and spills the rest right. Example: a box 200 wide
                // holding text 260 wide gives innerWidth 184, overText 76 and rate 0.38, within
                // the limit.
                if (overText <= extraRight + extraLeft && rate <= 0.8f) {
                    int leftStart;
                    if (!verticalLang) {
                        if (overText <= extraRight) {
                            rightStart += overText;
                            leftStart = rectLeft;
                        } else {
                            rightStart += extraRight;
                            overText -= extraRight;
                            //剩余扩展到左侧
                            leftStart = rectLeft - overText;
                        }
                    } else if (overText > extraLeft) {
                        leftStart = rectLeft - extraLeft;
                        //剩余扩展到右侧
                        rightStart = overText - extraLeft + rightStart;
                    } else {
                        leftStart = rectLeft - overText;
                    }
                    StaticLayout layout = buildLayout(text, text.length(), paint, rightStart - leftStart - 16, verticalLang, 1);
                    //是否扩展到其他文字区域
                    Rect newRect = new Rect(leftStart, rectTop, rightStart, rectTop + rectHeight);
                    // The widened box is used only if the text stays on one line and
                    // overlapsOtherText finds no conflict; otherwise the general path below
                    // continues with the original box.
                    if (!overlapsOtherText(newRect, ocrResultVO, occupiedRegions) && layout.getLineCount() == 1) {
                        scaledRect.left = leftStart;
                        scaledRect.right = rightStart;
                        float offsetY = Math.max(4f, (rectHeight - layout.getHeight()) / 2f);
                        return new TextLayoutInfo(layout, textSize, 8f, offsetY);
                    }
                }
            }
        }

        int maxTextWidth = rectWidth - 16;
        // For boxes 16 px wide or less, the padding is dropped and the full width is used.
        if (maxTextWidth <= 0) maxTextWidth = rectWidth;

        StaticLayout currentLayout = buildLayout(text, text.length(), paint, maxTextWidth, verticalLang, 1);
        int currentHeight = currentLayout.getHeight();
        // offsetY centres the layout vertically but never places it closer than 4 px to the top.
        if (currentHeight <= rectHeight) {
            float offsetY = Math.max(4f, (rectHeight - currentHeight) / 2f);
            return new TextLayoutInfo(currentLayout, textSize, 8f, offsetY);
        }

        // 竖排或窄高的文本框，尝试缩小字号以适应容器
        if (ocrResultVO.isVerticalState() || (rectWidth > 0 && rectHeight > rectWidth * 1.5)) {
            // Vertical-state results and boxes taller than 1.5 times their width shrink the text
            // before growing the box. A binary search between 14 px and the current size keeps the
            // largest size that fits, for at most 12 tries and until the range is under 1 px. For
            // example, from 30: if 22 fits and 26 does not, the next try is 24. Sizes of 14 or
            // below skip the search.
            float low = Math.max(8f, 14f);
            if (textSize > low && maxTextWidth > 0 && rectHeight > 0) {
                float high = textSize;
                float bestSize = -1f;
                int safeIter = 0;
                StaticLayout bestFitLayout = null;
                // 二分查找
                while (high - low >= 1f && safeIter < 12) {
                    safeIter++;
                    float mid = (low + high) / 2f;
                    paint.setTextSize(mid);
                    // bestFitLayout keeps the last layout that fit and is restored when a try
                    // overflows, so the returned layout always matches bestSize.
                    StaticLayout previous = bestFitLayout;
                    bestFitLayout = buildLayout(text, text.length(), new TextPaint(paint), maxTextWidth, verticalLang, 1);
                    if (bestFitLayout.getHeight() <= rectHeight) {
                        bestSize = mid;
                        low = mid; // 尝试更大字号
                    } else {
                        bestFitLayout = previous;
                        high = mid; // 字号过大
                    }
                }

                if (bestFitLayout != null && bestSize > 0) {
                    // 若找到合适字号，应用并垂直居中
                    float offsetY = Math.max(4f, (rectHeight - bestFitLayout.getHeight()) / 2f);
                    bestFitLayout.getHeight();
                    ocrResultVO.isVerticalState();
                    return new TextLayoutInfo(bestFitLayout, bestSize, 8f, offsetY);
                }
                // 恢复原始字号
                paint.setTextSize(textSize);
            }
        }

        // 检测高度扩展是否可接受
        boolean canAcceptHeight = currentHeight <= rectHeight * 2;
        // Growing only in height is allowed when the layout is at most twice the box height and
        // within boundBottom. It is not used when the text wraps onto several lines while its
        // one-line width plus 15% is under the bitmap width minus 24; widening is tried instead.
        boolean hasMultipleLines = currentLayout.getLineCount() > 1;
        boolean canExpandWidth = paint.measureText(text) * 1.15f < rectLeft - 8 + (boundRight - rectLeft);
        boolean shouldExpandWidth = hasMultipleLines && canExpandWidth;

        if (currentHeight <= boundBottom && canAcceptHeight && !shouldExpandWidth) {
            // The box first grows downward to the layout height plus 16 px of padding, with its
            // sides fixed, and the text is drawn 8 px in on both axes.
            Rect newRect = new Rect(rectLeft, rectTop, rectLeft + rectWidth, rectTop + currentHeight + 16);
            if (!overlapsOtherText(newRect, ocrResultVO, occupiedRegions)) {
                // 仅扩展底部，左右边界保持不变
                currentHeight += 16;
                scaledRect.bottom = currentHeight + rectTop;
                return new TextLayoutInfo(currentLayout, textSize, 8f, 8f);
            }

            //底边不动，向上扩展
            int rectBottom = rectTop + rectHeight;
            // Failing that, a single-line layout may grow upward instead, keeping the bottom,
            // provided the new top stays inside the bitmap.
            int shiftedTop = rectBottom - (currentHeight + 16);
            newRect = new Rect(rectLeft, shiftedTop, rectLeft + rectWidth, rectBottom);
            if (currentLayout.getLineCount() == 1 && shiftedTop >= 0 && !overlapsOtherText(newRect, ocrResultVO, occupiedRegions)) {
                scaledRect.top = shiftedTop;
                scaledRect.bottom = rectBottom;

                newRect.height();
                return new TextLayoutInfo(currentLayout, textSize, 8f, 8f);
            }
        } else if (canAcceptHeight && shouldExpandWidth) {
            currentLayout.getLineCount();
        }

        // The width target is the one-line text width plus 10% and 16 px of padding. Side room
        // stops 18 px short of either bitmap edge. Horizontal text takes room on the right first,
        // and vertical-language text on the left.
        int expandedNeedWidth = (int) (paint.measureText(text) * 1.1f) + 16;
        int maxRight = bitmapWidth - 8;
        int rectRight = rectLeft + rectWidth;
        int availableRight = maxRight - rectRight - 10;
        int availableLeft = rectLeft - 18;
        int maxBottom = bitmapHeight - 8;
        int availableBottom = maxBottom - (rectTop + rectHeight) - 10;

        if (expandedNeedWidth > rectWidth || currentHeight > rectHeight) {
            int needDx = Math.max(0, expandedNeedWidth - rectWidth);
            int newLeft;
            int newRight;
            if (!verticalLang) {
                // 横排优先向右扩展
                if (availableRight > 0 && needDx > 0) {
                    int addR = Math.min(needDx, availableRight);
                    newRight = rectRight + addR;
                    needDx -= addR;
                } else {
                    newRight = rectRight;
                }
                if (availableLeft > 0 && needDx > 0) {
                    newLeft = rectLeft - Math.min(needDx, availableLeft);
                } else {
                    newLeft = rectLeft;
                }
            } else {
                // 优先向左扩展
                if (availableLeft > 0 && needDx > 0) {
                    int addL = Math.min(needDx, availableLeft);
                    newLeft = rectLeft - addL;
                    needDx -= addL;
                } else {
                    newLeft = rectLeft;
                }
                if (availableRight > 0 && needDx > 0) {
                    newRight = Math.min(needDx, availableRight) + rectRight;
                } else {
                    newRight = rectRight;
                }
            }
            int newWidth = newRight - newLeft;
            // The wider box is laid out at its width less the padding, and its height comes from
            // that layout, so it can end up shorter than the original box. It is used if it
            // conflicts with no other text.
            if (newWidth > rectWidth) {
                newWidth -= 16;
                StaticLayout wideLayout = buildLayout(text, text.length(), paint, newWidth, verticalLang, 1);
                int wideHeight = wideLayout.getHeight();
                Rect wideRect = new Rect(newLeft, rectTop, newRight, rectTop + wideHeight + 16);
                boolean anyOverlap = overlapsOtherText(wideRect, ocrResultVO, occupiedRegions);
                wideRect.toString();
                if (!anyOverlap) {
                    wideHeight += 16;
                    scaledRect.left = newLeft;
                    scaledRect.right = newRight;
                    scaledRect.bottom = rectTop + wideHeight;
                    return new TextLayoutInfo(wideLayout, textSize, 8f, 8f);
                }
            }
        }

        // 再次尝试缩小字号以放入原框
        float low = Math.max(8f, 14f);
        // Second shrink, now for any box shape, within the original box width and height, with the
        // same 14 px floor and 12-try limit.
        if (textSize > low && maxTextWidth > 0 && rectHeight > 0) {
            float bestSize = -1f;
            int safeIter = 0;
            StaticLayout bestFitLayout = null;
            float high = textSize;
            while (high - low >= 1f && safeIter < 12) {
                safeIter++;
                float mid = (low + high) / 2f;
                paint.setTextSize(mid);
                StaticLayout testLayout = buildLayout(text, text.length(), new TextPaint(paint), maxTextWidth, verticalLang, 1);
                if (testLayout.getHeight() <= rectHeight) {
                    bestFitLayout = testLayout;
                    bestSize = mid;
                    low = mid;
                } else {
                    high = mid;
                }
            }
            if (bestFitLayout != null && bestSize > 0) {
                float offsetY = Math.max(4f, (rectHeight - bestFitLayout.getHeight()) / 2f);
                bestFitLayout.getHeight();
                return new TextLayoutInfo(bestFitLayout, bestSize, 8f, offsetY);
            }
            paint.setTextSize(textSize);
        }

        //逐步减小字号
        float fallbackSize = textSize;
        // Last regular attempt: step the size down 1 px at a time from the start size to 8. At
        // each size, the loop accepts either downward growth or a box widened for that size. A
        // break leaves resultLayout set; falling below 8 leaves it null for the final fallback.
        StaticLayout resultLayout;
        int resultHeight;
        while (true) {
            if (!(fallbackSize >= 8f)) {
                fallbackSize = textSize;
                resultHeight = rectHeight;
                resultLayout = null;
                break;
            }
            paint.setTextSize(fallbackSize);
            resultLayout = buildLayout(text, text.length(), paint, maxTextWidth, verticalLang, 1);
            resultHeight = resultLayout.getHeight();
            if (resultHeight <= boundBottom
                    && !overlapsOtherText(new Rect(rectLeft, rectTop, rectRight, rectTop + resultHeight + 16), ocrResultVO, occupiedRegions)) {
                resultHeight += 16;
                scaledRect.bottom = rectTop + resultHeight;
                break;
            }

            int needWidth = (int) (paint.measureText(text) * 1.1f) + 16;
            if (needWidth > rectWidth) {
                int needDx = needWidth - rectWidth;
                int newLeft;
                int newRight;
                if (!verticalLang) {
                    if (availableRight > 0 && needDx > 0) {
                        int addR = Math.min(needDx, availableRight);
                        newRight = rectRight + addR;
                        needDx -= addR;
                    } else {
                        newRight = rectRight;
                    }
                    if (availableLeft > 0 && needDx > 0) {
                        newLeft = rectLeft - Math.min(needDx, availableLeft);
                    } else {
                        newLeft = rectLeft;
                    }
                } else {
                    if (availableLeft > 0 && needDx > 0) {
                        int addL = Math.min(needDx, availableLeft);
                        newLeft = rectLeft - addL;
                        needDx -= addL;
                    } else {
                        newLeft = rectLeft;
                    }
                    if (availableRight > 0 && needDx > 0) {
                        newRight = Math.min(needDx, availableRight) + rectRight;
                    } else {
                        newRight = rectRight;
                    }
                }
                int newWidth = newRight - newLeft;
                if (newWidth > rectWidth) {
                    newWidth -= 16;
                    resultLayout = buildLayout(text, text.length(), paint, newWidth, verticalLang, 1);
                    resultHeight = resultLayout.getHeight();
                    if (resultHeight <= boundBottom
                            && !overlapsOtherText(new Rect(newLeft, rectTop, newRight, rectTop + resultHeight + 16), ocrResultVO, occupiedRegions)) {
                        resultHeight += 16;
                        scaledRect.left = newLeft;
                        scaledRect.right = newRight;
                        scaledRect.bottom = rectTop + resultHeight;
                        break;
                    }
                }
            }
            fallbackSize -= 1f;
        }

        if (resultLayout == null) {
            // 最终回退：向两侧扩展到最大可用区域并计算合适字号
            int expandedRight = availableRight > 0 ? rectRight + availableRight : rectRight;
            // Final fallback: the box spans all the side room, staying at least 8 px from both
            // bitmap edges, with a layout width of at least 40. The size is sought in
            // density-independent units: density 3 and size 30 start from 30 / 3 × 1.15 = 11.5,
            // clamped to 8..36. If that does not fit, a binary search between 7 and that start, to
            // within 0.5, keeps the largest size TextFitChecker.fits accepts. The result is scaled
            // back by density, capped at the current size, and never below 8.
            int fallbackLeft = Math.max(8, availableLeft > 0 ? rectLeft - availableLeft : rectLeft);
            int fallbackRight = Math.min(maxRight, expandedRight);
            int width = Math.max(fallbackRight - fallbackLeft - 16, 40);
            int height = Math.max(rectHeight * 3, boundBottom);

            try {
                DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

                float density = (dm != null && dm.density > 0) ? dm.density : 1f;
                float assumedFontSize = textSize / density;
                TextPaint tp = new TextPaint(paint);

                float fitSize;
                if (TextUtils.isEmpty(text) || width <= 0 || height <= 0) {
                    fitSize = 7f;
                } else {
                    float scale = Math.max(1f, density);
                    float lineScale = Math.max(0.5f, 1f);
                    float target = assumedFontSize * 1.15f;
                    fitSize = Math.min(36f, Math.max(target, 8f));
                    if (!TextFitChecker.fits(text, tp, fitSize, width, height, scale, lineScale)) {
                        float lo = 7f;
                        float best = 7f;
                        while (fitSize - lo > 0.5f) {
                            float mid = (lo + fitSize) / 2f;
                            if (TextFitChecker.fits(text, tp, mid, width, height, scale, lineScale)) {
                                lo = mid;
                                best = lo;
                            } else {
                                fitSize = mid;
                            }
                        }
                        fitSize = best;
                    }
                }

                textSize = Math.max(8f, Math.min(fitSize * density, textSize));
            } catch (Throwable t) {
                t.getMessage();
                while (true) {
                    if (!(textSize >= 8f)) {
                        textSize = 8f;
                        break;
                    }
                    paint.setTextSize(textSize);
                    if (buildLayout(text, text.length(), paint, width, verticalLang, 0).getHeight() <= height) {
                        break;
                    }
                    textSize -= 1f;
                }
            }

            paint.setTextSize(textSize);
            resultLayout = buildLayout(text, text.length(), paint, width, verticalLang, 0);
            // The box height is the layout height plus padding, at least the original height. When
            // it grows, it is capped by the room below the box, and the bottom never passes 8 px
            // above the bitmap's bottom edge.
            int boxHeight = resultLayout.getHeight() + 16;
            if (boxHeight < rectHeight) {
                boxHeight = rectHeight;
            }
            resultHeight = availableBottom > 0 && boxHeight > rectHeight ? Math.min(boxHeight, rectHeight + availableBottom) : boxHeight;

            // 将矩形扩展以容纳最终设置
            scaledRect.left = fallbackLeft;
            scaledRect.right = fallbackRight;
            scaledRect.bottom = Math.min(rectTop + resultHeight, maxBottom);
            fallbackSize = textSize;
        }

        // The text is centred vertically, at least 8 px from the top, only when the layout is
        // shorter than the box less its padding; otherwise it sits 8 px from the top.
        float offsetY = resultLayout.getHeight() < resultHeight - 16
                ? Math.max(8f, (resultHeight - resultLayout.getHeight()) / 2f) : 8f;
        resultLayout.getHeight();

        return new TextLayoutInfo(resultLayout, fallbackSize, 8f, offsetY);
    }

    /**
     * Grows a copy of sourceRect until text at tp's size fits, measuring free space against the
     * neighbours in got with a 5 px gap; sourceRect itself is never modified. When the per-line
     * width (text width divided by the OCR line count) fits, height grows down, then up, then
     * width grows right, or left for vertical languages. Otherwise width grows first and height
     * after. canShow is set true on each path that reaches a fit.
     */
    public static Rect fitRectToText(Rect sourceRect, String text, int lengthOfText, TextPaint tp, float lineHeight1, float heightOf, ArrayList<OcrResultVO> got, OcrResultVO ocrResultVO, boolean verticalLang) {
        final int MARGIN_PX = 5;    // 与其他文本的间距

        //按行数计算每行占用宽度
        float textWidth = tp.measureText(text);

        float wordWidthT = textWidth / ocrResultVO.getLines();

        int sourceWidth = sourceRect.width();

        Rect candidate = new Rect(sourceRect);

        if (wordWidthT <= sourceWidth) {

            if (heightOf <= candidate.height()) {
                //高度足够，不需要扩展
                ocrResultVO.setCanShow(true);
                return candidate;
            }

            //如果当前绘制不完全，尝试扩展高度
            int needed = (int) Math.ceil(heightOf - candidate.height());

            int free = measureFreeSpace(candidate, "down", got, MARGIN_PX);

            int bottom = candidate.bottom;

            // Downward growth takes only what is needed when that is strictly less than the free
            // space. Otherwise it takes all the free space below and sends the remainder upward.
            // Example: needing 30 with 20 free below and 15 above gives bottom + 20 and top − 10.
            if (needed < free) {
                candidate.bottom = bottom + needed;
                ocrResultVO.setCanShow(true);
                return candidate;
            }
            //向上扩展
            int freeUp = measureFreeSpace(candidate, "up", got, MARGIN_PX);
            candidate.bottom = bottom + free;

            needed -= free;
            int top = candidate.top;

            if (needed <= freeUp) {
                candidate.top = top - needed;
                ocrResultVO.setCanShow(true);
                return candidate;
            }
            candidate.top = top - freeUp;

            //上下已无法扩展，按新的行数尝试向左右扩展
            StaticLayout layout = buildLayout(text, lengthOfText, tp, candidate.width(), verticalLang, 0);
            // Once up and down are used up, the text is laid out again at the box width, and that
            // line count sets a new per-line width: 600 px of text on 4 lines needs 150 px per
            // line.
            float layoutWidth = textWidth / layout.getLineCount(); //新的每行宽度
            float w = candidate.width();
            if (layoutWidth <= w) {
                ocrResultVO.setCanShow(true);
                return candidate;
            }

            needed = (int) Math.ceil(layoutWidth - w);

            if (verticalLang) {
                //优先在左边
                int freeLeft = measureFreeSpace(candidate, "left", got, MARGIN_PX);
                int left = candidate.left;

                if (needed <= freeLeft) {
                    candidate.left = left - needed;
                    ocrResultVO.setCanShow(true);
                    return candidate;
                }
                candidate.left = left - freeLeft;
                return candidate;
            }
            //优先在右边
            int freeRight = measureFreeSpace(candidate, "right", got, MARGIN_PX);
            int right = candidate.right;

            if (needed <= freeRight) {
                candidate.right = right + needed;
                ocrResultVO.setCanShow(true);
            } else {
                candidate.right = right + freeRight;
            }
            return candidate;
        }

        // Width grows by the shortfall of one line, limited to the free space on the preferred
        // side; the other side is not used on this path.
        int needed = (int) Math.ceil(wordWidthT - sourceWidth);

        if (verticalLang) {
            //优先在左边
            int free = measureFreeSpace(candidate, "left", got, MARGIN_PX);
            int left = candidate.left;

            if (needed <= free) {
                candidate.left = left - Math.min(needed, free);
            } else {
                candidate.left = left - free;
            }
        } else {
            //优先在右边
            int free = measureFreeSpace(candidate, "right", got, MARGIN_PX);
            int right = candidate.right;

            if (needed <= free) {
                candidate.right = Math.min(needed, free) + right;
            } else {
                candidate.right = right + free;
            }
        }

        //计算新的高度
        StaticLayout layout = buildLayout(text, lengthOfText, tp, candidate.width(), verticalLang, 0);
        float layoutHeight = layout.getHeight();
        if (verticalLang) {
            layoutHeight += lineHeight1 / 3f;
        }

        //检测高度是否足够
        if (layoutHeight <= candidate.height()) {
            ocrResultVO.setCanShow(true);
            return candidate;
        }

        //如果高度不够，尝试向下扩展
        needed = (int) Math.ceil(layoutHeight - candidate.height());
        // The height shortfall after widening is taken first below and then above, as in the
        // branch above.
        int freeDown = measureFreeSpace(candidate, "down", got, MARGIN_PX);
        int bottom = candidate.bottom;

        if (needed <= freeDown) {
            candidate.bottom = bottom + needed;
            ocrResultVO.setCanShow(true);
            return candidate;
        }
        int freeUp = measureFreeSpace(candidate, "up", got, MARGIN_PX);
        candidate.bottom = bottom + freeDown;
        needed -= freeDown;
        int top = candidate.top;
        if (needed <= freeUp) {
            candidate.top = top - needed;
            ocrResultVO.setCanShow(true);
            return candidate;
        }
        candidate.top = top - freeUp;
        return candidate;
    }


    /**
     * Returns how far r can grow in one direction ("up", "down", "left" or "right") before
     * reaching another result or the edge, never negative; an unknown direction gives 0.
     * Neighbours are positioned by their expanded rectangle when they have one, but the overlap
     * test on the other axis uses their plain rectangle. Overlaps under a fifth of both widths or
     * heights are ignored, and a neighbour already touching or overlapping that side gives 0.
     */
    public static int measureFreeSpace(Rect r, String dir, ArrayList<OcrResultVO> result, int margin) {
        int bmpW = refWidth;
        int bmpH = refHeight;

        int res = 0;
        switch (dir) {
            case "up": {

                // Example for "up": with r.top at 100 and a neighbour ending at 80, a margin of 5
                // gives 15. With nothing above, the limit is r.top itself.
                res = r.top;
                for (OcrResultVO ocr : result) {
                    // A neighbour whose rectangle equals r is taken to be r itself and skipped.
                    // This holds in all four directions.
                    if (ocr.getRect() == null || ocr.getRect().equals(r)) continue;
                    Rect orr = ocr.getExpandedRect() != null ? ocr.getExpandedRect() : ocr.getRect();
                    Rect or = ocr.getRect();
                    // 是否处于目标矩形上方，且水平重叠
                    if (orr.bottom >= r.bottom) continue;
                    if (orr.right <= r.left || orr.left >= r.right) continue;

                    // 重叠宽度 过小 忽略
                    int overlapW = Math.max(0, Math.min(r.right, or.right) - Math.max(r.left, or.left));
                    if (overlapW < r.width() / 5 && overlapW < or.width() / 5) {
                        continue;
                    }

                    if (orr.bottom < r.top) {
                        int gap = Math.max(0, r.top - orr.bottom - margin);
                        res = Math.min(res, gap);
                    } else res = 0;
                }
                break;
            }
            case "down": {
                // The down and right limits come from refHeight and refWidth, not from a bitmap
                // argument.
                res = bmpH - r.bottom;
                for (OcrResultVO ocr : result) {
                    if (ocr.getRect() == null || ocr.getRect().equals(r)) continue;

                    Rect orr = ocr.getExpandedRect() != null ? ocr.getExpandedRect() : ocr.getRect();
                    Rect or = ocr.getRect();

                    if (orr.top <= r.top) continue;
                    if (orr.right <= r.left || orr.left >= r.right) continue;

                    int overlapW = Math.max(0, Math.min(r.right, or.right) - Math.max(r.left, or.left));
                    if (overlapW < r.width() / 5 && overlapW < or.width() / 5) {
                        continue;
                    }
                    if (orr.top > r.bottom) {
                        int gap = Math.max(0, orr.top - r.bottom - margin);
                        res = Math.min(res, gap);
                    } else res = 0;

                }
                break;
            }
            case "left": {
                res = r.left;
                int overlapH;
                for (OcrResultVO ocr : result) {
                    if (ocr.getRect() == null || ocr.getRect().equals(r)) continue;

                    Rect orr = ocr.getExpandedRect() != null ? ocr.getExpandedRect() : ocr.getRect();
                    Rect or = ocr.getRect();

                    if (!(orr.top < r.bottom && orr.bottom > r.top)) continue;

                    if (orr.right >= r.right) continue;

                    overlapH = Math.max(0, Math.min(r.bottom, or.bottom) - Math.max(r.top, or.top));
                    if (overlapH < r.height() / 5 && overlapH < or.height() / 5) {
                        continue;
                    }
                    if (orr.right < r.left) {
                        int gap = Math.max(0, r.left - orr.right - margin);
                        res = Math.min(res, gap);
                    } else res = 0;

                }
                break;
            }
            case "right": {
                res = bmpW - r.right;
                int overlapH;
                for (OcrResultVO ocr : result) {
                    if (ocr.getRect() == null || ocr.getRect().equals(r)) continue;

                    Rect orr = ocr.getExpandedRect() != null ? ocr.getExpandedRect() : ocr.getRect();
                    Rect or = ocr.getRect();

                    if (!(orr.top < r.bottom && orr.bottom > r.top)) continue;

                    if (orr.left <= r.left) continue;
                    overlapH = Math.max(0, Math.min(r.bottom, or.bottom) - Math.max(r.top, or.top));
                    if (overlapH < r.height() / 5 && overlapH < or.height() / 5) {
                        continue;
                    }
                    if (orr.left > r.right) {
                        int gap = Math.max(0, orr.left - r.right - margin);
                        res = Math.min(res, gap);
                    } else res = 0;

                }
                break;
            }
        }
        return Math.max(0, res);
    }

    /**
     * True when newRect overlaps some other result's rectangle (its expanded one if set)
     * substantially. Overlap under 20% of both areas is ignored. Where the result's current
     * rectangle already overlaps that neighbour, the new one may overlap it by up to 1.5 times as
     * much: a current overlap of 100 px² allows up to 150 px². The result itself is skipped by
     * identity.
     */
    public static boolean overlapsOtherText(Rect newRect, OcrResultVO ocrResultVO, List<OcrResultVO> got) {
        Rect cr = ocrResultVO != null ? ocrResultVO.getRect() : null;
        for (OcrResultVO ocr : got) {
            if (ocr == null || ocr.getRect() == null) continue;
            if (ocr == ocrResultVO) continue;
            Rect exist = ocr.getExpandedRect() != null ? ocr.getExpandedRect() : ocr.getRect();

            if (!Rect.intersects(newRect, exist)) continue;

            int ow = Math.max(0, Math.min(newRect.right, exist.right) - Math.max(newRect.left, exist.left));
            int oh = Math.max(0, Math.min(newRect.bottom, exist.bottom) - Math.max(newRect.top, exist.top));
            int oa = ow * oh;
            int aA = newRect.width() * newRect.height();
            int aB = exist.width() * exist.height();
            // An empty rectangle counts as fully overlapped, ratio 1.
            float newOverlapRatio = aA > 0 ? (float) oa / (float) aA : 1f;
            float existOverlapRatio = aB > 0 ? (float) oa / (float) aB : 1f;
            if (newOverlapRatio < 0.2f && existOverlapRatio < 0.2f) {
                String.format("%.2f", newOverlapRatio);
                String.format("%.2f", existOverlapRatio);
                continue;
            }

            // 若与自身矩形相交，允许合理重叠
            if (cr != null && Rect.intersects(cr, exist)) {
                int sw = Math.max(cr.left, exist.left);
                int st = Math.max(cr.top, exist.top);
                int srgt = Math.min(cr.right, exist.right);
                int sbot = Math.min(cr.bottom, exist.bottom);
                int sw_pos = Math.max(0, srgt - sw);

                int sh_pos = Math.max(0, sbot - st);
                int selfOverlap = sw_pos * sh_pos;
                if (selfOverlap > 0 && oa <= selfOverlap * 1.5f) {
                    continue;
                }
            }

            newRect.toString();
            exist.toString();

            return true;

        }
        return false;
    }

    /**
     * Builds a StaticLayout of the first lengthOfText characters at maxWidth, with spacingAdd
     * extra pixels between lines and no font padding. Empty text becomes a single space, an
     * out-of-range length uses the whole text, and a non-positive width becomes 100. Vertical
     * languages get right-to-left direction with opposite alignment. If building throws, a
     * one-space layout at least 100 wide is returned instead of the exception.
     */
    public static StaticLayout buildLayout(String text, int lengthOfText, TextPaint paint, int maxWidth, boolean verticalLang, float spacingAdd) {
        if (TextUtils.isEmpty(text)) text = " ";
        if (lengthOfText <= 0 || lengthOfText > text.length()) {
            lengthOfText = text.length();
        }
        if (maxWidth <= 0) maxWidth = 100;
        try {
            if (verticalLang) {
                return StaticLayout.Builder.obtain(text, 0, lengthOfText, paint, maxWidth)
                        .setAlignment(Layout.Alignment.ALIGN_OPPOSITE)
                        .setLineSpacing(spacingAdd, 1f)
                        .setIncludePad(false)
                        .setTextDirection(TextDirectionHeuristics.RTL)
                        .build();
            }
            return StaticLayout.Builder.obtain(text, 0, lengthOfText, paint, maxWidth)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(spacingAdd, 1f)
                    .setIncludePad(false)
                    .build();
        } catch (Exception e) {
            e.getMessage();
            return StaticLayout.Builder.obtain(" ", 0, 1, paint, Math.max(maxWidth, 100))
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .build();
        }
    }

    /**
     * 用新的画笔重建同样文本与参数的布局
     */
    public static StaticLayout copyLayoutWithPaint(StaticLayout layout, TextPaint paint) {
        if (layout == null) {
            return null;
        }
        // The copy keeps the source's text, width, alignment and spacing. Direction is RTL when
        // the first paragraph runs right to left and first-strong LTR otherwise. A null layout, or
        // a build that throws, gives null.
        try {
            CharSequence text = layout.getText();
            int width = layout.getWidth();
            Layout.Alignment alignment = layout.getAlignment();
            // This uses includePad false and keeps the paragraph direction, as buildLayout does.
            return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setAlignment(alignment)
                    .setLineSpacing(layout.getSpacingAdd(), layout.getSpacingMultiplier())
                    .setIncludePad(false)
                    .setTextDirection(layout.getParagraphDirection(0) == Layout.DIR_RIGHT_TO_LEFT
                            ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.FIRSTSTRONG_LTR)
                    .build();
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * 先绘制描边再绘制填充文字
     */
    public static void drawStrokedText(Canvas canvas, StaticLayout layout, float textSize, int textColor, int outlineColor) {
        if (layout == null) {
            return;
        }
        // Both passes draw copies of the layout with new paints, so the layout's own paint is not
        // changed, and the fill drawn second covers the inner half of the stroke. Stroke width is
        // 8% of the text size, at least 2: 3.2 px at size 40.
        TextPaint basePaint = layout.getPaint();
        float strokeWidth = Math.max(2f, textSize * 0.08f);

        TextPaint strokePaint = new TextPaint(basePaint);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(outlineColor);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        Layout strokeLayout = copyLayoutWithPaint(layout, strokePaint);
        if (strokeLayout != null) {
            strokeLayout.draw(canvas);
        }

        TextPaint fillPaint = new TextPaint(basePaint);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(textColor);
        Layout fillLayout = copyLayoutWithPaint(layout, fillPaint);
        if (fillLayout != null) {
            fillLayout.draw(canvas);
        }
    }

    /**
     * 竖排网格绘制：从右到左逐列、自上而下逐字
     */
    public static void drawGridText(Canvas canvas, TextLayoutInfo info, int textColor, int outlineColor) {
        if (info == null || !info.isGrid || TextUtils.isEmpty(info.gridText)) {
            return;
        }
        String text = info.gridText;
        int cols = Math.max(1, info.cols);
        int rows = Math.max(1, info.rows);
        int cellWidth = Math.max(1, info.cellWidth);
        int cellHeight = Math.max(1, info.cellHeight);
        float size = info.textSize;
        // A non-positive or NaN size falls back to 16.
        if (!(size > 0)) {
            size = 16f;
        }

        TextPaint strokePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setTextSize(size);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(Math.max(2f, 0.08f * size));
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setColor(outlineColor);

        TextPaint fillPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setTextSize(size);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(textColor);

        Paint.FontMetrics fm = fillPaint.getFontMetrics();
        float lineH = fm.descent - fm.ascent;
        float cjk = fillPaint.measureText("中");
        // Columns run right to left, with x = (cols − 1 − col) × column width + inset. Example: a
        // box 90 wide with 3 columns and a '中' 24 px wide gives 30 px columns, inset 3, and column
        // 0 at x 63. Each column takes rows characters except the last, which takes the rest.
        // Characters whose descent would pass the box height are not drawn.
        float colWidth = (float) cellWidth / cols;
        float inset = Math.max(0f, (colWidth - (!(cjk <= 0) ? cjk : size)) / 2f);

        int len = text.length();
        int start = 0;
        for (int col = 0; col < cols && start < len; col++) {
            int end = Math.min(len, start + rows);
            int lastCol = cols - 1;
            if (col == lastCol) {
                end = len;
            }
            String column = text.substring(start, end);
            float x = (lastCol - col) * colWidth + inset;
            float y = -fm.ascent;
            for (int k = 0; k < column.length() && !(fm.descent + y > cellHeight); y += lineH, k++) {
                String ch = String.valueOf(column.charAt(k));
                canvas.drawText(ch, x, y, strokePaint);
                canvas.drawText(ch, x, y, fillPaint);
            }
            start = end;
        }
    }

    /**
     * 判断矩形区域是否为统一背景色
     */
    public static boolean isUniformRegion(Bitmap bitmap, Rect rect) {
        if (bitmap == null || bitmap.isRecycled() || rect == null) return false;

        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();

        // 裁剪目标矩形到实际边界
        int left0 = Math.max(0, rect.left);
        int top0 = Math.max(0, rect.top);
        int right0 = Math.min(bw, rect.right);
        int bottom0 = Math.min(bh, rect.bottom);

        int w = right0 - left0;
        int h = bottom0 - top0;
        if (w <= 1 || h <= 1) return false;

        // 计算外扩边界
        int border = Math.max(3, Math.min(12, Math.min(w, h) / 10));
        // The frame is a band of max(3, min(12, shorter side / 10)) px around the clipped rect.
        // Points are taken on a grid whose step puts about 100 of them in the frame. Example: a
        // 200 by 50 rect gives band 5, a 210 by 60 container, a 2600 px² frame and step 5. A rect
        // that covers the whole bitmap leaves no frame and is not uniform.
        int ox0 = Math.max(0, left0 - border);
        int oy0 = Math.max(0, top0 - border);
        int ox1 = Math.min(bw, right0 + border);
        int oy1 = Math.min(bh, bottom0 + border);

        int sw = (ox1 - ox0);
        int sh = (oy1 - oy0);
        int containerArea = sw * sh;
        int targetArea = w * h;
        int frameArea = containerArea - targetArea;
        if (frameArea <= 0) return false;

        // 步长设置
        int sampleSize = Math.max(1, (int) Math.sqrt(frameArea / 100.0));

        ArrayList<Double> luminances = new ArrayList<>(128);

        // 收集外边框的亮度值
        for (int py = oy0; py < oy1; py += sampleSize) {
            for (int px = ox0; px < ox1; px += sampleSize) {
                if (px < left0 || px >= right0 || py < top0 || py >= bottom0) {
                    int argb;
                    try {
                        argb = bitmap.getPixel(px, py);
                    } catch (Exception e) {
                        return false;
                    }
                    int r = Color.red(argb);
                    int g2 = Color.green(argb);
                    int b2 = Color.blue(argb);
                    double y = 0.299 * r + 0.587 * g2 + 0.114 * b2;
                    luminances.add(y);
                }
            }
        }

        int n = luminances.size();
        if (n < 8) return false;

        // 计算平均值与标准差
        double sum = 0.0;
        for (int i = 0; i < n; i++) sum += luminances.get(i);
        double mean = sum / n;
        double var = 0.0;
        for (int i = 0; i < n; i++) {
            double diff = luminances.get(i) - mean;
            var += diff * diff;
        }
        double std = Math.sqrt(var / n);

        // 中位数
        double[] arr = new double[n];
        for (int i = 0; i < n; i++) arr[i] = luminances.get(i);
        Arrays.sort(arr);
        double median = arr[n / 2];

        // 接近中位数的样本数量
        int inCluster = 0;
        double eps = 10.0; // 灰度容差
        for (int i = 0; i < n; i++) {
            if (Math.abs(arr[i] - median) <= eps) inCluster++;
        }

        // The frame is uniform when its luma standard deviation is under 25, or when at least 85%
        // of samples lie within 10 of the median. Fewer than 8 samples, or a failed pixel read,
        // count as not uniform.
        boolean uniform = (std < 25.0) || (inCluster * 100 >= n * 85);

        rect.toString();
        String.format("%.1f", mean);
        String.format("%.1f", std);

        return uniform;
    }

    /**
     * Per-channel median of the region clipped to the bitmap, returned only when at least 80% of
     * its pixels are within 12 of it in every channel; null for an empty or mixed region. Because
     * the median is taken per channel, the result need not be a color present in the region.
     */
    public static Integer medianRegionColor(Bitmap b, int l, int t, int r, int btm) {
        int left = Math.max(0, l);
        int top = Math.max(0, t);
        int right = Math.min(b.getWidth(), r);
        int bottom = Math.min(b.getHeight(), btm);
        int w = right - left;
        int h = bottom - top;
        if (w <= 0 || h <= 0) return null;
        int size = w * h;
        int[] buf = new int[size];
        b.getPixels(buf, 0, w, left, top, w, h);
        int[] rs = new int[size];
        int[] gs = new int[size];
        int[] bs = new int[size];
        for (int i = 0; i < size; i++) {
            rs[i] = Color.red(buf[i]);
            gs[i] = Color.green(buf[i]);
            bs[i] = Color.blue(buf[i]);
        }
        Arrays.sort(rs);
        Arrays.sort(gs);
        Arrays.sort(bs);
        int mid = size / 2;
        int median = Color.rgb(rs[mid], gs[mid], bs[mid]);
        int inn = 0;
        for (int i = 0; i < size; i++) {
            int d = maxChannelDiff(buf[i], median);
            if (d <= 12) inn++;
        }

        if (inn * 10 >= size * 8) return median;
        return null;
    }

    /**
     * Chebyshev distance over RGB, from 0 to 255; alpha is ignored.
     */
    public static int maxChannelDiff(int a, int b) {
        return Math.max(Math.abs(Color.red(a) - Color.red(b)), Math.max(Math.abs(Color.green(a) - Color.green(b)), Math.abs(Color.blue(a) - Color.blue(b))));
    }

    /**
     * Accepts the border-ring color when it is far from fallbackColor in luma (over 96) or close
     * to it in every channel (within 24). It returns null in between, or when no border color is
     * found. Example: a white fallback (luma 255) and a border of luma 100 differ by 155, so the
     * border color wins.
     */
    public static Integer refineBackgroundColor(Bitmap bitmap, Rect rect, int fallbackColor) {
        Integer border = estimateBorderColor(bitmap, rect);
        if (border == null) {
            return null;
        }
        double borderLuma = luma(border);
        double fallbackLuma = luma(fallbackColor);
        if (Math.abs(borderLuma - fallbackLuma) > 96 || maxChannelDiff(border, fallbackColor) <= 24) {
            return border;
        }
        return null;
    }

    /**
     * Samples about 6000 points in the rect. Pixels more than 48 off the background in any channel
     * count as text. Returns the per-channel median of the first half of those in
     * descending order of deviation, or null when under 2% of samples are text.
     */
    public static Integer findTextColor(Bitmap bitmap, Rect rect, int bgColor) {
        if (bitmap == null || bitmap.isRecycled() || rect == null) return null;
        int left = Math.max(0, rect.left);
        int top = Math.max(0, rect.top);
        int right = Math.min(bitmap.getWidth(), rect.right);
        int bottom = Math.min(bitmap.getHeight(), rect.bottom);
        int rw = right - left;
        int rh = bottom - top;
        if (rw <= 2 || rh <= 2) return null;
        // Example: a 600 by 100 box gives step sqrt(10) → 3, so about 200 by 34 points are
        // sampled.
        int stepSize = Math.max(1, (int) Math.sqrt((double) rw * rh / 6000.0));
        int[] rowBuf = new int[rw];
        ArrayList<int[]> deviants = new ArrayList<>();
        int sampled = 0;
        for (int y = top; y < bottom; y += stepSize) {
            bitmap.getPixels(rowBuf, 0, rw, left, y, rw, 1);
            for (int x = 0; x < rw; x += stepSize) {
                sampled++;
                int px = rowBuf[x];
                int diff = maxChannelDiff(px, bgColor);
                final int FG_THRESHOLD = 48;
                if (diff > FG_THRESHOLD) {
                    deviants.add(new int[]{diff, px});
                }
            }
        }

        // 前景像素过少时不作判定
        if (sampled == 0 || deviants.size() * 50 < sampled) {
            return null;
        }

        // Sorting by deviation, largest first, keeps the pixels most unlike the background for the
        // median.
        deviants.sort((a, b) -> Integer.compare(b[0], a[0]));

        int take = Math.max(1, deviants.size() / 2);

        int[] rs = new int[take], gs = new int[take], bs = new int[take];
        for (int i = 0; i < take; i++) {
            int px = deviants.get(i)[1];
            rs[i] = Color.red(px);
            gs[i] = Color.green(px);
            bs[i] = Color.blue(px);
        }
        Arrays.sort(rs);
        Arrays.sort(gs);
        Arrays.sort(bs);
        int mid = take / 2;
        return Color.rgb(rs[mid], gs[mid], bs[mid]);
    }

    /**
     * sRGB relative luminance on 0..1: each channel is linearised with the 0.03928 threshold, then
     * weighted 0.2126, 0.7152 and 0.0722.
     */
    public static double relativeLuminance(int color) {
        double r = Color.red(color) / 255.0;
        double g = Color.green(color) / 255.0;
        double b = Color.blue(color) / 255.0;
        r = r <= 0.03928 ? r / 12.92 : Math.pow((r + 0.055) / 1.055, 2.4);
        g = g <= 0.03928 ? g / 12.92 : Math.pow((g + 0.055) / 1.055, 2.4);
        b = b <= 0.03928 ? b / 12.92 : Math.pow((b + 0.055) / 1.055, 2.4);
        return 0.2126 * r + 0.7152 * g + 0.0722 * b;
    }

    /**
     * Samples the same frame as isUniformRegion and returns the per-channel median color when the
     * frame is calm (luma standard deviation under 8), or when 85% of samples lie within 10 of the
     * median's luma. Otherwise it returns null, as it also does for fewer than 8 samples or a rect
     * under 2 px in either dimension.
     */
    public static Integer estimateBorderColor(Bitmap bitmap, Rect rect) {
        if (bitmap == null || bitmap.isRecycled() || rect == null) return null;
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        int left0 = Math.max(0, rect.left);
        int top0 = Math.max(0, rect.top);
        int right0 = Math.min(bw, rect.right);
        int bottom0 = Math.min(bh, rect.bottom);
        int w = right0 - left0;
        int h = bottom0 - top0;
        if (w <= 1 || h <= 1) return null;
        final int AVG_TARGET = 10;
        int expPerSide = Math.max(3, Math.min(12, Math.min(w, h) / AVG_TARGET));
        int ox0 = Math.max(0, left0 - expPerSide);
        int oy0 = Math.max(0, top0 - expPerSide);
        int ox1 = Math.min(bw, right0 + expPerSide);
        int oy1 = Math.min(bh, bottom0 + expPerSide);
        int sw = ox1 - ox0;
        int sh = oy1 - oy0;
        int frameArea = sw * sh - w * h;
        if (frameArea <= 0) return null;
        int sampleStep = Math.max(1, (int) Math.sqrt(frameArea / 100.0));
        ArrayList<Integer> samples = new ArrayList<>(128);
        for (int py = oy0; py < oy1; py += sampleStep) {
            for (int px = ox0; px < ox1; px += sampleStep) {
                if (px < left0 || px >= right0 || py < top0 || py >= bottom0) {
                    samples.add(bitmap.getPixel(px, py));
                }
            }
        }
        int n = samples.size();
        if (n < 8) return null;
        int[] rs = new int[n];
        int[] gs = new int[n];
        int[] bs = new int[n];
        double sumY = 0.0;
        double[] ys = new double[n];
        for (int i = 0; i < n; i++) {
            int p = samples.get(i);
            int r = Color.red(p);
            int g = Color.green(p);
            int b = Color.blue(p);
            rs[i] = r;
            gs[i] = g;
            bs[i] = b;
            double y = 0.299 * r + 0.587 * g + 0.114 * b;
            ys[i] = y;
            sumY += y;
        }
        double meanY = sumY / n;
        double var = 0.0;
        for (int i = 0; i < n; i++) {
            double d = ys[i] - meanY;
            var += d * d;
        }
        Arrays.sort(rs);
        Arrays.sort(gs);
        Arrays.sort(bs);
        int mid = n / 2;
        int medColor = Color.rgb(rs[mid], gs[mid], bs[mid]);
        double sigma = Math.sqrt(var / n);
        if (sigma < 8.0) return medColor;
        double medY = luma(medColor);
        int cnt = 0;
        double epsLuma = 10.0;
        for (int i = 0; i < n; i++) {
            if (Math.abs(ys[i] - medY) <= epsLuma) cnt++;
        }
        if (cnt * 100 >= n * 85) return medColor;
        return null;
    }

    public static boolean inBounds(Bitmap bitmap, int x, int y) {
        return x >= 0 && x < bitmap.getWidth() && y >= 0 && y < bitmap.getHeight();
    }

    /**
     * Collects samples from four corner squares of up to 5 px, from points along each edge every
     * max(3, shorter side / 10) px, and, for boxes at least 20 px each way, from four inner lines.
     * Clustering is greedy: each sample joins the first existing key, in HashMap order, within RGB
     * distance 30, or else starts its own cluster. The largest cluster's key wins if it holds at
     * least 30% of the samples; otherwise the middle sample after sorting with
     * ColorLuminanceComparator is used.
     */
    public static int dominantEdgeColor(Bitmap bitmap, Rect rect) {
        ArrayList<Integer> colors = new ArrayList<>();

        int margin = Math.min(Math.min(rect.width(), rect.height()) / 8, 5);

        // 四个角落区域采样
        for (int x = rect.left; x < rect.left + margin && x < rect.right; x++) {
            for (int y = rect.top; y < rect.top + margin && y < rect.bottom; y++) {
                if (inBounds(bitmap, x, y)) {
                    colors.add(bitmap.getPixel(x, y));
                }
            }
        }
        for (int x = Math.max(rect.left, rect.right - margin); x < rect.right; x++) {
            for (int y = rect.top; y < rect.top + margin && y < rect.bottom; y++) {
                if (inBounds(bitmap, x, y)) {
                    colors.add(bitmap.getPixel(x, y));
                }
            }
        }
        for (int x = rect.left; x < rect.left + margin && x < rect.right; x++) {
            for (int y = Math.max(rect.top, rect.bottom - margin); y < rect.bottom; y++) {
                if (inBounds(bitmap, x, y)) {
                    colors.add(bitmap.getPixel(x, y));
                }
            }
        }
        for (int x = Math.max(rect.left, rect.right - margin); x < rect.right; x++) {
            for (int y = Math.max(rect.top, rect.bottom - margin); y < rect.bottom; y++) {
                if (inBounds(bitmap, x, y)) {
                    colors.add(bitmap.getPixel(x, y));
                }
            }
        }

        // 计算网格间隔参数
        int gridSize = Math.max(3, Math.min(rect.width(), rect.height()) / 10);

        // 上下边缘水平采样
        for (int x = rect.left + gridSize; x < rect.right - gridSize; x += gridSize) {
            int topY = rect.top;
            if (inBounds(bitmap, x, topY)) {
                colors.add(bitmap.getPixel(x, topY));
            }
        }
        for (int x = rect.left + gridSize; x < rect.right - gridSize; x += gridSize) {
            int bottomY = rect.bottom - 1;
            if (inBounds(bitmap, x, bottomY)) {
                colors.add(bitmap.getPixel(x, bottomY));
            }
        }

        // 左右边缘垂直采样
        for (int y = rect.top + gridSize; y < rect.bottom - gridSize; y += gridSize) {
            int leftX = rect.left;
            if (inBounds(bitmap, leftX, y)) {
                colors.add(bitmap.getPixel(leftX, y));
            }
        }
        for (int y = rect.top + gridSize; y < rect.bottom - gridSize; y += gridSize) {
            int rightX = rect.right - 1;
            if (inBounds(bitmap, rightX, y)) {
                colors.add(bitmap.getPixel(rightX, y));
            }
        }

        // 如果矩形足够大，在内部也采样少量点
        if (rect.width() >= 20 && rect.height() >= 20) {
            int innerStep = Math.max(4, Math.min(rect.width(), rect.height()) / 6);
            int expansionX = rect.width() / 4;
            int expansionY = rect.height() / 4;

            // 内部水平线采样
            for (int x = rect.left + expansionX; x < rect.right - expansionX; x += innerStep) {
                int y = rect.top + expansionY / 2;
                if (inBounds(bitmap, x, y)) {
                    colors.add(bitmap.getPixel(x, y));
                }
            }

            for (int x = rect.left + expansionX; x < rect.right - expansionX; x += innerStep) {
                int y = rect.bottom - expansionY / 2 - 1;
                if (inBounds(bitmap, x, y)) {
                    colors.add(bitmap.getPixel(x, y));
                }
            }

            // 内部垂直线采样
            for (int y = rect.top + expansionY; y < rect.bottom - expansionY; y += innerStep) {
                int x = rect.left + expansionX / 2;
                if (inBounds(bitmap, x, y)) {
                    colors.add(bitmap.getPixel(x, y));
                }
            }

            for (int y = rect.top + expansionY; y < rect.bottom - expansionY; y += innerStep) {
                int x = rect.right - expansionX / 2 - 1;
                if (inBounds(bitmap, x, y)) {
                    colors.add(bitmap.getPixel(x, y));
                }
            }
        }

        // 检查是否采样到颜色
        if (colors.isEmpty()) {
            // −1 is 0xFFFFFFFF, opaque white, so a rect with no samples reads as a white
            // background.
            return -1;
        }

        int finalColor = -1;

        // 如果只有一个样本，直接返回
        if (colors.size() == 1) {
            finalColor = colors.get(0);
        } else {
            // 统计最频繁的颜色
            HashMap<Integer, Integer> colorCount = new HashMap<>();
            for (Integer c : colors) {
                Integer matchedColor = null;

                // 查找相似颜色
                for (Integer existingColor : colorCount.keySet()) {
                    double distance = Math.sqrt(
                            Math.pow(Color.red(c) - Color.red(existingColor), 2) +
                                    Math.pow(Color.green(c) - Color.green(existingColor), 2) +
                                    Math.pow(Color.blue(c) - Color.blue(existingColor), 2)
                    );

                    // Example: (200, 200, 200) and (220, 210, 200) are sqrt(400 + 100) ≈ 22.4
                    // apart, so they share a cluster.
                    if (distance <= 30) {
                        matchedColor = existingColor;
                        break;
                    }
                }

                // 更新计数
                if (matchedColor != null) {
                    colorCount.put(matchedColor, colorCount.get(matchedColor) + 1);
                } else {
                    colorCount.put(c, 1);
                }
            }

            // 找出最频繁的颜色
            int maxCount = 0;

            for (Map.Entry<Integer, Integer> entry : colorCount.entrySet()) {
                if (entry.getValue() > maxCount) {
                    maxCount = entry.getValue();
                    finalColor = entry.getKey();
                }
            }

            // 如果最频繁颜色计数不足总采样点的30%，使用亮度中位数方法获取更稳定的背景色
            if (maxCount < colors.size() * 0.3) {
                ArrayList<Integer> sortedColors = new ArrayList<>(colors);
                sortedColors.sort(new ColorLuminanceComparator());
                finalColor = sortedColors.get(sortedColors.size() / 2);

                String.format("使用亮度中位数方法，背景色: #%06X", finalColor & 0xFFFFFF);
            } else {
                String.format("最频繁颜色: #%06X, 出现次数: %d/%d", finalColor & 0xFFFFFF, maxCount, colors.size());
            }
        }

        String.format("采样点数: %d, 最终背景色: #%06X", colors.size(), finalColor & 0xFFFFFF);
        return finalColor;
    }

    /**
     * BT.601 luma on 0..255; alpha is ignored.
     */
    public static double luma(int color) {
        return 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
    }

    /**
     * 单行文本先尝试只扩展宽度；否则按方向优先级依次向四周扩展，避开其他文本区域
     */
    public static Rect expandRect(Rect sourceRect, int dx, int dy, ArrayList<OcrResultVO> got, OcrResultVO ocrResultVO, boolean verticalLang) {
        final int MARGIN_PX = 1;

        // Free space on all four sides is measured once, with a 1 px gap, and decides which
        // directions enter the priority list below.
        int rightFree = measureFreeSpace(sourceRect, "right", got, MARGIN_PX);
        int leftFree = measureFreeSpace(sourceRect, "left", got, MARGIN_PX);
        //向下
        int downFree = measureFreeSpace(sourceRect, "down", got, MARGIN_PX);
        //向上
        int upFree = measureFreeSpace(sourceRect, "up", got, MARGIN_PX);

        String destStr = ocrResultVO.getDestStr();
        Rect result = sourceRect;
        if (TextUtils.isEmpty(destStr)) {
            result = new Rect(sourceRect);
        } else if (ocrResultVO.getLines() == 1) {
            // Single-line text is measured at the result's stored size. If it already fits the
            // width, sourceRect itself is returned; empty text returns a copy. If the extra width
            // fits both sides' combined room, is at most 80% of the width, and fits on the
            // preferred side (right, or left for vertical languages), a widened copy is returned.
            // Example: width 100 and text 150 need 50 (ratio 0.5), taken on the right when
            // rightFree is at least 50.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(ocrResultVO.getTextSize());
            int wordWidthT = (int) Math.ceil(paint.measureText(destStr));

            int w = sourceRect.width();
            if (wordWidthT > w) {
                int winc = wordWidthT - w;
                if (winc <= rightFree + leftFree && !((float) winc / w > 0.8f)) {
                    result = new Rect(sourceRect);
                    if (verticalLang) {
                        if (winc > leftFree) {
                            result = null;
                        } else {
                            result.left -= winc;
                        }
                    } else if (winc > rightFree) {
                        result = null;
                    } else {
                        result.right += winc;
                    }
                } else {
                    result = null;
                }
            }
        } else {
            result = null;
        }

        if (result != null) {
            return result;
        }

        // Otherwise, each direction with room and a nonzero request gets a weight from 4 to 1 in
        // preference order, and the list is sorted by RectOrderComparator in mode 1.
        List<DirectionLabel> preferred = new ArrayList<>();

        if (verticalLang) {
            //左侧优先
            if (leftFree > 0 && dx > 0) {
                new Rect(sourceRect.left - Math.min(dx, leftFree), sourceRect.top, sourceRect.right, sourceRect.bottom);
                preferred.add(new DirectionLabel("左", 4.f));
            }
            if (downFree > 0 && dy > 0) {
                new Rect(sourceRect.left, sourceRect.top, sourceRect.right, sourceRect.bottom + Math.min(dy, downFree));
                preferred.add(new DirectionLabel("下", 3.f));
            }
            if (upFree > 0 && dy > 0) {
                new Rect(sourceRect.left, sourceRect.top - Math.min(dy, upFree), sourceRect.right, sourceRect.bottom);
                preferred.add(new DirectionLabel("上", 2.f));
            }
            if (rightFree > 0 && dx > 0) {
                new Rect(sourceRect.left, sourceRect.top, sourceRect.right + Math.min(dx, rightFree), sourceRect.bottom);
                preferred.add(new DirectionLabel("右", 1.f));
            }
        } else {
            //右侧优先
            if (rightFree > 0 && dx > 0) {
                new Rect(sourceRect.left, sourceRect.top, sourceRect.right + Math.min(dx, rightFree), sourceRect.bottom);
                preferred.add(new DirectionLabel("右", 4.f));
            }
            if (downFree > 0 && dy > 0) {
                new Rect(sourceRect.left, sourceRect.top, sourceRect.right, sourceRect.bottom + Math.min(dy, downFree));
                preferred.add(new DirectionLabel("下", 3.f));
            }
            if (upFree > 0 && dy > 0) {
                new Rect(sourceRect.left, sourceRect.top - Math.min(dy, upFree), sourceRect.right, sourceRect.bottom);
                preferred.add(new DirectionLabel("上", 2.f));
            }
            if (leftFree > 0 && dx > 0) {
                new Rect(sourceRect.left - Math.min(dx, leftFree), sourceRect.top, sourceRect.right, sourceRect.bottom);
                preferred.add(new DirectionLabel("左", 1.f));
            }
        }

        preferred.sort(new RectOrderComparator((byte) 1));

        Rect best = new Rect(sourceRect);

        // Directions are applied cumulatively to best. Free space is measured again from best, and
        // a step is skipped if it leaves the ref bounds or meets any other result's rectangle;
        // each accepted step reduces the remaining dx or dy. The first step that clears both
        // returns at once. Otherwise the method returns the furthest grown rectangle, or
        // sourceRect itself when no step was accepted.
        for (int i = 0; i < preferred.size(); i++) {

            String direct = preferred.get(i).label;
            boolean applicable;
            if (direct.equals("右") || direct.equals("左")) {
                applicable = dx > 0;
            } else {
                applicable = (direct.equals("下") || direct.equals("上") || direct.equals("上下居中")) && dy > 0;
            }
            if (!applicable) continue;

            int finalDx = 0;
            int finalDy = 0;
            Rect r = null;

            if (direct.equals("右")) {
                finalDx = Math.min(dx, measureFreeSpace(best, "right", got, MARGIN_PX));
                if (finalDx > 0) {
                    r = new Rect(best.left, best.top, best.right + finalDx, best.bottom);
                }
            } else if (direct.equals("左")) {
                finalDx = Math.min(dx, measureFreeSpace(best, "left", got, MARGIN_PX));
                if (finalDx > 0) {
                    r = new Rect(best.left - finalDx, best.top, best.right, best.bottom);
                }
            } else if (direct.equals("上下居中")) {
                int spaceUp = measureFreeSpace(best, "up", got, MARGIN_PX);
                int spaceDown = measureFreeSpace(best, "down", got, MARGIN_PX);
                int spaceExpand = Math.min(dy, spaceUp + spaceDown);
                if (spaceExpand > 0) {
                    int dyUp = Math.min(spaceExpand / 2, spaceUp); // 向上扩展，但不超过上方空间
                    int remaining = spaceExpand - dyUp;
                    int dyDown = Math.min(remaining, spaceDown); // 向下扩展，但不超过下方空间

                    // 如果总扩展量小于所需，尝试调整分配
                    if (dyUp + dyDown < spaceExpand) {
                        int rest = remaining - dyDown;
                        if (dyUp < spaceUp) {
                            dyUp += Math.min(rest, spaceUp - dyUp);
                        } else if (dyDown < spaceDown) {
                            dyDown += Math.min(rest, spaceDown - dyDown);
                        }
                    }

                    if (dyUp > 0 || dyDown > 0) {
                        r = new Rect(best.left, best.top - dyUp, best.right, best.bottom + dyDown);
                        finalDy = dyUp + dyDown;
                    }
                }
            } else if (direct.equals("下")) {
                finalDy = Math.min(dy, measureFreeSpace(best, "down", got, MARGIN_PX));
                if (finalDy > 0) {
                    r = new Rect(best.left, best.top, best.right, best.bottom + finalDy);
                } else {
                    finalDy = 0;
                }
            } else if (direct.equals("上")) {
                finalDy = Math.min(dy, measureFreeSpace(best, "up", got, MARGIN_PX));
                if (finalDy > 0) {
                    r = new Rect(best.left, best.top - finalDy, best.right, best.bottom);
                } else {
                    finalDy = 0;
                }
            }

            if (r == null) continue;

            int refW = refWidth;
            int refH = refHeight;
            if (r.left < 0 || r.top < 0 || r.right > refW || r.bottom > refH) {
                continue;
            }

            // 与其他文本区域相交则放弃该方向
            boolean hasConflict = false;
            for (OcrResultVO ocr : got) {
                // Results whose rectangle equals sourceRect are treated as this result and
                // skipped. Any intersection counts as a conflict here, however small, unlike the
                // thresholds in measureFreeSpace.
                if (ocr.getRect() == null || ocr.getRect().equals(sourceRect)) continue;

                Rect other = ocr.getExpandedRect() != null ? ocr.getExpandedRect() : ocr.getRect();
                if (Rect.intersects(r, other)) {
                    hasConflict = true;
                    break;
                }
            }
            if (hasConflict) continue;

            dx = Math.max(0, dx - finalDx);
            dy = Math.max(0, dy - finalDy);
            if (dx <= 0 && dy <= 0) {
                return r; // 已满足
            }
            best = r;
        }

        if (!best.equals(sourceRect)) {
            return best;
        }
        return sourceRect;
    }
}
