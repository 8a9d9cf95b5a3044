/*
 * parseOcrResults parses the answer once, then either hands a bare top-level array to readItems or
 * walks output, choices, message and content. String content and text parts go through readText,
 * which cuts out the bracketed array for readItems, while ocr_result parts go to readItems
 * directly. Every path appends to the one list the caller supplies, so lines from several choices
 * and parts keep their answer order. A caught failure keeps the lines added before it.
 */
package com.mg.translation.ocr.qwen;

import android.graphics.Rect;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;

/**
 * Turns a vision model's OCR answer into boxed lines. Two answer forms are read: the DashScope
 * multimodal one (output.choices[].message.content[], whose ocr_result.words_info holds each line
 * with its four corner points, or whose text holds the lines as JSON) and the chat-completions one
 * (choices[].message.content, a JSON array of {"text", "bbox": [left, top, right, bottom]}, maybe
 * inside a code fence). Boxes whose values are all at most 1 are taken as fractions of the image
 * size. An answer with no readable box gives an empty list.
 */
public final class QwenParseHelper {

    /**
     * width and height are the image size in pixels and serve both to scale fractional boxes and
     * to clamp every box. Each call returns a new list, and a null or empty response returns it
     * empty.
     */
    public static ArrayList<OcrResultVO> parseOcrResults(int width, int height, String response) {
        ArrayList<OcrResultVO> results = new ArrayList<>();
        if (TextUtils.isEmpty(response)) {
            return results;
        }
        try {
            // Trimming lets an answer with surrounding whitespace parse; malformed JSON throws
            // here, and the catch below returns the empty list.
            JsonElement root = JsonParser.parseString(response.trim());
            if (root.isJsonArray()) {
                readItems(root.getAsJsonArray(), width, height, results);
                return results;
            }
            if (!root.isJsonObject()) {
                return results;
            }
            JsonObject object = root.getAsJsonObject();
            // Unwrapping output lets the multimodal form and the chat-completions form share the
            // same choices walk.
            if (object.has("output") && object.get("output").isJsonObject()) {
                object = object.getAsJsonObject("output");
            }
            if (!object.has("choices") || !object.get("choices").isJsonArray()) {
                return results;
            }
            for (JsonElement choice : object.getAsJsonArray("choices")) {
                if (!choice.isJsonObject() || !choice.getAsJsonObject().has("message")) {
                    continue;
                }
                JsonElement content = choice.getAsJsonObject().getAsJsonObject("message").get("content");
                if (content == null || content.isJsonNull()) {
                    continue;
                }
                if (content.isJsonPrimitive()) {
                    readText(content.getAsString(), width, height, results);
                } else if (content.isJsonArray()) {
                    for (JsonElement part : content.getAsJsonArray()) {
                        if (!part.isJsonObject()) {
                            continue;
                        }
                        JsonObject partObject = part.getAsJsonObject();
                        if (partObject.has("ocr_result") && partObject.get("ocr_result").isJsonObject()
                                && partObject.getAsJsonObject("ocr_result").has("words_info")) {
                            readItems(partObject.getAsJsonObject("ocr_result").getAsJsonArray("words_info"), width, height, results);
                        } else if (partObject.has("text") && partObject.get("text").isJsonPrimitive()) {
                            readText(partObject.get("text").getAsString(), width, height, results);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception ends parsing, but lines already appended stay in results and are
            // returned.
            e.getMessage();
        }
        return results;
    }

    /** Reads a JSON array of lines out of model text, with or without a code fence. */
    public static void readText(String text, int width, int height, ArrayList<OcrResultVO> results) {
        String trimmed = text.trim();
        // Taking the first '[' and the last ']' drops a code fence or prose around the array; for
        // example, ```json [{...}] ``` keeps just [{...}].
        int start = trimmed.indexOf('[');
        int end = trimmed.lastIndexOf(']');
        if (start < 0 || end <= start) {
            return;
        }
        try {
            JsonElement parsed = JsonParser.parseString(trimmed.substring(start, end + 1));
            if (parsed.isJsonArray()) {
                readItems(parsed.getAsJsonArray(), width, height, results);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Appends one OcrResultVO per usable item. Items that are not objects, lack a string text,
     * have blank text or have a box of fewer than four values are skipped without error; a
     * non-numeric box value throws to the caller's catch.
     */
    public static void readItems(JsonArray items, int width, int height, ArrayList<OcrResultVO> results) {
        for (JsonElement item : items) {
            if (!item.isJsonObject()) {
                continue;
            }
            JsonObject line = item.getAsJsonObject();
            if (!line.has("text") || !line.get("text").isJsonPrimitive()) {
                continue;
            }
            String text = line.get("text").getAsString();
            JsonElement box = line.has("bbox") ? line.get("bbox") : line.get("location");
            if (TextUtils.isEmpty(text.trim()) || box == null || !box.isJsonArray() || box.getAsJsonArray().size() < 4) {
                continue;
            }
            JsonArray values = box.getAsJsonArray();
            boolean fractions = true;
            for (JsonElement value : values) {
                // A box counts as fractions only when every value is at most 1. For example, [0.1,
                // 0.2, 0.5, 0.3] on a 1000 by 800 image becomes 100, 160, 500, 240, while any
                // value above 1 keeps all values as pixels.
                fractions &= value.getAsDouble() <= 1.0;
            }
            double scaleX = fractions ? width : 1.0;
            double scaleY = fractions ? height : 1.0;
            // Four values are left, top, right, bottom; eight are the corner points.
            double left = Double.MAX_VALUE, top = Double.MAX_VALUE, right = -Double.MAX_VALUE, bottom = -Double.MAX_VALUE;
            // Four values form two points, (left, top) and (right, bottom). Any other count is
            // read as size / 2 points, so eight values give the four corners and an odd last value
            // is ignored.
            int pairs = values.size() == 4 ? 2 : values.size() / 2;
            // Taking the minimum and maximum over all points makes corner order irrelevant, so a
            // rotated quadrilateral becomes its upright bounding box.
            for (int i = 0; i < pairs; i++) {
                double x = values.get(i * 2).getAsDouble() * scaleX;
                double y = values.get(i * 2 + 1).getAsDouble() * scaleY;
                left = Math.min(left, x);
                top = Math.min(top, y);
                right = Math.max(right, x);
                bottom = Math.max(bottom, y);
            }
            // Left and top are truncated and right and bottom rounded up, so partly covered pixels
            // stay inside; 10.7 to 50.2 gives 10 to 51. The edges are then clamped to 0 and to the
            // image size.
            Rect rect = new Rect(Math.max(0, (int) left), Math.max(0, (int) top),
                    Math.min(width, (int) Math.ceil(right)), Math.min(height, (int) Math.ceil(bottom)));
            // A box lying wholly outside the image, or collapsing to zero width or height after
            // clamping, is dropped.
            if (rect.width() <= 0 || rect.height() <= 0) {
                continue;
            }
            OcrResultVO ocrResultVO = new OcrResultVO();
            ocrResultVO.setSourceStr(text);
            ocrResultVO.setRect(rect);
            results.add(ocrResultVO);
        }
    }
}
