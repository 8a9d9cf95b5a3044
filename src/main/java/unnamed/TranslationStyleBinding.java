/*
 * Data binding class for a translation style panel that binds no variables. Executing bindings
 * only clears a dirty flag, and a rebind request sets the flag and schedules a pass. Each
 * dirtyFlags access shown holds this instance's monitor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelvalix.translate.google.R;

public final class TranslationStyleBinding extends PlayerViewHolder {
    /**
     * Maps fifteen layout view IDs to the indices 1 through 15.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Zero means no binding is pending; 1 is set by requestRebind.
     */
    public long dirtyFlags;

    static {
        viewIds.put(R.id.root_layout, 1);
        viewIds.put(R.id.top_titleview, 2);
        viewIds.put(R.id.close_btn, 3);
        viewIds.put(R.id.translation_source_layout, 4);
        viewIds.put(R.id.translation_source_textview, 5);
        viewIds.put(R.id.translation_to_layout, 6);
        viewIds.put(R.id.translation_to_textview, 7);
        viewIds.put(R.id.translate_layout, 8);
        viewIds.put(R.id.translation_type_textview, 9);
        viewIds.put(R.id.style_layout, 10);
        viewIds.put(R.id.style_textview, 11);
        viewIds.put(R.id.alpha_divider, 12);
        viewIds.put(R.id.alpha_layout, 13);
        viewIds.put(R.id.alpha_value_textview, 14);
        viewIds.put(R.id.alpha_seekbar, 15);
    }

    public TranslationStyleBinding(DataBindingComponent dataBindingComponent, View view, View view2, LinearLayout linearLayout, SeekBar seekBar, TextView textView, ImageView imageView, LinearLayout linearLayout2, FrameLayout frameLayout, LinearLayout linearLayout3, TextView textView2, LinearLayout linearLayout4, LinearLayout linearLayout5, TextView textView3, LinearLayout linearLayout6, TextView textView4, TextView textView5) {
        super(dataBindingComponent, view, view2, linearLayout, seekBar, textView, imageView, linearLayout2, frameLayout, linearLayout3, textView2, linearLayout4, linearLayout5, textView3, linearLayout6, textView4, textView5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated, so executing bindings only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // The flag is set under the lock before scheduling, so a later hasPendingBindings call
            // reports the pending work.
            this.dirtyFlags = 1L;
        }
        scheduleBindings();
    }
}
