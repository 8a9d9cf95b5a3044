/*
 * Completes a pending DeferredObject with the outcome of a sandbox connection. A failure resumes
 * it with an error. On success, the sandbox's supportedFeatures are checked against a list of
 * feature names, and the sandbox is then either delivered or closed. Once the deferred has left
 * IncompleteState, a failure is ignored and a sandbox that arrives late is closed.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class JavaScriptSandboxCallback implements ResultCallback2 {
  public final Object resultHolder;

  public JavaScriptSandboxCallback() {
    AtomicInteger deferred = new AtomicInteger();
    this.resultHolder = deferred;
  }

  @Override // unnamed.ResultCallback2
  public void onFailure(Throwable cause) {
    // getClass throws NullPointerException on a null cause.
    cause.getClass();
    DeferredObject deferred = (DeferredObject) this.resultHolder;
    if (deferred.getState() instanceof IncompleteState) {
      deferred.resumeWith(new ads_mobile_sdk.j11(cause, 0, null, 6));
    }
  }

  @Override // unnamed.ResultCallback2
  public void onSuccess(Object obj) {
    SandboxHandle sandbox = (SandboxHandle) obj;
    sandbox.getClass();
    DeferredObject deferred = (DeferredObject) this.resultHolder;
    if (!(deferred.getState() instanceof IncompleteState)) {
      ads_mobile_sdk.f11.c("JavaScriptSandbox connected after the caller was cancelled, closing it.", null);
      sandbox.close();
      return;
    }

    List featuresRequired = ads_mobile_sdk.ff3.P;
    Iterator iterator = featuresRequired.iterator();
    String unsupportedFeature = null;
    while (iterator.hasNext()) {
      String feature = (String) iterator.next();
      List featuresRequired2 = ads_mobile_sdk.ff3.P;
      boolean isSupported;
      // An exception during the check counts as unsupported, so a single failed lookup ends the
      // loop and fails the connection.
      try {
        Objects.requireNonNull(feature);
        isSupported = sandbox.supportedFeatures.contains(feature);
      } catch (Throwable e) {
        Logger logger = ads_mobile_sdk.f11.a;
        ads_mobile_sdk.f11.c("Failed to check whether JavaScriptSandbox supports " + feature + ".", e);
        isSupported = false;
      }
      if (!isSupported) {
        unsupportedFeature = feature;
        break;
      }
    }

    // If no name failed, which includes an empty list, the sandbox is delivered open. Otherwise it
    // is closed first, and the error names the first feature that failed.
    if (unsupportedFeature == null) {
      deferred.resume(new ads_mobile_sdk.q11(sandbox), new ads_mobile_sdk.te3(sandbox));
    } else {
      sandbox.close();
      deferred.resumeWith(new ads_mobile_sdk.m11("JavaScriptSandbox does not support ".concat(unsupportedFeature), 1));
    }
  }

  public JavaScriptSandboxCallback(DeferredObject continuation, ads_mobile_sdk.ff3 jsSandboxController) {
    this.resultHolder = continuation;
  }
}
