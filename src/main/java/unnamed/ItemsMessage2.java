/*
 * Message type with one list field, whose p method dispatches on an operation code: 1 returns the
 * byte 1, 3 an nx9 schema holder, 4 a new instance, 5 a builder, 6 the shared default. Code 2 and
 * all other codes return null.
 */
package unnamed;

public final class ItemsMessage2 extends bw9 implements fx9 {
    private static final ItemsMessage2 DEFAULT_INSTANCE = new ItemsMessage2();
    private iw9 items = mx9.d;

    static {
        bw9.l(ItemsMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object p(int method, bw9 arg1) {
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // ProtoMessage24 is the only class in this table.
                Object[] objects = new Object[]{"", ProtoMessage24.class};
                return new nx9(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ItemsMessage2();
            }
            case 4: {
                return new ItemsMessage2Builder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

}
