/*
 * Maps a Throwable in a reactive chain, with the branch chosen by mode. Mode 0 turns it into an
 * ApiRepository result error with code -1 and the message, or an empty message for a null
 * throwable. Any other mode lets cancellation, interruption and account-change errors fail the
 * Single and wraps all other errors in a successful ResourceSuccess.
 */
package unnamed;

import io.reactivex.functions.Function;

import io.reactivex.Single;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.CancellationException;

public final class ErrorMapper5 implements Function {
  public final byte mode;
  public ErrorMapper5(byte mode) { this.mode = mode; }
  @Override
  public final Object apply(Object r) {
    switch (mode) {
      default:
        {
          Throwable throwable = (Throwable) r;
          // A timeout such as SocketTimeoutException is an InterruptedIOException, so it
          // propagates only when the current thread is interrupted; otherwise it reaches the
          // IOException check and, lacking that message, is wrapped as a result.
          if (throwable instanceof CancellationException
              || throwable instanceof InterruptedException
              || (throwable instanceof InterruptedIOException
                  && Thread.currentThread().isInterrupted())
              || (throwable instanceof IOException
                  && "ACCOUNT_CHANGED".equals(throwable.getMessage()))) {
            return Single.error(throwable);
          }
          return Single.just(new TaskWallModels.ResourceSuccess<>(null, throwable));
        }
      case 0:
        Throwable error = (Throwable) r;
        return ApiRepository.Result.error(
            -1, error != null ? error.getMessage() : "");
    }
  }
}
