package unnamed;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.floatview.mode.FloatBallMode;
import com.mg.translation.floatview.mode.NormalSubMode;

/**
 * The float ball's main mode and its running sub mode, shared by the capture service and the
 * ball. Changes go out on LiveEventBus, where the ball's observers pick them up.
 */
public final class FloatBallState {
    public static FloatBallState instance;
    public final Context context;
    public FloatBallMode mode = FloatBallMode.NORMAL;
    public NormalSubMode subMode;

    public FloatBallState(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized FloatBallState getInstance(Context context) {
        if (instance == null) {
            instance = new FloatBallState(context);
        }
        return instance;
    }

    public final void setMode(FloatBallMode mode, boolean notify) {
        this.mode = mode;
        if (notify) {
            LiveEventBus.get("FLOAT_BALL_MAIN_MODE_CHANGED", FloatBallMode.class).post(mode);
        }
    }

    public final void resetSubMode() {
        if (subMode != null) {
            subMode = null;
            LiveEventBus.get("FLOAT_BALL_RUNNING_SUB_MODE_CHANGED", NormalSubMode.class).post(null);
        }
    }
}
