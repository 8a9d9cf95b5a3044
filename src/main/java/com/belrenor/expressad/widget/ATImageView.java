/*
 * An ImageView that keeps the last bitmap it was given and a URL supplied through setImageUrl.
 * When a draw finds that bitmap recycled, it skips drawing and asks ImageLoader for the URL
 * instead. A successful load comes back through setImageBitmap, which replaces the stored bitmap.
 */
package com.belrenor.expressad.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.belrenor.image.ImageLoadListener;
import com.belrenor.image.ImageLoader;

import annotation.Nullable;

public class ATImageView extends ImageView {

    private static final String TAG = "at-widget-imageview";

    private String imageUrl;

    private Bitmap bitmap = null;

    public ATImageView(Context context) {
        super(context);
    }

/**
     * Load Image
     */
    private void loadImage() {
        if (getContext() != null) {
            // On success the new bitmap goes through setImageBitmap, which replaces the recycled
            // field. Failures are ignored, so another attempt happens only on a later draw that
            // again finds a recycled bitmap.
            ImageLoader.getInstance(getContext()).load(imageUrl, new ImageLoadListener() {
                @Override
                public void onLoadSuccess(Bitmap bitmap, String url) {
                    setImageBitmap(bitmap);
                }

                @Override
                public void onLoadFailed(String url, String errorMsg) {

                }
            });
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            // A recycled bitmap triggers a reload in place of drawing, so that frame draws
            // nothing. Any throwable from loading or drawing is swallowed.
            if (bitmap != null && bitmap.isRecycled()) {
                loadImage();
            } else {
                super.onDraw(canvas);
            }
        } catch (Throwable e) {

        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // The field is stored before the checks so that onDraw can later detect when this bitmap
        // has been recycled.
        this.bitmap = bitmap;
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                super.setImageBitmap(bitmap);
            } else {
                // A bitmap that is already recycled is cleared from both the field and the
                // superclass. onDraw then sees null and starts no reload.
                this.bitmap = null;
                super.setImageBitmap(null);
            }
        } else {
            super.setImageBitmap(bitmap);
        }
    }


    public void setImageUrl(String url) {
        this.imageUrl = url;
    }

    public ATImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ATImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
