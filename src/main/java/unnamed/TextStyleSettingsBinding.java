/*
 * View binding for the text style settings screen that binds no values. It only passes the
 * inflated views up to its base class and tracks a dirty flag. invalidateAll marks the binding
 * dirty and requests a rebind, hasPendingBindings reports the mark, and executeBindings clears it
 * without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.mg.base.view.SafeNestedScrollView;
import com.pelvalix.translate.google.R;

public final class TextStyleSettingsBinding
extends AbstractTextStyleSettingsBinding {
    /**
     * Maps each layout view id to a 1-based slot number, with 30 entries from root_layout to
     * result_more_setting; get on an unlisted id returns the SparseIntArray default of 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * 0 means nothing to rebind; within this class only invalidateAll sets it, to 1.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.root_layout, 1);
        VIEW_IDS.put(R.id.top_titleview, 2);
        VIEW_IDS.put(R.id.close_btn, 3);
        VIEW_IDS.put(R.id.scroll_view, 4);
        VIEW_IDS.put(R.id.auto_layout, 5);
        VIEW_IDS.put(R.id.auto_textsize_switch, 6);
        VIEW_IDS.put(R.id.auto_textsize_layout, 7);
        VIEW_IDS.put(R.id.auto_remove_imageview, 8);
        VIEW_IDS.put(R.id.auto_textsize_textview, 9);
        VIEW_IDS.put(R.id.auto_add_imageview, 10);
        VIEW_IDS.put(R.id.default_textsize_layout, 11);
        VIEW_IDS.put(R.id.default_remove_imageview, 12);
        VIEW_IDS.put(R.id.default_textsize_textview, 13);
        VIEW_IDS.put(R.id.default_add_imageview, 14);
        VIEW_IDS.put(R.id.auto_text_color_bg_layout, 15);
        VIEW_IDS.put(R.id.auto_text_color_bg_hint, 16);
        VIEW_IDS.put(R.id.auto_text_color_bg_switch, 17);
        VIEW_IDS.put(R.id.text_color_layout, 18);
        VIEW_IDS.put(R.id.text_color_preview, 19);
        VIEW_IDS.put(R.id.font_style_layout, 20);
        VIEW_IDS.put(R.id.font_style_name, 21);
        VIEW_IDS.put(R.id.text_bg_layout, 22);
        VIEW_IDS.put(R.id.text_bg_hint, 23);
        VIEW_IDS.put(R.id.text_bg_switch, 24);
        VIEW_IDS.put(R.id.text_bg_color_layout, 25);
        VIEW_IDS.put(R.id.text_bg_color_preview, 26);
        VIEW_IDS.put(R.id.text_bg_alpha_layout, 27);
        VIEW_IDS.put(R.id.text_bg_alpha_textview, 28);
        VIEW_IDS.put(R.id.text_bg_alpha_seekbar, 29);
        VIEW_IDS.put(R.id.result_more_setting, 30);
    }

    /**
     * The views arrive already found and are handed straight to the base constructor in the same
     * order; this constructor stores nothing itself.
     */
    public TextStyleSettingsBinding(BindingComponent bindingComponent, View children, ImageView iv, ImageView iv2, TextView tv, SwitchCompat sw2, LinearLayout llay, SwitchCompat sw3, TextView tv2, ImageView iv3, ImageView iv4, ImageView iv5, LinearLayout llay2, TextView tv3, LinearLayout llay3, TextView tv4, LinearLayout llay4, LinearLayout llay5, FrameLayout frm, SafeNestedScrollView snsv, LinearLayout llay6, SeekBar sk1, TextView tv5, LinearLayout llay7, View children2, TextView tv6, LinearLayout llay8, SwitchCompat sw4, LinearLayout llay9, View children3, FrameLayout frm2) {
        super(bindingComponent, children, iv, iv2, tv, sw2, llay, sw3, tv2, iv3, iv4, iv5, llay2, tv3, llay3, tv4, llay4, llay5, frm, snsv, llay6, sk1, tv5, llay7, children2, tv6, llay8, sw4, llay9, children3, frm2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated here; clearing the flag is all a rebind does, so
            // hasPendingBindings turns false afterwards.
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the lock, while requestRebind runs after the lock is released, so
        // the request is not made while holding this object's monitor.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, int n2, Object object) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }
}
