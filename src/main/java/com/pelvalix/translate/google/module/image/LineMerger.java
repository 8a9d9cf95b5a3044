/*
 * Splits multi-line horizontal OCR results into separate results wherever two neighbouring lines
 * look like different blocks. A break is found either through a divider row in the pixel gap
 * between the lines or through a large difference in text colour between them. Vertical results,
 * null entries and results with mismatched or single line lists pass through unchanged. Each split
 * part is a copy of the original with its own source text, union rect and line lists, and an empty
 * translation.
 */
package com.pelvalix.translate.google.module.image;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ImageListProcessor;
import unnamed.OcrTextRenderer;
import unnamed.PhotoSplitThreadFactory;

public final class LineMerger {

    public interface Callback {
        void onMerged(List<OcrResultVO> results);
    }

    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new PhotoSplitThreadFactory());
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * Splits multi-line horizontal results where adjacent lines are separated by a
     * divider row or differ strongly in text color.
     */
    public static List<OcrResultVO> mergeLines(Bitmap bitmap, List<OcrResultVO> results) {
        if (bitmap == null || bitmap.isRecycled()) {
            return results;
        }
        ArrayList<OcrResultVO> mergedResults = new ArrayList<>(results.size());
        for (OcrResultVO result : results) {
            ArrayList<OcrResultVO> split = new ArrayList<>(1);
            split.add(result);
            // 1. 只能切割 水平翻译的项
            if (result != null && !result.isVerticalState()) {
                List<Rect> lineRects = result.getLineRects();
                List<String> lineTexts = result.getLineTexts();
                if (lineRects != null && lineTexts != null
                        && lineRects.size() >= 2 && lineRects.size() == lineTexts.size()) {

                    // ---- Step 1: Find real splits (dividers / color breaks) ----
                    ArrayList<int[]> runs = new ArrayList<>();
                    // Each entry in runs is a half-open [start, end) range of line indices;
                    // runStart is where the current range begins.
                    int runStart = 0;
                    for (int i = 1; i < lineRects.size(); i++) {
                        boolean realSplit = false;
                        Rect prevRect = lineRects.get(i - 1);
                        Rect currRect = lineRects.get(i);
                        // The gap is the band between the bottom of the previous line and the top
                        // of the current one, clamped to the bitmap; lines that overlap give gapH
                        // <= 0 and skip the divider check.
                        int gapTop = Math.max(0, prevRect.bottom);
                        int gapBottom = Math.min(bitmap.getHeight(), currRect.top);
                        int gapH = gapBottom - gapTop;
                        // check 1: horizontal divider in gap
                        if (gapH >= 2) {
                            int gx = Math.max(0, Math.min(prevRect.left, currRect.left));
                            int gr = Math.min(bitmap.getWidth(), Math.max(prevRect.right, currRect.right));
                            int gw = gr - gx;
                            if (gw >= 16) {
                                // Sampling caps each row at about 240 columns: gw = 500 gives step
                                // 2 and sc = (500 + 1) / 2 = 250 samples per row.
                                int step = Math.max(1, gw / 240);
                                int sc = (gw + step - 1) / step;
                                int[][] gray = new int[gapH][sc];
                                int[] flat = new int[gapH * sc];
                                int[] pixels = new int[gw];
                                for (int row = 0; row < gapH; row++) {
                                    bitmap.getPixels(pixels, 0, gw, gx, gapTop + row, gw, 1);
                                    for (int col = 0; col < sc; col++) {
                                        int pi = col * step;
                                        // Integer luma using 0.299/0.587/0.114 channel weights,
                                        // giving 0 to 255.
                                        int rr = (299 * Color.red(pixels[pi]) + 587 * Color.green(pixels[pi]) + 114 * Color.blue(pixels[pi])) / 1000;
                                        gray[row][col] = rr;
                                        flat[row * sc + col] = rr;
                                    }
                                }
                                Arrays.sort(flat);
                                // The median grey of the whole gap is taken as its background.
                                int bg = flat[flat.length / 2];
                                for (int row = 0; row < gapH; row++) {
                                    int cnt = 0;
                                    for (int col = 0; col < sc; col++) {
                                        if (Math.abs(gray[row][col] - bg) > 18) cnt++;
                                    }
                                    // A row counts as a divider if at least 70% of its samples
                                    // differ from the background by more than 18; with sc = 250
                                    // that is 175 samples.
                                    if (cnt >= sc * 0.7f) {
                                        realSplit = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // check 2: text color difference > 90
                        if (!realSplit) {
                            Rect rectA = lineRects.get(i - 1);
                            Rect rectB = lineRects.get(i);
                            // The colour check needs both a border colour and a text colour for
                            // both lines; if any of them is null, no split is made here.
                            Integer bgA = OcrTextRenderer.estimateBorderColor(bitmap, rectA);
                            Integer textA = bgA != null ? OcrTextRenderer.findTextColor(bitmap, rectA, bgA) : null;
                            Integer bgB = OcrTextRenderer.estimateBorderColor(bitmap, rectB);
                            Integer textB = bgB != null ? OcrTextRenderer.findTextColor(bitmap, rectB, bgB) : null;
                            if (textA != null && textB != null
                                    && OcrTextRenderer.maxChannelDiff(textA, textB) > 90) {
                                realSplit = true;
                            }
                        }
                        if (realSplit) {
                            // Closes the range before line i, so line i starts the next one.
                            runs.add(new int[]{runStart, i});
                            runStart = i;
                        }
                    }
                    // ---- Step 2: Build split results ----
                    if (!runs.isEmpty()) {
                        runs.add(new int[]{runStart, lineRects.size()});
                        split = new ArrayList<>(runs.size());
                        for (int[] r : runs) {
                            List<Rect> subRects = lineRects.subList(r[0], r[1]);
                            List<String> subTexts = lineTexts.subList(r[0], r[1]);

                            OcrResultVO sub = result.copy();
                            // 追加源文本
                            StringBuilder kidSource = new StringBuilder();
                            // Starts from a copy of the first rect, because Rect.union changes the
                            // rect it is called on.
                            Rect union = new Rect(subRects.get(0));
                            for (int i = 0; i < subRects.size(); i++) {
                                if (i == 0) {
                                    kidSource.append(subTexts.get(0));
                                } else {
                                    ImageListProcessor.appendText(kidSource, subTexts.get(i));
                                }
                                union.union(subRects.get(i));
                            }
                            sub.setSourceStr(kidSource.toString().trim());
                            // The translation and expanded rect belong to the whole original
                            // block, so they are cleared for each part.
                            sub.setDestStr(null);
                            sub.setRect(union);
                            sub.setExpandedRect(null);
                            sub.setLines(subRects.size());
                            if (subRects.size() > 1) {
                                // subList only gives views into the original lists, so the rects
                                // and texts are copied to keep parts independent of the source
                                // result.
                                ArrayList<Rect> lineRectsCopy = new ArrayList<>(subRects.size());
                                for (Rect subRect : subRects) {
                                    lineRectsCopy.add(new Rect(subRect));
                                }
                                sub.setLineRects(lineRectsCopy);
                                sub.setLineTexts(new ArrayList<>(subTexts));
                            } else {
                                // A part with a single line carries no per-line lists, just like a
                                // result that was never split.
                                sub.setLineRects(null);
                                sub.setLineTexts(null);
                            }
                            split.add(sub);
                        }
                    }
                }
            }
            mergedResults.addAll(split);
        }
        return mergedResults;
    }

}
