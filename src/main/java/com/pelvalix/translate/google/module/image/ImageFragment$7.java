/*
 * Turns gestures on the camera preview into CameraX controls. Double tap toggles the zoom, pinch
 * scales the zoom ratio, and a single tap runs a three-second autofocus at the touched point while
 * moving the FocusImageView there. Each gesture does nothing until the fragment's camera field is
 * set. Zoom gestures read the shared zoom-state LiveData. The focus result is handled by
 * ImageTaskRunnable on the fragment's executor.
 */
package com.pelvalix.translate.google.module.image;

import android.graphics.Point;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.camera.core.Camera;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LiveData;

import com.google.common.util.concurrent.ListenableFuture;
import com.pelvalix.translate.google.module.camera.CameraXPreviewViewTouchListener;
import com.pelvalix.translate.google.module.camera.FocusImageView;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.LogHelper;

class ImageFragment$7 implements CameraXPreviewViewTouchListener.CustomTouchListener {
    final LiveData zoomState;
    final ImageFragment fragment;

    ImageFragment$7(final ImageFragment fragment, final LiveData zoomState) {
        this.zoomState = zoomState;
        this.fragment = fragment;
    }

    // 双击在最小缩放与中等缩放之间切换
    @Override
    public void onDoubleTap() {
        if (fragment.camera == null) {
            return;
        }
        ZoomState value = (ZoomState) zoomState.getValue();
        // LiveData.getValue is null until a value has been set, and requireNonNull turns that case
        // into an immediate exception.
        Objects.requireNonNull(value);
        float zoomRatio = value.getZoomRatio();
        float minZoomRatio = ((ZoomState) zoomState.getValue()).getMinZoomRatio();
        Camera camera = fragment.camera;
        // Example: with a minimum ratio of 1.0, a current ratio of 1.0 jumps to linear 0.5,
        // halfway along the zoom range, and a current ratio of 2.3 returns to linear 0.
        if (zoomRatio > minZoomRatio) {
            camera.getCameraControl().setLinearZoom(0.0F);
        } else {
            camera.getCameraControl().setLinearZoom(0.5F);
        }
    }

    // 双指缩放
    @Override
    public void onScale(float scale) {
        if (fragment.camera == null) {
            return;
        }
        float zoomRatio = ((ZoomState) zoomState.getValue()).getZoomRatio();
        // The pinch factor multiplies the current ratio; for example, ratio 2.0 with a scale of
        // 1.1 requests 2.2.
        fragment.camera.getCameraControl().setZoomRatio(zoomRatio * scale);
    }

    // 点击对焦
    @Override
    public void onSingleTap(float x, float y) {
        if (fragment.camera == null) {
            return;
        }
        // x and y are in preview view pixels; the view's factory maps them to camera coordinates.
        MeteringPoint point = fragment.binding.previewView.getMeteringPointFactory().createPoint(x, y);
        FocusMeteringAction action = new FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
                .setAutoCancelDuration(3, TimeUnit.SECONDS).build();
        FocusImageView focusView = fragment.binding.focusImageView;
        Point focusPoint = new Point((int) x, (int) y);
        // The frame is moved and focus is requested only when all three resource ids are set;
        // otherwise only a log line is written.
        if (focusView.focusingResId != -1 && focusView.successResId != -1 && focusView.failResId != -1) {
            // 将对焦框移动到点击位置
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) focusView.getLayoutParams();
            // Centres the frame on the tap. Example: a tap at y 500 with a 120-pixel-high frame
            // gives topMargin 440. Before the first layout the measured size is 0, which puts the
            // frame's corner on the tap.
            layoutParams.topMargin = focusPoint.y - focusView.getMeasuredHeight() / 2;
            layoutParams.leftMargin = focusPoint.x - focusView.getMeasuredWidth() / 2;
            focusView.setLayoutParams(layoutParams);
            focusView.setVisibility(View.VISIBLE);
            focusView.setImageResource(focusView.focusingResId);
            focusView.startAnimation(focusView.focusAnimation);
            ListenableFuture<FocusMeteringResult> future = fragment.camera.getCameraControl().startFocusAndMetering(action);
            // The focus result is handled on the background executor, not the main thread,
            // together with the frame view.
            future.addListener(new ImageTaskRunnable(this, future, 3), fragment.executor);
            return;
        }
        LogHelper.log("focus image is null");
    }
}
