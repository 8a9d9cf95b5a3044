package unnamed;

import com.mg.translation.language.LanguageVO;

import java.util.List;

/**
 * Appends one language entry (name, name string resource, engine code) to an engine's language
 * list. The engines build their lists through it under three names.
 */
public final class LanguageRegistry2 {
    public static void addLanguage(String name, int nameRes, String code, List list) {
        list.add(new LanguageVO(name, nameRes, code));
    }

    public static void register(String name, int nameRes, String code, List list) {
        addLanguage(name, nameRes, code, list);
    }

    public static void add(String name, int nameRes, String code, List list) {
        addLanguage(name, nameRes, code, list);
    }
}
