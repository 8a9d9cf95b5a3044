/*
 * Builds the ActivityLoginBinding for a second numbering of the same fourteen view ids:
 * mapBindings fills a fifteen-slot array, and the private constructor casts nine slots and chains
 * to a public constructor that passes the views straight to the base class. Only after that chain
 * returns does it clear the root's tag, tie the root to this binding and set the dirty bit. The
 * dirty flags start at 0 here, become 1 through invalidateAll, and are cleared by executeBindings.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class ActivityLoginBindingLandImpl extends ActivityLoginBinding  {

    /**
     * backBtn sits at slot 11 and toolbar at slot 10 in this table, so the constructor's indexes
     * differ from those of the other ActivityLoginBinding implementations.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcome, 1);
        sViewsWithIds.put(R.id.privacy_check, 2);
        sViewsWithIds.put(R.id.tvPrivacy_layout, 3);
        sViewsWithIds.put(R.id.user_textview, 4);
        sViewsWithIds.put(R.id.tvPrivacy, 5);
        sViewsWithIds.put(R.id.tvGoogle, 6);
        sViewsWithIds.put(R.id.tvQQ, 7);
        sViewsWithIds.put(R.id.ivQQ, 8);
        sViewsWithIds.put(R.id.tvThirdLoginText, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.backBtn, 11);
        sViewsWithIds.put(R.id.icon, 12);
        sViewsWithIds.put(R.id.tvTerms, 13);
        sViewsWithIds.put(R.id.whiteLine, 14);
    }

    public ActivityLoginBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityLoginBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots in base parameter order: 11, 0, 2, 10, 6, 5, 7, 9, 4.
        this(bindingComponent, root, (ImageView) bindings[11], (CoordinatorLayout) bindings[0], (AppCompatCheckBox) bindings[2], (FrameLayout) bindings[10], (FrameLayout) bindings[6], (TextView) bindings[5], (FrameLayout) bindings[7], (TextView) bindings[9], (TextView) bindings[4]);
        // Here the tag is cleared on the root parameter itself rather than through the rootLayout
        // field.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Calling this constructor directly skips setRootTag and invalidateAll, so mDirtyFlags stays 0
     * and hasPendingBindings returns false until invalidateAll is called.
     */
    public ActivityLoginBindingLandImpl(DataBindingComponent bindingComponent, View root, ImageView backBtn,
            CoordinatorLayout rootLayout, AppCompatCheckBox privacyCheck, FrameLayout toolbar,
            FrameLayout googleLogin, TextView privacyText, FrameLayout qqLogin, TextView thirdLoginText,
            TextView userText) {
        super(bindingComponent, root, backBtn, rootLayout, privacyCheck, toolbar, googleLogin, privacyText,
                qqLogin, thirdLoginText, userText);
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
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
