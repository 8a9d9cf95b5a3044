/*
 * Groups two nested types: TextTrack's toString returns one fixed string, and OcrResult declares
 * no members.
 */
package com.pelvalix.translate.google.module.ar;

public class TrackManager {

    public static class TextTrack {

        @Override
        public final String toString() {
            return "Track{id=0, text=\"null\", translated=\"null\", confidence=0.0, fadeAlpha=0.0}";
        }
    }

    public static class OcrResult {
    }
}
