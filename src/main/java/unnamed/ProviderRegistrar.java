/*
 * Hands archive or compressor stream providers, together with a shared TreeMap, to static factory
 * helpers through Consumer, so a stream or loop of providers can be applied to one map. Selectors
 * 0 and 1 cast the argument to ArchiveStreamProvider and call ArchiveStreamFactory.b or .e.
 * Selector 2 and any other value use CompressorStreamProvider with CompressorStreamFactory.b or
 * .c.
 */
package unnamed;

import java.util.TreeMap;
import java.util.function.Consumer;

import org.apache.commons.compress.archivers.ArchiveStreamFactory;
import org.apache.commons.compress.archivers.ArchiveStreamProvider;
import org.apache.commons.compress.compressors.CompressorStreamFactory;
import org.apache.commons.compress.compressors.CompressorStreamProvider;

public final class ProviderRegistrar implements Consumer {
   public final int selector;
   /**
    * The map is shared, not copied, so every accept call works on the same TreeMap.
    */
   public final TreeMap map;

   public ProviderRegistrar(TreeMap map, int selector) {
      this.selector = selector;
      this.map = map;
   }

   @Override
   public final void accept(Object t) {
      int selector = this.selector;
      TreeMap map = this.map;
      switch (selector) {
         case 0:
            ArchiveStreamFactory.b(map, (ArchiveStreamProvider)t);
            return;
         case 1:
            ArchiveStreamFactory.e(map, (ArchiveStreamProvider)t);
            return;
         case 2:
            CompressorStreamFactory.b(map, (CompressorStreamProvider)t);
            return;
         default:
            CompressorStreamFactory.c(map, (CompressorStreamProvider)t);
      }
   }
}
