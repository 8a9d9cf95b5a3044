/*
 * Binds the screen guide layout from views handed straight to its constructor, which passes them
 * to the parent and does nothing else. Because the constructor does not call invalidateAll,
 * dirtyFlags stays 0 and hasPendingBindings returns false until a caller invalidates.
 * invalidateAll then sets the flag to 1 and requests a rebind, and executeBindings clears it again
 * without touching any view.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class ActivityScreenGuideBindingImpl extends ActivityScreenGuideBinding {
    public long dirtyFlags;

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.title_textview, 1);
        viewIdMap.put(R.id.close_btn, 2);
        viewIdMap.put(R.id.svgaImageView, 3);
        viewIdMap.put(R.id.explain_tips_title_str, 4);
        viewIdMap.put(R.id.sbtitle_tips_1, 5);
        viewIdMap.put(R.id.sbtitle_tips_2, 6);
    }

    public ActivityScreenGuideBindingImpl(DataBindingComponent bindingComponent, View root, ImageView closeBtn,
            LinearLayout guideLayout) {
        super(bindingComponent, root, closeBtn, guideLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The flag is set under the lock before this call, so the rebind it schedules sees pending
        // work.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    public boolean setVariable(int variableId, Object variable) {
        // Always false: the layout declares no variables, so no id is accepted.
        return false;
    }
}
