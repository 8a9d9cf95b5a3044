/*
 * Defines a base reader that subclasses complete by supplying the byte, short, int and long reads
 * and the byte-array transfers. Every descriptor- or index-taking read drops its descriptor and
 * index and forwards to the matching plain read, so values come back strictly in call order.
 * Boolean, char, double, float, string and enum reads all end in throwUntypedAccess unless a
 * subclass overrides them. beginMessage and beginNested return this, so nested content is read by
 * the same object from the same position. The class also holds shared supplier and provider
 * instances and a helper that launches a coroutine.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class AbstractValueReader implements ValueReader, ComponentRegistry2 {
    /**
     * Shared instances are created once when the class loads. Constants of the same type differ
     * only in the byte passed to their constructor, for example 0 and 1 for the two
     * ProviderFactory fields.
     */
    public static final EmptyValueReader EMPTY_READER = new EmptyValueReader();
    public static final TypeSupplier FIELD_READER = new TypeSupplier((byte) 0);
    public static final ProviderFactory PROVIDER_FACTORY = new ProviderFactory((byte) 0);
    public static final KindProvider KIND_PROVIDER = new KindProvider((byte) 0);
    public static final DefaultSupplier DEFAULT_SUPPLIER = new DefaultSupplier();
    public static final ObjectSupplier OBJECT_SUPPLIER = new ObjectSupplier();
    public static final ProviderFactory PROVIDER_FACTORY_ALT = new ProviderFactory((byte) 1);
    public static final NewInstanceSupplier3 NEW_INSTANCE = new NewInstanceSupplier3();
    public static final FlagSupplier FLAG_SUPPLIER = new FlagSupplier((byte) 0);
    public static final ByteSupplier BYTE_SUPPLIER = new ByteSupplier((byte) 1);
    public static final SdkSupplier SDK_SUPPLIER = new SdkSupplier();
    public static final StringSupplier STRING_SUPPLIER = new StringSupplier();
    public static final FlagSupplier FLAG_SUPPLIER_ALT = new FlagSupplier((byte) 1);
    public static final CharSupplier CHAR_SUPPLIER = new CharSupplier();
    public static final ShortSupplier SHORT_SUPPLIER = new ShortSupplier((byte) 0);
    public static final TypeSupplier TYPE_SUPPLIER_ALT = new TypeSupplier((byte) 1);
    public static final ListSupplier LIST_SUPPLIER = new ListSupplier();
    public static final BuildFingerprintSupplier BUILD_FINGERPRINT_SUPPLIER = new BuildFingerprintSupplier();
    public static final TextSupplier TEXT_SUPPLIER = new TextSupplier((byte) 1);
    public static final TextSupplier TEXT_SUPPLIER_ALT = new TextSupplier((byte) 2);
    public static final BoolSupplier BOOL_SUPPLIER = new BoolSupplier();
    public static final KindProvider KIND_PROVIDER_ALT = new KindProvider((byte) 2);
    public static final ads_mobile_sdk.bh2 NULL_READER = new ads_mobile_sdk.bh2();
    public static final KindSupplier KIND_SUPPLIER = new KindSupplier((byte) 1);

    @Override
    public abstract byte readByte();

    public abstract List readStringList(List list, String str) throws SSLPeerUnverifiedException;

    public abstract void readBytes(byte[] bArr, int i, int i2) throws IOException;

    @Override
    public abstract int readInt();

    @Override
    public abstract long readLong();

    @Override
    public abstract short readShort();

    public abstract void writeBytes(int i, int i2, byte[] bArr) throws IOException;

    public AbstractValueReader() {
    }

    public AbstractValueReader(int i) {
    }

    /**
     * The getClass() call makes a null scope fail with NullPointerException before anything is
     * launched. block and function2 are wrapped, with a null third argument, into the launched
     * body.
     */
    public static final void launchBlock(pk1 coroutineScope, ads_mobile_sdk.b50 block, j93 function2) {
        coroutineScope.getClass();
        CoroutineLauncher.launch(coroutineScope, DispatcherHolder.UNCONFINED, CoroutineStartMode.UNDISPATCHED, new ads_mobile_sdk.d50(block, function2, null));
    }

    @Override
    public ComponentRegistry2 beginMessage(FieldDescriptor fieldDescriptor) {
        // The descriptor is only null-checked. Returning this means the nested message is read
        // from the same stream state as its parent.
        fieldDescriptor.getClass();
        return this;
    }

    @Override
    public void endMessage(FieldDescriptor fieldDescriptor) {
        fieldDescriptor.getClass();
    }

    @Override
    public ValueReader beginNested(FieldDescriptor fieldDescriptor) {
        fieldDescriptor.getClass();
        return this;
    }

    /**
     * throwUntypedAccess always throws as written here, so the following throw null is reached
     * only if a subclass overrides it to return, and then a NullPointerException results.
     */
    @Override
    public boolean readBoolean() {
        throwUntypedAccess();
        throw null;
    }

    @Override
    public char readChar() {
        throwUntypedAccess();
        throw null;
    }

    @Override
    public double readDouble() {
        throwUntypedAccess();
        throw null;
    }

    @Override
    public float readFloat() {
        throwUntypedAccess();
        throw null;
    }

    @Override
    public int readEnumField(FieldDescriptor fieldDescriptor) {
        fieldDescriptor.getClass();
        throwUntypedAccess();
        throw null;
    }

    @Override
    public String readString() {
        throwUntypedAccess();
        throw null;
    }

    /**
     * Defaults to true, which makes readOptionalField read every field. A subclass returning false
     * makes it skip unpacked fields.
     */
    @Override
    public boolean supportsPacking() {
        return true;
    }

    /**
     * The message starts with the runtime subclass's simple name, e.g. a subclass named Foo yields
     * "Foo can't retrieve untyped values".
     */
    public void throwUntypedAccess() {
        throw new UnsupportedAccessException(ClassReferences.simpleNameOf(getClass()) + " can't retrieve untyped values");
    }

    /**
     * The holder and index are ignored, so indexed reads must be issued in the same order the
     * values appear.
     */
    @Override
    public short readShortAt(MessageHolder messageHolder, int i) {
        return readShort();
    }

    @Override
    public ValueReader readNestedAt(MessageHolder messageHolder, int i) {
        // Looks up the descriptor at index i only to open the nested read, which here just returns
        // this.
        return beginNested(messageHolder.descriptorAt(i));
    }

    @Override
    public boolean readBooleanField(FieldDescriptor fieldDescriptor, int i) {
        fieldDescriptor.getClass();
        return readBoolean();
    }

    @Override
    public byte readByteAt(MessageHolder messageHolder, int i) {
        return readByte();
    }

    @Override
    public char readCharAt(MessageHolder messageHolder, int i) {
        return readChar();
    }

    @Override
    public double readDoubleField(FieldDescriptor fieldDescriptor, int i) {
        fieldDescriptor.getClass();
        return readDouble();
    }

    @Override
    public float readFloatField(FieldDescriptor fieldDescriptor, int i) {
        fieldDescriptor.getClass();
        return readFloat();
    }

    @Override
    public int readIntField(FieldDescriptor fieldDescriptor, int i) {
        fieldDescriptor.getClass();
        return readInt();
    }

    @Override
    public long readLongField(FieldDescriptor fieldDescriptor, int i) {
        fieldDescriptor.getClass();
        return readLong();
    }

    @Override
    public Object readOptionalField(FieldDescriptor fieldDescriptor, int i, NamedEntry namedEntry, Object obj) {
        fieldDescriptor.getClass();
        namedEntry.getClass();
        // Returns null only when the descriptor is unpacked and packing is unsupported. With the
        // default supportsPacking of true, an unpacked descriptor gives !false && !true, which is
        // false, so the value is read.
        if (!namedEntry.getDescriptor().isPacked() && !supportsPacking()) {
            return null;
        }
        return readValue(namedEntry);
    }

    @Override
    public String readStringField(FieldDescriptor fieldDescriptor, int i) {
        fieldDescriptor.getClass();
        return readString();
    }

    @Override
    public Object readGroupField(FieldDescriptor fieldDescriptor, int i, NamedEntry namedEntry, Object obj) {
        fieldDescriptor.getClass();
        namedEntry.getClass();
        // Unlike readOptionalField there is no packing check, so a value is always read. The index
        // and obj are not used.
        return readValue(namedEntry);
    }
}
