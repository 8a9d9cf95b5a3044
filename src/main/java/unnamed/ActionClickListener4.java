/*
 * Click listener whose action depends on the kind byte set at construction. Kind 3 calls retake on
 * an ImageFragment target. Any other kind treats the target as a FullScreenSettingFragment and
 * toggles its fullscreen tools.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ActionClickListener4 implements View.OnClickListener {
    public final byte kind;
    public final Object target;

    public ActionClickListener4(Object event, byte kind) {
        this.kind = kind;
        this.target = event;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                ((com.pelvalix.translate.google.module.image.ImageFragment) this.target).retake();
                return;
            default:
                FullScreenSettingFragment fullScreenSettingFragment = (FullScreenSettingFragment) this.target;
                ArrayList arrayList = FullScreenSettingFragment.speedRates;
                // expand is true for INVISIBLE or GONE and false only when contentScroll is
                // VISIBLE.
                boolean expand = fullScreenSettingFragment.mViewDataBinding.contentScroll.getVisibility() != View.VISIBLE;
                fullScreenSettingFragment.setFullscreenToolsExpanded(expand);
                return;
        }
    }
}
