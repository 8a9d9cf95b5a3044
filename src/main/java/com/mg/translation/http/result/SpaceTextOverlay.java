/*
 * Gson target for the text overlay of one OCR.space page, read as page, then lines, then words,
 * each word with its text and its box as left, top, width and height. Gson fills the private
 * fields from the capitalised JSON keys, so a key missing from the answer leaves a list null and a
 * number 0.
 */
package com.mg.translation.http.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The text overlay of one OCR.space page: its lines, each with its text and its words' boxes.
 */
public class SpaceTextOverlay {
    @SerializedName("Lines")
    private List<LinesVO> lines;

    public List<LinesVO> getLines() {
        return lines;
    }

    public static class LinesVO {
        @SerializedName("LineText")
        private String lineText;
        @SerializedName("Words")
        private List<WordsVO> words;

        public String getLineText() {
            return lineText;
        }

        public List<WordsVO> getWords() {
            return words;
        }
    }

    public static class WordsVO {
        @SerializedName("WordText")
        private String wordText;
        /**
         * The four numbers place the word's box. With Left 10 and Width 30, the box ends at 40 on
         * the x axis.
         */
        @SerializedName("Left")
        private float left;
        @SerializedName("Top")
        private float top;
        @SerializedName("Width")
        private float width;
        @SerializedName("Height")
        private float height;

        public String getWordText() {
            return wordText;
        }

        public float getLeft() {
            return left;
        }

        public float getTop() {
            return top;
        }

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }
    }
}
