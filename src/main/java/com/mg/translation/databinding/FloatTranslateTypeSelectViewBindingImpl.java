/*
 * Creates the translation type selection binding. The static table gives sixteen view ids,
 * covering the auto-recommend row, the three tabs, the list and the tip area, slots 1 to 16, and
 * mapBindings() fills a seventeen-slot array. The private constructor passes slot 0 as the root
 * FrameLayout to the public constructor, then tags the view and marks the binding dirty.
 * executeBindings() sets no view values; it only clears the dirty flag that hasPendingBindings()
 * reads.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class FloatTranslateTypeSelectViewBindingImpl extends FloatTranslateTypeSelectViewBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Left at 0 by default; the mapBindings() path sets it to 1 through invalidateAll(), while the
     * public three-argument constructor leaves it at 0.
     */
    public long mDirtyFlags;

    static  {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dialog_card, 1);
        sparseIntArray.put(R.id.tv_title, 2);
        sparseIntArray.put(R.id.btn_close, 3);
        sparseIntArray.put(R.id.auto_recommend_container, 4);
        sparseIntArray.put(R.id.iv_auto_recommend_icon, 5);
        sparseIntArray.put(R.id.tv_auto_recommend_name, 6);
        sparseIntArray.put(R.id.tv_auto_recommend_desc, 7);
        sparseIntArray.put(R.id.iv_auto_recommend_check, 8);
        sparseIntArray.put(R.id.tabs_container, 9);
        sparseIntArray.put(R.id.tab_free, 10);
        sparseIntArray.put(R.id.tab_ai, 11);
        sparseIntArray.put(R.id.tab_jump, 12);
        sparseIntArray.put(R.id.recycler_view, 13);
        sparseIntArray.put(R.id.tip_container, 14);
        sparseIntArray.put(R.id.tip_icon, 15);
        sparseIntArray.put(R.id.tip_text, 16);
    }

    @Override
    public final void executeBindings()  {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings()  {
        synchronized(this)  {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()  {
        synchronized(this)  {
            // Marks one pending bit, then calls requestRebind().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
    }

    public FloatTranslateTypeSelectViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: 0 for the root and 1 to 16 for the mapped ids, so tip_text at 16 is the
        // last index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private FloatTranslateTypeSelectViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        // Here root is the View parameter, which shadows the inherited field.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FloatTranslateTypeSelectViewBindingImpl(DataBindingComponent component, View view, FrameLayout root)  {
        super(component, view, root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
