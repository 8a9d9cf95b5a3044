package unnamed;

public final class Wrapper extends AbstractWrapper implements Disposable {
    public Wrapper(Delegate subject) {
        super(subject);
    }
}
