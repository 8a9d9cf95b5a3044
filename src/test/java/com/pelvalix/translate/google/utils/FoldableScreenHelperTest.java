/*
 * Drives FoldableScreenHelper with window layouts through a MultiActionConsumer and records each
 * state and orientation its listener reports. A repeated layout must not be reported twice, and a
 * layout with no fold feature must fall back to NORMAL with UNKNOWN orientation.
 */
package com.pelvalix.translate.google.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;

import androidx.fragment.app.FragmentActivity;
import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowLayoutInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.MultiActionConsumer;

@RunWith(RobolectricTestRunner.class)
public class FoldableScreenHelperTest {

    /** The home tab's fold state (isLargeScreen) follows the first hinge; the listener hears changes only. */
    @Test
    public void foldStateFollowsTheHingeAndReportsChangesOnly() {
        FoldableScreenHelper helper = new FoldableScreenHelper(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        List<String> heard = new ArrayList<>();
        helper.listener = (state, orientation) -> heard.add(state + "/" + orientation);
        MultiActionConsumer consumer = new MultiActionConsumer(helper, 0);

        // Half opened is the book posture; delivering it twice checks that only the first delivery
        // is reported.
        WindowLayoutInfo bookMode = new WindowLayoutInfo(Collections.singletonList(hinge(FoldingFeature.State.HALF_OPENED)));
        consumer.accept(bookMode);
        consumer.accept(bookMode);
        assertEquals(FoldableScreenHelper.FoldState.HALF_OPENED, helper.currentFoldState);

        consumer.accept(new WindowLayoutInfo(Collections.singletonList(hinge(FoldingFeature.State.FLAT))));
        // With no feature in the list, the listener must hear NORMAL/UNKNOWN.
        consumer.accept(new WindowLayoutInfo(Collections.emptyList()));
        assertEquals(List.of("HALF_OPENED/VERTICAL", "FLAT/VERTICAL", "NORMAL/UNKNOWN"), heard);
    }

    /**
     * A fixed vertical, non-separating hinge with no occlusion, bounded by a zero-width line at x
     * 540 from 0 to 2000; only its state varies between calls.
     */
    private static FoldingFeature hinge(FoldingFeature.State state) {
        return new FoldingFeature() {
            public boolean isSeparating() { return false; }
            public FoldingFeature.OcclusionType getOcclusionType() { return FoldingFeature.OcclusionType.NONE; }
            public FoldingFeature.Orientation getOrientation() { return FoldingFeature.Orientation.VERTICAL; }
            public FoldingFeature.State getState() { return state; }
            public Rect getBounds() { return new Rect(540, 0, 540, 2000); }
        };
    }
}
