/*
 * Builds an ObjectAnimator that moves a property along a Path, passing null as the TypeConverter,
 * so path points reach the property unconverted.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public final class AnimatorFactory {
    public static <T, V> ObjectAnimator createPathAnimator(T target, Property<T, V> property, Path path) {
        return ObjectAnimator.ofObject(target, property, null, path);
    }
}
