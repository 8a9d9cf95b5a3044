/*
 * Joins the ea and SecondaryCallback contracts into one type, adding nothing.
 */
package unnamed;

public interface CompositeListener extends ea, SecondaryCallback {
}
