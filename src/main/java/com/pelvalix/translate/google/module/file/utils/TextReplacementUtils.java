/*
 * Replaces OCR-detected text in a bitmap with its translation, fitting each translation into a box
 * grown around the detected one. replaceTextWithAutoWrap drives the flow. For each result it
 * clamps the box and runs the sizing pass (processTextWithFullTranslationViewLogic and the
 * horizontal or vertical helpers), which sets a text size, possibly a new rect, and a show flag on
 * the result. It then samples the box background to choose black or white text, and builds a
 * StaticLayout with createFinalLayoutWithAutoSize, which may widen the box, heighten it or shrink
 * the font while checking overlap against all results. All final boxes go to one inpainting call,
 * and each layout is then drawn with an outline onto the returned bitmap. The two static
 * image-size fields are written by the sizing pass and read by the room and validity helpers, so
 * those helpers measure against whichever bitmap last went through that pass, and every call
 * shares them.
 */
package com.pelvalix.translate.google.module.file.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.mg.base.LogUtil;
import com.mg.translation.ocr.vo.OcrResultVO;

import id.b0;
import id.c0;
import id.c1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m.l_2;

public class TextReplacementUtils {
    private static final String TAG = "TextReplacementUtils";

    // ==================== 安全边距常量 ====================
    private static final int SAFE_MARGIN_AGGRESSIVE = 4;
    private static final int SAFE_MARGIN_CONSERVATIVE = 8;

    // ==================== 重叠检测阈值常量 ====================
    private static final float OVERLAP_MINOR_THRESHOLD = 0.2f;              // 轻微重叠阈值（20%）

    // ==================== 算法逻辑常量 ====================
    private static final float SINGLE_LINE_EXPANSION_RATIO_THRESHOLD = 0.8f; // 单行文本扩展比例阈值

    // 全局图片尺寸变量，用于智能扩展判断
    private static int sGlobalImageWidth = 1080;
    /**
     * Both size fields start at 1080x1920 and are overwritten only in
     * processTextWithFullTranslationViewLogic. calculateMaxSafeDistanceFromFullTV and
     * isValidExpansionFromFullTV bound their room by these values rather than by any bitmap they
     * are given, so they see either the defaults or the size of the last bitmap processed.
     */
    private static int sGlobalImageHeight = 1920;

    /**
     * 文本处理结果数据结构
     */
    public static class TextProcessingData {
        /**
         * originalRect is the clamped OCR box taken before the sizing pass. adjustedRect starts as
         * a copy of it and is grown in place by createFinalLayoutWithAutoSize;
         * replaceTextWithAutoWrap then inpaints that box and uses its top-left corner as the
         * drawing origin. layoutResult stays null until a layout is built, and entries without one
         * are never added to the draw list.
         */
        OcrResultVO ocrResult;
        Rect originalRect;
        Rect adjustedRect;
        int textColor;
        boolean targetIsRTL;
        String targetText;
        TextLayoutResult layoutResult;

        private TextProcessingData() {}
    }

    /**
     * 文本布局结果
     */
    public static class TextLayoutResult {
        StaticLayout layout;
        float textSize;
        /**
         * xOffset and yOffset are added to adjustedRect.left and adjustedRect.top before drawing,
         * so they are positions inside the box, not image coordinates. The builders here use 8px
         * for x, and for y either a fixed margin or half the spare height, whichever is larger.
         */
        float xOffset;
        float yOffset;

        public TextLayoutResult(StaticLayout layout, float textSize, float xOffset, float yOffset) {
            this.layout = layout;
            this.textSize = textSize;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
        }
    }

    /**
     * 安全扩展结果
     */
    public static class SafeExpansionResult {
        /**
         * Each field is a pixel amount by which one edge moves outward. The LTR and RTL option
         * builders subtract leftExpansion and upExpansion from the box and add rightExpansion and
         * downExpansion to it.
         */
        int rightExpansion;
        int leftExpansion;
        int downExpansion;
        int upExpansion;

        public SafeExpansionResult(int right, int left, int down, int up) {
            this.rightExpansion = right;
            this.leftExpansion = left;
            this.downExpansion = down;
            this.upExpansion = up;
        }
    }

    /**
     * 次序扩展选项
     */
    public static class ExpansionOption {
        /**
         * rect is a new box with exactly one edge moved out from the input box. widthGain and
         * heightGain record that move, so at most one of them is non-zero. direction holds one of
         * the labels 右, 左, 下 or 上, which smartExpandWithPriority matches by string equality, and
         * priority sets the descending sort order.
         */
        Rect rect;
        int widthGain;
        int heightGain;
        String direction;
        float priority;

        public ExpansionOption(Rect rect, int widthGain, int heightGain, String direction, float priority) {
            this.rect = rect;
            this.widthGain = widthGain;
            this.heightGain = heightGain;
            this.direction = direction;
            this.priority = priority;
        }
    }

    /**
     * Averages the colour of the region (x, y, width, height) after clipping it to the bitmap. It
     * returns opaque black when the bitmap is null or recycled, or when the clipped area is empty.
     * At most a 10x10 grid is read: for a 25x4 area the grid is 10x4, with columns at offsets
     * col*25/10 = 0,2,5,7,10,12,15,17,20,22 and rows 0..3, giving 40 samples averaged per channel.
     * Color.rgb makes the result opaque, so source alpha is ignored.
     */
    public static int getColorAtPixel(Bitmap bitmap, int x, int y, int width, int height) {
        if (bitmap == null || bitmap.isRecycled()) return Color.BLACK;

        int imgW = bitmap.getWidth();
        int imgH = bitmap.getHeight();

        // 计算采样区域边界
        int left = Math.max(0, x);
        int top = Math.max(0, y);
        int right = Math.min(x + width, imgW);
        int bottom = Math.min(y + height, imgH);

        int areaWidth = right - left;
        int areaHeight = bottom - top;

        if (areaWidth <= 0 || areaHeight <= 0) return Color.BLACK;

        // 区域只有一个像素时直接取该点
        if (areaWidth == 1 && areaHeight == 1) {
            try {
                return bitmap.getPixel(left, top);
            } catch (Exception e) {
                return Color.BLACK;
            }
        }

        // 最多 10x10 的均匀网格采样
        int gridX = Math.min(areaWidth, 10);
        int gridY = Math.min(areaHeight, 10);

        long sumR = 0, sumG = 0, sumB = 0;
        int sampleCount = 0;

        for (int row = 0; row < gridY; row++) {
            // row*areaHeight/gridY is always below areaHeight because row < gridY, so every sample
            // row falls inside the clipped area. The same holds for px in the inner loop.
            int py = top + row * areaHeight / gridY;

            for (int col = 0; col < gridX; col++) {
                int px = left + col * areaWidth / gridX;

                try {
                    int color = bitmap.getPixel(px, py);
                    sumR += Color.red(color);
                    sumG += Color.green(color);
                    sumB += Color.blue(color);
                    sampleCount++;
                } catch (Exception e) {
                    // 忽略越界异常
                }
            }
        }

        // The count stays zero only if every getPixel call threw, because the grid itself is never
        // empty once the area checks above have passed.
        if (sampleCount == 0) {
            return Color.BLACK;
        }

        // 计算平均颜色
        return Color.rgb(
                (int) (sumR / sampleCount),
                (int) (sumG / sampleCount),
                (int) (sumB / sampleCount)
        );
    }

    /**
     * 查找原文颜色分组
     * @param newColor 新颜色
     * @param existingGroups 已有的颜色分组
     * @param tolerance 容差值
     * @return 匹配的颜色分组，如果没有找到返回null
     */
    private static Integer findColorGroup(int newColor, Set<Integer> existingGroups, int tolerance) {
        // Returns the first key within tolerance in the set's iteration order. With the HashMap
        // key set passed by findMostLikelyBackgroundColor that order is hash order, so a colour
        // close to two group keys joins whichever one is reached first. A group's key is its first
        // member and is never moved toward later members.
        for (Integer existingColor : existingGroups) {
            if (isColorSimilar(newColor, existingColor, tolerance)) {
                return existingColor;
            }
        }
        return null;
    }

    /**
     * 判断两个颜色是否相似
     * @param color1 颜色1
     * @param color2 颜色2
     * @param tolerance 容差值
     * @return 是否相似
     */
    private static boolean isColorSimilar(int color1, int color2, int tolerance) {
        // Only the RGB channels are compared, so two colours that differ only in alpha always
        // count as similar.
        int r1 = Color.red(color1), g1 = Color.green(color1), b1 = Color.blue(color1);
        int r2 = Color.red(color2), g2 = Color.green(color2), b2 = Color.blue(color2);

        // 使用欧几里得距离判断颜色相似性
        double distance = Math.sqrt(Math.pow(r1 - r2, 2) + Math.pow(g1 - g2, 2) + Math.pow(b1 - b2, 2));

        // Straight-line distance in RGB space. With tolerance 30, (200,200,200) and (220,215,200)
        // are sqrt(400+225)=25 apart and match, while (200,200,200) and (230,215,200) are
        // sqrt(900+225)≈33.5 apart and do not.
        return distance <= tolerance;
    }

    /**
     * 带权重的重叠检测 - 接受部分轻微重叠
     *
     * @param testRect       待测试的矩形
     * @param currentResult  当前处理的OCR结果
     * @param allResults     所有OCR结果列表
     * @return 是否有不可接受的重叠
     */
    private static boolean hasOverlapWithOthers(Rect testRect, OcrResultVO currentResult,
                                                List<OcrResultVO> allResults) {
        // 获取当前正在处理的OCR结果的原始区域
        Rect currentRect = null;
        // The baseline for the "overlap did not grow" test is whatever getRect() holds now. In
        // replaceTextWithAutoWrap the sizing pass may already have replaced it with a grown rect,
        // so the baseline can be larger than the raw OCR box.
        if (currentResult != null) {
            currentRect = currentResult.getRect(); // 原始区域
        }

        for (OcrResultVO other : allResults) {
            // Self is skipped by reference identity here, unlike the other overload, which skips
            // any result whose rect equals the given rect by value. A neighbour's expanded rect,
            // when set, is used in place of its raw rect.
            if (other != null && other.getRect() != null && other != currentResult) {
                // 使用扩展区域进行重叠检测
                Rect otherRect = other.getExpandedRect() != null ?
                        other.getExpandedRect() : other.getRect();

                // 检查是否与testRect重叠
                if (Rect.intersects(testRect, otherRect)) {
                    // 计算重叠区域（用于评估重叠程度）
                    int overlapLeft = Math.max(testRect.left, otherRect.left);
                    int overlapTop = Math.max(testRect.top, otherRect.top);
                    int overlapRight = Math.min(testRect.right, otherRect.right);
                    int overlapBottom = Math.min(testRect.bottom, otherRect.bottom);

                    // Rect.intersects has already confirmed a strictly positive overlap on both
                    // axes, so these max(0, …) guards never change the values on this path.
                    int overlapWidth = Math.max(0, overlapRight - overlapLeft);
                    int overlapHeight = Math.max(0, overlapBottom - overlapTop);
                    int overlapArea = overlapWidth * overlapHeight;

                    int testRectArea = testRect.width() * testRect.height();
                    int otherRectArea = otherRect.width() * otherRect.height();

                    // 避免除零
                    float overlapRatioToTest = testRectArea > 0 ? (float) overlapArea / testRectArea : 1.0f;
                    // A test or neighbour rect with zero area gets ratio 1.0, so it can never pass
                    // as a minor overlap below.
                    float overlapRatioToOther = otherRectArea > 0 ? (float) overlapArea / otherRectArea : 1.0f;

                    // 两个比例都小于OVERLAP_MINOR_THRESHOLD时视为轻微重叠
                    if (overlapRatioToTest < OVERLAP_MINOR_THRESHOLD &&
                            overlapRatioToOther < OVERLAP_MINOR_THRESHOLD) {
                        // Both ratios must be under 20%. Example: test 100x40=4000 and other
                        // 200x50=10000 with a 20x30=600 overlap give 0.15 and 0.06, so the overlap
                        // is ignored. A 50x30=1500 overlap gives 0.375 against the test rect, so
                        // it goes on to the next check.
                        LogUtil.debug(TAG, "轻微重叠(可忽略): 重叠面积=" + overlapArea +
                                ", testRatio=" + String.format("%.2f", overlapRatioToTest) +
                                ", otherRatio=" + String.format("%.2f", overlapRatioToOther));
                        continue; // 轻微重叠，可以忽略
                    }

                    // 原始区域本来就与其重叠时，重叠没有显著增加则可以容忍
                    if (currentRect != null && Rect.intersects(currentRect, otherRect)) {
                        // Tolerated growth is measured against the current result's own rect. If
                        // that rect already overlapped this neighbour, the new overlap is accepted
                        // up to 1.5 times the old one: with an old overlap of 400, 550 is accepted
                        // and 700 is reported.
                        int origOverlapLeft = Math.max(currentRect.left, otherRect.left);
                        int origOverlapTop = Math.max(currentRect.top, otherRect.top);
                        int origOverlapRight = Math.min(currentRect.right, otherRect.right);
                        int origOverlapBottom = Math.min(currentRect.bottom, otherRect.bottom);

                        int origOverlapArea = Math.max(0, origOverlapRight - origOverlapLeft)
                                * Math.max(0, origOverlapBottom - origOverlapTop);

                        // origOverlapArea > 0 also covers rects that intersect with zero area
                        // after the max(0, …) clamps, so a missing baseline never tolerates
                        // anything.
                        if (origOverlapArea > 0 && overlapArea <= origOverlapArea * 1.5f) {
                            LogUtil.debug(TAG, "重叠未显著增加(可忽略): 原重叠=" + origOverlapArea +
                                    ", 新重叠=" + overlapArea);
                            continue;
                        }
                    }

                    // 如果重叠面积较大或比例较高，则报告重叠
                    LogUtil.debug(TAG, "严重重叠: testRect=" + testRect + ", otherRect=" + otherRect +
                            ", 重叠=" + overlapWidth + "x" + overlapHeight);
                    // Stops at the first neighbour that fails both tolerances. Neighbours later in
                    // the list are not examined, and list order affects only which overlap is
                    // logged.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 简单重叠检测：其他文本框向外扩 5px 后与测试矩形相交即视为重叠
     */
    private static boolean hasOverlapWithOthers(Rect testRect, Rect originalRect, List<OcrResultVO> allResults) {
        // Every neighbour box is padded by 5px on each side, so a test rect collides when it
        // merely comes within 5px. For example, a neighbour with left=200 and a test rect with
        // right=196 collide because 196 > 195. Only raw rects are used, never expanded ones.
        for (OcrResultVO other : allResults) {
            if (other == null || other.getRect() == null) continue;

            Rect otherRect = other.getRect();
            // The skip compares by value, so every result whose rect has exactly the same
            // coordinates as originalRect is ignored, not just the current one.
            if (otherRect.equals(originalRect)) continue;

            if (Rect.intersects(testRect, new Rect(otherRect.left - 5, otherRect.top - 5,
                    otherRect.right + 5, otherRect.bottom + 5))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 统一的Rect边界验证（严格版本）
     *
     * 【边界处理规则】
     * - left 和 top 被限制在 [0, width-1] 和 [0, height-1]
     * - right 和 bottom 可以等于 width 和 height（Rect 是左闭右开区间）
     * - 修正后宽或高不足时，尝试按原宽高向右/向下延伸
     *
     * @param rect 原始矩形
     * @param imgW 图片宽度
     * @param imgH 图片高度
     * @return 边界合法的矩形
     */
    private static Rect validateRectStrict(Rect rect, int imgW, int imgH) {
        // A null input yields a fixed 10x10 box at the origin, which replaceTextWithAutoWrap then
        // drops through its greater-than-10 size test.
        if (rect == null) {
            return new Rect(0, 0, 10, 10);
        }

        // 先修正左上角
        int left = Math.max(0, Math.min(rect.left, imgW - 1));
        // Left and top are forced into [0, imgW-1] and [0, imgH-1], so an off-image corner is
        // pulled to the nearest edge pixel, while right and bottom may equal the image size.
        int top = Math.max(0, Math.min(rect.top, imgH - 1));

        // 然后修正右下角 - 允许等于图片尺寸
        int right = Math.min(rect.right, imgW);
        int bottom = Math.min(rect.bottom, imgH);

        // Right falls at or below left only when the box ended at or before the clamped left edge.
        // Example: rect (-50,0,-20,30) gives left 0 and right -20, so right becomes min(0+30,
        // imgW) = 30, keeping the original width from x=0. A box clipped to a sliver, for example
        // left 99 and right 100, keeps width 1 and is dropped later by the caller's size test.
        if (right <= left) {
            // 尝试向右扩展
            right = Math.min(left + rect.width(), imgW);
        }

        if (bottom <= top) {
            // 尝试向下扩展
            bottom = Math.min(top + rect.height(), imgH);
        }

        return new Rect(left, top, right, bottom);
    }

    /**
     * 处理文本逻辑：根据文本方向和类型调整每个OCR结果的矩形大小和位置
     */
    private static void processTextWithFullTranslationViewLogic(List<OcrResultVO> results, String targetLang, Bitmap originalBitmap) {
        // Returning before the bitmap is read also means the shared image-size fields are left
        // unchanged when there are no results.
        if (results == null || results.isEmpty()) return;

        // 设置全局图片尺寸
        sGlobalImageWidth = originalBitmap.getWidth();
        // These writes must happen before any room helper runs, because
        // calculateMaxSafeDistanceFromFullTV and isValidExpansionFromFullTV read the fields, not
        // the bitmap.
        sGlobalImageHeight = originalBitmap.getHeight();

        boolean targetIsRTL = c1_2.D0(targetLang);
        boolean targetIsChinese = c1_2.w0(targetLang);

        // Sorting a copy leaves the caller's list order alone. The sorted copy is also what each
        // result sees as "all results". Because earlier results may already have had setRect
        // applied, later ones measure their room against those grown boxes.
        List<OcrResultVO> sortedResults = new ArrayList<>(results);

        // 根据目标语言方向重新排序
        if (targetIsRTL) {
            // Which comparator is used depends only on the direction flag. The order matters
            // because each result reads the rects that earlier results in this loop set.
            sortedResults.sort(new c0());
        } else {
            sortedResults.sort(new b0());
        }

        // 对每个OCR结果应用处理逻辑
        for (OcrResultVO ocrResult : sortedResults) {
            processIndividualTextResult(ocrResult, sortedResults, targetIsRTL, targetIsChinese, originalBitmap);
        }
    }

    /**
     * 处理单个文本结果的逻辑
     */
    private static void processIndividualTextResult(OcrResultVO ocrResult, List<OcrResultVO> allResults,
                                                    boolean targetIsRTL, boolean targetIsChinese,
                                                    Bitmap originalBitmap) {
        // A result with no translation or no rect is returned untouched, and its canShow flag
        // keeps whatever value it had before.
        String mean = ocrResult.getDestStr();
        Rect rect = ocrResult.getRect();

        if (TextUtils.isEmpty(mean) || rect == null) return;

        // 重置显示状态为false，表示需要进行处理
        ocrResult.setCanShow(false);

        // realW and realH come from the rect as stored before any growth in this pass. The helpers
        // below keep using them as the baseline even after they replace the result's rect.
        int realW = rect.width();
        int realH = rect.height();
        int lenResult = mean.length();
        // OCR line counts of zero or below are treated as 1 so the text-size formulas, which
        // divide by the line count, stay finite. The result's own getLines() value is left
        // unchanged.
        int ocrLine = ocrResult.getLines();

        // 确保行数至少为1
        if (ocrLine <= 0) ocrLine = 1;

        // 创建文本测量画笔
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Both paints receive the same size in the helpers: the plain Paint is used for
        // measureText and font metrics, the TextPaint for building StaticLayouts.
        TextPaint staticTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // 针对不同方向的文本进行处理
        if (ocrResult.isVerticalState()) {
            // 处理竖排文本
            processVerticalText(ocrResult, rect, mean, lenResult, ocrLine, realW, realH,
                    allResults, textPaint, staticTextPaint, targetIsRTL, targetIsChinese);
        } else {
            // 处理横排文本
            processHorizontalText(ocrResult, rect, mean, lenResult, ocrLine, realW, realH,
                    allResults, textPaint, staticTextPaint, targetIsRTL);
        }
    }

    /**
     * 处理横排文本
     */
    private static void processHorizontalText(OcrResultVO ocrResult, Rect rect, String mean,
                                              int lenResult, int ocrLine, int realW, int realH,
                                              List<OcrResultVO> allResults, Paint textPaint,
                                              TextPaint staticTextPaint, boolean targetIsRTL) {
        float disTop = getTextSpaceForOcrType(ocrResult.getOcrFlag(), ocrLine);
        // The size is a fraction of the box height per OCR line, clamped to [8, 32]. Example: a
        // single-line box 30px tall gives 0.8*30/1 = 24. A two-line box 60px tall with flag 0
        // gives 0.7*60/2 = 21. A 100px single-line box is capped at 32.
        float textSize = Math.max(8f, Math.min(disTop * realH / ocrLine, 32f));

        textPaint.setTextSize(textSize);
        staticTextPaint.setTextSize(textSize);
        // The size stored on the result is the base size that createFinalLayoutWithAutoSize later
        // starts from, and that determineSingleLineTextAndGetOptimalRect measures with.
        ocrResult.setTextSize(textSize);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // descent minus ascent is one line's height at this size. RTL checks add a third of it to
        // measured layout heights as extra headroom.
        float heightSpacing = fm.descent - fm.ascent;

        // 使用StaticLayout测量实际文本高度
        StaticLayout staticLayout = createSafeStaticLayout(mean, lenResult, staticTextPaint,
                realW, targetIsRTL, 5f);
        // This first measurement uses 5px of extra spacing per line. The re-measures after
        // expansion use 0, so a box can pass the later check with slightly less height than this
        // test asked for.
        float willTextHeight = staticLayout.getHeight();
        if (targetIsRTL) {
            willTextHeight += heightSpacing / 3;
        }

        // 检查高度是否足够
        boolean heightNotEnough = willTextHeight > realH;

        // 检查每行宽度是否超过文本框宽度
        boolean widthNotEnough = false;
        // Any laid-out line wider than the box also triggers expansion, even when the total height
        // fits.
        int lines = staticLayout.getLineCount();
        for (int i = 0; i < lines; i++) {
            float width = staticLayout.getLineWidth(i);
            if (width > realW) {
                widthNotEnough = true;
                break;
            }
        }

        boolean rollItemShow = heightNotEnough || widthNotEnough;

        v_2.c("横屏文本智能扩容触发检查: willTextHeight=" + willTextHeight +
                ", height=" + realH + ", heightNotEnough=" + heightNotEnough +
                ", widthNotEnough=" + widthNotEnough + ", needExpansion=" + rollItemShow);

        // 如果需要扩展，尝试智能扩展
        if (rollItemShow) {
            // Both branches below make the identical call and run the identical re-check, so the
            // single-line decision changes only the log output.
            int ocrOriginalLines = ocrResult.getLines();
            int actualLines = staticLayout.getLineCount();

            // 判定是单行还是多行情况
            boolean isSingleLineCase = (ocrOriginalLines == 1);

            v_2.c("横屏文本扩容判断: OCR原始行数=" + ocrOriginalLines +
                    ", StaticLayout行数=" + actualLines +
                    ", 判定为单行=" + isSingleLineCase);

            if (isSingleLineCase) {
                Rect singleLineExpandedRect = calculateOptimalMultiLineExpansion(
                        rect, mean, lenResult, staticTextPaint,
                        heightSpacing, willTextHeight, allResults, ocrResult, targetIsRTL
                );

                if (singleLineExpandedRect != null) {
                    // The grown rect is stored on the result even if the text still does not fit.
                    // calculateOptimalMultiLineExpansion may already have set canShow to true, and
                    // nothing here sets it back to false.
                    ocrResult.setRect(singleLineExpandedRect);
                    // 确保扩展区域可以容纳文本
                    StaticLayout tempLayout = createSafeStaticLayout(mean, lenResult, staticTextPaint,
                            singleLineExpandedRect.width(), targetIsRTL, 0f);
                    float adjustedHeight = tempLayout.getHeight();
                    if (targetIsRTL) {
                        adjustedHeight += heightSpacing / 3;
                    }

                    // The re-check lays the text out at the new width with no extra spacing and
                    // adds the RTL third, matching how the height was judged before expansion.
                    if (adjustedHeight <= singleLineExpandedRect.height()) {
                        ocrResult.setCanShow(true);
                    }
                }
            } else {
                Rect multiLineExpandedRect = calculateOptimalMultiLineExpansion(
                        rect, mean, lenResult, staticTextPaint,
                        heightSpacing, willTextHeight, allResults, ocrResult, targetIsRTL
                );

                if (multiLineExpandedRect != null) {
                    ocrResult.setRect(multiLineExpandedRect);
                    // 确保扩展区域可以容纳文本
                    StaticLayout tempLayout = createSafeStaticLayout(mean, lenResult, staticTextPaint,
                            multiLineExpandedRect.width(), targetIsRTL, 0f);
                    float adjustedHeight = tempLayout.getHeight();
                    if (targetIsRTL) {
                        adjustedHeight += heightSpacing / 3;
                    }

                    if (adjustedHeight <= multiLineExpandedRect.height()) {
                        ocrResult.setCanShow(true);
                    }
                }
            }
        } else {
            // 不需要扩展，可以直接显示
            ocrResult.setCanShow(true);
        }
    }

    /**
     * 计算横排文字的最优扩展区域
     * 每行宽度足够时先向下再向上扩展高度，否则先按阅读方向扩展宽度再扩展高度
     */
    private static Rect calculateOptimalMultiLineExpansion(Rect rect,
                                                           String text,
                                                           int textLength,
                                                           TextPaint textPaint,
                                                           float lineHeight,
                                                           float willTextHeight,
                                                           List<OcrResultVO> allResults, OcrResultVO mResult, boolean targetIsRTL) {

        // The whole string is measured as one line, then averaged over the OCR line count.
        // Example: 300px of text over 2 lines is 150px per line, so a 160px-wide box takes the
        // height-only branch and a 140px box takes the width branch.
        float textWidth = textPaint.measureText(text);
        // 按OCR行数平均后的每行宽度
        float lineWidth = textWidth / mResult.getLines();
        int rectWidth = rect.width();
        Rect newRect = new Rect(rect);

        // In this branch each averaged line fits the width, so only height is short. A box that is
        // already tall enough returns an unchanged copy marked showable.
        if (lineWidth <= rectWidth) {
            if (willTextHeight <= newRect.height()) {
                mResult.setCanShow(true);
                return newRect;
            }

            // 需要往下扩展
            int needExpandHeight = (int) Math.ceil(willTextHeight - newRect.height());
            // The upward room is measured from the original rect, before bottom moves.
            int canExpandDown = calculateMaxSafeDistanceFromFullTV(newRect, "down", allResults, 5);
            // The strict comparison sends an exact match to the up path. For a need of 20 and down
            // room of 20, bottom still moves by 20, the remainder 0 passes the up test, and top is
            // unchanged, so the outcome is the same.
            if (needExpandHeight < canExpandDown) {
                newRect.bottom += needExpandHeight;
                mResult.setCanShow(true);
                return newRect;
            }

            // 需要往上扩展
            int canExpandUp = calculateMaxSafeDistanceFromFullTV(newRect, "up", allResults, 5);
            // All downward room is taken first, and the rest of the shortfall comes from above. If
            // that is also short, top moves by all upward room and the text is re-wrapped at the
            // current width.
            newRect.bottom += canExpandDown;
            needExpandHeight -= canExpandDown;
            if (needExpandHeight <= canExpandUp) {
                newRect.top -= needExpandHeight;
                mResult.setCanShow(true);
                return newRect;
            }
            newRect.top -= canExpandUp;

            // 高度到顶后，按实际行数检查宽度
            float widthPerLine = textWidth / createSafeStaticLayout(text, textLength, textPaint,
                    newRect.width(), targetIsRTL, 0f).getLineCount();
            // widthPerLine divides the full one-line width by the number of lines the text
            // actually wraps into at this width. Example: 600px of text that wraps into 3 lines at
            // 220px gives 200 ≤ 220, so the box is returned and marked showable even though its
            // height fell short.
            float newWidth = newRect.width();
            if (widthPerLine <= newWidth) {
                mResult.setCanShow(true);
                return newRect;
            }

            // Extra width comes only from the reading side: left for RTL targets, right otherwise.
            // When that room is too small, the box grows by what is available and returns without
            // setting canShow.
            int needExpandWidth = (int) Math.ceil(widthPerLine - newWidth);
            if (targetIsRTL) {
                int canExpandLeft = calculateMaxSafeDistanceFromFullTV(newRect, "left", allResults, 5);
                if (needExpandWidth <= canExpandLeft) {
                    newRect.left -= needExpandWidth;
                    mResult.setCanShow(true);
                    return newRect;
                }
                newRect.left -= canExpandLeft;
                return newRect;
            }
            int canExpandRight = calculateMaxSafeDistanceFromFullTV(newRect, "right", allResults, 5);
            if (needExpandWidth <= canExpandRight) {
                newRect.right += needExpandWidth;
                mResult.setCanShow(true);
                return newRect;
            }
            newRect.right += canExpandRight;
            return newRect;
        }

        // 宽度需要往外拉伸
        int needExpandWidth = (int) Math.ceil(lineWidth - rectWidth);

        // In the width branch the averaged line is wider than the box. The min(...) in each true
        // branch equals needExpandWidth, and the else branch takes all available room. Example: a
        // need of 40 with 25px of room to the right moves right by 25.
        if (targetIsRTL) {
            int canExpandLeft = calculateMaxSafeDistanceFromFullTV(newRect, "left", allResults, 5);
            if (needExpandWidth <= canExpandLeft) {
                newRect.left -= Math.min(needExpandWidth, canExpandLeft);
            } else {
                newRect.left -= canExpandLeft;
            }
        } else {
            int canExpandRight = calculateMaxSafeDistanceFromFullTV(newRect, "right", allResults, 5);
            if (needExpandWidth <= canExpandRight) {
                newRect.right += Math.min(needExpandWidth, canExpandRight);
            } else {
                newRect.right += canExpandRight;
            }
        }

        // 记录高度
        float newHeight = createSafeStaticLayout(text, textLength, textPaint,
                newRect.width(), targetIsRTL, 0f).getHeight();
        // The height is re-measured at the new width with no extra spacing, and the RTL third is
        // added as before. Unlike the height-only branch above, a down room exactly equal to the
        // need is accepted here.
        if (targetIsRTL) {
            newHeight += lineHeight / 3f;
        }

        if (newHeight <= newRect.height()) {
            mResult.setCanShow(true);
            return newRect;
        }

        int needExpandHeight = (int) Math.ceil(newHeight - newRect.height());
        int canExpandDown = calculateMaxSafeDistanceFromFullTV(newRect, "down", allResults, 5);
        if (needExpandHeight <= canExpandDown) {
            newRect.bottom += needExpandHeight;
            mResult.setCanShow(true);
            return newRect;
        }

        // Upward room is measured before bottom moves, so the stored rect of the result that is
        // being grown is still compared by value against this copy.
        int canExpandUp = calculateMaxSafeDistanceFromFullTV(newRect, "up", allResults, 5);
        newRect.bottom += canExpandDown;
        needExpandHeight -= canExpandDown;
        if (needExpandHeight <= canExpandUp) {
            newRect.top -= needExpandHeight;
            mResult.setCanShow(true);
            return newRect;
        }
        newRect.top -= canExpandUp;
        // Reaching here means neither direction could supply the full height. The box is returned
        // at its largest reachable size without marking the result showable.
        return newRect;
    }

    /**
     * 计算竖排文字的最优扩展区域
     * 先按列宽左右扩展，仍不够时再向下、向上扩展
     */
    private static Rect calculateOptimalMultiLineVerticalExpansion(Rect rect,
                                                                   String text,
                                                                   int textLength,
                                                                   TextPaint textPaint,
                                                                   float lineHeight,
                                                                   float willTextHeight,
                                                                   StaticLayout staticLayout,
                                                                   List<OcrResultVO> allResults,
                                                                   OcrResultVO mResult,
                                                                   boolean isRightToLeftLanguage,
                                                                   int ocrLine) {
        // Column width is the box width divided by the OCR line count, at least 1. Example: a 90px
        // box with 3 lines gives 30px columns.
        Rect mRect = new Rect(rect);
        // 每列的宽度
        int columnWidth = rect.width() / Math.max(1, mResult.getLines());

        // Adds one column width at a time, rebuilding the layout, until it fits the current
        // height, giving up after 20 extra columns. If the box is narrower than its line count,
        // columnWidth is 0, so every try uses the same width and the loop runs all 20 times.
        int count = 0;
        Layout layout = staticLayout;

        // 计算需要增加多少列宽才能放下文本
        while (layout.getHeight() > mRect.height()) {
            count++;
            layout = createSafeStaticLayout(text, textLength, textPaint,
                    mRect.width() + columnWidth * count, isRightToLeftLanguage, 0f);
            if (count >= 20) {
                break; // 防止无限循环
            }
        }

        // needWidth is the total width to add. Example: 2 extra 30px columns need 60px, which is
        // then split between the left and right sides.
        int needWidth = columnWidth * count;
        int canMoveLeft = calculateMaxSafeDistanceFromFullTV(mRect, "left", allResults, 5);
        int canMoveRight = calculateMaxSafeDistanceFromFullTV(mRect, "right", allResults, 5);

        // 两边空间足够时，尽量左右各扩一半
        if (needWidth <= canMoveLeft + canMoveRight) {
            // Splits the need evenly when both sides have room, and shifts the rest to the other
            // side otherwise. Example: a need of 60 with left room 100 and right room 10 gives
            // left 50 and right 10. With left room 10 and right room 100, the second check
            // overrides the even split to left 10 and right 50.
            int half = needWidth / 2;
            int newLeft;
            int newRight;

            if (canMoveRight < half) {
                newLeft = Math.min(needWidth - canMoveRight, canMoveLeft);
                newRight = canMoveRight;
            } else {
                newLeft = half;
                newRight = half;
            }

            if (canMoveLeft < half) {
                newRight = Math.min(needWidth - canMoveLeft, canMoveRight);
                newLeft = canMoveLeft;
            }

            mRect.left -= newLeft;
            mRect.right += newRight;
            mResult.setCanShow(true);
            return mRect;
        }

        // When both sides together are short, all horizontal room is taken and the text is
        // re-wrapped at the new width to find how much height is still missing.
        mRect.left -= canMoveLeft;
        mRect.right += canMoveRight;

        // 记录高度
        float newHeight = createSafeStaticLayout(text, textLength, textPaint,
                mRect.width(), isRightToLeftLanguage, 0f).getHeight();

        // 判断下面是否够移动
        int needExpandHeight = (int) Math.ceil(
                (isRightToLeftLanguage ? newHeight + lineHeight / 3f : newHeight) - mRect.height());
        // As in the horizontal case, the RTL third is added to the needed height. Downward room is
        // used first and accepts an exact match.
        int canExpandDown = calculateMaxSafeDistanceFromFullTV(mRect, "down", allResults, 5);
        if (needExpandHeight <= canExpandDown) {
            mRect.bottom += needExpandHeight;
            mResult.setCanShow(true);
            return mRect;
        }
        mRect.bottom += canExpandDown;

        // Upward room is measured after bottom has moved, so the box passed in no longer equals
        // this result's stored rect, and that stored rect takes part in the room calculation.
        int canExpandUp = calculateMaxSafeDistanceFromFullTV(mRect, "up", allResults, 5);
        needExpandHeight -= canExpandDown;
        if (needExpandHeight <= canExpandUp) {
            mRect.top -= needExpandHeight;
            mResult.setCanShow(true);
            return mRect;
        }
        mRect.top -= canExpandUp;
        return mRect;
    }

    /**
     * 根据译文计算文本框的最终矩形
     */
    private static Rect calculateSmartRect(Rect originalRect, String originText, String translatedText,
                                           float textSize, boolean targetIsRTL,
                                           List<OcrResultVO> allResults, Bitmap bitmap) {
        // Runs the full sizing pass on a throwaway result that carries the translation, the source
        // text and a copy of the box. The line count is taken from the newlines in the
        // translation, at least 1. The pass measures room against allResults, which does not
        // contain the throwaway result, and the returned rect is whatever the pass left on it.
        OcrResultVO tempResult = new OcrResultVO();
        tempResult.setDestStr(translatedText);
        tempResult.setSourceStr(originText);
        tempResult.setRect(new Rect(originalRect));
        tempResult.setLines(Math.max(1, translatedText.split("\n").length));

        processIndividualTextResult(tempResult, allResults, targetIsRTL, false, bitmap);

        return tempResult.getRect();
    }

    /**
     * 计算最大安全扩展距离 - 处理图片边界
     * @param rect 当前矩形
     * @param direction 扩展方向: "left", "right", "up", "down"
     * @param results 所有OCR结果
     * @param safeMargin 与其他文本框之间保留的边距
     * @return 在该方向上可以安全扩展的最大距离
     */
    private static int calculateMaxSafeDistanceFromFullTV(Rect rect, String direction,
                                                          List<OcrResultVO> results, int safeMargin) {
        // Room starts as the distance to the image edge in the shared image size, and each
        // blocking neighbour can only lower it.
        int imgW = sGlobalImageWidth;
        int imgH = sGlobalImageHeight;

        int maxDistance = 0;

        switch (direction) {
            case "right":
                maxDistance = imgW - rect.right;

                for (OcrResultVO other : results) {
                    // The skip compares by value. When a caller passes a grown copy of a result's
                    // own box, that result is no longer skipped, and its stored box is treated as
                    // a neighbour.
                    if (other.getRect() == null || other.getRect().equals(rect)) continue;

                    Rect otherRect = other.getExpandedRect() != null ?
                            other.getExpandedRect() : other.getRect();

                    // Position tests use the neighbour's expanded rect when it has one, while the
                    // overlap-size test below uses its raw rect.
                    Rect sourceRect = other.getRect();

                    // 只考虑垂直方向有重叠的文本框，且在右侧的情况
                    if (otherRect.top < rect.bottom && otherRect.bottom > rect.top &&
                            otherRect.left > rect.left) {

                        // 判断垂直方向的重叠高度
                        int overTop = Math.max(rect.top, sourceRect.top);
                        int overBottom = Math.min(rect.bottom, sourceRect.bottom);
                        int hoverH = Math.max(0, overBottom - overTop);
                        // A neighbour blocks only when the shared vertical span is at least a
                        // fifth of either box's height. Example: a 50px-tall box and a 60px-tall
                        // neighbour sharing 8px do not block, because 8 < 10 and 8 < 12.
                        if (hoverH >= rect.height() / 5 || hoverH >= sourceRect.height() / 5) {
                            // A neighbour that starts right of this box's right edge caps the room
                            // at its gap minus the margin. Example: box right at 200, neighbour
                            // left at 260 and margin 5 give 55. A neighbour that starts at or
                            // before the right edge sets room to 0 and ends the scan.
                            if (otherRect.left > rect.right) {
                                int distance = Math.max(0, otherRect.left - rect.right - safeMargin);
                                maxDistance = Math.min(maxDistance, distance);
                            } else {
                                maxDistance = 0;
                                break;
                            }
                        }
                    }
                }
                break;

            case "left":
                // The left case mirrors the right one. The starting room is the distance to x=0,
                // and neighbours count when their right edge lies left of this box's right edge.
                maxDistance = rect.left;

                for (OcrResultVO other : results) {
                    if (other.getRect() == null || other.getRect().equals(rect)) continue;

                    Rect otherRect = other.getExpandedRect() != null ?
                            other.getExpandedRect() : other.getRect();

                    Rect sourceRect = other.getRect();

                    // 只考虑垂直方向有重叠的文本框，且在左侧的情况
                    if (otherRect.top < rect.bottom && otherRect.bottom > rect.top &&
                            otherRect.right < rect.right) {

                        // 判断垂直方向的重叠高度
                        int overTop = Math.max(rect.top, sourceRect.top);
                        int overBottom = Math.min(rect.bottom, sourceRect.bottom);

                        int hoverH = Math.max(0, overBottom - overTop);
                        if (hoverH >= rect.height() / 5 || hoverH >= sourceRect.height() / 5) {
                            if (otherRect.right < rect.left) {
                                int distance = Math.max(0, rect.left - otherRect.right - safeMargin);
                                maxDistance = Math.min(maxDistance, distance);
                            } else {
                                maxDistance = 0;
                                break;
                            }
                        }
                    }
                }
                break;

            case "down":
                // Vertical cases swap the axes: neighbours count when they share enough horizontal
                // span and start lower than this box's top (for up, end above its bottom). The gap
                // is measured between facing edges.
                maxDistance = imgH - rect.bottom;

                for (OcrResultVO other : results) {
                    if (other.getRect() == null || other.getRect().equals(rect)) continue;

                    Rect otherRect = other.getExpandedRect() != null ?
                            other.getExpandedRect() : other.getRect();

                    Rect sourceRect = other.getRect();

                    // 只考虑水平方向有重叠的文本框，且在下方的情况
                    if (otherRect.top > rect.top &&
                            otherRect.left < rect.right && otherRect.right > rect.left) {

                        // 判断重叠宽度
                        int overLeft = Math.max(rect.left, sourceRect.left);
                        int overRight = Math.min(rect.right, sourceRect.right);

                        int hoverW = Math.max(0, overRight - overLeft);

                        if (hoverW >= rect.width() / 5 || hoverW >= sourceRect.width() / 5) {
                            if (otherRect.top > rect.bottom) {
                                int distance = Math.max(0, otherRect.top - rect.bottom - safeMargin);
                                maxDistance = Math.min(maxDistance, distance);
                            } else {
                                maxDistance = 0;
                                break;
                            }
                        }
                    }
                }
                break;

            case "up":
                maxDistance = rect.top;

                for (OcrResultVO other : results) {
                    if (other.getRect() == null || other.getRect().equals(rect)) continue;

                    Rect otherRect = other.getExpandedRect() != null ?
                            other.getExpandedRect() : other.getRect();

                    Rect sourceRect = other.getRect();

                    // 只考虑水平方向有重叠的文本框，且在上方的情况
                    if (otherRect.bottom < rect.bottom &&
                            otherRect.left < rect.right && otherRect.right > rect.left) {

                        // 判断上方的重叠宽度
                        int overLeft = Math.max(rect.left, sourceRect.left);
                        int overRight = Math.min(rect.right, sourceRect.right);

                        int hoverW = Math.max(0, overRight - overLeft);
                        if (hoverW >= rect.width() / 5 || hoverW >= sourceRect.width() / 5) {
                            if (otherRect.bottom < rect.top) {
                                int distance = Math.max(0, rect.top - otherRect.bottom - safeMargin);
                                maxDistance = Math.min(maxDistance, distance);
                            } else {
                                maxDistance = 0;
                                break;
                            }
                        }
                    }
                }
                break;
        }

        // The distance to the image edge can be negative when the box already extends past the
        // image, so the result is clamped to 0. An unknown direction string also gives 0.
        return Math.max(0, maxDistance);
    }

    /**
     * 基于位图尺寸计算某方向的最大安全扩展距离，与其他文本框保留15px间距
     */
    private static int calculateMaxSafeExpansion(Rect originalRect, String direction,
                                                 List<OcrResultVO> allResults, Bitmap bitmap) {
        // Unlike calculateMaxSafeDistanceFromFullTV, this uses the given bitmap's size, only raw
        // rects, and a fixed 15px gap. Only neighbours strictly beyond the facing edge are
        // counted; a neighbour already touching or overlapping the box is ignored rather than
        // reducing the room to 0.
        int maxDistance;
        if ("right".equals(direction)) {
            maxDistance = bitmap.getWidth() - originalRect.right;
            for (OcrResultVO other : allResults) {
                if (other == null || other.getRect() == null || other.getRect().equals(originalRect)) continue;
                Rect otherRect = other.getRect();
                // Example for the right side: box right at 300, a neighbour starting at 340 with
                // any vertical overlap, and image width 1080 give min(780, 340-300-15) = 25.
                if (otherRect.left > originalRect.right && otherRect.bottom > originalRect.top
                        && otherRect.top < originalRect.bottom) {
                    maxDistance = Math.min(maxDistance, Math.max(0, otherRect.left - originalRect.right - 15));
                }
            }
        } else if ("left".equals(direction)) {
            maxDistance = originalRect.left;
            for (OcrResultVO other : allResults) {
                if (other == null || other.getRect() == null || other.getRect().equals(originalRect)) continue;
                Rect otherRect = other.getRect();
                if (otherRect.right < originalRect.left && otherRect.bottom > originalRect.top
                        && otherRect.top < originalRect.bottom) {
                    maxDistance = Math.min(maxDistance, Math.max(0, originalRect.left - otherRect.right - 15));
                }
            }
        } else if ("down".equals(direction)) {
            maxDistance = bitmap.getHeight() - originalRect.bottom;
            for (OcrResultVO other : allResults) {
                if (other == null || other.getRect() == null || other.getRect().equals(originalRect)) continue;
                Rect otherRect = other.getRect();
                if (otherRect.top > originalRect.bottom && otherRect.right > originalRect.left
                        && otherRect.left < originalRect.right) {
                    maxDistance = Math.min(maxDistance, Math.max(0, otherRect.top - originalRect.bottom - 15));
                }
            }
        } else if ("up".equals(direction)) {
            maxDistance = originalRect.top;
            for (OcrResultVO other : allResults) {
                if (other == null || other.getRect() == null || other.getRect().equals(originalRect)) continue;
                Rect otherRect = other.getRect();
                if (otherRect.bottom < originalRect.top && otherRect.right > originalRect.left
                        && otherRect.left < originalRect.right) {
                    maxDistance = Math.min(maxDistance, Math.max(0, originalRect.top - otherRect.bottom - 15));
                }
            }
        } else {
            maxDistance = 0;
        }
        return Math.max(0, maxDistance);
    }

    /**
     * 按阅读方向分配各方向的扩展量
     */
    private static SafeExpansionResult calculateOptimalExpansion(Rect originalRect, int needWidth, String targetText,
                                                                 float baseTextSize, List<OcrResultVO> allResults,
                                                                 Bitmap bitmap, boolean isRightToLeft) {
        // Room is measured once from the original box in all four directions, so the amounts below
        // never account for each other.
        int safeRight = calculateMaxSafeExpansion(originalRect, "right", allResults, bitmap);
        int safeLeft = calculateMaxSafeExpansion(originalRect, "left", allResults, bitmap);
        int safeDown = calculateMaxSafeExpansion(originalRect, "down", allResults, bitmap);
        int safeUp = calculateMaxSafeExpansion(originalRect, "up", allResults, bitmap);
        LogUtil.debug("安全扩展", "最大安全距离 - 右:" + safeRight + ", 左:" + safeLeft
                + ", 下:" + safeDown + ", 上:" + safeUp);

        int right = 0;
        int left;
        int up;
        int down;
        if (isRightToLeft) {
            left = Math.min(needWidth, safeLeft);
            if (needWidth - left > 0) {
                int heightGap = Math.max(0, calculateActualHeightNeed(targetText, baseTextSize,
                        originalRect.width() + left, isRightToLeft) - originalRect.height());
                down = Math.min(heightGap, safeDown);
                int remainHeight = heightGap - down;
                up = remainHeight > 0 ? Math.min(remainHeight, safeUp) : 0;
            } else {
                up = 0;
                down = 0;
            }
        } else {
            // LTR allocation: width first from the right. Only if width is still short is the
            // height re-measured at the wider size and taken from below, then from above. Left is
            // used only when height is still missing after that. Example: need 80 and right room
            // 50 leave 30. A height gap of 30 with down room 20 and up room 5 still leaves 5, so
            // left gets min(30, left room).
            int rightPart = Math.min(needWidth, safeRight);
            int remainWidth = needWidth - rightPart;
            if (remainWidth > 0) {
                int actualHeightNeed = calculateActualHeightNeed(targetText, baseTextSize,
                        originalRect.width() + rightPart, isRightToLeft);
                int height = originalRect.height();
                int heightGap = Math.max(0, actualHeightNeed - height);
                LogUtil.debug("高度计算", "当前高度:" + height + ", 实际需要:" + actualHeightNeed + ", 高度缺口:" + heightGap);
                down = Math.min(heightGap, safeDown);
                int remainHeight = heightGap - down;
                if (remainHeight > 0) {
                    up = Math.min(remainHeight, safeUp);
                    remainHeight -= up;
                } else {
                    up = 0;
                }
                // Left width is granted only when the height could not be fully covered, and is
                // then capped by the remaining width need, not by the height still missing.
                left = remainHeight > 0 ? Math.min(remainWidth, safeLeft) : 0;
                right = rightPart;
            } else {
                down = 0;
                up = 0;
                right = rightPart;
                left = 0;
            }
        }
        LogUtil.debug("扩展分配", "分配结果 - 右:" + right + ", 左:" + left + ", 下:" + down + ", 上:" + up);
        return new SafeExpansionResult(right, left, down, up);
    }

    /**
     * 计算指定宽度下文本所需的高度（含上下各8px边距）
     */
    private static int calculateActualHeightNeed(String text, float textSize, int availableWidth, boolean isRightToLeft) {
        // Returns a fixed 100 when there is no width to lay out in.
        if (availableWidth <= 0) {
            return 100;
        }
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        // Eight pixels of margin on each side are removed from the width and 16 is added back to
        // the height. A width of 16 or less is used whole instead. Example: 200px gives a 184px
        // layout, and a 57px-tall layout reports 73.
        int layoutWidth = availableWidth - 16;
        if (layoutWidth <= 0) layoutWidth = availableWidth;
        return createSafeStaticLayout(text, text.length(), paint, layoutWidth, isRightToLeft, 0f).getHeight() + 16;
    }

    /**
     * Lays the text out at a given size in the box's width minus 16px. When that leaves no width,
     * createSafeStaticLayout uses 100 instead. The x offset is fixed at 8, and y centres the
     * layout in the box but never goes above 8.
     */
    private static TextLayoutResult calculateLayoutWithFixedSize(String text, Rect rect, float textSize,
                                                                 boolean isRightToLeft) {
        int layoutWidth = rect.width() - 16;
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        StaticLayout layout = createSafeStaticLayout(text, text.length(), paint, layoutWidth, isRightToLeft, 0f);
        float yOffset = Math.max(8f, (rect.height() - layout.getHeight()) / 2f);
        return new TextLayoutResult(layout, textSize, 8f, yOffset);
    }

    /**
     * Chooses a layout width that may exceed the box, then shrinks the font if the layout is too
     * tall or reads badly. The returned offsets follow the same 8px margin and centring rule as
     * calculateLayoutWithFixedSize.
     */
    private static TextLayoutResult calculateOptimalLayout(String text, Rect rect, float baseTextSize,
                                                           boolean isRightToLeft, int textColor) {
        int availableWidth = rect.width() - 16;
        int availableHeight = rect.height() - 16;
        int estimatedWidth = Math.max(availableWidth, (int) (text.length() * baseTextSize * 0.4f));
        // The estimate allows 0.4 of the font size per character and caps it at 3 times the box
        // width. Example: 50 characters at 20px estimate 400px. A 200px box has 184px available,
        // so the layout width becomes min(400, 600) = 400.
        int layoutWidth = estimatedWidth > availableWidth ? Math.min(estimatedWidth, rect.width() * 3) : availableWidth;
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(baseTextSize);
        StaticLayout layout = createSafeStaticLayout(text, text.length(), paint, layoutWidth, isRightToLeft, 0f);
        // Layout height is compared with the box height minus 16. Readability uses the same width
        // the layout was built with.
        if (layout.getHeight() > availableHeight || !isLayoutReadable(layout, text, layoutWidth)) {
            baseTextSize = adjustTextSizeOptimally(text, layoutWidth, availableHeight, baseTextSize, isRightToLeft,
                    textColor);
            paint.setColor(textColor);
            paint.setTextSize(baseTextSize);
            layout = createSafeStaticLayout(text, text.length(), paint, layoutWidth, isRightToLeft, 0f);
        }
        float yOffset = Math.max(8f, (rect.height() - layout.getHeight()) / 2f);
        return new TextLayoutResult(layout, baseTextSize, 8f, yOffset);
    }

    /**
     * 逐步缩小字体直到布局放得下且可读
     */
    private static float adjustTextSizeOptimally(String text, int availableWidth, int availableHeight,
                                                 float currentSize, boolean isRightToLeft, int textColor) {
        // The size never drops below 60% of the start or 8px, whichever is larger. Example: a
        // start of 20 gives a floor of 12.
        float minSize = Math.max(8f, currentSize * 0.6f);
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(currentSize);

        // 先尝试加宽布局，避免折行
        int optimizedWidth = Math.max(availableWidth, (int) (paint.measureText(text) * 1.1f));
        // When the single-line width plus 10% fits within twice the given width and that wider
        // layout fits the height, the starting size is returned unchanged.
        if (optimizedWidth <= availableWidth * 2 && createSafeStaticLayout(text, text.length(), paint,
                optimizedWidth, isRightToLeft, 0f).getHeight() <= availableHeight) {
            LogUtil.debug("字体优化", "通过优化宽度避免折行: " + optimizedWidth + "px");
            return currentSize;
        }

        // Steps down 0.3px at a time while above the floor. Each size is tried at the given width
        // and must fit the height and pass the readability test. When none passes, the floor
        // itself is returned without being checked.
        for (; currentSize > minSize; currentSize -= 0.3f) {
            paint.setTextSize(currentSize);
            StaticLayout layout = createSafeStaticLayout(text, text.length(), paint, availableWidth,
                    isRightToLeft, 0f);
            if (layout.getHeight() <= availableHeight && isLayoutReadable(layout, text, availableWidth)) {
                LogUtil.debug("字体优化", "最终字体大小: " + currentSize + "px");
                return currentSize;
            }
        }
        LogUtil.debug("字体优化", "使用最小可读字体大小: " + minSize + "px");
        return minSize;
    }

    /**
     * 检查布局是否可读：行数不能过多，短行（不超过2个字符）占比不能超过30%
     */
    private static boolean isLayoutReadable(StaticLayout layout, String text, int availableWidth) {
        // A null layout or one without lines always counts as unreadable.
        if (layout == null || layout.getLineCount() == 0) {
            return false;
        }
        int lineCount = layout.getLineCount();
        // Fails when there are more lines than half the character count. Example: 10 characters
        // over 6 lines fail. A 1-character text has a limit of 0, so it always fails here.
        if (lineCount > text.length() / 2) {
            LogUtil.debug("可读性检查", "检测到过度折行: " + lineCount + " 行，文本长度: " + text.length());
            return false;
        }
        int shortLines = 0;
        for (int i = 0; i < lineCount; i++) {
            if (layout.getLineEnd(i) - layout.getLineStart(i) <= 2) {
                shortLines++;
            }
        }
        // A line holding 2 characters or fewer counts as short. Example: 4 short lines out of 10
        // exceed 3.0 and fail. A single-line text of 1 or 2 characters is itself short, so such
        // texts never pass.
        if (shortLines > lineCount * 0.3f) {
            LogUtil.debug("可读性检查", "检测到过多短行: " + shortLines + "/" + lineCount);
            return false;
        }
        return true;
    }

    /**
     * The box must lie fully inside the bitmap, with right and bottom allowed to equal its size,
     * and must be more than 10px in both dimensions.
     */
    private static boolean isRectValid(Rect rect, Bitmap bitmap) {
        return rect.left >= 0 && rect.top >= 0 && rect.right <= bitmap.getWidth() && rect.bottom <= bitmap.getHeight()
                && rect.width() > 10 && rect.height() > 10;
    }

    /**
     * 检查扩展后的矩形是否有效且不与其他文本框重叠
     */
    private static boolean isValidExpansionFromFullTV(Rect expandedRect, List<OcrResultVO> results, Rect rect) {
        // Bounds come from the shared image size, not from a bitmap, and any intersection with
        // another box fails: there is no margin and no tolerance for minor overlap.
        int imgW = sGlobalImageWidth;
        int imgH = sGlobalImageHeight;

        // 检查是否在图片范围内
        if (expandedRect.left < 0 || expandedRect.top < 0 ||
                expandedRect.right > imgW || expandedRect.bottom > imgH) {
            return false;
        }

        // 检查是否与其他文本框重叠
        for (OcrResultVO other : results) {
            // The skip compares by value, so the box being grown is excluded only while its stored
            // rect still equals rect, the value smartExpandWithPriority passes as originalRect.
            if (other.getRect() == null || other.getRect().equals(rect)) continue;

            Rect otherRect = other.getExpandedRect() != null ?
                    other.getExpandedRect() : other.getRect();

            if (Rect.intersects(expandedRect, otherRect)) {
                return false;
            }
        }

        return true;
    }

    /**
     * 创建优先级扩展选项
     *
     * LTR：右(4.0) > 下(3.0) > 上(2.0) > 左(1.0)
     * RTL：左(4.0) > 下(3.0) > 上(2.0) > 右(1.0)
     * 单行文本只考虑主要阅读方向的扩展
     */
    private static List<ExpansionOption> createPriorityExpansionOptions(
            Rect rect, int needW, int needH,
            int canRight, int canLeft, int canDown, int canUp,
            boolean targetIsRTL, boolean isSingleLineItem) {

        // Each option moves one edge of the input box by min(need, room), and only when both
        // values are positive, so the list may be empty.
        List<ExpansionOption> options = new ArrayList<>();

        if (targetIsRTL) {
            // 主要方向：向左扩展
            if (canLeft > 0 && needW > 0) {
                int actualExpansion = Math.min(needW, canLeft);
                Rect newRect = new Rect(rect.left - actualExpansion, rect.top, rect.right, rect.bottom);
                options.add(new ExpansionOption(newRect, actualExpansion, 0, "左", 4.0f));
            }

            // 如果不是单行元素，则可以考虑其他方向
            if (!isSingleLineItem) {
                if (canDown > 0 && needH > 0) {
                    int actualExpansion = Math.min(needH, canDown);
                    Rect newRect = new Rect(rect.left, rect.top, rect.right, rect.bottom + actualExpansion);
                    options.add(new ExpansionOption(newRect, 0, actualExpansion, "下", 3.0f));
                }
                if (canUp > 0 && needH > 0) {
                    int actualExpansion = Math.min(needH, canUp);
                    Rect newRect = new Rect(rect.left, rect.top - actualExpansion, rect.right, rect.bottom);
                    options.add(new ExpansionOption(newRect, 0, actualExpansion, "上", 2.0f));
                }
                if (canRight > 0 && needW > 0) {
                    int actualExpansion = Math.min(needW, canRight);
                    Rect newRect = new Rect(rect.left, rect.top, rect.right + actualExpansion, rect.bottom);
                    options.add(new ExpansionOption(newRect, actualExpansion, 0, "右", 1.0f));
                }
            }
        } else {
            // 主要方向：向右扩展
            if (canRight > 0 && needW > 0) {
                int actualExpansion = Math.min(needW, canRight);
                Rect newRect = new Rect(rect.left, rect.top, rect.right + actualExpansion, rect.bottom);
                options.add(new ExpansionOption(newRect, actualExpansion, 0, "右", 4.0f));
            }

            // 如果不是单行元素，则可以考虑其他方向
            if (!isSingleLineItem) {
                if (canDown > 0 && needH > 0) {
                    int actualExpansion = Math.min(needH, canDown);
                    Rect newRect = new Rect(rect.left, rect.top, rect.right, rect.bottom + actualExpansion);
                    options.add(new ExpansionOption(newRect, 0, actualExpansion, "下", 3.0f));
                }
                if (canUp > 0 && needH > 0) {
                    int actualExpansion = Math.min(needH, canUp);
                    Rect newRect = new Rect(rect.left, rect.top - actualExpansion, rect.right, rect.bottom);
                    options.add(new ExpansionOption(newRect, 0, actualExpansion, "上", 2.0f));
                }
                if (canLeft > 0 && needW > 0) {
                    int actualExpansion = Math.min(needW, canLeft);
                    Rect newRect = new Rect(rect.left - actualExpansion, rect.top, rect.right, rect.bottom);
                    options.add(new ExpansionOption(newRect, actualExpansion, 0, "左", 1.0f));
                }
            }
        }

        // 根据优先级从高到低排序
        options.sort((a, b) -> Float.compare(b.priority, a.priority));

        // The priorities differ by direction, so the descending sort gives a fixed order: the
        // reading side first, then down, then up, then the other side.
        return options;
    }

    /**
     * 判断单行文字逻辑：单行文本在扩展比例合理时只沿阅读方向水平扩展
     * 返回null表示不适用于单行处理
     */
    private static Rect determineSingleLineTextAndGetOptimalRect(Rect rect, int needExpandWidth,
                                                                 int canExpandRight, int canExpandLeft,
                                                                 int canExpandUp, int canExpandDown,
                                                                 List<OcrResultVO> allResults,
                                                                 OcrResultVO ocrResult,
                                                                 boolean targetIsRTL) {
        // An empty translation returns a copy of the box as if it fit. A result whose OCR line
        // count is not exactly 1 returns null, which sends the caller to the priority options.
        String mean = ocrResult.getDestStr();
        if (TextUtils.isEmpty(mean)) return new Rect(rect);

        // 检查文本是否原本为单行
        if (ocrResult.getLines() != 1) return null;

        // 获取文本当前尺寸
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Width is measured at the size stored on the result by the sizing helpers, so this
        // depends on those helpers having run first.
        textPaint.setTextSize(ocrResult.getTextSize());

        int textWidthInt = (int) Math.ceil(textPaint.measureText(mean));

        int rectWidth = rect.width();

        // When the text fits, the same Rect instance that was passed in is returned, not a copy.
        if (textWidthInt <= rectWidth) {
            // 单行文本能放下
            return rect;
        }

        // 文本放不下，需要扩展
        int textWidthShortage = textWidthInt - rectWidth;

        // 检查是否在安全距离内
        if (textWidthShortage > canExpandRight + canExpandLeft) {
            return null;
        }

        // 扩展比例过大，不适合单行扩展
        if ((float) textWidthShortage / rectWidth > SINGLE_LINE_EXPANSION_RATIO_THRESHOLD) {
            return null;
        }

        // The shortage must fit within both sides' room combined and be at most 0.8 of the box
        // width, and then the reading side alone must hold all of it. Example: 260px of text in a
        // 200px box is 60 short (ratio 0.3), so with right room of at least 60 an LTR box grows to
        // the right by 60. A 100px box holding 190px of text has ratio 0.9 and returns null.
        Rect result = new Rect(rect);

        if (targetIsRTL) {
            // RTL → 向左扩展
            if (textWidthShortage > canExpandLeft) {
                return null;
            }
            result.left -= textWidthShortage;
            return result;
        }

        // LTR → 向右扩展
        if (textWidthShortage > canExpandRight) {
            return null;
        }
        result.right += textWidthShortage;
        return result;
    }

    /**
     * 按优先级依次尝试各方向扩展，直到满足所需宽高
     */
    private static Rect smartExpandWithPriority(Rect originalRect, int needWidth, int needHeight,
                                                List<OcrResultVO> results, OcrResultVO currentOcr,
                                                boolean isRightToLeft) {
        // A 1px margin is used here, tighter than the 5px used by the horizontal and vertical
        // expansion helpers.
        int canRight = calculateMaxSafeDistanceFromFullTV(originalRect, "right", results, 1);
        int canLeft = calculateMaxSafeDistanceFromFullTV(originalRect, "left", results, 1);
        int canDown = calculateMaxSafeDistanceFromFullTV(originalRect, "down", results, 1);
        int canUp = calculateMaxSafeDistanceFromFullTV(originalRect, "up", results, 1);

        // A non-null single-line answer is returned as it is, and needHeight is not consulted on
        // that path.
        Rect singleLineRect = determineSingleLineTextAndGetOptimalRect(originalRect, needWidth,
                canRight, canLeft, canUp, canDown, results, currentOcr, isRightToLeft);
        if (singleLineRect != null) {
            return singleLineRect;
        }

        List<ExpansionOption> options = createPriorityExpansionOptions(originalRect, needWidth, needHeight,
                canRight, canLeft, canDown, canUp, isRightToLeft, false);

        Rect current = new Rect(originalRect);
        // Options are applied in priority order. Each one re-measures room from the box as it
        // stands after the steps already accepted, so amounts fixed in
        // createPriorityExpansionOptions serve only to select which directions are tried.
        for (int i = 0; i < options.size(); i++) {
            ExpansionOption option = options.get(i);
            boolean horizontal = option.direction.equals("右") || option.direction.equals("左");
            boolean applicable = horizontal
                    ? needWidth > 0
                    : (option.direction.equals("下") || option.direction.equals("上")
                    || option.direction.equals("上下居中")) && needHeight > 0;
            if (!applicable) continue;

            int widthGain = 0;
            int heightGain = 0;
            Rect candidate = null;

            if (option.direction.equals("右")) {
                int expansion = Math.min(needWidth, calculateMaxSafeDistanceFromFullTV(current, "right", results, 1));
                if (expansion > 0) {
                    candidate = new Rect(current.left, current.top, current.right + expansion, current.bottom);
                    widthGain = expansion;
                }
            } else if (option.direction.equals("左")) {
                int expansion = Math.min(needWidth, calculateMaxSafeDistanceFromFullTV(current, "left", results, 1));
                if (expansion > 0) {
                    candidate = new Rect(current.left - expansion, current.top, current.right, current.bottom);
                    widthGain = expansion;
                }
            } else if (option.direction.equals("上下居中")) {
                int canUpNow = calculateMaxSafeDistanceFromFullTV(current, "up", results, 1);
                int canDownNow = calculateMaxSafeDistanceFromFullTV(current, "down", results, 1);
                int total = Math.min(needHeight, canUpNow + canDownNow);
                if (total > 0) {
                    int up = Math.min(total / 2, canUpNow);
                    int rest = total - up;
                    int down = Math.min(rest, canDownNow);
                    // 一侧空间不足时，把剩余部分补到另一侧
                    if (up + down < total) {
                        int remain = rest - down;
                        if (up < canUpNow) {
                            up += Math.min(remain, canUpNow - up);
                        } else if (down < canDownNow) {
                            down += Math.min(remain, canDownNow - down);
                        }
                    }
                    if (up > 0 || down > 0) {
                        candidate = new Rect(current.left, current.top - up, current.right, current.bottom + down);
                        heightGain = up + down;
                    }
                }
            } else if (option.direction.equals("下")) {
                int expansion = Math.min(needHeight, calculateMaxSafeDistanceFromFullTV(current, "down", results, 1));
                if (expansion > 0) {
                    candidate = new Rect(current.left, current.top, current.right, current.bottom + expansion);
                    heightGain = expansion;
                }
            } else if (option.direction.equals("上")) {
                int expansion = Math.min(needHeight, calculateMaxSafeDistanceFromFullTV(current, "up", results, 1));
                if (expansion > 0) {
                    candidate = new Rect(current.left, current.top - expansion, current.right, current.bottom);
                    heightGain = expansion;
                }
            }

            // A candidate is kept only if it lies inside the shared image size and touches no
            // other box. Each accepted step lowers the remaining needs, and the method returns as
            // soon as both reach 0. A rejected step leaves current unchanged.
            if (candidate != null && isValidExpansionFromFullTV(candidate, results, originalRect)) {
                needWidth = Math.max(0, needWidth - widthGain);
                needHeight = Math.max(0, needHeight - heightGain);
                if (needWidth <= 0 && needHeight <= 0) {
                    return candidate;
                }
                current = candidate;
            }
        }

        if (!current.equals(originalRect)) {
            return current;
        }
        return originalRect;
    }

    /**
     * 竖向文本处理
     */
    private static void processVerticalText(OcrResultVO ocrResult, Rect rect, String mean,
                                            int lenResult, int ocrLine, int realW, int realH,
                                            List<OcrResultVO> allResults, Paint textPaint,
                                            TextPaint staticTextPaint, boolean targetIsRTL,
                                            boolean targetIsChinese) {
        float disTop, textSize;
        // Vertical text sizes from the box width rather than the height: 0.7 per column for
        // multi-column text and 0.8 for one column, clamped to [8, 32]. Example: a 40px-wide
        // single column gives 32. A 90px box with 3 columns gives 21.
        if (ocrLine > 1) {
            disTop = 0.7f;
        } else {
            disTop = 0.8f;
        }
        textSize = Math.min(disTop * realW / ocrLine, 32);
        textSize = Math.max(8, textSize);

        textPaint.setTextSize(textSize);
        staticTextPaint.setTextSize(textSize);
        ocrResult.setTextSize(textSize);

        // 判断预期宽度
        float textWidth = textPaint.measureText(mean);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float diffHeightSize = fm.descent - fm.ascent;
        // willTextWidth is the average advance per character, and willTextHeight stacks every
        // character in one column. Example: 6 characters measuring 120px give 20px each, and a
        // 28px line height gives 168px.
        float willTextWidth = textWidth / lenResult;
        float willTextHeight = diffHeightSize * lenResult;

        // 处理中文的特殊情况
        if (targetIsChinese) {
            // When targetIsChinese is set, the column-based path below replaces the
            // StaticLayout-based one.
            processVerticalCJKText(ocrResult, rect, willTextHeight, realH, diffHeightSize, willTextWidth,
                    lenResult, ocrLine, realW, allResults, mean, lenResult, staticTextPaint, targetIsRTL);
            return;
        }

        // If wrapping the text at the box width fits the height, the box is kept as it is and
        // marked showable.
        StaticLayout staticLayout = createSafeStaticLayout(mean, lenResult, staticTextPaint,
                realW, targetIsRTL, 5f);

        if (staticLayout.getHeight() <= realH) {
            ocrResult.setCanShow(true);
            return;
        }

        // The result's rect is replaced with the grown box even when it still falls short. Only
        // the expansion helper marks the result showable.
        Rect newRect = calculateOptimalMultiLineVerticalExpansion(
                rect, mean, lenResult, staticTextPaint,
                diffHeightSize, willTextHeight,
                staticLayout, allResults, ocrResult, targetIsRTL, ocrResult.getLines()
        );

        ocrResult.setRect(newRect);
    }

    /**
     * 竖排中日韩文本：先扩展高度放下一列，再扩展宽度放下所有列
     */
    private static void processVerticalCJKText(OcrResultVO ocrResult, Rect rect, float willTextHeight, int realH,
                                               float oneRealTextHeight, float willTextWidth, int lenResult,
                                               int ocrLine, int realW, List<OcrResultVO> allResults, String mean,
                                               int textLength, TextPaint staticTextPaint, boolean targetIsRTL) {
        // 每列需要的高度
        float willItemHeight = willTextHeight / ocrLine;
        // Per-column height is the stacked height shared across the OCR columns. Example: 168px
        // over 2 columns is 84px each, so a 60px-tall box needs 24px more.
        Rect newRect;
        // 所有列需要的总宽度（列间距为字宽的20%）
        float wss;
        // Height is grown first, with no width requested, and the result's rect is replaced right
        // away with whatever smartExpandWithPriority returned.
        if (willItemHeight > realH) {
            newRect = smartExpandWithPriority(rect, 0, (int) (willItemHeight - realH),
                    allResults, ocrResult, targetIsRTL);
            ocrResult.setRect(newRect);

            float newRectHeight = newRect.height();
            if (willItemHeight <= newRectHeight) {
                ocrResult.setCanShow(true);
                // Total width is the columns side by side with gaps of a fifth of a character
                // between them. Example: 2 columns at 20px need 40 + 0.2*20*1 = 44px.
                wss = (float) (willTextWidth * ocrLine + willTextWidth * 0.2 * (ocrLine - 1));
            } else {
                // 扩展后仍不够，按每列可容纳的字数重新计算列数
                int item = Math.max(1, (int) Math.ceil(
                        (float) lenResult / Math.max(1, (int) (newRectHeight / oneRealTextHeight))));
                // When the grown height is still short, the column count is recomputed. Characters
                // per column equal floor(height / line height), at least 1, and the columns needed
                // equal ceil(length / per column). Example: 70px of height with 28px lines holds 2
                // per column, so 6 characters need 3 columns, or 3*20 + 0.2*20*2 = 68px.
                wss = (float) (item * willTextWidth + willTextWidth * 0.2 * (item - 1));
            }
        } else {
            ocrResult.setCanShow(true);
            wss = (float) (willTextWidth * ocrLine + willTextWidth * 0.2 * (ocrLine - 1));
            newRect = rect;
        }

        // 处理宽度
        if (realW < wss) {
            // Width is grown from the box left by the height step, but the shortfall is measured
            // against the width the box had before it. The result is marked showable only if the
            // new width reaches the full need; otherwise canShow keeps any value set earlier.
            Rect widenedRect = smartExpandWithPriority(newRect, (int) (wss - realW), 0,
                    allResults, ocrResult, targetIsRTL);
            ocrResult.setRect(widenedRect);
            if (widenedRect.width() >= wss) {
                ocrResult.setCanShow(true);
            }
            return;
        }
        ocrResult.setCanShow(true);
    }

    /**
     * 替换文本并自适应大小（支持方向感知的文本框扩展）
     * @param context 上下文
     * @param results OCR结果列表
     * @param originalBitmap 原始图片
     * @param translateCountry 目标语言
     * @return 处理后的图片
     */
    public static Bitmap replaceTextWithAutoWrap(Context context, List<OcrResultVO> results, Bitmap originalBitmap, String translateCountry) {
        // Any null argument or a recycled bitmap returns the input bitmap itself, with no copy and
        // no drawing.
        if (context == null || results == null || originalBitmap == null || originalBitmap.isRecycled()) {
            return originalBitmap;
        }

        int imgW = originalBitmap.getWidth();
        int imgH = originalBitmap.getHeight();

        // === Step 1: 按结果顺序逐个处理译文显示区域 ===
        List<TextProcessingData> textDataList = new ArrayList<>();

        // Results are processed in list order, and that is also the drawing order, so later
        // translations are painted over earlier ones wherever their boxes meet.
        for (OcrResultVO ocrResult : results) {
            if (ocrResult == null) continue;

            String text = ocrResult.getDestStr();
            Rect rect = ocrResult.getRect();

            if (TextUtils.isEmpty(text) || rect == null) continue;

            // 验证矩形
            Rect validRect = validateRectStrict(rect, imgW, imgH);
            // Boxes 10px or smaller in either dimension after clamping are skipped entirely: they
            // are neither inpainted nor drawn.
            if (validRect.width() <= 10 || validRect.height() <= 10) continue;

            // This copy is taken before the sizing pass, so adjustedRect below starts from the
            // clamped OCR box even if the pass replaces the result's rect. The pass's text size,
            // however, is read later from the result.
            Rect originalRect = new Rect(validRect);

            // With a one-element list, the room checks in the sizing pass see no neighbours apart
            // from this result itself, so only the image edges limit it. Neighbours are taken into
            // account later by createFinalLayoutWithAutoSize, which receives the full list.
            List<OcrResultVO> singleResultList = Arrays.asList(ocrResult);
            processTextWithFullTranslationViewLogic(singleResultList, translateCountry, originalBitmap);

            // 根据背景色计算文字颜色
            int backgroundColor = getAverageBackgroundColor(originalBitmap, originalRect, originalRect);
            // Text colour is picked from the background of the clamped box as it was before any
            // expansion, and is always white or black.
            int textColor = getContrastColor(backgroundColor);

            // 记录文本方向（用于后续布局）
            boolean targetIsRTL = c1_2.D0(translateCountry);

            // 准备处理数据
            TextProcessingData data = new TextProcessingData();
            data.ocrResult = ocrResult;
            data.originalRect = originalRect;
            // A separate copy is used because createFinalLayoutWithAutoSize moves its edges in
            // place, while originalRect must stay as it is for logging.
            data.adjustedRect = new Rect(originalRect);
            data.textColor = textColor;
            data.targetIsRTL = targetIsRTL;
            data.targetText = text;

            // === Step 2: 计算文本布局 ===
            TextLayoutResult layoutResult = createFinalLayoutWithAutoSize(
                    data.ocrResult, data.adjustedRect,
                    data.targetIsRTL, data.textColor, imgW, imgH, results
            );

            // createFinalLayoutWithAutoSize returns null only for an empty translation. Such
            // entries are left out of both the inpaint list and the drawing.
            if (layoutResult == null || layoutResult.layout == null) continue;

            data.layoutResult = layoutResult;

            textDataList.add(data);
        }

        // With nothing to draw, the input bitmap instance is returned as it is.
        if (textDataList.isEmpty()) {
            return originalBitmap;
        }

        // === Step 3: 先使用OpenCV修复所有文本框区域 ===
        List<Rect> rectsToInpaint = new ArrayList<>();
        for (TextProcessingData data : textDataList) {
            // Boxes are clamped to the image before inpainting, because the layout step can place
            // edges outside it, for example below the image.
            Rect inpaintRect = new Rect(data.adjustedRect);
            // 确保rect在图片范围内
            inpaintRect.left = Math.max(0, inpaintRect.left);
            inpaintRect.top = Math.max(0, inpaintRect.top);
            inpaintRect.right = Math.min(imgW, inpaintRect.right);
            inpaintRect.bottom = Math.min(imgH, inpaintRect.bottom);
            rectsToInpaint.add(inpaintRect);
        }

        LogUtil.debug(TAG, "开始 Inpainting 处理 " + rectsToInpaint.size() + " 个区域");

        // All regions go to one inpainting call. A null result is replaced by a mutable ARGB_8888
        // copy of the input, so text is drawn on that copy without any region cleared, and the
        // input bitmap is never drawn on.
        Bitmap resultBitmap = OpenCVInpaintUtils.inpaintRegions(originalBitmap, rectsToInpaint);

        if (resultBitmap == null) {
            // 如果OpenCV处理失败，使用原图副本
            resultBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }

        // 创建画布用于绘制文字
        Canvas canvas = new Canvas(resultBitmap);

        // === Step 4: 在已修复的图片上绘制所有文本 ===
        for (int i = 0; i < textDataList.size(); i++) {
            TextProcessingData data = textDataList.get(i);
            TextLayoutResult layoutResult = data.layoutResult;

            if (layoutResult == null || layoutResult.layout == null) continue;

            // Saving and restoring around each translate keeps every item's offset relative to the
            // image instead of adding up across items. The outline colour is the opposite of the
            // fill; since getContrastColor returns only white or black, the outline is always the
            // other one.
            canvas.save();
            Rect adjustedRect = data.adjustedRect;
            canvas.translate(
                    adjustedRect.left + layoutResult.xOffset,
                    adjustedRect.top + layoutResult.yOffset
            );

            // 绘制文字（带描边效果）
            drawTextWithStroke(canvas, layoutResult.layout, layoutResult.textSize,
                    data.textColor, data.textColor == Color.WHITE ? Color.BLACK : Color.WHITE);

            canvas.restore();

            // Only up to the first 20 characters of the translation are logged.
            LogUtil.debug(TAG, "绘制译文: " + data.targetText.substring(0, Math.min(data.targetText.length(), 20))
                    + ", 原区域: " + data.originalRect.width() + "x" + data.originalRect.height()
                    + ", 扩展区域: " + data.adjustedRect.width() + "x" + data.adjustedRect.height()
                    + ", 布局高度: " + layoutResult.layout.getHeight()
                    + ", 字体大小: " + layoutResult.textSize
                    + ", 使用OpenCV: ");
        }

        return resultBitmap;
    }

    /**
     * 从原始区域采样背景色，失败时返回白色
     */
    private static int getAverageBackgroundColor(Bitmap bitmap, Rect originalRect, Rect adjustedRect) {
        // Any exception while sampling, for example from getPixel, gives white instead of stopping
        // the whole replacement.
        try {
            return sampleBackgroundFromRect(bitmap, originalRect);
        } catch (Exception e) {
            v_2.c("获取背景颜色失败: " + e.getMessage());
            return Color.WHITE;
        }
    }

    /**
     * 从指定区域采样背景色：角落、边框和内侧稀疏采样
     *
     * @param bitmap 原始图片
     * @param rect 矩形区域
     * @return 采样到的背景色
     */
    private static int sampleBackgroundFromRect(Bitmap bitmap, Rect rect) {
        // Samples are gathered in order: corners, then edges, then interior. Because the frequency
        // grouping keeps the first colour of each group as its key, corner pixels tend to set the
        // group keys.
        List<Integer> colorSamples = new ArrayList<>();

        // 1. 角落采样
        addCornerSamples(bitmap, rect, colorSamples);

        // 2. 边缘采样 - 沿四条边采样，避开角落
        addSparseBorderSamples(bitmap, rect, colorSamples);

        // 3. 内侧采样
        addSparseInnerSamples(bitmap, rect, colorSamples);

        // The list is empty only when no sampled coordinate lay inside the bitmap, for example
        // when the box is outside the image or too small to yield any sample.
        if (colorSamples.isEmpty()) {
            v_2.k("背景采样失败，使用默认白色");
            return Color.WHITE;
        }

        // 分析采样点，找出最可能的背景色
        int dominantColor = findMostLikelyBackgroundColor(colorSamples);

        LogUtil.debug("背景采样", String.format("采样点数: %d, 最终背景色: #%06X",
                colorSamples.size(), dominantColor & 0x00FFFFFF));

        return dominantColor;
    }

    /**
     * 分析最可能的背景色
     * 相似颜色归组后取出现最多的一组，占比过低时改用亮度中位数
     */
    private static int findMostLikelyBackgroundColor(List<Integer> samples) {
        // A single sample is returned without grouping.
        if (samples.isEmpty()) return Color.WHITE;
        if (samples.size() == 1) return samples.get(0);

        // 颜色频率统计
        Map<Integer, Integer> colorFrequency = new HashMap<>();

        for (Integer color : samples) {
            // 将相似颜色归为同一组
            Integer similarColor = findColorGroup(color, colorFrequency.keySet(), 30);
            // Each sample joins the first existing group within a distance of 30 or starts a new
            // one. The count is kept under the group's first colour, so the returned colour is an
            // actual sample, not an average.
            if (similarColor != null) {
                colorFrequency.put(similarColor, colorFrequency.get(similarColor) + 1);
            } else {
                colorFrequency.put(color, 1);
            }
        }

        // 找出出现频率最高的颜色
        int maxCount = 0;
        int dominantColor = Color.WHITE;

        // Only a strictly larger count replaces the leader, so among tied groups the one reached
        // first in HashMap order wins.
        for (Map.Entry<Integer, Integer> entry : colorFrequency.entrySet()) {
            if (entry.getValue() > maxCount) {
                maxCount = entry.getValue();
                dominantColor = entry.getKey();
            }
        }

        // 如果最高频率颜色的占比太低（< 30%），使用亮度中位数
        if (maxCount < samples.size() * 0.3) {
            // When the largest group holds under 30% of the samples, no colour is treated as
            // dominant. Example: with 40 samples, a top group of 10 is below 12, so the median by
            // brightness is used instead.
            return calculateLuminanceBasedBackground(samples);
        }

        LogUtil.debug("背景色分析",
                String.format("最频繁颜色: #%06X, 出现次数: %d/%d",
                        dominantColor & 0x00FFFFFF, maxCount, samples.size()));

        return dominantColor;
    }

    /**
     * 基于亮度中位数计算背景色
     */
    private static int calculateLuminanceBasedBackground(List<Integer> samples) {
        // 按亮度排序
        List<Integer> sortedSamples = new ArrayList<>(samples);
        // Brightness uses the 0.299/0.587/0.114 channel weights and ignores alpha.
        sortedSamples.sort((c1, c2) -> {
            double l1 = Color.red(c1) * 0.299 + Color.green(c1) * 0.587 + Color.blue(c1) * 0.114;
            double l2 = Color.red(c2) * 0.299 + Color.green(c2) * 0.587 + Color.blue(c2) * 0.114;
            return Double.compare(l1, l2);
        });

        // 选择中位数
        int medianIndex = sortedSamples.size() / 2;
        // For an even count this takes the upper of the two middle samples. With 4 samples, index
        // 2 is the third-darkest.
        int medianColor = sortedSamples.get(medianIndex);

        LogUtil.debug("亮度背景色", String.format("使用亮度中位数方法，背景色: #%06X", medianColor & 0x00FFFFFF));

        return medianColor;
    }

    /**
     * 像素坐标是否在 Bitmap 范围内：x ∈ [0, width-1]，y ∈ [0, height-1]
     */
    private static boolean isValidPixel(Bitmap bitmap, int x, int y) {
        return x >= 0 && x < bitmap.getWidth() && y >= 0 && y < bitmap.getHeight();
    }

    /**
     * 采样四个角落，每个角最多 5x5 像素
     *
     * @param bitmap 原始图片
     * @param rect 采样区域
     * @param samples 采样点列表（输出参数）
     */
    private static void addCornerSamples(Bitmap bitmap, Rect rect, List<Integer> samples) {
        // The corner square is an eighth of the shorter side, capped at 5. Example: a 40x24 box
        // gives 3, so 4 corners times 9 pixels give 36 samples. A box with a side under 8px gives
        // 0 and adds no corner samples.
        int cornerSize = Math.min(Math.min(rect.width(), rect.height()) / 8, 5);

        // 左上角
        for (int x = rect.left; x < rect.left + cornerSize && x < rect.right; x++) {
            for (int y = rect.top; y < rect.top + cornerSize && y < rect.bottom; y++) {
                if (isValidPixel(bitmap, x, y)) {
                    samples.add(bitmap.getPixel(x, y));
                }
            }
        }

        // 右上角
        for (int x = Math.max(rect.left, rect.right - cornerSize); x < rect.right; x++) {
            // Starting at max(left, right - cornerSize) keeps the right-hand corners inside the
            // box even when it is narrower than one corner square.
            for (int y = rect.top; y < rect.top + cornerSize && y < rect.bottom; y++) {
                if (isValidPixel(bitmap, x, y)) {
                    samples.add(bitmap.getPixel(x, y));
                }
            }
        }

        // 左下角
        for (int x = rect.left; x < rect.left + cornerSize && x < rect.right; x++) {
            for (int y = Math.max(rect.top, rect.bottom - cornerSize); y < rect.bottom; y++) {
                if (isValidPixel(bitmap, x, y)) {
                    samples.add(bitmap.getPixel(x, y));
                }
            }
        }

        // 右下角
        for (int x = Math.max(rect.left, rect.right - cornerSize); x < rect.right; x++) {
            for (int y = Math.max(rect.top, rect.bottom - cornerSize); y < rect.bottom; y++) {
                if (isValidPixel(bitmap, x, y)) {
                    samples.add(bitmap.getPixel(x, y));
                }
            }
        }
    }

    /**
     * 稀疏边框采样 - 避开四角，从四条边中间采样
     *
     * 步长：step = max(3, min(width, height) / 10)
     * 下边取 y = rect.bottom - 1，右边取 x = rect.right - 1（right/bottom 是开区间）
     *
     * @param bitmap 原始图片
     * @param rect 采样区域
     * @param samples 采样点列表（输出参数）
     */
    private static void addSparseBorderSamples(Bitmap bitmap, Rect rect, List<Integer> samples) {
        // 计算稀疏采样的步长
        int step = Math.max(3, Math.min(rect.width(), rect.height()) / 10);

        // 上边框中部采样（避开四角）
        for (int x = rect.left + step; x < rect.right - step; x += step) {
            // For a 200x40 box the step is max(3, 40/10) = 4. The top edge is sampled at left+4,
            // left+8, …, left+192, giving 48 points, and the first and last step along each edge
            // are skipped to stay clear of the corners.
            if (isValidPixel(bitmap, x, rect.top)) {
                samples.add(bitmap.getPixel(x, rect.top));
            }
        }

        // 下边框中部采样（避开四角）
        int bottomY = rect.bottom - 1;
        // The bottom and right edges use the last pixel inside the box (bottom-1, right-1), since
        // Rect's bottom and right are exclusive.
        if (bottomY >= 0 && bottomY < bitmap.getHeight()) {
            for (int x = rect.left + step; x < rect.right - step; x += step) {
                if (isValidPixel(bitmap, x, bottomY)) {
                    samples.add(bitmap.getPixel(x, bottomY));
                }
            }
        }

        // 左边框中部采样（避开四角）
        for (int y = rect.top + step; y < rect.bottom - step; y += step) {
            if (isValidPixel(bitmap, rect.left, y)) {
                samples.add(bitmap.getPixel(rect.left, y));
            }
        }

        // 右边框中部采样（避开四角）
        int rightX = rect.right - 1;
        if (rightX >= 0 && rightX < bitmap.getWidth()) {
            for (int y = rect.top + step; y < rect.bottom - step; y += step) {
                if (isValidPixel(bitmap, rightX, y)) {
                    samples.add(bitmap.getPixel(rightX, y));
                }
            }
        }
    }

    /**
     * 稀疏内侧采样 - 在距离边缘 1/8 宽高处沿四周各采样一行/列
     * @param bitmap 原始图片
     * @param rect 采样区域
     * @param samples 采样点列表
     */
    private static void addSparseInnerSamples(Bitmap bitmap, Rect rect, List<Integer> samples) {
        // Interior sampling is skipped for boxes smaller than 20px in either direction.
        if (rect.width() < 20 || rect.height() < 20) return; // 太小的区域跳过

        // Despite the doc text, the margins are a quarter of each side. Rows sit an eighth of the
        // height in from the top and bottom and span the middle half of the width; columns do the
        // same vertically. Example: 200x40 gives step max(4, 6) = 6, rows at top+5 and bottom-6
        // with 17 points each, and columns at left+25 and right-26 with 4 points each.
        int step = Math.max(4, Math.min(rect.width(), rect.height()) / 6);
        int marginX = rect.width() / 4;
        int marginY = rect.height() / 4;

        // 上方内侧一行
        for (int x = rect.left + marginX; x < rect.right - marginX; x += step) {
            // The y position does not change inside the loop; it is recomputed on each pass only
            // to keep the statement next to its use.
            int y = rect.top + marginY / 2;
            if (isValidPixel(bitmap, x, y)) {
                samples.add(bitmap.getPixel(x, y));
            }
        }

        // 下方内侧一行
        for (int x = rect.left + marginX; x < rect.right - marginX; x += step) {
            int y = rect.bottom - marginY / 2 - 1;
            if (isValidPixel(bitmap, x, y)) {
                samples.add(bitmap.getPixel(x, y));
            }
        }

        // 左侧内侧一列
        for (int y = rect.top + marginY; y < rect.bottom - marginY; y += step) {
            int x = rect.left + marginX / 2;
            if (isValidPixel(bitmap, x, y)) {
                samples.add(bitmap.getPixel(x, y));
            }
        }

        // 右侧内侧一列
        for (int y = rect.top + marginY; y < rect.bottom - marginY; y += step) {
            int x = rect.right - marginX / 2 - 1;
            if (isValidPixel(bitmap, x, y)) {
                samples.add(bitmap.getPixel(x, y));
            }
        }
    }

    /**
     * 在指定区域填充背景色，边缘平滑过渡（羽化 + 对角线渐变，避免 drawLine）
     * @param canvas 目标画布
     * @param originalBitmap 原始图片（用于边缘采样）
     * @param rect 区域
     * @param avgColor 平均颜色
     */
    private static void fillBackgroundWithFeatheredEdge(
            Canvas canvas, Bitmap originalBitmap, Rect rect, int avgColor) {
        // Nothing is drawn when an argument is null or when the box, clipped to the bitmap, is
        // empty.
        if (canvas == null || originalBitmap == null || rect == null) return;

        int left = Math.max(0, rect.left);
        int top = Math.max(0, rect.top);
        int right = Math.min(originalBitmap.getWidth(), rect.right);
        int bottom = Math.min(originalBitmap.getHeight(), rect.bottom);
        if (right <= left || bottom <= top) return;

        // 羽化宽度（像素）：按区域大小自适应，限制在 [4,20]
        int edgeWidth = Math.min(
                Math.max(4, Math.min((right - left) / 7, (bottom - top) / 7)),
                20
        );

        // Band width is a seventh of the shorter clipped side, kept within [4, 20]. Example: a
        // 140x56 box gives min(20, max(4, 8)) = 8.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(avgColor);
        paint.setStyle(Paint.Style.FILL);

        // 1) 中心实色矩形
        canvas.drawRect(left, top, right, bottom, paint);

        // 2) 四条边羽化带：逐像素插值（从外侧采样点到 avgColor）
        //    上边
        for (int i = 0; i < edgeWidth; i++) {
            int y = top + i;
            if (y >= bottom) break;
            // t is 0 on the outermost row and approaches 1 toward the centre. The outer row
            // therefore takes the colour found just outside the box, and the band fades into the
            // solid fill.
            float t = (float) i / edgeWidth; // 0(靠近外侧) -> 1(靠近中心)
            for (int x = left; x < right; x++) {
                // The source is the pixel one row above the box, clamped to row 0. At the top of
                // the image it becomes the box's own first row in the source bitmap. Colours are
                // read from originalBitmap and written to the canvas.
                int from = safeGetPixel(originalBitmap, x, Math.max(0, top - 1));
                int color = blendColors(from, avgColor, t);
                paint.setColor(color);
                canvas.drawPoint(x, y, paint);
            }
        }
        //    下边
        for (int i = 0; i < edgeWidth; i++) {
            int y = bottom - 1 - i;
            if (y < top) break;
            float t = (float) i / edgeWidth;
            for (int x = left; x < right; x++) {
                int from = safeGetPixel(originalBitmap, x, Math.min(originalBitmap.getHeight() - 1, bottom));
                int color = blendColors(from, avgColor, t);
                paint.setColor(color);
                canvas.drawPoint(x, y, paint);
            }
        }
        //    左边
        for (int i = 0; i < edgeWidth; i++) {
            int x = left + i;
            if (x >= right) break;
            float t = (float) i / edgeWidth;
            // The side bands skip the top and bottom edgeWidth rows, leaving the corner squares to
            // fillCornerFeather.
            for (int y = top + edgeWidth; y < bottom - edgeWidth; y++) {
                int from = safeGetPixel(originalBitmap, Math.max(0, left - 1), y);
                int color = blendColors(from, avgColor, t);
                paint.setColor(color);
                canvas.drawPoint(x, y, paint);
            }
        }
        //    右边
        for (int i = 0; i < edgeWidth; i++) {
            int x = right - 1 - i;
            if (x < left) break;
            float t = (float) i / edgeWidth;
            for (int y = top + edgeWidth; y < bottom - edgeWidth; y++) {
                int from = safeGetPixel(originalBitmap, Math.min(originalBitmap.getWidth() - 1, right), y);
                int color = blendColors(from, avgColor, t);
                paint.setColor(color);
                canvas.drawPoint(x, y, paint);
            }
        }

        // 3) 四角沿对角线渐变
        fillCornerFeather(canvas, originalBitmap, left,             top,              edgeWidth, avgColor, true,  true);
        // Corners are painted after the bands, so they overwrite the ends of the top and bottom
        // bands.
        fillCornerFeather(canvas, originalBitmap, right - edgeWidth, top,              edgeWidth, avgColor, false, true);
        fillCornerFeather(canvas, originalBitmap, left,             bottom - edgeWidth, edgeWidth, avgColor, true,  false);
        fillCornerFeather(canvas, originalBitmap, right - edgeWidth, bottom - edgeWidth, edgeWidth, avgColor, false, false);
    }

    /** 角落羽化（对角线渐变）——避免使用 drawLine */
    private static void fillCornerFeather(
            Canvas canvas, Bitmap bmp, int cornerX, int cornerY, int size, int avgColor,
            boolean left, boolean top) {
        // The whole size x size square is painted from one colour taken diagonally outside the
        // corner. Pixels outside the bitmap are skipped.
        if (canvas == null || bmp == null || size <= 0) return;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // 取角落外侧的样本色（向外扩 1px）
        int x0 = left  ? Math.max(0, cornerX - 1) : Math.min(bmp.getWidth()  - 1, cornerX + size);
        int y0 = top   ? Math.max(0, cornerY - 1) : Math.min(bmp.getHeight() - 1, cornerY + size);
        // x0 and y0 sit one pixel past the outer corner and are clamped to the bitmap. For the
        // right-hand and bottom corners the point is cornerX+size or cornerY+size, which is the
        // corner square's far edge.
        int fromColor = safeGetPixel(bmp, x0, y0);

        for (int j = 0; j < size; j++) {
            for (int i = 0; i < size; i++) {
                int px = cornerX + i;
                int py = cornerY + j;
                if (px < 0 || px >= bmp.getWidth() || py < 0 || py >= bmp.getHeight()) continue;

                // 归一化距离（从外角到对角为 0→1）
                float fx = left ? (float) i / size : (float) (size - 1 - i) / size;
                float fy = top  ? (float) j / size : (float) (size - 1 - j) / size;
                // t is the distance from the outer corner, scaled by the square size and capped at
                // 1. Example: size 8 with i=j=4 at the top-left gives fx=fy=0.5 and t≈0.71, so the
                // pixel is about 71% fill colour.
                float t = Math.min(1f, (float) Math.sqrt(fx * fx + fy * fy)); // 0 靠近外侧，1 靠近中心
                int color = blendColors(fromColor, avgColor, t);
                paint.setColor(color);
                canvas.drawPoint(px, py, paint);
            }
        }
    }

    /** 线性混合：t=0 返回 c0，t=1 返回 c1；RGB 通道各自线性混合，结果不透明 */
    private static int blendColors(int c0, int c1, float t) {
        // t is clamped to [0, 1] first. Example: black blended toward (200,100,50) at t=0.25 gives
        // (50,25,12), since each channel is truncated. The result is always opaque.
        t = Math.max(0f, Math.min(1f, t));
        int r = (int) (Color.red(c0) * (1f - t)   + Color.red(c1) * t);
        int g = (int) (Color.green(c0) * (1f - t) + Color.green(c1) * t);
        int b = (int) (Color.blue(c0) * (1f - t)  + Color.blue(c1) * t);
        return Color.rgb(Math.max(0, Math.min(255, r)),
                Math.max(0, Math.min(255, g)),
                Math.max(0, Math.min(255, b)));
    }

    /** 安全取像素，越界时做边界夹取 */
    private static int safeGetPixel(Bitmap bmp, int x, int y) {
        // Coordinates are clamped to the nearest edge pixel, so an out-of-range request reads the
        // border instead of failing. A null or recycled bitmap yields white.
        if (bmp == null || bmp.isRecycled()) return Color.WHITE;
        int cx = Math.max(0, Math.min(x, bmp.getWidth()  - 1));
        int cy = Math.max(0, Math.min(y, bmp.getHeight() - 1));
        try { return bmp.getPixel(cx, cy); } catch (Exception e) { return Color.WHITE; }
    }

    /**
     * 先画描边再画填充文字
     */
    private static void drawTextWithStroke(Canvas canvas, StaticLayout layout, float textSize, int fillColor, int strokeColor) {
        // The outline is drawn first and the fill on top of it, so the fill covers the inner half
        // of the stroke and only the outer half shows as an edge.
        if (layout == null || canvas == null) return;

        TextPaint basePaint = layout.getPaint();

        // 描边宽度为文字大小的8%，最小2px
        float strokeWidth = Math.max(2.0f, textSize * 0.08f);

        // 1. 绘制描边
        TextPaint strokePaint = new TextPaint(basePaint);
        // The stroke width is 8% of the text size but at least 2px. Example: 20px text gives 1.6,
        // raised to 2. 40px text gives 3.2.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        StaticLayout strokeLayout = createLayoutWithPaint(layout, strokePaint);
        if (strokeLayout != null) {
            strokeLayout.draw(canvas);
        }

        // 2. 绘制填充文字
        TextPaint fillPaint = new TextPaint(basePaint);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);

        // Both passes rebuild the layout from the same text and width with a copy of the base
        // paint. If a rebuild fails, that pass is skipped and the other is still drawn.
        StaticLayout fillLayout = createLayoutWithPaint(layout, fillPaint);
        if (fillLayout != null) {
            fillLayout.draw(canvas);
        }
    }

    /**
     * 使用原StaticLayout的文本、宽度、对齐和行距，以新画笔创建Layout
     */
    private static StaticLayout createLayoutWithPaint(StaticLayout originalLayout, TextPaint paint) {
        // Returns null when there is no layout to copy or when building throws.
        if (originalLayout == null) return null;

        try {
            CharSequence text = originalLayout.getText();
            int width = originalLayout.getWidth();
            Layout.Alignment alignment = originalLayout.getAlignment();

            // The rebuild keeps text, width, alignment and line spacing but uses
            // setIncludePad(true) and no explicit text direction. The layouts from
            // createSafeStaticLayout used includePad false and, for RTL, an explicit direction, so
            // line positions may differ slightly from the layout that was measured.
            return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setAlignment(alignment)
                    .setLineSpacing(originalLayout.getSpacingAdd(), originalLayout.getSpacingMultiplier())
                    .setIncludePad(true)
                    .build();
        } catch (Exception e) {
            v_2.c("创建描边布局失败: " + e.getMessage());
            return null;
        }
    }

    /**
     * 根据背景色选择对比度足够的文字颜色（白色或黑色）
     * @param color 背景色
     * @return 文字颜色
     */
    public static @l_2 int getContrastColor(@l_2 int color) {
        // 首先检查背景色亮度
        double luminance = (0.299 * Color.red(color) +
                0.587 * Color.green(color) +
                0.114 * Color.blue(color)) / 255;

        // The first pick uses perceived brightness on a 0–1 scale: under 0.6 gives white text.
        int textColor;
        if (luminance < 0.6) {
            textColor = Color.WHITE;
        } else {
            textColor = Color.BLACK;
        }

        // 再次验证对比度
        double contrastRatio = calculateContrastRatio(color, textColor);
        // If the pick gives a contrast ratio under 3, the choice is redone with a 0.5 threshold.
        // Example: grey (150,150,150) has brightness 0.588, so white is picked first. Its contrast
        // with white is about 2.96, so the 0.5 threshold switches the text to black. Grey
        // (140,140,140) gives about 3.36 with white and keeps it.
        if (contrastRatio < 3.0) {
            // 对比度不足时按更低的亮度阈值重新选择
            textColor = luminance < 0.5 ? Color.WHITE : Color.BLACK;
            LogUtil.debug("对比度检查", String.format("原对比度: %.2f, 调整后文字色: %s",
                    contrastRatio, textColor == Color.WHITE ? "白色" : "黑色"));
        }

        return textColor;
    }

    /**
     * 对比度计算
     */
    private static double calculateContrastRatio(int color1, int color2) {
        // The ratio is the same whichever argument is the lighter colour, because the larger
        // luminance always goes on top.
        double lum1 = getRelativeLuminance(color1);
        double lum2 = getRelativeLuminance(color2);

        double l1 = Math.max(lum1, lum2);
        double l2 = Math.min(lum1, lum2);

        // The 0.05 offsets keep the ratio finite for black. Values range from 1 for identical
        // luminance to 21 for black against white.
        return (l1 + 0.05) / (l2 + 0.05);
    }

    /**
     * W3C标准的相对亮度计算
     */
    private static double getRelativeLuminance(int color) {
        // Each channel is scaled to 0–1, converted from gamma-encoded to linear, and then
        // weighted. Alpha is ignored.
        double r = Color.red(color) / 255.0;
        double g = Color.green(color) / 255.0;
        double b = Color.blue(color) / 255.0;

        // 应用gamma校正
        r = r <= 0.03928 ? r / 12.92 : Math.pow((r + 0.055) / 1.055, 2.4);
        // Channel values at or below 0.03928 use the linear segment; brighter values use the power
        // curve.
        g = g <= 0.03928 ? g / 12.92 : Math.pow((g + 0.055) / 1.055, 2.4);
        b = b <= 0.03928 ? b / 12.92 : Math.pow((b + 0.055) / 1.055, 2.4);

        return 0.2126 * r + 0.7152 * g + 0.0722 * b;
    }

    /**
     * 根据原文估算字体大小，限制在 [8, 32]
     */
    private static float estimateOriginalTextSize(String sourceText, Rect rect) {
        // Returns 16 for empty source text or an empty box.
        if (TextUtils.isEmpty(sourceText) || rect.width() <= 0 || rect.height() <= 0) {
            return 16f;
        }
        // The start is 70% of the box height, scaled down when the characters at 0.6 of that size
        // would overrun the width, but never below half. Example: 200x30 with 10 characters gives
        // base 21 and fit 200/126 capped at 1, so 21. With 20 characters the fit is 200/252 ≈
        // 0.79, giving about 16.7.
        float baseSize = rect.height() * 0.7f;
        int length = sourceText.length();
        float size = length > 0
                ? baseSize * Math.max(0.5f, Math.min(1f, rect.width() / (length * baseSize * 0.6f)))
                : baseSize;
        return Math.max(8f, Math.min(size, 32f));
    }

    /**
     * 描述调整后的区域相对原区域向哪些方向扩展
     */
    private static String getExpansionDirection(Rect original, Rect adjusted) {
        // Labels are appended in the fixed order left, right, up, down, so a box grown right and
        // down reads 右下.
        StringBuilder builder = new StringBuilder();
        if (adjusted.left < original.left) {
            builder.append("左");
        }
        if (adjusted.right > original.right) {
            builder.append("右");
        }
        if (adjusted.top < original.top) {
            builder.append("上");
        }
        if (adjusted.bottom > original.bottom) {
            builder.append("下");
        }
        // With no outward move the answer tells the cases apart: identical boxes give 无需扩展, and
        // boxes that only moved inward give 保持原区域.
        if (builder.length() == 0) {
            if (original.equals(adjusted)) {
                return "无需扩展";
            }
            return "保持原区域";
        }
        return builder.toString();
    }

    /**
     * 获取文本空间比例，用于调整不同OCR类型的文字大小
     *
     * @param ocrFlag  OCR类型
     * @param lines    文本行数
     * @return 文本空间比例（0.7-0.9）
     */
    public static float getTextSpace(int ocrFlag, int lines) {
        // Flags 0 and 9 share the same ratios (0.70 for several lines, 0.75 for one). Every other
        // flag gets 0.8 or 0.9.
        if (ocrFlag == 0) {
            if (lines > 1) {
                return 0.70f;
            } else {
                return 0.75f;
            }
        } else if (ocrFlag == 9) {
            if (lines > 1) {
                return 0.70f;
            } else {
                return 0.75f;
            }
        } else {
            if (lines > 1) {
                return 0.8f;
            } else {
                return 0.9f;
            }
        }
    }

    /**
     * 单行文本统一返回0.8，多行文本按OCR类型选择比例
     *
     * @param ocrFlag  OCR类型
     * @param lines    文本行数
     * @return 文本空间比例（0.7-0.8）
     */
    private static float getTextSpaceForOcrType(int ocrFlag, int lines) {
        // Single-line text ignores the flag, and multi-line text takes 0.70 only for flags 0 and
        // 9.
        if (lines <= 1) {
            return 0.8f;
        }
        if (ocrFlag == 0 || ocrFlag == 9) {
            return 0.70f;
        }
        return 0.8f;
    }

    /**
     * Returns two boxes of the same height: the first grows the reading side by 40% of the width,
     * the second grows the opposite side by 60% of that amount. Example: a 100px box gives 40px
     * and 24px. Both are clamped to the bitmap's horizontal edges.
     */
    private static Rect[] createDirectionAwareConservativeExpansion(Rect originalRect, Bitmap bitmap,
                                                                   boolean isRightToLeft) {
        int expansion = (int) (originalRect.width() * 0.4f);
        if (isRightToLeft) {
            return new Rect[]{
                    new Rect(Math.max(0, originalRect.left - expansion), originalRect.top, originalRect.right,
                            originalRect.bottom),
                    new Rect(originalRect.left, originalRect.top,
                            Math.min(bitmap.getWidth(), originalRect.right + (int) (expansion * 0.6f)),
                            originalRect.bottom)};
        }
        return new Rect[]{
                new Rect(originalRect.left, originalRect.top,
                        Math.min(bitmap.getWidth(), originalRect.right + expansion), originalRect.bottom),
                new Rect(Math.max(0, originalRect.left - (int) (expansion * 0.6f)), originalRect.top,
                        originalRect.right, originalRect.bottom)};
    }

    /**
     * Builds full-fit boxes that extend only the reading side, with height split above and below
     * when needed. Room in each direction comes from calculateMaxSafeExpansion and is measured
     * once from the original box.
     */
    private static Rect[] createDirectionAwarePrimaryExpansion(Rect originalRect, int idealWidth, int idealHeight,
                                                              String targetText, float baseTextSize, Bitmap bitmap,
                                                              boolean isRightToLeft, List<OcrResultVO> allResults,
                                                              int estimatedLines) {
        List<Rect> options = new ArrayList<>();
        int safeRight = calculateMaxSafeExpansion(originalRect, "right", allResults, bitmap);
        int safeLeft = calculateMaxSafeExpansion(originalRect, "left", allResults, bitmap);
        int safeDown = calculateMaxSafeExpansion(originalRect, "down", allResults, bitmap);
        int safeUp = calculateMaxSafeExpansion(originalRect, "up", allResults, bitmap);
        int needWidth = Math.max(0, idealWidth - originalRect.width());
        int needHeight = Math.max(0, idealHeight - originalRect.height());

        if (isRightToLeft) {
            if (needWidth <= safeLeft && needHeight <= 0) {
                options.add(new Rect(originalRect.left - needWidth, originalRect.top, originalRect.right,
                        originalRect.bottom));
            }
            if (needWidth <= safeLeft && needHeight > 0) {
                int up = Math.min(needHeight / 2, safeUp);
                int down = Math.min(needHeight - up, safeDown);
                // Height is split half above and the rest below, each side capped by its room, and
                // the split counts when it covers at least 80% of the need. Example: a need of 50
                // with up room 10 and down room 35 gives 10 + 35 = 45 ≥ 40, so the box is added.
                if (up + down >= needHeight * 0.8f) {
                    options.add(new Rect(originalRect.left - needWidth, originalRect.top - up, originalRect.right,
                            originalRect.bottom + down));
                }
            }
        } else {
            if (needWidth <= safeRight && needHeight <= 0) {
                options.add(new Rect(originalRect.left, originalRect.top, originalRect.right + needWidth,
                        originalRect.bottom));
            }
            if (needWidth <= safeRight && needHeight > 0) {
                int up = Math.min(needHeight / 2, safeUp);
                int down = Math.min(needHeight - up, safeDown);
                if (up + down >= needHeight * 0.8f) {
                    options.add(new Rect(originalRect.left, originalRect.top - up, originalRect.right + needWidth,
                            originalRect.bottom + down));
                }
            }
        }

        // 没有完全满足的方案时，使用一半的安全距离做部分扩展
        if (options.isEmpty()) {
            // When no full fit exists, a partial box uses at most half the larger room on either
            // axis, added only on the reading side and below. It is added only when the reading
            // side has some room.
            int partialWidth = Math.min(needWidth, Math.max(safeLeft, safeRight) / 2);
            int partialHeight = Math.min(needHeight, Math.max(safeUp, safeDown) / 2);
            if (isRightToLeft && safeLeft > 0) {
                options.add(new Rect(originalRect.left - partialWidth, originalRect.top, originalRect.right,
                        originalRect.bottom + partialHeight));
            } else if (!isRightToLeft && safeRight > 0) {
                options.add(new Rect(originalRect.left, originalRect.top, originalRect.right + partialWidth,
                        originalRect.bottom + partialHeight));
            }
        }
        return options.toArray(new Rect[0]);
    }

    /**
     * First measures the height the text needs at the larger of the current and ideal widths. It
     * then returns either four copies of the unchanged box, height-only options, or
     * direction-specific width options.
     */
    private static Rect[] createDirectionAwareWidthExpansion(Rect originalRect, int idealWidth, String targetText,
                                                            float baseTextSize, Bitmap bitmap, boolean isRightToLeft,
                                                            List<OcrResultVO> allResults) {
        int width = originalRect.width();
        int height = originalRect.height();
        int idealHeight = calculateActualHeightNeed(targetText, baseTextSize, Math.max(width, idealWidth),
                isRightToLeft);
        LogUtil.debug("智能扩展检查", "当前: " + width + "x" + height
                + ", 理想: " + idealWidth + "x" + idealHeight
                + ", 需要宽度扩展: " + (idealWidth > width)
                + ", 需要高度扩展: " + (idealHeight > height));
        if (idealWidth <= width && idealHeight <= height) {
            return new Rect[]{originalRect, originalRect, originalRect, originalRect};
        }
        if (idealWidth <= width && idealHeight > height) {
            return createHeightOnlyExpansionOptions(originalRect, idealHeight, allResults, bitmap);
        }
        if (isRightToLeft) {
            return createRTLExpansionOptions(originalRect, idealWidth, targetText, baseTextSize, bitmap, allResults);
        }
        return createLTRExpansionOptions(originalRect, idealWidth, targetText, baseTextSize, bitmap, allResults);
    }

    /**
     * Returns four boxes in order: grown down, grown up, split (half down, rest up), and the
     * unchanged box. Each uses as much of the missing height as its room allows.
     */
    private static Rect[] createHeightOnlyExpansionOptions(Rect originalRect, int idealHeight,
                                                           List<OcrResultVO> allResults, Bitmap bitmap) {
        LogUtil.debug("高度扩展", "原高度: " + originalRect.height() + ", 理想高度: " + idealHeight);
        Rect[] rects = new Rect[4];
        int safeDown = calculateMaxSafeExpansion(originalRect, "down", allResults, bitmap);
        int safeUp = calculateMaxSafeExpansion(originalRect, "up", allResults, bitmap);
        LogUtil.debug("高度扩展安全距离", "向下: " + safeDown + ", 向上: " + safeUp);
        int needHeight = idealHeight - originalRect.height();
        int down = Math.min(needHeight, safeDown);
        rects[0] = new Rect(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom + down);
        int up = Math.min(needHeight, safeUp);
        rects[1] = new Rect(originalRect.left, originalRect.top - up, originalRect.right, originalRect.bottom);
        // Example: need 40, down room 15, up room 100: the split box grows 15 down and 25 up.
        int halfDown = Math.min(needHeight / 2, safeDown);
        int restUp = Math.min(needHeight - halfDown, safeUp);
        rects[2] = new Rect(originalRect.left, originalRect.top - restUp, originalRect.right,
                originalRect.bottom + halfDown);
        rects[3] = originalRect;
        return rects;
    }

    /**
     * Option 0 applies calculateOptimalExpansion's amounts to all four edges. Option 1 sets the
     * width to the ideal, anchored at the left edge. Option 3 adds half the needed width to both
     * the right and the bottom. Edges in options 1 to 3 are clamped to the bitmap.
     */
    private static Rect[] createLTRExpansionOptions(Rect originalRect, int idealWidth, String targetText,
                                                    float baseTextSize, Bitmap bitmap, List<OcrResultVO> allResults) {
        Rect[] rects = new Rect[4];
        int needWidth = idealWidth - originalRect.width();
        LogUtil.debug("智能扩展", "LTR需要宽度: " + needWidth);
        SafeExpansionResult result = calculateOptimalExpansion(originalRect, needWidth, targetText, baseTextSize,
                allResults, bitmap, false);
        rects[0] = new Rect(originalRect.left - result.leftExpansion, originalRect.top - result.upExpansion,
                originalRect.right + result.rightExpansion, originalRect.bottom + result.downExpansion);
        rects[1] = new Rect(originalRect.left, originalRect.top,
                Math.min(bitmap.getWidth(), originalRect.left + idealWidth), originalRect.bottom);
        rects[2] = new Rect(originalRect.left, originalRect.top, originalRect.right,
                Math.min(bitmap.getHeight(), originalRect.top + idealWidth));
        int half = needWidth / 2;
        rects[3] = new Rect(originalRect.left, originalRect.top,
                Math.min(bitmap.getWidth(), originalRect.right + half),
                Math.min(bitmap.getHeight(), originalRect.bottom + half));
        return rects;
    }

    /**
     * The mirror of the LTR builder: option 1 anchors the ideal width at the right edge, and
     * option 3 grows left by half the need while also adding that half to the bottom.
     */
    private static Rect[] createRTLExpansionOptions(Rect originalRect, int idealWidth, String targetText,
                                                    float baseTextSize, Bitmap bitmap, List<OcrResultVO> allResults) {
        Rect[] rects = new Rect[4];
        int needWidth = idealWidth - originalRect.width();
        LogUtil.debug("智能扩展", "RTL需要宽度: " + needWidth);
        SafeExpansionResult result = calculateOptimalExpansion(originalRect, needWidth, targetText, baseTextSize,
                allResults, bitmap, true);
        rects[0] = new Rect(originalRect.left - result.leftExpansion, originalRect.top - result.upExpansion,
                originalRect.right + result.rightExpansion, originalRect.bottom + result.downExpansion);
        rects[1] = new Rect(Math.max(0, originalRect.right - idealWidth), originalRect.top, originalRect.right,
                originalRect.bottom);
        rects[2] = new Rect(originalRect.left, originalRect.top, originalRect.right,
                Math.min(bitmap.getHeight(), originalRect.top + idealWidth));
        int half = needWidth / 2;
        rects[3] = new Rect(Math.max(0, originalRect.left - half), originalRect.top, originalRect.right,
                Math.min(bitmap.getHeight(), originalRect.bottom + half));
        return rects;
    }

    /**
     * Adds 20% of the width to the right and 20% of the height to the bottom, falling back to the
     * unchanged box when that leaves the bitmap or comes within 5px of another box. Example:
     * 150x40 grows by 30 and 8.
     */
    private static Rect tryConservativeExpansion(Rect originalRect, List<OcrResultVO> allResults, Bitmap bitmap) {
        int extraWidth = (int) (originalRect.width() * 0.2f);
        int extraHeight = (int) (originalRect.height() * 0.2f);
        Rect rect = new Rect(originalRect.left, originalRect.top, originalRect.right + extraWidth,
                originalRect.bottom + extraHeight);
        if (isRectValid(rect, bitmap) && !hasOverlapWithOthers(rect, originalRect, allResults)) {
            return rect;
        }
        return originalRect;
    }

    /**
     * 依次尝试方向感知宽度扩展、保守扩展、高度扩展、组合扩展，全部失败时回退到保守扩展
     */
    private static Rect tryExpandRectOptimized(Rect originalRect, String targetText, float baseTextSize,
                                               boolean isRightToLeft, List<OcrResultVO> allResults, Bitmap bitmap) {
        // Measures the ideal size from the first line of a very wide layout, then tries the option
        // groups in a fixed order. The first box that lies inside the bitmap and keeps clear of
        // the other boxes is returned.
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(baseTextSize);
        int measureWidth = Math.min(bitmap.getWidth() * 3, 2000);
        StaticLayout layout = createSafeStaticLayout(targetText, targetText.length(), paint, measureWidth,
                isRightToLeft, 0f);
        float lineWidth = layout.getLineCount() > 0 ? layout.getLineWidth(0) : 0f;
        // The ideal width is 10% above the first line plus 16px of margin, and the ideal height is
        // 20% above the layout plus 16.
        int idealWidth = (int) (lineWidth * 1.1f) + 16;
        int idealHeight = (int) (layout.getHeight() * 1.2f) + 16;
        LogUtil.debug("扩展计算", "原区域: " + originalRect.width() + "x" + originalRect.height()
                + ", 理想尺寸: " + idealWidth + "x" + idealHeight + ", 实际单行宽度: " + lineWidth);

        Rect[] widthOptions = createDirectionAwareWidthExpansion(originalRect, idealWidth, targetText, baseTextSize,
                bitmap, isRightToLeft, allResults);
        // Options are tried in array order, so within each builder the earlier entries take
        // precedence.
        for (int i = 0; i < widthOptions.length; i++) {
            Rect rect = widthOptions[i];
            boolean rectValid = isRectValid(rect, bitmap);
            boolean hasOverlap = hasOverlapWithOthers(rect, originalRect, allResults);
            LogUtil.debug("扩展测试", "选项" + (i + 1) + ": " + rect.width() + "x" + rect.height() + ", 有效:" + rectValid
                    + ", 无冲突:" + !hasOverlap + ", RTL:" + isRightToLeft);
            if (rectValid && !hasOverlap) {
                LogUtil.debug("扩展成功", "使用方向感知宽度扩展选项" + (i + 1) + ": " + rect.width() + "x"
                        + rect.height() + ", RTL: " + isRightToLeft);
                return rect;
            }
        }

        Rect[] conservativeOptions = createDirectionAwareConservativeExpansion(originalRect, bitmap, isRightToLeft);
        for (int i = 0; i < conservativeOptions.length; i++) {
            Rect rect = conservativeOptions[i];
            boolean rectValid = isRectValid(rect, bitmap);
            boolean hasOverlap = hasOverlapWithOthers(rect, originalRect, allResults);
            LogUtil.debug("保守扩展测试", "选项" + (i + 1) + ": " + rect.width() + "x" + rect.height() + ", 有效:" + rectValid
                    + ", 无冲突:" + !hasOverlap + ", RTL:" + isRightToLeft);
            if (rectValid && !hasOverlap) {
                LogUtil.debug("扩展成功", "使用保守宽度扩展选项" + (i + 1) + ": " + rect.width() + "x"
                        + rect.height() + ", RTL: " + isRightToLeft);
                return rect;
            }
        }

        // Height-only fallbacks: the ideal height measured down from the top, then measured up
        // from the bottom, clamped at 0.
        Rect[] heightOptions = {
                new Rect(originalRect.left, originalRect.top, originalRect.right, originalRect.top + idealHeight),
                new Rect(originalRect.left, Math.max(0, originalRect.bottom - idealHeight), originalRect.right,
                        originalRect.bottom)};
        for (int i = 0; i < 2; i++) {
            Rect rect = heightOptions[i];
            if (isRectValid(rect, bitmap) && !hasOverlapWithOthers(rect, originalRect, allResults)) {
                LogUtil.debug("扩展成功", "使用高度扩展: " + rect.width() + "x" + rect.height());
                return rect;
            }
        }

        // Combined fallbacks set both ideal dimensions, first anchored at the top-left corner,
        // then at the bottom-right one.
        Rect[] combinedOptions = {
                new Rect(originalRect.left, originalRect.top, originalRect.left + idealWidth,
                        originalRect.top + idealHeight),
                new Rect(Math.max(0, originalRect.right - idealWidth), Math.max(0, originalRect.bottom - idealHeight),
                        originalRect.right, originalRect.bottom)};
        for (int i = 0; i < 2; i++) {
            Rect rect = combinedOptions[i];
            if (isRectValid(rect, bitmap) && !hasOverlapWithOthers(rect, originalRect, allResults)) {
                LogUtil.debug("扩展成功", "使用组合扩展: " + rect.width() + "x" + rect.height());
                return rect;
            }
        }

        // tryConservativeExpansion either returns a 20% larger box or the original one, so this
        // method never returns null.
        LogUtil.debug("扩展失败", "回退到保守扩展");
        return tryConservativeExpansion(originalRect, allResults, bitmap);
    }

    /**
     * Lays the translation out in the given box with its stored size (16 when unset), 8px side
     * margins and 2px extra spacing per line. Unlike createFinalLayoutWithAutoSize, it never
     * changes the box or the size.
     */
    private static TextLayoutResult createFinalLayoutFromProcessedResult(
            OcrResultVO ocrResult, Rect adjustedRect, boolean isRightToLeft, int textColor) {

        String destStr = ocrResult.getDestStr();
        float textSize = ocrResult.getTextSize();

        if (textSize <= 0) textSize = 16f;

        // 统一的字体和画笔设置
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        // If the box is 16px wide or less, the full width is used, because there is nothing left
        // after margins.
        int availableWidth = adjustedRect.width() - 16; // 左右各8px边距
        if (availableWidth <= 0) availableWidth = adjustedRect.width();

        StaticLayout layout = createSafeStaticLayout(destStr, destStr.length(), textPaint,
                availableWidth, isRightToLeft, 2f);

        // 计算居中位置
        float xOffset = 8; // 左侧固定8px边距
        // The layout is centred vertically but kept at least 8px from the top. A layout taller
        // than the box still starts at 8 and runs past its bottom.
        float yOffset = Math.max(8, (adjustedRect.height() - layout.getHeight()) / 2f);

        return new TextLayoutResult(layout, textSize, xOffset, yOffset);
    }

    /**
     * 创建最终布局
     * 1. 单行文本优先水平扩展
     * 2. 原始区域足够时直接使用
     * 3. 依次尝试扩展高度、扩展宽度、逐步缩小字体
     * 4. 都失败时忽略重叠强制扩展
     */
    private static TextLayoutResult createFinalLayoutWithAutoSize(
            OcrResultVO ocrResult, Rect adjustedRect, boolean isRightToLeft, int textColor,
            int imgW, int imgH, List<OcrResultVO> allResults) {

        // Only an empty translation returns null. Every later path ends with a layout, the last
        // one ignoring overlap.
        String destStr = ocrResult.getDestStr();
        if (TextUtils.isEmpty(destStr)) return null;

        float baseTextSize = ocrResult.getTextSize();
        if (baseTextSize <= 0) baseTextSize = 16f;

        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);

        int originalWidth = adjustedRect.width();
        int originalHeight = adjustedRect.height();
        int originalLeft = adjustedRect.left;
        int originalTop = adjustedRect.top;

        // 固定边距设置
        final int SIDE_MARGIN = 8;      // 左右边距
        final int INNER_MARGIN = 8;     // 上下边距

        // rightLimit keeps 16px from the right image edge. maxTextHeight is the height from the
        // box top to 8px above the image bottom. adjustedRect.top is never changed in this method,
        // so every growth here goes down, left or right.
        int rightLimit = imgW - SIDE_MARGIN * 2;
        // 从原始顶部到下边界可用的文本高度
        int maxTextHeight = imgH - originalTop - INNER_MARGIN;

        LogUtil.debug(TAG, "========== 开始处理文本 ==========");
        LogUtil.debug(TAG, "文本内容: [" + destStr + "], 长度=" + destStr.length());
        LogUtil.debug(TAG, "OCR行数: " + ocrResult.getLines());
        LogUtil.debug(TAG, "原始区域: left=" + originalLeft + ", top=" + originalTop
                + ", width=" + originalWidth + ", height=" + originalHeight);
        LogUtil.debug(TAG, "图片尺寸: " + imgW + "x" + imgH);

        textPaint.setTextSize(baseTextSize);

        // ========== 单行文本特殊优化策略 ==========
        if (ocrResult.getLines() == 1) {
            // Single-line results first try growing sideways only, keeping the box height.
            int textWidth = (int) Math.ceil(textPaint.measureText(destStr));
            int originalRight = originalLeft + originalWidth;

            // 可用扩展空间
            int availableRightExpand = Math.max(0, (imgW - 4) - originalRight);
            // Room runs to within 4px of each image edge, ignoring other boxes until the overlap
            // test below. Example: imgW 1080 and a box from 100 to 300 give right room 776 and
            // left room 96.
            int availableLeftExpand = Math.max(0, originalLeft - 4);

            int availableSpace = originalWidth - SIDE_MARGIN * 2;

            // The fit test is against the width minus 16px of margins. Example: a 200px box holds
            // up to 184px of text.
            if (textWidth <= availableSpace) {
                LogUtil.debug(TAG, "[单行优化] 当前宽度足够，无需扩容");

                StaticLayout staticLayout = createSafeStaticLayout(destStr, destStr.length(), textPaint,
                        availableSpace, isRightToLeft, 1f);

                // When the single line fits the width but its layout is taller than the box, the
                // code falls through to the multi-line steps.
                if (staticLayout.getHeight() <= originalHeight) {
                    // 在原始区域内完成适配
                    float finalYOffset = Math.max(4, (originalHeight - staticLayout.getHeight()) / 2f);
                    return new TextLayoutResult(staticLayout, baseTextSize, SIDE_MARGIN, finalYOffset);
                }
            } else {
                // 计算扩展需求和可用空间占比
                int needExpand = textWidth - availableSpace;
                // Example: 300px of text in a 200px box needs 300 - 184 = 116 more, a ratio of
                // 116/200 = 0.58.
                int totalAvailable = availableLeftExpand + availableRightExpand;
                float expandRatio = (float) needExpand / originalWidth;

                LogUtil.debug(TAG, "[单行优化] 需要扩容宽度=" + needExpand
                        + ", 可用=" + totalAvailable + ", 扩容比例="
                        + String.format("%.2f", expandRatio));

                // Sideways growth is attempted only when the combined room covers the need and the
                // growth is at most 80% of the original width.
                if (needExpand <= totalAvailable && expandRatio <= 0.8f) {

                    int finalLeft = originalLeft;
                    int finalRight = originalRight;

                    if (!isRightToLeft) {
                        // LTR: 优先右侧扩展
                        if (needExpand <= availableRightExpand) {
                            finalRight += needExpand;
                        } else {
                            // Whatever the right side cannot hold is taken from the left, which
                            // the combined-room test above guarantees is enough. The RTL branch
                            // mirrors this, starting from the left.
                            finalLeft -= needExpand - availableRightExpand;
                            finalRight += availableRightExpand;
                        }
                    } else {
                        // RTL: 优先左侧扩展
                        if (needExpand <= availableLeftExpand) {
                            finalLeft -= needExpand;
                        } else {
                            finalLeft -= availableLeftExpand;
                            finalRight += needExpand - availableLeftExpand;
                        }
                    }

                    int finalWidth = finalRight - finalLeft;
                    StaticLayout staticLayout = createSafeStaticLayout(destStr, destStr.length(), textPaint,
                            finalWidth - SIDE_MARGIN * 2, isRightToLeft, 1f);

                    // 检查是否与其他文本框重叠，且扩展后仍为单行
                    Rect testRect = new Rect(finalLeft, originalTop, finalRight, originalTop + originalHeight);
                    // The new box must pass the weighted overlap test and still lay out as one
                    // line. On success, only adjustedRect's left and right are moved, and its
                    // height stays the same.
                    if (!hasOverlapWithOthers(testRect, ocrResult, allResults)
                            && staticLayout.getLineCount() == 1) {
                        adjustedRect.left = finalLeft;
                        adjustedRect.right = finalRight;

                        float finalYOffset = Math.max(4, (originalHeight - staticLayout.getHeight()) / 2f);

                        LogUtil.debug(TAG, "[单行优化] 水平扩容成功: " + finalWidth + "x" + originalHeight
                                + ", 右扩=" + (finalRight - originalLeft - originalWidth)
                                + ", 左扩=" + (originalLeft - finalLeft));

                        return new TextLayoutResult(staticLayout, baseTextSize, SIDE_MARGIN, finalYOffset);
                    }
                }
            }

            // Falls through with adjustedRect unchanged and the base text size still set on the
            // paint.
            LogUtil.debug(TAG, "[单行优化] 单行扩容失败或不满足条件，改为多行文本处理");
        }

        // ========== 第一步：检查原始区域是否足够 ==========
        int availableWidth = originalWidth - SIDE_MARGIN * 2; // 左右各8px边距
        // The same margin rule as above: with 16px or less of width, the whole width is used.
        if (availableWidth <= 0) availableWidth = originalWidth;

        LogUtil.debug(TAG, "Step1: 可用宽度=" + availableWidth);

        StaticLayout inPlaceLayout = createSafeStaticLayout(destStr, destStr.length(), textPaint,
                availableWidth, isRightToLeft, 1f);
        int inPlaceHeight = inPlaceLayout.getHeight();

        // If wrapping at the original width fits the original height, the box is kept. The layout
        // is centred but at least 4px from the top.
        if (inPlaceHeight <= originalHeight) {
            float yOffset = Math.max(4, (originalHeight - inPlaceHeight) / 2f);
            LogUtil.debug(TAG, "原始区域足够: " + originalWidth + "x" + originalHeight);
            return new TextLayoutResult(inPlaceLayout, baseTextSize, SIDE_MARGIN, yOffset);
        }

        // ========== 第二步：判断是否适合只扩展高度 ==========
        // 高度不超过原来2倍时才算合理
        boolean reasonableHeight = inPlaceHeight <= originalHeight * 2;

        // Growing only the height is judged reasonable when it at most doubles the box. Width is
        // preferred when the text wraps and its one-line width plus 15% fits the span computed
        // below.
        boolean willBecomeMultiline = inPlaceLayout.getLineCount() > 1;

        // 水平空间是否足够容纳完整文本的1.15倍
        float fullTextWidth = textPaint.measureText(destStr);
        // This span reduces to rightLimit - 8, which is imgW - 24 whatever the box position.
        // Example: for a 1080px image it is 1056, so 900px of text (1035 with the 15% margin)
        // prefers width.
        int availableWidthForFullText = rightLimit - originalLeft + (originalLeft - SIDE_MARGIN);
        boolean preferWidth = willBecomeMultiline && fullTextWidth * 1.15f < availableWidthForFullText;

        // The box keeps its width and its bottom moves to the layout height plus 16px of margins,
        // provided that stays above the image's bottom margin and passes the overlap test.
        if (inPlaceHeight <= maxTextHeight && reasonableHeight && !preferWidth) {
            Rect potentialBottomRect = new Rect(originalLeft, originalTop, originalLeft + originalWidth,
                    originalTop + inPlaceHeight + INNER_MARGIN * 2);

            if (!hasOverlapWithOthers(potentialBottomRect, ocrResult, allResults)) {
                int expandedHeight = inPlaceHeight + INNER_MARGIN * 2;
                adjustedRect.bottom = originalTop + expandedHeight;
                LogUtil.debug(TAG, "扩展高度(原宽度): " + originalWidth + "x" + expandedHeight
                        + ", 文本高度=" + inPlaceHeight);
                // The text is drawn 8px from the top, with no vertical centring, because the box
                // was sized to the layout.
                return new TextLayoutResult(inPlaceLayout, baseTextSize, SIDE_MARGIN, INNER_MARGIN);
            }
            LogUtil.debug(TAG, "扩展高度会重叠，尝试其他方案");
        } else if (!reasonableHeight) {
            LogUtil.debug(TAG, "扩展高度不合理(超过原高度2倍: " + inPlaceHeight + " > "
                    + (originalHeight * 2) + ")，优先尝试扩展宽度");
        } else if (preferWidth) {
            LogUtil.debug(TAG, "文本会变成" + inPlaceLayout.getLineCount() + "行，但水平空间足够(需要"
                    + (int) fullTextWidth + ", 可用" + availableWidthForFullText + ")，优先尝试宽度扩展");
        }

        // ========== 第三步：尝试水平扩展 ==========
        float textWidth2 = textPaint.measureText(destStr);
        // Target width is the one-line width plus 10%, plus 16px of margins.
        int neededWidth = (int) (textWidth2 * 1.1f) + SIDE_MARGIN * 2; // 加上左右边距

        int maxRight = imgW - SIDE_MARGIN;  // 右边界
        int maxBottom = imgH - INNER_MARGIN;  // 下边界
        int originalRight = originalLeft + originalWidth;
        // Room to each side keeps 8px from the image edge plus 10px of slack. Example: imgW 1080
        // and a box from 100 to 300 give right room 1072 - 300 - 10 = 762 and left room 100 - 8 -
        // 10 = 82.
        int initialExpandRight = maxRight - originalRight - 10;  // 余量10px
        int initialExpandLeft = originalLeft - SIDE_MARGIN - 10;  // 余量10px
        int initialExpandDown = maxBottom - (originalTop + originalHeight) - 10;

        LogUtil.debug(TAG, "Step3: 文字测量宽度=" + textWidth2 + ", 需要宽度=" + neededWidth);
        LogUtil.debug(TAG, "Step3: 可用空间 右=" + initialExpandRight + ", 左=" + initialExpandLeft
                + ", 下=" + initialExpandDown);
        LogUtil.debug(TAG, "Step3: 需要扩展? neededWidth(" + neededWidth + ")>originalWidth("
                + originalWidth + ")=" + (neededWidth > originalWidth));

        if (neededWidth > originalWidth || inPlaceHeight > originalHeight) {
            int needExpand = Math.max(0, neededWidth - originalWidth);

            int finalLeft = originalLeft;
            int finalRight = originalRight;

            // The reading side is filled first and the rest taken from the other side. Either side
            // is used only when its room is positive.
            if (!isRightToLeft) {
                // 先右后左
                if (initialExpandRight > 0 && needExpand > 0) {
                    int expandRight = Math.min(needExpand, initialExpandRight);
                    finalRight += expandRight;
                    needExpand -= expandRight;
                }
                if (initialExpandLeft > 0 && needExpand > 0) {
                    finalLeft -= Math.min(needExpand, initialExpandLeft);
                }
            } else {
                // 先左后右
                if (initialExpandLeft > 0 && needExpand > 0) {
                    int expandLeft = Math.min(needExpand, initialExpandLeft);
                    finalLeft -= expandLeft;
                    needExpand -= expandLeft;
                }
                if (initialExpandRight > 0 && needExpand > 0) {
                    finalRight += Math.min(needExpand, initialExpandRight);
                }
            }

            int totalExpandWidth = finalRight - finalLeft;

            LogUtil.debug(TAG, "Step3: 扩展计算结果 left=" + finalLeft + ", right=" + finalRight
                    + ", 扩展宽度=" + totalExpandWidth + ", 原宽度=" + originalWidth);

            // The wider layout is tried only when the box actually became wider than it was.
            if (totalExpandWidth > originalWidth) {
                StaticLayout expandLayout = createSafeStaticLayout(destStr, destStr.length(), textPaint,
                        totalExpandWidth - SIDE_MARGIN * 2, isRightToLeft, 1f);

                int expandHeight = expandLayout.getHeight();
                if (expandHeight > originalHeight && initialExpandDown > 0) {
                    // When growing down is possible, the box height is capped at the original
                    // height plus the down room, and the text height is reduced to match. Example:
                    // a 90px layout, a 40px box and 60px of room give min(106, 100) - 16 = 84, so
                    // the box can end up shorter than its layout.
                    expandHeight = Math.min(expandHeight + INNER_MARGIN * 2, originalHeight + initialExpandDown)
                            - INNER_MARGIN * 2;
                }

                Rect expandedRect2 = new Rect(finalLeft, originalTop, finalRight,
                        originalTop + expandHeight + INNER_MARGIN * 2);

                boolean hasOverlap = hasOverlapWithOthers(expandedRect2, ocrResult, allResults);
                LogUtil.debug(TAG, "Step3: 重叠检测 expandedRect=" + expandedRect2 + ", 有重叠=" + hasOverlap);

                // On success all three moved edges are written into adjustedRect, and the text
                // starts 8px from the top.
                if (!hasOverlap) {
                    int finalHeight = expandHeight + INNER_MARGIN * 2;
                    adjustedRect.left = finalLeft;
                    adjustedRect.right = finalRight;
                    adjustedRect.bottom = originalTop + finalHeight;
                    LogUtil.debug(TAG, "直接扩展成功: " + totalExpandWidth + "x" + finalHeight
                            + ", 右扩=" + (finalRight - originalLeft - originalWidth)
                            + ", 左扩=" + (originalLeft - finalLeft)
                            + ", 原区域=" + originalWidth + "x" + originalHeight);
                    return new TextLayoutResult(expandLayout, baseTextSize, SIDE_MARGIN, INNER_MARGIN);
                }
                LogUtil.debug(TAG, "扩展后会重叠，尝试其他方案");
            }
        }

        // ========== 第四步：逐步缩小字体 ==========
        StaticLayout finalLayout = null;
        float finalTextSize = baseTextSize;
        int finalHeight = originalHeight;
        // Tries each size from the base down to 8 in 1px steps. A size is accepted when the layout
        // at the original width fits maxTextHeight without a serious overlap, or, failing that,
        // when a widened box does. The first acceptable size wins.
        for (float trySize = baseTextSize; trySize >= 8; trySize -= 1f) {
            textPaint.setTextSize(trySize);
            StaticLayout tryLayout = createSafeStaticLayout(destStr, destStr.length(), textPaint,
                    availableWidth, isRightToLeft, 1f);
            int tryHeight = tryLayout.getHeight();

            // 原宽度下只扩展高度
            if (tryHeight <= maxTextHeight && !hasOverlapWithOthers(new Rect(originalLeft, originalTop,
                    originalRight, originalTop + tryHeight + INNER_MARGIN * 2), ocrResult, allResults)) {
                finalLayout = tryLayout;
                finalTextSize = trySize;
                finalHeight = tryHeight + INNER_MARGIN * 2;
                adjustedRect.bottom = originalTop + finalHeight;
                break;
            }

            // 否则尝试同时扩展宽度
            int neededWidth2 = (int) (textPaint.measureText(destStr) * 1.1f) + SIDE_MARGIN * 2;
            if (neededWidth2 > originalWidth) {
                int needExpand2 = neededWidth2 - originalWidth;
                int tryLeft = originalLeft;
                int tryRight = originalRight;

                if (!isRightToLeft) {
                    if (initialExpandRight > 0 && needExpand2 > 0) {
                        int expandRight = Math.min(needExpand2, initialExpandRight);
                        tryRight += expandRight;
                        needExpand2 -= expandRight;
                    }
                    if (initialExpandLeft > 0 && needExpand2 > 0) {
                        tryLeft -= Math.min(needExpand2, initialExpandLeft);
                    }
                } else {
                    if (initialExpandLeft > 0 && needExpand2 > 0) {
                        int expandLeft = Math.min(needExpand2, initialExpandLeft);
                        tryLeft -= expandLeft;
                        needExpand2 -= expandLeft;
                    }
                    if (initialExpandRight > 0 && needExpand2 > 0) {
                        tryRight += Math.min(needExpand2, initialExpandRight);
                    }
                }

                int tryWidth2 = tryRight - tryLeft;
                if (tryWidth2 > originalWidth) {
                    StaticLayout expandLayout = createSafeStaticLayout(destStr, destStr.length(), textPaint,
                            tryWidth2 - SIDE_MARGIN * 2, isRightToLeft, 1f);
                    int expandHeight = expandLayout.getHeight();

                    if (expandHeight <= maxTextHeight && !hasOverlapWithOthers(new Rect(tryLeft, originalTop,
                            tryRight, originalTop + expandHeight + INNER_MARGIN * 2), ocrResult, allResults)) {
                        finalLayout = expandLayout;
                        finalTextSize = trySize;
                        finalHeight = expandHeight + INNER_MARGIN * 2;
                        adjustedRect.left = tryLeft;
                        adjustedRect.right = tryRight;
                        adjustedRect.bottom = originalTop + finalHeight;
                        break;
                    }
                }
            }
        }

        // ========== Fallback方案：不做重叠检测，直接扩展 ==========
        if (finalLayout == null) {
            // Reached only when no size was accepted. The box is widened to all available room on
            // both sides, with no overlap test, keeping left at least 8px and right no more than
            // imgW - 8.
            int fallbackRight = initialExpandRight > 0 ? originalRight + initialExpandRight : originalRight;
            int fallbackLeft = Math.max(8, initialExpandLeft > 0 ? originalLeft - initialExpandLeft : originalLeft);
            int rightBound = Math.min(maxRight, fallbackRight);
            int fallbackWidth = rightBound - fallbackLeft;
            // The layout width is at least 40px, even when the fallback box is narrower than that.
            int layoutWidth = Math.max(fallbackWidth - SIDE_MARGIN * 2, 40);

            // 逐步缩小字体直到高度可接受
            for (finalTextSize = baseTextSize; finalTextSize >= 8; finalTextSize -= 1f) {
                // Stops at the first size whose layout fits within the larger of three times the
                // box height and the room down to the image's bottom margin.
                textPaint.setTextSize(finalTextSize);
                StaticLayout fallbackLayout = createSafeStaticLayout(destStr, destStr.length(), textPaint,
                        layoutWidth, isRightToLeft, 0f);
                if (fallbackLayout.getHeight() <= Math.max(originalHeight * 3, maxTextHeight)) {
                    break;
                }
            }
            // When no size fit, the loop ends at 7, so the size is raised back to 8 and the layout
            // is rebuilt at that size.
            if (finalTextSize < 8) {
                finalTextSize = 8f;
            }

            textPaint.setTextSize(finalTextSize);
            finalLayout = createSafeStaticLayout(destStr, destStr.length(), textPaint,
                    layoutWidth, isRightToLeft, 0f);
            finalHeight = finalLayout.getHeight() + INNER_MARGIN * 2;
            // The box is never shorter than it was. It grows only as far as the down room allows,
            // and its bottom is finally capped at 8px above the image bottom.
            if (finalHeight < originalHeight) {
                finalHeight = originalHeight;
            }
            if (initialExpandDown > 0 && finalHeight > originalHeight) {
                finalHeight = Math.min(finalHeight, originalHeight + initialExpandDown);
            }

            adjustedRect.left = fallbackLeft;
            adjustedRect.right = rightBound;
            adjustedRect.bottom = Math.min(originalTop + finalHeight, maxBottom);

            LogUtil.warn(TAG, "Fallback扩展(忽略重叠): " + fallbackWidth + "x" + finalHeight
                    + ", 右扩=" + (rightBound - originalLeft - originalWidth)
                    + ", 左扩=" + (originalLeft - fallbackLeft)
                    + ", 最终字体=" + finalTextSize);
        }

        // 计算竖向偏移
        float yOffset;
        // The text is centred when the box interior is taller than the layout, and otherwise
        // starts at the 8px margin.
        if (finalLayout.getHeight() < finalHeight - INNER_MARGIN * 2) {
            yOffset = Math.max(INNER_MARGIN, (finalHeight - finalLayout.getHeight()) / 2f);
        } else {
            yOffset = INNER_MARGIN;
        }

        LogUtil.debug(TAG, "自动缩放结果: 原始字体=" + baseTextSize + ", 最终字体=" + finalTextSize
                + ", 宽度=" + availableWidth + ", 最终高度=" + finalHeight
                + ", 布局高度=" + finalLayout.getHeight());

        return new TextLayoutResult(finalLayout, finalTextSize, SIDE_MARGIN, yOffset);
    }

    /**
     * 创建安全的StaticLayout实例
     * 处理空文本、非法长度、零宽度和空画笔等边界情况
     *
     * @param text 原始文本
     * @param textLength 文本长度
     * @param textPaint 文本画笔
     * @param width 布局宽度
     * @param isRightToLeft 是否从右到左
     * @param spacingAdd 额外行间距
     * @return 创建好的StaticLayout实例
     */
    private static StaticLayout createSafeStaticLayout(String text, int textLength, TextPaint textPaint,
                                                       int width, boolean isRightToLeft, float spacingAdd) {
        // 防护1：text 为空处理
        if (TextUtils.isEmpty(text)) {
            // An empty or null string is replaced by a single space so the builder always has
            // text.
            text = " "; // 使用空格替代空文本，避免StaticLayout崩溃
        }

        // 防护2：参数边界检查
        if (textLength <= 0 || textLength > text.length()) {
            // A length outside 1..text.length() means the whole string is laid out.
            textLength = text.length();
        }

        if (width <= 0) {
            // A zero or negative width is replaced by 100. Callers that pass a box width minus
            // margins may therefore get a layout wider than their box.
            width = 100; // 最小安全宽度
        }

        // 防护3：textPaint 为空处理
        if (textPaint == null) {
            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        }

        try {
            // RTL uses opposite alignment with an explicit RTL direction, which sets the lines
            // against the right edge. Both branches add spacingAdd pixels between lines with a
            // multiplier of 1 and no font padding.
            if (isRightToLeft) {
                return StaticLayout.Builder.obtain(text, 0, textLength, textPaint, width)
                        .setAlignment(Layout.Alignment.ALIGN_OPPOSITE)
                        .setLineSpacing(spacingAdd, 1f)
                        .setIncludePad(false)
                        .setTextDirection(TextDirectionHeuristics.RTL)
                        .build();
            } else {
                return StaticLayout.Builder.obtain(text, 0, textLength, textPaint, width)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setLineSpacing(spacingAdd, 1f)
                        .setIncludePad(false)
                        .build();
            }
        } catch (Exception e) {
            // 如果创建失败，返回最安全的实例
            v_2.c("StaticLayout创建失败: " + e.getMessage());
            // If the builder throws, callers get a one-space layout at least 100px wide instead of
            // the exception.
            return StaticLayout.Builder.obtain(" ", 0, 1, textPaint, Math.max(width, 100))
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .build();
        }
    }
}
