/*
 * Static wrapper that passes the auto-cancel flag through to an ObjectAnimator.
 */
package unnamed;

import android.animation.ObjectAnimator;

public final class AnimatorHelper {
    public static void setAutoCancel(ObjectAnimator objectAnimator, boolean z) {
        objectAnimator.setAutoCancel(z);
    }
}
