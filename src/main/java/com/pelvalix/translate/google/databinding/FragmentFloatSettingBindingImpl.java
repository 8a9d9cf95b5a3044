/*
 * Builds the concrete binding for the floating-window settings layout. The public constructor
 * calls mapBindings, which walks the inflated root and fills a 36-slot array, using viewIndexMap
 * to put each view with an id at its index. The private constructor then casts twelve of those
 * slots into the base class's final fields. The layout has no variables or observed fields, so
 * executeBindings only clears mDirtyFlags, and setVariable and onFieldChange always return false.
 * invalidateAll sets the dirty bit under the object lock and then asks for a rebind;
 * hasPendingBindings reads the bit under the same lock.
 */
package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.mg.base.view.SafeNestedScrollView;
import com.pelvalix.translate.google.R;

public class FragmentFloatSettingBindingImpl extends FragmentFloatSettingBinding {

    /**
     * Starts at 0 rather than -1, so hasPendingBindings() reports nothing pending until invalidateAll() is called. Nothing in
     * this class calls invalidateAll().
     */
    public long mDirtyFlags;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which has
     * no entry here. Ids such as the spacer views and the click, double-click and long-click rows
     * get slots but are never cast into a field, so they are located but not kept.
     */
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.setting_float_top_view, 1);
        viewIndexMap.put(R.id.iv_capture, 2);
        viewIndexMap.put(R.id.setting_content_layout, 3);
        viewIndexMap.put(R.id.setting_float_welt_layout, 4);
        viewIndexMap.put(R.id.setting_float_welt_titleview, 5);
        viewIndexMap.put(R.id.setting_float_background_summary_titleview, 6);
        viewIndexMap.put(R.id.setting_float_welt_switch, 7);
        viewIndexMap.put(R.id.setting_space01, 8);
        viewIndexMap.put(R.id.setting_float_hiddle_layout, 9);
        viewIndexMap.put(R.id.setting_float_hiddle_titleview, 10);
        viewIndexMap.put(R.id.setting_float_hiddle_summary_titleview, 11);
        viewIndexMap.put(R.id.setting_float_hiddle_switch, 12);
        viewIndexMap.put(R.id.setting_space02, 13);
        viewIndexMap.put(R.id.setting_float_background_alpha_layout, 14);
        viewIndexMap.put(R.id.setting_float_background_alpha_textview, 15);
        viewIndexMap.put(R.id.setting_float_background_apha_seekbar, 16);
        viewIndexMap.put(R.id.setting_space03, 17);
        viewIndexMap.put(R.id.setting_float_size_view, 18);
        viewIndexMap.put(R.id.setting_float_size_textview, 19);
        viewIndexMap.put(R.id.setting_float_size_seekbar, 20);
        viewIndexMap.put(R.id.setting_space04, 21);
        viewIndexMap.put(R.id.setting_space05, 22);
        viewIndexMap.put(R.id.speed_title_textview, 23);
        viewIndexMap.put(R.id.setting_float_click_layout, 24);
        viewIndexMap.put(R.id.setting_float_click_titleview, 25);
        viewIndexMap.put(R.id.setting_float_click_summary_titleview, 26);
        viewIndexMap.put(R.id.setting_space06, 27);
        viewIndexMap.put(R.id.setting_float_double_click_layout, 28);
        viewIndexMap.put(R.id.setting_float_double_click_titleview, 29);
        viewIndexMap.put(R.id.setting_float_double_click_summary_titleview, 30);
        viewIndexMap.put(R.id.setting_space07, 31);
        viewIndexMap.put(R.id.setting_float_long_click_layout, 32);
        viewIndexMap.put(R.id.setting_float_long_click_titleview, 33);
        viewIndexMap.put(R.id.setting_float_long_click_summary_titleview, 34);
        viewIndexMap.put(R.id.setting_space08, 35);
    }

    public FragmentFloatSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 36 is one more than the highest index in viewIndexMap (35), so every mapped slot fits. A
        // view added at index 36 would need this count raised to 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, viewIndexMap));
    }

    private FragmentFloatSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, cast to SafeNestedScrollView as contentScroll. Each cast must
        // match the view's real type in the layout, or a ClassCastException is thrown during
        // construction. The arguments follow the base constructor's parameter order, not slot
        // order: for example, weltSwitch comes from slot 7 but is passed after hiddenTitle from
        // slot 10.
        this(bindingComponent, root, (ImageView) bindings[2], (SafeNestedScrollView) bindings[0], (SeekBar) bindings[16], (RelativeLayout) bindings[4], (TextView) bindings[5], (RelativeLayout) bindings[9], (TextView) bindings[10], (SwitchCompat) bindings[7], (RelativeLayout) bindings[14], (TextView) bindings[15], (SeekBar) bindings[20], (SwitchCompat) bindings[12]);
        // Clears the root's plain tag, then setRootTag attaches this binding to the root view.
        root.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so hasPendingBindings() returns true right after construction until
        // executeBindings() runs.
        invalidateAll();
    }

    public FragmentFloatSettingBindingImpl(DataBindingComponent bindingComponent, View root, ImageView captureImage,
            SafeNestedScrollView contentScroll, SeekBar backgroundAlphaSeekBar, RelativeLayout weltLayout,
            TextView weltTitle,
            RelativeLayout hiddenLayout,
            TextView hiddenTitle,
            SwitchCompat weltSwitch,
            RelativeLayout backgroundAlphaLayout,
            TextView backgroundAlphaTitle,
            SeekBar sizeSeekBar,
            SwitchCompat hiddenSwitch) {
        // Passes every view straight to the base class. No null check or type check happens at
        // this level.
        super(bindingComponent, root, captureImage, contentScroll, backgroundAlphaSeekBar, weltLayout,
                weltTitle, hiddenLayout, hiddenTitle, weltSwitch, backgroundAlphaLayout, backgroundAlphaTitle,
                sizeSeekBar, hiddenSwitch);
    }

    @Override
    public final void executeBindings() {
        // nothing to bind; just clear the dirty flags
        synchronized(this) {
            // There are no bindings to apply, so this only clears the flags. hasPendingBindings() is false
            // afterwards.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as executeBindings() and invalidateAll(), so a concurrent change to the flags is seen.
            return mDirtyFlags != 0;
        }
    }

    /**
     * The flag is written inside the lock, but requestRebind() runs outside it, so the rebind
     * request does not hold this object's monitor.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The super constructor registers zero local fields, so no observable change can arrive here.
     * False tells the caller that nothing was invalidated.
     */
    @Override
    public final boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout declares no variables, so every variable id is reported as not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
