/*
 * Turns android.media.Image frames into Bitmaps. imageToBitmap dispatches on the image's pixel
 * format and closes the Image in a finally block once dispatch starts. The YUV, NV21 and YV12
 * paths assemble packed NV21 bytes and go through nv21BytesToBitmap, which JPEG-encodes with
 * YuvImage and decodes the result. The RGBA path copies pixels straight into a bitmap and falls
 * back to per-pixel packing when the copy throws. cropCapture builds on imageToBitmap: it clamps a
 * CaptureVO region to the frame, checks heap headroom and crops, with a half-size conversion as
 * its out-of-memory fallback. Most failures return null; some are reported through
 * ErrorMessageUtils with numeric codes.
 */
package com.mg.translation.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.media.Image;

import com.mg.base.MmkvUtils;
import com.mg.translation.utils.ErrorMessageUtils;
import com.mg.translation.vo.CaptureVO;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Image / Bitmap 转换与裁剪工具类
 */
public class BitmapUtils {

    /**
     * Round-trips the bitmap through an in-memory JPEG at quality 80 and decodes the bytes into a
     * new Bitmap. The result is lossy and opaque, and the input bitmap is neither modified nor
     * recycled.
     */
    public static Bitmap recompressJpeg(Bitmap image) {
        if (image == null) {
            return null;
        }
        java.io.ByteArrayOutputStream outputStream = new java.io.ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
        byte[] jpegData = outputStream.toByteArray();
        return BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length);
    }

    /**
     * 将 Image 转换为 Bitmap 并按 vo 指定的区域裁剪
     * @param image 采集到的图像
     * @param vo 裁剪区域
     * @return 裁剪结果；区域无效或内存不足时返回完整图像，失败时返回 null
     */
    public static Bitmap cropCapture(Context context, Image image, CaptureVO vo) {
        long start = System.currentTimeMillis();
        // 先转换为完整Bitmap
        Bitmap screenBitmap = null;
        // If full conversion throws OutOfMemoryError, the error is reported with code 333, GC is
        // requested, and imageToHalfBitmap is tried. Any Exception from that fallback returns
        // null.
        try {
            screenBitmap = imageToBitmap(context, image);
            
            if (screenBitmap == null) {
                return null;
            }
        } catch (OutOfMemoryError e) {
            // 转换时出现OutOfMemoryError，尝试降级
            ErrorMessageUtils.reportErrorLog(context,333,"OOM in bitmap conversion: " + e.getMessage());
            System.gc();
            // 降级：转换为小尺寸
            try {
                screenBitmap = imageToHalfBitmap(context, image);
                if (screenBitmap == null) {
                    return null;
                }
            } catch (Exception ex) {
                return null;
            }
        } finally {
            long end = System.currentTimeMillis();
        }
        
        // 裁剪图像
        int screenW = screenBitmap.getWidth();
        int screenH = screenBitmap.getHeight();
        
        // The region comes from vo as is. Negative x or y are raised to 0 below, and the width and
        // height are only shortened, never enlarged.
        int x = vo.getX();
        int y = vo.getY();
        int captureW = vo.getWidth();
        int captureH = vo.getHeight();
        
        // 安全边界检查
        x = (x < 0) ? 0 : x;
        // An origin at or past the right edge is moved to 18 pixels before it. For example, with
        // screenW 1080 and x 1200, x becomes 1062, and the width clamp below then limits captureW
        // to 18.
        x = (x >= screenW) ? screenW - 18 : x;
        y = (y < 0) ? 0 : y;
        // Same rule vertically. For example, with screenH 2400 and y 2500, y becomes 2382 and
        // captureH is at most 18.
        y = (y >= screenH) ? screenH - 18 : y;
        
        // Shortens the region so it ends at the frame edge. For example, screenW 1080, x 1000 and
        // captureW 200 give captureW 80. A zero or negative width or height from vo stays that way
        // and triggers the full-image return below.
        captureW = (screenW < x + captureW) ? screenW - x : captureW;
        captureH = (screenH < y + captureH) ? screenH - y : captureH;
        
        // 检查裁剪区域是否有效
        if (captureW <= 0 || captureH <= 0) {
            // 裁剪区域无效，返回原始图像
            return screenBitmap;
        }
        
        // 检查内存是否足够（保留 20% 余量）
        long requiredMemory = (long) captureW * captureH * 4; // ARGB_8888 = 4字节/像素
        // The crop needs 4 bytes per pixel, so 500x400 needs 800,000 bytes. It is compared with
        // 80% of the heap headroom, computed as limit minus committed plus free.
        long availableMemory = Runtime.getRuntime().maxMemory() - 
                              Runtime.getRuntime().totalMemory() + 
                              Runtime.getRuntime().freeMemory();
        long memoryThreshold = (long) (availableMemory * 0.8); // 保留 20% 缓冲空间
        
        if (requiredMemory > memoryThreshold) {
            // 内存不足，直接返回原始图像，避免分配新内存
            return screenBitmap;
        }
        
        // screenBitmap is not recycled on any path of this method, whether the crop, the full
        // image or null is returned.
        try {
            // 使用 createBitmap 进行裁剪（不使用对象池）
            Bitmap result = Bitmap.createBitmap(screenBitmap, x, y, captureW, captureH);
            return result;
        } catch (IllegalArgumentException e) {
            // 裁剪参数无效，返回原始屏幕图像
            StringBuilder sb = new StringBuilder();
            sb.append("createBitmap error: ");
            sb.append(e.getMessage());
            sb.append(", crop: ");
            sb.append(x);
            sb.append(",");
            sb.append(y);
            sb.append(",");
            sb.append(captureW);
            sb.append(",");
            sb.append(captureH);
            sb.append(", source: ");
            sb.append(screenW);
            sb.append("x");
            sb.append(screenH);
            // Code 334 carries the clamped region and source size, so the values passed to
            // createBitmap can be reconstructed from the log.
            ErrorMessageUtils.reportErrorLog(context,334,sb.toString());
            return screenBitmap;
        } catch (OutOfMemoryError e) {
            // 内存不足，放弃处理
            System.gc();
            // Unlike the other fallbacks, an out-of-memory error while cropping yields null rather
            // than the full image.
            ErrorMessageUtils.reportErrorLog(context,335,"OOM in createBitmap: " + e.getMessage());
            return null;
        }
    }

    /**
     * NV21 格式转换
     * 从第一个平面读取 NV21 数据并转换为 Bitmap
     */
    public static Bitmap nv21ToBitmap(Image image) {
        try {
            // Treats plane 0 as tightly packed NV21 data of width*height*3/2 bytes, which is
            // 460800 bytes for 640x480. A shorter buffer or any exception returns null.
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            int remaining = buffer.remaining();
            int expectedSize = image.getWidth() * image.getHeight() * 3 / 2;

            if (remaining >= expectedSize) {
                byte[] nv21Data = new byte[expectedSize];
                buffer.get(nv21Data, 0, expectedSize);
                
                return nv21BytesToBitmap(image.getWidth(), image.getHeight(), nv21Data);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * 灰度格式转换
     */
    public static Bitmap grayToBitmap(Image image) {
        // Reads one byte per pixel from plane 0 and builds an opaque ARGB_8888 image.
        try {
            int width = image.getWidth();
            int height = image.getHeight();
            int size = width * height;


            Image.Plane[] planes = image.getPlanes();
            ByteBuffer yBuffer = planes[0].getBuffer();

            // 检查缓冲区大小
            if (yBuffer.remaining() >= size) {
                byte[] grayData = new byte[size];
                yBuffer.get(grayData);

                // 将灰度数据转换为 RGB
                int[] argb = new int[size];
                for (int i = 0; i < size; i++) {
                    // Masking makes the byte unsigned. Byte 0x80 gives gray 128, and the pixel
                    // becomes 0xFF808080.
                    int gray = grayData[i] & 0xFF;
                    argb[i] = Color.argb(255, gray, gray, gray);
                }

                return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * YUV420 格式转换为 NV21 Bitmap
     * 按平面的行步长和像素步长交错读取 V/U 数据
     */
    public static Bitmap yuv420ToNv21Bitmap(Image image) {
        try {
            int width = image.getWidth();
            int height = image.getHeight();

            Image.Plane[] planes = image.getPlanes();
            ByteBuffer yBuffer = planes[0].getBuffer();
            ByteBuffer uBuffer = planes[1].getBuffer();
            ByteBuffer vBuffer = planes[2].getBuffer();

            // Sizes the packed NV21 array as full-resolution Y plus quarter-resolution V and U. A
            // 4x4 frame gives 16 + 4 + 4 = 24 bytes.
            int ySize = width * height;
            int uvSize = ySize / 4;
            int totalSize = ySize + uvSize * 2;

            // 检查缓冲区大小是否足够
            if (yBuffer.remaining() < ySize || uBuffer.remaining() < uvSize || vBuffer.remaining() < uvSize) {
                // A short plane returns null before anything is allocated.
                return null;
            }

            // 创建 NV21 格式数据
            byte[] nv21 = new byte[totalSize];

            // Y 平面（按行步长逐行复制）
            int yRowStride = planes[0].getRowStride();
            // Each Y row is read from row * rowStride and only its first width bytes are kept,
            // which drops row padding. A final row that runs past the buffer limit throws, and the
            // catch turns that into null.
            for (int row = 0; row < height; row++) {
                yBuffer.position(row * yRowStride);
                yBuffer.get(nv21, row * width, width);
            }

            // UV 平面（交错存储）
            int uvIndex = ySize;
            int uvWidth = width / 2;
            int uvHeight = height / 2;
            int uRowStride = planes[1].getRowStride();
            int uPixelStride = planes[1].getPixelStride();

            // 处理 U/V 数据交错
            for (int row = 0; row < uvHeight; row++) {
                for (int col = 0; col < uvWidth; col++) {
                    int uIndex = row * uRowStride + col * uPixelStride;
                    int vIndex = row * planes[2].getRowStride() + col * planes[2].getPixelStride();

                    if (vIndex < vBuffer.limit() && uIndex < uBuffer.limit()) {
                        nv21[uvIndex++] = vBuffer.get(vIndex);
                        nv21[uvIndex++] = uBuffer.get(uIndex);
                    }
                }
            }

            return nv21BytesToBitmap(width, height, nv21);

        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * YUV420 到 NV21 转换
     * NV21: Y + VU (V和U交错存储)
     */
    public static Bitmap yuv420ToNv12Bitmap(Image image) {
        // Used for YV12. It reads the i-th byte of each chroma plane, ignoring stride, and writes
        // V before U.
        try {
            int width = image.getWidth();
            int height = image.getHeight();
            int ySize = width * height;
            int uvSize = ySize / 4;

            // Sized like the packed NV21 layout. The planes' row and pixel strides are never
            // consulted on this path.
            byte[] nv12 = new byte[ySize + uvSize * 2];

            Image.Plane[] planes = image.getPlanes();
            ByteBuffer yBuffer = planes[0].getBuffer();
            ByteBuffer uBuffer = planes[1].getBuffer();
            ByteBuffer vBuffer = planes[2].getBuffer();

            // 检查缓冲区大小
            if (yBuffer.remaining() < ySize || uBuffer.remaining() < uvSize || vBuffer.remaining() < uvSize) {
                return null;
            }

            // Y 平面
            yBuffer.get(nv12, 0, ySize);

            // UV 平面交错存储（NV21格式: V在前，U在后）
            int uvIndex = ySize;
            for (int i = 0; i < uvSize; i++) {
                nv12[uvIndex++] = vBuffer.get(i);
                nv12[uvIndex++] = uBuffer.get(i);
            }

            // The interleaved array is V-first, so it is decoded as NV21.
            return nv21BytesToBitmap(width, height, nv12);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Image 转换 - 支持多种图像格式
     * 转换结束后关闭 Image
     */
    public static Bitmap imageToBitmap(Context context, Image image) {
        try {
            // 检查 Image 是否有效
            if (image.getPlanes() == null || image.getPlanes().length == 0) {
                return null;
            }
            
            int width = image.getWidth();
            int height = image.getHeight();
            
            // Accepts only dimensions from 1 to 8192 inclusive. Zero, negative or larger frames
            // return null.
            if (width <= 0 || height <= 0 || width > 8192 || height > 8192) {
                return null;
            }
        } catch (Exception ignored) {
            // Image 可能已经失效
            return null;
        }

        try {
            // RGBA, RGBX and flexible RGBA go to the direct-copy path, YUV_420_888 to the
            // stride-aware NV21 builder, NV21 to the packed reader, RAW_SENSOR to the gray reader,
            // JPEG to the decoder, and YV12 to the index-based interleaver.
            int format = image.getFormat();

            if (format == PixelFormat.RGBA_8888 || format == PixelFormat.RGBX_8888) {
                return rgbaImageToBitmap(context, image);
            } else if (format == ImageFormat.FLEX_RGBA_8888) {
                return rgbaImageToBitmap(context, image);
            } else if (format == PixelFormat.RGB_565) {
                return RGB565_Converter.toBitmap(image);
                
            } else if (format == ImageFormat.YUV_420_888) {
                // YUV_420_888 格式：按平面步长组装 NV21 数据
                return yuv420ToNv21Bitmap(image);

            } else if (format == ImageFormat.NV21) {
                return nv21ToBitmap(image);
            } else if (format == ImageFormat.RAW_SENSOR) {
                return grayToBitmap(image);
            } else if (format == ImageFormat.JPEG) {
                return jpegImageToBitmap(image);
            } else if (format == ImageFormat.YV12) {
                return yuv420ToNv12Bitmap(image);
            } else {
                // 不支持的格式：记录格式信息，只记录一次
                if (!MmkvUtils.getInstance(context).getBoolean("ImageFormat_error_" + format,false)) {
                    MmkvUtils.getInstance(context).putBoolean("ImageFormat_error_" + format,true);
                    ErrorMessageUtils.reportErrorLog(context, 333, "ImageFormat: " + format + ", Size: " + image.getWidth() + "x" + image.getHeight());
                    return null;
                }
            }
        } catch (OutOfMemoryError e) {
            // OutOfMemoryError - 内存不足
            System.gc();
            // Code 330 is used for OutOfMemoryError from any converter, and null is returned after
            // the finally block.
            ErrorMessageUtils.reportErrorLog(context,330,"OutOfMemoryError: " + e.getMessage() + ", Format: " + image.getFormat());
        } catch (IllegalStateException e) {
            // IllegalStateException - Image 已经被关闭或无法访问
            ErrorMessageUtils.reportErrorLog(context,337,"IllegalStateException: " + e.getMessage());
        } catch (Exception e) {
            // 其他异常，尝试特殊处理
            // 如果缓冲区锁定失败，尝试按 JPEG 解码
            if (e.getMessage() != null && e.getMessage().contains("lock buffer failed for format 0x1")) {
                // This fallback is taken only for that exact lock failure message.
                // jpegImageToBitmap returns null unless the Image reports JPEG format; code 338
                // marks success and 339 marks failure.
                Bitmap bitmap = jpegImageToBitmap(image);
                if (bitmap != null) {
                    ErrorMessageUtils.reportErrorLog(context,338,"Error converting Image to Bitmap: " + e.getMessage());
                }else {
                    ErrorMessageUtils.reportErrorLog(context,339,"Error converting Image to Bitmap: " + e.getMessage());
                }
                return bitmap;
            }else {
                ErrorMessageUtils.reportErrorLog(context,331,"Error converting Image to Bitmap: " + e.getMessage());
            }
        } finally {
            // 确保 Image 被关闭，避免资源泄漏
            try {
                // Runs after every dispatched branch, including early returns, so callers must not
                // touch the Image once this method returns.
                image.close();
            } catch (Exception ignored) {
                // 忽略关闭异常，避免影响返回值
            }
        }
        return null;
    }

    /**
     * Image 半转换 - 降级处理，用于内存不足时的备用方案
     */
    public static Bitmap imageToHalfBitmap(Context context, Image image) {
        // Half-size fallback. Frames narrower or shorter than 200 pixels return null; 1080x2400
        // becomes 540x1200.
        try {
            int width = image.getWidth();
            int height = image.getHeight();
            float scale = 0.5f; // 降级到 50% 尺寸

            // 计算降级后的尺寸
            int newWidth = (int) (width * scale);
            int newHeight = (int) (height * scale);

            if (newWidth < 100 || newHeight < 100) {
                return null; // 图像太小，无法降级
            }

            // 使用 imageToBitmap 转换（它会处理各种格式）
            Bitmap fullBitmap = imageToBitmap(context, image);
            if (fullBitmap == null) {
                return null;
            }

            try {
                Bitmap scaled = Bitmap.createScaledBitmap(fullBitmap, newWidth, newHeight, true);
                // 缩放完成后释放完整 Bitmap
                if (!fullBitmap.isRecycled()) {
                    fullBitmap.recycle();
                }
                return scaled;
            } catch (OutOfMemoryError e) {
                // 缩放时内存不足，确保释放 fullBitmap
                if (!fullBitmap.isRecycled()) {
                    fullBitmap.recycle();
                }
                // OutOfMemoryError is an Error, not an Exception, so the catch below does not see
                // it and it reaches the caller.
                throw e; // 重新抛出，让外层处理
            }

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 紧凑的 RGBA 缓冲区转换为 Bitmap（安全处理）
     * 在 copyPixelsFromBuffer 失败时调用
     */
    public static Bitmap rgbaBufferToBitmap(ByteBuffer buffer, int width, int height) {
        int totalPixels;
        
        try {
            // 移动到缓冲区开始位置
            buffer.rewind();
            
            // 分配像素数组
            totalPixels = width * height;
            int[] pixelData = new int[totalPixels];
            
            // 按 R、G、B、A 的字节顺序读取
            int pixelIndex = 0;
            // Each pixel consumes four bytes in R, G, B, A order and is packed as ARGB, so 10 20
            // 30 FF becomes 0xFF102030. Reading stops when fewer than four bytes remain, and
            // pixels never reached stay 0, which is transparent black.
            for (int i = 0; i < totalPixels && buffer.remaining() >= 4; i++) {
                int r = buffer.get() & 0xFF;
                int g = buffer.get() & 0xFF;
                int b = buffer.get() & 0xFF;
                int a = buffer.get() & 0xFF;
                
                // 转换为 ARGB 格式（Bitmap.ARGB_8888 需要的格式）
                pixelData[pixelIndex++] = (a << 24) | (r << 16) | (g << 8) | b;
            }
            
            // 使用 Bitmap.createBitmap() 从 INT 数组创建 Bitmap
            Bitmap managedBitmap = Bitmap.createBitmap(pixelData, width, height, Bitmap.Config.ARGB_8888);
            return managedBitmap;
            
        } catch (OutOfMemoryError e) {
            System.gc();
            return null;
        } catch (Exception e) {

            return null;
        }
    }

    /**
     * 带步长信息的缓冲区转换为 Bitmap（安全处理）
     * 在 copyPixelsFromBuffer 失败时调用
     */
    public static Bitmap strideBufferToBitmap(ByteBuffer buffer, int width, int height,
                                                int pixelStride, int rowStride) {
        try {
            // 移动到缓冲区开始位置
            buffer.rewind();
            
            // 分配像素数组
            int[] pixelData = new int[width * height];
            
            // 按行处理，考虑步长
            byte[] rowBuffer = new byte[rowStride]; // 临时行缓冲区
            
            for (int y = 0; y < height; y++) {
                // 读取一行数据到临时缓冲区
                int rowStartPosition = y * rowStride;
                // A row is used only if all rowStride bytes fit before the limit. Otherwise the
                // whole row is skipped and left transparent black.
                if (rowStartPosition + rowStride <= buffer.limit()) {
                    buffer.position(rowStartPosition);
                    buffer.get(rowBuffer, 0, Math.min(rowStride, buffer.remaining()));
                    
                    // 从临时缓冲区提取像素数据
                    for (int x = 0; x < width; x++) {
                        // The pixel offset within the row is x * pixelStride. A pixel is read only
                        // if all four of its bytes lie inside the row buffer.
                        int srcIndex = x * pixelStride;
                        if (srcIndex + 3 < rowBuffer.length) {
                            // 按 R、G、B、A 的字节顺序读取，然后转换为 ARGB 格式
                            int r = rowBuffer[srcIndex] & 0xFF;       // R (红色)
                            int g = rowBuffer[srcIndex + 1] & 0xFF;   // G (绿色)
                            int b = rowBuffer[srcIndex + 2] & 0xFF;   // B (蓝色)
                            // With fewer than 4 bytes per pixel, alpha is forced to 255 instead of
                            // being read.
                            int a = (pixelStride >= 4) ? (rowBuffer[srcIndex + 3] & 0xFF) : 0xFF;  // A (透明度)
                            
                            pixelData[y * width + x] = Color.argb(a, r, g, b);
                        }
                    }
                }
            }
            
            // 使用 Bitmap.createBitmap() 从 INT 数组创建 Bitmap
            Bitmap managedBitmap = Bitmap.createBitmap(pixelData, width, height, Bitmap.Config.ARGB_8888);
            return managedBitmap;
            
        } catch (OutOfMemoryError e) {
            System.gc();
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * JPEG 格式的 Image 转换为 Bitmap（JPEG 压缩格式）
     * JPEG 是压缩格式，需要直接解码 JPEG 数据
    */
    public static Bitmap jpegImageToBitmap(Image image) {
        // Rejects any image not in JPEG format before touching the planes.
        if (image.getFormat() != ImageFormat.JPEG) {
            return null;
        }
        try {
            // JPEG 格式有 1 个平面，数据是压缩的 JPEG 数据
            Image.Plane[] planes = image.getPlanes();
            ByteBuffer buffer = planes[0].getBuffer();

            int remaining = buffer.remaining();
            if (remaining < 2) {
                return null;
            }

            // 将 ByteBuffer 转换为 byte 数组
            byte[] jpegData = new byte[remaining];
            buffer.get(jpegData);

            // 检查 JPEG 文件头（0xFF 0xD8）
            if ((jpegData[0] & 0xFF) != 0xFF || (jpegData[1] & 0xFF) != 0xD8) {
                // A buffer that does not start with the JPEG start-of-image marker returns null
                // without attempting a decode.
                return null;
            }

            // 直接使用 BitmapFactory 解码 JPEG 数据
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses 2 bytes per pixel instead of 4 and carries no alpha.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            return BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length, options);
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    /**
     * NV21 字节数组转换为 Bitmap
     * 通过 YuvImage 压缩为 JPEG 后再解码
     */
    public static Bitmap nv21BytesToBitmap(int width, int height, byte[] nv21) {
        try {
            // Requires at least width*height*3/2 bytes, for example 12 bytes for 4x2. Longer
            // arrays are accepted.
            if (nv21.length < width * height * 3 / 2) {
                return null;
            }

            // 使用 YuvImage + compressToJpeg() 完成 YUV 到 RGB 的转换
            try (java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream()) {
                // Null strides tell YuvImage that rows are tightly packed, matching what the
                // builders above produce.
                android.graphics.YuvImage yuvImage = new android.graphics.YuvImage(
                        nv21,
                        ImageFormat.NV21,
                        width,
                        height,
                        null // 不需要 stride，因为数据是紧凑排列的
                );

                // 转换为 JPEG（80%质量），然后解码为 Bitmap
                android.graphics.Rect rect = new android.graphics.Rect(0, 0, width, height);
                // The colour conversion goes through a quality-80 JPEG, so every YUV path returns
                // a lossy result.
                yuvImage.compressToJpeg(rect, 80, out);

                byte[] jpegData = out.toByteArray();
                return BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length);
            } catch (Exception ignored) {
            }
        } catch (Exception e) {
            // 异常已忽略
        }
        return null;
    }

    /**
     * RGBA_8888 格式的 Image 转换为 Bitmap（标准 RGBA 格式）
     */
    public static Bitmap rgbaImageToBitmap(Context context, Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        // The duplicate has its own position and limit over the same bytes, so the rewinds and
        // seeks below leave the plane's buffer position untouched.
        ByteBuffer originalBuffer = planes[0].getBuffer().duplicate();

        // 获取缓冲区的步长信息
        Image.Plane plane = planes[0];
        int pixelStride = plane.getPixelStride(); // 每个像素的字节数
        int rowStride = plane.getRowStride(); // 每行的字节数
        int expectedRowBytes = width * pixelStride;

        // 检查步长是否合理
        if (pixelStride != 4) {
            // Only 4-byte pixels are handled; any other pixel stride returns null.
            return null;
        }
        if (rowStride < expectedRowBytes) {
            return null;
        }

        // 紧密排列时缓冲区至少需要 width * height * 4 字节
        int requiredMinBytes = width * height * 4;

        // Checks capacity, not remaining bytes. For example, width 1080 with rowStride 4352 and
        // height 2400 needs 10,444,800 bytes, and because 4352 exceeds 1080*4 = 4320 that frame
        // takes the compact path.
        if (originalBuffer.capacity() < rowStride * height) {
            return null;
        }

        try {
            // 创建目标 Bitmap
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            // 检查步长是否与 width 匹配
            // 如果 rowStride == width * pixelStride，说明行紧密排列，可以直接使用 originalBuffer
            // 否则，需要创建新的紧凑缓冲区，只复制有效数据
            if (rowStride == expectedRowBytes) {
                // 步长匹配，直接使用原始缓冲区
                originalBuffer.rewind();
                // A tightly strided buffer that still holds fewer than width*height*4 bytes goes
                // to the per-pixel reader, which leaves missing pixels transparent.
                if (originalBuffer.remaining() < requiredMinBytes) {
                    return strideBufferToBitmap(originalBuffer, width, height, pixelStride, rowStride);
                }

                try {
                    // 检查 bitmap 是否已回收
                    if (!bitmap.isRecycled()) {
                        originalBuffer.rewind();
                        // Bitmap.copyPixelsFromBuffer 使用同步保证线程安全
                        synchronized (BitmapUtils.class) {
                            // copyPixelsFromBuffer copies bytes without colour conversion, so the
                            // RGBA byte order fills the ARGB_8888 bitmap directly.
                            bitmap.copyPixelsFromBuffer(originalBuffer);
                        }
                        return bitmap;
                    }
                } catch (IllegalStateException e) {
                    // 复制失败，改为逐像素转换
                    return strideBufferToBitmap(originalBuffer, width, height, pixelStride, rowStride);
                } catch (RuntimeException e) {
                    // IllegalStateException and other RuntimeExceptions fall back to per-pixel
                    // reading; only the general RuntimeException is reported, with code 334. Any
                    // Error, including OutOfMemoryError, is reported with code 336 and yields
                    // null.
                    ErrorMessageUtils.reportErrorLog(context,334,"copyPixelsFromBuffer RuntimeException: " + e.getMessage());
                    return strideBufferToBitmap(originalBuffer, width, height, pixelStride, rowStride);
                } catch (Error e) {
                    ErrorMessageUtils.reportErrorLog(context,336,"copyPixelsFromBuffer Error: " + e.getMessage());
                    return null;
                } catch (Exception e) {
                    return strideBufferToBitmap(originalBuffer, width, height, pixelStride, rowStride);
                }
            } else {
                // 步长不匹配：创建紧凑的新缓冲区，只复制有效数据
                int compactSize = expectedRowBytes * height;
                // Holds exactly width*4 bytes per row with the padding removed, for example 4320 *
                // 2400 = 10,368,000 bytes for the frame above.
                ByteBuffer compactBuffer = ByteBuffer.allocate(compactSize).order(ByteOrder.nativeOrder());

                // 按行复制有效数据
                byte[] rowData = new byte[expectedRowBytes];
                for (int y = 0; y < height; y++) {
                    int srcOffset = y * rowStride;

                    // Rows that would read past the limit are not written. Later rows therefore
                    // move up, and zero bytes remain at the end of the compact buffer.
                    if (srcOffset + expectedRowBytes <= originalBuffer.limit()) {
                        originalBuffer.position(srcOffset);
                        originalBuffer.get(rowData, 0, expectedRowBytes);
                        compactBuffer.put(rowData);
                    }
                }
                // Rewinding is needed because the puts left the position at the end of the written
                // data.
                compactBuffer.rewind();

                try {
                    // 检查 bitmap 是否已回收
                    if (!bitmap.isRecycled()) {
                        // Bitmap.copyPixelsFromBuffer 使用同步保证线程安全
                        synchronized (BitmapUtils.class) {
                            bitmap.copyPixelsFromBuffer(compactBuffer);
                        }
                        return bitmap;
                    }
                } catch (IllegalStateException e) {
                    // 复制失败，改为逐像素转换
                    return rgbaBufferToBitmap(compactBuffer, width, height);
                } catch (RuntimeException e) {
                    // Same fallback order as the tightly strided branch, but the fallback unpacks
                    // the compact buffer with rgbaBufferToBitmap, and the reports use codes 337
                    // and 338.
                    ErrorMessageUtils.reportErrorLog(context,337,"compactBuffer copyPixelsFromBuffer RuntimeException: " + e.getMessage());
                    return rgbaBufferToBitmap(compactBuffer, width, height);
                } catch (Error e) {
                    ErrorMessageUtils.reportErrorLog(context,338,"compactBuffer copyPixelsFromBuffer Error: " + e.getMessage());
                    return null;
                } catch (Exception e) {
                    return rgbaBufferToBitmap(compactBuffer, width, height);
                }
            }

        } catch (Exception e) {
            e.getMessage();
        }

        // Reached when the fresh bitmap reports itself recycled or when createBitmap throws an
        // Exception.
        return null;
    }

}
