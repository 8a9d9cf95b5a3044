/*
 * Declares two calls, each taking a long and a SuspendLambda2 and returning an Object.
 */
package unnamed;

public interface Delayer {

    Object sleep(long l, SuspendLambda2 suspendLambda2);

    Object sleepUntil(long l, SuspendLambda2 suspendLambda2);
}
