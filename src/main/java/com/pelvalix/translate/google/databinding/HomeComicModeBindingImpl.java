/*
 * Creates HomeComicModeBinding from an inflated tree. mapBindings fills a nine-slot array with the
 * root at slot 0 and the eight viewIdMap ids at slots 1 to 8. The private constructor casts these
 * slots into the fields, then tags the root and requests a rebind. The layout has no variables or
 * observed fields, so one lock-guarded flag is the only state.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class HomeComicModeBindingImpl extends HomeComicModeBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.textDirectionAuto, 1);
        viewIdMap.put(R.id.textDirectionVertical, 2);
        viewIdMap.put(R.id.textDirectionHorizontal, 3);
        viewIdMap.put(R.id.textDirectionRtl, 4);
        viewIdMap.put(R.id.ocrEngineOption, 5);
        viewIdMap.put(R.id.tvOcrEngineValue, 6);
        viewIdMap.put(R.id.translationEngineOption, 7);
        viewIdMap.put(R.id.tvTranslationEngineValue, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to compute, so running the bindings just clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Because the constructor calls invalidateAll(), this is true until the first
            // executeBindings().
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 1 under the lock; requestRebind() is then called outside it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int flag) {
        return false;
    }

    public HomeComicModeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 9 covers the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private HomeComicModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes ocrEngineOptionContainer and must be a LinearLayout. Slot 7
        // comes before slot 6 because the parameter list puts translationEngineOption before
        // tvOcrEngineValue.
        this(bindingComponent, root, (LinearLayout) bindings[0], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (TextView) bindings[6], (TextView) bindings[8]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public HomeComicModeBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout ocrEngineOptionContainer, LinearLayout textDirectionAuto, LinearLayout textDirectionVertical, LinearLayout textDirectionHorizontal, LinearLayout textDirectionRtl, LinearLayout ocrEngineOption, LinearLayout translationEngineOption, TextView tvOcrEngineValue, TextView tvTranslationEngineValue) {
        super(bindingComponent, root, ocrEngineOptionContainer, textDirectionAuto, textDirectionVertical, textDirectionHorizontal, textDirectionRtl, ocrEngineOption, translationEngineOption, tvOcrEngineValue, tvTranslationEngineValue);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
