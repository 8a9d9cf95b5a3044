/*
 * Styles TextInputLayout icon buttons. It tints icons from the combined drawable states of the
 * layout and the button, and sets click, long-click, focus and accessibility flags from the
 * listeners present. It also sets tooltips only on focusable icons and maps an integer attribute
 * to an ImageView scale type. Calling setLongClickMode before setTooltip gives a tooltip that
 * matches the new focusability.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

/**
 * Utility methods for {@link TextInputLayout} icon accessibility/styling and such.
 */
public final class TextInputIcons {

    /**
     * Applies the icon tint for the combined drawable state of the layout and the icon.
     */
    public static void applyIconTintState(
            TextInputLayout textInputLayout,
            CheckableImageButton iconView,
            ColorStateList iconTintColorStateList) {
        // Leaves the icon unchanged when the drawable or the tint list is null, or when the list
        // is not stateful.
        final Drawable icon = iconView.getDrawable();
        if (iconView.getDrawable() != null && iconTintColorStateList != null) {
            if (iconTintColorStateList.isStateful()) {
                final int[] layoutState = textInputLayout.getDrawableState();

                int[] buttonState = iconView.getDrawableState();
                int j = layoutState.length;
                // Layout states come first, then button states. For example, layout {focused} plus
                // button {checked} gives {focused, checked}, and the default color is used when no
                // state entry matches.
                int[] iconTintStateList = Arrays.copyOf(layoutState, j + buttonState.length);
                System.arraycopy(buttonState, 0, iconTintStateList, j, buttonState.length);
                final int color = iconTintColorStateList.getColorForState(iconTintStateList, iconTintColorStateList.getDefaultColor());
                // Mutating the wrapped drawable keeps this tint from being shared with other users
                // of the same drawable.
                final Drawable tinted = DrawableCompat.wrap(icon).mutate();
                tinted.setTintList(ColorStateList.valueOf(color));
                iconView.setImageDrawable(tinted);
            }
        }
    }

    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton iconView, ColorStateList iconTintColorStateList, PorterDuff.Mode iconTintMode) {
        Drawable icon = iconView.getDrawable();
        if (icon != null) {
            // The drawable is mutated before tinting so the tint does not spread to other
            // drawables that share its constant state.
            icon = DrawableCompat.wrap(icon).mutate();
            if (iconTintColorStateList != null && iconTintColorStateList.isStateful()) {
                final int colorForState;
                final int[] layoutState = textInputLayout.getDrawableState();

                int[] buttonState = iconView.getDrawableState();
                int j = layoutState.length;
                int[] iconTintStateList = Arrays.copyOf(layoutState, j + buttonState.length);
                System.arraycopy(buttonState, 0, iconTintStateList, j, buttonState.length);
                colorForState = iconTintColorStateList.getColorForState(iconTintStateList, iconTintColorStateList.getDefaultColor());
                icon.setTintList(ColorStateList.valueOf(colorForState));
            } else {
                // A list that is not stateful, or null, is applied directly, and null clears the
                // tint.
                icon.setTintList(iconTintColorStateList);
            }
            if (iconTintMode != null) {
                icon.setTintMode(iconTintMode);
            }
        }
        // The image is set only when wrapping produced a different drawable. A null drawable is
        // skipped because both sides are null.
        if (iconView.getDrawable() != icon) {
            iconView.setImageDrawable(icon);
        }
    }

    public static void setLongClickMode(CheckableImageButton iconView, View.OnLongClickListener onLongClickListener) {
        // hasOnClickListeners reads listeners already on the view, so the click listener must be
        // attached before this call.
        final boolean hasOnClickListeners = iconView.hasOnClickListeners();
        final boolean hasLongClickListeners = onLongClickListener != null;
        // The icon is focusable if either listener exists, but clickable and pressable only with a
        // click listener. A long-click listener alone gives an icon that is focusable and
        // long-clickable but not clickable.
        final boolean focusable = hasOnClickListeners || hasLongClickListeners;
        iconView.setFocusable(focusable);
        iconView.setClickable(hasOnClickListeners);
        iconView.setPressable(hasOnClickListeners);
        iconView.setLongClickable(hasLongClickListeners);
        // Icons without any listener are hidden from accessibility services.
        iconView.setImportantForAccessibility(!focusable ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    /**
     * Sets the tooltip only when the icon is focusable, otherwise clears it.
     */
    public static void setTooltip(CheckableImageButton iconView, CharSequence contentDescription) {
        iconView.setTooltipText(!iconView.isFocusable() ? null : contentDescription);
    }

    /**
     * Maps the attribute value to a ScaleType; 4 and any unlisted value give CENTER.
     */
    public static ImageView.ScaleType toScaleType(int scaleTypeAttr) {
        switch (scaleTypeAttr) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }
}
