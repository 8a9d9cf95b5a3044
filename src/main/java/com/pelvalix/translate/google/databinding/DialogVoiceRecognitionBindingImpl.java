/*
 * Generated binding for the voice-recognition dialog that holds no variables. mapBindings scans
 * the inflated tree into a 12-slot array using sViewsWithIds. The private constructor casts the
 * relevant slots into the base fields, clears the root FrameLayout's tag, attaches this binding
 * and calls invalidateAll. The voiceRecognitionDirtyFlags field is set by invalidateAll and
 * cleared by executeBindings, and hasPendingBindings reads it.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class DialogVoiceRecognitionBindingImpl extends DialogVoiceRecognitionBinding  {

    /**
     * The waves are numbered in reverse: wave3 takes slot 1 and wave1 takes slot 3. The highest
     * slot is 11, for btnDone.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wave3, 1);
        sViewsWithIds.put(R.id.wave2, 2);
        sViewsWithIds.put(R.id.wave1, 3);
        sViewsWithIds.put(R.id.micContainer, 4);
        sViewsWithIds.put(R.id.ivMic, 5);
        sViewsWithIds.put(R.id.progressInit, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
        sViewsWithIds.put(R.id.scrollPartialResult, 8);
        sViewsWithIds.put(R.id.tvPartialResult, 9);
        sViewsWithIds.put(R.id.btnCancel, 10);
        sViewsWithIds.put(R.id.btnDone, 11);
    }

    public DialogVoiceRecognitionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 12 covers slots 0 to 11; adding a view needs a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private DialogVoiceRecognitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first cast arguments are btnCancel from slot 10 and btnDone from slot 11. The three
        // wave arguments come from slots 3, 2 and 1, in base parameter order wave1, wave2, wave3.
        super(bindingComponent, root
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (ProgressBar) bindings[6]
            , (ScrollView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (View) bindings[3]
            , (View) bindings[2]
            , (View) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // The root's tag is cleared just above, and this then attaches the binding to the root for
        // later lookup from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                voiceRecognitionDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (voiceRecognitionDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            voiceRecognitionDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The all-ones start is overwritten with 1 by the constructor's invalidateAll, so after
     * construction only that one bit is set until executeBindings clears it.
     */
    public long voiceRecognitionDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
