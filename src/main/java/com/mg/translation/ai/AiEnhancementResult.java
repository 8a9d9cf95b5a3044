/*
 * Plain holder for one AI enhancement outcome; success starts false and alternatives starts as an
 * immutable empty list.
 */
package com.mg.translation.ai;

import java.util.Collections;
import java.util.List;

public class AiEnhancementResult {
    public boolean success = false;
    public java.util.List<String> alternatives = Collections.emptyList();
    public String translatedText;
    public String grammarFix;
    public String contextExplanation;
}
