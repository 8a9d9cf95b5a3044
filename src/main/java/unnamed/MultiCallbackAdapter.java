/*
 * Adapts one stored target to four callback interfaces. Each method casts target to the type its
 * own callback needs, so an instance can only be used through the callback that matches the object
 * it was built with. The Rx accept closes the ad activity with a TIMEOUT reason and ignores the
 * emitted value. The Task continuation counts down a latch and returns null.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.pelvalix.translate.google.module.ad.AdActivity;

import java.util.concurrent.CountDownLatch;

public final class MultiCallbackAdapter implements Consumer, Continuation, ResultMapper, com.applovin.impl.c4.a {
  public final Object target;

  public MultiCallbackAdapter(Object target) {
    this.target = target;
  }

  @Override
  public void a(int errorCode) {
    ((com.applovin.impl.s5) this.target).a(errorCode);
  }

  @Override
  public void accept(Object obj) {
    AdActivity adActivity = (AdActivity) this.target;
    Long l = (Long) obj;
    int i = AdActivity.staticFlag;
    adActivity.finishWithReason(AdActivity.CloseReason.TIMEOUT, 0L, null);
  }

  @Override
  public Object apply(Object input) {
    return com.applovin.impl.sdk.ad.b.t((com.applovin.impl.sdk.ad.b) this.target, (com.applovin.impl.n5) input);
  }

  @Override
  public Object then(Task task) {
    ((CountDownLatch) this.target).countDown();
    return null;
  }
}
