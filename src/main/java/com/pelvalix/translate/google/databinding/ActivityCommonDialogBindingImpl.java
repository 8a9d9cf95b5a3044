/*
 * Builds the ActivityCommonDialogBinding from an inflated view tree: seven view ids map to slots 1
 * to 7, mapBindings fills an eight-slot array, and the private constructor casts five slots in the
 * base constructor's order. Slots 1, 4 and 6 are also cast, to ImageView and plain View, so a type
 * mismatch there also fails construction. With no variables, a single dirty bit is the only
 * binding state.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

public class ActivityCommonDialogBindingImpl extends ActivityCommonDialogBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageview, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.tip_textview, 3);
        sViewsWithIds.put(R.id.space_center, 4);
        sViewsWithIds.put(R.id.cancel_textview, 5);
        sViewsWithIds.put(R.id.space_view, 6);
        sViewsWithIds.put(R.id.comfirm_textview, 7);
    }

    public ActivityCommonDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityCommonDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order maps to slots 5, 2, 7, 0 and 3; for example the cancel TextView
        // comes from slot 5 and the tip TextView from slot 3.
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            );
        ImageView imageView = (ImageView) bindings[1];
        View spaceCenter = (View) bindings[4];
        View spaceView = (View) bindings[6];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings reports true until executeBindings
        // runs.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
