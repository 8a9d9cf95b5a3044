/*
 * Builds a list of language names, from "Auto" through "Arabic" in a fixed order, in a static
 * initializer that runs once when the class loads.
 */
package com.mg.translation.language;

import java.util.ArrayList;
import java.util.Collections;

public class LanguageConstant {

    static {
        ArrayList<String> languages = new ArrayList<>();
        Collections.addAll(languages, "Auto", "English", "Chinese", "Traditional_Chinese");
        Collections.addAll(languages, "Japanese", "French", "Korean", "Russian");
        Collections.addAll(languages, "German", "Thai", "Filipino", "Vietnamese");
        languages.add("Indonesian");
        languages.add("Arabic");
    }

}
