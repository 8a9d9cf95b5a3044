package unnamed;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders language rows by their shown names, in the given locale's collation.
 */
public final class LanguageComparator implements Comparator<AppLanguages.LanguageOption> {
    public final Collator collator;

    public LanguageComparator(Collator collator) {
        this.collator = collator;
    }

    @Override
    public int compare(AppLanguages.LanguageOption a, AppLanguages.LanguageOption b) {
        return collator.compare(a.label, b.label);
    }
}
