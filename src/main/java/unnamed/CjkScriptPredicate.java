/*
 * Accepts a code point when its Unicode script is Han, Hiragana, Katakana or Hangul, so Latin
 * letters, digits and common punctuation fail.
 */
package unnamed;

import java.util.function.IntPredicate;

/**
 * 判断字符是否属于 CJK 文字系统
 */
public final class CjkScriptPredicate implements IntPredicate {

    @Override
    public final boolean test(int input) {
        return Character.UnicodeScript.of(input) == Character.UnicodeScript.HAN
                || Character.UnicodeScript.of(input) == Character.UnicodeScript.HIRAGANA
                || Character.UnicodeScript.of(input) == Character.UnicodeScript.KATAKANA
                || Character.UnicodeScript.of(input) == Character.UnicodeScript.HANGUL;
    }
}
