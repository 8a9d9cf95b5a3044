package com.mg.translation.language;

import java.util.ArrayList;

import unnamed.ValueHelpers;

public class LanguageConstant {

    static {
        // Entries use the same names as the values of LanguageDetector.languageCodes, for example
        // "Traditional_Chinese", with "Auto" first.
        ArrayList<String> languages = new ArrayList<>();
        ValueHelpers.addFourStrings(languages, "Auto", "English", "Chinese", "Traditional_Chinese");
        ValueHelpers.addFourStrings(languages, "Japanese", "French", "Korean", "Russian");
        ValueHelpers.addFourStrings(languages, "German", "Thai", "Filipino", "Vietnamese");
        languages.add("Indonesian");
        languages.add("Arabic");
    }

}
