/*
 * Builds the concrete binding for the comic settings screen. The public constructor has
 * mapBindings fill a 30-slot array from the inflated tree. The private constructor casts 27 slots
 * straight into the parent constructor, clears the root ConstraintLayout's tag, attaches the
 * binding and calls invalidateAll. There are no variables or observables; the only state is
 * mDirtyFlags, which executeBindings, hasPendingBindings and invalidateAll each touch under the
 * instance lock.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.floatview.ComicFullTranslationView;
import com.pelvalix.translate.google.R;

public class FragmentComicSettingBindingImpl extends FragmentComicSettingBinding  {

    /**
     * Slot 0 is the root ConstraintLayout, and the ids take slots 1 to 29. Slots 1 and 7 are
     * resolved but not passed to the parent, so those views get no field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineVerticalTop, 1);
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.text1, 3);
        sViewsWithIds.put(R.id.graphicOverlay, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.backBtn, 6);
        sViewsWithIds.put(R.id.settingsScrollView, 7);
        sViewsWithIds.put(R.id.comicOrientationLayout, 8);
        sViewsWithIds.put(R.id.comicOrientationTextview, 9);
        sViewsWithIds.put(R.id.autoTextColorSwitch, 10);
        sViewsWithIds.put(R.id.textColorLayout, 11);
        sViewsWithIds.put(R.id.textColorImageview, 12);
        sViewsWithIds.put(R.id.typefaceLayout, 13);
        sViewsWithIds.put(R.id.typefaceTextview, 14);
        sViewsWithIds.put(R.id.autoTextsizeSwitch, 15);
        sViewsWithIds.put(R.id.minTextsizeLayout, 16);
        sViewsWithIds.put(R.id.minRemoveImageview, 17);
        sViewsWithIds.put(R.id.minTextsizeTextview, 18);
        sViewsWithIds.put(R.id.minAddImageview, 19);
        sViewsWithIds.put(R.id.defaultTextsizeLayout, 20);
        sViewsWithIds.put(R.id.defaultRemoveImageview, 21);
        sViewsWithIds.put(R.id.defaultTextsizeTextview, 22);
        sViewsWithIds.put(R.id.defaultAddImageview, 23);
        sViewsWithIds.put(R.id.textBgSwitch, 24);
        sViewsWithIds.put(R.id.textBgColorLayout, 25);
        sViewsWithIds.put(R.id.textBgColorImageview, 26);
        sViewsWithIds.put(R.id.textBgAlphaProgressTextview, 27);
        sViewsWithIds.put(R.id.textBgAlphaSeekbar, 28);
        sViewsWithIds.put(R.id.resetDefaultLayout, 29);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentComicSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 30 slots: the root plus the 29 mapped ids, with the highest slot being 29.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private FragmentComicSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class, or the constructor throws
        // ClassCastException. An id missing from the layout leaves its slot null, which casts to
        // null and is stored as a null field.
        super(bindingComponent, root
            , (SwitchCompat) bindings[10]
            , (SwitchCompat) bindings[15]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[23]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[22]
            , (ComicFullTranslationView) bindings[4]
            , (ImageView) bindings[19]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[29]
            , (TextView) bindings[3]
            , (TextView) bindings[27]
            , (SeekBar) bindings[28]
            , (ImageView) bindings[26]
            , (RelativeLayout) bindings[25]
            , (SwitchCompat) bindings[24]
            , (ImageView) bindings[12]
            , (RelativeLayout) bindings[11]
            , (View) bindings[2]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[14]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root, after the root's tag has been cleared on the previous
        // line.
        setRootTag(root);
        // Last step: every field is set by now, and invalidateAll() replaces the -1L start value with 1.
        invalidateAll();
    }

    // Nothing to bind; only clears the dirty flag.
    @Override
    public final void executeBindings() {
        // Only way back to 0: the object starts at -1L and the constructor's invalidateAll() leaves 1.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether a rebind is pending.
    @Override
    public final boolean hasPendingBindings() {
        // Both -1L and 1 are nonzero, so hasPendingBindings is true from construction until
        // executeBindings runs.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // A plain store rather than an OR, because executeBindings only resets the value
                // and never inspects it.
                mDirtyFlags = 1;
        }
        // Runs after the lock is released, so scheduling the rebind does not happen while holding
        // the monitor.
        requestRebind();
    }

    // Field changes never trigger a rebind.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no localFieldId can match an observed field.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused with false.
        return false;
    }
}
