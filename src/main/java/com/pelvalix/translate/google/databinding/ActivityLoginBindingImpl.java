/*
 * Builds the ActivityLoginBinding from an inflated view tree: fourteen view ids map to slots 1 to
 * 14, mapBindings fills a fifteen-slot array, and the private constructor casts nine slots in the
 * base constructor's order. The remaining slots are cast to their types as well, so a view of an
 * unexpected type at any listed id fails construction. With no variables or observed fields, one
 * dirty bit, set by invalidateAll and cleared by executeBindings, is the whole binding state.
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

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Slot numbering here differs from the land and large variants, so indexes cannot be shared
     * between these classes; for example backBtn is slot 14 here, but 11 and 2 in those.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcome, 1);
        sViewsWithIds.put(R.id.tvGoogle, 2);
        sViewsWithIds.put(R.id.tvQQ, 3);
        sViewsWithIds.put(R.id.ivQQ, 4);
        sViewsWithIds.put(R.id.tvThirdLoginText, 5);
        sViewsWithIds.put(R.id.privacy_check, 6);
        sViewsWithIds.put(R.id.tvPrivacy_layout, 7);
        sViewsWithIds.put(R.id.user_textview, 8);
        sViewsWithIds.put(R.id.tvPrivacy, 9);
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.tvTerms, 11);
        sViewsWithIds.put(R.id.whiteLine, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.backBtn, 14);
    }

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base order: backBtn 14, root 0, privacyCheck 6, toolbar 13, googleLogin
        // 2, privacyText 9, qqLogin 3, thirdLoginText 5, userText 8.
        super(bindingComponent, root
            , (ImageView) bindings[14]
            , (CoordinatorLayout) bindings[0]
            , (AppCompatCheckBox) bindings[6]
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[9]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        View icon = (View) bindings[10];
        ImageView qqIcon = (ImageView) bindings[4];
        LinearLayout privacyLayout = (LinearLayout) bindings[7];
        View terms = (View) bindings[11];
        TextView welcome = (TextView) bindings[1];
        View whiteLine = (View) bindings[12];
        // Clears the root layout's tag, then setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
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
