/*
 * Calls OpenCV entirely through reflection, so this code loads and runs whether or not OpenCV
 * classes are present. initOpenCV first tries OpenCVLoader.initLocal, then falls back to
 * verifyOpenCVLoaded, which reloads the class cache and builds and releases a Mat to check that
 * native code links. The cached Class fields and the sOpenCVAvailable flag are shared by every
 * helper. inpaintRegion and inpaintRegions run one pipeline: copy the bitmap into an RGBA Mat,
 * convert it to BGR, build a single-channel mask with 255 over the clamped rectangles, dilate it
 * with a 5x5 ellipse, inpaint with Telea at radius 5, convert back to RGBA and write into a new
 * ARGB_8888 bitmap. Both return null on failure so the caller can fall back.
 */
package com.pelvalix.translate.google.module.file.utils;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.mg.base.LogUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * OpenCV 反射工具类
 * 使用反射调用 OpenCV API
 */
public class OpenCVReflectionHelper {
    private static final String TAG = "OpenCVReflectionHelper";

    // OpenCV 类名
    private static final String CLASS_OPENCV_LOADER = "org.opencv.android.OpenCVLoader";
    /**
     * Fully qualified names for Class.forName; CvType and OpenCVLoader are resolved on each use,
     * while the others are cached below.
     */
    private static final String CLASS_MAT = "org.opencv.core.Mat";
    private static final String CLASS_UTILS = "org.opencv.android.Utils";
    private static final String CLASS_IMGPROC = "org.opencv.imgproc.Imgproc";
    private static final String CLASS_PHOTO = "org.opencv.photo.Photo";
    private static final String CLASS_SIZE = "org.opencv.core.Size";
    private static final String CLASS_SCALAR = "org.opencv.core.Scalar";
    private static final String CLASS_RECT = "org.opencv.core.Rect";
    private static final String CLASS_CVTYPE = "org.opencv.core.CvType";

    // 缓存的类引用
    private static Class<?> sMatClass;
    /**
     * These cached classes are set only by loadClasses and cleared by resetState; helpers
     * dereference them without null checks, so they may run only after isOpenCVAvailable returns
     * true.
     */
    private static Class<?> sUtilsClass;
    private static Class<?> sImgprocClass;
    private static Class<?> sPhotoClass;
    private static Class<?> sSizeClass;
    private static Class<?> sScalarClass;
    private static Class<?> sRectClass;

    // 是否已初始化
    private static boolean sOpenCVAvailable = false;
    /**
     * Set true even when a lookup fails, so isOpenCVAvailable does not retry a missing class until
     * resetState clears it or a forced reload runs.
     */
    private static boolean sClassesLoaded = false;

    /**
     * 加载 OpenCV 类
     */
    private static void loadClasses() {
        loadClasses(false);
    }

    /**
     * 加载 OpenCV 类
     * @param forceReload 是否强制重新加载
     */
    private static void loadClasses(boolean forceReload) {
        // With forceReload false, a completed lookup, even a failed one, is reused.
        if (sClassesLoaded && !forceReload) {
            return;
        }

        // All seven lookups share one try block; if one throws, fields assigned earlier keep their
        // values, but sOpenCVAvailable becomes false, which is why that flag, not the fields,
        // decides availability.
        try {
            sMatClass = Class.forName(CLASS_MAT);
            sUtilsClass = Class.forName(CLASS_UTILS);
            sImgprocClass = Class.forName(CLASS_IMGPROC);
            sPhotoClass = Class.forName(CLASS_PHOTO);
            sSizeClass = Class.forName(CLASS_SIZE);
            sScalarClass = Class.forName(CLASS_SCALAR);
            sRectClass = Class.forName(CLASS_RECT);
            sClassesLoaded = true;
            sOpenCVAvailable = true;
            LogUtil.debug(TAG, "OpenCV 类加载成功");
        } catch (ClassNotFoundException e) {
            sClassesLoaded = true;
            sOpenCVAvailable = false;
            LogUtil.debug(TAG, "OpenCV 类未找到: " + e.getMessage());
        }
    }

    /**
     * 重置状态
     */
    public static void resetState() {
        // After this, the next isOpenCVAvailable call repeats every class lookup.
        sClassesLoaded = false;
        sOpenCVAvailable = false;
        sMatClass = null;
        sUtilsClass = null;
        sImgprocClass = null;
        sPhotoClass = null;
        sSizeClass = null;
        sScalarClass = null;
        sRectClass = null;
    }

    /**
     * 验证 OpenCV native 库是否已加载
     * @return true 如果 native库已加载
     */
    private static boolean verifyOpenCVLoaded() {
        try {
            // 重新加载类（使用动态加载后需要）
            loadClasses(true);

            // Every helper below needs all cached classes, so nothing can run unless all loaded.
            if (sMatClass == null || !sOpenCVAvailable) {
                LogUtil.debug(TAG, "OpenCV Mat 类未找到");
                sOpenCVAvailable = false;
                return false;
            }

            // 尝试创建一个 Mat 对象，这会触发 native 库调用
            // 如果 native 库未加载，会抛出 UnsatisfiedLinkError
            Object mat = sMatClass.getDeclaredConstructor().newInstance();

            // 调用 release 方法清理
            Method releaseMethod = sMatClass.getMethod("release");
            // The probe Mat serves only to exercise native code, so it is released immediately.
            releaseMethod.invoke(mat);

            sOpenCVAvailable = true;
            LogUtil.debug(TAG, "OpenCV 验证成功 (动态加载方式)");
            return true;
        } catch (UnsatisfiedLinkError e) {
            LogUtil.error(TAG, "OpenCV native 库未加载: " + e.getMessage(), null);
            sOpenCVAvailable = false;
            return false;
        } catch (Exception e) {
            LogUtil.error(TAG, "OpenCV 验证失败: " + e.getMessage(), null);
            sOpenCVAvailable = false;
            return false;
        }
    }

    /**
     * 检查 OpenCV 是否可用
     */
    public static boolean isOpenCVAvailable() {
        // Lazy: the first call performs the lookups, and later calls read the cached flag.
        if (!sClassesLoaded) {
            loadClasses();
        }
        return sOpenCVAvailable;
    }

    /**
     * 初始化 OpenCV
     * 支持两种方式：
     * 1. 标准 OpenCV SDK 方式：initLocal()
     * 2. 动态加载方式：直接调用 native 方法验证
     */
    public static boolean initOpenCV() {
        // Outcomes: initLocal returning true gives true; a missing loader class gives false at
        // once; a false or null result, or any other failure, falls through to verifyOpenCVLoaded.
        try {
            // 方式1：尝试使用标准 OpenCV SDK 初始化
            Class<?> loaderClass = Class.forName(CLASS_OPENCV_LOADER);
            Method initMethod = loaderClass.getMethod("initLocal");
            Boolean result = (Boolean) initMethod.invoke(null);
            // The forced reload can set sOpenCVAvailable back to false if another class is
            // missing, yet this path still returns true; the inpaint methods then return null
            // because they check the flag.
            if (result != null && result) {
                sOpenCVAvailable = true;
                loadClasses(true); // 强制重新加载
                LogUtil.debug(TAG, "OpenCV 初始化成功 (标准方式)");
                return true;
            }
            LogUtil.debug(TAG, "initLocal 返回 false, 尝试验证动态加载...");
        } catch (ClassNotFoundException e) {
            LogUtil.debug(TAG, "OpenCV 类未找到");
            sOpenCVAvailable = false;
            return false;
        } catch (InvocationTargetException e) {
            // initLocal 失败时继续验证库是否可用
            Throwable cause = e.getCause();
            // Both branches only log; control continues to the verification step below.
            if (cause instanceof UnsatisfiedLinkError) {
                LogUtil.debug(TAG, "initLocal 失败 (动态加载场景), 验证库是否可用...");
            } else {
                LogUtil.debug(TAG, "initLocal 异常: " + (cause != null ? cause.getMessage() : e.getMessage()));
            }
        } catch (UnsatisfiedLinkError e) {
            LogUtil.debug(TAG, "initLocal 失败 (动态加载), 验证库是否可用...");
        } catch (Exception e) {
            LogUtil.debug(TAG, "initLocal 异常: " + e.getMessage() + ", 尝试验证库...");
        }

        // 方式2：如果标准初始化失败，尝试直接验证 OpenCV 是否可用
        // 这支持动态加载的场景
        return verifyOpenCVLoaded();
    }

    /**
     * 将 Bitmap 写入 OpenCV Mat
     * @param bitmap 源 Bitmap
     * @param mat 目标 Mat
     */
    private static void bitmapToMat(Bitmap bitmap, Object mat) throws Exception {
        // Utils.bitmapToMat(bitmap, mat)
        Method bitmapToMatMethod = sUtilsClass.getMethod("bitmapToMat", Bitmap.class, sMatClass);
        // The Method is looked up on every call and not cached. It fills an RGBA Mat, which is why
        // the pipeline converts with COLOR_RGBA2BGR next.
        bitmapToMatMethod.invoke(null, bitmap, mat);
    }

    /**
     * 将 OpenCV Mat 写入 Bitmap
     * @param mat 源 Mat
     * @param output 输出 Bitmap
     */
    private static void matToBitmap(Object mat, Bitmap output) throws Exception {
        // Utils.matToBitmap(mat, output)
        Method matToBitmapMethod = sUtilsClass.getMethod("matToBitmap", sMatClass, Bitmap.class);
        // The output bitmap must match the Mat size, so callers create it with the source width
        // and height.
        matToBitmapMethod.invoke(null, mat, output);
    }

    /**
     * 颜色转换
     * @param srcMat 源 Mat
     * @param dstMat 目标 Mat
     * @param code 转换代码 (如 Imgproc.COLOR_RGBA2BGR)
     */
    private static void cvtColor(Object srcMat, Object dstMat, int code) throws Exception {
        // The code argument comes from getColorConversionCode, which reads the Imgproc constant by
        // name.
        Method cvtColorMethod = sImgprocClass.getMethod("cvtColor", sMatClass, sMatClass, int.class);
        cvtColorMethod.invoke(null, srcMat, dstMat, code);
    }

    /**
     * 创建形态学核
     * @param shape 形状
     * @param ksize 核大小
     */
    private static Object getStructuringElement(int shape, Object ksize) throws Exception {
        Method getSEMethod = sImgprocClass.getMethod("getStructuringElement", int.class, sSizeClass);
        // Returns a kernel Mat that callers release with releaseMat like any other Mat.
        return getSEMethod.invoke(null, shape, ksize);
    }

    /**
     * 膨胀操作
     * @param src 源 Mat
     * @param dst 目标 Mat
     * @param kernel 结构元素
     */
    private static void dilate(Object src, Object dst, Object kernel) throws Exception {
        Method dilateMethod = sImgprocClass.getMethod("dilate", sMatClass, sMatClass, sMatClass);
        // Grows each 255 mask pixel by the kernel. With a 5x5 ellipse, a 10x10 rectangle becomes
        // roughly 14x14, two pixels wider on each side, so anti-aliased edges are also repaired.
        dilateMethod.invoke(null, src, dst, kernel);
    }

    /**
     * 图像修复
     * @param src 源 Mat (CV_8UC3 - BGR)
     * @param mask 掩码 Mat (CV_8UC1 - 255 为要修复的区域)
     * @param dst 目标 Mat
     * @param inpaintRadius 修复半径
     * @param flags 修复方法 (INPAINT_TELEA / INPAINT_NS)
     */
    private static void inpaint(Object src, Object mask, Object dst, double inpaintRadius, int flags) throws Exception {
        Method inpaintMethod = sPhotoClass.getMethod("inpaint",
                sMatClass, sMatClass, sMatClass, double.class, int.class);
        // The radius is in pixels and sets how far around each masked pixel source colors are
        // sampled.
        inpaintMethod.invoke(null, src, mask, dst, inpaintRadius, flags);
    }

    /**
     * 便捷方法：对指定区域进行 OpenCV 图像修复
     * @param sourceBitmap 原始图片
     * @param region 要擦除的区域
     * @return 修复后的 Bitmap，失败返回 null
     */
    public static Bitmap inpaintRegion(Bitmap sourceBitmap, Rect region) {
        // Returns null rather than the source, which signals OpenCVInpaintUtils to use the
        // lightweight path.
        if (!isOpenCVAvailable()) {
            return null;
        }

        Object srcMat = null, bgrMat = null, maskMat = null, roiMat = null, dilatedMask = null, kernel = null, resultMat = null, outputMat = null;
        Bitmap srcCopy = null;
        try {
            // The rectangle is clamped to the bitmap. For a 100x80 bitmap and region (-10, 20, 50,
            // 120): x=0, y=20, right=50, bottom=80, so width=50 and height=60.
            int x = Math.max(0, region.left);
            int y = Math.max(0, region.top);
            int right = Math.min(sourceBitmap.getWidth(), region.right);
            int bottom = Math.min(sourceBitmap.getHeight(), region.bottom);
            int width = right - x;
            int height = bottom - y;

            if (width <= 0 || height <= 0) {
                // A region wholly outside the image, such as left=120 on a 100-wide bitmap, gives
                // width<=0; the source itself is returned, non-null, so the caller treats it as
                // done and does not fall back.
                return sourceBitmap;
            }

            // 创建 Mat
            srcMat = createMat();
            // A mutable ARGB_8888 copy gives the converter a fixed format whatever the source
            // config is, and the source bitmap is never written.
            srcCopy = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
            bitmapToMat(srcCopy, srcMat);

            // RGBA to BGR
            bgrMat = createMat();
            // Photo.inpaint works on 8-bit one- or three-channel images, so alpha is dropped here;
            // after COLOR_BGR2RGBA, the output is fully opaque.
            cvtColor(srcMat, bgrMat, getColorConversionCode("COLOR_RGBA2BGR"));

            // 创建掩码
            maskMat = createZerosMat(getMatSize(bgrMat), getCvType("CV_8UC1"));

            // 填充掩码区域为 255
            roiMat = getSubmat(maskMat, createCvRect(x, y, width, height));
            // The submat shares the mask's data, so this writes 255 into the mask itself;
            // releasing the ROI header afterwards leaves the mask intact.
            setMatTo(roiMat, createScalar(255));
            releaseMat(roiMat);

            // 膨胀掩码
            dilatedMask = createMat();
            kernel = getStructuringElement(getMorphShape("MORPH_ELLIPSE"), createSize(5, 5));
            // dilatedMask, not maskMat, is what inpaint uses.
            dilate(maskMat, dilatedMask, kernel);

            // 执行 inpaint
            resultMat = createMat();
            // Pixels where dilatedMask is nonzero are rebuilt from their neighbors; all other
            // pixels are copied unchanged into resultMat.
            inpaint(bgrMat, dilatedMask, resultMat, 5, getInpaintMethod("INPAINT_TELEA"));

            // BGR to RGBA
            outputMat = createMat();
            cvtColor(resultMat, outputMat, getColorConversionCode("COLOR_BGR2RGBA"));

            // Mat to Bitmap
            Bitmap result = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            // result is a new bitmap of the source size, so the caller owns it and the source
            // stays unchanged.
            matToBitmap(outputMat, result);

            // 清理资源
            releaseMat(srcMat);
            releaseMat(bgrMat);
            releaseMat(maskMat);
            releaseMat(dilatedMask);
            releaseMat(kernel);
            releaseMat(resultMat);
            releaseMat(outputMat);
            // On an exception, the copy and created Mats are released, the method returns null and
            // the caller falls back.
            srcCopy.recycle();

            LogUtil.debug(TAG, "OpenCV inpaint 完成");
            return result;

        } catch (Exception e) {
            LogUtil.error(TAG, "OpenCV inpaint 失败: " + e.getMessage(), null);
            // Releases every non-null Mat even if one release throws, then recycles the copy;
            // roiMat may already have been released on the normal path before the failure.
            releaseQuietly(srcCopy, srcMat, bgrMat, roiMat, maskMat, dilatedMask, kernel, resultMat, outputMat);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 批量修复多个区域
     * @param sourceBitmap 原始图片
     * @param regions 要擦除的区域列表
     * @return 修复后的 Bitmap
     */
    public static Bitmap inpaintRegions(Bitmap sourceBitmap, List<Rect> regions) {
        // Unlike inpaintRegion there is no early exit for off-image regions; clamping happens per
        // rectangle inside the loop below.
        if (!isOpenCVAvailable()) {
            return null;
        }

        Object srcMat = null, bgrMat = null, maskMat = null, roiMat = null, dilatedMask = null, kernel = null, resultMat = null, outputMat = null;
        Bitmap srcCopy = null;
        try {
            // 创建 Mat
            srcMat = createMat();
            srcCopy = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
            bitmapToMat(srcCopy, srcMat);

            // RGBA to BGR
            bgrMat = createMat();
            cvtColor(srcMat, bgrMat, getColorConversionCode("COLOR_RGBA2BGR"));

            // 创建总掩码
            maskMat = createZerosMat(getMatSize(bgrMat), getCvType("CV_8UC1"));

            // 填充所有区域为掩码
            for (Rect region : regions) {
                // Each rectangle is clamped on its own, as in inpaintRegion. Overlapping
                // rectangles simply set the same pixels to 255 again, and if none overlaps the
                // image, inpaint still runs over an all-zero mask.
                int x = Math.max(0, region.left);
                int y = Math.max(0, region.top);
                int right = Math.min(sourceBitmap.getWidth(), region.right);
                int bottom = Math.min(sourceBitmap.getHeight(), region.bottom);
                int width = right - x;
                int height = bottom - y;

                if (width > 0 && height > 0) {
                    // roiMat is reused on each pass; after the loop it refers to the last, already
                    // released submat.
                    roiMat = getSubmat(maskMat, createCvRect(x, y, width, height));
                    setMatTo(roiMat, createScalar(255));
                    releaseMat(roiMat);
                }
            }

            // 膨胀掩码
            dilatedMask = createMat();
            kernel = getStructuringElement(getMorphShape("MORPH_ELLIPSE"), createSize(5, 5));
            dilate(maskMat, dilatedMask, kernel);

            // 执行 inpaint
            resultMat = createMat();
            inpaint(bgrMat, dilatedMask, resultMat, 5, getInpaintMethod("INPAINT_TELEA"));

            // BGR to RGBA
            outputMat = createMat();
            cvtColor(resultMat, outputMat, getColorConversionCode("COLOR_BGR2RGBA"));

            // Mat to Bitmap
            Bitmap result = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            matToBitmap(outputMat, result);

            // 清理资源
            releaseMat(srcMat);
            releaseMat(bgrMat);
            releaseMat(maskMat);
            releaseMat(dilatedMask);
            releaseMat(kernel);
            releaseMat(resultMat);
            releaseMat(outputMat);
            srcCopy.recycle();

            // The count is regions.size(), so it includes rectangles skipped as empty.
            LogUtil.debug(TAG, "OpenCV 批量 inpaint 完成，处理 " + regions.size() + " 个区域");
            return result;

        } catch (Exception e) {
            LogUtil.error(TAG, "OpenCV 批量 inpaint 失败: " + e.getMessage(), null);
            releaseQuietly(srcCopy, srcMat, bgrMat, roiMat, maskMat, dilatedMask, kernel, resultMat, outputMat);
            e.printStackTrace();
            return null;
        }
    }

    // ==================== 辅助方法 ====================

    private static Object createMat() throws Exception {
        // An empty Mat; the OpenCV calls it is passed to as output size and allocate it.
        return sMatClass.getDeclaredConstructor().newInstance();
    }

    private static void releaseMat(Object mat) throws Exception {
        Method release = sMatClass.getMethod("release");
        release.invoke(mat);
    }

    /**
     * Null entries are skipped and release errors are swallowed, so one failure does not stop the
     * rest; the bitmap copy is recycled last.
     */
    private static void releaseQuietly(Bitmap copy, Object... mats) {
        for (Object mat : mats) {
            if (mat != null) {
                try {
                    releaseMat(mat);
                } catch (Exception ignored) {
                }
            }
        }
        if (copy != null) {
            copy.recycle();
        }
    }

    private static Object createZerosMat(Object size, int type) throws Exception {
        // Gives a new all-zero mask with the image's rows and columns, so every pixel outside the
        // filled rectangles stays untouched.
        Method zerosMethod = sMatClass.getMethod("zeros", sSizeClass, int.class);
        return zerosMethod.invoke(null, size, type);
    }

    private static Object getMatSize(Object mat) throws Exception {
        Method sizeMethod = sMatClass.getMethod("size");
        return sizeMethod.invoke(mat);
    }

    private static Object createSize(double width, double height) throws Exception {
        return sSizeClass.getConstructor(double.class, double.class).newInstance(width, height);
    }

    private static Object createScalar(double val) throws Exception {
        return sScalarClass.getConstructor(double.class).newInstance(val);
    }

    private static Object createCvRect(int x, int y, int width, int height) throws Exception {
        return sRectClass.getConstructor(int.class, int.class, int.class, int.class).newInstance(x, y, width, height);
    }

    private static Object getSubmat(Object mat, Object rect) throws Exception {
        Method submatMethod = sMatClass.getMethod("submat", sRectClass);
        return submatMethod.invoke(mat, rect);
    }

    private static void setMatTo(Object mat, Object scalar) throws Exception {
        Method setToMethod = sMatClass.getMethod("setTo", sScalarClass);
        setToMethod.invoke(mat, scalar);
    }

    private static int getCvType(String typeName) throws Exception {
        // CvType is not in the cache, so it is looked up on every call.
        Class<?> cvTypeClass = Class.forName(CLASS_CVTYPE);
        Field field = cvTypeClass.getField(typeName);
        return field.getInt(null);
    }

    private static int getColorConversionCode(String codeName) throws Exception {
        // Constants are read by name at run time, so no OpenCV value is compiled into this class;
        // a missing name throws and the inpaint method returns null.
        Field field = sImgprocClass.getField(codeName);
        return field.getInt(null);
    }

    private static int getMorphShape(String shapeName) throws Exception {
        Field field = sImgprocClass.getField(shapeName);
        return field.getInt(null);
    }

    private static int getInpaintMethod(String methodName) throws Exception {
        // Reads the Photo constant by name; both inpaint methods pass INPAINT_TELEA.
        Field field = sPhotoClass.getField(methodName);
        return field.getInt(null);
    }
}
