/*
 * A PrivilegedAction that, when run, creates a ServiceLoader for SLF4JServiceProvider using the
 * class loader given at construction. Because it is a PrivilegedAction, the provider lookup can be
 * run through AccessController with that loader.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

import org.slf4j.LoggerFactory;
import org.slf4j.spi.SLF4JServiceProvider;

public final class Slf4jProviderLoader implements PrivilegedAction {
    public final ClassLoader classLoader;

    public Slf4jProviderLoader(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override
    public final Object run() {
        ClassLoader classLoader = this.classLoader;
        int i = LoggerFactory.a;
        return ServiceLoader.load(SLF4JServiceProvider.class, classLoader);
    }
}
