/*
 * When executed, reports the item action for its payload to the session's item handler with the
 * attempt count raised by one, then returns null.
 */
package unnamed;

public final class CounterAction implements Task2.Action {
    public final Session owner;
    public final Payload payload;
    public final int attempt;

    public CounterAction(Session owner, Payload payload, int attempt) {
        this.owner = owner;
        this.payload = payload;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        owner.itemHandler.onItemAction(payload, attempt + 1);
        return null;
    }
}
