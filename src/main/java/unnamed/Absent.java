/*
 * Singleton Optional with no value; its toString gives "Optional.absent()".
 */
package unnamed;

public final class Absent extends Optional {
    public static final Absent INSTANCE = new Absent();

    @Override
    public final String toString() {
        return "Optional.absent()";
    }
}
