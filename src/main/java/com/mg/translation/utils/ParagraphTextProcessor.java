/*
 * Groups OCR text blocks into paragraphs. groupIntoParagraphs picks vertical or horizontal
 * handling from the share of vertical blocks and sorts a copy of the blocks. It then lets each
 * unclaimed block seed a group and greedily adds up to four later blocks that sit in the next
 * column or line. A candidate must pass gap and alignment limits, then canMerge, a chain of text
 * filters covering width ratio, sentence endings, headings, list items, length, word count, markup
 * and readability, all checked against the seed. Groups of two or more are combined by
 * mergeBlocks. Every method is static, and no state is shared between calls.
 */
package com.mg.translation.utils;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;

import com.mg.base.BaseUtils;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.SizeComparator;
import unnamed.SortByKindComparator;

/**
 * 段落文字处理器
 * 处理OCR结果的段落合并和文字过滤功能
 */
public class ParagraphTextProcessor {

    /**
     * 合并两个Rect
     */
    public static Rect unionRects(Rect rect1, Rect rect2) {
        // A null side yields a copy of the other side, and two nulls yield null. The result is
        // always a new Rect, so callers can keep widening it without changing a block's own Rect.
        if (rect1 == null) {
            return rect2 != null ? new Rect(rect2) : null;
        }
        if (rect2 == null) {
            return new Rect(rect1);
        }
        // Builds the bounding box of both rects: (10,20,110,40) and (15,45,120,70) give
        // (10,20,120,70).
        return new Rect(
                Math.min(rect1.left, rect2.left),
                Math.min(rect1.top, rect2.top),
                Math.max(rect1.right, rect2.right),
                Math.max(rect1.bottom, rect2.bottom)
        );
    }

    /**
     * 检查文本是否是可读的文字（而非符号或乱码）
     */
    public static boolean isReadableText(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }

        // The symbol ratio below uses the trimmed length. A whitespace-only input trims to length
        // 0, skips the ratio test and the loops below, and is reported readable.
        text = text.trim();
        int length = text.length();

        int symbolCount = 0;
        for (char c : text.toCharArray()) {
            // Any character that is not a letter, digit, whitespace or one of the listed
            // punctuation marks counts as a symbol. Letters include non-Latin scripts such as CJK.
            if (!Character.isLetterOrDigit(c) && !Character.isWhitespace(c) && ".,!?;:()[]{}\"'-".indexOf(c) == -1) {
                symbolCount++;
            }
        }

        // More than 30% symbols rejects the text: "@@#ab!" has 6 characters and 3 symbols, because
        // '!' is listed. That gives 0.5, so it is rejected.
        if (length > 0 && (float) symbolCount / length > 0.3f) {
            return false;
        }

        // Four identical characters in a row reject the text, such as "....". The bound length-3
        // keeps i+3 in range, and texts under four characters skip the loop.
        for (int i = 0; i < text.length() - 3; i++) {
            char current = text.charAt(i);
            if (text.charAt(i + 1) == current && text.charAt(i + 2) == current && text.charAt(i + 3) == current) {
                return false;
            }
        }

        // Three-character runs of these characters also reject the text, so "1000" fails through
        // "000".
        String[] noisePatterns = {"lll", "rrr", "|||", "```", "~~~", "___", "ooo", "000"};
        for (String pattern : noisePatterns) {
            if (text.contains(pattern)) {
                return false;
            }
        }

        return true;
    }

    /**
     * 检查文本是否是列表项
     */
    public static boolean isListItem(String text) {
        // Besides bullet prefixes, the pattern matches leading digits followed by '.', ')' or
        // whitespace, or a single ASCII letter followed by '.' or ')'. That covers "1. Intro" and
        // "a) item", but not "Hello world". Null text throws here.
        text = text.trim();
        return text.startsWith("•") || text.startsWith("·") || text.startsWith("-") ||
                text.startsWith("*") || text.matches("^(\\d+[.)\\s]|[a-zA-Z][.)]).*");
    }

    /**
     * 检查文本是否过短或疑似数字/符号
     */
    public static boolean isShortOrNumeric(String text) {
        text = text.trim();
        // Any text of ten characters or fewer after trimming counts, so canMerge never merges such
        // a block. The numeric regexes only add cases past that length, such as an 11-digit
        // number, or a four-digit group followed by two one- or two-digit groups separated by '-'
        // or '/'.
        return text.length() <= 10 ||
               text.contains("|") ||
               text.contains("│") ||
               text.contains("┃") ||
               text.contains("║") ||
               text.matches("^\\d+$") ||
               text.matches("^\\d{4}[-/]\\d{1,2}[-/]\\d{1,2}$") ||
               text.matches("^\\$?\\d+(\\.\\d{2})?$");
    }

    /**
     * 检查文本是否是标题（可能不应该被合并）
     */
    public static boolean isHeading(String text) {
        // Not trimmed, unlike the other checks. The uppercase test needs at least one cased
        // letter, so a line of only digits or Chinese does not count as a heading by it.
        if (text.length() > 50) {
            return false;
        }
        // "SUMMARY" equals its upper case, differs from its lower case and has 7 characters, so it
        // is a heading. "ABC" fails the length test of more than 3.
        if (text.equals(text.toUpperCase()) && !text.equals(text.toLowerCase()) && text.length() > 3) {
            return true;
        }
        // Any line starting with digits followed by '.', ')' or whitespace, such as "2) Methods",
        // counts as a heading, which overlaps the digit rule in isListItem.
        if (text.matches("^\\d+[.)\\s].*")) {
            return true;
        }
        return false;
    }

    /**
     * 合并一组文字块成一个段落
     */
    public static OcrResultVO mergeBlocks(ArrayList<OcrResultVO> blocks, boolean textSpaceIntervalFlag) {
        // Empty input gives null. A single block is returned as the same object, not a copy, so
        // changing the result changes the input block.
        if (blocks.isEmpty()) {
            return null;
        }

        if (blocks.size() == 1) {
            return blocks.get(0);
        }

        OcrResultVO merged = new OcrResultVO();
        StringBuilder sourceText = new StringBuilder();
        // The box starts from the first block's rect and widens by each later non-null rect.
        Rect combinedRect = new Rect(blocks.get(0).getRect());
        int totalLines = 0;
        boolean isVerticalState = false;
        String ocrLanguage = blocks.get(0).getOcrLanguage();

        for (int i = 0; i < blocks.size(); i++) {
            OcrResultVO block = blocks.get(i);
            String blockSource = block.getSourceStr();
            
            // Empty sources are skipped along with their separator. When the flag is true, text is
            // joined directly, so "你好" and "世界" give "你好世界". When it is false, a space is
            // inserted, so "Hello" and "world" give "Hello world". A leading space left by an
            // empty first block is removed by the trim below.
            if (!TextUtils.isEmpty(blockSource)) {
                if (i > 0) {
                    if (textSpaceIntervalFlag) {
                        sourceText.append(blockSource);
                    } else {
                        sourceText.append(" ").append(blockSource);
                    }
                } else {
                    sourceText.append(blockSource);
                }
            }
            
            if (block.getRect() != null) {
                combinedRect = unionRects(combinedRect, block.getRect());
            }
            // Line counts add up, so 2, 1 and 3 give 6.
            totalLines += block.getLines();

            // One vertical block is enough to mark the whole merged block vertical.
            if (block.isVerticalState()) {
                isVerticalState = true;
            }
        }

        merged.setSourceStr(sourceText.toString().trim());
        merged.setRect(combinedRect);
        merged.setLines(totalLines);
        merged.setVerticalState(isVerticalState);
        // The OCR flag and language come from the first block only.
        merged.setOcrFlag(blocks.get(0).getOcrFlag());
        merged.setOcrLanguage(ocrLanguage);

        return merged;
    }

    /**
     * 将相邻的文字块智能合并为段落
     */
    public static ArrayList<OcrResultVO> groupIntoParagraphs(Context context, ArrayList<OcrResultVO> blocks, boolean textSpaceIntervalFlag, int widthOfBody) {
        // Empty input gives a new empty list. With no context, or with paragraph-line mode off,
        // the blocks come back unmerged as a shallow copy in input order.
        if (blocks.isEmpty()) {
            return new ArrayList<>();
        }
        if (context == null) {
            return new ArrayList<>(blocks);
        }
        if (!BaseUtils.isOcrParagraphLineMode(context)) {
            return new ArrayList<>(blocks);
        }

        for (int i = 0; i < Math.min(blocks.size(), 10); i++) {
            blocks.get(i).getRect();
        }

        // Only isVertical is read from this result: it is true when more than 60% of the blocks
        // are vertical.
        ParagraphLayoutInfo layout = analyzeParagraphLayout(blocks, widthOfBody);

        ArrayList<OcrResultVO> paragraphs;
        
        if (layout.isVertical) {
            // ===== 竖排模式 =====
            ParagraphLayoutInfo verticalLayout = analyzeVerticalLayout(blocks, widthOfBody);

            // Sorting a copy leaves the caller's list order unchanged.
            ArrayList<OcrResultVO> sortedBlocks = new ArrayList<>(blocks);

            // In vertical text the rect width of a column stands in for the line size. The
            // estimate is the upper median of the positive widths: sorted [12,14,20,30] picks
            // index 2, which is 20. It stays 15 when no block has a usable rect.
            int heightEstimateVertical = 15;
            if (!sortedBlocks.isEmpty()) {
                ArrayList<Integer> heightsVertical = new ArrayList<>(sortedBlocks.size());
                for (OcrResultVO block : sortedBlocks) {
                    if (block == null) {
                        continue;
                    }
                    Rect rect = block.getRect();
                    if (rect == null) {
                        continue;
                    }
                    int width = rect.width();
                    if (width > 0) {
                        heightsVertical.add(width);
                    }
                }
                if (!heightsVertical.isEmpty()) {
                    Collections.sort(heightsVertical);
                    heightEstimateVertical = heightsVertical.get(heightsVertical.size() / 2);
                    heightEstimateVertical = Math.max(1, heightEstimateVertical);
                } else {
                    heightEstimateVertical = 15;
                }
            }
            heightEstimateVertical = Math.max(1, heightEstimateVertical);

            try {
                // If the sort throws IllegalArgumentException, which Collections.sort may do when
                // a comparator breaks its contract, the blocks are sorted again with the fallback
                // comparator.
                Collections.sort(sortedBlocks, new SizeComparator(heightEstimateVertical, 0));
            } catch (IllegalArgumentException comparatorException) {
                Collections.sort(sortedBlocks, new SortByKindComparator(23));
            }

            paragraphs = new ArrayList<>();
            // Tracks blocks already placed. contains uses equals and scans linearly, so grouping
            // is quadratic in the number of blocks.
            ArrayList<OcrResultVO> processedBlocks = new ArrayList<>();

            for (int i = 0; i < sortedBlocks.size(); i++) {
                OcrResultVO firstBlock = sortedBlocks.get(i);
                // Each block not yet claimed seeds a new entry, so each distinct block lands in
                // exactly one output entry.
                if (processedBlocks.contains(firstBlock)) continue;

                ArrayList<OcrResultVO> paragraphBlocks = new ArrayList<>();
                paragraphBlocks.add(firstBlock);

                Rect currentParaRect = firstBlock.getRect();
                if (currentParaRect != null) {
                    int typicalLineHeight = firstBlock.getRect() == null ? 15 : Math.max(firstBlock.getLines(), 1);
                    // The line size comes from the seed: rect height divided by its line count (at
                    // least 1), with a floor of 15. A height of 90 with 3 lines gives 30.
                    typicalLineHeight = Math.max(firstBlock.getRect().height() / typicalLineHeight, 15);

                    // The scan starts right after the seed. By this index, every earlier block is
                    // already claimed.
                    int startIndex = paragraphBlocks.size() >= 1 ? i + 1 : i + paragraphBlocks.size();

                    for (int j = startIndex; j < sortedBlocks.size(); j++) {
                        OcrResultVO nextBlock = sortedBlocks.get(j);
                        if (processedBlocks.contains(nextBlock)) continue;

                        Rect nextRect = nextBlock.getRect();
                        if (nextRect == null) continue;

                        // The next column must lie to the left of the growing paragraph. The gap
                        // is the paragraph's left edge minus the candidate's right edge, and it
                        // must be 0 to 150, so overlapping columns and columns to the right are
                        // skipped.
                        int horizontalGap = currentParaRect.left - nextRect.right;
                        if (horizontalGap < 0 || horizontalGap > 150) continue;
                        
                        // Column tops must align within 80% of the line size, which is 24 for a
                        // size of 30.
                        int verticalOffset = Math.abs(nextRect.top - currentParaRect.top);
                        if (verticalOffset > (int)(typicalLineHeight * 0.8f)) continue;
                        // Unlike the skips above, a gap beyond 1.5 times the line size ends the
                        // scan for this seed. For example, a gap of 50 at size 30 exceeds the
                        // limit of 45.
                        if (horizontalGap > (int)(typicalLineHeight * 1.5f)) break;

                        // Text rules always compare the candidate with the seed, not with the
                        // block added last.
                        if (!canMerge(firstBlock, nextBlock, verticalLayout)) continue;

                        paragraphBlocks.add(nextBlock);
                        // The widened box moves the left edge, so later gaps are measured from the
                        // newest column.
                        currentParaRect = unionRects(currentParaRect, nextRect);

                        // Caps a paragraph at five blocks.
                        if (paragraphBlocks.size() >= 5) {
                            break;
                        }
                    }
                }

                // Only real groups go through mergeBlocks; a lone seed is added as the same
                // object.
                if (paragraphBlocks.size() > 1) {
                    OcrResultVO merged = mergeBlocks(paragraphBlocks, textSpaceIntervalFlag);
                    paragraphs.add(merged);
                    processedBlocks.addAll(paragraphBlocks);
                } else {
                    paragraphs.add(firstBlock);
                    processedBlocks.add(firstBlock);
                }
            }
        } else {
            // ===== 横排模式 =====
            layout = analyzeVerticalLayout(blocks, widthOfBody);

            ArrayList<OcrResultVO> sortedBlocks = new ArrayList<>(blocks);
            
            int heightEstimateHorizontal = 15;
            if (!sortedBlocks.isEmpty()) {
                ArrayList<Integer> heightsHorizontal = new ArrayList<>(sortedBlocks.size());
                for (OcrResultVO block : sortedBlocks) {
                    if (block == null) {
                        continue;
                    }
                    Rect rect = block.getRect();
                    if (rect == null) {
                        continue;
                    }
                    // The line size of each block is its rect height divided by its line count: 60
                    // tall with 2 lines gives 30. The estimate is the upper median of these
                    // values, defaulting to 15.
                    int lines = Math.max(block.getLines(), 1);
                    int perLine = rect.height() / lines;
                    if (perLine > 0) {
                        heightsHorizontal.add(perLine);
                    }
                }
                if (!heightsHorizontal.isEmpty()) {
                    Collections.sort(heightsHorizontal);
                    heightEstimateHorizontal = heightsHorizontal.get(heightsHorizontal.size() / 2);
                    heightEstimateHorizontal = Math.max(1, heightEstimateHorizontal);
                } else {
                    heightEstimateHorizontal = 15;
                }
            }
            heightEstimateHorizontal = Math.max(1, heightEstimateHorizontal);

            try {
                // Uses the same sort-then-fallback scheme as the vertical branch, with its own
                // comparator arguments.
                Collections.sort(sortedBlocks, new SizeComparator(heightEstimateHorizontal, 1));
            } catch (IllegalArgumentException comparatorException) {
                Collections.sort(sortedBlocks, new SortByKindComparator(24));
            }

            paragraphs = new ArrayList<>();
            ArrayList<OcrResultVO> processedBlocks = new ArrayList<>();

            for (int i = 0; i < sortedBlocks.size(); i++) {
                OcrResultVO firstBlock = sortedBlocks.get(i);
                if (processedBlocks.contains(firstBlock)) continue;

                ArrayList<OcrResultVO> paragraphBlocks = new ArrayList<>();
                paragraphBlocks.add(firstBlock);

                Rect currentParaRect = firstBlock.getRect();
                if (currentParaRect != null) {
                    int typicalLineHeight = firstBlock.getRect() == null ? 15 : Math.max(firstBlock.getLines(), 1);
                    typicalLineHeight = Math.max(firstBlock.getRect().height() / typicalLineHeight, 15);

                    int startIndex = paragraphBlocks.size() >= 1 ? i + 1 : i + paragraphBlocks.size();

                    for (int j = startIndex; j < sortedBlocks.size(); j++) {
                        OcrResultVO nextBlock = sortedBlocks.get(j);
                        if (processedBlocks.contains(nextBlock)) continue;

                        Rect nextRect = nextBlock.getRect();
                        if (nextRect == null) continue;

                        // The candidate must start below the paragraph's bottom edge, with a gap
                        // of 0 to 100. Overlapping lines and lines above it are skipped.
                        int verticalGap = nextRect.top - currentParaRect.bottom;
                        if (verticalGap < 0 || verticalGap > 100) continue;
                        
                        // Left edges must align within 80% of the line size, which is 16 for a
                        // size of 20.
                        int horizontalOffset = Math.abs(nextRect.left - currentParaRect.left);
                        if (horizontalOffset > (int)(typicalLineHeight * 0.8f)) continue;
                        // A gap over twice the line size stops the scan. For example, 45 at size
                        // 20 exceeds the limit of 40.
                        if (verticalGap > (int)(typicalLineHeight * 2.0f)) break;

                        if (!canMerge(firstBlock, nextBlock, layout)) continue;

                        paragraphBlocks.add(nextBlock);
                        currentParaRect = unionRects(currentParaRect, nextRect);

                        if (paragraphBlocks.size() >= 5) {
                            break;
                        }
                    }
                }

                if (paragraphBlocks.size() > 1) {
                    OcrResultVO merged = mergeBlocks(paragraphBlocks, textSpaceIntervalFlag);
                    paragraphs.add(merged);
                    processedBlocks.addAll(paragraphBlocks);
                } else {
                    paragraphs.add(firstBlock);
                    processedBlocks.add(firstBlock);
                }
            }
        }

        for (int i = 0; i < Math.min(paragraphs.size(), 5); i++) {
            OcrResultVO para = paragraphs.get(i);
            String text = para.getSourceStr();
            if (text.length() > 50) {
                text = text.substring(0, 50);
            }
        }

        return paragraphs;
    }

    /**
     * 判断两个文字块是否应该合并
     */
    public static boolean canMerge(OcrResultVO block1, OcrResultVO block2, ParagraphLayoutInfo layout) {
        // Any failed check below returns false. Only the final readability and length test can
        // return true.
        String text1 = block1.getSourceStr();
        String text2 = block2.getSourceStr();

        if (TextUtils.isEmpty(text1) || TextUtils.isEmpty(text2)) {
            return false;
        }

        // The ratio compares the seed's extent with the layout. Vertical blocks compare their
        // height with the height of the bounding box of all rects. Horizontal blocks compare their
        // width with the body width when it is positive, and with the bounding box width
        // otherwise. Without a rect the ratio stays 1.0, so the width rule passes.
        Rect rect1 = block1.getRect();
        float widthRatio = 1.0f;
        if (rect1 != null) {
            int width = 0;
            int typicalWidth = 0;
            
            if (block1.isVerticalState()) {
                width = rect1.height();
                if (layout.typicalRect != null) {
                    typicalWidth = layout.typicalRect.height();
                }
            } else {
                width = rect1.width();
                if (layout.typicalWidth > 0) {
                    typicalWidth = layout.typicalWidth;
                } else if (layout.typicalRect != null) {
                    typicalWidth = layout.typicalRect.width();
                }
            }
            
            if (typicalWidth > 0) {
                widthRatio = (float) width / typicalWidth;
                
                // Here the two ratios are equal. Values strictly between 0.15 and 0.45 are raised
                // 1.5 times: a width of 400 in 1000 goes from 0.4 to 0.6, while 300 goes from 0.3
                // to 0.45 and is still under 0.5.
                if (!block1.isVerticalState() && layout.typicalWidth > 0) {
                    float absoluteRatio = (float) width / layout.typicalWidth;
                    if (absoluteRatio > 0.15f && absoluteRatio < 0.45f) {
                        widthRatio = Math.min(widthRatio * 1.5f, 1.0f);
                    }
                }
            }

            widthRatio = Math.max(0, Math.min(1.0f, widthRatio));
        }

        // A block narrower than 0.75 merges only if text1 contains one of these characters
        // anywhere, not only at its end. A ratio below 0.5 is always rejected.
        if (widthRatio < 0.75f) {
            String specialChars = ",:;()[]{}\"'";
            boolean endsWithSpecial = false;

            for (char c : specialChars.toCharArray()) {
                if (text1.indexOf(c) >= 0) {
                    endsWithSpecial = true;
                    break;
                }
            }

            if (!endsWithSpecial) {
                return false;
            }

            if (widthRatio < 0.5f) {
                return false;
            }
        }

        // The language is set by majority across both texts: CJK unified ideographs U+4E00..U+9FFF
        // against ASCII letters. A tie with at least one letter counts as "en". Text with neither,
        // such as digits only, is "unknown", and no ending rule applies to it.
        String combinedText = text1 + text2;
        int chineseCount = 0;
        int englishCount = 0;

        for (char c : combinedText.toCharArray()) {
            if ((c >= 0x4E00) && (c <= 0x9FFF)) {
                chineseCount++;
            } else if ((c >= 'A') && (c <= 'Z') || (c >= 'a') && (c <= 'z')) {
                englishCount++;
            }
        }

        String language = chineseCount > englishCount ? "zh" :
                          englishCount > 0 ? "en" : "unknown";

        // Only text1's last character is checked. It is non-empty by the first check, so charAt
        // stays in range, and since text1 is not trimmed, a trailing space hides the punctuation.
        boolean isEnglishEnding = "en".equals(language) &&
                              (text1.charAt(text1.length() - 1) == '.' ||
                              text1.charAt(text1.length() - 1) == '!' ||
                              text1.charAt(text1.length() - 1) == '?');

        boolean isChineseEnding = "zh".equals(language) &&
                              (text1.charAt(text1.length() - 1) == '。' ||
                              text1.charAt(text1.length() - 1) == '！' ||
                              text1.charAt(text1.length() - 1) == '？');

        if (isEnglishEnding || isChineseEnding) {
            return false;
        }

        if (isHeading(text1) || isHeading(text2)) {
            return false;
        }

        if (isListItem(text1) || isListItem(text2)) {
            return false;
        }

        // Given the short-text rule, both texts must exceed ten trimmed characters.
        if (isShortOrNumeric(text1) || isShortOrNumeric(text2)) {
            return false;
        }

        // Lengths 100 and 15 differ by 85, which is over 80, so they are rejected. Lengths 100 and
        // 25 differ by 75 and pass.
        if (Math.abs(text1.length() - text2.length()) > Math.max(text1.length(), text2.length()) * 0.8f) {
            return false;
        }

        // Both texts must have at most three words, or both more. "see the chart" with 3 words and
        // "results in the main table" with 5 are rejected.
        boolean block1IsSentenceParts = text1.trim().split("\\s+").length <= 3;
        boolean block2IsSentenceParts = text2.trim().split("\\s+").length <= 3;

        if (block1IsSentenceParts != block2IsSentenceParts) {
            return false;
        }

        String[] noiseCheckingStrings = {"**", "__", "```", "```", "##", "###"};
        for (String markdown : noiseCheckingStrings) {
            if (text1.contains(markdown) || text2.contains(markdown)) {
                return false;
            }
        }

        boolean isGoodText1 = isReadableText(text1);
        boolean isGoodText2 = isReadableText(text2);

        // Both texts must be readable, and at least one must reach 20 characters.
        if (isGoodText1 && isGoodText2) {
            if (text1.length() >= 20 || text2.length() >= 20) {
                return true;
            }
        }

        return false;
    }

    /**
     * 段落布局信息
     */
    public static class ParagraphLayoutInfo {
        /**
         * True when more than 60% of the blocks are flagged vertical.
         */
        public boolean isVertical = false;
        /**
         * Bounding box of all block rects, or null when no block has a rect.
         */
        public Rect typicalRect = null;
        /**
         * The body width passed in. The default of -1, or any value of 0 or less, makes canMerge
         * fall back to typicalRect.
         */
        public int typicalWidth = -1;
    }

    /**
     * 分析段落的布局（判断是否为竖排）
     */
    private static ParagraphLayoutInfo analyzeParagraphLayout(ArrayList<OcrResultVO> blocks, int widthOfBody) {
        ParagraphLayoutInfo layout = new ParagraphLayoutInfo();

        int verticalCount = 0;
        Rect combinedRect = null;

        for (OcrResultVO block : blocks) {
            if (block.isVerticalState()) {
                verticalCount++;
            }

            Rect rect = block.getRect();
            if (rect != null) {
                if (combinedRect == null) {
                    // The first rect is copied because Rect.union widens in place, and this keeps
                    // a block's own Rect unchanged.
                    combinedRect = new Rect(rect);
                } else {
                    combinedRect.union(rect);
                }
            }
        }

        // Uses float division: 7 vertical blocks of 10 give 0.7, which is vertical, while exactly
        // 0.6 is not. An empty list would give NaN, which compares false.
        layout.isVertical = (float) verticalCount / blocks.size() > 0.6f;

        layout.typicalRect = combinedRect;
        layout.typicalWidth = widthOfBody;

        return layout;
    }

    /**
     * 分析用于合并判断的段落布局
     */
    private static ParagraphLayoutInfo analyzeVerticalLayout(ArrayList<OcrResultVO> blocks, int widthOfBody) {
        ParagraphLayoutInfo layout = new ParagraphLayoutInfo();

        int verticalCount = 0;
        Rect combinedRect = null;

        for (OcrResultVO block : blocks) {
            if (block.isVerticalState()) {
                verticalCount++;
            }

            Rect rect = block.getRect();
            if (rect != null) {
                if (combinedRect == null) {
                    combinedRect = new Rect(rect);
                } else {
                    combinedRect.union(rect);
                }
            }
        }

        // Fills the same fields as analyzeParagraphLayout, but an empty list is guarded explicitly
        // and yields 0.
        layout.isVertical = (blocks.size() > 0 ? (float) verticalCount / blocks.size() : 0) > 0.6f;
        layout.typicalRect = combinedRect;
        layout.typicalWidth = widthOfBody;

        return layout;
    }
}
