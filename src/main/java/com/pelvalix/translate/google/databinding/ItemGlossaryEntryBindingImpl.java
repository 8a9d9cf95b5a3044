/*
 * Builds the glossary entry binding from its root view. mapBindings fills six slots keyed by
 * sViewsWithIds, and the private constructor casts them and hands them to the full constructor,
 * then tags the root and calls invalidateAll(). Nothing is bound, so mDirtyFlags is the only
 * state: executeBindings() clears it, and setVariable() and onFieldChange() return false for every
 * input.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class ItemGlossaryEntryBindingImpl extends ItemGlossaryEntryBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSourceText, 1);
        sViewsWithIds.put(R.id.tvTranslatedText, 2);
        sViewsWithIds.put(R.id.btnDelete, 3);
        sViewsWithIds.put(R.id.tvLanguagePair, 4);
        sViewsWithIds.put(R.id.tvCreatedAt, 5);
    }

    public ItemGlossaryEntryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Through this path invalidateAll() runs in the private constructor, so the binding starts
        // with mDirtyFlags at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemGlossaryEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bindings[3], the view with R.id.btnDelete, is cast to ImageView and passed as
        // iconImage. Slots 1, 2, 4 and 5 fill sourceText, translatedText, languagePairText and
        // createdAtText.
        this(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The constructor never calls invalidateAll(), so mDirtyFlags starts at 0 and hasPendingBindings() returns false until invalidateAll()
     * runs.
     */
    public ItemGlossaryEntryBindingImpl(DataBindingComponent bindingComponent, View root, ImageView iconImage,
            TextView sourceText, TextView translatedText, TextView languagePairText, TextView createdAtText) {
        super(bindingComponent, root, iconImage, sourceText, translatedText, languagePairText, createdAtText);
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
        // requestRebind() is reached only after the lock is released.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; no view is updated.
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
