/*
 * Binds the text variable to the title view. setText stores the string and sets dirty bit 1, and
 * invalidateAll sets bit 2. executeBindings copies and clears those bits under the lock, then
 * writes either the string or, when it is null, the R.string.please_wait resource. The progress
 * bar id is listed in viewIdMap only so mapBindings can place it in slot 2; the title in slot 1 is
 * found by its binding tag.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvalix.translate.google.BR;
import com.pelvalix.translate.google.R;

public class LoadingDialogBindingImpl extends LoadingDialogBinding {

    /**
     * Has a single entry; the size of 3 passed to mapBindings must exceed its slot, 2.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progressbar, 2);
    }
    /**
     * Bit 1 marks a new text and bit 2 a full invalidate.
     */
    public long dirtyFlags;

    public LoadingDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private LoadingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public LoadingDialogBindingImpl(DataBindingComponent dataBindingComponent, View root_, TextView titleView) {
        super(dataBindingComponent, root_, titleView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsSnapshot;

        synchronized (this) {
            dirtyFlagsSnapshot = dirtyFlags;
            dirtyFlags = 0L;
        }
        String textLocal = text;

        // Pre-calculate the final output string.
        String textToSet = null;

        // Either bit passes this mask; with neither set the title is left untouched.
        long maskedFlags = dirtyFlagsSnapshot & 3L;

        // Falls back to the default text when no text is set.
        boolean isEmpty = true;
        if (maskedFlags != 0L) {
            // Determine if the source string exists.
            isEmpty = (textLocal == null);

            // Update local flags based on string existence state.
            if (maskedFlags != 0L) {
                if (isEmpty) {
                    dirtyFlagsSnapshot |= 4;
                } else {
                    dirtyFlagsSnapshot |= 8;
                }
            }

            // Explicit selection for the output string.
            if (isEmpty) {
                // Example: setText(null) followed by a bind shows the please_wait string, while
                // setText("") shows an empty title, because only null falls back.
                textToSet = this.titleView.getResources().getString(R.string.please_wait);
            } else {
                textToSet = textLocal;
            }
        }

        // Update the TextView if any data-bound field has changed.
        if (maskedFlags != 0L) {
            // Skipped when no bit was set, so repeated passes without a change do not rewrite the
            // view.
            TextViewBindingAdapter.setText(this.titleView, textToSet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces a pending bit 1 with bit 2; either one passes the mask of 3, so a stored
            // text is still written.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, after
            // the field is stored.
            dirtyFlags |= (long) 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.text; any other id is reported as not consumed.
        if (BR.text == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
