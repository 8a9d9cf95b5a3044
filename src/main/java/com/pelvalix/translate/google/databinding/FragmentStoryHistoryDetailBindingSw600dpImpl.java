/*
 * Exposes the views of a saved history entry's detail screen: a screenshot image with a fallback
 * panel, the original and translated texts, and an AI explanation section and text, with copy
 * icons for the three texts. A single scan of the inflated tree fills an eleven-slot array that
 * the private constructor casts into base fields. The root must be a ScrollView. Pending state is
 * mDirtyFlags, guarded by a lock on this.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

public class FragmentStoryHistoryDetailBindingSw600dpImpl extends FragmentStoryHistoryDetailBinding {

    /**
     * Slot numbers 1 to 10 per id, with 0 left for the root; screenshotCard at 1 has no base
     * field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.screenshotCard, 1);
        sViewsWithIds.put(R.id.screenshotImage, 2);
        sViewsWithIds.put(R.id.noScreenshotLayout, 3);
        sViewsWithIds.put(R.id.copyOriginal, 4);
        sViewsWithIds.put(R.id.originalText, 5);
        sViewsWithIds.put(R.id.copyTranslated, 6);
        sViewsWithIds.put(R.id.translatedText, 7);
        sViewsWithIds.put(R.id.aiExplanationSection, 8);
        sViewsWithIds.put(R.id.copyAiExplanation, 9);
        sViewsWithIds.put(R.id.aiExplanationText, 10);
    }
    public long mDirtyFlags = -1L;

    public FragmentStoryHistoryDetailBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus ten ids; copyAiExplanation, mapped to 9, is the third base
        // argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentStoryHistoryDetailBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[8]
            , (TextView) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            );
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind only after the fields and root tag are in
        // place.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Any nonzero value means pending; 1 is enough here because there is a single flag.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
