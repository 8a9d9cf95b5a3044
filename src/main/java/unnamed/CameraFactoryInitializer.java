/*
 * Defers building a camera factory until invoke() runs. Each instance holds the context, the
 * thread config, and one of two pairs: a CameraFactoryAdapter with a callback repository, or a
 * CameraFactoryProvider with a DurationNs. Each constructor sets the selector together with the
 * types it stores. That lets invoke() cast factory and extra to match and pass all four values to
 * the matching static a method.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.adapter.CameraFactoryAdapter;
import androidx.camera.camera2.adapter.CameraFactoryProvider;
import androidx.camera.camera2.impl.CameraInteropStateCallbackRepository;
import androidx.camera.camera2.pipe.core.DurationNs;
import androidx.camera.core.impl.CameraThreadConfig;

import kotlin.jvm.functions.Function0;

/**
 * Selector 0 goes to CameraFactoryAdapter.a. Any other value takes the provider branch, whose
 * casts succeed only for objects built by the second constructor.
 */
public final class CameraFactoryInitializer implements Function0 { public final int selector; public final Context context; public final CameraThreadConfig threadConfig; public final Object factory; public final Object extra; public CameraFactoryInitializer(Context context, CameraThreadConfig cameraThreadConfig, CameraFactoryAdapter cameraFactoryAdapter, CameraInteropStateCallbackRepository callbackRepository) { this.selector = 0; this.context = context; this.threadConfig = cameraThreadConfig; this.factory = cameraFactoryAdapter; this.extra = callbackRepository; } @Override public final Object invoke() { int i = this.selector; Object obj2 = this.extra; CameraThreadConfig cameraThreadConfig = this.threadConfig; Context context = this.context; Object obj3 = this.factory; switch (i) { case 0: return CameraFactoryAdapter.a(context, cameraThreadConfig, (CameraFactoryAdapter) obj3, (CameraInteropStateCallbackRepository) obj2); default: return CameraFactoryProvider.a((CameraFactoryProvider) obj3, context, cameraThreadConfig, (DurationNs) obj2); } } public CameraFactoryInitializer(CameraFactoryProvider cameraFactoryProvider, Context context, CameraThreadConfig cameraThreadConfig, DurationNs durationNs) {
        this.selector = 1;
        this.factory = cameraFactoryProvider;
        this.context = context;
        this.threadConfig = cameraThreadConfig;
        this.extra = durationNs;
    } }
