/*
 * Builds a camera2 SessionConfiguration by passing the session type, output configurations,
 * executor and state callback unchanged to its constructor.
 */
package unnamed;

import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SessionConfigurationFactory {

  public static SessionConfiguration createSessionConfiguration(
      int sessionType, ArrayList outputConfigs, Executor executor, SessionStateCallback stateCallback) {
    return new SessionConfiguration(sessionType, outputConfigs, executor, stateCallback);
  }
}
