package com.mg.translation.http.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * OCR.space's answer: an exit code (3 and 4 mean the image could not be read) and one parsed
 * result per page, each with its text overlay.
 */
public class SpaceHttpResult {
    @SerializedName("OCRExitCode")
    private int ocrExitCode;
    @SerializedName("ParsedResults")
    private List<SpaceBlock> parsedResults;

    public int getOCRExitCode() {
        return ocrExitCode;
    }

    public List<SpaceBlock> getParsedResults() {
        return parsedResults;
    }

    public static class SpaceBlock {
        @SerializedName("TextOverlay")
        private SpaceTextOverlay textOverlay;

        public SpaceTextOverlay getTextOverlay() {
            return textOverlay;
        }
    }
}
