package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.base.view.SafeNestedScrollView;
import com.pelvalix.translate.google.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding  {

    /**
     * Slots start at 1: SparseIntArray.get returns 0 for an unlisted id, so 0 could not mark a
     * mapped one.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineVerticalTop, 1);
        sViewsWithIds.put(R.id.right_ear, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.layout_help, 4);
        sViewsWithIds.put(R.id.layout_user_agreement, 5);
        sViewsWithIds.put(R.id.layout_privacy_agreement, 6);
        sViewsWithIds.put(R.id.layout_app_version, 7);
        sViewsWithIds.put(R.id.tv_version, 8);
    }
    // dirty flag
    public long mDirtyFlags;

    // Nothing to bind; only clears the dirty flag.
    @Override
    public final void executeBindings() {
        // Taken under the same lock as invalidateAll(), so a concurrent invalidateAll() is either cleared here or survives
        // intact.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether a rebind is pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, not only 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the binding dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    // Field changes never trigger a rebind.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RelativeLayout) bindings[7], (RelativeLayout) bindings[4], (RelativeLayout) bindings[6], (RelativeLayout) bindings[5], (SafeNestedScrollView) bindings[0], (TextView) bindings[8]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No call to invalidateAll() here, so mDirtyFlags stays 0 and hasPendingBindings() reports nothing pending until invalidateAll() runs.
     */
    public FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layoutAppVersion,
            RelativeLayout layoutHelp, RelativeLayout layoutPrivacyAgreement, RelativeLayout layoutUserAgreement,
            SafeNestedScrollView scrollView, TextView tvVersion) {
        super(bindingComponent, root, layoutAppVersion, layoutHelp, layoutPrivacyAgreement, layoutUserAgreement,
                scrollView, tvVersion);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
