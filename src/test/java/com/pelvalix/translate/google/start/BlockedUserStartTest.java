package com.pelvalix.translate.google.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.mg.base.PreferenceUtils;
import com.mg.base.vo.PhoneUser;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.data.AccountRepository;
import com.pelvalix.translate.google.module.main.MainActivity;
import com.pelvalix.translate.google.module.SplashActivity;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.BaseApp;

/** The splash stores each mode's default languages, and shows the blocked dialog to a saved blocked user only, who is not let into the app behind it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class BlockedUserStartTest {

    /** The app's static instances outlive the test (the saved user would reach later starts). */
    @After
    public void forgetTheApp() {
        BaseApplication.instance = null;
        BaseApp.instance = null;
        BasicApp.instance2 = null;
        AccountRepository.instance = null;
        EncryptedSharedPreferencesUtils.instance = null;
        MmkvUtils.instance = null;
        PreferenceUtils.instance = null;
        SplashActivity.appLaunched = false;
    }

    @Test
    public void savedBlockedUserGetsTheBlockedDialog() {
        assertNull(splashDialog(false));
        Dialog dialog = splashDialog(true);
        String blockText = RuntimeEnvironment.getApplication().getString(R.string.block_content_str);
        assertTrue(AppHost.visibleTexts(dialog.getWindow().getDecorView()).contains(blockText));
    }

    @Test
    public void savedBlockedUserIsNotLetIntoTheApp() throws Exception {
        PhoneUser user = new PhoneUser();
        user.setUserId("u1");
        user.setBlock(true);
        AccountRepository.getInstance(RuntimeEnvironment.getApplication()).saveUser(user, null);
        BasicApp.instance2.currentUser = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Past every wait of the splash (ad consent 2.5 s, ad init 3 s, at most 10 s).
        for (int i = 0; i < 150; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        for (Intent started; (started = shadowOf(splash).getNextStartedActivity()) != null; ) {
            assertTrue(started.toString(), !MainActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    @Test
    public void firstStartStoresEachModesDefaultLanguages() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        MmkvUtils prefs = MmkvUtils.getInstance(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 100 && prefs.getString("doc_source_country_language", null) == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The device speaks English: the target is English, the source is detected.
        assertEquals("English", prefs.getString("picture_translate_country_language", null));
        assertEquals("Auto", prefs.getString("picture_source_country_language", null));
        assertEquals("Chinese", prefs.getString("text_source_country_language", null));
        assertEquals("Auto", prefs.getString("doc_source_country_language", null));
    }

    /** Saves a user as the login does, then starts the splash as a new process would (nothing cached). */
    private static Dialog splashDialog(boolean blocked) {
        PhoneUser user = new PhoneUser();
        user.setUserId("u1");
        user.setBlock(blocked);
        AccountRepository.getInstance(RuntimeEnvironment.getApplication()).saveUser(user, null);
        BasicApp.instance2.currentUser = null;
        ShadowDialog.reset();
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }
}
