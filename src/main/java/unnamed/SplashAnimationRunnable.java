/*
 * Animates one splash-screen view when run, but only while the SplashActivity is neither finishing
 * nor destroyed. Op 0 fades and scales the view up to full size over 800 ms. Any other op fades it
 * to 0.7 alpha and slides it back to zero vertical translation over 600 ms.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.pelvalix.translate.google.module.SplashActivity;

public final class SplashAnimationRunnable implements Runnable
{
    public final int op;
    public final SplashActivity activity;
    public final View view;

    public SplashAnimationRunnable(SplashActivity activity, View view, int op)
    {
        this.op = op;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run()
    {
        int op = this.op;
        View view = this.view;
        Activity activity = this.activity;
        switch (op) {
            case 0:
                boolean started = SplashActivity.started;
                // When the activity is closing, this check fails and the runnable does nothing.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    // ViewVisibilityTask with op 3 runs as this animation starts, while the other
                    // branch uses op 2.
                    view.animate().alpha(1.0F).scaleX(1.0F).scaleY(1.0F).setDuration(800L).setInterpolator(new DecelerateInterpolator()).withStartAction(new ViewVisibilityTask(view, 3)).start();
                    return;
                }
                break;
            default:
                started = SplashActivity.started;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    view.animate().alpha(0.7F).translationY(0.0F).setDuration(600L).setInterpolator(new DecelerateInterpolator()).withStartAction(new ViewVisibilityTask(view, 2)).start();
                }
        }
    }
}
