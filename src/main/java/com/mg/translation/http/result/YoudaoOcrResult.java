/*
 * Gson target for a Youdao OCR answer, read top-down: the result, then its regions, then each
 * region's lines with their text, language and bounding-box string. The parsed fields are exposed
 * only through getters. The two setters let a caller mark a result as failed without an answer
 * from the server.
 */
package com.mg.translation.http.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Youdao OCR's answer: an error code (0 when it worked) and the recognised regions, each with its
 * lines, their text and their bounding boxes ("x1,y1,x2,y2,x3,y3,x4,y4").
 */
public class YoudaoOcrResult {
    private int errorCode;
    private String errorMessage;
    /**
     * Only this key is capitalised, while the others match their field names. A missing Result
     * leaves getResult() null even when errorCode is 0.
     */
    @SerializedName("Result")
    private Result result;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        private List<Region> regions;

        public List<Region> getRegions() {
            return regions;
        }
    }

    public static class Region {
        /**
         * Kept as the raw string. Splitting it into its eight coordinates is left to whoever reads
         * the result.
         */
        private String boundingBox;
        private String dir;
        private String lang;
        private List<Line> lines;

        public String getBoundingBox() {
            return boundingBox;
        }

        public String getDir() {
            return dir;
        }

        public String getLang() {
            return lang;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line {
        private String boundingBox;
        private String text;
        private String lang;

        public String getBoundingBox() {
            return boundingBox;
        }

        public String getText() {
            return text;
        }

        public String getLang() {
            return lang;
        }
    }
}
