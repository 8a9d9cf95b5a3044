/*
 * Zero-argument function with two unrelated modes, set by the constructor that is used. The first
 * builds an array of object descriptors, one per index, each named from a prefix and an entry of
 * the enum descriptor's e array. The second forwards a connection, a stream id and a header list
 * to a static helper on the connection class. The same fields hold different meanings in each
 * mode, so they must be read according to kind.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import okhttp3.internal.http2.Http2Connection;

// 构造枚举各项的 SerialDescriptor 数组 / 调用 Http2Connection.b
public final class SerialDescriptorFunction implements Function0
{
    public final Object source;
    public final Object extra;
    /**
     * Entry count in mode 0, stream id in mode 1.
     */
    public final int count;
    public final int kind;

    public SerialDescriptorFunction( int count, String prefix, EnumDescriptor enumDescriptor )
    {
        this.kind = 0;
        this.count = count;
        this.source = prefix;
        this.extra = enumDescriptor;
    }

    public SerialDescriptorFunction( Http2Connection connection, int streamId, List headerBlock )
    {
        this.kind = 1;
        this.source = connection;
        this.count = streamId;
        this.extra = headerBlock;
    }

    @Override
    public final Object invoke()
    {
        final Object ex = extra;
        final int n = count;
        final Object src = source;
        switch( kind )
        {
        case 0:
        {
            final String prefix = (String) src;
            final PluginGeneratedSerialDescriptor enumDescriptor = (EnumDescriptor) ex;
            // Length is count: a negative count throws NegativeArraySizeException, and zero yields
            // an empty array.
            final SerialDescriptor[] arr = new SerialDescriptor[n];
            for( int i = 0; i < n; i++ )
            {
                // Each name is the prefix, a dot, then element i of e; for example, prefix "Color"
                // with e[0] equal to "RED" gives "Color.RED". The count must not exceed the length
                // of e, or indexing throws ArrayIndexOutOfBoundsException.
                arr[i] = SerialDescriptorsKt.d(
                    prefix + "." + enumDescriptor.e[i],
                    StructureKind.OBJECT.a,
                    new SerialDescriptor[0]
                );
            }
            return arr;
        }
        default:
            return Http2Connection.b( (Http2Connection) src, n, (List) ex );
        }
    }
}
