/*
 * Factory contract that builds an ItemRule from id, name, flags, Size and RuleMode, and a
 * DownloadHandle from URLs, headers and callbacks. Loader returns a LoadResult or throws
 * RemoteFailureException.
 */
package unnamed;

import android.content.Context;
import android.util.Size;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public interface MlTranslatorFactory extends FactoryBase {
  ItemRule createTranslator(int id, String name, int flags, Size source,
      RuleMode target);

  DownloadHandle createDownloader(int id, String name, ArrayList urls, LinkedHashMap headers, DownloadCallbacks callbacks, boolean continuation, boolean progress);

  /**
   * Creates a {@link LoadResult}.
   */
  interface Loader {
    LoadResult load(Context app, Object name, Set options) throws RemoteFailureException;
  }
}
