/*
 * Binds the views of one layout to typed fields of TranslationResultCaptureBinding and binds no
 * data variables. The constructor has mapBindings walk the root view into a 20-slot array, using
 * sViewsWithIds to choose each id's slot. It then casts each slot and hands it to the superclass
 * constructor. The only binding state is dirtyFlags, each time under the object's lock:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.floatview.FullTranslationView;

public class TranslationResultCaptureBindingImpl extends TranslationResultCaptureBinding {

    /**
     * Maps each listed view id to a distinct slot, 1 through 19. No slot is 0, so when
     * SparseIntArray.get returns its default of 0, the id is not in this map; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mg.translation.R.id.close_layout, 1);
        sViewsWithIds.put(com.mg.translation.R.id.copy_source_btn, 2);
        sViewsWithIds.put(com.mg.translation.R.id.copy_source_layout, 3);
        sViewsWithIds.put(com.mg.translation.R.id.copy_translate_btn, 4);
        sViewsWithIds.put(com.mg.translation.R.id.copy_translate_layout, 5);
        sViewsWithIds.put(com.mg.translation.R.id.endview, 6);
        sViewsWithIds.put(com.mg.translation.R.id.export_btn, 7);
        sViewsWithIds.put(com.mg.translation.R.id.export_layout, 8);
        sViewsWithIds.put(com.mg.translation.R.id.overlay, 9);
        sViewsWithIds.put(com.mg.translation.R.id.play_layout, 10);
        sViewsWithIds.put(com.mg.translation.R.id.setting_btn, 11);
        sViewsWithIds.put(com.mg.translation.R.id.setting_close_btn, 12);
        sViewsWithIds.put(com.mg.translation.R.id.setting_play, 13);
        sViewsWithIds.put(com.mg.translation.R.id.settings_layout, 14);
        sViewsWithIds.put(com.mg.translation.R.id.tips_view, 15);
        sViewsWithIds.put(com.mg.translation.R.id.tools_content, 16);
        sViewsWithIds.put(com.mg.translation.R.id.tools_dim, 17);
        sViewsWithIds.put(com.mg.translation.R.id.tools_menu_button, 18);
        sViewsWithIds.put(com.mg.translation.R.id.tools_panel, 19);
    }

    public TranslationResultCaptureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gets 20 slots, one for each mapped id plus slot 0 for the root. The null
        // means no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private TranslationResultCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast requires the view at that slot to be of that type or a subclass, or
        // construction throws ClassCastException. For example, the id overlay lands in slot 9 and
        // must be a FullTranslationView, and the root in slot 0 must be a RelativeLayout.
        super(bindingComponent, root, (LinearLayout) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[5], (View) bindings[6], (ImageView) bindings[7], (LinearLayout) bindings[8], (FullTranslationView) bindings[9], (LinearLayout) bindings[10], (RelativeLayout) bindings[0], (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[13], (LinearLayout) bindings[14], (TextView) bindings[15], (LinearLayout) bindings[16], (View) bindings[17], (ImageView) bindings[18], (ScrollView) bindings[19]);
        // Runs only after mapBindings has collected every slot. setRootTag then attaches this
        // binding to the root, and invalidateAll marks it dirty so the first rebind is scheduled.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this class sets; any nonzero value counts as pending.
                dirtyFlags = 0x1L;
        }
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
    public final void executeBindings() {
        synchronized(this) {
            // With no variables or observed fields there is nothing to write into the views, so
            // executing only clears the pending state that invalidateAll set.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set on this binding.
        return false;
    }
}
