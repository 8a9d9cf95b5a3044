package unnamed;

import com.mg.translation.floatview.mode.FloatBallManager;

/**
 * Gives the arrow drag-select the screen position of the ball's arrow.
 */
public final class PositionProvider {
    public final FloatBallManager manager;

    public PositionProvider(FloatBallManager manager) {
        this.manager = manager;
    }

    public final float[] getPosition() {
        return manager.ballView == null ? null : manager.ballView.getArrowPosition();
    }
}
