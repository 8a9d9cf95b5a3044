/*
 * A RunnableInterface whose run does nothing, usable where an action is required.
 */
package unnamed;

public final class EmptyAction implements RunnableInterface {
    @Override
    public final void run() {
    }
}
