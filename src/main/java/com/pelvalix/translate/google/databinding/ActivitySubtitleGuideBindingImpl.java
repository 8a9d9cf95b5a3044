/*
 * Binds the subtitle guide layout from views given directly to its constructor, which forwards
 * them to the parent and does no mapping, tagging or invalidation. dirtyFlags therefore starts at
 * 0, so hasPendingBindings is false until invalidateAll sets the flag to 1 and requests a rebind.
 * executeBindings then clears it and updates no views, since the layout has no variables.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class ActivitySubtitleGuideBindingImpl extends ActivitySubtitleGuideBinding {
    public long dirtyFlags;

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.title_textview, 1);
        viewIdMap.put(R.id.close_btn, 2);
        viewIdMap.put(R.id.view, 3);
        viewIdMap.put(R.id.jifen_tips_textview, 4);
        viewIdMap.put(R.id.jifen_num_textview, 5);
        viewIdMap.put(R.id.view2, 6);
        viewIdMap.put(R.id.explain_instructions_title_str, 7);
        viewIdMap.put(R.id.sbtitle_help_1, 8);
        viewIdMap.put(R.id.sbtitle_help_2, 9);
        viewIdMap.put(R.id.view5, 10);
        viewIdMap.put(R.id.explain_tips_title_str, 11);
        viewIdMap.put(R.id.sbtitle_tips_1, 12);
        viewIdMap.put(R.id.sbtitle_tips_2, 13);
    }

    public ActivitySubtitleGuideBindingImpl(DataBindingComponent bindingComponent, View root, ImageView closeBtn,
            TextView jifenNumTextview, TextView jifenTipsTextview, RelativeLayout guideLayout) {
        // Forwards arguments in the parent's order, so jifenNumTextview comes before
        // jifenTipsTextview even though their map indices are 5 and 4.
        super(bindingComponent, root, closeBtn, jifenNumTextview, jifenTipsTextview, guideLayout);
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
        // Called after the flag is set under the lock, so the rebind it requests finds pending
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
        // False because no local fields are observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id, since no variables are declared.
        return false;
    }
}
