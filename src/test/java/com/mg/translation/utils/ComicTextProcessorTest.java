package com.mg.translation.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;

import com.mg.base.MmkvUtils;
import com.mg.translation.ocr.vo.OcrResultVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The comic OCR's reading order: the bubbles come out in the direction the reader set. */
@RunWith(RobolectricTestRunner.class)
public class ComicTextProcessorTest {

    @Test
    public void bubblesFollowTheChosenReadingDirection() {
        MmkvUtils.instance = null;
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<OcrResultVO> blocks = new ArrayList<>();
        blocks.add(block("left", 10, 10));
        blocks.add(block("right", 400, 10));

        MmkvUtils.getInstance(context).putInt(2, "setting_comic_Orientation_key");
        ArrayList<OcrResultVO> rightToLeft = ComicTextProcessor.orderTextBlocks(context, blocks, false);
        assertEquals("right", rightToLeft.get(0).getSourceStr());
        assertEquals("left", rightToLeft.get(1).getSourceStr());

        MmkvUtils.getInstance(context).putInt(1, "setting_comic_Orientation_key");
        ArrayList<OcrResultVO> leftToRight = ComicTextProcessor.orderTextBlocks(context, blocks, false);
        assertEquals("left", leftToRight.get(0).getSourceStr());
        assertEquals("right", leftToRight.get(1).getSourceStr());
    }

    private static OcrResultVO block(String text, int left, int top) {
        OcrResultVO vo = new OcrResultVO();
        vo.setSourceStr(text);
        vo.setRect(new Rect(left, top, left + 60, top + 40));
        vo.setLines(2);
        return vo;
    }
}
