package unnamed;

public interface TypedBinding<T> extends Binding<T>, Disposable {
}
