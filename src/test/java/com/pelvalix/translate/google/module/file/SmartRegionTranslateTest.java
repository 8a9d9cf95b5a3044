/*
 * Exercises SmartRegionActivity under Robolectric, with a blank 600x900 bitmap added to the
 * FileBitmapUtils singleton before each launch so the activity has a source image when it starts.
 * One test selects a region, clicks translate and polls the translating flag until it clears; the
 * other toggles two regions and checks that both stay selected.
 */
package com.pelvalix.translate.google.module.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;

import com.mg.translation.intelligent.SmartTextRegion;
import com.pelvalix.translate.google.module.file.utils.FileBitmapUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * A translation of the selected regions ends, whatever its outcome, so the translate button takes
 * the next selection.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartRegionTranslateTest {

    @Test
    public void translateButtonComesBackAfterATranslation() throws Exception {
        FileBitmapUtils.getInstance().getSourceBitmaps().add(Bitmap.createBitmap(600, 900, Bitmap.Config.ARGB_8888));
        SmartRegionActivity activity = Robolectric.setupActivity(SmartRegionActivity.class);
        // Two seconds of looper time let any delayed work posted at start run before a region is
        // added.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.regionManager.selectedRegions.add(new SmartTextRegion(new Rect(10, 10, 200, 60), "hello", 0.9f));
        activity.translateButton.performClick();
        // The flag must be set right after the click, showing the click started a translation.
        assertTrue(activity.translating);
        // Up to 100 rounds of 50 ms, about 5 s: the sleep lets background work progress and the
        // idle delivers its results on the main thread.
        for (int i = 0; i < 100 && activity.translating; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(activity.translating);
        // The button must be enabled again once translating is false, so the next selection can be
        // sent.
        assertTrue(activity.translateButton.isEnabled());
    }

    @Test
    public void twoRegionsFoundTogetherAreBothSelected() {
        FileBitmapUtils.getInstance().getSourceBitmaps().add(Bitmap.createBitmap(600, 900, Bitmap.Config.ARGB_8888));
        SmartRegionActivity activity = Robolectric.setupActivity(SmartRegionActivity.class);
        SmartTextRegion first = new SmartTextRegion(new Rect(10, 10, 200, 60), "hello", 0.9f);
        SmartTextRegion second = new SmartTextRegion(new Rect(10, 100, 200, 150), "world", 0.9f);
        // Two distinct regions are toggled; had the second replaced the first, the size would be
        // 1.
        activity.regionManager.toggleSelection(first);
        activity.regionManager.toggleSelection(second);
        assertEquals(2, activity.regionManager.selectedRegions.size());
    }
}
