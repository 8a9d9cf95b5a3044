/*
 * Checks the comic OCR reading order in two ways. orderTextBlocks runs twice on the same two
 * blocks, with the value stored under "setting_comic_Orientation_key" changed between the runs. A
 * BubbleBoxComparator built by reflection then sorts three staggered boxes that start in two
 * different orders. The main methods read MmkvUtils from the Robolectric Application.
 */
package com.mg.translation.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;

import com.mg.base.MmkvUtils;
import com.mg.translation.ocr.bubble.BubbleBox;
import com.mg.translation.ocr.vo.OcrResultVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** The comic OCR's reading order: the bubbles come out in the direction the reader set. */
@RunWith(RobolectricTestRunner.class)
public class ComicTextProcessorTest {

    @Test
    public void bubblesFollowTheChosenReadingDirection() {
        // Drops the cached MmkvUtils singleton, so that getInstance binds to this test's
        // Application and not to a store left by an earlier test.
        MmkvUtils.instance = null;
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<OcrResultVO> blocks = new ArrayList<>();
        // Both blocks come from block(), so each is 60 x 40 with top 10; only the left edges 10
        // and 400 separate them.
        blocks.add(block("left", 10, 10));
        blocks.add(block("right", 400, 10));

        // With 2 stored, the block at x 400 is expected first; with 1 stored, as below, the block
        // at x 10 is expected first.
        MmkvUtils.getInstance(context).putInt(2, "setting_comic_Orientation_key");
        ArrayList<OcrResultVO> rightToLeft = ComicTextProcessor.orderTextBlocks(context, blocks, false);
        assertEquals("right", rightToLeft.get(0).getSourceStr());
        assertEquals("left", rightToLeft.get(1).getSourceStr());

        MmkvUtils.getInstance(context).putInt(1, "setting_comic_Orientation_key");
        ArrayList<OcrResultVO> leftToRight = ComicTextProcessor.orderTextBlocks(context, blocks, false);
        assertEquals("left", leftToRight.get(0).getSourceStr());
        assertEquals("right", leftToRight.get(1).getSourceStr());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void staggeredBubblesGetOneReadingOrderWhateverTheDetectionOrder() throws Exception {
        // Three 40 px bubbles, each 16 px lower and 100 px further right than the one before, in rows
        // of their height: the first two share a row, read right to left, and the third is below.
        BubbleBox a = new BubbleBox(new Rect(0, 0, 60, 40), 1f);
        BubbleBox b = new BubbleBox(new Rect(100, 16, 160, 56), 1f);
        BubbleBox c = new BubbleBox(new Rect(200, 32, 260, 72), 1f);
        // The comparator class is loaded by its name and made accessible; its int argument, 40
        // here, is the row height, equal to each box's 40 px height.
        Constructor<?> make = Class.forName("com.mg.translation.ocr.BubbleBoxComparator").getDeclaredConstructor(int.class);
        make.setAccessible(true);
        Comparator<BubbleBox> order = (Comparator<BubbleBox>) make.newInstance(40);
        List<BubbleBox> detected = new ArrayList<>(Arrays.asList(a, b, c));
        List<BubbleBox> reversed = new ArrayList<>(Arrays.asList(c, b, a));
        detected.sort(order);
        reversed.sort(order);
        // The first assertion fixes the order b, a, c. The second checks that a sort starting from
        // c, b, a reaches the same list, so the result does not depend on detection order.
        assertEquals(Arrays.asList(b, a, c), detected);
        assertEquals(detected, reversed);
    }

    /**
     * Builds one 60 x 40 block at the given top-left corner, with two lines and the given source
     * text.
     */
    private static OcrResultVO block(String text, int left, int top) {
        OcrResultVO vo = new OcrResultVO();
        vo.setSourceStr(text);
        vo.setRect(new Rect(left, top, left + 60, top + 40));
        vo.setLines(2);
        return vo;
    }
}
