package com.pelvalix.translate.google.module;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.mg.base.BaseApplication;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.module.image.ImageActivity;
import com.pelvalix.translate.google.module.image.ImageFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The photo screen's camera: with the camera permission granted it gets CameraX's camera provider,
 * which CameraX configures from the manifest's MetadataHolderService entry (camera-camera2's default
 * configuration). Its own class: the bound camera outlives the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class PhotoCameraTest {
    @After
    public void clearStatics() {
        BaseApplication.instance = null;
    }

    @Test
    public void photoScreenGetsTheCamera() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class).setup().get();
        ImageFragment fragment = activity.imageFragment;
        HistoryScreenTest.idleUntil(() -> fragment.cameraProvider != null);
        assertNotNull(fragment.cameraProvider);
    }
}
