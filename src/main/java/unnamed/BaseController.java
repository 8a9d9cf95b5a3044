/*
 * Abstract base extending Key that requires subclasses to supply a Bytes presenter.
 */
package unnamed;

public abstract class BaseController
extends Key {
    public abstract Bytes getPresenter();
}
