/*
 * Compresses a bitmap on whatever thread runs it and posts the result to a MediatorLiveData, with
 * `mode` choosing one of three encodings. Mode 0 makes a JPEG, stepping its quality down while it
 * exceeds 1.5 MiB, and posts it as a Base64 string. Mode 1 and every other mode post raw WebP
 * bytes, each with its own size limits. Each path posts exactly one value before returning, and
 * posts null when the bitmap is null or recycled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Base64;

import androidx.lifecycle.MediatorLiveData;

import java.io.ByteArrayOutputStream;

/**
 * Runnable that holds everything it needs from construction, so it can be handed straight to an
 * executor or thread.
 */
public final class BitmapCompressTask implements Runnable {
    /**
     * Receives a String for mode 0 and a byte[] for every other mode. postValue is used
     * throughout, so observers are notified on the main thread.
     */
    public final MediatorLiveData liveData;
    /**
     * 0 selects the JPEG/Base64 path and 1 the WebP path with its 2 MiB check; any other value
     * selects the second WebP path.
     */
    public final int mode;
    public final Bitmap bitmap;

    /**
     * The parameter order differs from the field order; the bitmap comes first and the mode comes
     * last.
     */
    public BitmapCompressTask(Bitmap bitmap, MediatorLiveData liveData, int mode) {
        this.mode = mode;
        this.bitmap = bitmap;
        this.liveData = liveData;
    }

    @Override
    public final void run() {
        Bitmap source = this.bitmap;
        MediatorLiveData resultLiveData = this.liveData;
        switch (this.mode) {
            case 0:
                if (source != null && !source.isRecycled()) {
                    try {
                        ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
                        try {
                            // First attempt is at full quality; the result is kept as is when it
                            // is 1572864 bytes (1.5 × 1024 × 1024) or smaller.
                            source.compress(Bitmap.CompressFormat.JPEG, 100, jpegStream);
                            byte[] jpegBytes = jpegStream.toByteArray();
                            String.format("有道OCR图片大小(100%%质量): %dKB", new Object[]{Integer.valueOf(jpegBytes.length / 1024)});
                            // over 1.5MB: lower the JPEG quality in steps of 5, not below 65
                            if (jpegBytes.length > 1572864) {
                                // The stream is reset before each recompression so the new bytes
                                // replace the old ones instead of being appended to them.
                                jpegStream.reset();
                                source.compress(Bitmap.CompressFormat.JPEG, 90, jpegStream);
                                jpegBytes = jpegStream.toByteArray();
                                String.format("有道OCR图片超过1.5MB，降低质量到%d%%: %dKB", new Object[]{90, Integer.valueOf(jpegBytes.length / 1024)});
                                int quality = 90;
                                // Example: an image still over the limit at 90 is re-encoded at
                                // 85, 80, 75, 70 and 65, then the loop stops at the floor. That is
                                // at most five more compressions, and the last result is kept even
                                // if it is still too large.
                                while (jpegBytes.length > 1572864) {
                                    if (quality <= 65) {
                                        String.format("有道OCR已达最低质量%d%%，停止压缩", new Object[]{65});
                                        break;
                                    }
                                    int nextQuality = quality - 5;
                                    // Clamps the step so the quality never goes below the 65
                                    // floor.
                                    if (nextQuality < 65) {
                                        nextQuality = 65;
                                    }
                                    jpegStream.reset();
                                    source.compress(Bitmap.CompressFormat.JPEG, nextQuality, jpegStream);
                                    jpegBytes = jpegStream.toByteArray();
                                    String.format("有道OCR图片仍过大，降低质量到%d%%: %dKB", new Object[]{Integer.valueOf(nextQuality), Integer.valueOf(jpegBytes.length / 1024)});
                                    quality = nextQuality;
                                }
                                if (jpegBytes.length > 1572864) {
                                    String.format("有道OCR警告：图片即使降至%d%%质量仍有%dKB，base64后可能超过2MB限制", new Object[]{Integer.valueOf(quality), Integer.valueOf(jpegBytes.length / 1024)});
                                }
                                // An empty encoding posts null rather than an empty string.
                                if (jpegBytes.length > 0) {
                                    // NO_WRAP keeps line breaks out of the string.
                                    resultLiveData.postValue(Base64.encodeToString(jpegBytes, Base64.NO_WRAP));
                                } else {
                                    resultLiveData.postValue(null);
                                }
                            } else {
                                // Only reached when the full-quality JPEG already fits in 1.5 MiB.
                                resultLiveData.postValue(Base64.encodeToString(jpegBytes, Base64.NO_WRAP));
                            }
                            // Closes explicitly on the success paths; the catch below closes on
                            // failure and records any close error as suppressed on the original.
                            jpegStream.close();
                            return;
                        } catch (Throwable th) {
                            try {
                                jpegStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                    } catch (Exception unused) {
                        resultLiveData.postValue(null);
                        return;
                    }
                } else {
                    resultLiveData.postValue(null);
                    return;
                }
            case 1:
                if (source == null || source.isRecycled()) {
                    resultLiveData.postValue(null);
                    return;
                }
                // WEBP_LOSSY exists only from API 30 (R) onward; older releases fall back to the
                // plain WEBP constant.
                Bitmap.CompressFormat webpFormat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP;
                byte[] webpBytes = null;
                try {
                    ByteArrayOutputStream webpStream = new ByteArrayOutputStream();
                    try {
                        source.compress(webpFormat, 80, webpStream);
                        byte[] byteArray = webpStream.toByteArray();
                        webpBytes = byteArray;
                        String.format("OCR WebP(80%%): %dKB (%dx%d)", new Object[]{Integer.valueOf(byteArray.length / 1024), Integer.valueOf(source.getWidth()), Integer.valueOf(source.getHeight())});
                        // 2097152 bytes is 2 MiB; a first pass at quality 80 that fits is posted
                        // at once.
                        if (byteArray.length <= 2097152) {
                            resultLiveData.postValue(webpBytes);
                            webpStream.close();
                            return;
                        }
                        // The loop body runs only while the output exceeds 5 MiB (5242880), trying
                        // qualities 70, 65 and 60, so there are at most three passes. Output
                        // between 2 and 5 MiB skips the loop, and the quality-80 bytes are posted.
                        for (int quality = 70; byteArray.length > 5242880 && quality >= 60; quality -= 5) {
                            webpStream.reset();
                            source.compress(webpFormat, quality, webpStream);
                            byteArray = webpStream.toByteArray();
                            webpBytes = byteArray;
                            String.format("OCR WebP(%d%%): %dKB", new Object[]{Integer.valueOf(quality), Integer.valueOf(byteArray.length / 1024)});
                        }
                        webpStream.close();
                    } catch (Throwable th3) {
                        try {
                            webpStream.close();
                        } catch (Throwable th4) {
                            th3.addSuppressed(th4);
                        }
                        throw th3;
                    }
                } catch (Exception unused2) {
                    // the last successfully compressed bytes, if any, are still posted
                }
                // Posts the newest bytes; this is null only when the first compression failed.
                resultLiveData.postValue(webpBytes);
                return;
            // Covers every mode other than 0 and 1. The stream is declared outside the try so that
            // finally can close it whatever happens.
            default:
                byte[] aiWebpBytes = null;
                ByteArrayOutputStream aiWebpStream = null;
                try {
                    if (source == null || source.isRecycled()) {
                        resultLiveData.postValue(null);
                        return;
                    }
                    int width = source.getWidth();
                    int height = source.getHeight();
                    Bitmap.CompressFormat aiWebpFormat;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        aiWebpFormat = Bitmap.CompressFormat.WEBP_LOSSY;
                    } else {
                        aiWebpFormat = Bitmap.CompressFormat.WEBP;
                    }
                    aiWebpStream = new ByteArrayOutputStream();
                    source.compress(aiWebpFormat, 80, aiWebpStream);
                    byte[] aiBytes = aiWebpStream.toByteArray();
                    aiWebpBytes = aiBytes;
                    // Only one fallback exists here. Output over 5 MiB at quality 80 is re-encoded
                    // once at 70, and that result is posted whatever its size.
                    if (aiBytes.length > 5242880) {
                        String.format("AI WebP(80%%) 超过5MB: %dx%d, %.1fMB，降级到70%%", new Object[]{Integer.valueOf(width), Integer.valueOf(height), Double.valueOf(((double) aiBytes.length) / 1024.0d / 1024.0d)});
                        aiWebpStream.reset();
                        source.compress(aiWebpFormat, 70, aiWebpStream);
                        aiBytes = aiWebpStream.toByteArray();
                        aiWebpBytes = aiBytes;
                    }
                    String.format("AI WebP压缩完成: %dx%d, %dKB (%.1fMB)", new Object[]{Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(aiBytes.length / 1024), Double.valueOf(((double) aiBytes.length) / 1024.0d / 1024.0d)});
                } catch (Exception unused3) {
                    // the last successfully compressed bytes, if any, are still posted
                } finally {
                    if (aiWebpStream != null) {
                        try {
                            aiWebpStream.close();
                        } catch (Exception unused4) {
                        }
                    }
                }
                // Null if compression threw before producing any bytes; otherwise the last
                // encoding produced.
                resultLiveData.postValue(aiWebpBytes);
                return;
        }
    }
}
