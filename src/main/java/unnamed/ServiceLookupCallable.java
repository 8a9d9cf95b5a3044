/*
 * Evaluates one of many unrelated initializers, with the selector fixed at construction picking
 * which one runs when invoke() is called. Most cases forward to a static factory or return a
 * constant, such as a JSON serializer singleton or Boolean.TRUE. Others do real work: mapping
 * CharDirectionality values by their a field, finding hidden SQLiteDatabase methods by reflection,
 * building the serial descriptor for kotlin.Unit, and choosing a window area controller or window
 * layout backend. The reflection and window cases catch any Throwable and return null or a
 * fallback instead.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.camera.camera2.adapter.GuaranteedConfigurationsUtil;
import androidx.camera.camera2.impl.CameraCallbackMap;
import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;
import androidx.camera.video.internal.config.DynamicRangeFormatComboRegistry;
import androidx.camera.viewfinder.core.impl.PixelCopyCompat;
import androidx.core.backported.fixes.KnownIssue;
import androidx.core.backported.fixes.KnownIssues;
import androidx.lifecycle.ViewModelLazy;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.window.area.EmptyWindowAreaControllerImpl;
import androidx.window.area.SafeWindowAreaComponentProvider;
import androidx.window.area.WindowAreaController;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.core.BuildConfig;
import androidx.window.core.ConsumerAdapter;
import androidx.window.core.ExtensionsUtil;
import androidx.window.core.VerificationMode;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.SafeWindowLayoutComponentProvider;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi2;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi6;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi9;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * The ObjectSerializer constructor ignores its argument and always sets selector 21. Case 2
 * presizes its LinkedHashMap to a capacity of at least 16. Case 10 looks for beginTransaction(int,
 * SQLiteTransactionListener, int, CancellationSignal) on the return type of the method held by
 * FrameworkSQLiteDatabase.c, and gives null if that method is missing. Case 21 builds an
 * OBJECT-kind descriptor, and its CLASS-kind and blank-name branches call ArgumentChecks.n
 * instead. Case 25 falls back to the empty controller on SDK 29 or lower, with no component, or
 * when the extension version is below 3. The default case picks a backend from the extension
 * version: version 7 gives Api6, 0 gives Api0, and a missing component gives null.
 */
public final class ServiceLookupCallable implements Function0 { public final int selector; public ServiceLookupCallable(int i) { this.selector = i; } public ServiceLookupCallable(ObjectSerializer objectSerializer) { this.selector = 21; } @Override public final Object invoke() { int i = this.selector; Object result = null; int i2 = 1; switch (i) { case 0: return BackportedFixQuirk.a(); case 1: return CameraCallbackMap.j(); case 2: Iterable directions = CharDirectionality.d; int capacity = MapsKt.e(CollectionsKt.n(directions, 10)); Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity); for (Object direction : directions) { map.put(((CharDirectionality) direction).a, direction); } return map; case 3: return CrashlyticsWorkers.Companion.c(); case 4: return CrashlyticsWorkers.Companion.a(); case 5: return CrashlyticsWorkers.Companion.b(); case 6: return DynamicRangeFormatComboRegistry.e(); case 7: return DynamicRangeFormatComboRegistry.g(); case 8: return DynamicRangeFormatComboRegistry.j(); case 9: String[] strArr = FrameworkSQLiteDatabase.b; try { Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]); declaredMethod.setAccessible(true); return declaredMethod; } catch (Throwable unused) { return null; } case 10: String[] strArr2 = FrameworkSQLiteDatabase.b; try { Method method = (Method) FrameworkSQLiteDatabase.c.getValue(); if (method == null) { return null; } Class returnType = method.getReturnType(); if (returnType != null) { return returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class}); } return null; } catch (Throwable unused2) { return null; } case 11: return GuaranteedConfigurationsUtil.b(); case 12: return GuaranteedConfigurationsUtil.a(); case 13: JsonElementSerializer jsonElementSerializer = JsonElementSerializer.a; return JsonPrimitiveSerializer.b; case 14: JsonElementSerializer jsonElementSerializer2 = JsonElementSerializer.a; return JsonNullSerializer.b; case 15: JsonElementSerializer jsonElementSerializer3 = JsonElementSerializer.a; return JsonObjectSerializer.b; case 16: JsonElementSerializer jsonElementSerializer4 = JsonElementSerializer.a; return JsonArraySerializer.b; case 17: return KnownIssue.a(); case 18: return KnownIssues.c(); case 19: return KnownIssues.a(); case 20: return KnownIssues.b(); case 21: SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0]; if (!StringsKt.u("kotlin.Unit")) { StructureKind structureKind = StructureKind.CLASS.a; StructureKind structureKind2 = StructureKind.OBJECT.a; if (structureKind2 == structureKind) { i2 = 0; } if (i2 != 0) { ClassSerialDescriptorBuilder classSerialDescriptorBuilder = new ClassSerialDescriptorBuilder("kotlin.Unit"); classSerialDescriptorBuilder.b = EmptyList.a; result = new SerialDescriptorImpl("kotlin.Unit", structureKind2, classSerialDescriptorBuilder.c.size(), ArraysKt.F(serialDescriptorArr), classSerialDescriptorBuilder); } else { ArgumentChecks.n("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"); } } else { ArgumentChecks.n("Blank serial names are prohibited"); } return result; case 22: return PixelCopyCompat.Companion.a(); case 23: return Boolean.TRUE; case 24: return ViewModelLazy.a(); case 25: Lazy lazy = WindowAreaController.a; try { ClassLoader classLoader = WindowAreaController.Companion.class.getClassLoader(); if (classLoader != null) { result = new SafeWindowAreaComponentProvider(classLoader).a(); } } catch (Throwable unused3) { VerificationMode verificationMode = BuildConfig.a; VerificationMode mode = VerificationMode.STRICT; } if (Build.VERSION.SDK_INT <= 29 || result == null || ExtensionsUtil.a() < 3) { return new EmptyWindowAreaControllerImpl(); } WindowAreaControllerImpl windowAreaControllerImpl = new WindowAreaControllerImpl(); new HashMap(); return windowAreaControllerImpl; default: WindowInfoTracker.Companion companion = WindowInfoTracker.Companion.a; try { ClassLoader classLoader2 = WindowInfoTracker.class.getClassLoader(); SafeWindowLayoutComponentProvider safeWindowLayoutComponentProvider = classLoader2 != null ? new SafeWindowLayoutComponentProvider(classLoader2, new ConsumerAdapter(classLoader2)) : null; if (safeWindowLayoutComponentProvider != null) { WindowLayoutComponent component = safeWindowLayoutComponentProvider.a(); if (component != null) { ConsumerAdapter consumerAdapter = new ConsumerAdapter(classLoader2); int extensionVersion = ExtensionsUtil.a(); if (extensionVersion >= 9) { result = new ExtensionWindowBackendApi9(component, consumerAdapter); } else if (extensionVersion >= 6) { result = new ExtensionWindowBackendApi6(component, consumerAdapter); } else if (extensionVersion >= 2) { result = new ExtensionWindowBackendApi2(component, consumerAdapter); } else if (extensionVersion == 1) { result = new ExtensionWindowBackendApi1(component, consumerAdapter); } else { result = new ExtensionWindowBackendApi0(); } } } } catch (Throwable unused4) { } return result; } } }
