/*
 * Copies the single plane of an RGB_565 Image into an int pixel array, widening each 16-bit pixel
 * to opaque 8-bit-per-channel ARGB. It then writes that array into a Bitmap taken from
 * BitmapPoolManager. Every failure returns null instead of throwing: wrong format, sides outside
 * 1..8192, no plane or buffer, too few bytes, buffer underflow, out of memory, bad arguments or a
 * closed Image. Callers must therefore treat null as "no frame".
 */
package com.mg.translation.image;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * RGB565格式转换器<br>
 * 负责将RGB565格式的Image转换为Bitmap
 */
public class RGB565_Converter {
    /**
     * 将RGB565格式的Image对象转换为Bitmap<br>
     * 添加尺寸检查和异常处理<br>
     * 内存优化：从内存池获取Bitmap
     * 
     * @param image RGB565格式的Image对象
     * @return Bitmap对象，失败返回null
     */
    public static Bitmap toBitmap(Image image) {
        // Only RGB_565 is handled here; any other format yields null before any plane is touched.
        if (image.getFormat() != ImageFormat.RGB_565) {
            image.getFormat();
            return null;
        }
        try {
            int width = image.getWidth();
            int height = image.getHeight();

            // 验证尺寸有效性
            if (width <= 0 || height <= 0 || width > 8192 || height > 8192) {
                // With both sides capped at 8192, the pixel count is at most 67,108,864 and the
                // byte count at most 134,217,728, so the int casts below cannot overflow.
                return null;
            }

            Image.Plane[] planes = image.getPlanes();
            if (planes == null || planes.length == 0) {
                return null;
            }
            // RGB_565 images carry a single plane, so plane 0 holds every pixel.
            ByteBuffer buffer = planes[0].getBuffer();
            if (buffer == null) {
                return null;
            }
            // 计算像素数据大小（每像素2字节）
            long pixelCount = (long) width * height;

            // 所需字节数（RGB565 每像素 2 bytes），使用 long 避免溢出
            long requiredSize = pixelCount * 2L;
            long maxMemory = Runtime.getRuntime().maxMemory();
            long freeMemory = Runtime.getRuntime().freeMemory();

            // At least two bytes per pixel must remain; for example, 640x480 needs 614,400 bytes.
            if (buffer.remaining() < (int) requiredSize) {
                buffer.remaining();
                return null;
            }

            // 检查像素数据大小，避免整数溢出
            if (pixelCount > Integer.MAX_VALUE) {
                return null;
            }
            // 直接使用数组存储像素
            int[] pixels = new int[(int) pixelCount];

            // 设置字节序为本地字节序（Android 通常为小端序）
            buffer.order(ByteOrder.nativeOrder());
            // 重置 buffer 到起始位置
            buffer.rewind();

            try {
                // 逐像素读取，添加边界检查
                int pos = 0;
                // Rows may be padded, so each row's start comes from rowStride and not from
                // width*2.
                int rowStride = planes[0].getRowStride();
                // The loop also stops when fewer than two bytes remain; any pixels not reached
                // stay 0, which is transparent black in the new array.
                while (pos < pixelCount && buffer.remaining() >= 2) {
                    if (pos % width == 0) {
                        // At the first pixel of each row the read position jumps to row*rowStride.
                        // For example, with width 100 and rowStride 256, pixel 100 is read from
                        // byte 256, not byte 200. A target past the buffer limit throws
                        // IllegalArgumentException, which the outer catch turns into null.
                        buffer.position((pos / width) * rowStride);
                    }
                    // RGB565格式：每个像素2字节，R 5位、G 6位、B 5位
                    // 使用 getShort() 一次读取一个像素
                    short pixel16 = buffer.getShort();
                    // 提取 R、G、B 分量
                    int r = (pixel16 >> 11) & 0x1F;  // R: bits 11-15 (5 bits)
                    // The masks also remove the sign bits that >> copies in from the signed short.
                    // For example, 0xF800 gives r = 31 and not a negative value.
                    int g = (pixel16 >> 5) & 0x3F;   // G: bits 5-10 (6 bits)
                    int b = pixel16 & 0x1F;          // B: bits 0-4 (5 bits)
                    // 扩展到8位（ARGB_8888 格式：0xAARRGGBB）
                    r = (r << 3) | (r >> 2);  // 5位扩展到8位
                    // Each channel's high bits are copied into its empty low bits so that full
                    // intensity maps to 255. For example, 5-bit 31 becomes 248|7 = 255, 6-bit 63
                    // becomes 252|3 = 255, and 0 stays 0.
                    g = (g << 2) | (g >> 4);   // 6位扩展到8位
                    b = (b << 3) | (b >> 2);   // 5位扩展到8位
                    // 组合成 ARGB_8888 格式的像素值
                    // 使用 0xFF 确保 A 通道为 255（不透明），然后按 R、G、B 顺序组合
                    int pixel = 0xFF000000; // A: 255 (不透明)
                    pixel |= (r << 16);     // R
                    pixel |= (g << 8);      // G
                    pixel |= b;             // B
                    // pixels is row-packed with stride width, which matches the setPixels call
                    // below.
                    pixels[pos] = pixel;
                    pos++;
                }
            } catch (BufferUnderflowException e) {
                // 如果读取失败，返回 null
                e.getMessage();
                return null;
            }

            // setPixels throws IllegalArgumentException if the pooled bitmap is smaller than width
            // x height; an immutable bitmap throws IllegalStateException, which the outer catch
            // handles.
            try {
                // 从池中获取 Bitmap
                Bitmap bitmap = BitmapPoolManager.getInstance().obtain(
                    width, height);
                // 一次性设置所有像素
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                return bitmap;
            } catch (OutOfMemoryError e) {
                // 如果Bitmap池管理器也失败，返回null
                e.getMessage();
                System.gc(); // 建议GC
                return null;
            } catch (IllegalArgumentException e) {
                e.getMessage();
                return null;
            }
        } catch (IllegalStateException e) {
            // Image可能已经被关闭
            e.getMessage();
            // Image accessors throw IllegalStateException once the Image has been closed.
            return null;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }
}
