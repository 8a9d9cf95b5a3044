/*
 * Groups static helpers: descriptor element names as a set or array, byte concatenation and XOR,
 * datastore file paths, factories for enum serializers and dispatchers, coroutine exception
 * routing, classifier lookup and a missing-serializer error. Instances carry only a kind byte,
 * which picks what resolve() returns; three preset instances use kinds 2, 8 and 9.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class ProtoHelpers implements TypeMarker {

    public static ProtoHelpers instance;
    /**
     * Shared zero-length array that toArray2 returns for null or empty input, so no new empty
     * array is created.
     */
    public static final ElementDescriptor[] EMPTY_ARRAY = new ElementDescriptor[0];
    public static final ProtoHelpers KIND_2 = new ProtoHelpers((byte) 2);
    public static final ProtoHelpers KIND_8 = new ProtoHelpers((byte) 8);
    public static final ProtoHelpers KIND_9 = new ProtoHelpers((byte) 9);
    /**
     * In resolve, 8 selects the encoder value and every other kind selects elapsed nanoseconds.
     */
    public final byte kind;

    public ProtoHelpers(byte value) {
        this.kind = value;
    }

    /**
     * A NamedElements descriptor returns its own name set as is, with no copy made here; any other
     * descriptor has names 0..count-1 collected into a new HashSet, where duplicate names collapse
     * into one.
     */
    public static final Set toSet(ElementDescriptor descriptor) {
        // getClass() is used as a null check: a null descriptor throws NullPointerException here.
        descriptor.getClass();
        if (descriptor instanceof NamedElements) {
            return ((NamedElements) descriptor).getElementNames();
        } else {
            HashSet hashSet = new HashSet(descriptor.getElementCount());
            int d = descriptor.getElementCount();
            for (int i = 0; i < d; i++) {
                hashSet.add(descriptor.getElementName(i));
            }
            return hashSet;
        }
    }

    public static final ElementDescriptor[] toArray2(List list) {
        if (list != null) {
            Collection collection = (Collection) list;
            // Passing a zero-length array makes toArray allocate an ElementDescriptor[] of exactly
            // the list's size.
            ElementDescriptor[] descriptors = (ElementDescriptor[]) (collection == null || collection.isEmpty() ? null : collection.toArray(new ElementDescriptor[0]));
            if (descriptors != null) {
                return descriptors;
            }
        }
        return EMPTY_ARRAY;
    }

    /**
     * Works in two passes. The first sums the lengths with an overflow check, and the second
     * copies each array in order at a running offset. Example: arrays of length 3 and 5 give an
     * 8-byte result, with the second array starting at offset 3. Empty varargs give an empty
     * array.
     */
    public static byte[] concat2(byte[]... bArr) throws GeneralSecurityException {
        int i = 0;
        for (byte[] bArr2 : bArr) {
            // Written as i <= MAX - length so the check cannot overflow; i + length could wrap to
            // a negative value.
            if (i <= 2147483647 - bArr2.length) {
                i += bArr2.length;
            } else {
                KeyFactory3.throwGeneralSecurity("exceeded size limit");
                return null;
            }
        }
        byte[] bArr3 = new byte[i];
        int i2 = 0;
        for (byte[] bArr4 : bArr) {
            System.arraycopy(bArr4, 0, bArr3, i2, bArr4.length);
            i2 += bArr4.length;
        }
        return bArr3;
    }

    public static final File dataStoreFile(Context context, String str) {
        context.getClass();
        // Resolves to <filesDir>/datastore/<name> under the application context; for example,
        // "prefs.pb" becomes files/datastore/prefs.pb.
        return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(str));
    }

    public static final EnumEntryList enumSerializer(Enum[] enumArr) {
        enumArr.getClass();
        return new EnumEntryList(enumArr);
    }

    public static final Dispatcher asDispatcher(Executor executor) {
        return new ExecutorDispatcher(executor);
    }

    /**
     * CancellationException is ignored. Any other throwable goes to UncaughtHandlers; if that
     * handler itself throws, the second failure is passed with the original to addSuppressed, and
     * the original then goes to ContextExceptionHandler.
     */
    public static final void handleException(CoroutineContinuation continuation, Throwable th) {
        if (!(th instanceof CancellationException)) {
            try {
                UncaughtHandlers.handle(th);
            } catch (Throwable th2) {
                AccessibilityUtils2.addSuppressed(th, th2);
                ContextExceptionHandler.handle(continuation, th);
            }
        }
    }

    /**
     * Returns the classifier only when it is a ClassRef; any other classifier is reported through
     * throwIllegalArgument with a message naming it.
     */
    public static final ClassRef toKClass(TypeRef typeRef) {
        ClassRef y = typeRef.getClassifier();
        if (y instanceof ClassRef) {
            return (ClassRef) y;
        }
        CryptoKeyAdapter.throwIllegalArgument(y, "Only KClass supported as classifier, got ");
        return null;
    }

    public static final void throwMissingSerializer(ClassRef classRef) {
        String y = classRef.getSimpleName();
        // Local and anonymous classes can have no simple name, so a placeholder keeps the message
        // readable.
        if (y == null) {
            y = "<local class name not available>";
        }
        throw new SerializerNotFoundException(CryptoHelper.concat3("Serializer for class '", y, "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"));
    }

    /**
     * Writes length bytes into the first buffer, each the XOR of the next bytes of the other two,
     * and advances all three positions by length. Example: 0x0F ^ 0xFF stores 0xF0. Length must be
     * non-negative and no larger than any buffer's remaining bytes.
     */
    public static final void xorBuffers(ByteBuffer byteBuffer, ByteBuffer byteBuffer2, ByteBuffer byteBuffer3, int i) {
        if (i < 0 || byteBuffer2.remaining() < i || byteBuffer3.remaining() < i || byteBuffer.remaining() < i) {
            CompositeKeyHelper.throwIllegalArgument("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
            return;
        }
        for (int i2 = 0; i2 < i; i2++) {
            byteBuffer.put((byte) (byteBuffer2.get() ^ byteBuffer3.get()));
        }
    }

    public static final byte[] xorBytes(byte[] bArr, byte[] bArr2) {
        if (bArr.length == bArr2.length) {
            // Equal lengths let the whole of both arrays be combined starting at offset 0.
            return xorBytesRange(bArr, bArr2, 0, bArr.length);
        }
        CompositeKeyHelper.throwIllegalArgument("The lengths of x and y should match.");
        return null;
    }

    /**
     * Returns a new array of length i2. It reads the first array starting at offset i and the
     * second starting at 0. Example: {1,2,3,4} and {7,7} with i=2 and i2=2 give {3^7, 4^7} = {4,
     * 3}. The check requires i + i2 <= first length and i2 <= second length.
     */
    public static final byte[] xorBytesRange(byte[] bArr, byte[] bArr2, int i, int i2) {
        if (i2 < 0 || bArr.length - i2 < i || bArr2.length - i2 < 0) {
            CompositeKeyHelper.throwIllegalArgument("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
            return null;
        }
        byte[] bArr3 = new byte[i2];
        for (int i3 = 0; i3 < i2; i3++) {
            bArr3[i3] = (byte) (bArr[i3 + i] ^ bArr2[i3]);
        }
        return bArr3;
    }

    @Override
    public Object resolve() {
        switch (this.kind) {
            case 8:
                List keys = ConfigKeys2.KEYS;
                return LazyEncoderHolder.INSTANCE.get().getValue();
            default:
                List keys2 = ConfigKeys2.KEYS;
                // The long nanosecond reading is cast to int, so only its low 32 bits are
                // returned.
                return (int) ((ElapsedTimeSource) ClockHolder.INSTANCE.source.clock).elapsedNanos();
        }
    }

}
