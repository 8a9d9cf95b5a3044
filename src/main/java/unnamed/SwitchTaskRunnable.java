/*
 * Runs one of several UI tasks chosen by opcode, with target cast to the type that task needs.
 */
package unnamed;

import com.mg.translation.erasure.InpaintModelManager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.android.flexbox.FlexboxLayout;
import com.mg.translation.floatview.mode.FloatBallManager;
import com.mg.translation.floatview.mode.UnifiedFloatBallView;
import com.pelvalix.translate.google.module.setting.tm.TranslationMemoryActivity;

public final class SwitchTaskRunnable implements Runnable {
    public final byte opcode;
    public final Object target;

    public SwitchTaskRunnable(Object target, byte opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        byte opcode = this.opcode;
        Object target = this.target;
        // 2 reports a cancelled download as an InterruptedException, 4 opens the
        // translation-memory screen and 5 spreads flexbox item widths. Every other opcode runs the
        // float-ball idle step.
        switch (opcode) {
            case 2:
                ((InpaintModelManager.DownloadListener) target).onFailure(new InterruptedException("Download cancelled"));
                return;
            case 4:
                Context context = ((ProfileFragment) target).requireContext();
                Intent intent = new Intent(context, TranslationMemoryActivity.class);
                context.startActivity(intent);
                return;
            case 5:
                FlexTextSizer.distributeItemWidths((FlexboxLayout) target);
                return;
            default:
                FloatBallManager floatBallManager = (FloatBallManager) target;
                Handler handler = floatBallManager.handler;
                // While the ball is active, the idle check is simply retried one second later.
                if (FloatBallManager.isActive()) {
                    handler.postDelayed(floatBallManager.idleHideRunnable, 1000L);
                    return;
                }
                UnifiedFloatBallView unifiedFloatBallView = floatBallManager.ballView;
                // A missing ball, or one still loading, is left alone.
                if (unifiedFloatBallView == null || floatBallManager.loading) {
                    return;
                }
                // Otherwise the ball is greyed, the arrow flag is cleared and a hide check is
                // scheduled, with the hide runnable posted 8000 ms later.
                floatBallManager.dragging = true;
                unifiedFloatBallView.updateGreyState(true, true);
                floatBallManager.arrowShown = false;
                floatBallManager.scheduleHideCheck();
                handler.postDelayed(floatBallManager.hideRunnable, 8000L);
                return;
        }
    }
}
