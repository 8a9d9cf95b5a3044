/*
 * Builds the concrete binding for the file translation screen. The public constructor has
 * mapBindings place each id from sViewsWithIds into a 29-slot array. The private constructor then
 * casts 26 of those slots, hands them straight to the parent constructor, clears the root tag,
 * attaches the binding and calls invalidateAll. There are no variables or observables, so the
 * dirty flag is the only state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

public class FragmentCloudTranslateBindingImpl extends FragmentCloudTranslateBinding  {

    /**
     * Ids take slots 1 to 28, with slot 0 left for the root. Slots 15 and 16 are resolved but
     * never passed to the parent, so those views get no field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sourceLanguageBtn, 1);
        sViewsWithIds.put(R.id.sourceLanguageFlag, 2);
        sViewsWithIds.put(R.id.sourceLanguageText, 3);
        sViewsWithIds.put(R.id.swapLanguageBtn, 4);
        sViewsWithIds.put(R.id.targetLanguageBtn, 5);
        sViewsWithIds.put(R.id.targetLanguageFlag, 6);
        sViewsWithIds.put(R.id.targetLanguageText, 7);
        sViewsWithIds.put(R.id.fileDropZone, 8);
        sViewsWithIds.put(R.id.emptyFileState, 9);
        sViewsWithIds.put(R.id.selectedFileState, 10);
        sViewsWithIds.put(R.id.selectedFileIcon, 11);
        sViewsWithIds.put(R.id.selectedFileName, 12);
        sViewsWithIds.put(R.id.selectedFileSize, 13);
        sViewsWithIds.put(R.id.changeFileBtn, 14);
        sViewsWithIds.put(R.id.adHintCard, 15);
        sViewsWithIds.put(R.id.adHintIcon, 16);
        sViewsWithIds.put(R.id.adHintText, 17);
        sViewsWithIds.put(R.id.startTranslateBtn, 18);
        sViewsWithIds.put(R.id.progressOverlay, 19);
        sViewsWithIds.put(R.id.progressStatusText, 20);
        sViewsWithIds.put(R.id.progressBar, 21);
        sViewsWithIds.put(R.id.progressPercentText, 22);
        sViewsWithIds.put(R.id.cancelTranslateBtn, 23);
        sViewsWithIds.put(R.id.resultOverlay, 24);
        sViewsWithIds.put(R.id.resultCharCountText, 25);
        sViewsWithIds.put(R.id.downloadResultBtn, 26);
        sViewsWithIds.put(R.id.shareResultBtn, 27);
        sViewsWithIds.put(R.id.closeResultBtn, 28);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentCloudTranslateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 29 is one more than the highest slot, 28, so every mapped view fits in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private FragmentCloudTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This calls super directly rather than another constructor. As a result, the -1L
        // initializer on mDirtyFlags runs right after this call returns and before the steps that
        // follow it.
        super(bindingComponent, root
            , (TextView) bindings[17]
            , (TextView) bindings[23]
            , (TextView) bindings[14]
            , (TextView) bindings[28]
            , (FrameLayout) bindings[26]
            , (LinearLayout) bindings[9]
            , (FrameLayout) bindings[8]
            , (ProgressBar) bindings[21]
            , (FrameLayout) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (TextView) bindings[25]
            , (FrameLayout) bindings[24]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[10]
            , (FrameLayout) bindings[27]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[18]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, after the root's own tag has been cleared.
        setRootTag(root);
        // Replaces the -1L start value with 1 and schedules a rebind.
        invalidateAll();
    }

    // Nothing to bind; only clears the dirty flag.
    @Override
    public final void executeBindings() {
        // Until this runs, mDirtyFlags is nonzero: -1L from the initializer, then 1 from invalidateAll() in
        // the constructor.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether a rebind is pending.
    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value counts as pending, so both -1L and 1 give true.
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
                // A plain store rather than an OR; executeBindings ignores the value and only
                // resets it to 0.
                mDirtyFlags = 1;
        }
        // Called after the synchronized block ends, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }

    // Field changes never trigger a rebind.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, there is no field that any localFieldId could refer to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every variable id is refused with false.
        return false;
    }
}
