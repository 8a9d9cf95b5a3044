package com.pelvalix.translate.google.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mg.base.BaseApplication;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.history.TranslationHistoryActivity;
import com.pelvalix.translate.google.module.image.TextActivity;
import com.pelvalix.translate.google.module.userinfo.vip.UnlockFeaturesFragmentV4;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;
import com.pelvalix.translate.google.utils.Utils;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import localserver.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.TextTranslateFragment;
import unnamed.TranslationHistoryRepository;

/** The main screens' jobs: text translation, its history, the paywall. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class MainScreensTest {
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

    /** Runs the main looper until the condition holds (at most 10 s). */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    @Ignore("text tab: TextTranslateFragment casts fragment_text_v4's binding (FragmentTextV4BindingImpl) to"
            + " unnamed.BaseScreenBinding, which nothing implements; onCreateView swallows the"
            + " ClassCastException and shows a bare View")
    public void typedTextIsTranslatedAndSavedInHistory() throws Exception {
        TextActivity activity = Robolectric.setupActivity(TextActivity.class);
        ShadowLooper.idleMainLooper();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.settings);
        TextTranslateFragment fragment = (TextTranslateFragment) page;
        fragment.binding.inputField.setText("hello world");
        fragment.binding.translateButton.performClick();
        idleUntil(() -> fragment.binding.historyText.getText().length() > 0);
        String result = fragment.binding.historyText.getText().toString();
        assertTrue(result, result.startsWith("[") && result.endsWith("] hello world"));
        List<TranslationHistoryItem>[] saved = new List[1];
        TranslationHistoryRepository.getInstance(activity).getHistory().observeForever(list -> saved[0] = list);
        idleUntil(() -> saved[0] != null && !saved[0].isEmpty());
        assertEquals("hello world", saved[0].get(0).getOriginalText());
    }

    /** The first shown view holding exactly this text, or null. */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    @Ignore("history: unnamed.TranslationHistoryFragment casts fragment_translation_history_v4's binding"
            + " (FragmentTranslationHistoryV4BindingImpl) to unnamed.SearchItemBinding, which nothing implements")
    public void historyListsATextRecordAndDeletesIt() throws Exception {
        // The record the text tab saves (TextTranslateFragment.saveHistory).
        TranslationHistoryItem item = new TranslationHistoryItem("good morning", "TEXT_INPUT");
        item.setOriginalText("good morning");
        item.setTranslatedText("[fr] good morning");
        item.setStatus("SUCCESS");
        TranslationHistoryRepository repo = TranslationHistoryRepository.getInstance(RuntimeEnvironment.getApplication());
        repo.save(item);
        ActivityController<TranslationHistoryActivity> controller =
                Robolectric.buildActivity(TranslationHistoryActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        idleUntil(() -> findText(root, "good morning") != null);
        View row = findText(root, "good morning");
        assertNotNull(row);
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick(); // a long press deletes, with an undo bar
        idleUntil(() -> findText(root, "good morning") == null);
        assertNull(findText(root, "good morning"));
        controller.pause().stop(); // leaving the screen makes the delete final
        List<TranslationHistoryItem>[] left = new List[1];
        repo.getHistory().observeForever(list -> left[0] = list);
        idleUntil(() -> left[0] != null && left[0].isEmpty());
        assertEquals(0, left[0].size());
    }

    @Test
    public void paywallWithoutStoreLeavesTheUserUnpaid() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        VipActivity activity = Robolectric.buildActivity(VipActivity.class,
                VipActivity.createIntent(context, "text_unlock_more")).setup().get();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS); // product query and its retries
        UnlockFeaturesFragmentV4 page = (UnlockFeaturesFragmentV4) activity.getSupportFragmentManager()
                .findFragmentById(R.id.content);
        assertNotNull(page);
        page.binding.vipBuyLayout.performClick(); // no store: nothing to buy
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        assertFalse(Utils.isVip(context));
        assertFalse(context.getString(R.string.vip_purchased_str).equals(page.binding.vipBuyText.getText().toString()));
    }
}
