package com.pelvalix.translate.google.module.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.mg.base.BaseApplication;
import com.mg.translation.language.LanguageDetector;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.widget.QuickTranslateWidgetProvider;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import localserver.ReplacementServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The widget's conversation button opens the conversation screen, which translates what is heard. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class ConversationTranslateTest {
    private ReplacementServer server;

    @Before
    public void setUp() {
        server = ReplacementServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
        // The HTTP layer checks the network of BaseApplication.instance: later tests have their own.
        BaseApplication.instance = null;
    }

    @Test
    public void widgetOpensConversationAndHeardSentenceIsTranslated() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        int id = shadowOf(widgets).createWidget(QuickTranslateWidgetProvider.class, R.layout.widget_quick_translate);
        shadowOf(widgets).getViewFor(id).findViewById(R.id.btnConversation).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ConversationTranslateActivity.class.getName(), opened.getComponent().getClassName());

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Online: Robolectric's active network lacks the internet capability.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // ML Kit's language-id implementation is not served: the detector stands without its
        // identifier (no source language is stored, so the screen asks it nothing).
        LanguageDetector.instance = new LanguageDetector();
        Activity activity = Robolectric.buildActivity(ConversationTranslateActivity.class, opened).setup().get();
        activity.findViewById(R.id.btnVoice).performClick();
        Intent listen = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, listen.getAction());
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Collections.singletonList("good morning")));
        shadowOf(activity).receiveResult(listen, Activity.RESULT_OK, heard);

        RecyclerView list = activity.findViewById(R.id.recyclerViewConversation);
        String shown = "";
        for (int i = 0; i < 100 && !shown.endsWith("] good morning"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (list.getChildCount() > 0) {
                shown = String.valueOf(((TextView) list.getChildAt(0).findViewById(R.id.right_textchat)).getText());
            }
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("good morning", ((TextView) list.getChildAt(0).findViewById(R.id.left_textchat)).getText().toString());
        assertTrue(shown, shown.startsWith("[") && shown.endsWith("] good morning"));
    }
}
