/*
 * Three boolean flag queries; each implementation decides the values.
 */
package unnamed;

public interface FeatureFlags2 {

    boolean isFlagOne();

    boolean isFlagTwo();

    boolean isFlagThree();
}
