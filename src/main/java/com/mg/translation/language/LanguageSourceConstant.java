package com.mg.translation.language;

import unnamed.NativeLanguageNames;

/**
 * A language's name in its own language, by the language's name key (LanguageVO.name, e.g.
 * "German"): the grey line under each row of the language pickers, the native-name line of the
 * home language bar and the alias the picker searches match. The names are the table of
 * NativeLanguageNames; a name with no entry gives the key itself.
 */
public class LanguageSourceConstant {

    public static String getNativeName(String name) {
        return NativeLanguageNames.getNativeName(name);
    }

    public static String getSourceName(String name) {
        return getNativeName(name);
    }

    public static String getSourceLabel(String name) {
        return getNativeName(name);
    }

    public static String getAlias(String name) {
        return getNativeName(name);
    }

    public static String getLanguageAlias(String name) {
        return getNativeName(name);
    }
}
