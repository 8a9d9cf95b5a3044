/*
 * ApiLogger subclass that adds only a shared static NoOpLogger; its constructor just forwards the
 * ApiClient.
 */
package unnamed;

public final class PolicyAdapter extends ApiLogger {

  public static final NoOpLogger DEFAULT_INSTANCE = new NoOpLogger();

  public PolicyAdapter(ApiClient api) {
    super(api);
  }
}
