/*
 * Reads through one source, but on close it closes only the second source given to the
 * constructor.
 */
package unnamed;

import java.io.IOException;

/** 包装一个数据源，关闭时关闭另一个指定的数据源。 */
public final class ClosingSource extends DataSourceInputStream {
   public final ClosableSource delegate;

   public ClosingSource(ClosableSource delegate, ClosableSource deflatedSource) {
      super(delegate);
      this.delegate = deflatedSource;
   }

   @Override
   public final void close() throws IOException {
      // super.close() is not called, so the read source stays open unless it is this same object.
      delegate.close();
   }

}
