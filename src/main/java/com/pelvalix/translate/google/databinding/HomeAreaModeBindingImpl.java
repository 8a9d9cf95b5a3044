/*
 * Builds HomeAreaModeBinding from an inflated tree. The public constructor has mapBindings fill a
 * 12-slot array, with the root at slot 0 and the views whose ids viewIdMap lists at slots 1 to 11.
 * The private constructor passes slots 1 to 9 and 11 to the fields, clears the root's plain tag,
 * records this binding on the root and calls invalidateAll(). A single flag, read and written
 * under the object's lock, tracks whether a rebind is pending.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

public class HomeAreaModeBindingImpl extends HomeAreaModeBinding {

    /**
     * Maps resource id to slot. The highest slot is 11, so the array needs 12 entries, counting
     * the root at slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.areaGuideContainer, 1);
        viewIdMap.put(R.id.guidePhoneFrame, 2);
        viewIdMap.put(R.id.guidePhoneContent, 3);
        viewIdMap.put(R.id.areaSelectionRect, 4);
        viewIdMap.put(R.id.areaGuideFloatBallContainer, 5);
        viewIdMap.put(R.id.areaGuideCrossArrow, 6);
        viewIdMap.put(R.id.areaGuideFloatBall, 7);
        viewIdMap.put(R.id.areaOcrEngineSettings, 8);
        viewIdMap.put(R.id.tvAreaOcrEngine, 9);
        viewIdMap.put(R.id.areaTranslateEngineSettings, 10);
        viewIdMap.put(R.id.tvAreaTranslateEngine, 11);
    }

    @Override
    public final void executeBindings() {
        // dirtyFlags is only touched under this object's lock, so executeBindings(), hasPendingBindings() and invalidateAll() see each
        // other's writes.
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
            // Set to 1 under the lock; requestRebind() is then called after the lock is released.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int flag) {
        // Always false, because with zero local fields there is nothing to observe.
        return false;
    }

    public HomeAreaModeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private HomeAreaModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 is not passed, so tvAreaTranslateEngine receives slot 11, and the root in slot 0
        // gets no field of its own.
        this(bindingComponent, root, (FrameLayout) bindings[1], (ImageView) bindings[2], (FrameLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (View) bindings[6], (LinearLayout) bindings[7], (FrameLayout) bindings[8], (TextView) bindings[9], (TextView) bindings[11]);
        root.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it requests works on a
        // complete binding.
        invalidateAll();
    }

    public HomeAreaModeBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout areaGuideContainer, ImageView guidePhoneFrame, FrameLayout guidePhoneContent, LinearLayout areaSelectionRect, LinearLayout areaGuideFloatBallContainer, View areaGuideCrossArrow, LinearLayout areaGuideFloatBall, FrameLayout areaOcrEngineSettings, TextView tvAreaOcrEngine, TextView tvAreaTranslateEngine) {
        super(bindingComponent, root, areaGuideContainer, guidePhoneFrame, guidePhoneContent, areaSelectionRect, areaGuideFloatBallContainer, areaGuideCrossArrow, areaGuideFloatBall, areaOcrEngineSettings, tvAreaOcrEngine, tvAreaTranslateEngine);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so each variable id is refused.
        return false;
    }
}
