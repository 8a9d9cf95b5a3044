/*
 * Builds the ActivityLoginBinding for a third numbering of the same fourteen view ids, with
 * toolbar and backBtn first, at slots 1 and 2. mapBindings fills a fifteen-slot array; the private
 * constructor casts nine slots in the base constructor's order and casts the other five to their
 * view types. It then clears the root layout's tag, ties the root to this binding and sets one
 * dirty bit, which executeBindings later clears because there are no variables to bind.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.translate.google.R;

public class ActivityLoginBindingLargeImpl extends ActivityLoginBinding  {

    /**
     * Slot numbers must match the private constructor's indexes; privacyText is slot 11 here, 9 in
     * ActivityLoginBindingImpl and 5 in the land variant.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.welcome, 3);
        sViewsWithIds.put(R.id.tvGoogle, 4);
        sViewsWithIds.put(R.id.tvQQ, 5);
        sViewsWithIds.put(R.id.ivQQ, 6);
        sViewsWithIds.put(R.id.tvThirdLoginText, 7);
        sViewsWithIds.put(R.id.privacy_check, 8);
        sViewsWithIds.put(R.id.tvPrivacy_layout, 9);
        sViewsWithIds.put(R.id.user_textview, 10);
        sViewsWithIds.put(R.id.tvPrivacy, 11);
        sViewsWithIds.put(R.id.icon, 12);
        sViewsWithIds.put(R.id.tvTerms, 13);
        sViewsWithIds.put(R.id.whiteLine, 14);
    }

    public ActivityLoginBindingLargeImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityLoginBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order: backBtn 2, root 0, privacyCheck 8, toolbar 1, googleLogin 4, privacyText 11,
        // qqLogin 5, thirdLoginText 7, userText 10.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (AppCompatCheckBox) bindings[8]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[11]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            );
        View icon = (View) bindings[12];
        ImageView qqIcon = (ImageView) bindings[6];
        LinearLayout privacyLayout = (LinearLayout) bindings[9];
        View terms = (View) bindings[13];
        TextView welcome = (TextView) bindings[3];
        View whiteLine = (View) bindings[14];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidating last turns the initial all-ones dirty flags into the single bit 0x1 and
        // requests a rebind.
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
