/*
 * Holds only an empty nested callback interface, AiExplainCallback.
 */
package com.mg.translation.floatview;

public class AiExplainPopup {
    public interface AiExplainCallback {
    }
}
