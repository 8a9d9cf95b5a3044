/*
 * Declares only an empty nested interface; the class holds no constants.
 */
package com.mg.translation.utils;

public class SpeedConstant {
    public interface SPEECH_RATE_MODE {
    }
}
