package com.pelvalix.translate.google.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.mg.base.BaseApplication;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.image.TextActivity;

import localserver.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.TextTranslateFragment;

/**
 * The text tab: its views are bound (fragment_text_v4) and act on the input. Without the native
 * library (its stand-in never loads) the app's keys are the placeholder set, and the tab's key
 * check sends the user to the store instead of translating.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class TextTranslateTest {
    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
        BaseApplication.instance = null; // later tests run on their own Application
    }

    @Test
    public void textTabClearButtonEmptiesTheInput() throws Exception {
        TextActivity activity = Robolectric.setupActivity(TextActivity.class);
        ShadowLooper.idleMainLooper();
        TextTranslateFragment fragment = (TextTranslateFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings);
        fragment.binding.inputField.setText("hello world");
        fragment.binding.iconImage.performClick(); // the clear button
        ShadowLooper.idleMainLooper();
        assertEquals("", fragment.binding.inputField.getText().toString());
    }

    @Test
    public void typedTextStopsAtTheKeyCheckWithoutTheNativeKeys() throws Exception {
        TextActivity activity = Robolectric.setupActivity(TextActivity.class);
        ShadowLooper.idleMainLooper();
        TextTranslateFragment fragment = (TextTranslateFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings);
        fragment.binding.inputField.setText("hello world");
        ShadowLooper.idleMainLooper();
        // the binding shows the view model's input count
        assertEquals("11 / 5000", fragment.binding.actionText.getText().toString());
        ShadowDialog.reset();
        fragment.binding.dividerLine.performClick(); // the translate button
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertNotNull(HistoryScreenTest.findText(dialog.getWindow().getDecorView(), activity.getString(R.string.error_key_tips)));
        assertFalse(fragment.isLoading()); // no request was started
        assertEquals("", fragment.getOutputText());
        // its button sends the user to the store page of the app
        HistoryScreenTest.findText(dialog.getWindow().getDecorView(), activity.getString(R.string.download_title_str)).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
