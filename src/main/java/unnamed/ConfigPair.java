/*
 * Mutable holder pairing a camera characteristics source with a camera wrapper factory.
 */
package unnamed;

public final class ConfigPair {

    public CameraWrapperFactory secondary;
    public CameraCharacteristicsSource primary;
}
