/*
 * Concrete binding for a language list item. The public constructor runs mapBindings over 12
 * slots; the private constructor then drops the result, delegates with 0 observable fields, clears
 * the root tag, attaches itself with setRootTag and calls invalidateAll(). No view is kept in a
 * field, and with no variables a rebind pass only resets mDirtyFlags.
 */
package com.mg.translation.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.mg.translation.R;

public class TranslateBottomLanguageItemViewBindingImpl extends TranslateBottomLanguageItemViewBinding {

    /**
     * Eleven ids at slots 1 to 11, plus the root at slot 0, make the 12 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_textview, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.textview, 3);
        sViewsWithIds.put(R.id.english_title, 4);
        sViewsWithIds.put(R.id.source_imageview, 5);
        sViewsWithIds.put(R.id.source_textview, 6);
        sViewsWithIds.put(R.id.english_textview, 7);
        sViewsWithIds.put(R.id.check_view, 8);
        sViewsWithIds.put(R.id.offline_ready_view, 9);
        sViewsWithIds.put(R.id.download_view, 10);
        sViewsWithIds.put(R.id.buy_flag_view, 11);
    }

    /**
     * 0 means nothing pending. executeBindings() clears it, invalidateAll() sets it to 1 and hasPendingBindings() reports whether it is
     * nonzero, each under this object's monitor.
     */
    public long mDirtyFlags;

    public TranslateBottomLanguageItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private TranslateBottomLanguageItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array is not read. The 0 here is the observable field count, not a slot
        // index.
        this(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Can also be called directly with a caller-chosen field count. That path skips mapBindings,
     * setRootTag and invalidateAll(), leaving mDirtyFlags at 0.
     */
    public TranslateBottomLanguageItemViewBindingImpl(Object _bindingComponent, View _root, int localFieldCount) {
        super(_bindingComponent, _root, localFieldCount);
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
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Called outside the synchronized block, so requestRebind() runs without this object's monitor.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
