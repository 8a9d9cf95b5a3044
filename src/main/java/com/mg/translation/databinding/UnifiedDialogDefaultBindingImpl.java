package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

/**
 * Default unified dialog binding with no bound variables.
 */
public class UnifiedDialogDefaultBindingImpl extends UnifiedDialogDefaultBinding {

    /**
     * Seven ids numbered 1 to 7. Only dialogIconContainer is kept as a field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.dialog_icon_container, 1);
        sViewsWithIds.put(R.id.dialog_icon, 2);
        sViewsWithIds.put(R.id.dialog_title, 3);
        sViewsWithIds.put(R.id.dialog_message, 4);
        sViewsWithIds.put(R.id.dialog_button_container, 5);
        sViewsWithIds.put(R.id.dialog_positive_button, 6);
        sViewsWithIds.put(R.id.dialog_negative_button, 7);
    }

    /**
     * Zeroes the flags while holding the monitor.
     */
    @Override
    public final void d() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reads under the monitor, so flags set on another thread are seen.
     */
    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Runs without the lock, after the flag is set to 1.
        r();
    }

    /**
     * Declines every change notice.
     */
    @Override
    public final boolean p(int index, int field, Object object) {
        return false;
    }

    public UnifiedDialogDefaultBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayout dialogIconContainer) {
        super(bindingComponent, root, dialogIconContainer);
    }
}
