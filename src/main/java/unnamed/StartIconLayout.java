/*
 * Builds the horizontal strip at the start of a TextInputLayout, holding a start icon button
 * followed by a prefix text view. The constructor reads the icon drawable, tint, size and scale
 * type and the prefix text from the styled attribute array, then adds both children. Icon
 * visibility, prefixText and hintHidden together decide visibility through updateVisibility, which
 * then calls the input layout's s(). updatePrefixPadding lines the prefix up with the edit text
 * and runs on every measure and on each icon visibility change. getPrefixOffsetWidth reports the
 * horizontal space that the paddings and the icon take before the prefix text.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvalix.translate.google.R;

public final class StartIconLayout extends LinearLayout {

    /**
     * Kept so that setStartIconOnClickListener can pass the current long-click listener to
     * TextInputIcons.setIconClickable.
     */
    public View.OnLongClickListener startIconLongClickListener;
    public final CheckableImageButton startIconView;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public ImageView.ScaleType startIconScaleType;
    /**
     * Starts at 0, and the constructor changes the button's minimum width and height only when the
     * resolved size differs from this value.
     */
    public int startIconMinSize;

    public final AppCompatTextView prefixTextView;
    public CharSequence prefixText;
    /**
     * Read by updateVisibility: while true, the prefix text view stays gone even when prefixText
     * is set.
     */
    public boolean hintHidden;

    public final TextInputLayout inputLayout;

    public StartIconLayout(TextInputLayout textInputLayout, TintTypedArray tintTypedArray) {
        super(textInputLayout.getContext());
        boolean booleanValue;

        this.inputLayout = textInputLayout;
        // Starts GONE, and updateVisibility later shows the strip only if the icon or the prefix
        // is visible.
        setVisibility(8);
        setOrientation(0);
        // Wraps content horizontally, fills the parent's height and sits at the start edge.
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        // Inflated without attaching, so it can be added after tint and size setup and ahead of
        // the prefix view.
        CheckableImageButton checkableImageButton = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, (ViewGroup) this, false);
        this.startIconView = checkableImageButton;
        AppCompatTextView appCompatTextView = new AppCompatTextView(getContext());
        this.prefixTextView = appCompatTextView;
        if (ThemeAttributes.isFontScaleLarge(getContext())) {
            ((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams()).setMarginEnd(0);
        }
        // Null listeners set the button's click and long-click state before any attributes are
        // applied.
        setStartIconOnClickListener(null);
        setStartIconOnLongClickListener(null);
        // Tint list and mode are stored before the drawable is set, because setStartIconDrawable
        // applies them right away.
        if (tintTypedArray.hasValue(70)) {
            this.startIconTintList = ThemeAttributes.resolveTintColorStateList(getContext(), tintTypedArray, 70);
        }
        if (tintTypedArray.hasValue(71)) {
            this.startIconTintMode = TintModeConverter.parseTintMode(tintTypedArray.getInt(71, -1), (PorterDuff.Mode) null);
        }
        // The content description and checkable flag are read only when a drawable is present, and
        // checkable defaults to true when it is not specified.
        if (tintTypedArray.hasValue(67)) {
            setStartIconDrawable(tintTypedArray.getDrawable(67));
            if (tintTypedArray.hasValue(66)) {
                setStartIconContentDescription(tintTypedArray.getText(66));
            }
            if (tintTypedArray.hasValue(65)) {
                booleanValue = tintTypedArray.getBoolean(65, true);
            } else {
                booleanValue = true;
            }
            checkableImageButton.setCheckable(booleanValue);
        }
        // Falls back to the minimum touch target dimension when no size is given.
        int dimensionPixelSize = tintTypedArray.getDimensionPixelSize(68, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        // A negative size goes to CompositeKeyHelper.throwIllegalArgument, and control never
        // reaches the size fields.
        if (dimensionPixelSize < 0) {
            CompositeKeyHelper.throwIllegalArgument("startIconSize cannot be less than 0");
            throw null;
        }
        // Example: a resolved size of 48, with the field still 0, sets the field and both minimum
        // dimensions to 48, while a size of 0 leaves them untouched.
        if (dimensionPixelSize != this.startIconMinSize) {
            this.startIconMinSize = dimensionPixelSize;
            checkableImageButton.setMinimumWidth(dimensionPixelSize);
            checkableImageButton.setMinimumHeight(dimensionPixelSize);
        }
        if (tintTypedArray.hasValue(69)) {
            this.startIconScaleType = TextInputIcons.toScaleType(tintTypedArray.getInt(69, -1));
            checkableImageButton.setScaleType(this.startIconScaleType);
        }
        // The prefix starts hidden, and updateVisibility below sets its real state from
        // prefixText.
        appCompatTextView.setVisibility(8);
        appCompatTextView.setId(R.id.textinput_prefix_text);
        appCompatTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        // A polite live region (1) lets accessibility services announce changes to the prefix.
        appCompatTextView.setAccessibilityLiveRegion(1);
        TextViewCompat.setTextAppearance(appCompatTextView, tintTypedArray.getResourceId(61, 0));
        if (tintTypedArray.hasValue(62)) {
            appCompatTextView.setTextColor(tintTypedArray.getColorStateList(62));
        }
        CharSequence text = tintTypedArray.getText(60);
        // An empty string is stored as null so that updateVisibility hides the prefix, while the
        // view still receives the raw text.
        this.prefixText = TextUtils.isEmpty(text) ? null : text;
        appCompatTextView.setText(text);
        // Runs before the children are added, so the strip's visibility comes from the icon and
        // prefix state resolved above.
        updateVisibility();
        addView(checkableImageButton);
        addView(appCompatTextView);
        checkableImageButton.setOnFocusableChangedListener(new MultiActionHandler(this, (byte) 1));
    }

    /**
     * Sums the strip's start padding, the icon's measured width plus its end margin when the icon
     * is visible, and the prefix view's start padding, so it is only meaningful after measuring.
     * Example: padding 16, a visible 48-pixel icon with 0 margin and prefix padding 0 give 64, and
     * with the icon gone the result is 16.
     */
    public final int getPrefixOffsetWidth() {
        int iconWidth;
        int paddingStart;
        CheckableImageButton checkableImageButton = this.startIconView;
        if (checkableImageButton.getVisibility() == 0) {
            iconWidth = checkableImageButton.getMeasuredWidth() + ((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams()).getMarginEnd();
        } else {
            iconWidth = 0;
        }
        paddingStart = getPaddingStart();
        return this.prefixTextView.getPaddingStart() + paddingStart + iconWidth;
    }

    public final void setStartIconContentDescription(CharSequence charSequence) {
        CheckableImageButton checkableImageButton = this.startIconView;
        // A reference comparison: only a different object updates the description and tooltip, so
        // passing the same instance again does nothing.
        if (checkableImageButton.getContentDescription() != charSequence) {
            checkableImageButton.setContentDescription(charSequence);
            TextInputIcons.setTooltip(checkableImageButton, charSequence);
        }
    }

    /**
     * A non-null drawable gets the stored tint, shows the icon and then refreshes its tint state.
     * A null drawable hides the icon and clears both listeners and the description.
     */
    public final void setStartIconDrawable(Drawable drawable) {
        CheckableImageButton checkableImageButton = this.startIconView;
        checkableImageButton.setImageDrawable(drawable);
        if (drawable != null) {
            TextInputIcons.applyIconTint(this.inputLayout, checkableImageButton, this.startIconTintList, this.startIconTintMode);
            setStartIconVisible(true);
            TextInputIcons.applyIconTintState(this.inputLayout, checkableImageButton, this.startIconTintList);
            return;
        }
        setStartIconVisible(false);
        setStartIconOnClickListener(null);
        setStartIconOnLongClickListener(null);
        setStartIconContentDescription(null);
    }

    public final void setStartIconVisible(boolean z) {
        View view = this.startIconView;
        // Acts only when the requested state differs from the current one, so repeated calls do
        // not redo padding and visibility work.
        if ((view.getVisibility() == 0) != z) {
            if (!z) {
                // When a focused icon is hidden, focus moves to the edit text first so it is not
                // left on a view about to be gone. The view variable is reused to hold the edit
                // text.
                boolean hasFocus = view.hasFocus();
                TextInputLayout textInputLayout = this.inputLayout;
                if (hasFocus && (view = textInputLayout.getEditText()) != null) {
                    view.requestFocus();
                }
            }
            this.startIconView.setVisibility(z ? 0 : 8);
            // Padding comes first because the prefix start padding depends on icon visibility, and
            // the strip's visibility follows.
            updatePrefixPadding();
            updateVisibility();
        }
    }

    /**
     * Uses the long-click listener last stored in the field instead of taking one as an argument,
     * so the helper sees it together with the new click listener.
     */
    public void setStartIconOnClickListener(View.OnClickListener onClickListener) {
        View.OnLongClickListener onLongClickListener = this.startIconLongClickListener;
        CheckableImageButton checkableImageButton = this.startIconView;
        checkableImageButton.setOnClickListener(onClickListener);
        TextInputIcons.setIconClickable(checkableImageButton, onLongClickListener);
    }

    public void setStartIconOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        // Stored so that later setStartIconOnClickListener calls see it.
        this.startIconLongClickListener = onLongClickListener;
        CheckableImageButton checkableImageButton = this.startIconView;
        checkableImageButton.setOnLongClickListener(onLongClickListener);
        TextInputIcons.setIconClickable(checkableImageButton, onLongClickListener);
    }

    /**
     * Does nothing until the input layout has an edit text.
     */
    public final void updatePrefixPadding() {
        int i;
        EditText editText = this.inputLayout.editText;
        if (editText != null) {
            // With the icon shown, the prefix needs no start padding. Otherwise it copies the edit
            // text's start padding so the prefix lines up with where typed text starts.
            if (this.startIconView.getVisibility() == 0) {
                i = 0;
            } else {
                i = editText.getPaddingStart();
            }
            // Top and bottom match the edit text's compound padding so the prefix sits on the same
            // line as the text, and the end gap comes from a fixed dimension.
            int compoundPaddingTop = editText.getCompoundPaddingTop();
            int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
            int compoundPaddingBottom = editText.getCompoundPaddingBottom();
            this.prefixTextView.setPaddingRelative(i, compoundPaddingTop, dimensionPixelSize, compoundPaddingBottom);
        }
    }

    public final void updateVisibility() {
        int i;
        boolean z;
        // Example: prefixText set with hintHidden false gives VISIBLE. A null prefixText with the
        // icon gone leaves both the prefix and the whole strip GONE.
        if (this.prefixText == null || this.hintHidden) {
            i = 8;
        } else {
            i = 0;
        }
        if (this.startIconView.getVisibility() == 0 || i == 0) {
            z = true;
        } else {
            z = false;
        }
        setVisibility(z ? 0 : 8);
        this.prefixTextView.setVisibility(i);
        this.inputLayout.s();
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // Padding is recomputed on every measure, so it follows the edit text's current padding.
        super.onMeasure(i, i2);
        updatePrefixPadding();
    }
}
