/*
 * Gathers app and ML Kit details for one named module when it is built: package name, app version,
 * the shared-preference manager and a log config. It then starts two background tasks on
 * MLTaskExecutor, one running ConfigLoader and one reading the SDK instance id. Callers get those
 * results through configTask and instanceIdTask.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.HashMap;

public final class MlModelConfig {

  public static CachedList cachedList;

  public static final KeyValueMap MODULE_NAMES;

  public final Task configTask;

  public final Task instanceIdTask;

  public final String appVersion;

  public final int moduleVersion;

  public final String packageName;

  public final SharedPrefManager sharedPrefManager;

  public final HashMap entries = new HashMap<>();

  public final LogConfig logConfig;

  public final String moduleName;

  static {
    // The lookup table holds a single module-name pair, so only that name yields a module version.
    Object[] pairs = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
    // entries must be non-null
    pairs[0].getClass();
    pairs[1].getClass();
    MODULE_NAMES = new KeyValueMap(pairs);
  }

  public MlModelConfig(
      Context context, SharedPrefManager sharedPrefManager, LogConfig logConfig, String moduleName) {
    new HashMap<>();
    packageName = context.getPackageName();
    appVersion = CommonUtils.getAppVersion(context);
    this.sharedPrefManager = sharedPrefManager;
    this.logConfig = logConfig;
    SdkInitializer.initialize();
    this.moduleName = moduleName;
    // ConfigLoader receives this object before instanceIdTask and moduleVersion are assigned.
    configTask = MLTaskExecutor.getInstance().scheduleCallable(new ConfigLoader(this));
    instanceIdTask =
        MLTaskExecutor.getInstance().scheduleCallable(sharedPrefManager::getMlSdkInstanceId);
    KeyValueMap moduleNames = MlModelConfig.MODULE_NAMES;
    // For example, "optional-module-barcode" is looked up through DynamiteModule; any other name,
    // such as "face", gives -1.
    moduleVersion = moduleNames.containsKey(moduleName)
        ? DynamiteModule.d(context, (String) moduleNames.get(moduleName), false)
        : -1;
  }
}
