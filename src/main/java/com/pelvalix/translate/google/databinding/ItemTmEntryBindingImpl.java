/*
 * Builds the entry-row binding from its root view. mapBindings fills nine slots keyed by
 * sViewsWithIds, and the private constructor casts two ImageViews and six TextViews and hands them
 * to the full constructor, then tags the root and calls invalidateAll(). Nothing is bound, so
 * mDirtyFlags is the only state: invalidateAll() sets it to 1 and asks for a rebind, and
 * executeBindings() clears it.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class ItemTmEntryBindingImpl extends ItemTmEntryBinding  {

    /**
     * Eight ids take slots 1 to 8; no id maps to slot 0, which the private constructor does not
     * read.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSourceText, 1);
        sViewsWithIds.put(R.id.tvTranslatedText, 2);
        sViewsWithIds.put(R.id.btnConfirm, 3);
        sViewsWithIds.put(R.id.btnDelete, 4);
        sViewsWithIds.put(R.id.tvLanguagePair, 5);
        sViewsWithIds.put(R.id.tvHitCount, 6);
        sViewsWithIds.put(R.id.tvConfirmed, 7);
        sViewsWithIds.put(R.id.tvCreatedAt, 8);
    }

    public ItemTmEntryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // This path reaches invalidateAll() in the private constructor, so the binding starts with
        // mDirtyFlags at 1 and stays pending until executeBindings() runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemTmEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.tvHitCount has index 6, so bindings[6] is cast to TextView and passed as
        // tvHitCount. Slots 3 and 4 must be ImageViews or the cast throws ClassCastException.
        this(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemTmEntryBindingImpl(DataBindingComponent bindingComponent, View root, ImageView btnConfirm,
            ImageView btnDelete, TextView tvConfirmed, TextView tvCreatedAt, TextView tvHitCount,
            TextView tvLanguagePair, TextView tvSourceText, TextView tvTranslatedText) {
        super(bindingComponent, root, btnConfirm, btnDelete, tvConfirmed, tvCreatedAt, tvHitCount, tvLanguagePair,
            tvSourceText, tvTranslatedText);
    }

    /**
     * Returns true while any dirty bit is set, reading the flag under the lock that invalidateAll() and executeBindings()
     * also take.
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

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is computed, so clearing the flag is the whole rebind.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
