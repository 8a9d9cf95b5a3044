/*
 * Applies interpolated values to a view through reflection. The setter name is "set" plus the
 * attribute's name, and the attribute's kind ordinal picks the parameter type and how values is
 * read. Color kinds convert linear float channels to packed ARGB, raising each channel to the
 * power 1/2.2 and clamping it to a byte.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ConstraintAttributeUtil {
    // Clamps the value to 0..255 without branching.
    public static int clamp(int i) {
        // The first AND zeroes negative input, since i >> 31 is all ones only when i < 0;
        // subtracting 255 and keeping only a negative result caps the top. For example, 300 gives
        // 45, masked to 0, plus 255 = 255, and 100 gives -155, kept, plus 255 = 100.
        int i2 = (i & (~(i >> 31))) - 255;
        return (i2 & (i2 >> 31)) + 255;
    }

    public static void applyAttribute(androidx.constraintlayout.widget.a attribute, View view, float[] values) {
        Class<?> cls = view.getClass();
        String str = "set" + attribute.b;
        try {
            switch (attribute.c.ordinal()) {
                case 0:
                    cls.getMethod(str, Integer.TYPE).invoke(view, (int) values[0]);
                    break;
                case 1:
                    cls.getMethod(str, Float.TYPE).invoke(view, values[0]);
                    break;
                case 2:
                    // values holds red, green, blue and alpha in 0..1, and alpha goes into the top
                    // byte without the gamma step. For example, red 0.5 becomes 0.5^0.4545 ≈ 0.73,
                    // times 255 = 186.
                    cls.getMethod(str, Integer.TYPE).invoke(view, Integer.valueOf((clamp((int) (values[3] * 255.0f)) << 24) | (clamp((int) (((float) Math.pow((double) values[0], 0.45454545454545453)) * 255.0f)) << 16) | (clamp((int) (((float) Math.pow((double) values[1], 0.45454545454545453)) * 255.0f)) << 8) | clamp((int) (((float) Math.pow((double) values[2], 0.45454545454545453)) * 255.0f))));
                    break;
                case 3:
                    // Same packing as the integer color case, wrapped in a ColorDrawable for
                    // setters that take a Drawable.
                    Method method = cls.getMethod(str, Drawable.class);
                    int color = (clamp((int) (values[3] * 255.0f)) << 24) | (clamp((int) (((float) Math.pow((double) values[0], 0.45454545454545453)) * 255.0f)) << 16) | (clamp((int) (((float) Math.pow((double) values[1], 0.45454545454545453)) * 255.0f)) << 8) | clamp((int) (((float) Math.pow((double) values[2], 0.45454545454545453)) * 255.0f));
                    ColorDrawable drawable = new ColorDrawable();
                    drawable.setColor(color);
                    method.invoke(view, drawable);
                    break;
                case 4:
                    // Only reflection exceptions are caught, so this exception leaves the method.
                    throw new RuntimeException("unable to interpolate strings " + attribute.b);
                case 5:
                    boolean z = true;
                    // Booleans switch at the midpoint: only values above 0.5 become true.
                    if (values[0] <= 0.5f) {
                        z = false;
                    }
                    cls.getMethod(str, Boolean.TYPE).invoke(view, Boolean.valueOf(z));
                    break;
                case 6:
                    cls.getMethod(str, Float.TYPE).invoke(view, values[0]);
                    break;
            }
        } catch (NoSuchMethodException e) {
            // A missing, inaccessible or throwing setter leaves the view unchanged; only the
            // view's name is looked up.
            ViewDebugNames.getName(view);
        } catch (IllegalAccessException e) {
            ViewDebugNames.getName(view);
        } catch (InvocationTargetException e) {
            ViewDebugNames.getName(view);
        }
    }
}
