/*
 * Abstract Key subtype whose subclasses must provide a Bytes value through getTaskRunner.
 */
package unnamed;

public abstract class ServiceBase extends Key {

    public abstract Bytes getTaskRunner();
}
