/*
 * This class exposes one of the single-letter static checks on IntentSanitizer.Builder, or
 * Predicate.a, as an androidx Predicate, with the kind choosing which one. Each branch casts the
 * input to the type its check expects before calling it.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate2 implements Predicate
{
    public final int kind;

    public IntentSanitizerPredicate2(int i) {
        this.kind = i;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // Kinds 0 and 7 expect a ComponentName, 2, 4, 5 and 6 a String, 3 and 8 a Uri, and 9 a
        // ClipData. Kinds 1 and 10 pass the object through uncast. Any other type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return IntentSanitizer.Builder.j((ComponentName) obj);
            case 1:
                return IntentSanitizer.Builder.i(obj);
            case 2:
                return IntentSanitizer.Builder.p((String) obj);
            case 3:
                return IntentSanitizer.Builder.l((Uri) obj);
            case 4:
                return IntentSanitizer.Builder.b((String) obj);
            case 5:
                return IntentSanitizer.Builder.k((String) obj);
            case 6:
                return IntentSanitizer.Builder.f((String) obj);
            case 7:
                return IntentSanitizer.Builder.a((ComponentName) obj);
            case 8:
                return IntentSanitizer.Builder.m((Uri) obj);
            case 9:
                return IntentSanitizer.Builder.q((ClipData) obj);
            case 10:
                return IntentSanitizer.Builder.o(obj);
            // Every kind above 10, and any negative kind, uses Predicate.a.
            default:
                return Predicate.a(obj);
        }
    }
}
