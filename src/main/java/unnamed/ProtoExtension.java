/*
 * Subclass of ExtensionBase that adds no state or behaviour and is built with no arguments.
 */
package unnamed;

public final class ProtoExtension extends ExtensionBase {

    public ProtoExtension() {
    }

}
