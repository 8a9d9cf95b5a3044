/*
 * Builds the conversation history bubble binding. mapBindings fills an eight-slot array keyed by
 * sViewsWithIds, and the private constructor casts the slots and passes them to the full
 * constructor, then tags the root and calls invalidateAll(). The binding has no variables and
 * ignores field changes, so mDirtyFlags is its only state. invalidateAll() sets it and
 * executeBindings() clears it, under the instance lock that hasPendingBindings() also takes.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class ItemConversationHistoryBubbleBindingImpl extends ItemConversationHistoryBubbleBinding  {

    /**
     * Ids take slots 1 to 7; no id maps to slot 0, which the private constructor does not read.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.layoutOriginal, 2);
        sViewsWithIds.put(R.id.tvSourceLang, 3);
        sViewsWithIds.put(R.id.tvOriginalText, 4);
        sViewsWithIds.put(R.id.layoutTranslated, 5);
        sViewsWithIds.put(R.id.tvTargetLang, 6);
        sViewsWithIds.put(R.id.tvTranslatedText, 7);
    }

    public ItemConversationHistoryBubbleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // This path reaches invalidateAll() in the private constructor, so the binding it builds
        // reports pending bindings until executeBindings() runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemConversationHistoryBubbleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 5 must hold LinearLayouts and the others TextViews, or the cast throws
        // ClassCastException.
        this(bindingComponent, root, (LinearLayout) bindings[2], (LinearLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[7]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Receives views that are already resolved. The constructor never calls invalidateAll(), so mDirtyFlags
     * starts at 0 and hasPendingBindings() returns false until invalidateAll() runs.
     */
    public ItemConversationHistoryBubbleBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayout layoutOriginal, LinearLayout layoutTranslated, TextView tvTime, TextView tvSourceLang,
            TextView tvOriginalText, TextView tvTargetLang, TextView tvTranslatedText) {
        super(bindingComponent, root, layoutOriginal, layoutTranslated, tvTime, tvSourceLang, tvOriginalText,
            tvTargetLang, tvTranslatedText);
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
        // Called outside the synchronized block, so requestRebind() does not run under this binding's lock.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does, since no view value is computed.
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
