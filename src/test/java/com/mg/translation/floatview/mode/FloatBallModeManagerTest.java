/*
 * Checks FloatBallModeManager.setMode against a freshly built singleton, while observers attached
 * with observeForever record two LiveEventBus channels. The test nulls the static instance so that
 * the default NORMAL mode is seen, and it idles the main looper after each change so that any
 * posted delivery reaches the observers. A switch to COMIC stores the value 4, sets the comic OCR
 * preference, announces 4 once and clears a running AUTO_FULL sub mode with a single null event.
 * Repeating COMIC and then choosing READING with false stores 0 and clears the flag without adding
 * to the announced modes.
 */
package com.mg.translation.floatview.mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.SpUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The float ball's mode switch: a new mode is stored, sets the comic OCR flag, is announced and
 * ends a running sub mode; choosing the mode already set changes and announces nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatBallModeManagerTest {

    @Test
    public void switchingModeStoresAnnouncesAndEndsTheSubMode() {
        Application app = RuntimeEnvironment.getApplication();
        // Reset, so that getInstance builds a new manager bound to this test's Application and
        // starting in NORMAL.
        FloatBallModeManager.instance = null;
        FloatBallModeManager manager = FloatBallModeManager.getInstance(app);
        assertEquals(FloatBallMode.NORMAL, manager.mode);
        List<Integer> modes = new ArrayList<>();
        List<NormalSubMode> subModes = new ArrayList<>();
        // observeForever needs no lifecycle owner, so the values are collected for the whole test.
        LiveEventBus.get("MODE_VALUE_CHANGE", Integer.class).observeForever(modes::add);
        LiveEventBus.get("FLOAT_BALL_RUNNING_SUB_MODE_CHANGED", NormalSubMode.class).observeForever(subModes::add);
        // A sub mode set by hand, so that the switch has a running one to end.
        manager.subMode = NormalSubMode.AUTO_FULL;

        manager.setMode(FloatBallMode.COMIC, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, BaseUtils.getMode(app));
        assertTrue(SpUtil.getInstance(app).sp.getBoolean("key_ocr_comic_mode", false));
        // List.of(4) compares the whole list: exactly one announcement, and its value is 4.
        assertEquals(List.of(4), modes);
        assertNull(manager.subMode);
        assertEquals(1, subModes.size());
        // Ending the sub mode is announced as a null value on its channel.
        assertNull(subModes.get(0));

        // COMIC is already the current mode, so the first call must not announce again. The
        // READING call that follows passes false, and the unchanged list below shows that it adds
        // nothing either.
        manager.setMode(FloatBallMode.COMIC, true);
        manager.setMode(FloatBallMode.READING, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(4), modes);
        assertEquals(0, BaseUtils.getMode(app));
        assertFalse(SpUtil.getInstance(app).sp.getBoolean("key_ocr_comic_mode", true));
    }
}
