/*
 * Groups OCR text blocks from a comic page into reading-order units. It picks a reading direction
 * from the share of vertical blocks and from language codes, sorts the blocks, chains neighbouring
 * single-line blocks, and merges each chain into one block. orderTextBlocks is the entry point: it
 * reads a stored orientation through BaseUtils.getComicOrientation and hands off to
 * groupBlocksByDirection (row chaining after a banded sort) or groupBlocksByColumn (column
 * chaining). Both grouping methods judge adjacency with tolerances derived from estimateCharSize,
 * and call mergeBlocks to join text, union rectangles and combine line counts. Every method is
 * static, holds no shared state, and sorts a new list rather than the caller's list.
 */
package com.mg.translation.utils;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;

import com.mg.base.BaseUtils;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.Collections;


/**
 * 漫画文本处理工具类
 * 负责文本块的顺序处理、合并和排列
 */
public class ComicTextProcessor {

    // 阅读方向枚举
    public enum ReadingDirection {
        LEFT_TO_RIGHT,  // 从左到右
        RIGHT_TO_LEFT,  // 从右到左
        TOP_TO_BOTTOM   // 从上到下
    }

    // 漫画排版信息
    public static class ComicLayoutInfo {
        /**
         * Fraction of blocks that isVerticalText judges vertical, in the range 0 to 1, filled in
         * by analyzeComicLayout.
         */
        public float verticalRatio;
        /**
         * Direction chosen by analyzeComicLayout; it stays LEFT_TO_RIGHT unless a rule picks
         * another value.
         */
        public ReadingDirection direction;
    }

    /**
     * 估算文本典型尺寸（保守策略）
     * @param blocks 文本块列表
     * @return 估算的典型尺寸
     */
    public static int estimateTextSize(ArrayList<OcrResultVO> blocks) {
        // An empty list gets the nonzero fallback 50, so the result can still serve as a divisor
        // or band size.
        if (blocks.isEmpty()) {
            return 50;
        }
        
        int totalWidth = 0;
        int totalHeight = 0;
        int validCount = 0;
        
        for (OcrResultVO block : blocks) {
            Rect rect = block.getRect();
            // Blocks with no rect or a non-positive side add nothing to the sums or to the count.
            if (rect != null && rect.width() > 0 && rect.height() > 0) {
                // 统一使用最小边作为字符尺寸估算
                int minDimension = Math.min(rect.width(), rect.height());
                totalWidth += minDimension;
                totalHeight += minDimension;
                validCount++;
            }
        }
        
        // If every block was skipped, the same fallback of 50 applies, which avoids dividing by
        // zero.
        if (validCount == 0) {
            return 50;
        }
        
        // 使用平均值
        int avgSize = totalWidth / validCount;
        int maxSize = totalHeight / validCount;
        
        // 使用较小的值作为基准，更保守和合理
        int typicalSize = Math.min(avgSize, maxSize);
        // 稍微调小一点，更保守
        int result = (int) (typicalSize * 0.7f);
        // 设置合理的范围
        result = Math.max(30, Math.min(120, result));
        // Example: shorter sides of 40 and 60 average to 50, and 50 × 0.7 gives 35, which lies
        // inside 30..120 and is returned; an average of 20 gives 14, which is raised to 30.
        return result;
    }

    /**
     * 计算横向容差
     */
    public static int horizontalTolerance(OcrResultVO current) {
        // Scales the character width from estimateCharSize. Example: width 50 gives 60, and width
        // 100 gives 120, which is capped at 100. There is no lower bound, so a 1-pixel width gives
        // a tolerance of 1.
        int charWidth = estimateCharSize(current)[0];
        // 较小的系数，减小容差
        int baseTolerance = (int)(charWidth * 1.2f);
        // 限制上限，避免不同行文字粘连
        int maxTolerance = Math.min(baseTolerance, 100);
        
        Rect rect = current.getRect();
        String text = current.getSourceStr();
        int cleanTextLength = (text != null) ? text.replaceAll("\\s", "").length() : 0;
        int geminiLines = current.getLines();
        return maxTolerance;
    }

    /**
     * 计算纵向容差
     */
    public static int verticalTolerance(OcrResultVO current) {
        // Scales the character height and clamps it to 20..80. Example: height 10 gives 15, raised
        // to 20; height 40 gives 60; height 70 gives 105, capped at 80.
        int charHeight = estimateCharSize(current)[1];
        // 较小的系数，减小容差
        int baseTolerance = (int)(charHeight * 1.5f);
        // 限制在 20 到 80 之间，避免不同行文字粘连
        int maxTolerance = Math.max(20, Math.min(baseTolerance, 80));
        
        Rect rect = current.getRect();
        String text = current.getSourceStr();
        int cleanTextLength = (text != null) ? text.replaceAll("\\s", "").length() : 0;
        int geminiLines = current.getLines();
        return maxTolerance;
    }

    /**
     * 检查 OcrResultVO 对象是否存在于列表中（通过对象引用）
     * 
     * @param list 列表
     * @param target 目标对象
     * @return 如果存在返回 true，否则返回 false
     */
    public static boolean containsSameInstance(ArrayList<OcrResultVO> list, OcrResultVO target) {
        // Compares with == instead of equals, so two distinct blocks with equal content are still
        // tracked apart; the scan is linear in the list size.
        for (OcrResultVO item : list) {
            if (item == target) {
                return true;
            }
        }
        return false;
    }

    /**
     * 估算单个字符尺寸
     */
    public static int[] estimateCharSize(OcrResultVO block) {
        // Returns {width, height} of one character; a null block or a null rect gets the fixed
        // 30×30 default.
        if (block == null || block.getRect() == null) return new int[]{30, 30};
        Rect rect = block.getRect();
        
        int width = rect.width();
        int height = rect.height();
        // getLines() is used as a line count here, and any value above 1 selects the line-height
        // branch.
        int isMultiLine = block.getLines();
        String text = block.getSourceStr();
        
        int textLength;
        boolean isMeaningfulText;
        
        if (text == null) {
            textLength = 0;
            isMeaningfulText = false;
        } else {
            String cleanText = text.replaceAll("\\s", "");
            textLength = cleanText.length();
            // Whitespace is removed before counting, so "a b" counts as 2 characters and one
            // visible character is not enough for the text-length branch.
            isMeaningfulText = textLength >= 2;
        }
        
        // 多行文本：使用行高来估算
        if (isMultiLine > 1) {
            // Example: height 90 over 3 lines gives {30, 30}; Math.max keeps the size at least 1
            // when the height is smaller than the line count.
            int lineHeight = Math.max(1, height / isMultiLine); // 每行高度
            int size = lineHeight;
            return new int[]{size, size};
        }
        
        // 普通文本：使用文本长度来估算（更精确）
        if (isMeaningfulText && textLength >= 2) {
            int charW, charH;
            
            // A box taller than wide is treated as a column, and its height is split across the
            // characters. Example: 40×200 with 5 characters gives {40, 40}, and a 200×40 box with
            // 5 characters gives {40, 40} through the horizontal branch.
            if (height > width) {
                // 竖排文本：字符宽度 = 整体宽度，字符高度 = 整体高度 / 字符数
                charW = width;
                charH = height / textLength;
                // Integer division can reach 0 when there are more characters than pixels, so each
                // side is raised to at least 1.
                charW = Math.max(1, charW);
                charH = Math.max(1, charH);
            } else {
                // 横排文本：字符宽度 = 整体宽度 / 字符数，字符高度 = 整体高度
                charW = width / textLength;
                charH = height;
                charW = Math.max(1, charW);
                charH = Math.max(1, charH);
            }
            
            return new int[]{charW, charH};
        }
        
        // 短文本或空文本：使用较短的边作为字符尺寸
        int minDim = Math.min(width, height);
        // When one side is zero or negative, the other side is used instead, and 1 is used when
        // both are non-positive.
        if (minDim <= 0) {
            minDim = Math.max(1, Math.max(width, height));
        }
        
        return new int[]{minDim, minDim};
    }

    /**
     * 判断是否为竖排文本
     */
    public static boolean isVerticalText(OcrResultVO block) {
        if (block == null) return false;
        
        // The block's own vertical flag decides first; the shape test runs only when that flag is
        // false.
        if (block.isVerticalState()) return true;
        
        Rect rect = block.getRect();
        String text = block.getSourceStr();
        
        // The shape test needs a rect and more than 2 raw characters, whitespace included.
        // Example: 30×90 has ratio 3.0 and counts as vertical; 40×80 has exactly 2.0 and does not.
        if (rect != null && text != null && text.length() > 2) {
            // The division is in float, so a zero width yields Infinity or NaN instead of
            // throwing, and the width > 0 check then rejects it.
            float ratio = (float) rect.height() / rect.width();
            // 提高竖排判断的阈值，避免正常横版文本被误判
            return rect.width() > 0 && ratio > 2.0f;
        }
        
        return false;
    }

    /**
     * 简化的多文本块融合（避免出现空列表问题）
     * 
     * @param direction 阅读方向
     * @param blocks 相邻的文本块列表
     * @return 合并后的文本块
     */
    public static OcrResultVO mergeBlocks(ReadingDirection direction, ArrayList<OcrResultVO> blocks, boolean isMergeTextBlocks) {
        // Returns null for an empty list; the grouping methods in this class only call it with two
        // or more blocks.
        if (blocks.isEmpty()) {
            return null;
        }

        if (blocks.size() == 1) {
            // A single block is returned as the same instance, not as a new merged block.
            return blocks.get(0);
        }

        // 复制列表以便排序
        ArrayList<OcrResultVO> sortedBlocks = new ArrayList<>(blocks);

        // 统计两两块中顶部明显错开且横向重叠过半的块对，
        // 若这样的块对占多数，则使用固定的排序规则，否则按阅读方向排序。
        if (sortedBlocks.size() > 1) {
            // Set when most pairs of blocks are stacked one above another. In that case the fixed
            // top-to-bottom comparator replaces the one chosen by direction.
            boolean forceLeftToRightForLine = false;
            if (sortedBlocks.size() >= 2) {
                int totalHeight = 0, count = 0;
                for (OcrResultVO b : sortedBlocks) {
                    int h = estimateCharSize(b)[1];
                    if (h > 0) { totalHeight += h; count++; }
                }
                int avgHeight = (count == 0) ? 0 : totalHeight / count;

                if (avgHeight > 0) {
                    int checks = 0, sameLine = 0;
                    for (int i = 0; i < sortedBlocks.size(); i++) {
                        Rect r1 = sortedBlocks.get(i).getRect();
                        if (r1 == null) continue;
                        for (int j = i + 1; j < sortedBlocks.size(); j++) {
                            Rect r2 = sortedBlocks.get(j).getRect();
                            if (r2 == null) continue;
                            checks++;
                            // A pair whose tops differ by less than half the average character
                            // height counts as side by side, not stacked. Example: with avgHeight
                            // 40, tops 100 and 115 differ by 15, and 30 < 40 skips the pair; tops
                            // 100 and 130 give 60 ≥ 40 and go on to the overlap test.
                            if (Math.abs(r1.top - r2.top) * 2 < avgHeight) {
                                continue;
                            }
                            // Horizontal overlap in pixels, clamped to 0 when the boxes do not
                            // meet. The pair counts only if the overlap covers at least half the
                            // narrower width. Example: [0,100] and [60,200] overlap by 40 against
                            // a narrower width of 100, and 80 < 100 skips the pair.
                            int overlap = Math.max(0, Math.min(r1.right, r2.right) - Math.max(r1.left, r2.left));
                            int minWidth = Math.min(r1.width(), r2.width());
                            if (minWidth <= 0 || overlap * 2 < minWidth) {
                                continue;
                            }
                            sameLine++;
                        }
                    }
                    // At least half of all checked pairs must be stacked. Example: 3 blocks make 3
                    // pairs, and 2 stacked pairs give 4 ≥ 3, so the stacked order is used.
                    if (checks > 0 && sameLine * 2 >= checks) {
                        forceLeftToRightForLine = true;
                    }
                }
            }

            if (forceLeftToRightForLine) {
                Collections.sort(sortedBlocks, new OcrResultTopToBottomComparator());
            } else {
                // 否则按原有阅读方向排序
                switch (direction) {
                    case RIGHT_TO_LEFT:
                        // 竖排漫画（右到左）
                        Collections.sort(sortedBlocks, new OcrResultRightToLeftComparator());
                        break;
                    case TOP_TO_BOTTOM:
                        // 横排漫画（上到下）
                        Collections.sort(sortedBlocks, new OcrResultTopToBottomComparator());
                        break;
                    case LEFT_TO_RIGHT:
                        // 竖排漫画（左到右）
                        Collections.sort(sortedBlocks, new OcrResultLeftToRightComparator());
                        break;
                }
            }
            for (int i = 0; i < sortedBlocks.size(); i++) {
                OcrResultVO b = sortedBlocks.get(i);
                Rect rb = b.getRect();
                String t = b.getSourceStr();
                int lines = b.getLines();
                int left = rb.left;
            }
        }

        // 初始化变量
        String combinedText = "";
        // The bounding box starts as a new Rect copied from the first sorted block. Each union
        // step builds a fresh Rect, so no input block's rect is written to.
        Rect boundingBox = new Rect(sortedBlocks.get(0).getRect());
        int totalLines = 0;
        boolean hasVertical = false;
        // Language and OCR flag come from the first block in sorted order, not from a majority.
        String language = sortedBlocks.get(0).getOcrLanguage();
        // 遍历所有块，合并属性
        for (int i = 0; i < sortedBlocks.size(); i++) {
            OcrResultVO block = sortedBlocks.get(i);
            String blockText = block.getSourceStr();
            
            // 1. 合并文本
            if (!TextUtils.isEmpty(blockText)) {
                // The separator depends on the index i, not on whether text was already added, so
                // a leading space can appear when the first block is empty; trim() below removes
                // it.
                if (i > 0) {
                    // Example: "Hello" and "world" give "Helloworld" when isMergeTextBlocks is
                    // true, and "Hello world" otherwise.
                    if (isMergeTextBlocks) {
                        combinedText += blockText; // 直接拼接
                    } else {
                        combinedText += " " + blockText; // 用空格连接
                    }
                } else {
                    combinedText += blockText;
                }
            }

            // 2. 计算包围盒
            Rect blockRect = block.getRect();
            if (boundingBox == null) {
                if (blockRect != null) {
                    boundingBox = new Rect(blockRect);
                }
            } else if (blockRect == null) {
                boundingBox = new Rect(boundingBox);
            } else {
                // Union of the running box and this block's rect: the smallest left and top, and
                // the largest right and bottom.
                boundingBox = new Rect(
                    Math.min(boundingBox.left, blockRect.left),
                    Math.min(boundingBox.top, blockRect.top),
                    Math.max(boundingBox.right, blockRect.right),
                    Math.max(boundingBox.bottom, blockRect.bottom)
                );
            }

            // 3. 累加行数
            if (direction == ReadingDirection.TOP_TO_BOTTOM) {
                // 横向多行文本：累加每个块的行数
                totalLines += block.getLines();
            } else {
                // 竖向或原始融合逻辑
                if (isVerticalText(block)) {
                    // Outside TOP_TO_BOTTOM, each vertical block adds at least 1 line, while
                    // horizontal blocks keep the running maximum. Example: vertical blocks with 1
                    // and 2 lines give 3; horizontal blocks with 1 and 2 lines give 2.
                    totalLines += Math.max(1, block.getLines());
                } else {
                    totalLines = Math.max(totalLines, block.getLines());
                }
            }

            // 4. 检查是否包含竖排文本
            if (isVerticalText(block)) {
                hasVertical = true;
            }
        }

        // 最终修正行数
        if (totalLines <= 0) {
            // A non-positive total, for example when all blocks report 0 lines, falls back to the
            // block count for TOP_TO_BOTTOM (3 blocks give 3) and to 1 otherwise.
            if (direction == ReadingDirection.TOP_TO_BOTTOM) {
                totalLines = sortedBlocks.size();
            } else {
                totalLines = 1;
            }
        }

        // 创建合并后的块
        OcrResultVO mergedBlock = new OcrResultVO();
        mergedBlock.setSourceStr(combinedText.trim());
        mergedBlock.setRect(boundingBox);
        mergedBlock.setLines(totalLines);
        // The merged block is marked vertical if any input block passed isVerticalText.
        mergedBlock.setVerticalState(hasVertical);
        mergedBlock.setOcrFlag(sortedBlocks.get(0).getOcrFlag());
        mergedBlock.setOcrLanguage(language);
        return mergedBlock;
    }
    /**
     * Returns a new list of blocks in reading order, with neighbours merged. Empty input gives an
     * empty list, and a null context skips layout analysis and uses left-to-right row grouping.
     */
    public static ArrayList<OcrResultVO> orderTextBlocks(Context context, ArrayList<OcrResultVO> textBlocks, boolean isMergeTextBlocks) {
        if (textBlocks.isEmpty()) {
            return new ArrayList<>();
        }
        if (context == null) {
            return groupBlocksByDirection(ReadingDirection.LEFT_TO_RIGHT, textBlocks, isMergeTextBlocks);
        }
        for (int i = 0; i < textBlocks.size(); i++) {
            OcrResultVO b = textBlocks.get(i);
            Rect r = b.getRect();
            String t = b.getSourceStr();
            int left = r.left;
            int width = r.width();
            int height = r.height();
            int lines = b.getLines();
            boolean verticalState = b.isVerticalState();
            String language = b.getOcrLanguage();
            boolean isV = isVerticalText(b);
        }
        // 用于保存排序之后的数据
        ArrayList<OcrResultVO> comicTextBlocks = new ArrayList<>();
        // 分析漫画排版,用于判断语言及阅读方向
        ComicLayoutInfo comicLayoutInfo = analyzeComicLayout(context, textBlocks);
        ReadingDirection direction = comicLayoutInfo.direction;
        int currentOrientation = BaseUtils.getComicOrientation(context);
        // The stored orientation overrides the detected direction. 0 follows analyzeComicLayout
        // (TOP_TO_BOTTOM uses column grouping; anything else uses row grouping in that direction),
        // 1 forces left-to-right, 2 forces right-to-left, and 3 uses columns. Any other value
        // returns the blocks as a new list, unsorted and unmerged.
        switch (currentOrientation) {
            case 0:
                if (direction == ReadingDirection.TOP_TO_BOTTOM) {
                    comicTextBlocks = groupBlocksByColumn(textBlocks, isMergeTextBlocks);
                } else {
                    // 普通漫画，使用原有逻辑
                    comicTextBlocks = groupBlocksByDirection(direction, textBlocks, isMergeTextBlocks);
                }
                break;
            case 1:
                comicTextBlocks = groupBlocksByDirection(ReadingDirection.LEFT_TO_RIGHT, textBlocks, isMergeTextBlocks);
                break;
            case 2:
                comicTextBlocks = groupBlocksByDirection(ReadingDirection.RIGHT_TO_LEFT, textBlocks, isMergeTextBlocks);
                break;
            case 3:
                comicTextBlocks = groupBlocksByColumn(textBlocks, isMergeTextBlocks);
                break;
            default:
                comicTextBlocks = new ArrayList<>(textBlocks);
                break;
        }
        for (int i = 0; i < comicTextBlocks.size(); i++) {
            OcrResultVO b = comicTextBlocks.get(i);
            Rect r = b.getRect();
            String t = b.getSourceStr();
            int left = r.left;
            int lines = b.getLines();
            boolean verticalState = b.isVerticalState();
        }
        return comicTextBlocks;
    }
    /**
     * 根据阅读方向分组并排序文本块
     */
    public static ArrayList<OcrResultVO> groupBlocksByDirection(
        ReadingDirection direction, ArrayList<OcrResultVO> textBlocks, boolean isMergeTextBlocks) {

        // 1. 预处理并排序
        ArrayList<OcrResultVO> sortedBlocks = new ArrayList<>(textBlocks);
        // The typical text size is the band size for BandedComparator; estimateTextSize never
        // returns less than 30, so it is never zero.
        int blockSize = estimateTextSize(textBlocks);

        // Only RIGHT_TO_LEFT gets the right-to-left banded order; TOP_TO_BOTTOM and LEFT_TO_RIGHT
        // both use the left-to-right banded order.
        if (direction == ReadingDirection.RIGHT_TO_LEFT) {
            // 竖排漫画（右到左）
            Collections.sort(sortedBlocks, new ComicTextComparator.BandedComparator(ComicTextComparator.SortDirection.RIGHT_TO_LEFT, blockSize));
        } else {
            // 其余方向均按从左到右排序
            Collections.sort(sortedBlocks, new ComicTextComparator.BandedComparator(ComicTextComparator.SortDirection.LEFT_TO_RIGHT, blockSize));
        }
        for (int i = 0; i < sortedBlocks.size(); i++) {
            OcrResultVO b = sortedBlocks.get(i);
            Rect r = b.getRect();
            int ox = direction == ReadingDirection.RIGHT_TO_LEFT
                ? (-r.left / blockSize)
                : (r.left / blockSize);
            int oy = r.top / blockSize;
            String t = b.getSourceStr();
        }

        // 2. 逐块向后查找相邻块并合并
        ArrayList<OcrResultVO> finalList = new ArrayList<>();
        // Every block placed into an output entry is recorded here, so each block is emitted at
        // most once and is skipped later as an anchor or a candidate.
        ArrayList<OcrResultVO> processedBlocks = new ArrayList<>();

        // 外层循环：确定合并组的起点
        for (int i = 0; i < sortedBlocks.size(); i++) {
            OcrResultVO anchor = sortedBlocks.get(i);
            if (containsSameInstance(processedBlocks, anchor)) {
                continue;
            }

            // 开始一个新的合并链
            ArrayList<OcrResultVO> mergeBuffer = new ArrayList<>();
            // A block with more than one line starts no chain and is never taken as a candidate,
            // so it is always emitted on its own.
            mergeBuffer.add(anchor);

            // 1. 只有当块没有跨越多行时，才启动"接力"合并。
            // 块本身已经是一个完整的逻辑块（如多行段落），不应该再与其他块合并。
            if (anchor.getLines() > 1) {
                // 多行文本不进行合并
            } else {
                // anchorRect moves to the last block merged, so the chain grows one block at a
                // time. The tolerances and the vertical test stay based on the original anchor.
                Rect anchorRect = anchor.getRect(); // 链头的矩形，初始为锚点矩形

                // 2. 内层循环：根据链头寻找下一个块
                for (int j = i + 1; j < sortedBlocks.size(); j++) {
                    OcrResultVO candidate = sortedBlocks.get(j);

                    if (containsSameInstance(processedBlocks, candidate)) {
                        continue;
                    }

                    // 2. 同样，如果候选块跨越多行，则不应加入当前合并组
                    if (candidate.getLines() > 1) {
                        // 跳过这个候选者，继续看下一个
                        continue;
                    }

                    Rect candidateRect = candidate.getRect();

                    // 3. 检查 候选块 是否与 当前链头 相邻
                    boolean shouldMerge = true;

                    // 判断锚点块是否为竖排
                    boolean currentIsVertical = isVerticalText(anchor);

                    // Both branches apply the same test: the candidate's top must lie within
                    // verticalTolerance of the chain head's top, and the horizontal gap must be
                    // within horizontalTolerance.
                    if (currentIsVertical) {
                        // === 竖排布局 (判断Y, X邻近性) ===

                        boolean isVerticalAligned = Math.abs(candidateRect.top - anchorRect.top) <= verticalTolerance(anchor);

                        if (isVerticalAligned) {
                            // The gap is the distance between the nearer edges, and it is 0 when
                            // the boxes overlap. Example: a head at [0,100] and a candidate at
                            // [130,200] give 130 − 100 = 30, which merges under a tolerance of 60.
                            int horizontalGap = Math.max(0, Math.max(anchorRect.left, candidateRect.left) - Math.min(anchorRect.right, candidateRect.right));
                            if (horizontalGap > horizontalTolerance(anchor)) {
                                shouldMerge = false;
                            }
                        } else {
                            shouldMerge = false;
                        }

                    } else {
                        // === 横排布局 (判断X, Y邻近性) ===

                        boolean isHorizontalAligned = Math.abs(candidateRect.top - anchorRect.top) <= verticalTolerance(anchor);
                        if (isHorizontalAligned) {
                            int horizontalGap = Math.max(0, Math.max(anchorRect.left, candidateRect.left) - Math.min(anchorRect.right, candidateRect.right));
                            if (horizontalGap > horizontalTolerance(anchor)) {
                                shouldMerge = false;
                            }
                        } else {
                            shouldMerge = false;
                        }
                    }

                    // A candidate that fails the test is skipped, but the scan goes on, so a later
                    // block can still join the chain.
                    if (shouldMerge) {
                        // 5. 相邻，加入缓冲
                        mergeBuffer.add(candidate);
                        // 以新加入的块作为链头继续查找
                        anchorRect = candidateRect;
                    }
                }
            }

            // 6. 一条链合并完成
            // 如果只有一个块，直接添加，不调用 mergeBlocks
            if (mergeBuffer.size() > 1) {
                // A merged chain becomes one new block, and all its members are marked processed
                // so that none of them starts or joins another chain.
                OcrResultVO mergedResult = mergeBlocks(direction, mergeBuffer, isMergeTextBlocks);
                finalList.add(mergedResult);
                processedBlocks.addAll(mergeBuffer);
            } else {
                // 单个块直接添加，不调用 mergeBlocks
                finalList.add(anchor);
                processedBlocks.add(anchor);
            }
        }
        return finalList;
    }

    //把当前所有block按照竖排的规则进行排序并返回
    public static ArrayList<OcrResultVO> groupBlocksByColumn(ArrayList<OcrResultVO> textBlocks, boolean isMergeTextBlocks) {
        // 1. 预处理并排序
        ArrayList<OcrResultVO> sortedBlocks = new ArrayList<>(textBlocks);
        int blockSize = estimateTextSize(textBlocks);
        // The default ComicTextComparator order sets the sequence in which anchors and candidates
        // are tried.
        Collections.sort(sortedBlocks, new ComicTextComparator());
        for (int i = 0; i < sortedBlocks.size(); i++) {
            OcrResultVO b = sortedBlocks.get(i);
            Rect r = b.getRect();
            String t = b.getSourceStr();
            int left = r.left;
        }

        // 2. 逐块向后查找相邻块并合并
        ArrayList<OcrResultVO> finalList = new ArrayList<>();
        ArrayList<OcrResultVO> processedBlocks = new ArrayList<>();

        // 外层循环：确定合并组的起点
        for (int i = 0; i < sortedBlocks.size(); i++) {
            OcrResultVO anchor = sortedBlocks.get(i);
            if (containsSameInstance(processedBlocks, anchor)) {
                continue;
            }

            // 开始一个新的合并链
            ArrayList<OcrResultVO> mergeBuffer = new ArrayList<>();
            mergeBuffer.add(anchor);

            // 1. 只有当块没有跨越多行时，才启动"接力"合并。
            // 块本身已经是一个完整的逻辑块（如多行段落），不应该再与其他块合并。
            if (anchor.getLines() > 1) {
                // 多行文本不进行合并
            } else {
                Rect anchorRect = anchor.getRect(); // 链头的矩形，初始为锚点矩形

                // 2. 内层循环：根据链头寻找下一个块
                for (int j = i + 1; j < sortedBlocks.size(); j++) {
                    OcrResultVO candidate = sortedBlocks.get(j);

                    if (containsSameInstance(processedBlocks, candidate)) {
                        continue;
                    }

                    // 2. 同样，如果候选块跨越多行，则不应加入当前合并组
                    if (candidate.getLines() > 1) {
                        // 跳过这个候选者，继续看下一个
                        continue;
                    }

                    Rect candidateRect = candidate.getRect();

                    // 3. 检查 候选块 是否与 当前链头 相邻
                    boolean shouldMerge = true;

                    // A candidate joins the column when its left edge is within
                    // horizontalTolerance of the chain head's left edge, and its top is at most
                    // verticalTolerance below the head's bottom.
                    boolean isHorizontalAligned = Math.abs(candidateRect.left - anchorRect.left) <= horizontalTolerance(anchor);
                    if (isHorizontalAligned) {
                        // 考虑多行文本块的情况，使用实际的底部和顶部坐标
                        int verticalGap = Math.max(0, candidateRect.top - anchorRect.bottom);
                        if (verticalGap <= verticalTolerance(anchor)) {
                            shouldMerge = true;
                        } else {
                            shouldMerge = false;
                        }
                    } else {
                        shouldMerge = false;
                    }

                    if (shouldMerge) {
                        // 5. 相邻，加入缓冲
                        mergeBuffer.add(candidate);
                        // 以新加入的块作为链头继续查找
                        anchorRect = candidateRect;
                    }
                }
            }

            // 6. 一条链合并完成
            // 如果只有一个块，直接添加，不调用 mergeBlocks
            if (mergeBuffer.size() > 1) {
                // Chains are always merged as TOP_TO_BOTTOM, so mergeBlocks orders them with
                // OcrResultTopToBottomComparator and sums their line counts.
                OcrResultVO mergedResult = mergeBlocks(ReadingDirection.TOP_TO_BOTTOM, mergeBuffer, isMergeTextBlocks);
                finalList.add(mergedResult);
                processedBlocks.addAll(mergeBuffer);
            } else {
                // 单个块直接添加，不调用 mergeBlocks
                finalList.add(anchor);
                processedBlocks.add(anchor);
            }
        }
        return finalList;
    }

    /**
     * Decides the direction from the share of vertical blocks and from language codes; the rules
     * are checked in order and the first match wins.
     */
    private static ComicLayoutInfo analyzeComicLayout(Context context, ArrayList<OcrResultVO> textBlocks) {

        ComicLayoutInfo analysis = new ComicLayoutInfo();
        analysis.verticalRatio = 0.0f;
        analysis.direction = ReadingDirection.LEFT_TO_RIGHT;

        // 统计竖排文本块数量
        int verticalCount = 0;
        int japaneseCount = 0;
        int chineseCount = 0;
        int koreanCount = 0;

        for (OcrResultVO block : textBlocks) {
            if (isVerticalText(block)) {
                verticalCount++;
            }

            String ocrLanguage = block.getOcrLanguage();
            if (ocrLanguage != null) {
                // Codes are matched by substring, in this order, so a code containing both "ja"
                // and "cn" counts only as Japanese.
                if (ocrLanguage.contains("ja")) {
                    japaneseCount++;
                } else if (ocrLanguage.contains("zh") || ocrLanguage.contains("cn")) {
                    chineseCount++;
                } else if (ocrLanguage.contains("ko")) {
                    koreanCount++;
                }
            }
        }

        // 分析竖排文本占比
        analysis.verticalRatio = (float) verticalCount / textBlocks.size();

        int totalBlocks = textBlocks.size();
        // orderTextBlocks returns early for an empty list, so this method is reached only with at
        // least one block.
        if (totalBlocks > 0) {
            float verticalRatio = (float) verticalCount / totalBlocks;
            float japaneseRatio = (float) japaneseCount / totalBlocks;
            float chineseRatio = (float) chineseCount / totalBlocks;
            float koreanRatio = (float) koreanCount / totalBlocks;

            // 日文判定：需要同时满足日文占比高和竖排占比高
            if (japaneseRatio > 0.4f && verticalRatio > 0.6f) {
                // Example: with 10 blocks, 5 Japanese and 7 vertical, 0.5 > 0.4 and 0.7 > 0.6 give
                // RIGHT_TO_LEFT.
                analysis.direction = ReadingDirection.RIGHT_TO_LEFT;
            } else if (japaneseRatio > 0.6f && verticalRatio < 0.3f) {
                // 日文但横排为主，仍使用左到右
                analysis.direction = ReadingDirection.LEFT_TO_RIGHT;
            } else if (chineseRatio > 0.5f) {
                // 中文为主，优先使用左到右
                analysis.direction = ReadingDirection.LEFT_TO_RIGHT;
            } else if (koreanRatio > 0.5f) {
                // 韩文为主，优先使用左到右
                analysis.direction = ReadingDirection.LEFT_TO_RIGHT;
            } else if (verticalRatio > 0.8f) {
                // 高竖排比例，优先考虑竖排
                if (japaneseRatio >= chineseRatio) {
                    // A vertical share above 0.8 with a Japanese share at least equal to the
                    // Chinese one, including both being 0, gives RIGHT_TO_LEFT.
                    analysis.direction = ReadingDirection.RIGHT_TO_LEFT;
                } else {
                    analysis.direction = ReadingDirection.LEFT_TO_RIGHT;
                }
            } else if (verticalRatio < 0.2f) {
                // 低竖排比例，优先使用上到下
                analysis.direction = ReadingDirection.TOP_TO_BOTTOM;
            } else {
                // Reached only for vertical shares from 0.2 to 0.8 with no dominant language.
                // Japanese wins only if its share is above 0.1 and strictly above both others.
                // Example: 10 blocks, 4 vertical, 2 Japanese and 1 Chinese give 0.2 > 0.1, so
                // RIGHT_TO_LEFT.
                if (japaneseRatio > chineseRatio && japaneseRatio > koreanRatio && japaneseRatio > 0.1f) {
                    // 日文占比最高且有一定比例，使用右到左（日文竖排）
                    analysis.direction = ReadingDirection.RIGHT_TO_LEFT;
                } else if (chineseRatio > japaneseRatio || koreanRatio > japaneseRatio) {
                    // 中文或韩文占比较高，使用左到右
                    analysis.direction = ReadingDirection.LEFT_TO_RIGHT;
                } else {
                    // 默认使用左到右
                    analysis.direction = ReadingDirection.LEFT_TO_RIGHT;
                }
            }
        }

        return analysis;
    }
}
