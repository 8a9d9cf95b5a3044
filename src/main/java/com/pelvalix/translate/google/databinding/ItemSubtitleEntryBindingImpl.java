/*
 * Builds the subtitle entry binding from its root view. mapBindings fills seven slots keyed by
 * sViewsWithIds, and the private constructor casts them and hands them to the full constructor,
 * then tags the root and calls invalidateAll(). Nothing is bound, so mDirtyFlags is the only
 * state: invalidateAll() sets it to 1 and asks for a rebind, and executeBindings() clears it.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class ItemSubtitleEntryBindingImpl extends ItemSubtitleEntryBinding  {

    /**
     * No id maps to slot 0, and the private constructor does not read it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.entryIndex, 1);
        sViewsWithIds.put(R.id.entryTime, 2);
        sViewsWithIds.put(R.id.copyOriginal, 3);
        sViewsWithIds.put(R.id.copyTranslated, 4);
        sViewsWithIds.put(R.id.originalText, 5);
        sViewsWithIds.put(R.id.translatedText, 6);
    }

    public ItemSubtitleEntryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // This path reaches invalidateAll() in the private constructor, so the binding starts with
        // mDirtyFlags at 1 and hasPendingBindings() true.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemSubtitleEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.copyOriginal has index 3, so bindings[3] is cast to ImageView and passed
        // as copyOriginalButton. Slots 1, 2, 5 and 6 become entryIndexText, entryTimeText,
        // originalText and translatedText.
        this(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The constructor never calls invalidateAll(), so mDirtyFlags starts at 0 and hasPendingBindings() returns false until invalidateAll()
     * runs.
     */
    public ItemSubtitleEntryBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView copyOriginalButton, ImageView copyTranslatedButton, TextView entryIndexText,
            TextView entryTimeText, TextView originalText, TextView translatedText) {
        super(bindingComponent, root, copyOriginalButton, copyTranslatedButton, entryIndexText, entryTimeText,
            originalText, translatedText);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind.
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
