package com.mg.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.floatview.FullTranslationView;

/**
 * No expression is bound here. executeBindings only clears dirtyFlags and never writes to a view,
 * so views keep whatever state the layout and callers give them.
 */
public class TranslationResultCaptureBindingImpl extends TranslationResultCaptureBinding {

    /**
     * Maps each listed view id to a distinct slot, 1 through 9. No slot is 0, so when
     * SparseIntArray.get returns its default of 0, the id is not in this map.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mg.translation.R.id.overlay, 1);
        sViewsWithIds.put(com.mg.translation.R.id.endview, 2);
        sViewsWithIds.put(com.mg.translation.R.id.setting_close_btn, 3);
        sViewsWithIds.put(com.mg.translation.R.id.setting_play, 4);
        sViewsWithIds.put(com.mg.translation.R.id.setting_btn, 5);
        sViewsWithIds.put(com.mg.translation.R.id.copy_translate_btn, 6);
        sViewsWithIds.put(com.mg.translation.R.id.copy_source_btn, 7);
        sViewsWithIds.put(com.mg.translation.R.id.export_btn, 8);
        sViewsWithIds.put(com.mg.translation.R.id.tips_view, 9);
    }

    public TranslationResultCaptureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private TranslationResultCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[7], (ImageView) bindings[6], (View) bindings[2], (ImageView) bindings[8], (FullTranslationView) bindings[1], (RelativeLayout) bindings[0], (ImageView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[9]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public TranslationResultCaptureBindingImpl(DataBindingComponent component, View view, ImageView copySourceButton,
            ImageView copyTranslateButton, View endView, ImageView exportButton, FullTranslationView overlayView,
            RelativeLayout rootLayout, ImageView settingButton, ImageView settingCloseButton,
            ImageView settingPlayButton, TextView tipsView) {
        super(component, view, copySourceButton, copyTranslateButton, endView, exportButton, overlayView, rootLayout,
                settingButton, settingCloseButton, settingPlayButton, tipsView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set before requestRebind, so hasPendingBindings already reports true
                // by the time the rebind is requested.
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
        // Always returns false, whatever the arguments.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
