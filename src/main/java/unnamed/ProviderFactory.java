/*
 * Creates a new object on each get by handing the holder's factory a fresh ComponentContainer that
 * pairs the holder with the module; nothing is cached between calls.
 */
package unnamed;

public final class ProviderFactory implements ComponentSupplier {
    public final ComponentModule module;
    public final ComponentHolder holder;

    public ProviderFactory(ComponentModule componentModule, ComponentHolder componentHolder) {
        this.module = componentModule;
        this.holder = componentHolder;
    }

    @Override
    public final Object get() {
        ComponentHolder componentHolder = this.holder;
        return componentHolder.factory.create(new ComponentContainer(componentHolder, this.module));
    }
}
