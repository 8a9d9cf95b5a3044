/*
 * An interface that reports expiry; by default, nothing is ever expired.
 */
package unnamed;

public interface ValidityCheck {

    default boolean isExpired() {
        return false;
    }


}
