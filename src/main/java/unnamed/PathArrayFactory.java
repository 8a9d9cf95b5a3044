/*
 * Returns whatever POIFSDocumentPath.b yields for the given int.
 */
package unnamed;

import java.util.function.IntFunction;

import org.apache.poi.poifs.filesystem.POIFSDocumentPath;

public final class PathArrayFactory implements IntFunction {

  @Override // java.util.function.IntFunction
  public final Object apply(int i) {
    return POIFSDocumentPath.b(i);
  }
}
