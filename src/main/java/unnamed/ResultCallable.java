/*
 * Each call() builds a new LoggerObject around the provider's delegate, read at call time rather
 * than at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * 实现 Callable 接口，在调用时返回封装后的对象
 */
public final class ResultCallable implements Callable {
    public final ProviderSource provider;

    public ResultCallable(ProviderSource iterableProvider) {
        this.provider = iterableProvider;
    }

    @Override
    public final Object call() {
        return new LoggerObject(provider.delegate);
    }
}
