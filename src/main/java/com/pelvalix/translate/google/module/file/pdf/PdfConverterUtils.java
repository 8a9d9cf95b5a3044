/*
 * Turns a content Uri into an open PDF descriptor and renders its pages to bitmaps sized to a
 * memory budget. openPdf first asks the content resolver for a descriptor directly. If that fails
 * or yields null, it copies the stream into a cache temp file of at most 100 MiB and opens that
 * copy read-only. renderPage opens one page, scales it by the smaller of a 2048-pixel side cap and
 * calculateScale's per-page budget, and draws it on white. closeQuietly closes the renderer, then
 * the descriptor, then deletes any temp copy, catching each failure.
 */
package com.pelvalix.translate.google.module.file.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * PDF转图片工具类
 * 优化的PDF渲染工具类，防止OOM
 */
public class PdfConverterUtils {

    // 单页最大宽度/高度
    private static final int MAX_PAGE_DIMENSION = 2048;

    // 最小渲染缩放比例
    private static final double MIN_RENDER_SCALE = 0.1;

    /**
     * 处理PDF的结果
     */
    public static final class PdfOpenResult {

        /**
         * Read-only descriptor for the PDF; it stays open until closeQuietly closes it.
         */
        public final ParcelFileDescriptor descriptor;

        /**
         * Temp copy in the cache dir when the direct open failed, otherwise null; closeQuietly
         * deletes it.
         */
        public final File file;

        public PdfOpenResult(ParcelFileDescriptor d, File f) {
            descriptor = d;
            file = f;
        }

    }

    /**
     * 计算渲染缩放比例
     */
    public static float calculateScale(long totalBudgetBytes, int width, int height, int pageCount) {
        // The total budget is split evenly across pages, and a pageCount of 0 or less counts as 1.
        long perPageBudget = totalBudgetBytes / Math.max(pageCount, 1);
        // Each page gets at least 512 KiB (131,072 pixels), so with many pages the sum can exceed
        // the total budget.
        perPageBudget = Math.max(perPageBudget, 512 * 1024);
        // Dividing by 4 turns bytes into pixels at 4 bytes each, the ARGB_8888 size renderPage
        // uses. For example, 64 MiB over 2 pages gives 8,388,608 pixels per page, so an 8192 x
        // 4096 page (33,554,432 pixels) gets sqrt(0.25), 0.5.
        double budget = perPageBudget / 4.0;
        double pixels = (double) width * height;
        // Pages already within budget render at full size, as do zero or negative dimensions.
        if (pixels <= 0 || pixels <= budget) {
            return 1.0f;
        }
        // Square root because the same scale shrinks both width and height, so the pixel count
        // drops by its square.
        double scale = Math.sqrt(budget / pixels);

        // Clamped at 0.1, so a huge page is never shrunk below a tenth, even if that overshoots
        // the budget.
        return (float) Math.max(scale, MIN_RENDER_SCALE);
    }

    /**
     * 打开PDF
     */
    public static PdfOpenResult openPdf(Context context, Uri uri) {
        ParcelFileDescriptor descriptor = null;
        try {
            // First attempt: descriptor straight from the resolver, with no copy, so file is null.
            descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            if (descriptor != null) {
                return new PdfOpenResult(descriptor, null);
            }
        } catch (SecurityException e) {
            e.getMessage();
        } catch (FileNotFoundException e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        }

        // 方法2: 复制到临时文件
        File tempFile = null;
        try {
            tempFile = File.createTempFile("temp_pdf_", ".pdf", context.getCacheDir());
            // Second attempt: only reached when the direct open threw or returned null.
            try (InputStream is = context.getContentResolver().openInputStream(uri);
                 FileOutputStream fos = new FileOutputStream(tempFile)) {
                if (is == null) return null;

                byte[] buffer = new byte[8192];
                int bytesRead;
                long totalBytes = 0;
                // The limit is 104,857,600 bytes, checked after each write, so up to one 8 KiB
                // buffer past it reaches disk before the file is deleted.
                long maxSize = 100 * 1024 * 1024; // 100MB限制

                while ((bytesRead = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, bytesRead);
                    totalBytes += bytesRead;
                    // 超过大小限制则放弃
                    if (totalBytes > maxSize) {
                        tempFile.delete();
                        return null;
                    }
                }

                // Opened after the copy finishes; the streams close when the block exits, but the
                // descriptor stays open for the caller.
                descriptor = ParcelFileDescriptor.open(tempFile, ParcelFileDescriptor.MODE_READ_ONLY);
                return new PdfOpenResult(descriptor, tempFile);
            }
        } catch (IOException e) {
            e.getMessage();
            // Any IO failure while creating, copying or opening removes the partial copy.
            if (tempFile != null && tempFile.exists()) {
                tempFile.delete();
            }
            return null;
        }
    }

    /**
     * 渲染
     *
     * @param renderer    PdfRenderer对象
     * @param pageIndex   要渲染的页面索引
     * @param budgetBytes 最大内存预算（字节）
     * @param totalPages  总页数
     * @return 渲染后的Bitmap，失败返回null
     */
    public static Bitmap renderPage(PdfRenderer renderer, int pageIndex, long budgetBytes, int totalPages) {
        PdfRenderer.Page page = null;
        try {
            page = renderer.openPage(pageIndex);
            int pageWidth = page.getWidth();
            int pageHeight = page.getHeight();

            // 首先计算基于页面尺寸的缩放比例
            float scaleX = 1.0f;
            float scaleY = 1.0f;

            // Both axis scales are set whenever either side exceeds 2048; for a 4096 x 1024 page
            // scaleX is 0.5 and scaleY 2.0, and the min below picks 0.5.
            if (pageWidth > MAX_PAGE_DIMENSION || pageHeight > MAX_PAGE_DIMENSION) {
                scaleX = (float) MAX_PAGE_DIMENSION / pageWidth;
                scaleY = (float) MAX_PAGE_DIMENSION / pageHeight;
            }

            // 然后计算基于内存预算的缩放比例
            float memoryScale = calculateScale(budgetBytes, pageWidth, pageHeight, totalPages);

            // 取两者中较小的缩放比例
            float finalScale = Math.min(Math.min(scaleX, scaleY), memoryScale);

            // 计算渲染尺寸
            int renderWidth = Math.max(1, Math.round(pageWidth * finalScale));
            // Rounded and floored at 1, so a tiny scale never asks createBitmap for a zero size;
            // 4096 x 1024 at 0.5 gives 2048 x 512.
            int renderHeight = Math.max(1, Math.round(pageHeight * finalScale));

            // 创建渲染用的Bitmap
            Bitmap bitmap = Bitmap.createBitmap(renderWidth, renderHeight, Bitmap.Config.ARGB_8888);

            // 填充白色背景
            Canvas canvas = new Canvas(bitmap);
            // A new ARGB_8888 bitmap starts transparent, so this fill gives pages without their
            // own background a white one.
            canvas.drawColor(0xFFFFFFFF);

            // 执行渲染
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);


            // The page is closed in finally before this returns, since PdfRenderer allows only one
            // open page at a time.
            return bitmap;
        } catch (OutOfMemoryError e) {
            e.getMessage();
            System.gc();
            // Both out-of-memory and any other exception yield null instead of propagating, so
            // callers must check the result.
            return null;

        } catch (Exception e) {
            e.getMessage();
            return null;
        } finally {
            if (page != null) {
                page.close();
            }
        }
    }

    /**
     * 安全的资源释放
     */
    public static void closeQuietly(PdfRenderer renderer, PdfOpenResult result) {
        if (renderer != null) {
            try {
                // The renderer is closed first because it reads from the descriptor that is closed
                // next.
                renderer.close();
            } catch (Exception e) {
                e.getMessage();
            }
        }
        if (result != null) {
            if (result.descriptor != null) {
                try {
                    result.descriptor.close();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            try {
                if (result.file != null && result.file.exists()) {
                    // A failed delete only reads the path, leaving the copy in the cache dir.
                    boolean deleted = result.file.delete();
                    if (!deleted) {
                        result.file.getAbsolutePath();
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

}
