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
     * Slots follow the superclass parameter order, except that styleSimpleOption sits at 8 and
     * readingEngineSettings at 14, and neither has a field. A repeated id would replace its
     * earlier slot.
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
    public final void d() {
        // dirtyFlags is only read or written under this object's lock.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Set to 1 under the lock; r() runs after the lock is released.
            this.dirtyFlags = 1L;
        }
        r();
    }

    @Override
    public final boolean p(int localFieldId, int flag, Object obj) {
        // Returns false for every input, leaving dirtyFlags as it is.
        return false;
    }

    public HomeReadingModeBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout readingGuideContainer, View guidePhoneFrame, ImageView guidePhoneContent, LinearLayout guideHighlightLine, LinearLayout guideFloatBall, LinearLayout guideMagnifier, LinearLayout guideTranslationResult, ImageView styleSimpleRadio, LinearLayout styleOrdinaryOption, ImageView styleOrdinaryRadio, LinearLayout styleBroadcastOption, ImageView styleBroadcastRadio, TextView tvReadingTranslateEngine) {
        super(bindingComponent, root, readingGuideContainer, guidePhoneFrame, guidePhoneContent, guideHighlightLine, guideFloatBall, guideMagnifier, guideTranslationResult, styleSimpleRadio, styleOrdinaryOption, styleOrdinaryRadio, styleBroadcastOption, styleBroadcastRadio, tvReadingTranslateEngine);
    }
}
