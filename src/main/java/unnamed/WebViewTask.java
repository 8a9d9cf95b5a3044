package unnamed;

import java.util.Objects;

/**
 * Either reports a web view timeout or applies a pending result, depending on the constructor used.
 */
public final class WebViewTask implements Runnable {
  public final byte type;
  public final Object target;

  public WebViewTask(WebViewCallback callback) {
    this.type = 0;
    this.target = callback;
  }

  public WebViewTask(TaskHolder taskHolder) {
    this.type = 1;
    Objects.requireNonNull(taskHolder);
    this.target = taskHolder;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0:
        ((WebViewCallback) target).onFailure(
            new FormException(4, "Web view timed out."));
        break;
      default:
        TaskHolder th = (TaskHolder) target;
        th.result = th.pendingResult;
        break;
    }
  }
}
