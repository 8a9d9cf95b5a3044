/*
 * Predicate that casts each tested object to Uri and returns IntentSanitizer.Builder.h's result
 * for that Uri and the pattern stored at construction.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPatternPredicate implements Predicate {
    public final String pattern;

    public UriPatternPredicate(String str) {
        this.pattern = str;
    }

    @Override
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.h((Uri) obj, this.pattern);
    }
}
