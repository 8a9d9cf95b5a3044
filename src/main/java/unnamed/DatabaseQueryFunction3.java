/*
 * A DbFunction whose byte kind, fixed at construction, selects the action. Kind 1 counts the rows
 * of glossary_entries, kind 0 passes the Animator to AnimatorKt.b, and any other kind deletes
 * every row of translation_records and returns UnitValue.INSTANCE. Statements are closed in
 * finally blocks, and any throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.animation.Animator;

import androidx.core.animation.AnimatorKt;

public final class DatabaseQueryFunction3 implements DbFunction {
    public final byte kind;

    public DatabaseQueryFunction3(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            byte b = this.kind;
            switch (b) {
                case 0:
                    return AnimatorKt.b((Animator) obj);
                case 1: {
                    SqlStatement statement = ((Database) obj).prepare("SELECT COUNT(*) FROM glossary_entries");
                    try {
                        if (statement.step()) {
                            // The long count is narrowed to int; the 0 below covers a step that
                            // yields no row.
                            return (int) statement.getLong(0);
                        }
                        return 0;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    SqlStatement statement = ((Database) obj).prepare("DELETE FROM translation_records");
                    try {
                        statement.step();
                        return UnitValue.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable throwable) {
            // The call itself throws; the throw keyword is there only because sneakyThrow is
            // declared to return a value.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the statement without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
