/*
 * Binds a voice-recognition dialog layout with a FrameLayout root. mapBindings collects the root
 * at index 0 and the fifteen ids in sViewsWithIds at indexes 1 to 15, and the root goes to the
 * parent as rootLayout. The layout has no variables or observables, so mDirtyFlags is the only
 * state this class adds. invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reads it.
 */
package com.mg.translation.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.mg.translation.R;

public class FloatVoiceRecognitionViewBindingImpl extends FloatVoiceRecognitionViewBinding  {

    // Views with ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dialog_card, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.wave_container, 4);
        sViewsWithIds.put(R.id.wave_ring_1, 5);
        sViewsWithIds.put(R.id.wave_ring_2, 6);
        sViewsWithIds.put(R.id.wave_ring_3, 7);
        sViewsWithIds.put(R.id.mic_container, 8);
        sViewsWithIds.put(R.id.iv_mic, 9);
        sViewsWithIds.put(R.id.tv_status, 10);
        sViewsWithIds.put(R.id.tv_language_info, 11);
        sViewsWithIds.put(R.id.scroll_result, 12);
        sViewsWithIds.put(R.id.tv_result, 13);
        sViewsWithIds.put(R.id.btn_cancel, 14);
        sViewsWithIds.put(R.id.btn_confirm, 15);
    }

    /**
     * 1 means a rebind is owed and 0 means none; every read and write of it holds this object's
     * lock.
     */
    public long mDirtyFlags;

    public FloatVoiceRecognitionViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the array size: the root at 0 plus ids 1 to 15, so any new id needs an index below
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FloatVoiceRecognitionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        root.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts dirty so the first pass runs; here that pass only resets the flag.
        invalidateAll();
    }

    public FloatVoiceRecognitionViewBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            FrameLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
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

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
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
