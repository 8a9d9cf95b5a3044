/*
 * Tests DouYinEntryActivity, the screen that receives the DouYin SDK's auth callback. It must
 * finish at once when created from an intent the SDK cannot read. When handed an
 * Authorization.Response, it must post the auth code on the "DOUYIN_AUTHCODE_VALUE_CHANGE"
 * LiveEventBus key and then finish.
 */
package com.pelvalix.translate.google.douyinapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The DouYin auth callback: a granted authorization hands its code to the login screen's event
 * and closes; an intent the SDK cannot read closes the screen too.
 */
@RunWith(RobolectricTestRunner.class)
public class DouYinEntryActivityTest {

    @Test
    public void grantedAuthorizationPostsTheCodeAndCloses() {
        // A plain launch intent carries nothing the SDK can parse, so creation alone finishes the
        // screen.
        DouYinEntryActivity activity = Robolectric.buildActivity(DouYinEntryActivity.class).create().get();
        assertTrue(activity.isFinishing());

        // This activity is built but not created, so onResp can be driven directly without the
        // create path finishing the screen first.
        activity = Robolectric.buildActivity(DouYinEntryActivity.class).get();
        List<String> codes = new ArrayList<>();
        LiveEventBus.get("DOUYIN_AUTHCODE_VALUE_CHANGE", String.class).observeForever(codes::add);
        Authorization.Response resp = new Authorization.Response();
        resp.authCode = "code-1";
        activity.onResp(resp);
        // Idling the main looper lets the bus deliver the posted code to the observer.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("code-1"), codes);
        assertTrue(activity.isFinishing());
    }
}
