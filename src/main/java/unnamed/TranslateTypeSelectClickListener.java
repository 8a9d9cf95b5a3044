/*
 * Routes clicks in the floating translate-type selector to one of five actions picked by a
 * selector fixed at construction: hiding the view with the clicked view, applying the
 * auto-recommended type, or switching to tab 0, 1 or 2.
 */
package unnamed;

import android.view.View;

import com.mg.translation.floatview.FloatTranslateTypeSelectView;
import com.mg.translation.translate.vo.TranslateTypeVO;

public final class TranslateTypeSelectClickListener implements View.OnClickListener {
    public final int kind;
    public final FloatTranslateTypeSelectView view;

    public TranslateTypeSelectClickListener(FloatTranslateTypeSelectView floatTranslateTypeSelectView, int kind) {
        this.kind = kind;
        this.view = floatTranslateTypeSelectView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        FloatTranslateTypeSelectView floatTranslateTypeSelectView = this.view;
        // Selectors 2, 3 and 4 map to tabs 0, 1 and 2 in order, and any value outside 0 to 3 also
        // selects tab 2.
        switch (kind) {
            case 0:
                floatTranslateTypeSelectView.hideWithPress(view);
                return;
            case 1:
                // With no recommended type set, the click does nothing and the view stays open.
                TranslateTypeVO translateTypeVO = floatTranslateTypeSelectView.autoRecommendType;
                if (translateTypeVO != null) {
                    FloatTranslateTypeSelectView.OnTranslateTypeSelectedListener onTranslateTypeSelectedListener = floatTranslateTypeSelectView.listener;
                    // The recommendation reaches the listener only if one is registered, but once
                    // a recommendation exists the view is dismissed either way.
                    if (onTranslateTypeSelectedListener != null) {
                        onTranslateTypeSelectedListener.onTranslateTypeSelected(translateTypeVO);
                    }
                    floatTranslateTypeSelectView.dismiss();
                    return;
                }
                return;
            case 2:
                floatTranslateTypeSelectView.setSelectedTab(0);
                return;
            case 3:
                floatTranslateTypeSelectView.setSelectedTab(1);
                return;
            default:
                floatTranslateTypeSelectView.setSelectedTab(2);
                return;
        }
    }
}
