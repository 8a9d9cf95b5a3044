/*
 * Base class for handlers tied to a ServiceClient, starting with value true and changed false.
 * Subclasses decide in onValue how incoming objects are handled.
 */
package unnamed;

public abstract class ValueHolder2 {
    public final ServiceClient owner;
    public Boolean value;
    public boolean changed;

    public ValueHolder2(ServiceClient serviceClient) {
        Boolean valType = Boolean.valueOf(true);
        this.owner = serviceClient;
        this.value = valType;
        this.changed = false;
    }


    public abstract void onValue(Object obj);
}
