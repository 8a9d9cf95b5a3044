/*
 * Fills FragmentWebBinding from an inflated tree. mapBindings collects the root at slot 0 and the
 * viewIdMap ids at slots 1 to 5 into a six-slot array, and the private constructor hands slots 5,
 * 2, 0 and 1 to the fields. With no variables or observed fields, binding state is one dirty flag
 * guarded by the object's lock.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.web.base.X5WebView;

public class FragmentWebBindingImpl extends FragmentWebBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0. The private constructor's invalidateAll() sets it to 1, and executeBindings()
     * clears it.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.webview, 1);
        viewIdMap.put(R.id.net_error_layout, 2);
        viewIdMap.put(R.id.image_error, 3);
        viewIdMap.put(R.id.refresh_btn, 4);
        viewIdMap.put(R.id.my_progress, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, and requestRebind() is then called outside it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int flag) {
        return false;
    }

    public FragmentWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private FragmentWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself, slot 0, becomes contentLayout, so the root must be a RelativeLayout or
        // this cast throws.
        this(bindingComponent, root, (ProgressBar) bindings[5], (RelativeLayout) bindings[2], (RelativeLayout) bindings[0], (X5WebView) bindings[1]);
        // Clears the root's plain tag, after which setRootTag records this binding on the root so
        // it can be found from the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentWebBindingImpl(DataBindingComponent bindingComponent, View root, ProgressBar progressBar, RelativeLayout netErrorLayout, RelativeLayout contentLayout, X5WebView webView) {
        super(bindingComponent, root, progressBar, netErrorLayout, contentLayout, webView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
