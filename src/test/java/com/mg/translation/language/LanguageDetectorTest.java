package com.mg.translation.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class LanguageDetectorTest {

    /** A detected ML Kit code becomes the language name the pickers use. */
    @Test
    public void detectedCodeMapsToPickerName() {
        assertEquals("Traditional_Chinese", LanguageDetector.getLanguageName("zh-Hant"));
        // No exact entry: falls back to the base code.
        assertEquals("Portuguese", LanguageDetector.getLanguageName("pt-BR"));
        assertNull(LanguageDetector.getLanguageName("und"));
    }
}
