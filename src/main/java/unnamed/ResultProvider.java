/*
 * A single-method contract that returns an fu7 when asked.
 */
package unnamed;

public interface ResultProvider {
    fu7 provideResult();
}
