/*
 * Locates the views of a translation detail screen, namely screenshot image, no-screenshot panel,
 * original and translated text and two copy icons, in one scan of the inflated tree. It passes
 * them in a fixed order to the base class. mDirtyFlags, read and written under a lock on this, is
 * set by invalidateAll and cleared by executeBindings.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

public class FragmentScreenTranslationDetailBindingSw600dpImpl extends FragmentScreenTranslationDetailBinding {

    /**
     * Maps ids to slots 1 to 7; mapBindings fills the array by these numbers and keeps the root at
     * 0.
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
    }
    public long mDirtyFlags = -1L;

    public FragmentScreenTranslationDetailBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven ids; a view missing from the layout leaves its slot
        // null, and that null is passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentScreenTranslationDetailBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // The lock pairs with invalidateAll and executeBindings, so the flag is read consistently
        // across threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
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
        // No variables exist, so every id is reported as not handled.
        return false;
    }
}
