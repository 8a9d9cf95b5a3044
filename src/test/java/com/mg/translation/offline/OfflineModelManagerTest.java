/*
 * Downloads an en–ja model pair through OfflineModelManager under Robolectric, with ML Kit's
 * shared context set up first, and records the callbacks in one list in the order they arrive.
 * After the main looper idles, the test expects a start followed by an MlKitException with code
 * UNAVAILABLE, no success entry, and getDownloadedModels still empty.
 */
package com.mg.translation.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The on-device translator has no model to offer: a download ends in onFailure and records nothing. */
@RunWith(RobolectricTestRunner.class)
public class OfflineModelManagerTest {

    @Test
    public void modelDownloadFailsAndNothingIsRecorded() {
        Application app = RuntimeEnvironment.getApplication();
        // Sets up ML Kit's shared context, which a plain Robolectric test does not get from an app
        // start.
        MlKitContext.initializeIfNeeded(app);
        OfflineModelManager manager = OfflineModelManager.getInstance(app);
        // An Object list, so that both the marker strings and the exception can be kept in arrival
        // order.
        List<Object> events = new ArrayList<>();
        manager.downloadModelPair("en", "ja", new OfflineModelManager.DownloadCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onSuccess() {
                events.add("success");
            }

            @Override
            public void onFailure(Exception e) {
                events.add(e);
            }
        });
        // Runs any callbacks posted to the main looper before the events are counted.
        shadowOf(Looper.getMainLooper()).idle();

        // Two events only: onProgress adds nothing, so a third entry would have to be an onSuccess
        // or a second failure.
        assertEquals(2, events.size());
        assertEquals("start", events.get(0));
        assertTrue(events.get(1) instanceof MlKitException);
        assertEquals(MlKitException.UNAVAILABLE, ((MlKitException) events.get(1)).getErrorCode());
        assertTrue(manager.getDownloadedModels().isEmpty());
    }
}
