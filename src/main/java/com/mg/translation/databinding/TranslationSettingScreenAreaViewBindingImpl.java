package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

/**
 * Screen area settings binding; it has no bound variables, so only mDirtyFlags changes.
 */
public class TranslationSettingScreenAreaViewBindingImpl extends TranslationSettingScreenAreaViewBinding {

    /**
     * Indexes run from 1 to 11, one per listed id. SparseIntArray keeps one value per key.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.top_titleview, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.translation_source_layout, 4);
        sViewsWithIds.put(R.id.translation_source_textview, 5);
        sViewsWithIds.put(R.id.translation_to_layout, 6);
        sViewsWithIds.put(R.id.translation_to_textview, 7);
        sViewsWithIds.put(R.id.translation_mode_layout, 8);
        sViewsWithIds.put(R.id.area_mode_textview, 9);
        sViewsWithIds.put(R.id.show_style_layout, 10);
        sViewsWithIds.put(R.id.show_style_textview, 11);
    }

    /**
     * Clears the flag under the shared monitor.
     */
    @Override
    public final void d() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reads under the same monitor that d() and l() write under.
     */
    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Sets the flag to 1 first, then calls r() without holding the lock.
        r();
    }

    /**
     * Always false, so no field change marks this binding dirty.
     */
    @Override
    public final boolean p(int index, int field, Object object) {
        return false;
    }

    public TranslationSettingScreenAreaViewBindingImpl(View root, FrameLayout rootLayout, ImageView closeButton,
            LinearLayout topTitleLayout, LinearLayout showStyleLayout, LinearLayout translationModeLayout,
            LinearLayout sourceLayout, LinearLayout toLayout, TextView areaModeTextView, TextView showStyleTextView,
            TextView sourceTextView, TextView toTextView, DataBindingComponent bindingComponent) {
        // Same argument order as this constructor, including bindingComponent last. It differs
        // from the other bindings, which pass bindingComponent first.
        super(root, rootLayout, closeButton, topTitleLayout, showStyleLayout, translationModeLayout, sourceLayout,
                toLayout, areaModeTextView, showStyleTextView, sourceTextView, toTextView, bindingComponent);
    }
}
