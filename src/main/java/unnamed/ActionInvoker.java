/*
 * Adapts a DbFunction to NoArgFunction: each invoke passes the holder's value, read at call time,
 * and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ActionInvoker implements NoArgFunction {
    public final DbFunction action;
    public final ValueHolder state;

    public ActionInvoker(DbFunction action, ValueHolder state) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.state.value);
        return UnitValue.INSTANCE;
    }
}
