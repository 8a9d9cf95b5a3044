/*
 * Checks BaseUtils' getters against values written through MmkvUtils and SpUtil, and checks that
 * the phone id is created once and persisted.
 */
package com.mg.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings store: what the settings screens write, the overlay and result views read. */
@RunWith(RobolectricTestRunner.class)
public class BaseUtilsTest {
    private Context context;

    @Before
    public void setUp() {
        // Clearing the cached singletons makes each getInstance build a new store for this test's
        // application instead of reusing one built in an earlier test.
        MmkvUtils.instance = null;
        SpUtil.instance = null;
        PreferenceUtils.instance = null;
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void gettersReadWhatTheSettingsScreensWrite() {
        // 135 is the value returned before anything is stored; once 200 is written under
        // "result_alpha", the getter returns 200.
        assertEquals(135, BaseUtils.getResultAlpha(context));
        MmkvUtils.getInstance(context).putInt(200, "result_alpha");
        assertEquals(200, BaseUtils.getResultAlpha(context));

        // Hidden is the default, and only an explicit false stored under "key_float_hidde" turns
        // it off.
        assertTrue(BaseUtils.isFloatHidden(context));
        SpUtil.getInstance(context).saveBoolean("key_float_hidde", false);
        assertFalse(BaseUtils.isFloatHidden(context));
    }

    @Test
    public void phoneIdIsMadeOnceAndKept() {
        String id = BaseUtils.getPhoneId(context);
        assertFalse(id.isEmpty());
        // The second call must return the stored id rather than make a new one.
        assertEquals(id, BaseUtils.getPhoneId(context));
        assertEquals(id, MmkvUtils.getInstance(context).getString("PHONE_ID_NEW_PRE", null));
    }
}
