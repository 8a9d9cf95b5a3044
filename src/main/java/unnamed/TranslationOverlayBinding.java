package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvalix.translate.google.R;

public final class TranslationOverlayBinding extends BaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.top_titleview, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.translation_source_layout, 4);
        sViewsWithIds.put(R.id.translation_source_textview, 5);
        sViewsWithIds.put(R.id.translation_to_layout, 6);
        sViewsWithIds.put(R.id.translation_to_textview, 7);
        sViewsWithIds.put(R.id.ocr_layout, 8);
        sViewsWithIds.put(R.id.ocr_type_textview, 9);
        sViewsWithIds.put(R.id.translate_layout, 10);
        sViewsWithIds.put(R.id.translation_type_textview, 11);
        sViewsWithIds.put(R.id.orientation_layout, 12);
        sViewsWithIds.put(R.id.orientation_textview, 13);
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public TranslationOverlayBinding(BindingComponent bindingComponent, View view, ImageView imageView,
            LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, TextView textView2,
            LinearLayout linearLayout3, FrameLayout frameLayout, LinearLayout linearLayout4,
            LinearLayout linearLayout5, TextView textView3, LinearLayout linearLayout6, TextView textView4,
            TextView textView5) {
        super(bindingComponent, view, imageView, linearLayout, textView, linearLayout2, textView2, linearLayout3,
                frameLayout, linearLayout4, linearLayout5, textView3, linearLayout6, textView4, textView5);
    }
}
