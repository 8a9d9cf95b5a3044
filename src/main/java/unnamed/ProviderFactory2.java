/*
 * Each get() reads the holder's current value as ApplicationState, pulls a value from each of the
 * four providers in a fixed order and builds a new ProviderBundle; nothing is cached here between
 * calls.
 */
package unnamed;

/**
 * A factory that wires up all dependencies for creating a ProviderBundle.
 */
public final class ProviderFactory2 implements ValueProvider {
  public final ProviderHolder holder;
  public final ValueProvider<TaskIdProvider> jvProvider;
  public final ValueProvider<QuotaManager> qmProvider;
  public final ValueProvider<ConfigManager> cmProvider;
  public final ValueProvider<CoroutineContinuation> dkProvider;

  public ProviderFactory2(
      ProviderHolder holder,
      ValueProvider<TaskIdProvider> jvProvider,
      ValueProvider<QuotaManager> qmProvider,
      ValueProvider<ConfigManager> cmProvider,
      ValueProvider<CoroutineContinuation> dkProvider) {
    this.holder = holder;
    this.jvProvider = jvProvider;
    this.qmProvider = qmProvider;
    this.cmProvider = cmProvider;
    this.dkProvider = dkProvider;
  }

  @Override
  public final Object get() {
    ApplicationState appState = (ApplicationState) holder.value;
    TaskIdProvider taskIdProvider = jvProvider.get();
    // The locals clientVersion, sdkVersion and taskId hold the QuotaManager, ConfigManager and
    // CoroutineContinuation values, passed on in the same order as the fields.
    QuotaManager clientVersion = qmProvider.get();
    ConfigManager sdkVersion = cmProvider.get();
    CoroutineContinuation taskId = dkProvider.get();

    return new ProviderBundle(appState, taskIdProvider, clientVersion, sdkVersion, taskId);
  }
}
