/*
 * Serves two unrelated roles chosen by constructor, reusing the same three fields for each. Built
 * from a BundleListenerDelegate, consume forwards a Bundle to it and then blocks for up to 500 ms
 * until logEvent reports the awaited event. Built from an ApplicationHolder and two
 * SingletonProvider2s, getValue assembles an AppComponentsImpl from the application, the shared
 * executor and the provided AppComponents. Each role's methods cast the fields to that role's
 * types.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class DelegatingInitializer
implements EventLogger2,
BundleConsumer,
ValueSupplier10 {
    /**
     * Either the BundleListenerDelegate or the SingletonProvider2 that yields ConfigData.
     */
    public final Object delegate;
    public final Object lock;
    /**
     * Either the CountDownLatch of a running consume call (null between calls), or the
     * SingletonProvider2 that yields AppComponents.
     */
    public Object latch;

    public DelegatingInitializer(BundleListenerDelegate bundleListenerDelegate) {
        Object object = new Object();
        this.lock = object;
        this.delegate = bundleListenerDelegate;
    }

    public DelegatingInitializer(ApplicationHolder applicationHolder, SingletonProvider2 singletonProvider2, SingletonProvider2 singletonProvider22) {
        this.delegate = singletonProvider2;
        this.lock = applicationHolder;
        this.latch = singletonProvider22;
    }

    @Override
    public void consume(Bundle bundle) {
        Object object = this.lock;
        // Holding the lock across the wait keeps consume calls one at a time, so only one latch
        // exists at once.
        synchronized (object) {
            Objects.toString(bundle);
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The latch is stored before the delegate is called, so a logEvent raised during that
            // call can already count it down.
            this.latch = countDownLatch;
            BundleListenerDelegate bundleListenerDelegate = (BundleListenerDelegate)this.delegate;
            bundleListenerDelegate.consume(bundle);
            // wait briefly for the matching event before releasing the latch
            try {
                CountDownLatch countDownLatch2 = (CountDownLatch)this.latch;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                long l = 500;
                countDownLatch2.await(l, timeUnit);
            }
            catch (InterruptedException interruptedException) {}
            // Clearing it makes later logEvent calls do nothing until the next consume.
            this.latch = null;
            return;
        }
    }

    @Override
    public void logEvent(Bundle bundle, String string2) {
        CountDownLatch countDownLatch = (CountDownLatch)this.latch;
        // Counts down only while a consume call is waiting, and only for the event name compared
        // here.
        if (countDownLatch != null && "".equals(string2)) {
            countDownLatch.countDown();
        }
    }

    @Override
    public Object getValue() {
        SingletonProvider2 singletonProvider2 = (SingletonProvider2)this.delegate;
        ConfigData configData = (ConfigData)singletonProvider2.getValue();
        Object object = this.lock;
        ApplicationHolder applicationHolder = (ApplicationHolder)object;
        Application application = (Application)applicationHolder.application;
        ReentrantSafeExecutor reentrantSafeExecutor = Executors2.executor;
        NullChecks.requireNonNull(reentrantSafeExecutor);
        SingletonProvider2 singletonProvider22 = (SingletonProvider2)this.latch;
        AppComponents appComponents = (AppComponents)singletonProvider22.getValue();
        Object object2 = new AppComponentsImpl(application, reentrantSafeExecutor, appComponents, false);
        return object2;
    }
}
