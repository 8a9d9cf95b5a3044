package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class ObjectPredicate implements Predicate {
    public final int kind;
    public final Object target;

    @Override
    public final boolean test(Object object) {
        switch (this.kind) {
            case 0:
                return ((java.util.function.Predicate)this.target).test((ClipData.Item)object);
            case 1:
                return ((ComponentName)this.target).equals((ComponentName)object);
            case 2:
                return Predicate.d(this.target, object);
            case 3:
                return Predicate.b((Predicate)this.target, object);
            default:
                return UriMatcherCompat.a((UriMatcher)this.target, (Uri)object);
        }
    }

    /**
     * Kind and target type are not checked here; a mismatch surfaces as a ClassCastException on
     * the first test.
     */
    public ObjectPredicate(Object object, int n) {
        this.kind = n;
        this.target = object;
    }
}
