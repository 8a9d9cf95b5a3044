/*
 * Puts translated text back onto a photo in place of recognised text. For each OCR block,
 * replaceText clamps its box, estimates a font size and grows the box into free space. It then
 * samples the background to pick black or white text and lays the text out. After that it inpaints
 * every kept region in one batch and draws outlined text over the result. The static IMAGE_WIDTH
 * and IMAGE_HEIGHT fields are shared state: replaceText sets them from the bitmap before any
 * free-space measurement, and measureFreeSpace and expandRect read them as the image limits.
 * Blocks are changed in place through setRect, setTextSize and setCanShow.
 */
package com.mg.translation.inpaint;

import android.content.Context;
import android.content.res.Resources;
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
import android.util.DisplayMetrics;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.typesetting.SmartTextLayoutEngine;
import com.mg.translation.utils.OcrResultTopAndLeftComparator;
import com.mg.translation.utils.OcrResultTopAndRightComparator;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Helpers;
import unnamed.SortByKindComparator;

/**
 * Holds no state apart from the two image-size fields: every method is static and takes all its
 * inputs as arguments. The nested classes carry per-block data between the three phases of
 * replaceText.
 */
public class TextReplacementUtils {
    
    // 当前图片尺寸，用于限制扩展范围
    public static int IMAGE_WIDTH = 1080;
    /**
     * Both fields default to a 1080 by 1920 image and are shared by every caller of this class.
     * Any measurement made before replaceText assigns them uses these defaults rather than the
     * real bitmap size.
     */
    public static int IMAGE_HEIGHT = 1920;

    /**
     * 测量rect在direction方向上可用的空间（到图片边界或其他文字框，并减去maxExpand间距）。可选值：
     * left: 左边的可用空间。
     * right: 右边的可用空间。
     * up：上边的可用空间。
     * down：下边的可用空间。返回值不小于0。
     */
    public static int measureFreeSpace(Rect rect, String direction, ArrayList<OcrResultVO> boxes, int maxExpand) {
        // The result starts as the distance from rect to the image edge on the requested side and
        // can only shrink. Each neighbour that lies on that side and overlaps rect enough across
        // the other axis caps it at the gap minus maxExpand. A neighbour that reaches into rect's
        // span sets it to 0. For example, rect.left 200, a neighbour whose right edge is 150 and
        // maxExpand 5 give min(200, 45) = 45. An unrecognised direction string leaves free at 0.
        int free = 0;
        // Local copies of the shared image size, read once per call.
        int imageWidth = IMAGE_WIDTH;
        int imageHeight = IMAGE_HEIGHT;
        
        switch (direction) {
            case "left":
                free = rect.left;
                for (OcrResultVO vo : boxes) {
                    // The box being measured is recognised only by equal coordinates. A box with
                    // the same rect is skipped, and once the measured rect differs from a box's
                    // stored rect, that box is treated like any other neighbour.
                    if (vo.getRect() == null || vo.getRect().equals(rect)) continue;
                    // A neighbour's expanded rect, when set, decides which side it is on and how
                    // large the gap is. The overlap share checked just below is measured against
                    // its unexpanded rect.
                    Rect expandedRect = vo.getExpandedRect() != null ? vo.getExpandedRect() : vo.getRect();
                    Rect original = vo.getRect();
                    // 只处理与当前区域垂直方向有交叠、且右边界在当前区域右边界以左的文字框
                    if (expandedRect.top < rect.bottom && expandedRect.bottom > rect.top && expandedRect.right < rect.right) {
                        int overlapTop = Math.max(rect.top, original.top);
                        int overlapBottom = Math.min(rect.bottom, original.bottom);
                        // The thresholds use integer division: a rect 50 high gives 10 and a
                        // neighbour 30 high gives 6. So an overlap of 5 is ignored, while 8 counts
                        // because it is not below both thresholds.
                        int overlapHeight = Math.max(0, overlapBottom - overlapTop);
                        // 如果垂直重叠高度小于rect高度的20%，且小于original高度的20%，则不算作重叠
                        if (overlapHeight < rect.height() / 5 && overlapHeight < original.height() / 5) {
                            continue;
                        }
                        // Only a neighbour wholly left of rect leaves room, and tmpFree is clamped
                        // at 0, so a gap narrower than maxExpand also leaves none. A neighbour
                        // whose right edge falls inside rect's horizontal span blocks the side
                        // entirely.
                        if (expandedRect.right < rect.left) {
                            int tmpFree = Math.max(0, rect.left - expandedRect.right - maxExpand);
                            free = Math.min(free, tmpFree);
                        } else {
                            // 与当前区域相交，没有可用空间
                            free = 0;
                        }
                    }
                }
                break;
            case "right":
                // Uses the shared IMAGE_WIDTH, not a bitmap passed in. The right side mirrors the
                // left case, with gaps taken from the neighbour's left edge.
                free = imageWidth - rect.right;
                for (OcrResultVO vo : boxes) {
                    if (vo.getRect() == null || vo.getRect().equals(rect)) continue;
                    Rect expandedRect = vo.getExpandedRect() != null ? vo.getExpandedRect() : vo.getRect();
                    Rect original = vo.getRect();
                    if (expandedRect.top < rect.bottom && expandedRect.bottom > rect.top && expandedRect.left > rect.left) {
                        int overlapTop = Math.max(rect.top, original.top);
                        int overlapBottom = Math.min(rect.bottom, original.bottom);
                        int overlapHeight = Math.max(0, overlapBottom - overlapTop);
                        // 如果垂直重叠高度小于rect高度的20%，且小于original高度的20%，则不算作重叠
                        if (overlapHeight < rect.height() / 5 && overlapHeight < original.height() / 5) {
                            continue;
                        }
                        if (expandedRect.left > rect.right) {
                            int tmpFree = Math.max(0, expandedRect.left - rect.right - maxExpand);
                            free = Math.min(free, tmpFree);
                        } else {
                            free = 0;
                        }
                    }
                }
                break;
            case "up":
                // Up and down swap the axes: the neighbour must overlap rect horizontally under
                // the same 20% rule, and the gap runs between bottom and top edges.
                free = rect.top;
                for (OcrResultVO vo : boxes) {
                    if (vo.getRect() == null || vo.getRect().equals(rect)) continue;
                    Rect expandedRect = vo.getExpandedRect() != null ? vo.getExpandedRect() : vo.getRect();
                    Rect original = vo.getRect();
                    if (expandedRect.bottom < rect.bottom && expandedRect.left < rect.right && expandedRect.right > rect.left) {
                        int overlapLeft = Math.max(rect.left, original.left);
                        int overlapRight = Math.min(rect.right, original.right);
                        int overlapWidth = Math.max(0, overlapRight - overlapLeft);
                        // 如果水平重叠宽度小于rect宽度的20%，且小于original宽度的20%，则不算作重叠
                        if (overlapWidth < rect.width() / 5 && overlapWidth < original.width() / 5) {
                            continue;
                        }
                        if (expandedRect.bottom < rect.top) {
                            int tmpFree = Math.max(0, rect.top - expandedRect.bottom - maxExpand);
                            free = Math.min(free, tmpFree);
                        } else {
                            free = 0;
                        }
                    }
                }
                break;
            case "down":
                // Room below is bounded by the shared IMAGE_HEIGHT.
                free = imageHeight - rect.bottom;
                for (OcrResultVO vo : boxes) {
                    if (vo.getRect() == null || vo.getRect().equals(rect)) continue;
                    Rect expandedRect = vo.getExpandedRect() != null ? vo.getExpandedRect() : vo.getRect();
                    Rect original = vo.getRect();
                    if (expandedRect.top > rect.top && expandedRect.left < rect.right && expandedRect.right > rect.left) {
                        int overlapLeft = Math.max(rect.left, original.left);
                        int overlapRight = Math.min(rect.right, original.right);
                        int overlapWidth = Math.max(0, overlapRight - overlapLeft);
                        // 如果水平重叠宽度小于rect宽度的20%，且小于original宽度的20%，则不算作重叠
                        if (overlapWidth < rect.width() / 5 && overlapWidth < original.width() / 5) {
                            continue;
                        }
                        if (expandedRect.top > rect.bottom) {
                            int tmpFree = Math.max(0, expandedRect.top - rect.bottom - maxExpand);
                            free = Math.min(free, tmpFree);
                        } else {
                            free = 0;
                        }
                    }
                }
                break;
        }
        // A start value can be negative when rect already sticks out past an image edge, for
        // example rect.left of -6 on the left side. The final clamp reports 0 in that case.
        return Math.max(0, free);
    }

    /**
     * 测量完整展示文字所需的尺寸，在可用空间内扩展矩形
     * @return 返回扩展后的矩形区域；能完整展示时同时设置canShow
     */
    public static Rect fitRectToText(Rect originalRect, String text, int textLength, TextPaint paint, float targetLineHeight, float minTextHeight, ArrayList<OcrResultVO> boxes, OcrResultVO currentBox, boolean isVertical) {
        // 计算文字实际宽度
        float actualTextWidth = paint.measureText(text);
        // Spreads the total single-line width over the block's recorded line count; for example,
        // 900 px of text over 2 lines averages 450 px per line. With 0 lines the float division
        // gives infinity, which sends the call into the widening branch below and takes all free
        // side space.
        float avgWidthPerLine = actualTextWidth / currentBox.getLines(); // 平均每行宽度
        int maxWidth = originalRect.width();
        // Margin kept between the grown rect and each neighbour in every free-space measurement of
        // this method.
        int maxExpand = 5;
        // All growth is applied to this copy, so the caller's rect is untouched and the caller
        // decides whether to store the returned rect.
        Rect currentRect = new Rect(originalRect);
        
        // 如果平均每行宽度小于等于最初尺寸，先检查高度
        if (avgWidthPerLine <= maxWidth) {
            // 检查高度是否合适
            if (minTextHeight <= currentRect.height()) {
                // canShow is set only on paths where the need is fully met. The partial-growth
                // returns leave whatever value the caller set before, which replaceText resets to
                // false.
                currentBox.setCanShow(true);
                return currentRect;
            }
            // 高度不合适，先向下扩展，再向上扩展
            int heightNeeded = (int) Math.ceil(minTextHeight - currentRect.height());
            int freePx = measureFreeSpace(currentRect, "down", boxes, maxExpand);
            int bottom = currentRect.bottom;
            // A need exactly equal to freePx fails this strict test but still ends with the same
            // rect. The remainder becomes 0 below, and the up check accepts 0.
            if (heightNeeded < freePx) {
                currentRect.bottom = bottom + heightNeeded;
                currentBox.setCanShow(true);
                return currentRect;
            }
            // All free space below is used before any space above. Up is measured from the
            // original rect, and only the remainder is asked of it. For example, needing 30 with 12
            // free below leaves 18 for up.
            int upFreePx = measureFreeSpace(currentRect, "up", boxes, maxExpand);
            // The bottom moves only after the room above has been measured, so that measurement
            // still uses the rect's original bottom.
            currentRect.bottom = bottom + freePx;
            heightNeeded -= freePx;
            int top = currentRect.top;
            if (heightNeeded <= upFreePx) {
                currentRect.top = top - heightNeeded;
                currentBox.setCanShow(true);
                return currentRect;
            }
            // The height could not be met, so the rect keeps all free space above and below. The
            // check below decides whether extra width could still show the text.
            currentRect.top = top - upFreePx;
            // 按当前宽度重新排版，检查每行平均宽度
            StaticLayout testLayout = createStaticLayout(text, textLength, paint, currentRect.width(), isVertical, 0f);
            // Average width of a wrapped line at the unchanged width. For example, 600 px of text
            // wrapping to 4 lines averages 150, which fits a 180 px rect and ends the search.
            avgWidthPerLine = actualTextWidth / testLayout.getLineCount();
            float currentWidth = currentRect.width();
            if (avgWidthPerLine <= currentWidth) {
                currentBox.setCanShow(true);
                return currentRect;
            }
            // Vertical destinations grow leftwards and others rightwards. When that side has too
            // little room the rect takes all of it and returns without setting canShow.
            int widthNeeded = (int) Math.ceil(avgWidthPerLine - currentWidth);
            if (isVertical) {
                int leftFreePx = measureFreeSpace(currentRect, "left", boxes, maxExpand);
                int left = currentRect.left;
                if (widthNeeded <= leftFreePx) {
                    currentRect.left = left - widthNeeded;
                    currentBox.setCanShow(true);
                    return currentRect;
                }
                currentRect.left = left - leftFreePx;
                return currentRect;
            }
            int rightFreePx = measureFreeSpace(currentRect, "right", boxes, maxExpand);
            int right = currentRect.right;
            if (widthNeeded <= rightFreePx) {
                currentRect.right = right + widthNeeded;
                currentBox.setCanShow(true);
                return currentRect;
            }
            currentRect.right = right + rightFreePx;
            return currentRect;
        }
        
        // 平均每行宽度大于最初尺寸，计算需要扩展的宽度
        int widthNeeded = (int) Math.ceil(avgWidthPerLine - maxWidth);
        
        // 水平扩展
        if (isVertical) {
            // 向左扩展
            int leftFreePx = measureFreeSpace(currentRect, "left", boxes, maxExpand);
            if (widthNeeded <= leftFreePx) {
                int expandLeft = Math.min(widthNeeded, leftFreePx);
                currentRect.left -= expandLeft;
            } else {
                // 左侧不够，尽可能利用左侧最大空间
                currentRect.left -= leftFreePx;
            }
        } else {
            // 向右扩展
            int rightFreePx = measureFreeSpace(currentRect, "right", boxes, maxExpand);
            if (widthNeeded <= rightFreePx) {
                int expandRight = Math.min(widthNeeded, rightFreePx);
                currentRect.right += expandRight;
            } else {
                // 右侧不够，尽可能利用右侧最大空间
                currentRect.right += rightFreePx;
            }
        }
        
        // 使用扩展后的宽度重新排版，计算所需高度
        float layoutHeight = createStaticLayout(text, textLength, paint, currentRect.width(), isVertical, 0f).getHeight();
        if (isVertical) {
            // 竖排时额外预留三分之一行高
            layoutHeight += targetLineHeight / 3;
        }
        // 检查高度是否足够完整展示文字
        if (layoutHeight <= currentRect.height()) {
            currentBox.setCanShow(true);
            return currentRect;
        }
        
        // 高度不够，尝试上下扩展
        int heightNeeded = (int) Math.ceil(layoutHeight - currentRect.height());
        int freePx = measureFreeSpace(currentRect, "down", boxes, maxExpand);
        int bottom = currentRect.bottom;
        if (heightNeeded <= freePx) {
            currentRect.bottom = bottom + heightNeeded;
            currentBox.setCanShow(true);
            return currentRect;
        }
        int upFreePx = measureFreeSpace(currentRect, "up", boxes, maxExpand);
        currentRect.bottom = bottom + freePx;
        heightNeeded -= freePx;
        int top = currentRect.top;
        if (heightNeeded <= upFreePx) {
            currentRect.top = top - heightNeeded;
            currentBox.setCanShow(true);
            return currentRect;
        }
        // Both directions are used up: the rect is as large as free space allows, but canShow
        // stays unset.
        currentRect.top = top - upFreePx;
        // 无法完整展示文字，但已经尽可能扩展了
        return currentRect;
    }

    /**
     * 计算文字块的排版结果，必要时直接修改areaSize为扩展后的区域
     * 
     * @param targetOCRBlock 一个OCR文字块，含有字号等信息
     * @param areaSize 包含该OCR文字块的可用矩形
     * @param isVertical 排版方向标记
     * @param textStrokeColor 文字颜色
     * @param templateBitmapWidth 模板图片的宽度
     * @param templateBitmapHeight 模板图片的高度
     * @param boxes 所有文字块，用于检查重叠
     * @return 排版结果，文字为空时返回null
     */
    public static TextLayoutResult layoutText(OcrResultVO targetOCRBlock,
                                              Rect areaSize,
                                              boolean isVertical,
                                              int textStrokeColor,
                                              int templateBitmapWidth,
                                              int templateBitmapHeight,
                                              List<OcrResultVO> boxes) {
        // Tries strategies in a fixed order and returns the first that works: a single-line
        // widening, the original rect, a size search for tall blocks, growing downwards, widening,
        // a size search for all blocks, stepping the size down with growth, and a last-resort fit.
        // Steps that grow the area write the new edges into areaSize. The returned offsets are
        // relative to areaSize's top-left corner.
        String text = targetOCRBlock.getDestStr();
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        float textSize = targetOCRBlock.getTextSize();
        // A block with no recorded size is laid out at 16 px.
        if (textSize <= 0) textSize = 16f;

        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textStrokeColor);

        int boxWidth = areaSize.width();
        int boxHeight = areaSize.height();
        int leftBoundary = areaSize.left;
        int topBoundary = areaSize.top;

        // 图片内的可用边界
        int rightLimit = templateBitmapWidth - 16;
        // rightLimit keeps 16 px from the right image edge. maxShortHeight is the height from the
        // rect's top down to 8 px above the image bottom, and it caps growth downwards.
        int maxShortHeight = templateBitmapHeight - topBoundary - 8;

        int totalChars = text.length();
        int totalLinesHint = targetOCRBlock.getLines();
        paint.setTextSize(textSize);
        if (targetOCRBlock.getLines() == 1) {
            // 单行文本：优先不换行，必要时向左右扩展
            int textWidth = (int) Math.ceil(paint.measureText(text));
            // Room for a single line: rightExpand runs to 4 px from the right edge and leftExpand
            // to 4 px from the left, while innerWidth keeps 8 px of padding per side. For example,
            // an image 1080 wide and a box at left 900 and width 150 give endPos 1050, rightExpand
            // 26, leftExpand 896 and innerWidth 134.
            int endPos = leftBoundary + boxWidth;
            int rightExpand = Math.max(0, templateBitmapWidth - 4 - endPos);
            int leftExpand = Math.max(0, leftBoundary - 4);
            int innerWidth = boxWidth - 16;
            // When the text already fits the inner width, the result is centred vertically with at
            // least 4 px above. If the one-line layout is still taller than the box, control drops
            // to the general steps below.
            if (textWidth <= innerWidth) {
                StaticLayout staticLayout = createStaticLayout(text, text.length(), paint, innerWidth, isVertical, 1f);
                if (staticLayout.getHeight() <= boxHeight) {
                    float verticalPadding = Math.max(4f, (boxHeight - staticLayout.getHeight()) / 2f);
                    return new TextLayoutResult(staticLayout, textSize, 8f, verticalPadding);
                }
            } else {
                int overflow = textWidth - innerWidth;
                float widthRatio = (float) overflow / boxWidth;
                String.format("%.2f", widthRatio);
                // Widening is allowed only if both sides together can absorb the overflow and the
                // overflow is at most 80% of the box width. Continuing the example, 250 px of text
                // overflows by 116, a ratio of about 0.77, which passes.
                if (overflow <= rightExpand + leftExpand && widthRatio <= 0.8f) {
                    int startPos;
                    // Horizontal text grows right first and pushes any remainder left; vertical
                    // text grows left first and pushes the remainder right. In the example, the
                    // right side takes 26, so endPos becomes 1076 and startPos 900 - 90 = 810.
                    if (!isVertical) {
                        if (overflow <= rightExpand) {
                            endPos += overflow;
                            startPos = leftBoundary;
                        } else {
                            endPos += rightExpand;
                            startPos = leftBoundary - (overflow - rightExpand);
                        }
                    } else if (overflow > leftExpand) {
                        startPos = leftBoundary - leftExpand;
                        endPos += overflow - leftExpand;
                    } else {
                        startPos = leftBoundary - overflow;
                    }
                    // The layout width endPos - startPos - 16 equals the measured text width
                    // exactly, because the box gained the whole overflow. The widening is kept
                    // only if the line still does not wrap and the widened rect, at the original
                    // height, does not overlap another block.
                    StaticLayout staticLayout = createStaticLayout(text, text.length(), paint, endPos - startPos - 16, isVertical, 1f);
                    Rect rect = new Rect(startPos, topBoundary, endPos, topBoundary + boxHeight);
                    boolean overlap = overlapsOtherBlocks(rect, targetOCRBlock, boxes);
                    if (!overlap && staticLayout.getLineCount() == 1) {
                        areaSize.left = startPos;
                        areaSize.right = endPos;
                        float verticalPadding = Math.max(4f, (boxHeight - staticLayout.getHeight()) / 2f);
                        return new TextLayoutResult(staticLayout, textSize, 8f, verticalPadding);
                    }
                }
            }
        }
        
        // 1) 先尝试在原矩形内排版（左右各留8px）
        int paddingLeft = 8, paddingRight = 8;
        // Keeps 8 px of padding per side, except that a box 16 px wide or less uses its full
        // width. A zero or negative width becomes 100 inside createStaticLayout.
        int initLayoutWidth = (boxWidth - paddingLeft - paddingRight) > 0 ? (boxWidth - paddingLeft - paddingRight) : boxWidth;
        // This layout is measured at the block's starting size. Its height needOrigH is reused by
        // the down-growth step, and its line count by the width test.
        StaticLayout layoutAtOrig = createStaticLayout(text, text.length(), paint, initLayoutWidth, isVertical, 1f);
        int needOrigH = layoutAtOrig.getHeight();
        if (needOrigH <= boxHeight) {
            float baseDy = Math.max(4f, (boxHeight - needOrigH) / 2f);
            return new TextLayoutResult(layoutAtOrig, textSize, paddingLeft, baseDy);
        }

        // 2) 竖版文字块，或高大于宽1.5倍的文字块：二分缩小字号以放入原矩形
        boolean shouldUseBruteForceScale = false;
        // Vertical-state blocks, and boxes more than 1.5 times taller than wide, shrink the font
        // before any growth is tried. For example, 100 wide by 160 tall qualifies because 160 >
        // 150.
        if (targetOCRBlock.isVerticalState()) {
            shouldUseBruteForceScale = true;
        } else if (boxWidth > 0 && boxHeight > boxWidth * 1.5) {
            shouldUseBruteForceScale = true;
        }
        
        if (shouldUseBruteForceScale) {
            // The lower bound evaluates to 14, so a block whose size is 14 or less skips the
            // search.
            float minUiTextSize = Math.max(8f, 14f);
            float maxUiTextSize = textSize;

            if (maxUiTextSize > minUiTextSize && initLayoutWidth > 0 && boxHeight > 0) {
                float low = minUiTextSize;
                float high = maxUiTextSize;
                float bestFit = -1f;
                StaticLayout bestLayout = null;
                int iter = 0;
                final int maxIter = 12;
                // Binary search for the largest size whose layout fits the box height at the
                // original width. It ends once the range is under 1 px or after 12 rounds. For
                // example, 30 down to 14 tests 22, then 26 or 18, and so on, and a fitting mid
                // raises low. The floor itself is never tested, so if no mid fits, bestLayout
                // stays null.
                while ((high - low) >= 1f && iter++ < maxIter) {
                    float mid = (low + high) / 2f;
                    paint.setTextSize(mid);
                    StaticLayout candidate = createStaticLayout(text, text.length(), paint, initLayoutWidth, isVertical, 1f);
                    if (candidate.getHeight() <= boxHeight) {
                        bestFit = mid;
                        bestLayout = candidate;
                        low = mid;
                    } else {
                        high = mid;
                    }
                }
                // On failure the paint size is set back to textSize, because the later steps
                // measure with the same paint.
                if (bestLayout != null && bestFit > 0) {
                    float baseDy = Math.max(4f, (boxHeight - bestLayout.getHeight()) / 2f);
                    return new TextLayoutResult(bestLayout, bestFit, paddingLeft, baseDy);
                }
                // 缩放失败则恢复原字号用于后续扩展逻辑
                paint.setTextSize(textSize);
            }
        }

        // 3) 高度不超过两倍矩形高度时，尝试仅向下加高
        boolean needsExpandHeight = needOrigH <= (boxHeight * 2);
        int lines = layoutAtOrig.getLineCount();
        boolean hasMultiLines = lines > 1;
        // 判断是否有横向空间（1.15倍文字宽度 vs 可用宽度）
        int haveWidth = (leftBoundary - 8) + (rightLimit - leftBoundary);
        boolean hasEnoughWidth = paint.measureText(text) * 1.15f < haveWidth;

        // When the text has several lines and one unwrapped line with 15% slack fits the available
        // width, growing downwards is skipped in favour of the widening step.
        boolean canFitByShortExpand = hasMultiLines && hasEnoughWidth;

        if (needOrigH <= maxShortHeight && needsExpandHeight && !canFitByShortExpand) {
            // The candidate keeps the box width and becomes the layout height plus 16 px tall. On
            // success only areaSize.bottom changes, and both offsets are 8.
            Rect rectShort = new Rect(leftBoundary, topBoundary, leftBoundary + boxWidth, topBoundary + needOrigH + 16);
            boolean overlapsShort = overlapsOtherBlocks(rectShort, targetOCRBlock, boxes);
            if (!overlapsShort) {
                areaSize.bottom = needOrigH + 16 + topBoundary;
                return new TextLayoutResult(layoutAtOrig, textSize, 8f, 8f);
            }
        }

        // 4) 尝试横向扩展，减少换行
        int desiredWidth = (int) (paint.measureText(text) * 1.1f) + 16;
        int rightEdge = templateBitmapWidth - 8;
        int rectEndX = leftBoundary + boxWidth;
        // Side room keeps 18 px from each image edge in total (8 + 10 on the right, 18 on the
        // left). It is measured from the original box and reused unchanged by step 6.
        int spaceRight = rightEdge - rectEndX - 10;
        int spaceLeft = leftBoundary - 18;
        int bottomLimit = templateBitmapHeight - 8;
        // Room below the original box, used only to cap the height in step 7.
        int bottomBudget = bottomLimit - (topBoundary + boxHeight) - 10;
        // With no width shortfall, widthDiff is 0, nothing grows, and the finalWidth test below
        // skips the attempt.
        if (desiredWidth > boxWidth || needOrigH > boxHeight) {
            int widthDiff = Math.max(0, desiredWidth - boxWidth);
            int newLeft;
            int newRight;
            // Same order as the single-line case. For example, a shortfall of 200 with 120 px free
            // on the right moves the right edge by 120 and the left edge by the remaining 80, if
            // 80 px is free there.
            if (!isVertical) {
                if (spaceRight > 0 && widthDiff > 0) {
                    int extend = Math.min(widthDiff, spaceRight);
                    newRight = rectEndX + extend;
                    widthDiff -= extend;
                } else {
                    newRight = rectEndX;
                }
                if (spaceLeft > 0 && widthDiff > 0) {
                    newLeft = leftBoundary - Math.min(widthDiff, spaceLeft);
                } else {
                    newLeft = leftBoundary;
                }
            } else {
                if (spaceLeft > 0 && widthDiff > 0) {
                    int extend = Math.min(widthDiff, spaceLeft);
                    newLeft = leftBoundary - extend;
                    widthDiff -= extend;
                } else {
                    newLeft = leftBoundary;
                }
                if (spaceRight > 0 && widthDiff > 0) {
                    newRight = Math.min(widthDiff, spaceRight) + rectEndX;
                } else {
                    newRight = rectEndX;
                }
            }
            int finalWidth = newRight - newLeft;
            // Only a real widening is tried. The candidate height is the rewrapped layout plus 16
            // px, and areaSize takes all three new edges if the candidate overlaps no other block.
            if (finalWidth > boxWidth) {
                int wrapW = finalWidth - 16;
                StaticLayout expandedLayout = createStaticLayout(text, text.length(), paint, wrapW, isVertical, 1f);
                int expandedH = expandedLayout.getHeight();
                Rect expandRect = new Rect(newLeft, topBoundary, newRight, topBoundary + expandedH + 16);
                if (!overlapsOtherBlocks(expandRect, targetOCRBlock, boxes)) {
                    areaSize.left = newLeft;
                    areaSize.right = newRight;
                    areaSize.bottom = topBoundary + expandedH + 16;
                    return new TextLayoutResult(expandedLayout, textSize, 8f, 8f);
                }
            }
        }

        // 5) 采用缩小字号的方案
        float minUiTextSize = Math.max(8f, 14f);
        // Same bounded size search as step 2, now for every block that reaches this point, again
        // at the original width and height.
        float maxUiTextSize = textSize;

        if (maxUiTextSize > minUiTextSize && initLayoutWidth > 0 && boxHeight > 0) {
            float low = minUiTextSize;
            float high = maxUiTextSize;
            float bestFit = -1f;
            StaticLayout bestLayout = null;
            int iter = 0;
            final int maxIter = 12;
            while ((high - low) >= 1f && iter++ < maxIter) {
                float mid = (low + high) / 2f;
                paint.setTextSize(mid);
                StaticLayout candidate = createStaticLayout(text, text.length(), paint, initLayoutWidth, isVertical, 1f);
                if (candidate.getHeight() <= boxHeight) {
                    bestFit = mid;
                    bestLayout = candidate;
                    low = mid;
                } else {
                    high = mid;
                }
            }
            if (bestLayout != null && bestFit > 0) {
                float baseDy = Math.max(4f, (boxHeight - bestLayout.getHeight()) / 2f);
                return new TextLayoutResult(bestLayout, bestFit, paddingLeft, baseDy);
            }
            // 缩放失败则恢复原字号用于后续扩展逻辑
            paint.setTextSize(textSize);
        }

        // 6) 逐步减小字号，向下或横向扩展，直到不与其他文字块重叠
        float usedSize = textSize;
        // Holds the layout, size and occupied height chosen by step 6; chosenLayout left null
        // means step 7 runs.
        StaticLayout chosenLayout = null;
        int usedHeight = boxHeight;
        // Steps down 1 px at a time from textSize to 8, so a block sized below 8 never enters the
        // loop. At each size, growing downwards at the original width is tried before widening.
        for (float size = textSize; size >= 8f; size -= 1.0f) {
            paint.setTextSize(size);
            StaticLayout l1 = createStaticLayout(text, text.length(), paint, initLayoutWidth, isVertical, 1f);
            int h = l1.getHeight();
            // The downward candidate spans the original box width, with the layout height plus 16
            // px. A fit must stay within maxShortHeight and overlap no other block.
            if (h <= maxShortHeight
                    && !overlapsOtherBlocks(new Rect(leftBoundary, topBoundary, rectEndX, topBoundary + h + 16), targetOCRBlock, boxes)) {
                chosenLayout = l1;
                usedSize = size;
                usedHeight = h + 16;
                areaSize.bottom = topBoundary + usedHeight;
                break;
            }

            // The widening target is recomputed at the current size, so smaller sizes ask for less
            // width. The split across sides matches step 4.
            int neededWidth = (int) (paint.measureText(text) * 1.1f) + 16;
            if (neededWidth > boxWidth) {
                int widthDiff = neededWidth - boxWidth;
                int newLeft;
                int newRight;
                if (!isVertical) {
                    if (spaceRight > 0 && widthDiff > 0) {
                        int extend = Math.min(widthDiff, spaceRight);
                        newRight = rectEndX + extend;
                        widthDiff -= extend;
                    } else {
                        newRight = rectEndX;
                    }
                    if (spaceLeft > 0 && widthDiff > 0) {
                        newLeft = leftBoundary - Math.min(widthDiff, spaceLeft);
                    } else {
                        newLeft = leftBoundary;
                    }
                } else {
                    if (spaceLeft > 0 && widthDiff > 0) {
                        int extend = Math.min(widthDiff, spaceLeft);
                        newLeft = leftBoundary - extend;
                        widthDiff -= extend;
                    } else {
                        newLeft = leftBoundary;
                    }
                    if (spaceRight > 0 && widthDiff > 0) {
                        newRight = Math.min(widthDiff, spaceRight) + rectEndX;
                    } else {
                        newRight = rectEndX;
                    }
                }

                int finalWidth = newRight - newLeft;
                if (finalWidth > boxWidth) {
                    int wrapW = finalWidth - 16;
                    StaticLayout expandedLayout = createStaticLayout(text, text.length(), paint, wrapW, isVertical, 1f);
                    int expandedH = expandedLayout.getHeight();
                    if (expandedH <= maxShortHeight
                            && !overlapsOtherBlocks(new Rect(newLeft, topBoundary, newRight, topBoundary + expandedH + 16), targetOCRBlock, boxes)) {
                        chosenLayout = expandedLayout;
                        usedSize = size;
                        usedHeight = expandedH + 16;
                        areaSize.left = newLeft;
                        areaSize.right = newRight;
                        areaSize.bottom = topBoundary + usedHeight;
                        break;
                    }
                }
            }
        }

        // Last resort: take the widest allowed box, find a size that fits it, and limit the height
        // by the room below the box.
        if (chosenLayout == null) {
            // 7) 最坏情况：放宽容器 + 缩小字号
            int maxRight = spaceRight > 0 ? rectEndX + spaceRight : rectEndX;
            // The left edge uses all left room but stays at least 8, and the right edge uses all
            // right room but stops 8 px from the image edge. The width keeps 16 px of padding and
            // never drops below 40, and the height allows at least three box heights.
            int finalLeft = Math.max(8, spaceLeft > 0 ? leftBoundary - spaceLeft : leftBoundary);
            int finalRight = Math.min(rightEdge, maxRight);
            int finalWidth = Math.max(finalRight - finalLeft - 16, 40);
            int finalHeight = Math.max(boxHeight * 3, maxShortHeight);
            float candidateSize = textSize;

            // 使用SmartTextLayoutEngine估算可放下的字号
            try {
                // The engine works in dp, so the pixel size is divided by the system display
                // density, which defaults to 1 when unavailable.
                float density = 1f;
                DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
                if (dm != null && dm.density > 0) density = dm.density;

                float dp = candidateSize / density;
                TextPaint tmp = new TextPaint(paint);
                float sizeFitted;
                if (TextUtils.isEmpty(text) || finalWidth <= 0 || finalHeight <= 0) {
                    sizeFitted = 7f;
                } else {
                    float densityFactor = Math.max(1f, density);
                    float coef = Math.max(0.5f, 1f);
                    // Starts at 115% of the current dp size, clamped to 8..36. For example, 24 px
                    // at density 2 is 12 dp, giving 13.8 dp.
                    sizeFitted = Math.min(36f, Math.max(dp * 1.15f, 8f));
                    // When the start size does not fit, a binary search between 7 and the start
                    // narrows to within 0.5 dp. It keeps the last fitting midpoint, or 7 if none
                    // fits.
                    if (!SmartTextLayoutEngine.fitsTextHeight(text, tmp, sizeFitted, finalWidth, finalHeight, densityFactor, coef)) {
                        float lo = 7f;
                        float hi = sizeFitted;
                        float best = 7f;
                        while (hi - lo > 0.5f) {
                            float mid = (lo + hi) / 2f;
                            if (SmartTextLayoutEngine.fitsTextHeight(text, tmp, mid, finalWidth, finalHeight, densityFactor, coef)) {
                                lo = mid;
                                best = lo;
                            } else {
                                hi = mid;
                            }
                        }
                        sizeFitted = best;
                    }
                }
                // Converts back to pixels, never larger than the block's starting size and never
                // below 8. If 13.8 dp fits in the example, this gives min(27.6, 24) = 24.
                candidateSize = Math.max(8f, Math.min(sizeFitted * density, candidateSize));
            } catch (Throwable t) {
                // 估算失败时逐步减小字号
                t.getMessage();
                // If the engine throws, the size is stepped down by 1 px until the layout fits
                // finalHeight, stopping at 8.
                while (true) {
                    if (!(candidateSize >= 8f)) {
                        candidateSize = 8f;
                        break;
                    }
                    paint.setTextSize(candidateSize);
                    StaticLayout testLayout = createStaticLayout(text, text.length(), paint, finalWidth, isVertical, 0f);
                    if (testLayout.getHeight() <= finalHeight) {
                        break;
                    }
                    candidateSize -= 1f;
                }
            }

            paint.setTextSize(candidateSize);
            chosenLayout = createStaticLayout(text, text.length(), paint, finalWidth, isVertical, 0f);
            // The occupied height is the layout plus 16 px of padding, never less than the box
            // height.
            int neededHeight = chosenLayout.getHeight() + 16;
            if (neededHeight < boxHeight) neededHeight = boxHeight;
            // Growth beyond the box is capped by the room below whenever there is any. For
            // example, a box 100 high needing 260 with 90 px of room below gets 190. With no room,
            // the full 260 is used, and the bottom is then capped at 8 px above the image bottom.
            usedHeight = bottomBudget > 0 && neededHeight > boxHeight ? Math.min(neededHeight, boxHeight + bottomBudget) : neededHeight;
            areaSize.left = finalLeft;
            areaSize.right = finalRight;
            areaSize.bottom = Math.min(topBoundary + usedHeight, bottomLimit);
            usedSize = candidateSize;
        }
        
        // 布局高度小于区域高度时，垂直居中（最小padding为8）
        float ytop = chosenLayout.getHeight() < usedHeight - 16
                ? Math.max(8f, (usedHeight - chosenLayout.getHeight()) / 2f)
                : 8f;
        // ytop centres the layout only when it is more than 16 px shorter than usedHeight, and
        // never goes below 8; for example, usedHeight 120 and a layout 60 high give 30. Step 6
        // sets usedHeight to the layout height plus 16, so its results always get 8.
        return new TextLayoutResult(chosenLayout, usedSize, 8f, ytop);
    }

    /**
     * 重新构建StaticLayout（用于描边效果）
     */
    public static StaticLayout rebuildLayout(StaticLayout src, TextPaint newPaint) {
        // Returns null for null input or when building fails, and drawOutlinedLayout then skips
        // that pass.
        if (src == null) return null;
        try {
            CharSequence text = src.getText();
            int maxWidth = src.getWidth();
            Layout.Alignment align = src.getAlignment();
            
            // Copies the text, width, alignment and spacing from src and swaps only the paint.
            // Font padding is included here, while createStaticLayout leaves it out. Both the
            // stroke copy and the fill copy are built here, so they stay aligned with each other.
            return StaticLayout.Builder.obtain(text, 0, text.length(), newPaint, maxWidth)
                    .setAlignment(align)
                    .setLineSpacing(src.getSpacingAdd(), src.getSpacingMultiplier())
                    .setIncludePad(true)
                    .build();
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    public static StaticLayout createStaticLayout(String text, int length, TextPaint paint, int width, boolean vertical, float extraLine) {
        // Empty text becomes a single space, so a one-line layout is always produced.
        if (TextUtils.isEmpty(text)) text = " ";
        // A positive length limits how many leading characters are laid out; zero or negative
        // means the whole text.
        int count = Math.min(text.length(), length > 0 ? Math.min(text.length(), length) : text.length());
        // A non-positive width is replaced by 100 px.
        width = (width > 0) ? width : 100;
        try {
            StaticLayout layout;
            // The vertical flag does not rotate the text: it right-aligns lines and uses a
            // right-to-left direction heuristic. extraLine is added line spacing in pixels, with a
            // multiplier of 1.
            if (vertical) {
                layout = StaticLayout.Builder.obtain(text, 0, count, paint, width)
                        .setAlignment(Layout.Alignment.ALIGN_OPPOSITE)
                        .setLineSpacing(extraLine, 1f)
                        .setIncludePad(false)
                        .setTextDirection(TextDirectionHeuristics.RTL)
                        .build();
            } else {
                layout = StaticLayout.Builder.obtain(text, 0, count, paint, width)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setLineSpacing(extraLine, 1f)
                        .setIncludePad(false)
                        .build();
            }
            return layout;
        } catch (Exception e) {
            e.getMessage();
            // On failure, a placeholder single-space layout at least 100 px wide is returned
            // instead of null.
            return StaticLayout.Builder.obtain(" ", 0, 1, paint, Math.max(width, 100))
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .build();
        }
    }

    public static void drawOutlinedLayout(Canvas canvas, StaticLayout layout, float textSize, int fillColor, int strokeColor) {
        if (layout == null) return;
        TextPaint p = layout.getPaint();

        // Stroke width is 8% of the text size but at least 2 px, so 30 px text gets 2.4.
        float borderWidth = Math.max(2f, textSize * 0.08f);
        // Both paints copy the layout's own paint, keeping its typeface and size. The stroke is
        // drawn first, so the fill covers its inner half.
        TextPaint stroke = new TextPaint(p);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(borderWidth);
        stroke.setColor(strokeColor);
        stroke.setStrokeJoin(Paint.Join.ROUND);
        stroke.setStrokeCap(Paint.Cap.ROUND);
        StaticLayout borderLayout = rebuildLayout(layout, stroke);
        if (borderLayout != null) borderLayout.draw(canvas);

        TextPaint fill = new TextPaint(p);
        fill.setStyle(Paint.Style.FILL);
        fill.setColor(fillColor);
        StaticLayout fillLayout = rebuildLayout(layout, fill);
        if (fillLayout != null) fillLayout.draw(canvas);
    }
    
    /**
     * 绘制竖排多列文字
     */
    public static void drawVerticalMultiColumnText(Canvas canvas, TextLayoutResult result,
                                                   int textStrokeColor, int borderColor) {
        // Does nothing unless the result was built for column drawing and has non-empty text. The
        // counts and sizes read below are forced to at least 1.
        if (result == null || !result.useVerticalMultiColumn || TextUtils.isEmpty(result.verticalText)) {
            return;
        }
        
        String text = result.verticalText;
        int cols = Math.max(1, result.verticalCols);
        int rows = Math.max(1, result.verticalRows);
        int rectWidth = Math.max(1, result.verticalRectWidth);
        int rectHeight = Math.max(1, result.verticalRectHeight);
        
        // 获取字体大小
        float textSize = result.size > 0 ? result.size : 16f;
        
        // 创建用于描边的画笔
        Paint strokePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setTextSize(textSize);
        strokePaint.setStyle(Paint.Style.STROKE);
        float strokeWidth = Math.max(2f, textSize * 0.08f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setColor(borderColor);
        
        // 创建用于填充的画笔
        Paint fillPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setTextSize(textSize);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(textStrokeColor);
        
        // 计算每个字符的高度和宽度
        Paint.FontMetrics fm = fillPaint.getFontMetrics();
        // Each character advances by the full ascent-to-descent height. The width of one wide
        // glyph stands in for every character's width when centring in a column.
        float charHeight = fm.descent - fm.ascent;
        // 使用中文字符的宽度作为字宽参考
        float charWidth = fillPaint.measureText("中");
        if (charWidth <= 0) {
            charWidth = textSize;
        }
        
        // 每列宽度按矩形宽度均分，字符在列内水平居中
        float columnWidth = (float) rectWidth / cols;
        // Columns split the rect width evenly, and each glyph is centred in its column. For
        // example, width 120 and 3 columns give 40 px columns. A 30 px glyph then gets offsetX 5,
        // and column 0, the rightmost, is drawn at x 85.
        float offsetX = Math.max(0f, (columnWidth - charWidth) / 2f);
        
        // 从右到左绘制每一列
        int textIndex = 0;
        // Columns are filled right to left, rows characters each, and the last column takes all
        // remaining characters. Characters that would pass rectHeight are not drawn.
        for (int col = 0; col < cols && textIndex < text.length(); col++) {
            int endIndex = Math.min(text.length(), textIndex + rows);
            // 如果是最后一列，放所有剩余字符
            if (col == cols - 1) {
                endIndex = text.length();
            }
            String columnText = text.substring(textIndex, endIndex);
            // x is relative to the canvas origin, which replaceText has already translated to the
            // block's rect.
            float x = (cols - 1 - col) * columnWidth + offsetX;
            
            // 绘制当前列的所有字符（从上到下）
            float y = -fm.ascent;
            for (int i = 0; i < columnText.length(); i++) {
                // 超出矩形高度则停止
                if (fm.descent + y > rectHeight) {
                    break;
                }
                
                String ch = String.valueOf(columnText.charAt(i));
                canvas.drawText(ch, x, y, strokePaint); // 先绘制描边
                canvas.drawText(ch, x, y, fillPaint);   // 再绘制填充
                
                y += charHeight;
            }
            
            textIndex = endIndex;
        }
    }

    /**
     * Picks white or black text from a weighted luma of the background on a 0..1 scale, white
     * below 0.6. If the contrast ratio of that choice is under 3, the cut-off drops to 0.5. For
     * example, grey 150,150,150 has a luma of about 0.588, so white is picked first. Its contrast
     * with white is about 2.96, so the second pass picks black, which gives about 7.1.
     */
    public static int pickContrastingColor(int bgColor) {
        // 计算背景色的亮度
        double luma = (Color.blue(bgColor) * 0.114
                + Color.green(bgColor) * 0.587 + Color.red(bgColor) * 0.299) / 255.0;
        // 亮度阈值：0.6 用于判断背景是亮还是暗
        int textColor = luma < 0.6 ? Color.WHITE : Color.BLACK;
        // 计算对比度比例：(L1 + 0.05) / (L2 + 0.05)，其中 L1 是较亮的颜色的相对亮度，L2 是较暗的颜色的相对亮度
        double bgLuminance = relativeLuminance(bgColor);
        double textLuminance = relativeLuminance(textColor);
        double contrast = (Math.max(bgLuminance, textLuminance) + 0.05) / (Math.min(bgLuminance, textLuminance) + 0.05);
        
        // 如果对比度小于3，则按0.5阈值重新选择黑色或白色
        if (contrast < 3.0) {
            textColor = luma < 0.5 ? Color.WHITE : Color.BLACK;
            String.format("原对比度: %.2f, 调整后文字色: %s",
                    contrast, textColor == Color.WHITE ? "白色" : "黑色");
        }
        
        return textColor;
    }

    /**
     * 计算相对亮度
     */
    public static double relativeLuminance(int color) {
        // Linearises each sRGB channel and weights the channels into a luminance from 0 for black
        // to 1 for white. The contrast ratio in pickContrastingColor relies on this range.
        double r = Color.red(color) / 255.0;
        double g = Color.green(color) / 255.0;
        double b = Color.blue(color) / 255.0;

        // 应用 gamma 校正
        r = (r <= 0.03928) ? r / 12.92 : Math.pow((r + 0.055) / 1.055, 2.4);
        g = (g <= 0.03928) ? g / 12.92 : Math.pow((g + 0.055) / 1.055, 2.4);
        b = (b <= 0.03928) ? b / 12.92 : Math.pow((b + 0.055) / 1.055, 2.4);

        // 计算相对亮度
        return 0.0722 * b + (0.7152 * g + 0.2126 * r);
    }

    /**
     * 判断一个矩形是否与任何其他文本块明显重叠
     */
    public static boolean overlapsOtherBlocks(Rect rect, OcrResultVO currentBlock, List<OcrResultVO> boxes) {
        // The block's stored rect is its reference position for the tolerance check below; a null
        // block means no tolerance.
        Rect currentRect = currentBlock != null ? currentBlock.getRect() : null;

        for (OcrResultVO vo : boxes) {
            // The current block is skipped by identity, unlike measureFreeSpace, which matches by
            // coordinates.
            if (vo == null || vo.getRect() == null || vo == currentBlock) continue;
            Rect box = vo.getExpandedRect() != null ? vo.getExpandedRect() : vo.getRect();
            // Rect.intersects needs a positive overlap, so boxes that only share an edge are
            // ignored.
            if (!Rect.intersects(rect, box)) continue;
            int ix1 = Math.max(rect.left, box.left);
            int iy1 = Math.max(rect.top, box.top);
            int ix2 = Math.min(rect.right, box.right);
            int iy2 = Math.min(rect.bottom, box.bottom);
            int iw = Math.max(0, ix2 - ix1);
            int ih = Math.max(0, iy2 - iy1);
            int interArea = iw * ih;

            int aRect = rect.width() * rect.height();
            int aBox = box.width() * box.height();
            // A zero-area rect or box counts as fully covered, so it always passes the 20% test.
            float ratioRect = aRect > 0 ? ((float) interArea / aRect) : 1f;
            float ratioBox = aBox > 0 ? ((float) interArea / aBox) : 1f;

            // Overlap counts only when it covers at least 20% of either the candidate or the
            // neighbour.
            if (ratioRect < 0.2f && ratioBox < 0.2f) {
                String.format("%.2f", ratioRect);
                String.format("%.2f", ratioBox);
                continue;
            }

            // 与当前块原位置的重叠程度相近时，不视为重叠
            if (currentRect != null && Rect.intersects(currentRect, box)) {
                // Overlap the block already had at its stored position is tolerated: a new overlap
                // up to 1.5 times the old one is ignored. For example, an old overlap of 400 px²
                // allows up to 600, while 700 reports an overlap.
                int cx1 = Math.max(currentRect.left, box.left);
                int cy1 = Math.max(currentRect.top, box.top);
                int cx2 = Math.min(currentRect.right, box.right);
                int cy2 = Math.min(currentRect.bottom, box.bottom);
                int cw = Math.max(0, cx2 - cx1);
                int ch = Math.max(0, cy2 - cy1);
                int cInter = cw * ch;
                if (cInter > 0 && interArea <= cInter * 1.5f) {
                    continue;
                }
            }

            rect.toString();
            box.toString();
            return true;
        }
        
        return false;
    }

    /**
     * 判断坐标是否在bitmap范围内
     */
    public static boolean isInBounds(Bitmap bitmap, int x, int y) {
        // Lower bounds are inclusive and upper bounds exclusive, matching the pixel range
        // Bitmap.getPixel accepts.
        return x >= 0 && x < bitmap.getWidth() && y >= 0 && y < bitmap.getHeight();
    }

    /**
     * 核心文字替换函数：先计算各文字块的排版与背景信息，再统一修复图片，最后逐个绘制文字。
     * 
     * @param context 上下文
     * @param boxes OCR结果列表
     * @param withOcrBitmap 带有OCR结果的bitmap
     * @param destLanguage 目标语言，决定排版方向
     * @return 处理后的bitmap；参数无效或没有可绘制的文字时返回原图，绘制失败时返回null
     */
    public static Bitmap replaceText(Context context, List<OcrResultVO> boxes,
                                     Bitmap withOcrBitmap,
                                     String destLanguage) {
        // Invalid input returns the input bitmap itself, unchanged.
        if (context == null || boxes == null || withOcrBitmap == null || withOcrBitmap.isRecycled()) {
            return withOcrBitmap;
        }
        
        // Bitmap size captured once, for clamping and for layoutText's limits.
        int imgW = withOcrBitmap.getWidth();
        int imgH = withOcrBitmap.getHeight();
        
        // ===== 第一阶段：遍历所有文本块，保存处理数据 =====
        List<TextProcessingData> textDataList = new ArrayList<>();
        
        // Phase one draws nothing: for each block it only updates the rect, size and canShow in
        // place and collects the data for drawing.
        for (OcrResultVO block : boxes) {
            if (block == null) continue;
            
            Rect originalRect = block.getRect();
            String text = block.getDestStr();
            
            if (TextUtils.isEmpty(text) || originalRect == null) continue;

            // 0) 越界与最小尺寸校验
            int l = Math.max(0, Math.min(originalRect.left, imgW - 1));
            // Edges are clamped into the image. A box wholly outside keeps its size from the
            // clamped edge: on a 100 px wide image, left -50 and right -10 become 0 and 40.
            int t = Math.max(0, Math.min(originalRect.top, imgH - 1));
            int r = Math.min(originalRect.right, imgW);
            int b = Math.min(originalRect.bottom, imgH);
            if (r <= l) r = Math.min(l + originalRect.width(), imgW);
            if (b <= t) b = Math.min(t + originalRect.height(), imgH);

            Rect safeRect = new Rect(l, t, r, b);

            // Blocks 10 px or less on either side are dropped here and are neither inpainted nor
            // redrawn.
            final int MIN = 10;
            if (safeRect.width() <= MIN || safeRect.height() <= MIN) {
                continue;
            }

            // 保存原始矩形
            Rect originalSafeRect = new Rect(safeRect);

            // The sizing pass below works on a one-element list holding only this block. Its
            // free-space measurements therefore see only the image edges and this block itself.
            List<OcrResultVO> regions = Arrays.asList(block);
            if (regions != null && !regions.isEmpty()) {
                // Set before any measurement, so measureFreeSpace and expandRect use this bitmap's
                // size.
                TextReplacementUtils.IMAGE_WIDTH = withOcrBitmap.getWidth();
                TextReplacementUtils.IMAGE_HEIGHT = withOcrBitmap.getHeight();

                boolean isDestVertical = TranslateUtils.isVerticalLanguage(destLanguage);
                boolean isDestRtl = TranslateUtils.isRtlLanguage(destLanguage);

                // 按目标语言方向排序
                final ArrayList<OcrResultVO> orderedBoxes = new ArrayList<>(regions);
                if (isDestVertical) {
                    orderedBoxes.sort(new OcrResultTopAndRightComparator());
                } else {
                    orderedBoxes.sort(new OcrResultTopAndLeftComparator());
                }
                for (OcrResultVO vo1 : orderedBoxes) {
                    Rect rect = vo1.getRect();
                    String destStr = vo1.getDestStr();
                    if (TextUtils.isEmpty(destStr)) continue;
                    if (rect == null) continue;
                    // 首先假设文字不能被完整显示，计算后可以完整显示时再设置为可显示
                    vo1.setCanShow(false);
                    // Measurements use the block's own stored rect, not the clamped safeRect.
                    int boxWidth = rect.width();
                    int boxHeight = rect.height();
                    int destStrLength = destStr.length();
                    // At least 1, so the per-line divisions below never divide by zero.
                    int totalLines = Math.max(1, vo1.getLines());

                    Paint testPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    float textSize;
                    // Effective ratio for horizontal blocks: 0.7 for multi-line blocks whose
                    // ocrFlag is 0 or 9, and 0.8 for other multi-line blocks and for single-line
                    // blocks.
                    float fillRatio = 0.7f;
                    if (!vo1.isVerticalState()) {
                        // 横排文本：根据OCR类型和行数确定字号占行高的比例
                        int ocrFlag = vo1.getOcrFlag();
                        if (totalLines > 1) {
                            switch (ocrFlag) {
                                case 0:
                                case 9:
                                    fillRatio = totalLines > 1 ? 0.7f : 0.75f;
                                    break;
                                default:
                                    fillRatio = (totalLines > 1 ? 0.8f : 0.9f);
                                    break;
                            }
                        } else {
                            fillRatio = 0.8f;
                        }

                        // 按行高计算字号，并限制在8到32之间
                        float targetFontHeight = Math.max(8f, Math.min(boxHeight * fillRatio / totalLines, 32f));
                        
                        // 按面积估算推荐字号：sqrt(宽*高*0.6 / (字符数*0.6))，取较小值
                        try {
                            // The height-based size is the box height times the ratio over the
                            // line count, clamped to 8..32; a box 90 high with 3 lines at 0.7
                            // gives 21. The area estimate below can only lower it.
                            DisplayMetrics dmLocal = Resources.getSystem().getDisplayMetrics();
                            float densityLocal = (dmLocal != null && dmLocal.density > 0) ? dmLocal.density : 1f;
                            int safeBoxW = Math.max(1, boxWidth);
                            int safeBoxH = Math.max(1, boxHeight);
                            int avgLen = Math.max(1, destStrLength);
                            float minDensity = Math.max(1f, densityLocal);
                            float maxDp = Math.max(7f, Math.min(36f, 36f));
                            double kDensity = 0.6f;
                            // The two 0.6 factors cancel, so aEff is the box area per character
                            // and its square root is an edge length per character, clamped to
                            // 7..36 dp (maxDp evaluates to 36). For example, 300 by 90 with 120
                            // characters gives 15 px. At density 2 that is 7.5 dp, which is kept,
                            // so 15 px replaces the 21 px height-based size.
                            double aEff = (double) safeBoxH * safeBoxW * kDensity / (avgLen * 0.6f);
                            float recommendedByArea = Math.max(7f, Math.min(maxDp, (float) Math.sqrt(aEff) / minDensity)) * densityLocal;
                            // The area size replaces the height size only when it is smaller, and
                            // never below 8.
                            if (recommendedByArea > 0 && recommendedByArea < targetFontHeight) {
                                targetFontHeight = Math.max(8f, recommendedByArea);
                            }
                        } catch (Throwable t2) {
                            t2.getMessage();
                        }
                        textSize = targetFontHeight;
                        testPaint.setTextSize(textSize);
                        paint.setTextSize(textSize);
                        // The chosen size is stored on the block, and layoutText later starts from
                        // it.
                        vo1.setTextSize(textSize);

                        Paint.FontMetrics fm = testPaint.getFontMetrics();
                        // Line height from ascent to descent at the chosen size, used for the
                        // extra allowance given to vertical destinations.
                        float lineHeight = fm.descent - fm.ascent;

                        // Fit test at the box width with 5 px of extra line spacing. Vertical
                        // destinations add a third of a line, matching fitRectToText.
                        StaticLayout tempLayout = createStaticLayout(destStr, destStrLength, paint, boxWidth, isDestVertical, 5f);
                        float textHeight = tempLayout.getHeight();
                        if (isDestVertical) {
                            textHeight += lineHeight / 3;
                        }
                        
                        // 检查排版后的高度和宽度
                        boolean heightExceeds = textHeight > boxHeight;
                        boolean widthExceeds = false;
                        
                        // 检查每行宽度是否超过rect宽度
                        for (int i = 0; i < tempLayout.getLineCount(); i++) {
                            // A block also counts as too big when any laid-out line is wider than
                            // the box.
                            if (tempLayout.getLineWidth(i) > boxWidth) {
                                widthExceeds = true;
                                break;
                            }
                        }
                        
                        // 如果没有超过高度和宽度，直接显示
                        if (!heightExceeds && !widthExceeds) {
                            vo1.setCanShow(true);
                        } else {
                            // 超过限制，进行调整
                            int lines = vo1.getLines();
                            int realLines = tempLayout.getLineCount();
                            
                            // Single-line and multi-line blocks take the same steps: grow the rect
                            // with fitRectToText, store it, and recheck the height with no extra
                            // spacing.
                            if (lines == 1) {
                                // 单行文字：扩展矩形
                                Rect adjustedRect = fitRectToText(rect, destStr, destStrLength, paint, lineHeight, textHeight, orderedBoxes, vo1, isDestVertical);
                                // The stored rect is what overlapsOtherBlocks later treats as this
                                // block's position and what other blocks see as an obstacle.
                                vo1.setRect(adjustedRect);
                                // 重新计算文字高度，验证是否能写入
                                float newLayoutHeight = createStaticLayout(destStr, destStrLength, paint, adjustedRect.width(), isDestVertical, 0f).getHeight();
                                if (isDestVertical) {
                                    newLayoutHeight += lineHeight / 3;
                                }
                                // canShow may already be set by fitRectToText; this recheck can
                                // set it but never clears it.
                                if (newLayoutHeight <= adjustedRect.height()) {
                                    vo1.setCanShow(true);
                                }
                            } else {
                                // 多行文字：扩展矩形
                                Rect adjustedRect = fitRectToText(rect, destStr, destStrLength, paint, lineHeight, textHeight, orderedBoxes, vo1, isDestVertical);
                                vo1.setRect(adjustedRect);
                                // 重新计算文字高度，验证是否能写入
                                float newLayoutHeight = createStaticLayout(destStr, destStrLength, paint, adjustedRect.width(), isDestVertical, 0f).getHeight();
                                if (isDestVertical) {
                                    newLayoutHeight += lineHeight / 3;
                                }
                                if (newLayoutHeight <= adjustedRect.height()) {
                                    vo1.setCanShow(true);
                                }
                            }
                        }
                    } else {
                        // Vertical-state blocks size from the box width instead: 0.7 of the width
                        // per line for several lines, 0.8 for one, clamped to 8..32. A box 60 wide
                        // with 2 lines gives 21.
                        if (totalLines > 1) {
                            textSize = Math.max(8f, Math.min(boxWidth * 0.7f / totalLines, 32f));
                        } else {
                            textSize = Math.max(8f, Math.min(boxWidth * 0.8f / totalLines, 32f));
                        }
                        paint.setTextSize(textSize);
                        testPaint.setTextSize(textSize);
                        vo1.setTextSize(textSize);
                        // 获取字符平均宽度和行高
                        float measureText = testPaint.measureText(destStr);
                        Paint.FontMetrics fm = testPaint.getFontMetrics();
                        float lineHeight = fm.descent - fm.ascent;
                        // Average advance per character, and the height of all characters stacked
                        // in one column.
                        float charWidth = measureText / destStrLength;
                        float lineAllHeight = destStrLength * lineHeight;
                        float lineCountF = totalLines;
                        // For right-to-left destinations the text is modelled as columns, each
                        // holding its share of the characters stacked. For example, 20 characters
                        // at a 25 px line height over 2 columns need 250 px per column, so a box
                        // 200 high asks expandRect for 50 more.
                        if (isDestRtl) {
                            // 按列排布：每列需要的高度
                            float columnHeight = lineAllHeight / lineCountF;
                            float boxHeightF = boxHeight;
                            float area;
                            if (columnHeight > boxHeightF) {
                                // 高度不够，向上下扩展
                                rect = expandRect(rect, 0, (int) (columnHeight - boxHeightF), orderedBoxes, vo1, isDestVertical);
                                vo1.setRect(rect);
                                float returnedHeight = rect.height();
                                // If the grown height fits a column, totalLines drops to the
                                // number of gaps. The needed width is then the columns plus a gap
                                // of 0.2 of a character between each: 2 columns of 22 px need 44 +
                                // 4.4 = 48.4.
                                if (columnHeight <= returnedHeight) {
                                    vo1.setCanShow(true);
                                    totalLines--;
                                    // 所需宽度 = 列宽 * 列数 + 列间距（0.2倍列宽）
                                    area = (float) (charWidth * 0.2 * totalLines + charWidth * lineCountF);
                                } else {
                                    // 按能放入的行数计算需要的列数
                                    int columnCount = Math.max(1, (int) Math.ceil((double) destStrLength / Math.max(1, (int) (returnedHeight / lineHeight))));
                                    area = (float) (charWidth * 0.2 * (columnCount - 1) + charWidth * columnCount);
                                }
                            } else {
                                vo1.setCanShow(true);
                                totalLines--;
                                area = (float) (charWidth * 0.2 * totalLines + charWidth * lineCountF);
                            }
                            // Any width shortfall is passed to expandRect as a horizontal need
                            // only.
                            if (boxWidth < area) {
                                // 宽度不够，向左右扩展
                                Rect expandedRect = expandRect(rect, (int) (area - boxWidth), 0, orderedBoxes, vo1, isDestVertical);
                                vo1.setRect(expandedRect);
                                if (expandedRect.width() >= area) {
                                    vo1.setCanShow(true);
                                }
                            } else {
                                vo1.setCanShow(true);
                            }
                        } else {
                            // Other vertical-state blocks keep normal line layout and widen until
                            // the text fits the box height.
                            Layout tempLayout = createStaticLayout(destStr, destStrLength, paint, boxWidth, isDestVertical, 5f);
                            if (tempLayout.getHeight() > boxHeight) {
                                Rect expandRect = new Rect(rect);
                                // 每次按平均列宽加宽，重新测量，最多20次
                                int cutWidth = rect.width() / vo1.getLines();
                                int avgCharCut = 0;
                                // Each round widens by one column's share of the rect width, for
                                // up to 20 rounds, while the height limit stays the original. For
                                // example, a rect 60 wide with 2 lines adds 30 px per round.
                                while (tempLayout.getHeight() > expandRect.height()) {
                                    avgCharCut++;
                                    tempLayout = createStaticLayout(destStr, destStrLength, paint, (cutWidth * avgCharCut) + expandRect.width(), isDestVertical, 0f);
                                    if (avgCharCut >= 20) {
                                        break;
                                    }
                                }

                                // 计算向左/向右需要展开的总宽度
                                int needWidth = cutWidth * avgCharCut;
                                // needWidth is shared between the two sides, each measured with a
                                // 5 px margin.
                                int remainXLeft = measureFreeSpace(expandRect, "left", orderedBoxes, 5);
                                int remainXRight = measureFreeSpace(expandRect, "right", orderedBoxes, 5);
                                // 两侧空间足够时，尽量左右均分
                                if (needWidth <= (remainXLeft + remainXRight)) {
                                    // Half goes to each side, and a side short of its half passes
                                    // the rest to the other. Needing 60 with 10 free on the left
                                    // and 100 on the right gives left 10 and right 50. Needing 60
                                    // with 100 on the left and 10 on the right gives left 50 and
                                    // right 10. remainXLeft ends up holding the amount applied on
                                    // the left.
                                    int half = needWidth / 2;
                                    int expectedXLeft;
                                    int expectedXRight;
                                    if (remainXRight < half) {
                                        expectedXLeft = Math.min(needWidth - remainXRight, remainXLeft);
                                        expectedXRight = remainXRight;
                                    } else {
                                        expectedXLeft = half;
                                        expectedXRight = half;
                                    }
                                    if (remainXLeft < half) {
                                        expectedXRight = Math.min(needWidth - remainXLeft, remainXRight);
                                    } else {
                                        remainXLeft = expectedXLeft;
                                    }
                                    // 调整矩形两侧
                                    expandRect.left -= remainXLeft;
                                    expandRect.right += expectedXRight;
                                    vo1.setCanShow(true);

                                } else {
                                    // 两侧用尽后，再向下、向上扩展
                                    expandRect.left -= remainXLeft;
                                    // Both sides are used up, so the remaining height is taken
                                    // below first, then above, as in fitRectToText.
                                    expandRect.right += remainXRight;
                                    float textHeight = createStaticLayout(destStr, destStrLength, paint, expandRect.width(), isDestVertical, 0f).getHeight();
                                    if (isDestVertical) {
                                        textHeight += lineHeight / 3;
                                    }

                                    int heightNeeded = (int) Math.ceil(textHeight - expandRect.height());
                                    int remainYDown = measureFreeSpace(expandRect, "down", orderedBoxes, 5);
                                    int yBottom = expandRect.bottom;
                                    if (heightNeeded <= remainYDown) {
                                        expandRect.bottom = yBottom + heightNeeded;
                                        vo1.setCanShow(true);
                                    } else {
                                        expandRect.bottom = yBottom + remainYDown;
                                        // The room above is measured after the bottom has moved.
                                        int remainYUp = measureFreeSpace(expandRect, "up", orderedBoxes, 5);
                                        int upNeeded = heightNeeded - remainYDown;
                                        int yTop = expandRect.top;
                                        if (upNeeded <= remainYUp) {
                                            expandRect.top = yTop - upNeeded;
                                            vo1.setCanShow(true);
                                        } else {
                                            expandRect.top = yTop - remainYUp;
                                        }
                                    }

                                }
                                // 将修改后的expandRect放回到vo1中
                                vo1.setRect(expandRect);

                            } else {
                                vo1.setCanShow(true);
                            }
                        }
                    }
                }
            }

            // 采样边框/周边颜色
            int borderColor;
            try {
                // The background is sampled around the clamped original box, not the grown one;
                // white is used if sampling throws.
                borderColor = sampleBorderColor(withOcrBitmap, originalSafeRect);
            } catch (Exception e3) {
                e3.getMessage();
                borderColor = Color.WHITE;
            }

            int textLineColor = pickContrastingColor(borderColor);

            // 判断边框周围是否为均匀背景，均匀时直接用纯色覆盖
            boolean usePureColor = false;
            // Uniformity test on a ring just outside the box. When luma varies little there, a
            // flat fill of the sampled colour is drawn before the text.
            if (!withOcrBitmap.isRecycled()) {
                int imgWidth = withOcrBitmap.getWidth();
                int imgHeight = withOcrBitmap.getHeight();
                
                // 确保矩形在bitmap范围内
                int left = Math.max(0, originalSafeRect.left);
                int top = Math.max(0, originalSafeRect.top);
                int right = Math.min(imgWidth, originalSafeRect.right);
                int bottom = Math.min(imgHeight, originalSafeRect.bottom);
                int width = right - left;
                int height = bottom - top;
                
                if (width > 1 && height > 1) {
                    // 边框采样的边宽
                    int borderPx = Math.max(3, Math.min(12, Math.min(width, height) / 10));
                    
                    // 计算边框区域的坐标（矩形外扩borderPx）
                    int borderLeft = Math.max(0, left - borderPx);
                    // The ring width is a tenth of the shorter side, kept within 3..12 px, and the
                    // ring is clipped at the image edges.
                    int borderTop = Math.max(0, top - borderPx);
                    int borderRight = Math.min(imgWidth, right + borderPx);
                    int borderBottom = Math.min(imgHeight, bottom + borderPx);
                    int ringArea = (borderBottom - borderTop) * (borderRight - borderLeft) - width * height;
                    
                    if (ringArea > 0) {
                        // 在边框区域均匀采样，收集亮度值（Y）
                        int sampleStep = Math.max(1, (int) Math.sqrt(ringArea / 100.0));
                        // The sampling step gives roughly 100 samples across the ring. For
                        // example, a 200 by 40 box gets a 4 px ring of 1984 px², so the step is 4
                        // and there are about 124 samples.
                        List<Double> borderY = new ArrayList<>(128);
                        
                        boolean pixelValidationFailed = false;
                        // 遍历边框环状区域（排除矩形内部）
                        for (int y = borderTop; y < borderBottom && !pixelValidationFailed; y += sampleStep) {
                            for (int x = borderLeft; x < borderRight; x += sampleStep) {
                                // Grid points inside the box are skipped, so only the ring is
                                // sampled.
                                if (x < left || x >= right || y < top || y >= bottom) {
                                    try {
                                        int pixel = withOcrBitmap.getPixel(x, y);
                                        int red = Color.red(pixel);
                                        int green = Color.green(pixel);
                                        int blue = Color.blue(pixel);
                                        double luminanceY = 0.114 * blue + (0.587 * green + 0.299 * red);
                                        borderY.add(luminanceY);
                                    } catch (Exception e) {
                                        pixelValidationFailed = true;
                                        break;
                                    }
                                }
                            }
                        }
                        
                        // At least 8 samples are needed, and any read failure leaves usePureColor
                        // false.
                        if (!pixelValidationFailed && borderY.size() >= 8) {
                            // 计算标准差（颜色均匀程度指标）
                            double mean1 = 0;
                            // Mean and population variance of the luma samples.
                            for (double v : borderY) mean1 += v;
                            mean1 /= borderY.size();
                            
                            double variance = 0;
                            for (double v : borderY) {
                                double diff = v - mean1;
                                variance += diff * diff;
                            }
                            variance /= borderY.size();
                            double std = Math.sqrt(variance);
                            
                            // 标准差小于阈值时认为背景均匀
                            final double STD_THRESHOLD = 25.0;
                            // A standard deviation of luma below 25, on the 0..255 scale, counts
                            // as uniform.
                            usePureColor = std < STD_THRESHOLD;
                            
                            originalSafeRect.toString();
                            String.format("%.1f", mean1);
                            String.format("%.1f", std);
                        }
                    }
                }
            }

            // ===== 创建 TextProcessingData 并保存所有数据 =====
            TextProcessingData data = new TextProcessingData();
            data.block = block;
            data.originalRect = originalSafeRect;
            // processedRect starts as a copy of the clamped original box, not the rect grown by
            // the sizing pass. layoutText or the column path may change it, and it becomes both
            // the inpaint region and the drawing origin.
            data.processedRect = new Rect(originalSafeRect);
            data.textStrokeColor = textLineColor;
            data.borderColor = borderColor;
            data.usePureColor = usePureColor;
            data.isVertical = TranslateUtils.isVerticalLanguage(destLanguage);
            data.text = text;

            boolean isRtl = TranslateUtils.isRtlLanguage(destLanguage);
            TextLayoutResult layoutResult;
            // Vertical-state blocks with a right-to-left destination are drawn as character
            // columns without StaticLayout. This path uses the block's stored rect, which the
            // sizing pass may have grown, and falls back to the clamped box when that rect is
            // empty.
            if (block.isVerticalState() && isRtl && !TextUtils.isEmpty(text)) {
                // 竖排多列：直接计算列数和每列字数，不使用StaticLayout
                Rect rect = block.getRect();
                if (rect == null || rect.width() <= 0 || rect.height() <= 0) {
                    rect = new Rect(originalSafeRect);
                }
                Rect inputRect = new Rect(rect);
                data.processedRect = inputRect;

                OcrResultVO columnBlock = data.block;
                String columnText = columnBlock.getDestStr();
                if (TextUtils.isEmpty(columnText)) {
                    layoutResult = null;
                } else {
                    int rectWidth = inputRect.width();
                    int rectHeight = inputRect.height();
                    if (rectWidth > 0 && rectHeight > 0) {
                        // Columns start at the recorded line count. The size starts at the block's
                        // stored size, or at a width-based size when none is set.
                        int cols = Math.max(1, columnBlock.getLines());
                        float columnTextSize = columnBlock.getTextSize();
                        if (columnTextSize <= 0) {
                            columnTextSize = Math.max(8f, Math.min(32f, rectWidth * 0.8f / cols));
                        }
                        Paint columnPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                        columnPaint.setTextSize(columnTextSize);
                        Paint.FontMetrics columnFm = columnPaint.getFontMetrics();
                        float charHeight = columnFm.descent - columnFm.ascent;
                        float rectHeightF = rectHeight;
                        // Rows per column are the whole character heights that fit the rect
                        // height.
                        int rows = Math.max(1, (int) (rectHeightF / charHeight));
                        int length = columnText.length();
                        int iter = 0;
                        // 放不下时逐步缩小字号，并在宽度允许时增加列数
                        while (cols * rows < length && columnTextSize > 8f && iter < 50) {
                            iter++;
                            // Each round shrinks the size by 10%, by at least 0.5 px, floored at
                            // 8. It jumps straight to 8 when the step would be under 0.1, so the
                            // loop ends by size or after 50 rounds.
                            float newSize = Math.max(8f, columnTextSize - Math.max(0.5f, columnTextSize * 0.1f));
                            if (Math.abs(columnTextSize - newSize) < 0.1f) {
                                newSize = 8f;
                            }
                            columnPaint.setTextSize(newSize);
                            Paint.FontMetrics newFm = columnPaint.getFontMetrics();
                            rows = Math.max(1, (int) (rectHeightF / (newFm.descent - newFm.ascent)));
                            float charWidth = columnPaint.measureText("中");
                            if (charWidth <= 0) {
                                charWidth = newSize;
                            }
                            int maxCols = Math.max(1, (int) (rectWidth / charWidth));
                            if (cols * rows < length && cols < maxCols) {
                                cols++;
                                // Columns grow to what the text needs, but no further than fits
                                // the rect width. Suppose a 120 px wide rect, 30 characters, and 8
                                // rows at the new size with 21.6 px glyphs: maxCols is 5, and cols
                                // becomes min(5, max(3, 4)) = 4, holding 32 characters.
                                cols = Math.min(maxCols, Math.max(cols, (int) Math.ceil((double) length / rows)));
                            }
                            columnTextSize = newSize;
                        }
                        // Text that fits in one column is drawn as a single column.
                        if (rows >= length) {
                            cols = 1;
                        }
                        columnBlock.setTextSize(columnTextSize);
                        // canShow is set even when rows times columns stays below the length;
                        // drawVerticalMultiColumnText stops at the rect height.
                        columnBlock.setCanShow(true);
                        // No layout and zero offsets: the columns are drawn from the processed
                        // rect's top-left corner.
                        layoutResult = new TextLayoutResult(null, columnTextSize, 0f, 0f);
                        layoutResult.useVerticalMultiColumn = true;
                        layoutResult.verticalText = columnText;
                        layoutResult.verticalCols = Math.max(1, cols);
                        layoutResult.verticalRows = Math.max(1, rows);
                        layoutResult.verticalRectWidth = rectWidth;
                        layoutResult.verticalRectHeight = rectHeight;
                    } else {
                        layoutResult = null;
                    }
                }
            } else {
                // layoutText sees the full list of blocks for its overlap tests and may grow
                // processedRect in place.
                layoutResult = layoutText(data.block, data.processedRect, data.isVertical, data.textStrokeColor, imgW, imgH, boxes);
            }
            
            // Blocks with nothing to draw are dropped here, so their regions are not inpainted
            // either.
            if (layoutResult != null && (layoutResult.useVerticalMultiColumn || layoutResult.layout != null)) {
                data.layoutResult = layoutResult;
                textDataList.add(data);
            }
        }
        
        if (textDataList.isEmpty()) {
            return withOcrBitmap;
        }
        
        // ===== 第二阶段：统一处理 inpaint =====
        ArrayList<Rect> inpaintRegions = new ArrayList<>();
        // Phase two collects the region of every kept block before making a single inpaint call.
        for (TextProcessingData data : textDataList) {
            // Inpaint regions are the processed rects clipped to the bitmap, so the cleared area
            // matches where text will be drawn, including any growth.
            Rect expandedRect = new Rect(data.processedRect);
            // 确保矩形在bitmap范围内
            expandedRect.left = Math.max(0, expandedRect.left);
            expandedRect.top = Math.max(0, expandedRect.top);
            expandedRect.right = Math.min(imgW, expandedRect.right);
            expandedRect.bottom = Math.min(imgH, expandedRect.bottom);
            inpaintRegions.add(expandedRect);
        }
        
        // 批量 inpaint（OpenCV）
        inpaintRegions.size();
        // All regions go to one inpaint call, and its result becomes the drawing target.
        Bitmap bestBitmap = OpenCVInpaintUtils.inpaintRegions(withOcrBitmap, inpaintRegions);
        
        if (bestBitmap == null) {
            // inpaint失败时使用原图的副本
            try {
                // A mutable ARGB_8888 copy is needed because Canvas draws into it; running out of
                // memory returns null.
                bestBitmap = withOcrBitmap.copy(Bitmap.Config.ARGB_8888, true);
            } catch (OutOfMemoryError oom) {
                oom.getMessage();
                return null;
            }
        }
        
        // ===== 第三阶段：遍历绘制文字 =====

        try {
            Canvas canvas = new Canvas(bestBitmap);
            
            // Blocks are drawn in list order, so a later block's flat fill can cover an earlier
            // block's text where their processed rects meet.
            for (TextProcessingData data : textDataList) {
                TextLayoutResult result = data.layoutResult;
                if (result == null || (!result.useVerticalMultiColumn && result.layout == null)) continue;

                // 背景均匀时，先用背景色填充矩形（内缩1px）
                if (data.usePureColor && data.borderColor != 0) {
                    // On a uniform background, the processed rect inset by 1 px is filled with the
                    // sampled colour; a colour value of 0 skips this fill.
                    Paint bgPaint = new Paint();
                    bgPaint.setColor(data.borderColor);
                    bgPaint.setAntiAlias(false);
                    bgPaint.setStyle(Paint.Style.FILL);
                    int l = Math.max(0, data.processedRect.left + 1);
                    int t = Math.max(0, data.processedRect.top + 1);
                    int r = Math.min(imgW, data.processedRect.right - 1);
                    int b = Math.min(imgH, data.processedRect.bottom - 1);
                    if (r > l && b > t) {
                        canvas.drawRect(l, t, r, b, bgPaint);
                    }
                }
                
                // 绘制文字：processedRect 为目标位置，xleft/ytop 为偏移
                canvas.save();
                Rect target = data.processedRect;
                // The translation puts the layout origin at the processed rect plus the result's
                // offsets, so both drawing calls work in local coordinates, and restore undoes it
                // before the next block.
                canvas.translate(target.left + result.xleft, target.top + result.ytop);
                
                // 描边使用文字颜色的对比色
                int borderColor = data.textStrokeColor == Color.WHITE ? Color.BLACK : Color.WHITE;
                
                // The outline colour is the opposite of the text colour, black for white text and
                // white otherwise.
                if (result.useVerticalMultiColumn) {
                    drawVerticalMultiColumnText(canvas, result, data.textStrokeColor, borderColor);
                } else {
                    drawOutlinedLayout(canvas, result.layout, result.size, data.textStrokeColor, borderColor);
                }
                canvas.restore();
            }
            
            return bestBitmap;
        } catch (Throwable e7) {
            e7.getMessage();
            // Any drawing failure recycles the working bitmap and returns null.
            if (!bestBitmap.isRecycled()) {
                bestBitmap.recycle();
            }
            return null;
        }
    }

    /**
     * 采样矩形四角、边线和内侧的像素，返回主导背景色；没有采样点时返回-1
     */
    public static int sampleBorderColor(Bitmap bitmap, Rect rect) {
        ArrayList<Integer> samples = new ArrayList<>();
        // Corner patches are up to 5 px square, or an eighth of the shorter side when that is
        // smaller; a 40 by 24 box gets 3 px patches.
        int border = Math.min(Math.min(rect.width(), rect.height()) / 8, 5);
        // 四角
        for (int x = rect.left; x < rect.left + border && x < rect.right; x++) {
            for (int y = rect.top; y < rect.top + border && y < rect.bottom; y++) {
                if (isInBounds(bitmap, x, y)) Helpers.addPixel(bitmap, x, y, samples);
            }
        }
        for (int x = Math.max(rect.left, rect.right - border); x < rect.right; x++) {
            for (int y = rect.top; y < rect.top + border && y < rect.bottom; y++) {
                if (isInBounds(bitmap, x, y)) Helpers.addPixel(bitmap, x, y, samples);
            }
        }
        for (int x = rect.left; x < rect.left + border && x < rect.right; x++) {
            for (int y = Math.max(rect.top, rect.bottom - border); y < rect.bottom; y++) {
                if (isInBounds(bitmap, x, y)) Helpers.addPixel(bitmap, x, y, samples);
            }
        }
        for (int x = Math.max(rect.left, rect.right - border); x < rect.right; x++) {
            for (int y = Math.max(rect.top, rect.bottom - border); y < rect.bottom; y++) {
                if (isInBounds(bitmap, x, y)) Helpers.addPixel(bitmap, x, y, samples);
            }
        }
        // 边线
        int step = Math.max(3, Math.min(rect.width(), rect.height()) / 10);
        // Edge samples are taken every step px, a tenth of the shorter side but at least 3,
        // leaving a step clear at each end. The bottom and right rows use the last pixel inside
        // the box.
        for (int x = rect.left + step; x < rect.right - step; x += step) {
            if (isInBounds(bitmap, x, rect.top)) Helpers.addPixel(bitmap, x, rect.top, samples);
        }
        int bottomY = rect.bottom - 1;
        if (bottomY >= 0 && bottomY < bitmap.getHeight()) {
            for (int x = rect.left + step; x < rect.right - step; x += step) {
                if (isInBounds(bitmap, x, bottomY)) Helpers.addPixel(bitmap, x, bottomY, samples);
            }
        }
        for (int y = rect.top + step; y < rect.bottom - step; y += step) {
            if (isInBounds(bitmap, rect.left, y)) Helpers.addPixel(bitmap, rect.left, y, samples);
        }
        int rightX = rect.right - 1;
        if (rightX >= 0 && rightX < bitmap.getWidth()) {
            for (int y = rect.top + step; y < rect.bottom - step; y += step) {
                if (isInBounds(bitmap, rightX, y)) Helpers.addPixel(bitmap, rightX, y, samples);
            }
        }
        
        // 内侧采样
        if (rect.width() >= 20 && rect.height() >= 20) {
            // Boxes at least 20 px each way are also sampled on an inner ring, a quarter of the
            // size in from each edge. A 100 by 60 box uses step 10 and margins of 25 and 15, with
            // the top row at y top + 7.
            int innerStep = Math.max(4, Math.min(rect.width(), rect.height()) / 6);
            int innerMarginX = rect.width() / 4;
            int innerMarginY = rect.height() / 4;
            
            // 内侧顶边
            for (int x = rect.left + innerMarginX; x < rect.right - innerMarginX; x += innerStep) {
                int y = rect.top + innerMarginY / 2;
                if (isInBounds(bitmap, x, y)) Helpers.addPixel(bitmap, x, y, samples);
            }
            // 内侧底边
            for (int x = rect.left + innerMarginX; x < rect.right - innerMarginX; x += innerStep) {
                int y = rect.bottom - innerMarginY / 2 - 1;
                if (isInBounds(bitmap, x, y)) Helpers.addPixel(bitmap, x, y, samples);
            }
            // 内侧左边
            for (int y = rect.top + innerMarginY; y < rect.bottom - innerMarginY; y += innerStep) {
                int x = rect.left + innerMarginX / 2;
                if (isInBounds(bitmap, x, y)) Helpers.addPixel(bitmap, x, y, samples);
            }
            // 内侧右边
            for (int y = rect.top + innerMarginY; y < rect.bottom - innerMarginY; y += innerStep) {
                int x = rect.right - innerMarginX / 2 - 1;
                if (isInBounds(bitmap, x, y)) Helpers.addPixel(bitmap, x, y, samples);
            }
        }
        
        // 计算最频繁出现的背景色
        if (samples.isEmpty()) {
            // No samples yields white, whose int value is -1.
            return Color.WHITE;
        }
        
        int backgroundColor;
        if (samples.isEmpty()) {
            backgroundColor = Color.WHITE;
        } else if (samples.size() == 1) {
            backgroundColor = samples.get(0);
        } else {
            // 统计每种颜色的出现次数，相近颜色归为一组
            Map<Integer, Integer> colorCountMap = new HashMap<>();
            // Samples are grouped greedily. Each joins the first existing group, in HashMap order,
            // whose key colour is within RGB distance 30; otherwise it starts a group keyed by
            // itself. Alpha is ignored.
            for (Integer color : samples) {
                Integer foundColor = null;
                for (Integer existingColor : colorCountMap.keySet()) {
                    int rDiff = Math.abs(Color.red(color) - Color.red(existingColor));
                    int gDiff = Math.abs(Color.green(color) - Color.green(existingColor));
                    int bDiff = Math.abs(Color.blue(color) - Color.blue(existingColor));
                    
                    // 颜色距离不超过30，则认为属于同一类别
                    if (Math.sqrt(rDiff*rDiff + gDiff*gDiff + bDiff*bDiff) <= 30) {
                        foundColor = existingColor;
                        break;
                    }
                }
                
                if (foundColor != null) {
                    // 已存在相似颜色，增加计数
                    colorCountMap.put(foundColor, colorCountMap.get(foundColor) + 1);
                } else {
                    // 新颜色组
                    colorCountMap.put(color, 1);
                }
            }
            
            // 找出出现次数最多的颜色
            int maxCount = 0;
            int dominantColor = -1;
            for (Map.Entry<Integer, Integer> entry : colorCountMap.entrySet()) {
                // The strict comparison keeps the first of equal counts in map order.
                if (entry.getValue() > maxCount) {
                    maxCount = entry.getValue();
                    dominantColor = entry.getKey();
                }
            }
            
            // 如果主导颜色出现次数少于总样本的30%，则使用中位数方法
            if (maxCount < samples.size() * 0.3) {
                // When no group holds 30% of the samples, the middle element of a copy sorted with
                // SortByKindComparator is used instead.
                List<Integer> sortedSamples = new ArrayList<>(samples);
                sortedSamples.sort(new SortByKindComparator(29));
                backgroundColor = sortedSamples.get(sortedSamples.size() / 2);
                
                String.format("使用亮度中位数方法，背景色: #%06X", backgroundColor & 0x00FFFFFF);
            } else {
                // 使用出现次数最多的颜色
                backgroundColor = dominantColor;
                
                String.format("最频繁颜色: #%06X, 出现次数: %d/%d", backgroundColor & 0x00FFFFFF, maxCount, samples.size());
            }
        }
        
        String.format("采样点数: %d, 最终背景色: #%06X", samples.size(), backgroundColor & 0x00FFFFFF);
        return backgroundColor;
    }

    /**
     * 计算最佳扩展位置
     */
    public static Rect expandRect(Rect originalRect, int requiredExpandX, int requiredExpandY, ArrayList<OcrResultVO> boxes, OcrResultVO currentBox, boolean isVertical) {
        // result starts as originalRect itself. So a single-line text that already fits returns
        // the caller's own object unchanged, whatever growth was requested.
        Rect result = originalRect;
        // 测量上下左右边界扩展剩余空间
        int remainXRight = measureFreeSpace(originalRect, "right", boxes, 1);
        // All four sides are measured with a 1 px margin.
        int remainXLeft = measureFreeSpace(originalRect, "left", boxes, 1);
        int remainYDown = measureFreeSpace(originalRect, "down", boxes, 1);
        int remainYUp = measureFreeSpace(originalRect, "up", boxes, 1);
        
        String text = currentBox.getDestStr();
        if (TextUtils.isEmpty(text)) {
            // 文字为空时，返回原始rect的副本
            result = new Rect(originalRect);
        } else if (currentBox.getLines() == 1) {
            Paint tempPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            tempPaint.setTextSize(currentBox.getTextSize());
            // Single-line text is measured at the block's stored size. Extra width is taken from
            // one side only, left for vertical destinations and right otherwise. It is taken only
            // when both sides together can hold it and it is at most 80% of the width. For
            // example, 150 px of text in a 100 px box with 60 free on the right grows the right
            // edge by 50.
            int actualTextWidth = (int) Math.ceil(tempPaint.measureText(text));
            int originalWidth = originalRect.width();
            
            if (actualTextWidth > originalWidth) {
                int requiredExpand1 = actualTextWidth - originalWidth;
                // 所需扩展在剩余空间内，且扩展宽度不超过原始宽度的0.8倍
                if (requiredExpand1 <= (remainXRight + remainXLeft) && !((float) requiredExpand1 / originalWidth > 0.8f)) {
                    result = new Rect(originalRect);
                    if (isVertical) {
                        if (requiredExpand1 <= remainXLeft) {
                            // 向左扩展
                            result.left -= requiredExpand1;
                        } else {
                            result = null;
                        }
                    } else {
                        if (requiredExpand1 <= remainXRight) {
                            // 向右扩展
                            result.right += requiredExpand1;
                        } else {
                            result = null;
                        }
                    }
                } else {
                    result = null;
                }
            }
        } else {
            // Multi-line blocks, and single-line ones that could not grow on the preferred side,
            // go through the weighted options below.
            result = null;
        }
        
        // 如果result已经确定，直接返回
        if (result != null) {
            return result;
        }
        
        // 创建所有可能的扩展方向选项并按权重排序
        List<ExpansionOption> options = new ArrayList<>();
        // An option exists only for a side with room and a matching need. Vertical destinations
        // weight left, down, up and right from 4 down to 1; others weight right, down, up and
        // left.
        if (isVertical) {
            if (remainXLeft > 0 && requiredExpandX > 0) {
                Rect leftRect = new Rect(
                    originalRect.left - Math.min(requiredExpandX, remainXLeft),
                    originalRect.top,
                    originalRect.right,
                    originalRect.bottom
                );
                options.add(new ExpansionOption("左", 4));
            }
            if (remainYDown > 0 && requiredExpandY > 0) {
                int expandY = Math.min(requiredExpandY, remainYDown);
                Rect bottomRect = new Rect(
                    originalRect.left,
                    originalRect.top,
                    originalRect.right,
                    originalRect.bottom + expandY
                );
                options.add(new ExpansionOption("下", 3));
            }
            if (remainYUp > 0 && requiredExpandY > 0) {
                int expandY = Math.min(requiredExpandY, remainYUp);
                Rect topRect = new Rect(
                    originalRect.left,
                    originalRect.top - expandY,
                    originalRect.right,
                    originalRect.bottom
                );
                options.add(new ExpansionOption("上", 2));
            }
            if (remainXRight > 0 && requiredExpandX > 0) {
                int expandX = Math.min(requiredExpandX, remainXRight);
                Rect rightRect = new Rect(
                    originalRect.left,
                    originalRect.top,
                    originalRect.right + expandX,
                    originalRect.bottom
                );
                options.add(new ExpansionOption("右", 1));
            }
        } else {
            if (remainXRight > 0 && requiredExpandX > 0) {
                int expandX = Math.min(requiredExpandX, remainXRight);
                Rect rightRect = new Rect(
                    originalRect.left,
                    originalRect.top,
                    originalRect.right + expandX,
                    originalRect.bottom
                );
                options.add(new ExpansionOption("右", 4));
            }
            if (remainYDown > 0 && requiredExpandY > 0) {
                int expandY = Math.min(requiredExpandY, remainYDown);
                Rect bottomRect = new Rect(
                    originalRect.left,
                    originalRect.top,
                    originalRect.right,
                    originalRect.bottom + expandY
                );
                options.add(new ExpansionOption("下", 3));
            }
            if (remainYUp > 0 && requiredExpandY > 0) {
                int expandY = Math.min(requiredExpandY, remainYUp);
                Rect topRect = new Rect(
                    originalRect.left,
                    originalRect.top - expandY,
                    originalRect.right,
                    originalRect.bottom
                );
                options.add(new ExpansionOption("上", 2));
            }
            if (remainXLeft > 0 && requiredExpandX > 0) {
                Rect leftRect = new Rect(
                    originalRect.left - Math.min(requiredExpandX, remainXLeft),
                    originalRect.top,
                    originalRect.right,
                    originalRect.bottom
                );
                options.add(new ExpansionOption("左", 1));
            }
        }
        // The order comes from ExpansionOptionComparator applied to these options.
        options.sort(new ExpansionOptionComparator());

        // 依次尝试各方向扩展，跳过越界或与其他文字框重叠的矩形
        Rect bestResult = new Rect(originalRect);

        // Options are applied cumulatively. Each grows bestResult by the smaller of the remaining
        // need and the room freshly measured from it, and the method returns as soon as both needs
        // reach 0.
        for (int i = 0; i < options.size(); i++) {
            String option = options.get(i).move;
            if (option.equals("右") || option.equals("左")) {
                if (requiredExpandX <= 0) continue;
            } else if (option.equals("下") || option.equals("上") || option.equals("上下居中")) {
                if (requiredExpandY <= 0) continue;
            } else {
                continue;
            }
            int remainX = 0, remainY = 0;
            Rect rect = null;
            if (option.equals("右")) {
                remainX = Math.min(requiredExpandX, measureFreeSpace(bestResult, "right", boxes, 1));
                if (remainX > 0) {
                    rect = new Rect(
                            bestResult.left,
                            bestResult.top,
                            bestResult.right + remainX,
                            bestResult.bottom
                    );
                } else {
                    remainX = 0;
                }
            } else if (option.equals("左")) {
                remainX = Math.min(requiredExpandX, measureFreeSpace(bestResult, "left", boxes, 1));
                if (remainX > 0) {
                    rect = new Rect(
                            bestResult.left - remainX,
                            bestResult.top,
                            bestResult.right,
                            bestResult.bottom
                    );
                } else {
                    remainX = 0;
                }
            } else if (option.equals("上下居中")) {
                // 均分向上/向下，如果某侧不足则把剩余分配给另一侧
                int freeUp = measureFreeSpace(bestResult, "up", boxes, 1);
                int freeDown = measureFreeSpace(bestResult, "down", boxes, 1);
                // Split case: half the need goes up and the rest down, and a short side passes its
                // shortfall to the other. Needing 40 with 10 free above and 100 below gives 10 up
                // and 30 down.
                int total = Math.min(requiredExpandY, freeUp + freeDown);
                if (total > 0) {
                    int halfUp = Math.min(total / 2, freeUp);
                    int restDown = total - halfUp;
                    int halfDown = Math.min(restDown, freeDown);
                    if (halfUp + halfDown < total) {
                        int remainRequired = restDown - halfDown;
                        if (halfUp < freeUp) {
                            halfUp += Math.min(remainRequired, freeUp - halfUp);
                        } else if (halfDown < freeDown) {
                            halfDown += Math.min(remainRequired, freeDown - halfDown);
                        }
                    }
                    if (halfUp > 0 || halfDown > 0) {
                        rect = new Rect(
                                bestResult.left,
                                bestResult.top - halfUp,
                                bestResult.right,
                                bestResult.bottom + halfDown
                        );
                        remainY = halfUp + halfDown;
                    }
                }
            } else if (option.equals("下")) {
                remainY = Math.min(requiredExpandY, measureFreeSpace(bestResult, "down", boxes, 1));
                if (remainY > 0) {
                    rect = new Rect(
                            bestResult.left,
                            bestResult.top,
                            bestResult.right,
                            bestResult.bottom + remainY
                    );
                } else {
                    remainY = 0;
                }
            } else if (option.equals("上")) {
                remainY = Math.min(requiredExpandY, measureFreeSpace(bestResult, "up", boxes, 1));
                if (remainY > 0) {
                    rect = new Rect(
                            bestResult.left,
                            bestResult.top - remainY,
                            bestResult.right,
                            bestResult.bottom
                    );
                } else {
                    remainY = 0;
                }
            }
            if (rect == null) continue;
            int imageWidth = IMAGE_WIDTH;
            int imageHeight = IMAGE_HEIGHT;
            // Candidates that leave the shared image bounds are skipped.
            if (rect.left < 0 || rect.top < 0 || rect.right > imageWidth || rect.bottom > imageHeight) continue;
            // 检查与其它文本框重叠
            boolean overlap = false;
            for (OcrResultVO box : boxes) {
                // Any intersection with another box's expanded rect rejects the candidate, which
                // is stricter than the 20% rule of overlapsOtherBlocks. Boxes are excluded only
                // when their coordinates equal originalRect.
                if (box.getRect() != null && !box.getRect().equals(originalRect)) {
                    Rect expandedRect = box.getExpandedRect() != null ? box.getExpandedRect() : box.getRect();
                    if (Rect.intersects(rect, expandedRect)) {
                        overlap = true;
                        break;
                    }
                }
            }
            if (!overlap) {
                // Accepted growth is subtracted from the needs, and the grown rect becomes the
                // base for the next option.
                requiredExpandX = Math.max(0, requiredExpandX - remainX);
                requiredExpandY = Math.max(0, requiredExpandY - remainY);
                if (requiredExpandX <= 0 && requiredExpandY <= 0) {
                    return rect;
                } else {
                    bestResult = rect;
                }
            }
        }
        
        // 若所有方向都无法完整扩展，则返回已扩展的部分或原始矩形
        if (!bestResult.equals(originalRect)) {
            // Partial growth is returned when any option was accepted; otherwise the caller's own
            // originalRect comes back.
            return bestResult;
        }
        return originalRect;
    }

    /**
     * 文本处理信息，保存处理过程中的所有数据，后面统一使用
     */
    public static class TextProcessingData {
        public OcrResultVO block;                     // 原始文本块
        public Rect originalRect;                     // 原始矩形
        /**
         * The region that phase two inpaints and phase three draws into; replaceText sets and may
         * replace it.
         */
        public Rect processedRect;                    // 处理后的矩形
        /**
         * Fill colour for the text, white or black from pickContrastingColor; the outline uses the
         * other of the two.
         */
        public int textStrokeColor;                   // 文本颜色
        /**
         * Sampled background colour, used for the flat fill when usePureColor is set.
         */
        public int borderColor;                       // 背景颜色
        /**
         * True only when the ring outside the box had a low spread of luma.
         */
        public boolean usePureColor;                  // 是否使用纯色背景
        public boolean isVertical;                    // 排版方向标记
        public String text;                           // 文本内容
        
        // 文本布局结果（包含坐标系）
        public TextLayoutResult layoutResult;
    }

    /**
     * 文本布局结果类，包含生成的布局和绘制偏移
     */
    public static class TextLayoutResult {
        // 竖排多列需要的数据
        public String verticalText;
        /**
         * The column fields are read only when useVerticalMultiColumn is set, and drawing clamps
         * each count to at least 1.
         */
        public int verticalCols;
        public int verticalRows;
        public int verticalRectWidth;
        public int verticalRectHeight;
        public boolean useVerticalMultiColumn = false;
        /** 排好版的 StaticLayout；竖排多列时为 null。 */
        public final StaticLayout layout;
        /** 布局结果对应的文字大小（像素）。 */
        public final float size;
        /** 绘制时的横向偏移（像素）。 */
        public final float xleft;
        /** 绘制时的纵向偏移（像素）。 */
        public final float ytop;
        
        /**
         * The two padding arguments become the drawing offsets xleft and ytop.
         */
        public TextLayoutResult(StaticLayout layout, float textSize, float safePaddingX, float safePaddingY) {
            this.layout = layout;
            this.size = textSize;
            this.xleft = safePaddingX;
            this.ytop = safePaddingY;
        }
    }

    public static class SafeExpansionResult {
    }

    /**
     * 扩展选项类
     */
    public static class ExpansionOption {
        /**
         * Direction label, compared as a string in expandRect; labels other than the five handled
         * there are skipped.
         */
        public final String move;
        public final float weight;
        
        public ExpansionOption(String move, float weight) {
            this.move = move;
            this.weight = weight;
        }
    }

}
