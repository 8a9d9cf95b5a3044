package unnamed;

import com.mg.translation.permission.AccessibilityHelpActivity;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SvgaLoader;

/**
 * The help screen's SVGA load callback: a loaded movie is put on the screen's player and played;
 * a failed load leaves the player empty.
 */
public final class SvgaSuccessCallback implements SvgaLoader.ParseCompletion {
    public final AccessibilityHelpActivity activity;

    public SvgaSuccessCallback(AccessibilityHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(SVGAVideoEntity videoItem) {
        this.activity.svgaView.setVideoItem(videoItem);
        this.activity.svgaView.startAnimation();
    }

    @Override
    public final void onError() {
    }
}
