/*
 * Robolectric tests for the offline model screen. Each test initialises ML Kit's context by hand
 * and builds OfflineModelManagerActivity through its whole lifecycle. It then idles the main
 * looper until the model rows are bound. The first test checks that the row count and the counter
 * label both follow the fragment's languageCodes length, with nothing downloaded. The second
 * clicks a download button and expects the failure toast and no dialog. tearDown clears the
 * manager's static instance so that each test starts from a new one.
 */
package com.pelvalix.translate.google.module.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.mg.translation.offline.OfflineModelManager;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.HistoryScreenTest;
import com.pelvalix.translate.google.module.setting.offline.OfflineModelManagerActivity;
import com.pelvalix.translate.google.module.setting.offline.OfflineModelManagerFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The offline model manager lists every offline translation language, none downloaded. */
@RunWith(RobolectricTestRunner.class)
public class OfflineModelManagerTest {

    @After
    public void tearDown() {
        // Robolectric gives each test a new application, so the static manager built here must not
        // carry into the next test.
        OfflineModelManager.instance = null;
    }

    @Test
    public void managerOpensAndListsTheModels() throws Exception {
        // What ML Kit's MlKitInitProvider (in the manifest) does on a device; Robolectric installs no provider.
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(OfflineModelManagerActivity.class).setup().get();
        // Runs the posted work so the adapter is filled before its count is read.
        ShadowLooper.idleMainLooper();
        int total = OfflineModelManagerFragment.languageCodes.length;
        // Every language in languageCodes gets a row, whatever its download state.
        assertEquals(total, ((RecyclerView) activity.findViewById(R.id.rv_downloaded_models)).getAdapter().getItemCount());
        // With nothing downloaded the counter starts at zero, e.g. "0 / 59" for 59 languages.
        assertEquals("0 / " + total, ((TextView) activity.findViewById(R.id.tv_downloaded_count)).getText().toString());
        // The list shows the models, each row with its download button.
        RecyclerView list = activity.findViewById(R.id.rv_downloaded_models);
        String download = activity.getString(R.string.offline_download);
        // Rows bind after layout, so the looper is idled until some view in the list carries the
        // download label.
        HistoryScreenTest.idleUntil(() -> HistoryScreenTest.findText(list, download) != null);
        assertNotNull(HistoryScreenTest.findText(list, download));
    }

    @Test
    public void downloadButtonDownloadsTheModel() throws Exception {
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(OfflineModelManagerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_downloaded_models);
        String download = activity.getString(R.string.offline_download);
        HistoryScreenTest.idleUntil(() -> HistoryScreenTest.findText(list, download) != null);
        // Clicks the download button that findText located in the list.
        HistoryScreenTest.findText(list, download).performClick();
        // The model is asked of ML Kit (whose downloads are unavailable here); no delete question.
        String failed = activity.getString(R.string.offline_download_failed);
        // ML Kit cannot download under Robolectric, so this failure toast is what shows that the
        // click reached it.
        HistoryScreenTest.idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        // Null shows that the click went straight to the download path without opening any dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
    }
}
