package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

/**
 * Usage limit dialog binding; it has no bound variables, so only mDirtyFlags changes.
 */
public class TranslationUsageLimitDialogViewBindingImpl extends TranslationUsageLimitDialogViewBinding {

    /**
     * Seven ids numbered 1 to 7 in listing order. A repeated key would replace the earlier index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.card_container, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
        sViewsWithIds.put(R.id.btnVip, 4);
        sViewsWithIds.put(R.id.btnSecondary, 5);
        sViewsWithIds.put(R.id.btnContinue, 6);
        sViewsWithIds.put(R.id.btnClose, 7);
    }

    /**
     * Resets the flags under the shared monitor.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * True while any flag bit is set.
     */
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // requestRebind() is called only after the synchronized block ends.
        requestRebind();
    }

    /**
     * Always false, whatever is passed.
     */
    @Override
    public final boolean onFieldChange(int index, Object object, int field) {
        return false;
    }

    public TranslationUsageLimitDialogViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TranslationUsageLimitDialogViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (FrameLayout) bindings[1], (FrameLayout) bindings[0], (TextView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public TranslationUsageLimitDialogViewBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView icon, TextView closeButton, TextView secondaryButton, TextView vipButton,
            FrameLayout continueButton, FrameLayout cardContainer, TextView messageTextView) {
        // Arguments are forwarded in the order received. Four are TextView and two FrameLayout, so
        // a swap compiles without error.
        super(bindingComponent, root, icon, closeButton, secondaryButton, vipButton, continueButton, cardContainer,
                messageTextView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
