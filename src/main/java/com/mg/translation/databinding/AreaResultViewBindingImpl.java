/*
 * Binds a thirteen-slot layout: mapBindings puts the linear-layout root at slot 0 and twelve
 * id-matched views at slots 1 to 12, and the private constructor passes all but slot 7 to the
 * parent in its parameter order. It then clears the root tag, attaches the binding to the root and
 * requests a rebind; since no variables exist, executeBindings only resets mDirtyFlags.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class AreaResultViewBindingImpl extends AreaResultViewBinding  {

    /**
     * Slot numbers here decide where each view lands in the bindings array; slot 7 is collected
     * but never reaches a field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.translation_source_country_text, 1);
        sViewsWithIds.put(R.id.translation_source_copy_btn, 2);
        sViewsWithIds.put(R.id.translation_result_close_btn, 3);
        sViewsWithIds.put(R.id.translation_result_source_textview, 4);
        sViewsWithIds.put(R.id.btn_translate, 5);
        sViewsWithIds.put(R.id.translation_section, 6);
        sViewsWithIds.put(R.id.line_center_view, 7);
        sViewsWithIds.put(R.id.translation_to_country_text, 8);
        sViewsWithIds.put(R.id.translation_result_speech_btn, 9);
        sViewsWithIds.put(R.id.translation_result_copy_btn, 10);
        sViewsWithIds.put(R.id.translation_result_translate_textview, 11);
        sViewsWithIds.put(R.id.progressbar, 12);
    }

    public AreaResultViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 keeps slot 12, the highest id slot, in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private AreaResultViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example trace: the view with id btn_translate sits at slot 5 and becomes
        // translateButton, the first argument; slot 0, the root, becomes sourceLayout, the third.
        super(bindingComponent, root,
            ((android.widget.ImageView) bindings[5])
            ,((android.widget.ProgressBar) bindings[12])
            ,((android.widget.LinearLayout) bindings[0])
            ,((android.widget.ImageView) bindings[3])
            ,((android.widget.ImageView) bindings[10])
            ,((android.widget.EditText) bindings[4])
            ,((android.widget.ImageView) bindings[9])
            ,((android.widget.TextView) bindings[11])
            ,((android.widget.LinearLayout) bindings[6])
            ,((android.widget.ImageView) bindings[2])
            ,((android.widget.TextView) bindings[1])
            ,((android.widget.TextView) bindings[8])
            );
        // sourceLayout is the root, so this removes the root's binding tag before setRootTag links
        // it to this binding.
        sourceLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
