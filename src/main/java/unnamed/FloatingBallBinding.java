/*
 * Data binding holder for a floating ball layout with eleven id-tagged child views and no
 * variables to bind. The public constructor hands the root view, a slot count of 12 and
 * sViewsWithIds to x08.B and receives the views as an array, which the private constructor then
 * unpacks. A single dirty-flag field, guarded by synchronizing on this, records whether a bind is
 * pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvalix.translate.google.R;

public final class FloatingBallBinding extends FrameBindingHolder {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each layout id to its slot in the view array; slot 0 is the root and has no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pulse_layer, 1);
        sViewsWithIds.put(R.id.ball_background, 2);
        sViewsWithIds.put(R.id.iv_main_icon, 3);
        sViewsWithIds.put(R.id.iv_auto, 4);
        sViewsWithIds.put(R.id.progress_indicator, 5);
        sViewsWithIds.put(R.id.sub_mode_indicator_container, 6);
        sViewsWithIds.put(R.id.sub_mode_indicator_bg, 7);
        sViewsWithIds.put(R.id.iv_sub_mode_indicator, 8);
        sViewsWithIds.put(R.id.iv_arrow_icon, 9);
        sViewsWithIds.put(R.id.iv_cross_arrow_icon, 10);
        sViewsWithIds.put(R.id.tv_mode_label, 11);
    }

    /**
     * -1 sets every bit, so the binding starts out dirty until n clears it.
     */
    public long mDirtyFlags = -1L;

    public FloatingBallBinding(pw1 bindings, View dag) {
        this(bindings, dag, x08.B(bindings, dag, 12, null, sViewsWithIds));
    }

    private FloatingBallBinding(pw1 bindings, View root_, Object[] bindings_) {
        // Slot 0 is the root FrameLayout passed to the parent holder.
        super(bindings, root_, (FrameLayout) bindings_[0]);
        final View mboundView0 = (View) bindings_[2];
        final ImageView mboundView1 = (ImageView) bindings_[9];
        final ImageView mboundView2 = (ImageView) bindings_[4];
        final ImageView mboundView3 = (ImageView) bindings_[10];
        final ImageView mboundView4 = (ImageView) bindings_[3];
        final ImageView mboundView5 = (ImageView) bindings_[8];
        final ImageView mboundView6 = (ImageView) bindings_[5];
        final View mboundView7 = (View) bindings_[1];
        final View mboundView8 = (View) bindings_[7];
        final FrameLayout mboundView9 = (FrameLayout) bindings_[6];
        final TextView mboundView10 = (TextView) bindings_[11];
        this.rootLayout.setTag(null);
        // Tagging the root view with R.id.dataBinding lets code holding that view look this
        // binding up again.
        root_.setTag(R.id.dataBinding, this);
        z();
    }

    @Override
    public void n() {
        synchronized (this) {
            // Reset dirty flag for the next use of bind.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean y() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean C(int variableId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public void z() {
        synchronized (this) {
            // Setting bit 0 marks a pending bind before E is called.
            mDirtyFlags = 0x1L;
        }
        E();
    }
}
