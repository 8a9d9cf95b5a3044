/*
 * Binds the translation image editor layout. A static table gives each of 34 view ids a slot, and
 * mapBindings fills a 35-slot array from the inflated root. The private constructor casts the
 * slots to the base class's view types and passes them in its parameter order. Slot 0 is the root
 * LinearLayout. There are no includes, variables or observed fields, so after construction the
 * only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.pelvalix.translate.google.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

public class FragmentTranslationImageEditorBindingImpl extends FragmentTranslationImageEditorBinding {

    /**
     * Slots come in groups by option: preview 1-2, size multiplier 3-5, comic text size 6-15, text
     * color 16-21, text background 22-27, font and stroke 28-30, and save and share 31-34.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPreview, 1);
        sViewsWithIds.put(R.id.tvZoomHint, 2);
        sViewsWithIds.put(R.id.layoutTextSizeMultiplier, 3);
        sViewsWithIds.put(R.id.sbTextSize, 4);
        sViewsWithIds.put(R.id.tvTextSizeValue, 5);
        sViewsWithIds.put(R.id.layoutComicTextSize, 6);
        sViewsWithIds.put(R.id.swAutoTextSize, 7);
        // The minimum-size row is followed by its remove icon, value label and add icon in slots 9
        // to 11, and the default-size row repeats this pattern in slots 13 to 15.
        sViewsWithIds.put(R.id.layoutMinTextSize, 8);
        sViewsWithIds.put(R.id.ivMinSizeRemove, 9);
        sViewsWithIds.put(R.id.tvMinSizeValue, 10);
        sViewsWithIds.put(R.id.ivMinSizeAdd, 11);
        sViewsWithIds.put(R.id.layoutDefaultTextSize, 12);
        sViewsWithIds.put(R.id.ivDefaultSizeRemove, 13);
        sViewsWithIds.put(R.id.tvDefaultSizeValue, 14);
        sViewsWithIds.put(R.id.ivDefaultSizeAdd, 15);
        sViewsWithIds.put(R.id.viewColorPreview, 16);
        // The radio group at slot 17 comes before its four radios at 18 to 21.
        sViewsWithIds.put(R.id.rgTextColor, 17);
        sViewsWithIds.put(R.id.rbColorAuto, 18);
        sViewsWithIds.put(R.id.rbColorWhite, 19);
        sViewsWithIds.put(R.id.rbColorBlack, 20);
        sViewsWithIds.put(R.id.rbColorCustom, 21);
        sViewsWithIds.put(R.id.swTextBg, 22);
        sViewsWithIds.put(R.id.layoutBgColor, 23);
        sViewsWithIds.put(R.id.viewBgColorPreview, 24);
        sViewsWithIds.put(R.id.layoutBgOpacity, 25);
        sViewsWithIds.put(R.id.sbBgOpacity, 26);
        sViewsWithIds.put(R.id.tvBgOpacityValue, 27);
        sViewsWithIds.put(R.id.layoutFontStroke, 28);
        sViewsWithIds.put(R.id.spFont, 29);
        sViewsWithIds.put(R.id.swStroke, 30);
        // Each action button is followed by its VIP tag label: 31 and 32, then 33 and 34.
        sViewsWithIds.put(R.id.btnSave, 31);
        sViewsWithIds.put(R.id.tvSaveVipTag, 32);
        sViewsWithIds.put(R.id.btnShare, 33);
        sViewsWithIds.put(R.id.tvShareVipTag, 34);
    }

    public FragmentTranslationImageEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 35 is one more than the highest slot, 34. The null means there are no included layouts
        // to resolve.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    private FragmentTranslationImageEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. The first two are slots
        // 31 and 33 (save, share), previewImage is slot 1, and the last two are the color swatches
        // at 24 and 16. A view whose type differs from its cast would fail here with
        // ClassCastException.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.pelvalix.translate.google.module.editor.ZoomableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.SeekBar) bindings[26]
            , (android.widget.Spinner) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[16]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The binding starts with a rebind pending.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, then requests the rebind after leaving it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings has cleared the flag.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The base passes 0 observed fields, so no change can arrive and the answer is always false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has nothing to apply to the views; it only clears the pending flag.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * No variables exist, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
