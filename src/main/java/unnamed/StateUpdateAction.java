/*
 * Callback that stores its n37 argument in owner.h and returns fu7.a. The getClass() call makes a
 * null argument throw NullPointerException.
 */
package unnamed;

public final class StateUpdateAction implements v83 {
    public final b46 owner;

    public StateUpdateAction(b46 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        n37 database = (n37) obj;
        database.getClass();
        this.owner.h = database;
        return fu7.a;
    }
}
