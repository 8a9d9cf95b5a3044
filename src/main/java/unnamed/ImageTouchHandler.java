/*
 * Touch listener for a camera preview that turns pinches into zoom changes, double taps into a
 * toggle between minimum and mid linear zoom, and single taps into tap-to-focus with an on-screen
 * indicator. onTouch gives every event to the scale detector first and passes it to the gesture
 * detector only while no pinch is in progress, so a pinch does not also fire taps. The zoom,
 * double-tap and single-tap handlers act only once focusState is set and the fragment has a bound
 * camera; the holder's zoom LiveData supplies the current ratios.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.camera.core.Camera;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LiveData;

import com.google.common.util.concurrent.ListenableFuture;
import com.mg.base.LogUtil;

import com.pelvalix.translate.google.module.camera.FocusImageView;
import com.pelvalix.translate.google.module.image.ImageFragment;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ImageTouchHandler implements View.OnTouchListener {
    public final GestureDetector gestureDetector;
    /**
     * Never assigned in this class; while it is null, every gesture is consumed but has no effect.
     */
    public ImageLifecycleHolder focusState;
    public final ScaleGestureDetector scaleDetector;

    public ImageTouchHandler(Context context) {
        ScaleGestureDetector.SimpleOnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
                // The scale factor is relative to the previous scale event, so multiplying it into
                // the current ratio compounds zoom across a pinch; ratio 2.0 with factor 1.1
                // requests 2.2.
                float scaleFactor = scaleGestureDetector.getScaleFactor();
                if (ImageTouchHandler.this.focusState != null) {
                    ImageLifecycleHolder imageLifecycleHolder = ImageTouchHandler.this.focusState;
                    ImageFragment imageFragment = imageLifecycleHolder.imageModule;
                    if (imageFragment.cameraBinding != null) {
                        float zoomRatio = imageLifecycleHolder.lifecycleOwner.getValue().getZoomRatio() * scaleFactor;
                        imageFragment.cameraBinding.getCameraControl().setZoomRatio(zoomRatio);
                    }
                }
                // Returning true marks the event handled, so the detector measures the next factor
                // from this event.
                return true;
            }
        };
        GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public final boolean onDoubleTap(MotionEvent motionEvent) {
                ImageLifecycleHolder imageLifecycleHolder;
                if (ImageTouchHandler.this.focusState != null) {
                    motionEvent.getX();
                    motionEvent.getY();
                    imageLifecycleHolder = ImageTouchHandler.this.focusState;
                    LiveData<ZoomState> zoomData = imageLifecycleHolder.lifecycleOwner;
                    ImageFragment imageFragment = imageLifecycleHolder.imageModule;
                    if (imageFragment.cameraBinding != null) {
                        ZoomState zoomInfo = zoomData.getValue();
                        Objects.requireNonNull(zoomInfo);
                        // Any zoom above the minimum resets linear zoom to 0; at the minimum it
                        // jumps to 0.5, the middle of the camera's linear zoom range.
                        if (zoomInfo.getZoomRatio() > zoomData.getValue().getMinZoomRatio()) {
                            imageFragment.cameraBinding.getCameraControl().setLinearZoom(0.0f);
                        } else {
                            imageFragment.cameraBinding.getCameraControl().setLinearZoom(0.5f);
                        }
                    }
                }
                return true;
            }

            @Override
            public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
                // Flings are consumed and do nothing.
                return true;
            }

            @Override
            public final void onLongPress(MotionEvent motionEvent) {
                if (ImageTouchHandler.this.focusState != null) {
                    motionEvent.getX();
                    motionEvent.getY();
                }
            }

            @Override
            public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                ImageLifecycleHolder imageLifecycleHolder;
                if (ImageTouchHandler.this.focusState != null) {
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    imageLifecycleHolder = ImageTouchHandler.this.focusState;
                    ImageFragment imageFragment = imageLifecycleHolder.imageModule;
                    if (imageFragment.cameraBinding != null) {
                        // Focus cancels itself after 3000 ms, and FLAG_AF restricts the action to
                        // autofocus, with no exposure or white-balance region.
                        long autoCancelMillis = 3000;
                        // The preview's metering point factory turns the tap's view coordinates
                        // into a metering point for the camera.
                        MeteringPoint meteringPoint = imageLifecycleHolder.imageModule.mViewDataBinding.cameraPreview.getMeteringPointFactory().createPoint(x, y);
                        FocusMeteringAction config = new FocusMeteringAction.Builder(meteringPoint, FocusMeteringAction.FLAG_AF).setAutoCancelDuration(autoCancelMillis, TimeUnit.MILLISECONDS).build();
                        FocusImageView focusImageView = imageFragment.mViewDataBinding.focusIndicator;
                        Point point = new Point((int) x, (int) y);
                        // All three indicator resource ids must be set, -1 meaning unset;
                        // otherwise the tap is reported unhandled and no focus starts.
                        if (focusImageView.focusingResId == -1 || focusImageView.successResId == -1 || focusImageView.failResId == -1) {
                            LogUtil.log("focus image is null");
                            return false;
                        }
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) focusImageView.getLayoutParams();
                        // Centers the indicator on the tap by subtracting half its measured size;
                        // a 100×100 indicator tapped at (300, 500) gets left margin 250 and top
                        // margin 450.
                        layoutParams.topMargin = point.y - (focusImageView.getMeasuredHeight() / 2);
                        layoutParams.leftMargin = point.x - (focusImageView.getMeasuredWidth() / 2);
                        focusImageView.setLayoutParams(layoutParams);
                        focusImageView.setVisibility(View.VISIBLE);
                        // The focusing image and its animation are shown before the focus request
                        // is sent.
                        focusImageView.setImageResource(focusImageView.focusingResId);
                        focusImageView.startAnimation(focusImageView.focusAnimation);
                        ImageLifecycleHolder holder = imageLifecycleHolder;
                        Camera camera = imageFragment.cameraBinding;
                        // Captures the request generation so that a result arriving after a newer
                        // request can be recognised.
                        long requestId = imageFragment.requestCounter.generation.get();
                        ListenableFuture<FocusMeteringResult> focusFuture = imageFragment.cameraBinding.getCameraControl().startFocusAndMetering(config);
                        // The listener runs on the fragment's executor once the focus future
                        // completes; a failed or cancelled focus, or a request that is no longer
                        // current, leaves the indicator as it is. The result is shown on the
                        // indicator's thread.
                        focusFuture.addListener(() -> {
                            FocusMeteringResult focusResult;
                            try {
                                focusResult = focusFuture.get();
                            } catch (Exception e) {
                                return;
                            }
                            if (imageFragment.requestCounter.isCurrent(requestId)) {
                                focusImageView.post(new DeferredActionRunnable(holder, camera, focusResult, (byte) 1));
                            }
                        }, imageFragment.executor);
                        return true;
                    }
                }
                // Taps made without focusState or a bound camera still count as handled.
                return true;
            }
        };
        gestureDetector = new GestureDetector(context, gestureListener);
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The scale detector sees every event, including those kept from the gesture detector, so
        // it tracks the whole pinch.
        scaleDetector.onTouchEvent(motionEvent);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(motionEvent);
        }
        // Always consuming the event keeps the rest of the gesture's events arriving at this
        // listener.
        return true;
    }
}
