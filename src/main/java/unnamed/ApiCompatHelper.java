/*
 * Static wrappers over Android framework calls: reading and setting rounded corners and
 * privacy-indicator bounds on window insets, marking a job as expedited, copying fonts and shaping
 * text. Each method passes its arguments straight to one platform call, adding fixed constants
 * where needed. No method keeps state, so they can be called in any order.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.os.OutcomeReceiver;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class ApiCompatHelper {
    /**
     * Corner positions follow RoundedCorner's constants: 0 is top-left, 1 top-right, 2
     * bottom-right and 3 bottom-left, and the getters below use them in that order.
     */
    public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
        return insets.getRoundedCorner(0);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(1);
    }

    public static RoundedCorner getBottomRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(2);
    }

    public static RoundedCorner getBottomLeftCorner(WindowInsets insets) {
        return insets.getRoundedCorner(3);
    }

    /**
     * Reads position 1, the same corner that getTopRightCorner returns.
     */
    public static RoundedCorner getTopRightCornerFallback(WindowInsets insets) {
        return insets.getRoundedCorner(1);
    }

    public static RoundedCorner getTopLeftCornerFallback(WindowInsets insets) {
        return insets.getRoundedCorner(0);
    }

    public static void makeExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    /**
     * position is meant to be one of the RoundedCorner position values 0 to 3 that the getters
     * above read.
     */
    public static void applyRoundedCorner(WindowInsets.Builder builder, int position, RoundedCorner corner) {
        builder.setRoundedCorner(position, corner);
    }

    public static void applyPrivacyIndicatorBounds(WindowInsets.Builder builder, Rect bounds) {
        builder.setPrivacyIndicatorBounds(bounds);
    }

    public static void noOp() {
    }

    public static RoundedCorner createRoundedCorner(int position, int radius, int centerX, int centerY) {
        return new RoundedCorner(position, radius, centerX, centerY);
    }

    public static Font.Builder newFontBuilder(Font template) {
        return new Font.Builder(template);
    }

    public static Font getFirstFont(PositionedGlyphs glyphs) {
        return glyphs.getFont(0);
    }

    public static PositionedGlyphs shapeSpaceGlyphs(Paint paint) {
        // Shapes the one-character string " " left-to-right at origin 0,0 with the paint's
        // settings, using start 0, count 1 and a context of the same range.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }

    public static OutcomeReceiver toOutcomeReceiver(Object receiver) {
        // Unchecked cast: any non-null object that is not an OutcomeReceiver throws
        // ClassCastException here.
        return (OutcomeReceiver) receiver;
    }
}
