/*
 * Binds a layout's views to typed fields. The public constructor has ViewDataBinding.mapBindings
 * walk the root and put each view whose id is listed in sViewsWithIds into its numbered slot. The
 * private constructor then casts those slots and hands them to the base class. The layout has no
 * variables and no observed fields, so the dirty flag is the only state. invalidateAll sets the
 * flag and requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each
 * under the object's lock.
 */
package com.pelvalix.translate.google.databinding;

import android.widget.ProgressBar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class FragmentComicTranslateBindingImpl extends FragmentComicTranslateBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. The private constructor
     * reads slots 1 to 15 back by index, so this table and those casts must change together.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.quotaBadge, 1);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.emptyStateLayout, 2);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.imagePreviewPager, 3);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.pageIndicator, 4);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.progressLayout, 5);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.progressBar, 6);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.progressText, 7);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.resultInfoLayout, 8);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.resultInfoText, 9);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.primaryButton, 10);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.secondaryButtonsLayout, 11);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.saveButton, 12);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.shareButton, 13);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.second_progress_bar, 14);
        sViewsWithIds.put(com.pelvalix.translate.google.R.id.third_progress_bar, 15);
    }

    /**
     * Any nonzero value makes hasPendingBindings() report dirty. The constructor's call to invalidateAll() then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentComicTranslateBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Array size is 16: the root at slot 0 plus ids in slots 1 to 15. A new id needs the next
        // slot and a larger size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view's class in the layout, or a ClassCastException is thrown when
     * the binding is built. For example, slot 3 holds the view with id imagePreviewPager and is
     * cast to ViewPager2.
     */
    private FragmentComicTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[2]
            , (ViewPager2) bindings[3]
            , (TextView) bindings[4]
            , (MaterialButton) bindings[10]
            , (LinearProgressIndicator) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (MaterialButton) bindings[12]
            , (LinearLayout) bindings[11]
            , (MaterialButton) bindings[13]
            , (ProgressBar) bindings[14], (ProgressBar) bindings[15]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // The root in slot 0 has just had its tag cleared. setRootTag then stores this binding on
        // the root so the binding can be found from the view.
        setRootTag(root);
        // Runs after every view field is assigned, so the first rebind sees all views. It also
        // turns the initial -1 into 1.
        invalidateAll();
    }

    // Marks every binding dirty and asks for a rebind.
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set first, so the rebind this schedules finds pending work.
        requestRebind();
    }

    // Reports whether dirty flags are still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the starting -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observed fields to react to.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero observed fields, so no change ever triggers a rebind from
        // here.
        return false;
    }

    // Nothing is bound; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is what makes hasPendingBindings return false after a rebind. No view
            // is touched here.
            mDirtyFlags = 0;
        }
    }

    /**
     * The layout declares no variables, so every id is refused with false and the value is
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
