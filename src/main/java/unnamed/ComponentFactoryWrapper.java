/*
 * Builds a Firebase component by handing two stored values and the container to one of three
 * factory methods chosen by $tag: ComponentMonitor.a for 0,
 * FirebaseAppCheckPlayIntegrityRegistrar.a for 1, and LibraryVersionComponent.a for anything else.
 */
package unnamed;

import com.google.firebase.appcheck.playintegrity.FirebaseAppCheckPlayIntegrityRegistrar;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryWrapper implements ComponentFactory {
    public final int $tag;
    public final Object first;
    public final Object second;

    public ComponentFactoryWrapper(Object obj, Object obj2, int i) {
        this.$tag = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        int i = this.$tag;
        // first and second are cast only here, so a pair whose types don't match the tag (for tag
        // 0, a String and a Component) fails with ClassCastException when the container calls
        // create, not at construction.
        return i != 0 ? i != 1 ? LibraryVersionComponent.a((String) this.first, (LibraryVersionComponent.VersionExtractor) this.second, componentContainer) : FirebaseAppCheckPlayIntegrityRegistrar.a((Qualified) this.first, (Qualified) this.second, componentContainer) : ComponentMonitor.a((String) this.first, (Component) this.second, componentContainer);
    }
}
