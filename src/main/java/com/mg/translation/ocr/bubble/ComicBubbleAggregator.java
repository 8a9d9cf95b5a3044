/*
 * Merges the OCR blocks found in one speech bubble into a single result that has joined text and a
 * union rectangle. aggregate first decides whether the bubble reads vertically. It then drops
 * undersized blocks that look like frame detections. For vertical bubbles it calls
 * analyzeStripMode, which either narrows the list to vertical blocks or sends text building
 * through buildRawVerticalTextForPureStrip. Otherwise the blocks are sorted into reading order and
 * joined. The class keeps no mutable state, so each call depends only on its arguments.
 */
package com.mg.translation.ocr.bubble;

import android.graphics.Rect;
import android.text.TextUtils;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 单气泡聚合器：将该气泡内的多块 OCR 结果按阅读顺序聚合为一句，输出单条 OcrResultVO。
 * 不包含偏移：传入的 OcrResultVO 的 rect 即为全图坐标；bubbleRect 为当前气泡在全图坐标系下的区域（bubble.bounds）。
 * <p>
 * 竖向判断基于几何：若气泡 height/width >= 2 视为竖向（竖排气泡宽窄、条状）；
 * 否则若多数字符来自竖屏文本则判为竖向。排序与拼接逻辑分别支持横向与竖向。
 */
public final class ComicBubbleAggregator {

    /** 竖向气泡：高/宽 >= 此值 */
    private static final int VERTICAL_RATIO_BUBBLE = 2;

    /**
     * NORMAL leaves the block list as it is. MIXED makes aggregate continue with only the
     * vertical-state blocks. PURE_STRIP rebuilds the text character by character from estimated
     * column positions.
     */
    public enum StripMode { NORMAL, MIXED, PURE_STRIP }

    /**
     * Pairs the chosen mode with the list aggregate should use: the vertical blocks for MIXED, and
     * the unchanged input list otherwise.
     */
    public static final class StripModeAnalysis {
        public final StripMode mode;
        public final List<OcrResultVO> strips;

        public StripModeAnalysis(StripMode mode, List<OcrResultVO> strips) {
            this.mode = mode;
            this.strips = strips;
        }
    }

    /**
     * 聚合该气泡内的 OCR 结果为单条 OcrResultVO。
     * 先按尺寸排除外框等误检块，竖向气泡再判定条状模式，最后按阅读顺序拼接文本并合并 rect。
     * 无有效文本时返回 null。
     */
    public static OcrResultVO aggregate(List<OcrResultVO> list, BubbleBox bubble) {
        // A null or empty list returns before bubble is read. Past this point bubble and its
        // bounds are dereferenced directly.
        if (list == null || list.isEmpty()) return null;

        // 竖向判断：1) 高/宽>=2 的窄高气泡 2) 其余看竖屏文本字符比例
        boolean verticalSort;
        // The width guard matters because a zero-width bubble would always pass the ratio test.
        // Example: a 40x100 bubble gives 100 >= 80, so it is vertical.
        if (bubble.bounds.width() > 0 && bubble.bounds.height() >= bubble.bounds.width() * VERTICAL_RATIO_BUBBLE) {
            verticalSort = true; // 竖向气泡：窄高矩形，即使无竖屏标志也按竖向排序
        } else {
            int totalCharLen = 0;
            int verticalCharLen = 0;
            for (OcrResultVO r : list) {
                if (r != null && !TextUtils.isEmpty(r.getSourceStr())) {
                    int len = r.getSourceStr().length();
                    totalCharLen += len;
                    if (r.isVerticalState()) verticalCharLen += len;
                }
            }
            // Needs a strict majority. Example: 6 vertical characters out of 12 gives 12 > 12,
            // which is false, so the bubble stays horizontal. Blocks with empty text are not
            // counted, and if every block is empty the result is horizontal.
            verticalSort = (totalCharLen > 0 && verticalCharLen * 2 > totalCharLen);
        }

        // 3 块及以上：排除尺寸（竖向取宽、横向取高）小于中位数一半的块；
        // 竖向时窄块若与中位列距离不大则仍保留
        if (list.size() >= 3) {
            // Thickness is the block width for vertical text (column width) and the height for
            // horizontal text (line height). A null block or rect gets 0, so it falls below any
            // positive threshold.
            int n = list.size();
            int[] widths = new int[n];
            int[] centers = new int[n];
            for (int i = 0; i < n; i++) {
                OcrResultVO r = list.get(i);
                Rect rect = r != null ? r.getRect() : null;
                widths[i] = rect != null ? (verticalSort ? rect.width() : rect.height()) : 0;
                centers[i] = rect != null ? (verticalSort ? rect.centerX() : rect.centerY()) : 0;
            }
            int[] sortedW = widths.clone();
            Arrays.sort(sortedW);
            // For an even count this takes the upper median. Example: n=4 picks index 2 of the
            // sorted array.
            int medianW = sortedW[n / 2];
            int[] sortedC = centers.clone();
            Arrays.sort(sortedC);
            int medianCenter = sortedC[n / 2];
            if (medianW > 0) {
                // Example: thicknesses 10, 40 and 42 give median 40 and threshold 20, so the 10
                // block is dropped unless the bubble is vertical and the block sits near the
                // median column.
                int threshold = medianW / 2;
                List<OcrResultVO> filtered = new ArrayList<>();
                StringBuilder savedInfo = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    if (widths[i] >= threshold) {
                        filtered.add(list.get(i));
                        continue;
                    }
                    // 窄块：若与中位数列距离不大，保留（左侧印章等）
                    int sameColMax = Math.max(medianW, 30);
                    if (verticalSort && Math.abs(centers[i] - medianCenter) <= sameColMax) {
                        filtered.add(list.get(i));
                        OcrResultVO r = list.get(i);
                        savedInfo.append(" [size=").append(widths[i])
                                .append(" center=").append(centers[i])
                                .append(" dist=").append(Math.abs(centers[i] - medianCenter))
                                .append(" text=\"").append(r != null ? r.getSourceStr() : "null").append("\"]");
                    }
                }
                // The filtered list replaces the input only if the filter removed something and
                // kept something. This rebinding leaves the caller's list untouched.
                if (!filtered.isEmpty() && filtered.size() < n) {
                    list = filtered;
                }
            }
        } else if (list.size() == 2) {
            // 2 块时，若一短一长且明显为「外框+正文」则只取正文（长）
            // 避免上下文误把气泡边框或短提示框识别为文本参与翻译
            OcrResultVO a = list.get(0);
            OcrResultVO b = list.get(1);
            Rect ra = a != null ? a.getRect() : null;
            Rect rb = b != null ? b.getRect() : null;
            if (ra != null && rb != null) {
                int la = verticalSort ? ra.width() : ra.height();
                int lb = verticalSort ? rb.width() : rb.height();
                int long_ = Math.max(la, lb);
                int short_ = Math.min(la, lb);
                // Example: thicknesses 20 and 40 give 2000 <= 2200, which matches. Thicknesses 25
                // and 40 give 2500 > 2200, so both blocks stay.
                if (long_ > 0 && short_ * 100 <= long_ * 55) {
                    // 短边框 <= 长正文 55%，判定为外框+正文，只保留长结果（正文）
                    OcrResultVO longR = la >= lb ? a : b;
                    OcrResultVO shortR = la >= lb ? b : a;
                    // 再要求短结果的文本不能是「自然长句」：若短结果字数足够多，
                    // 大概率是一个短句而非纯外框，应当保留，避免误杀两块都有内容的气泡（如「猫簿」+「クレムヌの爆撃術」）。
                    int longLen = (longR != null && longR.getSourceStr() != null)
                            ? longR.getSourceStr().length() : 0;
                    int shortLen = (shortR != null && shortR.getSourceStr() != null)
                            ? shortR.getSourceStr().length() : 0;
                    // Example: 3 characters against 10 gives 300 < 600, so the short block is
                    // dropped. 6 against 10 gives 600 < 600, which is false, so both blocks are
                    // kept. A short block with empty text is always kept.
                    if (shortLen >= 1 && longLen > 0 && shortLen * 100 < longLen * 60) {
                        list = new ArrayList<>(1);
                        list.add(longR);
                    }
                }
            }
        }

        // 竖向气泡：PURE_STRIP 时按 rect 字符级构建文本，MIXED 时只保留竖排块
        String fromRawRows = null;
        if (verticalSort) {
            // analyzeStripMode repeats the shape test. A bubble judged vertical only by its
            // character majority therefore always gets NORMAL, and its list is unchanged.
            StripModeAnalysis analysis = analyzeStripMode(bubble, list);
            if (analysis.mode == StripMode.PURE_STRIP) {
                // An empty column build falls back to the ordinary sort-and-join below on the same
                // list.
                fromRawRows = !list.isEmpty() ? buildRawVerticalTextForPureStrip(bubble, list) : null;
                if (TextUtils.isEmpty(fromRawRows)) {
                    fromRawRows = null;
                }
            } else if (analysis.mode == StripMode.MIXED) {
                list = analysis.strips;
            }
        }

        // 未按字符级构建时，按阅读顺序排序
        if (fromRawRows == null) {
            // Collections.sort reorders in place. If no earlier step replaced list, this is the
            // caller's own list. Blocks without a rect compare as equal.
            Collections.sort(list, new Comparator<OcrResultVO>() {
                @Override
                public int compare(OcrResultVO a, OcrResultVO b) {
                    Rect ra = a != null ? a.getRect() : null;
                    Rect rb = b != null ? b.getRect() : null;
                    if (ra == null || rb == null) return 0;
                    if (verticalSort) {
                        // 竖排：先按列从右到左，同列内按 Y 从上到下
                        int dx = rb.centerX() - ra.centerX();
                        // Blocks whose centers differ by more than half the wider width are
                        // treated as separate columns, and the right one comes first. Example:
                        // centers 300 and 250 with widths 40 give dx 50 > 20, so the block at 300
                        // comes first.
                        int halfColW = Math.max(ra.width(), rb.width()) / 2;
                        if (Math.abs(dx) > halfColW) return Integer.compare(rb.centerX(), ra.centerX());
                        return Integer.compare(ra.top, rb.top);
                    } else {
                        int dy = ra.top - rb.top;
                        // The same rule applied to rows: tops more than half the taller height
                        // apart mean different lines. Otherwise the blocks share a line and are
                        // ordered left to right.
                        int halfRowH = Math.max(ra.height(), rb.height()) / 2;
                        // 若Y差大于一半高度，按Y排序
                        if (Math.abs(dy) > halfRowH) return Integer.compare(ra.top, rb.top);
                        // 若Y差小于一半高度，按X排序
                        return Integer.compare(ra.left, rb.left);
                    }
                }
            });
        }

        // 中日韩文本拼接时不加空格
        String firstLanguage = null;
        // The language comes from the first block in sorted order that has one. Matching on the
        // lowercased prefix means codes such as "ja-JP" or "zh-Hans" count as CJK.
        for (OcrResultVO r : list) {
            if (r != null && !TextUtils.isEmpty(r.getOcrLanguage())) {
                firstLanguage = r.getOcrLanguage();
                break;
            }
        }
        boolean cjk = false;
        if (!TextUtils.isEmpty(firstLanguage)) {
            String lang = firstLanguage.toLowerCase();
            cjk = lang.startsWith("zh") || lang.startsWith("ja") || lang.startsWith("ko");
        }

        // 构建最终字符串
        StringBuilder sb = new StringBuilder();
        Rect unionRect = null;
        String ocrLanguage = null;
        int ocrFlag = 0;
        // Vertical text is joined without spaces even when its language is not CJK.
        String joinSep = (verticalSort || cjk) ? "" : " ";

        if (fromRawRows != null) {
            // 1. 先把 fromRawRows 作为最终文本
            sb.setLength(0); // 确保 sb 是干净的（清空之前可能有的内容）
            sb.append(fromRawRows);

            // 2. 循环只用来收集 Rect 坐标、语言和标志位（去掉 sb 的拼接）
            for (OcrResultVO r : list) {
                if (r == null) continue;
                String sourceStr = r.getSourceStr();
                if (TextUtils.isEmpty(sourceStr)) continue;

                Rect ro = r.getRect();
                if (ro != null) {
                    if (unionRect == null) {
                        unionRect = new Rect(ro);
                    } else {
                        unionRect.union(ro);
                    }
                }
                if (ocrLanguage == null) {
                    ocrLanguage = r.getOcrLanguage();
                }
                if (ocrFlag == 0) {
                    ocrFlag = r.getOcrFlag();
                }
            }
        } else {
            // Joins each non-empty block in sorted order and gathers the union rect, the first
            // non-null language and the first non-zero flag.
            for (OcrResultVO r : list) {
                if (r == null) continue;
                String sourceStr = r.getSourceStr();
                if (TextUtils.isEmpty(sourceStr)) continue;
                if (sb.length() > 0) sb.append(joinSep);
                sb.append(sourceStr);
                Rect ro = r.getRect();
                if (ro != null) {
                    if (unionRect == null) {
                        unionRect = new Rect(ro);
                    } else {
                        unionRect.union(ro);
                    }
                }
                if (ocrLanguage == null) {
                    ocrLanguage = r.getOcrLanguage();
                }
                if (ocrFlag == 0) {
                    ocrFlag = r.getOcrFlag();
                }
            }
        }

        // Null when no block carried any text.
        if (sb.length() == 0) return null;
        OcrResultVO last = new OcrResultVO();
        last.setSourceStr(sb.toString());
        // Falls back to a copy of the bubble bounds when no contributing block had a rect. Copies
        // keep the result from sharing the bubble's Rect object.
        last.setRect(unionRect != null ? unionRect : new Rect(bubble.bounds));
        last.setBubbleRect(new Rect(bubble.bounds));
        // Counts blocks after filtering, not text columns, and is never below 1.
        last.setLines(Math.max(1, list.size()));
        last.setVerticalState(verticalSort);
        last.setOcrLanguage(ocrLanguage);
        last.setOcrFlag(ocrFlag);

        return last;
    }

    /**
     * 判定竖向气泡模式：MIXED（横向文本+竖排块）/ PURE_STRIP（纯条状）/ NORMAL（其他）。
     * MIXED 时返回竖排块列表，其余返回原列表。
     */
    private static StripModeAnalysis analyzeStripMode(BubbleBox bubble,
                                                     List<OcrResultVO> results) {
        // Degenerate bounds cannot be split into columns, so the list passes through as NORMAL.
        if (bubble.bounds.width() <= 0 || bubble.bounds.height() <= 0) {
            return new StripModeAnalysis(StripMode.NORMAL, results);
        }
        if (bubble.bounds.height() < bubble.bounds.width() * VERTICAL_RATIO_BUBBLE) {
            return new StripModeAnalysis(StripMode.NORMAL, results);
        }

        List<OcrResultVO> textResults = new ArrayList<>();
        int verticalCharRectCount = 0;
        int horizontalTextCount = 0;
        int wideVerticalRectCount = 0;
        for (OcrResultVO r : results) {
            if (r == null || TextUtils.isEmpty(r.getSourceStr())) continue;
            // Vertical blocks count whatever their length. Horizontal blocks count only with 2 or
            // more characters, so a single-character horizontal block enters neither count.
            if (r.isVerticalState()) {
                verticalCharRectCount++;
                textResults.add(r);
            } else if (r.getSourceStr().length() >= 2) {
                // 横向文本块：字符数≥2 视为「文本块」，统计它们的矩形宽度
                horizontalTextCount++;
                Rect rect = r.getRect();
                // Counts horizontal blocks at least half the bubble's width. Example: in a 60-wide
                // bubble, a 30-wide block counts.
                if (rect != null && rect.width() * 2 >= bubble.bounds.width()) {
                    wideVerticalRectCount++;
                }
            }
        }

        // 识别规则：横向文本块 >=2 且有竖排块 -> MIXED，无竖排块 -> PURE_STRIP；
        // 否则有宽 rect 且竖排块 >=2 -> MIXED；其他 -> NORMAL
        if (horizontalTextCount >= 2) {
            if (verticalCharRectCount > 0) {
                return new StripModeAnalysis(StripMode.MIXED, textResults);
            }
            return new StripModeAnalysis(StripMode.PURE_STRIP, results);
        }

        // A single wide horizontal block alongside at least two vertical blocks is enough for
        // MIXED.
        if (wideVerticalRectCount >= 1 && verticalCharRectCount >= 2) {
            return new StripModeAnalysis(StripMode.MIXED, textResults);
        }
        return new StripModeAnalysis(StripMode.NORMAL, results);
    }

    /**
     * PURE_STRIP 时从 rect 提取字符及其位置，构成正文：
     * 1. 复制 results 并按 top 从上到下排序；
     * 2. 以气泡宽度 / 最长文本长度 作为列宽 fontSize；
     * 3. 按 ( char.left - left + char.width * 0.5f ) / fontSize 算出某个字符的列；
     * 4. 按列将字符放入 TreeMap，最后从右至左（col 大到小）拼接。
     * 空 list 或无有效文本时返回 null（表示无法从 rect 构建）。
     */
    private static String buildRawVerticalTextForPureStrip(BubbleBox bubble, List<OcrResultVO> results) {
        if (results.isEmpty()) return null;

        int maxTextLength = 0;
        for (OcrResultVO r : results) {
            if (r == null) continue;
            String t = r.getSourceStr();
            if (TextUtils.isEmpty(t)) continue;
            maxTextLength = Math.max(maxTextLength, t.length());
        }

        if (maxTextLength <= 0) {
            return null;
        }

        // Sorting a copy leaves the aggregate's list order alone. Ordering by top makes the
        // characters in each column accumulate top to bottom.
        List<OcrResultVO> sorted = new ArrayList<>(results);
        Collections.sort(sorted, new Comparator<OcrResultVO>() {
            @Override
            public int compare(OcrResultVO a, OcrResultVO b) {
                Rect ra = a != null ? a.getRect() : null;
                Rect rb = b != null ? b.getRect() : null;
                int topA = ra != null ? ra.top : 0;
                int topB = rb != null ? rb.top : 0;
                return Integer.compare(topA, topB);
            }
        });

        int left = bubble.bounds.left;
        int bubbleWidth = bubble.bounds.width();
        // fontSize = bubbleWidth / maxTextLength
        float fontSize = (float) bubbleWidth / maxTextLength;
        if (fontSize <= 0) {
            fontSize = 1.f;
        }

        TreeMap<Integer, StringBuilder> colMap = new TreeMap<>();

        for (OcrResultVO r : sorted) {
            if (r == null) continue;
            String t = r.getSourceStr();
            if (TextUtils.isEmpty(t)) continue;
            Rect rect = r.getRect();
            // A block without a rect or width is spread across the whole bubble width.
            int blockLeft = rect != null ? rect.left : left;
            int blockWidth = rect != null ? rect.width() : bubbleWidth;
            if (blockWidth <= 0) blockWidth = bubbleWidth;
            int n = t.length();
            float charWidth = (float) blockWidth / n;
            for (int i = 0; i < n; i++) {
                char c = t.charAt(i);
                // 每个字符宽度为 charWidth，取字符中心所在列
                int col = (int) (((i + 0.5f) * charWidth + blockLeft - left) / fontSize);
                if (col < 0) col = 0;
                StringBuilder sb = colMap.get(col);
                if (sb == null) {
                    sb = new StringBuilder();
                    colMap.put(col, sb);
                }
                sb.append(c);
            }
        }

        if (colMap.isEmpty()) {
            return null;
        }
        StringBuilder raw = new StringBuilder();
        // Descending keys put the rightmost column first, which matches right-to-left vertical
        // reading.
        for (Map.Entry<Integer, StringBuilder> e : colMap.descendingMap().entrySet()) {
            raw.append(e.getValue());
        }
        return raw.toString();
    }

}
