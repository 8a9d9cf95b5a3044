/*
 * Static helpers that read styled attributes, preferring a referenced resource resolved through
 * the context over the array's own value. The color and drawable helpers fall back to the array
 * when no resource id exists or it resolves to null. The text-size helper reads a text appearance
 * style and converts its size to pixels.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;
import androidx.core.content.ContextCompat;

public final class ThemeAttributes {
    /**
     * When the attribute holds a resource id, ContextCompat resolves it against the context. A
     * null result or a zero id falls back to typedArray.getColorStateList.
     */
    public static ColorStateList resolveColorStateList(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int i = typedArray.getResourceId(index, 0);
            if (i != 0) {
                ColorStateList colorStateList = ContextCompat.getColorStateList(context, i);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Same lookup order as resolveColorStateList, but for AppCompat's TintTypedArray.
     */
    public static ColorStateList resolveTintColorStateList(Context context, TintTypedArray tintTypedArray, int index) {
        if (tintTypedArray.hasValue(index)) {
            int i = tintTypedArray.getResourceId(index, 0);
            if (i != 0) {
                ColorStateList colorStateList = ContextCompat.getColorStateList(context, i);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return tintTypedArray.getColorStateList(index);
    }

    public static int resolveDimension(Context context, TypedArray typedArray, int index, int defaultValue) {
        TypedValue typedValue = new TypedValue();
        // Type 2 is TypedValue.TYPE_ATTRIBUTE, meaning the value points to a theme attribute. That
        // attribute is looked up in the current theme, with defaultValue used if it has no
        // dimension.
        if (typedArray.getValue(index, typedValue) && typedValue.type == 2) {
            TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
            defaultValue = styledAttributes.getDimensionPixelSize(0, defaultValue);
            // The temporary TypedArray is recycled before returning. The caller's typedArray is
            // never recycled here.
            styledAttributes.recycle();
            return defaultValue;
        }
        return typedArray.getDimensionPixelSize(index, defaultValue);
    }

    /**
     * A resource id is resolved through DrawableUtil; a zero id or a null drawable falls back to
     * the array's own drawable.
     */
    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int i1 = typedArray.getResourceId(i, 0);
            if (i1 != 0) {
                Drawable drawable = DrawableUtil.getDrawable(context, i1);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(i);
    }

    public static int resolveThemeTextSize(Context context, int attr) {
        if (attr != 0) {
            TypedArray attrs = context.obtainStyledAttributes(attr, StyleableAttrIds.TEXT_APPEARANCE);
            TypedValue typedValue = new TypedValue();
            Resources res = context.getResources();
            // Index 4 is tried first, and index 2 is read only when index 4 has no value.
            boolean ok = attrs.getValue(4, typedValue);
            if (!ok) {
                ok = attrs.getValue(2, typedValue);
            }
            attrs.recycle();
            if (ok) {
                int comp = typedValue.getComplexUnit();
                int value = typedValue.data;
                int size;
                // Unit 2 is COMPLEX_UNIT_SP, converted with density rather than the font-scaled
                // density, so the user's font scale is ignored. For example, 14sp at density 2.0
                // gives 28 px. Other units go through complexToDimensionPixelSize.
                if (comp == 2) {
                    float pixels = TypedValue.complexToFloat(value);
                    float density = res.getDisplayMetrics().density;
                    size = Math.round(pixels * density);
                } else {
                    size = TypedValue.complexToDimensionPixelSize(value, res.getDisplayMetrics());
                }
                return size;
            }
        }
        // Returned when attr is 0 or neither index has a value.
        return 0;
    }

    public static boolean isFontScaleLarge(Context context) {
        // A font scale of 1.3 or more counts as large, so 1.3 itself qualifies.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
