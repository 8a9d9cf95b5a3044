/*
 * Adapts IntentSanitizer.Builder.a into a Predicate over ComponentName; an argument of any other
 * type fails the cast.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.a((ComponentName) obj);
    }
}
