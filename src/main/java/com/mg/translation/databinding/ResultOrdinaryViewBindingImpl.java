/*
 * Binds a translation result layout. mapBindings collects the root and eleven ids from
 * sViewsWithIds. The private constructor casts ten of those slots plus the root into the base
 * fields, and the public constructor taking explicit views skips the lookup. mDirtyFlags records
 * whether a pass is owed: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it.
 */
package com.mg.translation.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mg.translation.R;

public class ResultOrdinaryViewBindingImpl extends ResultOrdinaryViewBinding  {

    // Views with ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.translation_alert_dialog_root_view, 1);
        sViewsWithIds.put(R.id.translation_source_country_text, 2);
        sViewsWithIds.put(R.id.translation_source_btn, 3);
        sViewsWithIds.put(R.id.close_btn, 4);
        sViewsWithIds.put(R.id.translation_result_source_textview, 5);
        sViewsWithIds.put(R.id.line_view, 6);
        sViewsWithIds.put(R.id.translation_to_country_text, 7);
        sViewsWithIds.put(R.id.translation_result_share_btn, 8);
        sViewsWithIds.put(R.id.translation_result_copy_btn, 9);
        sViewsWithIds.put(R.id.translation_result_speech_btn, 10);
        sViewsWithIds.put(R.id.translation_result_translate_textview, 11);
    }

    public long mDirtyFlags;
    public ResultOrdinaryViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0 and ids 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ResultOrdinaryViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts, not the field names, decide each view. closeButton takes index 4 (close_btn),
        // rootLayout 1 and sourceCountryLayout 0 (the root). The rest take 9, 8, 5, 10, 11, 3, 2
        // and 7 in parameter order. Trace a field through sViewsWithIds before editing either
        // side.
        this(bindingComponent, root, (ImageView) bindings[4], (RelativeLayout) bindings[1], (LinearLayout) bindings[0], (ImageView) bindings[9], (ImageView) bindings[8], (TextView) bindings[5], (ImageView) bindings[10], (TextView) bindings[11], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[7]);
        root.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass runs.
        invalidateAll();
    }

    public ResultOrdinaryViewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            ImageView closeButton, RelativeLayout rootLayout, LinearLayout sourceCountryLayout, ImageView sourceButton, ImageView shareButton, TextView sourceCountryText, ImageView copyButton, TextView toCountryText, ImageView speechButton, TextView sourceText, TextView translateText
    ) {
        super(bindingComponent, root, closeButton, rootLayout, sourceCountryLayout, sourceButton, shareButton, sourceCountryText, copyButton, toCountryText, speechButton, sourceText, translateText);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1 marks the binding stale; executeBindings resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag read under the lock was 0, so returning outside the lock
        // gives the same answer.
        return false;
    }

    // The layout has no observable fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
