/*
 * Runs a callable on an executor once the device user's storage is unlocked. If storage is already
 * unlocked, the task is submitted at once. Otherwise a USER_UNLOCKED receiver is registered, and a
 * shared AtomicBoolean makes sure only one path starts the task: the receiver or the recheck here.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.UserManager;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UserUnlockHelper {
    public static UserManager cachedUserManager;
    public static volatile boolean userUnlocked;

    public static AsyncResult whenUserUnlocked(Context context, Callable callable, Executor executor) {
        CallableAdapter callableTask = new CallableAdapter(callable, (byte) 2);
        // Fast path: submit now and return the task's own future.
        if (isStorageUnlocked(context)) {
            DelegatingFuture2 delegatingFuture2 = new DelegatingFuture2();
            delegatingFuture2.task = delegatingFuture2.new InterruptibleTask(callableTask);
            executor.execute(delegatingFuture2);
            return delegatingFuture2;
        }
        FutureWrapper futureWrapper = new FutureWrapper();
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        UnlockReceiver receiver = new UnlockReceiver(atomicBoolean, context, futureWrapper, callableTask, executor);
        // The receiver is registered before storage is checked again, so an unlock between the
        // first check and registration is not missed.
        context.registerReceiver(receiver, new IntentFilter("android.intent.action.USER_UNLOCKED"));
        // Winning the compare-and-set claims the task for this path. The receiver is removed, and
        // an IllegalArgumentException is ignored when it was already unregistered.
        if (isStorageUnlocked(context) && atomicBoolean.compareAndSet(false, true)) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // the receiver was already unregistered
            }
            DelegatingFuture2 unlockedFuture = new DelegatingFuture2();
            unlockedFuture.task = unlockedFuture.new InterruptibleTask(callableTask);
            executor.execute(unlockedFuture);
            futureWrapper.setFuture(unlockedFuture);
            return futureWrapper;
        }
        // The listener gets the same flag, context and receiver.
        futureWrapper.addListener(new DeferredTask2(futureWrapper, atomicBoolean, context, receiver), ListenerExecutor.INSTANCE);
        return futureWrapper;
    }

    public static boolean isStorageUnlocked(Context context) {
        // Once storage is seen as unlocked, the volatile flag stays true and later calls skip the
        // lock. A negative answer is checked again on every call.
        if (userUnlocked) {
            return true;
        }
        synchronized(UserUnlockHelper.class) {
            if (!userUnlocked) {
                boolean ready = false;
                // Up to two attempts. A NullPointerException from UserManager clears the cached
                // manager, so the second attempt fetches a new one; two failures in a row leave
                // ready false.
                for (int i = 1; i <= 2; i++) {
                    UserManager userManager = cachedUserManager;
                    if (userManager == null) {
                        userManager = context.getSystemService(UserManager.class);
                        cachedUserManager = userManager;
                    }
                    // Without a UserManager, storage counts as unlocked.
                    if (userManager == null) {
                        ready = true;
                        break;
                    }
                    try {
                        // Storage counts as locked only when the user is both locked and running;
                        // a user that is not running counts as ready.
                        if (!userManager.isUserUnlocked() && userManager.isUserRunning(android.os.Process.myUserHandle())) {
                            ready = false;
                            break;
                        }
                        ready = true;
                        break;
                    } catch (NullPointerException e) {
                        cachedUserManager = null;
                    }
                }
                if (ready) {
                    // The cached manager is dropped once the flag is set, because the fast path no
                    // longer needs it.
                    cachedUserManager = null;
                }
                if (ready) {
                    userUnlocked = true;
                }
                return ready;
            }
        }
        // Reached when another thread set the flag while this one waited for the lock.
        return true;
    }
}
