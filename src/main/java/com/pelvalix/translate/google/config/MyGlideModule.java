/*
 * Sets image-loading options from the device's total RAM. Devices under 3 GB get smaller screen
 * multipliers for the tp4 size calculator (1.5 and 2.0 instead of 2.0 and 3.0) and a further 25%
 * cut on the sizes it returns. The builder then receives those sizes, a disk cache named
 * "glide_cache", default request options with the chosen decode format, and a WARN log level.
 * reset does nothing.
 */
package com.pelvalix.translate.google.config;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.b;
import com.bumptech.glide.c;

import unnamed.BaseGlideModule;
import unnamed.bz1;
import unnamed.d62;
import unnamed.ej4;
import unnamed.hc2;
import unnamed.hz3;
import unnamed.ij4;
import unnamed.pd3;
import unnamed.q60;
import unnamed.tp4;
import unnamed.wx5;
import unnamed.z90;

public class MyGlideModule extends BaseGlideModule {

    @Override
    public final void applyOptions(Context context, b builder) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);

        // 根据设备内存调整缓存大小
        long totalMem = memoryInfo.totalMem;
        // The 3L keeps the product in long arithmetic: 3,221,225,472 bytes does not fit in an int.
        // A device reporting 2,147,483,648 bytes (2 GB) counts as low memory.
        boolean isLowMemoryDevice = totalMem < 3L * 1024 * 1024 * 1024; // 3GB以下视为低内存

        String memoryInfoLog = String.format("设备内存: %dMB, 低内存设备: %s",
                totalMem / (1024 * 1024), isLowMemoryDevice);

        float memoryCacheScreens = isLowMemoryDevice ? 1.5f : 2.0f; // 内存敏感设备减少缓存
        float bitmapPoolScreens = isLowMemoryDevice ? 2.0f : 3.0f;
        tp4.a calculatorBuilder = new tp4.a(context);
        // Both multipliers are non-negative constants, so these conditions hold on either branch.
        z90.c("Memory cache screens must be greater than or equal to 0", memoryCacheScreens >= 0.0f);
        calculatorBuilder.d = memoryCacheScreens;
        z90.c("Bitmap pool screens must be greater than or equal to 0", bitmapPoolScreens >= 0.0f);
        calculatorBuilder.e = bitmapPoolScreens;
        tp4 calculator = new tp4(calculatorBuilder);

        int memoryCacheSize = calculator.b;
        int bitmapPoolSize = calculator.a;

        // 为低内存设备进一步减少缓存
        if (isLowMemoryDevice) {
            // The cast truncates toward zero, e.g. 80,000,001 × 0.75 = 60,000,000.75 becomes
            // 60,000,000.
            memoryCacheSize = (int) (memoryCacheSize * 0.75f);
            bitmapPoolSize = (int) (bitmapPoolSize * 0.75f);
        }

        String sizeInfoLog = String.format("内存缓存: %dMB, Bitmap池: %dMB",
                memoryCacheSize / (1024 * 1024), bitmapPoolSize / (1024 * 1024));

        // Only the sizes after the optional 25% cut reach the builder.
        builder.f = new ij4(memoryCacheSize);
        builder.d = new ej4(bitmapPoolSize);

        // 磁盘缓存配置
        builder.i = new hz3(
                context,
                "glide_cache"
        );

        String diskCacheLog = String.format("磁盘缓存: %dMB", 250);

        // 默认请求配置
        bz1 decodeFormat = isLowMemoryDevice ? bz1.PREFER_RGB_565 : bz1.PREFER_ARGB_8888; // 低内存设备使用 565 格式，节省一半内存
        q60 requestOptions = new wx5()
                .A(hc2.f, decodeFormat)
                .A(pd3.a, decodeFormat)
                .g(d62.c);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.WEBP;
        wx5 defaultOptions = (wx5) ((wx5) requestOptions.j()).k();

        builder.m = new c(defaultOptions);
        builder.l = Log.WARN;

    }

    @Override
    public final void reset() {

    }

}
