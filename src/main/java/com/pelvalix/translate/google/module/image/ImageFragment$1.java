/*
 * Waits for the preview view's first layout so that its real size is known, then starts the camera
 * or asks for camera permission. On its first call the listener removes itself, copies the preview
 * width and height into the fragment, and checks the camera permission. If permission is held, it
 * requests the ProcessCameraProvider, which CallbackRunnable2 handles on the main thread. A
 * pending imageUri is then decoded on the fragment's executor, using the size just measured.
 */
package com.pelvalix.translate.google.module.image;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.ViewTreeObserver;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.pelvalix.translate.google.databinding.FragmentImageBinding;

import unnamed.BitmapLoadRunner;
import unnamed.CallbackRunnable2;

class ImageFragment$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    final ImageFragment fragment;

    ImageFragment$1(final ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // The layout callback can arrive after the fragment is detached, when requireContext would
        // throw; returning here also leaves the listener registered.
        if (!fragment.isAdded()) {
            return;
        }
        // Removed first so that later layout passes do not start the camera or reload the image
        // again.
        fragment.binding.previewView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // 获取实际显示尺寸（包含状态栏导航栏的排除）
        fragment.previewWidth = ((FragmentImageBinding) fragment.binding).previewView.getWidth();
        fragment.previewHeight = ((FragmentImageBinding) fragment.binding).previewView.getHeight();
        // 启动相机
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Neither the camera nor the shared-image load runs on this path.
            fragment.permissionLauncher.launch(Manifest.permission.CAMERA);
        } else {
            ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(fragment.requireContext());
            cameraProviderFuture.addListener(new CallbackRunnable2(fragment, cameraProviderFuture, 14), ContextCompat.getMainExecutor(fragment.requireContext()));
            // Handle the share photo image URI here
            if (fragment.imageUri != null) {
                // The load depends on previewWidth and previewHeight, so it must stay after the
                // size reads above.
                fragment.executor.execute(new BitmapLoadRunner(fragment, fragment.requireContext().getApplicationContext().getContentResolver(), fragment.imageUri, fragment.previewWidth, fragment.previewHeight));
            }
        }
    }
}
