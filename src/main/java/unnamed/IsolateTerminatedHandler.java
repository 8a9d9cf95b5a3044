/*
 * Builds a message from the TerminationInfo and passes it to f11.c. It also passes it, inside an
 * IsolateTerminatedEvent and with the string SandboxJavascriptEngine.onIsolateTerminated, to the
 * engine's f. Finally it calls the engine's a with the stored callback and a flag.
 */
package unnamed;

import androidx.core.util.Consumer;

/**
 * A consumer that handles JavaScript isolate termination.
 */
public final class IsolateTerminatedHandler implements Consumer {

  /** The parent engine. */
  public final ads_mobile_sdk.ff3 engine;

  /** The termination callback. */
  public final TerminationCallback callback;

  public IsolateTerminatedHandler(ads_mobile_sdk.ff3 engine, TerminationCallback callback) {
    this.engine = engine;
    this.callback = callback;
  }

  @Override
  public final void accept(Object terminationInfo) {
    TerminationInfo info = (TerminationInfo) terminationInfo;
    String message = "JavaScriptIsolate terminated: " + info;
    ads_mobile_sdk.f11.c(message, null);
    ((ads_mobile_sdk.vx3) engine.f).a(
        "SandboxJavascriptEngine.onIsolateTerminated", new IsolateTerminatedEvent(message, null));

    // The flag is true only for reason codes 2 and 3, so reason 1 or 4 passes false; the message
    // embeds the info through its toString.
    int reason = info.reason;
    engine.a(
        callback, reason == 2 || reason == 3);
  }
}
