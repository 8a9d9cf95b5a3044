/*
 * Wraps a Firebase ComponentRegistrar as a ComponentSupplier whose get returns the registrar given
 * to the constructor.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

public final class ComponentRegistrarSupplier implements ComponentSupplier {
  public final ComponentRegistrar registrar;

  public ComponentRegistrarSupplier(ComponentRegistrar componentRegistrar) {
    registrar = componentRegistrar;
  }

  @Override
  public Object get() {
    return registrar;
  }

}
