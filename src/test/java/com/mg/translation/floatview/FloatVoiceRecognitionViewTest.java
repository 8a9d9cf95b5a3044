/*
 * Shows two voice-input surfaces under Robolectric, with BasicApp as the application, and checks
 * that their cancel controls close them. The float voice overlay is added to the window manager
 * with the layout parameters it builds for itself. VoiceRecognitionDialog is shown over a bare
 * activity. Each test acts through the cancel control and lets the main looper run before it reads
 * visibility or showing state. The @After hook clears the static singletons, so the next test
 * builds them against its own Application.
 */
package com.mg.translation.floatview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.WindowManager;

import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.dialog.VoiceRecognitionDialog;
import com.pelvalix.translate.google.module.MainTabsTest;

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
 * The float voice input overlay: its cancel button closes the card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class FloatVoiceRecognitionViewTest {

    /**
     * Nulls every static instance the app keeps, so that getInstance-style lookups in the next
     * test start from that test's Application and not from one left over from this test.
     */
    @After
    public void clearStatics() {
        BaseApplication.instance = null;
        BaseApp.instance = null;
        BasicApp.instance2 = null;
        MmkvUtils.instance = null;
    }

    @Test
    public void cancelClosesTheCard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FloatVoiceRecognitionView view = new FloatVoiceRecognitionView(app);
        // shown as an overlay, with the window parameters the view sets up for itself
        app.getSystemService(WindowManager.class).addView(view, view.layoutParams);
        // Moves the main looper on by a simulated second, so that work the view posts when it is
        // attached has run before the card's visibility is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, view.card.getVisibility());

        // MainTabsTest.clickRow is a helper from another test class; it finds the row that shows
        // the cancel string under the view and clicks it.
        MainTabsTest.clickRow(view, app.getString(R.string.cancel));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // INVISIBLE and not GONE: after cancel the card is hidden but still holds its place in the
        // layout.
        assertEquals(View.INVISIBLE, view.card.getVisibility());
    }

    /** The voice input dialog opens, and its cancel button closes it and tells the listener. */
    @Test
    public void voiceDialogOpensAndCancelClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An anonymous subclass with no overrides, so the dialog runs exactly as its own class
        // defines it.
        VoiceRecognitionDialog dialog = new VoiceRecognitionDialog(activity) {};
        // A one-element array serves as a counter that the anonymous listener can change, because
        // a captured local variable must be effectively final.
        int[] finished = {0};
        dialog.setOnResultListener(new VoiceRecognitionDialog.OnResultListener() {
            @Override
            public void onResult(String result) {
            }

            @Override
            public void onFinished() {
                finished[0]++;
            }
        });
        dialog.show();
        assertTrue(dialog.isShowing());
        // performClick runs the button's click listener directly, with no touch events.
        dialog.binding.btnCancel.performClick();
        // Lets any dismiss work that was posted run before isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // Exactly one onFinished call: a second notification on the way to dismissal would fail
        // this assertion.
        assertEquals(1, finished[0]);
    }
}
