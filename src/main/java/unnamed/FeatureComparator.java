/*
 * Orders Feature objects ascending by their f values, breaking ties with a long comparison of y();
 * the shared INSTANCE serves callers needing this order.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import java.util.Comparator;

public final class FeatureComparator implements Comparator {
    public static final FeatureComparator INSTANCE = new FeatureComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare;
        Feature feature = (Feature) obj2;
        Feature feature2 = (Feature) obj;
        if (!feature2.f.equals(feature.f)) {
            compare = feature2.f.compareTo(feature.f);
        } else {
            compare = Long.compare(feature2.y(), feature.y());
        }
        return compare;
    }
}
