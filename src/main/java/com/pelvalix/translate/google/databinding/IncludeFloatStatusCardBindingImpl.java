package com.pelvalix.translate.google.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvalix.translate.google.R;

/**
 * Binding with no bound variables. The constructor never calls l(), so mDirtyFlags starts at 0 and
 * j() returns false until l() first runs.
 */
public class IncludeFloatStatusCardBindingImpl extends IncludeFloatStatusCardBinding  {

    /**
     * Slot number for each view, keyed by R.id. Slots 1 to 8 are taken, so a new id needs the next
     * unused number.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floatBallPulse, 1);
        sViewsWithIds.put(R.id.floatBallPreview, 2);
        sViewsWithIds.put(R.id.floatBallCrossArrow, 3);
        sViewsWithIds.put(R.id.tvFloatStatusTitle, 4);
        sViewsWithIds.put(R.id.statusDot, 5);
        sViewsWithIds.put(R.id.tvFloatStatusDesc, 6);
        sViewsWithIds.put(R.id.powerToggle, 7);
        sViewsWithIds.put(R.id.toggleThumb, 8);
    }

    public IncludeFloatStatusCardBindingImpl(DataBindingComponent bindingComponent, View root, ImageView floatBallPulse, ImageView floatBallPreview, View floatBallCrossArrow, LinearLayout disableOverlay, FrameLayout powerToggle, View statusDot, View toggleThumb, TextView tvFloatStatusTitle, TextView tvFloatStatusDesc) {
        super(bindingComponent, root, floatBallPulse, floatBallPreview, floatBallCrossArrow, disableOverlay, powerToggle, statusDot, toggleThumb, tvFloatStatusTitle, tvFloatStatusDesc);
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object variable) {
        return false;
    }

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
        r();
    }

    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
