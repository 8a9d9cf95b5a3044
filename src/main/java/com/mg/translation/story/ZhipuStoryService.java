/*
 * Declares an empty nested callback interface with no methods, and nothing else.
 */
package com.mg.translation.story;

public class ZhipuStoryService {

    public interface StoryCallback {
    }
}
