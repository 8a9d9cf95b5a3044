/*
 * Immutable holder that keeps a Context together with two Dependency values so they travel as one
 * object.
 */
package unnamed;

import android.content.Context;

public final class DependencyBundle {
    public final Context context;
    public final Dependency first;
    public final Dependency second;

    public DependencyBundle(Context context, Dependency first, Dependency second) {
        this.context = context;
        this.first = first;
        this.second = second;
    }
}
