/*
 * Base for a task call that carries an optional Feature array, a flag for whether they are
 * required, and a short code. The Builder collects the holder and settings, and build hands them
 * to BuiltTaskCall after checking that a holder was set.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class FeatureTaskCall<A extends ApiSpec.Client, ResultT> {

    public static final class Builder<A extends ApiSpec.Client, ResultT> {
        public ApiTask holder;
        public boolean autoResolve;
        public Feature[] features;
        public short featureCode;

        public final BuiltTaskCall build() {
            // The check is given the message and whether holder is set, so build cannot proceed
            // without calling code first assigning holder.
            Preconditions5.check("execute parameter required", this.holder != null);
            return new BuiltTaskCall(this, this.features, this.autoResolve, this.featureCode);
        }
    }

    public static <A extends ApiSpec.Client, ResultT> Builder<A, ResultT> builder() {
        Builder obj = new Builder<>();
        // Defaults are autoResolve true and featureCode 0; features stay null unless set.
        obj.autoResolve = true;
        obj.featureCode = 0;
        return obj;
    }

    public final Feature[] features;
    public final boolean requiresFeatures;
    public final short featureCode;
    public FeatureTaskCall(Feature[] featureArr, boolean z, int i) {
        // requiresFeatures is true only when an array is given and z is true, e.g. a null array
        // with z true stores false.
        if (featureArr != null && z) {
            z = true;
        } else {
            z = false;
        }
        this.features = featureArr;
        this.requiresFeatures = z;
        // The int is narrowed to short, so values outside -32768..32767 wrap, e.g. 65536 becomes
        // 0.
        this.featureCode = (short) i;
    }
}
