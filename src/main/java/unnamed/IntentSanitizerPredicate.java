/*
 * Turns a fixed string and a case index into an androidx Predicate for IntentSanitizer.Builder
 * matching. Each test call casts its argument to the type its case expects. It then compares that
 * argument with the stored string, either directly or through a static Builder helper.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
    public final int caseIndex;
    public final String target;

    public IntentSanitizerPredicate(String str, int i) {
        this.caseIndex = i;
        this.target = str;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // Case 1 is the only direct string comparison, and a null argument there yields false.
        // Cases 0, 3, 4 and the default take a Uri, and case 2 takes a ComponentName.
        switch (this.caseIndex) {
            case 0:
                return IntentSanitizer.Builder.g(this.target, (Uri) obj);
            case 1:
                return this.target.equals((String) obj);
            case 2:
                return IntentSanitizer.Builder.c(this.target, (ComponentName) obj);
            case 3:
                return IntentSanitizer.Builder.n(this.target, (Uri) obj);
            case 4:
                return IntentSanitizer.Builder.d(this.target, (Uri) obj);
            default:
                return IntentSanitizer.Builder.h(this.target, (Uri) obj);
        }
    }
}
