package com.mg.translation.http.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Baidu AI OCR's answer: the recognised words, each with where it stands in the image.
 */
public class BaiDuOcrResult {
    @SerializedName("words_result")
    private List<WordsResult> wordsResult;

    public static class WordsResult {
        private String words;
        private Location location;

        public Location getLocation() {
            return location;
        }
    }

    public static class Location {
        private int left;
        private int top;
        private int width;
        private int height;

        public int getLeft() {
            return left;
        }
    }
}
