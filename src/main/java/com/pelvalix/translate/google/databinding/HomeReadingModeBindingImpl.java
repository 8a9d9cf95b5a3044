/*
 * Wires HomeReadingModeBinding to an inflated tree. mapBindings fills a 16-slot array, with the
 * root at slot 0 and the fifteen viewIdMap ids at slots 1 to 15, and the private constructor casts
 * thirteen of those slots into the fields. It then clears the root's plain tag, records this
 * binding on the root and marks it dirty. Binding state is one flag guarded by the object's lock,
 * because there are no variables or observed fields.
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

public class HomeReadingModeBindingImpl extends HomeReadingModeBinding {

    /**
     * Slot numbers run from 1 to 15 in the order listed. Slot 0 stays free for the root, which
     * gives the array size of 16.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.readingGuideContainer, 1);
        viewIdMap.put(R.id.guidePhoneFrame, 2);
        viewIdMap.put(R.id.guidePhoneContent, 3);
        viewIdMap.put(R.id.guideHighlightLine, 4);
        viewIdMap.put(R.id.guideFloatBall, 5);
        viewIdMap.put(R.id.guideMagnifier, 6);
        viewIdMap.put(R.id.guideTranslationResult, 7);
        viewIdMap.put(R.id.styleSimpleOption, 8);
        viewIdMap.put(R.id.styleSimpleRadio, 9);
        viewIdMap.put(R.id.styleOrdinaryOption, 10);
        viewIdMap.put(R.id.styleOrdinaryRadio, 11);
        viewIdMap.put(R.id.styleBroadcastOption, 12);
        viewIdMap.put(R.id.styleBroadcastRadio, 13);
        viewIdMap.put(R.id.readingEngineSettings, 14);
        viewIdMap.put(R.id.tvReadingTranslateEngine, 15);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The constructor's invalidateAll() sets the flag, so this is true until
            // executeBindings() first runs.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 1 under the lock; requestRebind() runs after the lock is released.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int flag) {
        return false;
    }

    public HomeReadingModeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    private HomeReadingModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in ascending order, which matches the parameter list, so slot 9 lands in
        // styleSimpleRadio and slot 15 in tvReadingTranslateEngine. Each cast throws if the view
        // found at its slot has another type.
        this(bindingComponent, root, (FrameLayout) bindings[1], (View) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (ImageView) bindings[9], (LinearLayout) bindings[10], (ImageView) bindings[11], (LinearLayout) bindings[12], (ImageView) bindings[13], (TextView) bindings[15]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public HomeReadingModeBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout readingGuideContainer, View guidePhoneFrame, ImageView guidePhoneContent, LinearLayout guideHighlightLine, LinearLayout guideFloatBall, LinearLayout guideMagnifier, LinearLayout guideTranslationResult, ImageView styleSimpleRadio, LinearLayout styleOrdinaryOption, ImageView styleOrdinaryRadio, LinearLayout styleBroadcastOption, ImageView styleBroadcastRadio, TextView tvReadingTranslateEngine) {
        super(bindingComponent, root, readingGuideContainer, guidePhoneFrame, guidePhoneContent, guideHighlightLine, guideFloatBall, guideMagnifier, guideTranslationResult, styleSimpleRadio, styleOrdinaryOption, styleOrdinaryRadio, styleBroadcastOption, styleBroadcastRadio, tvReadingTranslateEngine);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so any id returns false.
        return false;
    }
}
