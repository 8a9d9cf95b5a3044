/*
 * Holds the image module's deferred work in one Runnable: kind picks the job, and target and
 * payload are cast to match it. Kind 1 decodes a captured photo file, downsamples it, applies its
 * EXIF rotation and stretches it to the fragment's preview size. It then posts itself as kind 2 to
 * the fragment's mainHandler, or posts an ImageFragmentCallbackRunnable on failure. Kind 2
 * delivers the bitmap to showResultView, and kind 0 reports a capture error. Kind 3 updates the
 * focus indicator from a focus-metering result, and any other kind places a loaded native ad into
 * TextFragmentV4's ad container.
 */
package com.pelvalix.translate.google.module.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageCaptureException;
import androidx.exifinterface.media.ExifInterface;

import com.google.common.util.concurrent.ListenableFuture;
import com.pelvalix.translate.google.databinding.FragmentImageBinding;
import com.pelvalix.translate.google.module.camera.FocusImageView;

import java.io.File;

import unnamed.FocusHideRunnable;

public final class ImageTaskRunnable implements Runnable {
    public final int kind;
    /**
     * Cast by kind: ImagePhotoCallback for kinds 0 to 2, ImageZoomStateListener for 3,
     * TextNativeAdCallback otherwise; a mismatched pairing throws ClassCastException in run.
     */
    public final Object target;
    /**
     * Also cast by kind: ImageCaptureException, File, Bitmap, a ListenableFuture of
     * FocusMeteringResult, or a NativeAd.
     */
    public final Object payload;

    public ImageTaskRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ImagePhotoCallback callback;
                callback = (ImagePhotoCallback) target;
                ImageCaptureException exception = (ImageCaptureException) payload;

                // A toast needs a live context, so the error is dropped entirely once the fragment
                // is destroyed, detached or without a context.
                if (!callback.owner.destroyed && callback.owner.isAdded() && callback.owner.getContext() != null) {
                    Toast.makeText(callback.owner.getContext(), exception.getMessage(), Toast.LENGTH_SHORT).show();
                    callback.owner.showResultView(null,false);
                }
                break;
            case 1:
                callback = (ImagePhotoCallback) target;
                final File photoFile = (File) payload;
                ImageFragment fragment = callback.owner;
                // Every outcome of the decode is reported by posting a new runnable to this
                // handler; this case never calls the fragment's view methods itself.
                final Handler mainHandler = fragment.mainHandler;

                // 1. 加载原始图像
                Bitmap bitmap = null;
                try {
                    String photoPath = photoFile.getAbsolutePath();

                    // 首先获取图片尺寸信息
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Bounds-only pass: fills outWidth and outHeight without allocating pixels, so
                    // the sample size can be chosen before the real decode.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(photoPath, options);

                    int targetWidth = fragment.previewWidth;
                    int targetHeight = fragment.previewHeight;
                    int photoWidth = options.outWidth;
                    int photoHeight = options.outHeight;

                    // 计算合适的缩放比例
                    int scaleFactor = 1;
                    if (photoHeight > targetHeight || photoWidth > targetWidth) {
                        // The ratio of each side is rounded and the larger one wins. A 4000x3000
                        // photo against a 1080x1920 preview gives round(1.56)=2 and round(3.70)=4,
                        // so 4. A photo within both preview sides keeps 1.
                        scaleFactor = Math.max(
                                Math.round((float) photoHeight / targetHeight),
                                Math.round((float) photoWidth / targetWidth)
                        );
                    }

                    // 根据缩放比例解码
                    options.inSampleSize = Math.max(1, scaleFactor);
                    options.inJustDecodeBounds = false;
                    options.inPreferredConfig = Bitmap.Config.RGB_565; // 先使用较低的颜色质量来解码
                    // The decoder uses the sample size as a power of two, rounded down, so 4
                    // yields 1000x750 from the example and 3 would act as 2. RGB_565 takes 2 bytes
                    // per pixel instead of the 4 of ARGB_8888.
                    bitmap = BitmapFactory.decodeFile(photoPath, options);

                    // A file that can't be decoded ends here with the kind 0 fallback.
                    if (bitmap == null) {
                        mainHandler.post(new ImageFragmentCallbackRunnable(callback, 0));
                        return;
                    }

                    // 获取 EXIF 信息并旋转图片
                    ExifInterface exif = new ExifInterface(photoPath);
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
                    );

                    int rotationAngle = 0;
                    // Only the three plain rotations are mapped; mirrored or transposed
                    // orientations, and a missing tag read as normal, leave the angle at 0.
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            rotationAngle = 90;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            rotationAngle = 180;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            rotationAngle = 270;
                            break;
                    }

                    if (rotationAngle != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotationAngle);
                        // A 90 or 270 degree rotation swaps the sides, so the example's 1000x750
                        // becomes 750x1000.
                        Bitmap rotatedBitmap = Bitmap.createBitmap(
                                bitmap,
                                0,
                                0,
                                bitmap.getWidth(),
                                bitmap.getHeight(),
                                matrix,
                                true
                        );
                        // createBitmap may return its source unchanged; recycling only when a new
                        // bitmap came back keeps the bitmap still in use alive.
                        if (rotatedBitmap != bitmap) {
                            bitmap.recycle();
                            bitmap = rotatedBitmap;
                        }
                    }

                    // Only the width is compared. Continuing the example, 750 against a 1080
                    // preview gives scaleX 1.44 and scaleY 1.92, so the result fills 1080x1920
                    // without keeping the aspect ratio.
                    if (bitmap.getWidth() != fragment.previewWidth) {
                        int targetWidth2 = fragment.previewWidth;
                        int targetHeight2 = fragment.previewHeight;
                        int photoWidth2 = bitmap.getWidth();
                        int photoHeight2 = bitmap.getHeight();
                        Matrix matrix = new Matrix();
                        // 计算拉伸比例
                        float scaleX = (float) targetWidth2 / photoWidth2;
                        float scaleY = (float) targetHeight2 / photoHeight2;
                        matrix.postScale(scaleX, scaleY);
                        // 应用拉伸变换到新的 Bitmap 上
                        Bitmap stretchedBitmap;
                        try {
                            stretchedBitmap = Bitmap.createBitmap(
                                    bitmap,
                                    0,
                                    0,
                                    photoWidth2,
                                    photoHeight2,
                                    matrix,
                                    true
                            );
                        } catch (OutOfMemoryError e) {
                            // If the stretched copy can't be allocated, the unstretched bitmap is
                            // delivered instead of failing.
                            stretchedBitmap = bitmap;
                        }
                        if (stretchedBitmap != bitmap) {
                            bitmap.recycle();
                            bitmap = stretchedBitmap;
                        }
                    }

                    // 2. 发送结果到主线程
                    mainHandler.post(new ImageTaskRunnable(callback, bitmap, 2));

                } catch (OutOfMemoryError e) {
                    // An OutOfMemoryError from any step frees whatever bitmap had been produced so
                    // far, then posts the kind 1 fallback.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    mainHandler.post(new ImageFragmentCallbackRunnable(callback, 1));
                } catch (Exception e) {
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    // Any other exception, such as an IOException from reading the EXIF data, ends
                    // with the kind 2 fallback.
                    mainHandler.post(new ImageFragmentCallbackRunnable(callback, 2));
                }
                break;
            case 2:
                callback = (ImagePhotoCallback) target;
                Bitmap resultBitmap = (Bitmap) payload;
                // The bitmap goes to showResultView only while the fragment is alive and added;
                // otherwise it is recycled here rather than left unused.
                if (!callback.owner.destroyed && callback.owner.isAdded()) {
                    callback.owner.showResultView(resultBitmap, true);
                } else {
                    if (resultBitmap != null && !resultBitmap.isRecycled()) {
                        resultBitmap.recycle();
                    }
                }
                break;
            case 3:
                ImageZoomStateListener listener = (ImageZoomStateListener) target;
                final ListenableFuture<FocusMeteringResult> future = (ListenableFuture<FocusMeteringResult>) payload;
                boolean isFocusSuccessful;
                try {
                    // get() waits for the focus-metering future; if it failed or was cancelled,
                    // the method returns and the focus view stays as it is.
                    isFocusSuccessful = future.get().isFocusSuccessful();
                } catch (Exception e) {
                    return;
                }
                FragmentImageBinding binding = listener.owner.binding;
                try {
                    if (isFocusSuccessful) {
                        FocusImageView focusImageView = binding.focusView;
                        focusImageView.setImageResource(focusImageView.focusSuccessResId);
                        // 清除所有待执行的消息后延迟隐藏
                        Handler focusHandler = focusImageView.focusHandler;
                        // Clearing every pending message first stops an earlier hide from firing
                        // while the new indicator shows; the hide then runs 1000 ms later.
                        focusHandler.removeCallbacksAndMessages(null);
                        // FocusHideRunnable gets kind 1 after a successful focus and kind 0 after
                        // a failed one.
                        focusHandler.postDelayed(new FocusHideRunnable(focusImageView, 1), 1000);
                    } else {
                        FocusImageView focusImageView = binding.focusView;
                        focusImageView.setImageResource(focusImageView.focusFailedResId);
                        Handler focusHandler2 = focusImageView.focusHandler;
                        focusHandler2.removeCallbacksAndMessages(null);
                        focusHandler2.postDelayed(new FocusHideRunnable(focusImageView, 0), 1000);
                    }
                } catch (Exception e) {
                    // ignored
                }
                break;
            default:
                // 处理TextNativeAdCallback
                TextNativeAdCallback adCallback = (TextNativeAdCallback) target;
                com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd nativeAd = (com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd) payload;
                com.pelvalix.translate.google.module.image.TextFragmentV4 textFragment = adCallback.owner;
                try {
                    // The ad is placed only while the fragment is added, has a context and has
                    // binding2; otherwise it is destroyed at once.
                    if (textFragment.isAdded() && textFragment.getContext() != null && textFragment.binding2 != null) {
                        // 保存广告实例
                        textFragment.nativeAd = nativeAd;

                        textFragment.restoredState = false;

                        // 根据设备类型选择合适的布局
                        int layoutId = com.pelvalix.translate.google.module.image.TextFragmentV4.isTabletLayout(textFragment) ?
                                com.pelvalix.translate.google.R.layout.ad_native_tablet :
                                com.pelvalix.translate.google.R.layout.ad_native_text_inline;

                        // 使用当前Fragment的Context来inflate广告布局
                        Context context = textFragment.getContext();
                        if (context != null && textFragment.binding2 != null) {
                            // Inflated with the container as parent for its layout params but not
                            // attached, because the container is emptied and the view added
                            // explicitly below.
                            com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView adView =
                                    (com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView) LayoutInflater.from(context).inflate(layoutId, textFragment.binding2.adContainer, false);

                            textFragment.nativeAdView = adView;

                            // 绑定广告内容
                            com.pelvalix.translate.google.module.image.TextFragmentV4.bindNativeAd(textFragment, nativeAd, adView);

                            // 更新容器
                            textFragment.binding2.adContainer.removeAllViews();
                            // Added after removeAllViews, so the container holds only this ad
                            // view.
                            textFragment.binding2.adContainer.addView(textFragment.nativeAdView);
                            textFragment.binding2.adContainer.setVisibility(View.VISIBLE);
                            com.pelvalix.translate.google.module.image.TextFragmentV4.isTabletLayout(textFragment);
                        } else {
                            nativeAd.destroy();
                        }
                    } else {
                        nativeAd.destroy();
                    }
                } catch (Exception e) {
                    e.getMessage();
                    // Any failure while placing the ad destroys it and clears the fragment's
                    // reference, so the fragment keeps no destroyed ad.
                    nativeAd.destroy();
                    textFragment.nativeAd = null;
                }
                break;
        }
    }
}
