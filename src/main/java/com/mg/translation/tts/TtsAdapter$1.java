package com.mg.translation.tts;

/**
 * Implements the empty DetectLanguageCallback and adds no members.
 */
class TtsAdapter$1 implements TtsAdapter.DetectLanguageCallback {
}
