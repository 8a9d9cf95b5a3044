/*
 * Builds the ActivityArTranslateBinding from an inflated view tree: nine view ids map to slots 1
 * to 9, mapBindings fills a ten-slot array, and the private constructor passes seven slots to the
 * base constructor in that constructor's parameter order. Slot 0 is the root FrameLayout, which is
 * not passed on and only has its tag cleared. With no variables or observed fields, a single dirty
 * bit, set by invalidateAll and cleared by executeBindings, is the only binding state.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pelvalix.translate.google.R;

public class ActivityArTranslateBindingImpl extends ActivityArTranslateBinding  {

    /**
     * Slot numbers must stay in step with the indexes in the private constructor; for example
     * previewView at slot 1 is cast to PreviewView and ivProcessedFrame at slot 2 to ImageView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 1);
        sViewsWithIds.put(R.id.ivProcessedFrame, 2);
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.tvSourceLanguage, 5);
        sViewsWithIds.put(R.id.btnSwapLanguage, 6);
        sViewsWithIds.put(R.id.tvTargetLanguage, 7);
        sViewsWithIds.put(R.id.bottomBar, 8);
        sViewsWithIds.put(R.id.btnToggleTranslate, 9);
    }

    public ActivityArTranslateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityArTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: 4, 6, 9, 2, 1,
        // 5, 7.
        super(bindingComponent, root
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[6]
            , (MaterialButton) bindings[9]
            , (ImageView) bindings[2]
            , (PreviewView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        LinearLayout bottomBar = (LinearLayout) bindings[8];
        LinearLayout topBar = (LinearLayout) bindings[3];
        ((FrameLayout) bindings[0]).setTag(null);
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every id, so no variable can be set on this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
