/*
 * Data-binding class for the translation result layout. The public constructor maps 14 views of
 * root into an array, where sViewsWithIds places the id'd views at slots 1 to 13. The private
 * constructor passes those slots, cast to their view types, to the base binding. mDirtyFlags
 * tracks pending work: -1 at creation, 1 after requestRebind and 0 after clearDirtyFlags, with any
 * nonzero value counting as pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.translation.floatview.MaxHeightScrollView;
import com.mg.translation.floatview.SkeletonLinesView;
import com.pelvalix.translate.google.R;

public final class TranslationResultBinding extends BaseTranslationResultBinding {
    /**
     * Every read and write of this field happens inside synchronized(this), so flag changes from
     * different threads do not interleave.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public TranslationResultBinding(BindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 14, null, sViewsWithIds));
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            else {
                return true;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int something, Object object) {
        return false;
    }

    /**
     * Sets the flags and then runs executeBindings immediately on the calling thread instead of
     * scheduling it.
     */
    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        executeBindings();
    }

    static {
        // Each id's slot number must match the index the private constructor reads for that view.
        // For example, btn_translate at slot 5 becomes the first TextView argument.
        sViewsWithIds.put(R.id.translation_source_country_text, 1);
        sViewsWithIds.put(R.id.translation_source_copy_btn, 2);
        sViewsWithIds.put(R.id.translation_result_close_btn, 3);
        sViewsWithIds.put(R.id.translation_result_source_textview, 4);
        sViewsWithIds.put(R.id.btn_translate, 5);
        sViewsWithIds.put(R.id.translation_section, 6);
        sViewsWithIds.put(R.id.line_center_view, 7);
        sViewsWithIds.put(R.id.translation_to_country_text, 8);
        sViewsWithIds.put(R.id.translation_result_speech_btn, 9);
        sViewsWithIds.put(R.id.translation_result_copy_btn, 10);
        sViewsWithIds.put(R.id.translation_result_scroll, 11);
        sViewsWithIds.put(R.id.translation_result_translate_textview, 12);
        sViewsWithIds.put(R.id.progressbar, 13);
    }

    private TranslationResultBinding(BindingComponent component, View root, Object[] argObjects) {
        super(component, root, (TextView) argObjects[5], (SkeletonLinesView) argObjects[13], (LinearLayout) argObjects[0], (ImageView) argObjects[3], (ImageView) argObjects[10], (MaxHeightScrollView) argObjects[11], (EditText) argObjects[4], (ImageView) argObjects[9], (TextView) argObjects[12], (LinearLayout) argObjects[6], (ImageView) argObjects[2], (TextView) argObjects[1], (TextView) argObjects[8]);
        // -1 has every bit set, marking all bindings dirty until requestRebind below replaces the
        // value with 1.
        mDirtyFlags = -1L;
        rootView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // looked up from the view.
        root.setTag(R.id.dataBinding, this);
        requestRebind();
    }
}
