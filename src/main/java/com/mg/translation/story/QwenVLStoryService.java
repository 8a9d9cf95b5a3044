/*
 * Declares the story service's three processing modes, plus a result class and callback interface
 * with no members.
 */
package com.mg.translation.story;

/**
 * Story translation service
 */
public class QwenVLStoryService {

    public enum ProcessingMode {
        TRADITIONAL,
        UNIFIED,
        HYBRID
    }

    public static class StoryAnalysisResult {

    }

    public interface StoryCallback {

    }
}
