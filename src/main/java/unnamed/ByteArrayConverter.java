/*
 * Casts values to byte arrays and builds lazy-value holders. apply casts its argument to byte[]
 * whatever kind holds, so a null passes through and any other type throws ClassCastException.
 * create picks a holder from the mode's ordinal: 0 gives a LazyValue, 1 a SafeLazyValue and 2 an
 * UnsafeLazyValue. The last two store the initializer and start with their value set to the
 * uninitialized marker. wrap always builds a LazyValue.
 */
package unnamed;

public class ByteArrayConverter implements ByteArrayConverter2 {
    public static final MiscUtils nullSafeConverter = new MiscUtils();
    public static final ByteArrayConverter defaultInstance = new ByteArrayConverter((byte) 1);
    public final byte kind;

    @Override // unnamed.ByteArrayConverter2
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                return (byte[]) obj;
            default:
                return (byte[]) obj;
        }
    }

    public static LazyRef create(LazyMode mode, Function0 initializer) {
        UninitializedMarker marker = UninitializedMarker.INSTANCE;
        // Calling getClass makes a null initializer fail with NullPointerException before any
        // holder is built.
        initializer.getClass();
        int ordinal = mode.ordinal();
        if (ordinal == 0) {
            return new LazyValue(initializer);
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                UnsafeLazyValue unsafeLazyValue = new UnsafeLazyValue();
                unsafeLazyValue.initializer = initializer;
                unsafeLazyValue.value = marker;
                return unsafeLazyValue;
            }
            PairInserter.noBranchMatched();
            return null;
        }
        SafeLazyValue safeLazyValue = new SafeLazyValue(0);
        safeLazyValue.initializer = initializer;
        safeLazyValue.value = marker;
        return safeLazyValue;
    }

    public ByteArrayConverter(byte kind) {
        this.kind = kind;
    }

    public static LazyValue wrap(Function0 function0) {
        function0.getClass();
        return new LazyValue(function0);
    }

    public void layoutChild(LayoutTarget layoutTarget, float first, float second) {
        throw null;
    }
}
