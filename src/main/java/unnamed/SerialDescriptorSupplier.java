/*
 * Computes on demand one of three serializer-related values for a PluginGeneratedSerialDescriptor,
 * with the selector fixed at construction choosing which. Each branch reads the descriptor's b
 * serializer or its j field.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Selector 0 returns the generated serializer's child serializers, or PluginHelperInterfacesKt.a
 * when there is no serializer or it returns null. Selector 1 maps each type-parameter serializer
 * to its descriptor, in an ArrayList presized to the array length, and passes null to
 * Platform_commonKt.b when there are none. Any other selector passes the descriptor and the
 * SerialDescriptor array from j.getValue() to PluginGeneratedSerialDescriptorKt.a.
 */
public final class SerialDescriptorSupplier implements Function0 { public final int selector; public final PluginGeneratedSerialDescriptor descriptor; public SerialDescriptorSupplier(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, int i) { this.selector = i; this.descriptor = pluginGeneratedSerialDescriptor; } @Override public final Object invoke() { KSerializer[] serializers; int i = this.selector; PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = this.descriptor; int i2 = 0; switch (i) { case 0: GeneratedSerializer generatedSerializer = pluginGeneratedSerialDescriptor.b; return (generatedSerializer == null || (serializers = generatedSerializer.childSerializers()) == null) ? PluginHelperInterfacesKt.a : serializers; case 1: GeneratedSerializer generatedSerializer2 = pluginGeneratedSerialDescriptor.b; if (generatedSerializer2 == null || (serializers = generatedSerializer2.typeParametersSerializers()) == null) { serializers = null; } ArrayList arrayList; if (serializers != null) { arrayList = new ArrayList(serializers.length); int length = serializers.length; while (i2 < length) { KSerializer kSerializer = serializers[i2]; i2++; arrayList.add(kSerializer.getDescriptor()); } } else { arrayList = null; } return Platform_commonKt.b(arrayList); default: return PluginGeneratedSerialDescriptorKt.a(pluginGeneratedSerialDescriptor, (SerialDescriptor[]) pluginGeneratedSerialDescriptor.j.getValue()); } } }
