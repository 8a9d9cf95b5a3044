package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Base64;

import androidx.lifecycle.MediatorLiveData;

import java.io.ByteArrayOutputStream;

/**
 * Compresses a bitmap and delivers the result through postValue, which may be called from any
 * thread. Mode 0 posts a Base64 JPEG string, and the other modes post raw WebP bytes. Every
 * failure path posts either null or the last bytes produced.
 */
public final class BitmapCompressTask implements Runnable {
    public final MediatorLiveData liveData;
    public final int mode;
    public final Bitmap bitmap;

    public BitmapCompressTask(Bitmap bitmap, MediatorLiveData mediatorLiveData, int mode) {
        this.mode = mode;
        this.bitmap = bitmap;
        this.liveData = mediatorLiveData;
    }

    @Override
    public final void run() {
        Bitmap bitmap2 = this.bitmap;
        MediatorLiveData mediatorLiveData3 = this.liveData;
        switch (this.mode) {
            case 0:
                if (bitmap2 != null && !bitmap2.isRecycled()) {
                    try {
                        ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                        try {
                            bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream2);
                            byte[] jpegBytes = byteArrayOutputStream2.toByteArray();
                            String.format("有道OCR图片大小(100%%质量): %dKB", new Object[]{Integer.valueOf(jpegBytes.length / 1024)});
                            // over 1.5MB: lower the JPEG quality in steps of 5, not below 65
                            if (jpegBytes.length > 1572864) {
                                // Resetting reuses the buffer, so each attempt holds only the
                                // bytes for its own quality.
                                byteArrayOutputStream2.reset();
                                bitmap2.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream2);
                                jpegBytes = byteArrayOutputStream2.toByteArray();
                                String.format("有道OCR图片超过1.5MB，降低质量到%d%%: %dKB", new Object[]{90, Integer.valueOf(jpegBytes.length / 1024)});
                                // 1572864 is 1.5 × 1024 × 1024, and Base64 grows data by 4/3,
                                // which gives 2097152 bytes (2 MB) after encoding. The quality
                                // goes 90, 85, 80, 75, 70, 65 and then stops.
                                int quality = 90;
                                while (jpegBytes.length > 1572864) {
                                    if (quality <= 65) {
                                        String.format("有道OCR已达最低质量%d%%，停止压缩", new Object[]{65});
                                        break;
                                    }
                                    int nextQuality = quality - 5;
                                    // The clamp keeps the floor at 65 if the step or the start
                                    // changes; starting from 90 with a step of 5, it is never hit.
                                    if (nextQuality < 65) {
                                        nextQuality = 65;
                                    }
                                    byteArrayOutputStream2.reset();
                                    bitmap2.compress(Bitmap.CompressFormat.JPEG, nextQuality, byteArrayOutputStream2);
                                    jpegBytes = byteArrayOutputStream2.toByteArray();
                                    String.format("有道OCR图片仍过大，降低质量到%d%%: %dKB", new Object[]{Integer.valueOf(nextQuality), Integer.valueOf(jpegBytes.length / 1024)});
                                    quality = nextQuality;
                                }
                                // Data still above the limit at quality 65 is posted anyway.
                                if (jpegBytes.length > 1572864) {
                                    String.format("有道OCR警告：图片即使降至%d%%质量仍有%dKB，base64后可能超过2MB限制", new Object[]{Integer.valueOf(quality), Integer.valueOf(jpegBytes.length / 1024)});
                                }
                                // An empty compress output posts null instead of an encoded
                                // string.
                                if (jpegBytes.length > 0) {
                                    // NO_WRAP keeps line breaks out of the string.
                                    mediatorLiveData3.postValue(Base64.encodeToString(jpegBytes, Base64.NO_WRAP));
                                } else {
                                    mediatorLiveData3.postValue(null);
                                }
                            } else {
                                mediatorLiveData3.postValue(Base64.encodeToString(jpegBytes, Base64.NO_WRAP));
                            }
                            byteArrayOutputStream2.close();
                            return;
                        } catch (Throwable th) {
                            try {
                                byteArrayOutputStream2.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                    } catch (Exception unused) {
                        // Any exception from compressing or encoding posts null, so observers
                        // always receive a value.
                        mediatorLiveData3.postValue(null);
                        return;
                    }
                } else {
                    mediatorLiveData3.postValue(null);
                    return;
                }
            case 1:
                if (bitmap2 == null || bitmap2.isRecycled()) {
                    mediatorLiveData3.postValue(null);
                    return;
                }
                // WEBP is deprecated from API 30, where WEBP_LOSSY gives the same lossy encoding.
                Bitmap.CompressFormat compressFormat4 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP;
                byte[] bArr5 = null;
                try {
                    ByteArrayOutputStream byteArrayOutputStream3 = new ByteArrayOutputStream();
                    try {
                        bitmap2.compress(compressFormat4, 80, byteArrayOutputStream3);
                        byte[] byteArray = byteArrayOutputStream3.toByteArray();
                        bArr5 = byteArray;
                        String.format("OCR WebP(80%%): %dKB (%dx%d)", new Object[]{Integer.valueOf(byteArray.length / 1024), Integer.valueOf(bitmap2.getWidth()), Integer.valueOf(bitmap2.getHeight())});
                        // At 2 MB (2097152 bytes) or less, the 80% result is posted directly.
                        if (byteArray.length <= 2097152) {
                            mediatorLiveData3.postValue(bArr5);
                            byteArrayOutputStream3.close();
                            return;
                        }
                        // The retry loop only runs above 5 MB (5242880 bytes), trying 70, 65 and
                        // 60. Output between 2 MB and 5 MB is therefore posted at quality 80.
                        for (int i6 = 70; byteArray.length > 5242880 && i6 >= 60; i6 -= 5) {
                            byteArrayOutputStream3.reset();
                            bitmap2.compress(compressFormat4, i6, byteArrayOutputStream3);
                            byteArray = byteArrayOutputStream3.toByteArray();
                            bArr5 = byteArray;
                            String.format("OCR WebP(%d%%): %dKB", new Object[]{Integer.valueOf(i6), Integer.valueOf(byteArray.length / 1024)});
                        }
                        byteArrayOutputStream3.close();
                    } catch (Throwable th3) {
                        try {
                            byteArrayOutputStream3.close();
                        } catch (Throwable th4) {
                            th3.addSuppressed(th4);
                        }
                        throw th3;
                    }
                } catch (Exception unused2) {
                    // the last successfully compressed bytes, if any, are still posted
                }
                // Posts the last bytes produced, even if they are still above 5 MB at quality 60,
                // or null if the first compress threw.
                mediatorLiveData3.postValue(bArr5);
                return;
            default:
                byte[] bArr6 = null;
                ByteArrayOutputStream byteArrayOutputStream4 = null;
                try {
                    // This check runs inside the try block, so the finally block also runs when
                    // the stream was never created, which is why it tests for null.
                    if (bitmap2 == null || bitmap2.isRecycled()) {
                        mediatorLiveData3.postValue(null);
                        return;
                    }
                    int width = bitmap2.getWidth();
                    int height = bitmap2.getHeight();
                    Bitmap.CompressFormat compressFormat3;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        compressFormat3 = Bitmap.CompressFormat.WEBP_LOSSY;
                    } else {
                        compressFormat3 = Bitmap.CompressFormat.WEBP;
                    }
                    byteArrayOutputStream4 = new ByteArrayOutputStream();
                    bitmap2.compress(compressFormat3, 80, byteArrayOutputStream4);
                    byte[] byteArray2 = byteArrayOutputStream4.toByteArray();
                    bArr6 = byteArray2;
                    // There is only one retry, at quality 70, and its result is posted whatever
                    // its size.
                    if (byteArray2.length > 5242880) {
                        String.format("AI WebP(80%%) 超过5MB: %dx%d, %.1fMB，降级到70%%", new Object[]{Integer.valueOf(width), Integer.valueOf(height), Double.valueOf(((double) byteArray2.length) / 1024.0d / 1024.0d)});
                        byteArrayOutputStream4.reset();
                        bitmap2.compress(compressFormat3, 70, byteArrayOutputStream4);
                        byteArray2 = byteArrayOutputStream4.toByteArray();
                        bArr6 = byteArray2;
                    }
                    String.format("AI WebP压缩完成: %dx%d, %dKB (%.1fMB)", new Object[]{Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(byteArray2.length / 1024), Double.valueOf(((double) byteArray2.length) / 1024.0d / 1024.0d)});
                } catch (Exception unused3) {
                    // the last successfully compressed bytes, if any, are still posted
                } finally {
                    if (byteArrayOutputStream4 != null) {
                        try {
                            byteArrayOutputStream4.close();
                        } catch (Exception unused4) {
                        }
                    }
                }
                mediatorLiveData3.postValue(bArr6);
                return;
        }
    }
}
