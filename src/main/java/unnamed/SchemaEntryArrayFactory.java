/*
 * Returns whatever DownloadedSchemaEntryImpl.D1 yields for the given int.
 */
package unnamed;

import java.util.function.IntFunction;

import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;

public final class SchemaEntryArrayFactory implements IntFunction {

  @Override // java.util.function.IntFunction
  public final Object apply(int i) {
    return DownloadedSchemaEntryImpl.D1(i);
  }
}
