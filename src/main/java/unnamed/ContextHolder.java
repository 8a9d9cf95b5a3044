package unnamed;

public final class ContextHolder {
    public final Object context;

    public ContextHolder(Object obj) {
        super();
        this.context = obj;
    }
}
