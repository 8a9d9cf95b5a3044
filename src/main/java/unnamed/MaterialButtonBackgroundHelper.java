/*
 * Builds a MaterialButton's background as a RippleDrawable and later adjusts it in place.
 * updateBackground creates three ButtonShapeDrawables from shapeModel: a tinted, stroked
 * background, a transparent surface-stroke layer and a mask. It stacks the first two in a
 * LayerDrawable inside an InsetDrawable and installs the ripple through setInternalBackground.
 * getLayer reaches back into that tree, so updateShapes, updateTintColors and
 * setCornerSizeChangeListener change nothing visible until updateBackground has run once. Fields
 * set beforehand are read only when a drawable is created or refreshed.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.focus.FocusRingDrawable;
import com.pelvalix.translate.google.R;

import java.lang.ref.WeakReference;

public final class MaterialButtonBackgroundHelper {
    /**
     * Given to every shape drawable built or reshaped here, the mask included, whenever it is
     * non-null; a null value just skips those calls.
     */
    public CornerSpring cornerSpring;
    public ColorStyleFactory shapeModel;
    public final MaterialButton button;
    /**
     * Kept so that each rebuilt background layer is wired to it; the stroke layer and the mask
     * never receive it.
     */
    public ButtonShapeDrawable.CornerSizeListener CornerSizeListener;
    public ButtonShapeDrawable maskDrawable;
    public boolean hasToggleDependency = false;
    /**
     * While true, setInsets records the insets and shifts the padding without rebuilding, so the
     * InsetDrawable keeps its old insets.
     */
    public boolean isFillColorSet = false;
    /**
     * Read by both updateBackground and updateTintColors to choose the surface-stroke color.
     */
    public boolean areColorsSet = false;
    public int cornerRadius;
    public PorterDuff.Mode tintMode;
    public ColorStateList tintList;
    /**
     * Null until updateBackground first runs; every getLayer call depends on it.
     */
    public RippleDrawable rippleDrawable;
    public int shadowElevation;
    public ColorStateList strokeColor;
    public int shapeStrokeWidth;
    /**
     * The four insets take effect only when updateBackground builds a new InsetDrawable.
     */
    public int shapeInsetTop;
    public int shapeInsetRight;
    public int shapeInsetLeft;
    public int shapeInsetBottom;
    public ColorStateList shapeRippleColor;
    public boolean shouldUpdateToggleDependentValues = true;
    public boolean isToggledDown;

    public MaterialButtonBackgroundHelper(MaterialButton materialButton, ColorStyleFactory colorStyleFactory) {
        this.button = materialButton;
        this.shapeModel = colorStyleFactory;
    }

    // Layer 0 of the inset layer list is the surface stroke, layer 1 the background
    public final ButtonShapeDrawable getLayer(boolean bl) {
        ButtonShapeDrawable buttonShapeDrawable = null;
        // A ripple built by updateBackground has two layers, the InsetDrawable content first and
        // the mask second, so index 0 is the content.
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 0) {
            InsetDrawable insetDrawable = (InsetDrawable) this.rippleDrawable.getDrawable(0);
            LayerDrawable layerDrawable = (LayerDrawable) insetDrawable.getDrawable();
            // true selects the surface-stroke layer and false the background layer.
            int n = bl ? 0 : 1;
            buttonShapeDrawable = (ButtonShapeDrawable) layerDrawable.getDrawable(n);
        }
        return buttonShapeDrawable;
    }

    public final void setInsets(int left, int top, int right, int bottom) {
        int paddingStart = this.button.getPaddingStart();
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = this.button.getPaddingEnd();
        int paddingBottom = this.button.getPaddingBottom();
        int oldLeft = this.shapeInsetLeft;
        int oldTop = this.shapeInsetTop;
        int oldRight = this.shapeInsetRight;
        int oldBottom = this.shapeInsetBottom;
        this.shapeInsetLeft = left;
        this.shapeInsetTop = top;
        this.shapeInsetRight = right;
        this.shapeInsetBottom = bottom;
        // With a fill color set, the new insets wait for the next updateBackground call.
        if (!this.isFillColorSet) {
            this.updateBackground();
        }
        // Padding shifts by each inset's change so that content keeps its offset inside the shape.
        // For example, paddingStart 20 with an old left inset of 4 and a new one of 10 becomes 26.
        // Left and right map to start and end padding.
        this.button.setPaddingRelative(paddingStart + left - oldLeft, paddingTop + top - oldTop, paddingEnd + right - oldRight, paddingBottom + bottom - oldBottom);
    }

    public final void updateBackground() {
        // Background layer: it takes the tint, the tint mode when one is set, the configured
        // stroke and the corner-size listener.
        ButtonShapeDrawable buttonShapeDrawable = new ButtonShapeDrawable(this.shapeModel);
        if (this.cornerSpring != null) {
            buttonShapeDrawable.setCornerSpring(this.cornerSpring);
        }
        if (this.CornerSizeListener != null) {
            buttonShapeDrawable.setOnCornerSizeChangeListener(this.CornerSizeListener);
        }
        Context context = this.button.getContext();
        buttonShapeDrawable.initializeElevationOverlay(context);
        buttonShapeDrawable.setTintList(this.tintList);
        if (this.tintMode != null) {
            buttonShapeDrawable.setTintMode(this.tintMode);
        }
        buttonShapeDrawable.setStrokeWidth((float) this.shapeStrokeWidth);
        buttonShapeDrawable.setStrokeColor(this.strokeColor);
        // Surface-stroke layer: tint 0 leaves only its stroke visible, and the stroke uses the
        // same width as the background's.
        ButtonShapeDrawable buttonShapeDrawable2 = new ButtonShapeDrawable(this.shapeModel);
        if (this.cornerSpring != null) {
            buttonShapeDrawable2.setCornerSpring(this.cornerSpring);
        }
        buttonShapeDrawable2.setTint(0);
        float f = this.shapeStrokeWidth;
        // The theme's colorSurface is resolved against the button only when areColorsSet is true;
        // otherwise the stroke color is 0.
        int n = this.areColorsSet ? HistoryUiHelper.resolveColorValue(this.button.getContext(), AttrResolver.resolveAttr(R.attr.colorSurface, this.button)) : 0;
        buttonShapeDrawable2.setStrokeWidth(f);
        buttonShapeDrawable2.setStrokeColor(ColorStateList.valueOf(n));
        // Kept in a field and passed as the ripple's mask, which RippleDrawable tags with
        // android.R.id.mask; updateShapes finds it again through that id.
        this.maskDrawable = new ButtonShapeDrawable(this.shapeModel);
        if (this.cornerSpring != null) {
            this.maskDrawable.setCornerSpring(this.cornerSpring);
        }
        this.maskDrawable.setTint(-1);
        ColorStateList colorStateList = RippleColors.sanitize(this.shapeRippleColor);
        // Array order fixes the drawing order, so the surface-stroke layer is painted beneath the
        // background.
        Drawable[] drawableArray = new Drawable[2];
        drawableArray[0] = buttonShapeDrawable2;
        drawableArray[1] = buttonShapeDrawable;
        InsetDrawable insetDrawable = new InsetDrawable(new LayerDrawable(drawableArray), this.shapeInsetLeft, this.shapeInsetTop, this.shapeInsetRight, this.shapeInsetBottom);
        this.rippleDrawable = new RippleDrawable(colorStateList, insetDrawable, this.maskDrawable);
        FocusRingDrawable.f(context, this.rippleDrawable, null);
        this.button.setInternalBackground(this.rippleDrawable);
        // The background layer is fetched back through the ripple to set its shadow elevation and
        // to copy the button's current drawable state.
        buttonShapeDrawable = this.getLayer(false);
        if (buttonShapeDrawable != null) {
            buttonShapeDrawable.setShadowElevation(this.shadowElevation);
            buttonShapeDrawable.setState(this.button.getDrawableState());
        }
        FocusRingDrawable focusRingDrawable = FocusRingDrawable.c(this.button.getBackground());
        if (focusRingDrawable != null) {
            focusRingDrawable.h = new WeakReference<>(buttonShapeDrawable);
        }
    }

    /**
     * Pushes the current shapeModel and cornerSpring into the existing drawables without
     * rebuilding; call it after replacing shapeModel.
     */
    public final void updateShapes() {
        ButtonShapeDrawable buttonShapeDrawable = this.getLayer(false);
        if (buttonShapeDrawable != null) {
            buttonShapeDrawable.setShapeModel(this.shapeModel);
            if (this.cornerSpring != null) {
                buttonShapeDrawable.setCornerSpring(this.cornerSpring);
            }
        }
        if ((buttonShapeDrawable = this.getLayer(true)) != null) {
            buttonShapeDrawable.setShapeModel(this.shapeModel);
            if (this.cornerSpring != null) {
                buttonShapeDrawable.setCornerSpring(this.cornerSpring);
            }
        }
        ShapeAwareDrawable object = null;
        Drawable maskLayer;
        if (this.rippleDrawable != null && (maskLayer = this.rippleDrawable.findDrawableByLayerId(android.R.id.mask)) instanceof ShapeAwareDrawable) {
            object = (ShapeAwareDrawable) maskLayer;
        }
        // A shape-aware mask that is not a ButtonShapeDrawable gets only
        // shapeModel.getDefaultStyle(), with no corner spring.
        if (object != null) {
            if (object instanceof ButtonShapeDrawable) {
                ButtonShapeDrawable maskShape = (ButtonShapeDrawable) object;
                maskShape.setShapeModel(this.shapeModel);
                if (this.cornerSpring != null) {
                    maskShape.setCornerSpring(this.cornerSpring);
                }
            } else {
                object.setShapeAppearanceModel(this.shapeModel.getDefaultStyle());
            }
        }
    }

    /**
     * Refreshes stroke widths and colors in place; the surface-stroke layer is skipped whenever
     * the background layer is missing.
     */
    public final void updateTintColors() {
        int surfaceColor = 0;
        ButtonShapeDrawable buttonShapeDrawable = this.getLayer(false);
        ButtonShapeDrawable buttonShapeDrawable2 = this.getLayer(true);
        if (buttonShapeDrawable != null) {
            float f = this.shapeStrokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            buttonShapeDrawable.setStrokeWidth(f);
            buttonShapeDrawable.setStrokeColor(colorStateList);
            if (buttonShapeDrawable2 != null) {
                float f1 = this.shapeStrokeWidth;
                if (this.areColorsSet) {
                    surfaceColor = HistoryUiHelper.resolveColorValue(this.button.getContext(), AttrResolver.resolveAttr(R.attr.colorSurface, this.button));
                }
                buttonShapeDrawable2.setStrokeWidth(f1);
                buttonShapeDrawable2.setStrokeColor(ColorStateList.valueOf(surfaceColor));
            }
        }
    }

    /**
     * Stores the listener for future rebuilds and also attaches it to the current background
     * layer, if one exists.
     */
    public void setCornerSizeChangeListener(ButtonShapeDrawable.CornerSizeListener cornerSizeChangeListener) {
        this.CornerSizeListener = cornerSizeChangeListener;
        ButtonShapeDrawable buttonShapeDrawable = this.getLayer(false);
        if (buttonShapeDrawable != null) {
            buttonShapeDrawable.setOnCornerSizeChangeListener(cornerSizeChangeListener);
        }
    }
}
