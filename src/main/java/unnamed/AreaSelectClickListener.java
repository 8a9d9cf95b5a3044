/*
 * Turns a click on the area-selection overlay into one of four behaviours, picked by the action
 * code fixed at construction. Codes 0 and 1 pulse the mask or the first control and then dismiss
 * the view. Code 2 pulses the second control and tells the view's area listener that the area is
 * finished. Any other code hides the tip and saves a false tips flag.
 */
package unnamed;

import android.view.View;

import com.mg.base.MmkvUtils;
import com.mg.translation.floatview.AreaSelectLocationView;
import com.mg.translation.floatview.BaseFloatView;

public final class AreaSelectClickListener implements View.OnClickListener {
    public final int action;
    public final AreaSelectLocationView view;

    public AreaSelectClickListener(AreaSelectLocationView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void onClick(View clickedView) {
        AreaSelectLocationView view = this.view;
        // Any code other than 0, 1 or 2 takes the default branch, so every out-of-range value
        // turns the tip off.
        switch (this.action) {
            case 0:
                BaseFloatView.playPressPulse(view.binding.maskView);
                view.dismiss();
                return;
            case 1:
                BaseFloatView.playPressPulse(view.binding.firstControl);
                view.dismiss();
                return;
            // Unlike codes 0 and 1, this branch leaves the view open and hands control to the
            // listener.
            case 2: {
                BaseFloatView.playPressPulse(view.binding.secondControl);
                AreaSelectLocationView.AreaListen listen = view.listen;
                // With no listener set, the click only plays the pulse and nothing else happens.
                if (listen != null) listen.onAreaEnd();
                return;
            }
            default:
                // The false flag is stored in MMKV, so it outlives this view.
                view.binding.tipView.setVisibility(View.GONE);
                MmkvUtils.getInstance(view.context).putBoolean("AREA_GESTURE_tips_KEY", false);
                return;
        }
    }
}
