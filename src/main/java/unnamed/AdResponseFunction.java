/*
 * Adapts the la2 instance in adLoader to a Guava Function. apply casts its input to fi or sa2,
 * chosen by action, and returns whatever the matching a overload on adLoader returns.
 */
package unnamed;

import ads_mobile_sdk.fi;
import ads_mobile_sdk.la2;
import ads_mobile_sdk.sa2;

import com.google.common.base.Function;

public final class AdResponseFunction implements Function {
    public final la2 adLoader;

    public final int action;

    public AdResponseFunction(la2 adLoader, int action) {
        this.action = action;
        this.adLoader = adLoader;
    }

    @Override
    public final Object apply(Object i) {
        // Action 0 expects an fi input and any other action expects sa2. An input of the wrong
        // type fails with ClassCastException at the cast.
        switch (this.action) {
            case 0:
                return this.adLoader.a((fi) i);
            default:
                return this.adLoader.a((sa2) i);
        }
    }
}
