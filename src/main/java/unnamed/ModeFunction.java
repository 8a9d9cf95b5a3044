/*
 * Holds two unrelated behaviours selected by constructor: the no-arg constructor sets mode 0, and
 * the TypeImpl constructor sets mode 1 without storing its argument. invoke casts its input to a
 * Database or a TypeArgument to match the mode. Any Throwable, checked ones included, is rethrown
 * unchanged.
 */
package unnamed;

// Mode 0 deletes the favorite records; mode 1 renders a type argument.
public final class ModeFunction implements DbFunction {

    /**
     * Only 0 selects the delete; every other value takes the default branch.
     */
    public final byte mode;

    public ModeFunction() {
        mode = 0;
    }

    public ModeFunction(TypeImpl type) {
        mode = 1;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            switch (mode) {
                case 0: {
                    // The statement is closed in finally even when execute throws; success returns
                    // UnitValue.INSTANCE.
                    SqlStatement statement = ((Database) object).prepare("DELETE FROM translation_records WHERE is_favorite = 1");
                    try {
                        statement.execute();
                        return UnitValue.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    TypeArgument argument = (TypeArgument) object;
                    Variance variance = argument.variance;
                    String s1;
                    // A null variance is rendered as the star projection "*" without looking at
                    // the type.
                    if (variance == null) {
                        s1 = "*";
                    } else {
                        TypeRef type = argument.type;
                        // A TypeImpl is rendered through render(true); any other TypeRef uses
                        // String.valueOf, which gives "null" for a null type.
                        TypeImpl typeImpl = type instanceof TypeImpl ? (TypeImpl) type : null;
                        if (typeImpl != null) {
                            s1 = typeImpl.render(true);
                        } else {
                            s1 = String.valueOf(type);
                        }
                        // Ordinal 0 leaves the text bare, and ordinal 2 prefixes "out ", e.g. T
                        // becomes "out T". Ordinals above 2 go to failUnreachable.
                        int ordinal = variance.ordinal();
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                s1 = "".concat(s1);
                            } else if (ordinal == 2) {
                                s1 = "out ".concat(s1);
                            } else {
                                PairInserter.failUnreachable();
                                s1 = null;
                            }
                        }
                    }
                    return s1;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows checked exceptions without declaring them, because the cast to T is erased at
     * runtime.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
