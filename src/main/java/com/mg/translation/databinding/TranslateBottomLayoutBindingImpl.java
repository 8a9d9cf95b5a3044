/*
 * Concrete binding for that panel. The public constructor collects 9 slots with mapBindings; the
 * private one casts eight of them into the base fields, resets the root tag, attaches this binding
 * to the root and calls invalidateAll(). No variables or observed fields exist, so
 * executeBindings() only clears mDirtyFlags and setVariable() returns false for any id.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;

public class TranslateBottomLayoutBindingImpl extends TranslateBottomLayoutBinding {

    /**
     * Seven ids fill slots 1 to 7. With slot 0 and slot 8, this makes the 9 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(R.id.source_textview, 2);
        sViewsWithIds.put(R.id.main_center_view, 3);
        sViewsWithIds.put(R.id.to_textview, 4);
        sViewsWithIds.put(R.id.close_btn, 5);
        sViewsWithIds.put(R.id.edittext, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    /**
     * 0 means nothing pending. invalidateAll() sets it to 1, executeBindings() clears it and hasPendingBindings() tests it, all holding this
     * object's monitor.
     */
    public long mDirtyFlags;

    public TranslateBottomLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TranslateBottomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order, not slot order: rootLayout is slot 1, closeButton slot
        // 5, inputEdit slot 6 and sendButton slot 8, which has no id entry. Slot 0 is not passed
        // to any field. A view of an unexpected class at a mapped id throws ClassCastException
        // here.
        this(bindingComponent, root, (LinearLayout) bindings[1], (ImageView) bindings[5], (EditText) bindings[6], (ImageView) bindings[8], (RecyclerView) bindings[7], (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        // Clears the tag left on the root before setRootTag stores this binding there.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public TranslateBottomLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root, LinearLayout rootLayout,
        ImageView closeButton, EditText inputEdit, ImageView sendButton, RecyclerView resultList,
        LinearLayout mainCenterLayout, TextView sourceText, TextView targetText) {
        super(_bindingComponent, _root, rootLayout, closeButton, inputEdit, sendButton, resultList,
                mainCenterLayout, sourceText, targetText);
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
        // requestRebind() runs after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
