/*
 * Turns one bitmap's OCR results into scored text regions. detect filters the boxes by size,
 * shape, text and confidence, then groups them into rows and merges neighbours within each row. It
 * pads the results inside the bitmap and sorts them by score, highest first. Both public fields
 * have no initializer and must be set before detect: performanceMonitor times each stage, and
 * settings supplies the confidence threshold and merge options. If any stage throws, detect
 * instead returns one unfiltered, unmerged region per non-blank OCR result.
 */
package com.mg.translation.intelligent;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.SdkUtils;

/**
 * Smart Region Detector
 * Advanced text region detection algorithm based on OcrResultVO list
 *
 */


public class SmartRegionDetector {

    /**
     * Read by filterRegions for the minimum confidence and by mergeRegions for the merge options,
     * so a null value makes those stages throw and drops detect into its fallback.
     */
    public SmartRegionSettings settings;
    /**
     * Used before the try block in detect, so a null monitor throws straight to the caller instead
     * of reaching the fallback path.
     */
    public SmartRegionPerformanceMonitor performanceMonitor;

    /**
     * Detect smart text regions from OCR results with performance monitoring
     *
     * @param bitmap Source bitmap
     * @param ocrResults OCR results
     * @return List of detected smart text regions
     */
    public ArrayList<SmartTextRegion> detect(Bitmap bitmap, List<OcrResultVO> ocrResults) {
        // The total timer starts before input validation, so the early return below must close it
        // with endMetric.
        performanceMonitor.startMetric(SmartRegionPerformanceMonitor.MetricType.TOTAL_PROCESSING, "detect");
        performanceMonitor.recordMemory();

        // The bitmap is only needed for its size, which limits padding in step 4; an empty or null
        // OCR list yields an empty, mutable list.
        if (bitmap == null || ocrResults == null || ocrResults.isEmpty()) {
            performanceMonitor.endMetric(SmartRegionPerformanceMonitor.MetricType.TOTAL_PROCESSING, "detect");
            return new ArrayList<>();
        }

        // Any exception from filtering, grouping, merging, padding or scoring lands in the catch
        // block below. Padding has no timer of its own.
        try {
            // Step 1: Filter and validate OCR results
            performanceMonitor.startMetric(SmartRegionPerformanceMonitor.MetricType.REGION_FILTERING, "filter");
            ArrayList<SmartTextRegion> filteredRegions = filterRegions(ocrResults);
            performanceMonitor.endMetric(SmartRegionPerformanceMonitor.MetricType.REGION_FILTERING, "filter");

            // Step 2: Group related regions
            performanceMonitor.startMetric(SmartRegionPerformanceMonitor.MetricType.REGION_GROUPING, "group");
            // groupRegions also reorders filteredRegions in place, sorting them by top edge.
            ArrayList<List<SmartTextRegion>> groupedRegions = groupRegions(filteredRegions);
            performanceMonitor.endMetric(SmartRegionPerformanceMonitor.MetricType.REGION_GROUPING, "group");

            // Step 3: Merge grouped regions
            performanceMonitor.startMetric(SmartRegionPerformanceMonitor.MetricType.REGION_MERGING, "merge");
            ArrayList<SmartTextRegion> mergedRegions = mergeRegions(groupedRegions);
            performanceMonitor.endMetric(SmartRegionPerformanceMonitor.MetricType.REGION_MERGING, "merge");

            // Step 4: Apply padding and boundary adjustments
            padRegions(mergedRegions, bitmap.getWidth(), bitmap.getHeight());

            // Step 5: Sort by priority (confidence, position, etc.)
            performanceMonitor.startMetric(SmartRegionPerformanceMonitor.MetricType.REGION_SORTING, "sort");
            // The comparator takes r2 before r1, so higher scores sort first. scoreRegion is
            // recomputed on every comparison rather than cached.
            Collections.sort(mergedRegions, (r1, r2) -> Float.compare(scoreRegion(r2), scoreRegion(r1)));
            performanceMonitor.endMetric(SmartRegionPerformanceMonitor.MetricType.REGION_SORTING, "sort");

            performanceMonitor.recordMemory();
            performanceMonitor.endMetric(SmartRegionPerformanceMonitor.MetricType.TOTAL_PROCESSING, "detect");

            return mergedRegions;

        } catch (Exception e) {
            // A stage timer started in the try block stays in the monitor's pending map after a
            // throw, until the same stage starts again and overwrites it.
            performanceMonitor.endMetric(SmartRegionPerformanceMonitor.MetricType.TOTAL_PROCESSING, "detect");
            // Fallback: create basic regions from OCR results
            ArrayList<SmartTextRegion> fallbackRegions = new ArrayList<>();
            for (OcrResultVO ocrResult : ocrResults) {
                // The fallback skips the size, shape and confidence filters, so it can return
                // regions that filterRegions would have dropped. Its text is trimmed, while
                // filterRegions keeps the raw OCR string.
                if (ocrResult.getRect() != null && ocrResult.getSourceStr() != null) {
                    String text = ocrResult.getSourceStr().trim();
                    if (!text.isEmpty()) {
                        float confidence = computeConfidence(ocrResult.getRect().width(), ocrResult.getRect().height(), text);
                        SmartTextRegion region = new SmartTextRegion(ocrResult.getRect(), text, confidence);
                        region.language = detectLanguage(text);
                        region.textLength = text.length();
                        fallbackRegions.add(region);
                    }
                }
            }
            return fallbackRegions;
        }
    }

    /**
     * Filter OCR results based on quality criteria
     */
    public ArrayList<SmartTextRegion> filterRegions(List<OcrResultVO> ocrResults) {
        ArrayList<SmartTextRegion> filtered = new ArrayList<>();

        for (OcrResultVO ocrResult : ocrResults) {
            // OCR entries without a box are skipped because every later check needs the width and
            // height.
            if (ocrResult.getRect() == null) continue;

            Rect rect = ocrResult.getRect();
            int width = rect.width();
            int height = rect.height();

            // Filter out very small regions
            if (width < 30 || height < 15) continue;

            // Filter out very wide or very tall regions (aspect ratio check)
            float aspectRatio = (float) width / height;
            // Height is at least 15 by this point, so the division is safe. For example, a 300x20
            // box has a ratio of 15 and is dropped.
            if (aspectRatio > 10.0f || aspectRatio < 0.1f) continue;

            // Filter out regions with empty text
            String text = ocrResult.getSourceStr();
            // Whitespace-only text is dropped, but text that passes keeps its surrounding spaces
            // in the region.
            if (text == null || text.trim().isEmpty()) continue;

            // Filter out single characters unless they're likely important (like CJK characters)
            if (text.length() == 1) {
                char c = text.charAt(0);
                // The length test uses the untrimmed text, so " !" is two characters and skips
                // this check. A lone "!" is dropped, while a lone "a", "7" or CJK ideograph is
                // kept.
                if (!((c >= 0x4E00 && c <= 0x9FFF) || // CJK
                        (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || // English
                        (c >= '0' && c <= '9'))) { // Numbers
                    continue;
                }
            }

            // Calculate confidence based on region characteristics
            float confidence = computeConfidence(width, height, text);
            // computeConfidence can return up to 1.0, so a threshold above that rejects every
            // region.
            if (confidence < settings.getMinConfidence()) continue;

            SmartTextRegion region = new SmartTextRegion(rect, text, confidence);
            region.textLength = text.length();
            region.language = detectLanguage(text);

            filtered.add(region);
        }

        return filtered;
    }

    /**
     * Compute confidence score for a region
     */
    public static float computeConfidence(int width, int height, String text) {
        // 基于区域质量计算置信度
        if (text.trim().isEmpty()) return 0.1f; // 空文本置信度很低

        // 基础置信度
        float baseConfidence = 0.7f;

        // 根据文本长度调整
        String trimmedText = text.trim();
        // Worked example, "Hello world" in a 200x40 box: 0.7 + 0.1 (length > 1) + 0.1 (length > 5)
        // + 0.05 (ASCII letter) + 0.05 (ratio 5) = 1.0.
        if (trimmedText.length() > 1) baseConfidence += 0.1f;
        if (trimmedText.length() > 5) baseConfidence += 0.1f;

        // 根据文本质量调整
        if (trimmedText.matches(".*[\u4e00-\u9fff].*")) { // 包含中文
            // The Chinese and English bonuses exclude each other, so text with both gets only the
            // 0.1 bonus.
            baseConfidence += 0.1f;
        } else if (trimmedText.matches(".*[a-zA-Z].*")) { // 包含英文
            baseConfidence += 0.05f;
        }

        // 根据区域尺寸调整
        if (width > 0 && height > 0) {
            // Zero or negative sizes skip the shape bonus instead of dividing by zero.
            float aspectRatio = (float) width / height;
            // 合理的宽高比
            if (aspectRatio >= 0.5f && aspectRatio <= 8f) {
                baseConfidence += 0.05f;
            }
        }

        // 降低特殊字符过多的置信度
        if (trimmedText.matches("^[\\p{Punct}\\p{Symbol}]+$")) {
            // Text made only of punctuation loses 0.2. For example, "%%" in a 60x20 box scores 0.7
            // + 0.1 + 0.05 - 0.2 = 0.65.
            baseConfidence -= 0.2f;
        }

        // The raw sum can reach 1.05, so the clamp keeps results within 0.1 to 1.0.
        return Math.max(0.1f, Math.min(1.0f, baseConfidence));
    }

    /**
     * Detect language of text
     */
    public static String detectLanguage(String text) {
        // Blank text is labelled before trimming, so the loop below never sees an empty string and
        // totalChars is never zero.
        if (text.trim().isEmpty()) return "unknown";

        text = text.trim();
        int chineseChars = 0;
        int japaneseChars = 0;
        int koreanChars = 0;
        int englishChars = 0;
        int numbers = 0;
        int symbols = 0;

        // Each char falls into exactly one bucket. Spaces, punctuation and any other script are
        // counted as symbols.
        for (char c : text.toCharArray()) {
            if (c >= 0x4E00 && c <= 0x9FFF) { // 中文汉字范围
                chineseChars++;
            } else if ((c >= 0x3040 && c <= 0x309F) || (c >= 0x30A0 && c <= 0x30FF)) { // 日文平假名片假名
                japaneseChars++;
            } else if (c >= 0xAC00 && c <= 0xD7AF) { // 韩文
                koreanChars++;
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                englishChars++;
            } else if (c >= '0' && c <= '9') {
                numbers++;
            } else {
                symbols++;
            }
        }

        // The checks run in a fixed order with different shares: Chinese needs 30%, English 50%,
        // Japanese and Korean 30%. So "abc中" (1 of 4 Chinese) gives "en", while "ab中文" (2 of 4)
        // gives "zh".
        int totalChars = text.length();

        // 如果中文字符占主导
        if (chineseChars > 0 && chineseChars >= totalChars * 0.3) {
            return "zh";
        }

        // 如果英文字符占主导
        if (englishChars > 0 && englishChars >= totalChars * 0.5) {
            return "en";
        }

        // 如果日文字符占主导
        if (japaneseChars > 0 && japaneseChars >= totalChars * 0.3) {
            return "ja";
        }

        // 如果韩文字符占主导
        if (koreanChars > 0 && koreanChars >= totalChars * 0.3) {
            return "ko";
        }

        // 如果主要是数字和符号
        if (numbers >= totalChars * 0.5) {
            // Digits and symbols are judged separately, so "12-ab" (2 digits, 1 symbol, 2 letters
            // out of 5) matches none and falls through to "mixed".
            return "num";
        }

        if (symbols >= totalChars * 0.5) {
            return "symbol";
        }

        return "mixed";
    }

    /**
     * Group regions based on proximity and alignment
     */
    public static ArrayList<List<SmartTextRegion>> groupRegions(ArrayList<SmartTextRegion> regions) {
        ArrayList<List<SmartTextRegion>> groups = new ArrayList<>();

        // Sorting top-down lets each row form from its highest box. This sorts the caller's list
        // in place.
        Collections.sort(regions, (a, b) -> Integer.compare(a.bounds.top, b.bounds.top));

        // The grouping is greedy: a region joins the first existing group that has any member on
        // its line. Joining is not transitive, so a group can drift across lines that overlap one
        // by one.
        for (SmartTextRegion region : regions) {
            boolean addedToGroup = false;

            // 尝试添加到现有组
            for (List<SmartTextRegion> group : groups) {
                if (group.isEmpty()) continue;

                // 计算与组中区域的关系
                Rect rect1 = region.bounds;
                for (SmartTextRegion existing : group) {
                    Rect rect2 = existing.bounds;

                    // 垂直重叠
                    int verticalOverlap = Math.max(0, Math.min(rect1.bottom, rect2.bottom) - Math.max(rect1.top, rect2.top));
                    int minHeight = Math.min(rect1.height(), rect2.height());
                    float verticalOverlapRatio = minHeight > 0 ? verticalOverlap / (float) minHeight : 0f;

                    // 中心线对齐
                    int centerDiff = Math.abs((rect1.top + rect1.height() / 2) - (rect2.top + rect2.height() / 2));
                    // The height sum is halved with integer division before scaling by 0.6. For
                    // heights 30 and 41 the threshold is 35 * 0.6 = 21.
                    float centerThreshold = (rect1.height() + rect2.height()) / 2 * 0.6f;

                    // 底部对齐
                    int bottomDiff = Math.abs(rect1.bottom - rect2.bottom);
                    float bottomThreshold = Math.max(rect1.height(), rect2.height()) * 0.3f;

                    // 线索：垂直重叠大，中心或底部接近，说明是同一行
                    boolean sameLineByOverlap = verticalOverlapRatio > 0.4f;
                    // Either test alone is enough, so boxes with no overlap can still group if
                    // their centres or bottoms are close.
                    boolean sameLineByAlignment = centerDiff < centerThreshold || bottomDiff < bottomThreshold;

                    if (sameLineByOverlap || sameLineByAlignment) {
                        group.add(region);
                        addedToGroup = true;
                        break;
                    }
                }
                // Once placed, a region stops searching, so it belongs to exactly one group.
                if (addedToGroup) break;
            }

            // 如果没有匹配到任何组，创建新组
            if (!addedToGroup) {
                List<SmartTextRegion> newGroup = new ArrayList<>();
                newGroup.add(region);
                groups.add(newGroup);
            }
        }

        // 对每组内的区域按水平位置排序
        for (List<SmartTextRegion> group : groups) {
            // Left-to-right order inside a row is what lets mergeRegions compare only neighbouring
            // boxes.
            Collections.sort(group, (a, b) -> Integer.compare(a.bounds.left, b.bounds.left));
        }

        return groups;
    }

    /**
     * Merge grouped regions while respecting user-defined merge preferences
     * 
     * This method applies user preferences for:
     * - Smart merging enabled/disabled (smartMergeEnabled)
     * - Multi-language support (multiLanguageSupported)
     * 
     * When smartMergeEnabled=false, only close regions of the same language
     * will be merged.
     * 
     * @param groups List of grouped text regions
     * @return List of merged regions
     */
    public ArrayList<SmartTextRegion> mergeRegions(ArrayList<List<SmartTextRegion>> groups) {
        ArrayList<SmartTextRegion> regions = new ArrayList<>();

        for (List<SmartTextRegion> group : groups) {
            if (group.isEmpty()) continue;

            // A lone region is passed on as the same object, while regions in larger groups are
            // copied before merging.
            if (group.size() == 1) {
                // 单个区域，直接添加
                regions.add(group.get(0));
            } else {
                // 多个区域，尝试合并
                // 智能合并策略
                ArrayList<SmartTextRegion> mergedGroup = new ArrayList<>();
                // current holds the region being built. Each next region is compared with
                // current's combined bounds, not with the previous raw box.
                SmartTextRegion current = null;
                for (SmartTextRegion region : group) {
                    if (current == null) {
                        current = new SmartTextRegion(region);
                    } else {
                        // 检查是否应该合并
                        float confidence = current.confidence;
                        String text = current.text;
                        Rect rect1 = current.bounds;

                        Rect rect2 = region.bounds;
                        float conf2 = region.confidence;
                        String text2 = region.text;

                        // 计算区域间距
                        int horizontalGap = Math.max(0, Math.max(rect1.left - rect2.right, rect2.left - rect1.right));
                        int verticalGap = Math.max(0, Math.max(rect1.top - rect2.bottom, rect2.top - rect1.bottom));

                        // 智能合并条件判断
                        boolean shouldMerge = false;

                        // 基本距离检查
                        if (horizontalGap <= 100 && verticalGap <= 50) {
                            // The config is rebuilt for every neighbouring pair within 100 px
                            // horizontally and 50 px vertically. Pairs farther apart are never
                            // merged.
                            SmartRegionSettings.DetectionConfig config = settings.buildDetectionConfig();
                            
                            // If user disabled smart merging, use conservative merging logic
                            if (!config.smartMergeEnabled) {
                                // When smart merging is disabled, only merge regions that are very close
                                // and of the same language
                                shouldMerge = (horizontalGap <= 20) && 
                                             (current.language.equals(region.language));
                            } else {
                                // Smart merging is enabled - use advanced logic
                                int maxGap = config.multiLanguageSupported ? 30 : 25;
                                // In smart mode the rules below are tried in order, and each runs
                                // only while no earlier rule has matched, so the widest allowed
                                // gap is 40 px.
                                shouldMerge = false;

                                // 同语言合并
                                if (current.language.equals(region.language) &&
                                        horizontalGap <= maxGap) {
                                    shouldMerge = true;
                                }

                                // 短文本合并
                                if (!shouldMerge && (current.textLength <= 5 && region.textLength <= 5) &&
                                        horizontalGap <= 15) {
                                    shouldMerge = true;
                                }

                                // 高置信度合并
                                if (!shouldMerge && (confidence + conf2) / 2 > 0.85f &&
                                        horizontalGap <= 30) {
                                    shouldMerge = true;
                                }

                                // 相似尺寸检查
                                if (!shouldMerge) {
                                    // Height similarity is the smaller height over the larger. For
                                    // heights 30 and 40 it is 0.75, so the pair merges at up to 40
                                    // px.
                                    float heightSimilarity = Math.min(rect1.height(), rect2.height()) /
                                            (float) Math.max(rect1.height(), rect2.height());
                                    if (heightSimilarity > 0.7f && horizontalGap <= 40) {
                                        shouldMerge = true;
                                    }
                                }

                                // 数字与文字混合检查
                                if (!shouldMerge) {
                                    // 允许数字与文字混合合并，如果距离足够近
                                    boolean containsDigits = text.matches(".*\\d.*") || text2.matches(".*\\d.*");
                                    // The digit and text may come from different boxes. For
                                    // example, "No." next to "12" counts as a mix.
                                    boolean containsText = text.matches(".*[a-zA-Z\\u4e00-\\u9fff].*") ||
                                            text2.matches(".*[a-zA-Z\\u4e00-\\u9fff].*");

                                    if (containsDigits && containsText && horizontalGap <= 20) {
                                        shouldMerge = true;
                                    }
                                }
                            }

                            // 语言特定合并规则 (applies to both smart merge enabled/disabled)
                            if (!shouldMerge && horizontalGap <= 20) {
                                // 中文文本紧密合并
                                if ("zh".equals(current.language) && "zh".equals(region.language)) {
                                    // Two Chinese regions within 20 px merge in either mode.
                                    shouldMerge = true;
                                }
                                // 英文单词合并
                                else if ("en".equals(current.language) && "en".equals(region.language)) {
                                    // Only single English words of up to 6 letters join here.
                                    // Anything with spaces or digits needs one of the earlier
                                    // rules.
                                    if (text.matches("^[a-zA-Z]+$") && text2.matches("^[a-zA-Z]+$") &&
                                            text.length() <= 6 && text2.length() <= 6) {
                                        shouldMerge = true;
                                    }
                                }
                            }
                        }

                        if (shouldMerge) {
                            // 合并边界
                            int left = Math.min(rect1.left, rect2.left);
                            int top = Math.min(rect1.top, rect2.top);
                            int right = Math.max(rect1.right, rect2.right);
                            int bottom = Math.max(rect1.bottom, rect2.bottom);
                            Rect mergedRect = new Rect(left, top, right, bottom);

                            // 合并文本（智能加空格）
                            String mergedText = SdkUtils.joinThree(text, " ", text2);

                            // 更新当前区域
                            String language = current.language;
                            // The new confidence averages only the running value with the next
                            // region, so later regions weigh more. For 0.9, 0.9, 0.6 the result is
                            // 0.9, then 0.75.
                            current = new SmartTextRegion(mergedRect, mergedText, (confidence + conf2) / 2f);
                            current.textLength = mergedText.length();
                            // The merged region keeps the left-hand language even when the right
                            // part was detected as another language.
                            current.language = language != null ? language : "unknown";
                            current.type = SmartTextRegion.RegionType.MERGED;
                        } else {
                            // When a merge fails, the built region is closed and the next box
                            // starts a fresh copy. So each output region covers a contiguous run
                            // within the row.
                            mergedGroup.add(current);
                            current = new SmartTextRegion(region);
                        }
                    }
                }
                // Flushes the last built region, which the loop never adds itself.
                if (current != null) {
                    mergedGroup.add(current);
                }

                regions.addAll(mergedGroup);
            }
        }

        return regions;
    }

    /**
     * Pad regions to account for text detection margins
     */
    public static void padRegions(ArrayList<SmartTextRegion> regions, int maxWidth, int maxHeight) {
        for (SmartTextRegion region : regions) {
            Rect rect = region.bounds;
            // Padding is a quarter of the height, limited to 5–15 px. For example, height 40 gives
            // 10, height 12 gives 5 and height 100 gives 15.
            int padding = Math.max(5, Math.min(rect.height() / 4, 15)); // 适中的padding

            // Each padded edge is clamped to the bitmap, from 0 up to its width and height.
            int left = Math.max(0, rect.left - padding);
            int top = Math.max(0, rect.top - padding);
            int right = Math.min(maxWidth, rect.right + padding);
            int bottom = Math.min(maxHeight, rect.bottom + padding);

            // The region gets a new Rect rather than a changed one, so a Rect object shared
            // elsewhere keeps its old bounds.
            region.bounds = new Rect(left, top, right, bottom);
        }
    }

    /**
     * Score a region based on multiple factors
     */
    public float scoreRegion(SmartTextRegion region) {
        Rect bounds = region.bounds;
        // Position outweighs the other terms: each pixel higher adds 1 point, and regions whose
        // top is below 1000 get a negative term.
        float positionScore = 1000 - bounds.top; // Higher on screen = higher score
        float sizeScore = bounds.width() * bounds.height() * 0.001f;
        float confidenceScore = region.confidence * 100f;
        // Content adds 2 points per character, capped at 50 from 25 characters on. For example,
        // top 100, a 200x40 box, confidence 0.9 and 10 characters give 900 + 8 + 90 + 20 = 1018.
        float contentScore = Math.min(region.textLength * 2, 50);

        return positionScore + sizeScore + confidenceScore + contentScore;
    }
}
