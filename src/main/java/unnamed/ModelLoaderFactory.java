/*
 * Pairs a ModelLoaderRegistry built from the given pool with a new Registry whose raw HashMap
 * starts empty. ModelEntries wraps the list of loaders kept for one model type.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class ModelLoaderFactory {
  public final Registry registry;
  public final ModelLoaderRegistry loaderFactory;

  public ModelLoaderFactory(PoolFactory.SimplePool pool) {
    ModelLoaderRegistry loaderFactory = new ModelLoaderRegistry(pool);
    this.registry = new Registry();
    this.loaderFactory = loaderFactory;
  }

  public static final class Registry {
    public final HashMap entries = new HashMap();

    public static final class ModelEntries<Model> {
      public final List<ModelLoader<Model, ?>> loaders;

      public ModelEntries(List<ModelLoader<Model, ?>> loaders) {
        this.loaders = loaders;
      }
    }
  }
}
