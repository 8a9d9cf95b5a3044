/*
 * On each animation frame, formats the animator's current value with the credits string resource
 * and writes it into the given TextView, so the shown amount follows the animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.ad.AdActivity;

public final class CreditsAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AdActivity activity;
    public final TextView creditsText;

    public CreditsAnimatorListener(AdActivity activity, TextView creditsText) {
        this.activity = activity;
        this.creditsText = creditsText;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        Object animatedValue = it.getAnimatedValue();
        // The cast assumes an integer animator, such as one from ValueAnimator.ofInt; any other
        // value type throws here.
        Integer credits = (Integer) animatedValue;
        String string = activity.getString(R.string.credits_earn_amount_format, credits);
        creditsText.setText(string);
    }
}
