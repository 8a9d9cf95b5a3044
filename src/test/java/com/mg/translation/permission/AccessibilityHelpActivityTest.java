/*
 * Builds AccessibilityHelpActivity and checks that its title is the help title formatted with the
 * app name. It then checks that back does not finish the activity at once but does so after a
 * second of looper time, once the exit has played. A second test shows AccessibilityDialog over a
 * bare activity and reads its title view. @After nulls the static singletons, so each test starts
 * from its own Application.
 */
package com.mg.translation.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.dialog.AccessibilityDialog;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BaseApp;

/**
 * The accessibility help overlay shows its title, and back plays the exit before it closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class AccessibilityHelpActivityTest {

    @After
    public void clearStatics() {
        BaseApplication.instance = null;
        BaseApp.instance = null;
        BasicApp.instance2 = null;
        MmkvUtils.instance = null;
    }

    @Test
    public void showsTheTitleAndBackClosesAfterTheExit() {
        Application app = RuntimeEnvironment.getApplication();
        AccessibilityHelpActivity activity = Robolectric.buildActivity(AccessibilityHelpActivity.class,
                new Intent(app, AccessibilityHelpActivity.class)).setup().get();
        // One second of main looper time lets entry work that was posted or delayed finish before
        // the title is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The expected title is the format string with the app name as its argument, so a change
        // to either resource shows up here.
        assertEquals(app.getString(R.string.accessibility_help_title, app.getString(R.string.app_name)),
                ((TextView) activity.findViewById(R.id.title_textview)).getText().toString());

        // Back goes through the OnBackPressedDispatcher, so a registered callback can run the exit
        // before finishing.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Not finishing yet shows that back is intercepted and does not close the screen directly.
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After another second of looper time, the delayed finish has happened.
        assertTrue(activity.isFinishing());
    }

    /** The accessibility agreement dialog opens over a screen with its title. */
    @Test
    public void agreementDialogShowsItsTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An anonymous subclass with no overrides, shown over a real activity so that the dialog
        // has a window to attach to.
        AccessibilityDialog dialog = new AccessibilityDialog(activity) {};
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.accessibility_agreement_title),
                ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
    }
}
