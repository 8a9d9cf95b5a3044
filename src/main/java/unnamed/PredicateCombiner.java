/*
 * Combines a predicate with a second operand by calling a static helper chosen by mode: modes 0
 * and 1 pair two predicates, while mode 2, which the Class constructor sets, pairs a predicate
 * with a class.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PredicateCombiner implements Predicate {
    public final int mode;
    public final Predicate first;
    /**
     * Typed as Object because it holds either a Predicate or a Class, depending on the mode.
     */
    public final Object second;

    public PredicateCombiner(Predicate predicate, Predicate predicate2, int n) {
        this.mode = n;
        this.first = predicate;
        this.second = predicate2;
    }

    /**
     * Any mode other than 0 or 1 casts second to Class, which is what this constructor stores
     * alongside its fixed mode 2.
     */
    public PredicateCombiner(Class clazz, Predicate predicate) {
        this.mode = 2;
        this.second = clazz;
        this.first = predicate;
    }

    @Override
    public final boolean test(Object object) {
        Predicate predicate;
        Predicate predicate2;
        boolean bl;
        switch (this.mode) {
            default: {
                predicate2 = this.first;
                Class clazz = (Class)this.second;
                bl = IntentSanitizer.Builder.e(clazz, predicate2, object);
                return bl;
            }
            case 1: {
                predicate2 = this.first;
                predicate = (Predicate)this.second;
                bl = Predicate.c(predicate2, predicate, object);
                return bl;
            }
            case 0: 
        }
        predicate2 = this.first;
        predicate = (Predicate)this.second;
        bl = Predicate.e(predicate2, predicate, object);
        return bl;
    }
}
