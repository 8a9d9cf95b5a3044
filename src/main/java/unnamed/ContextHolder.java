package unnamed;

public final class ContextHolder {
    public final Object context;

    public final Object getContext() {
        if (ConfigSupplier.helperInstance == null) {
            ConfigSupplier.helperInstance = new ConfigHelper();
        }
        synchronized (ConfigSupplier.lock) {
        }
        throw new IllegalStateException("Must call PhenotypeContext.setContext() first");
    }

    public ContextHolder(Object obj) {
        super();
        this.context = obj;
    }
}
