/*
 * Runs one of three deferred calls picked by a kind byte, casting its three untyped fields to the
 * types that call needs. Kind 2 runs a translate task under the handler's deadline. Kind 3
 * releases a credit reservation for a dialog and a string. Every other kind lets an engine retry
 * or fail a node. Fields that do not match the kind fail with ClassCastException.
 */
package unnamed;

public final class DispatchRunnable19 implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable19(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 2:
                TranslateRequestHandler handler = (TranslateRequestHandler) this.first;
                NodeState state = (NodeState) this.second;
                BatchCallback callback = (BatchCallback) this.third;
                // The kind-2 TaskRunnable runs now, bound to the handler's deadline.
                Clock.runWithDeadline(handler.deadlineNanos, new TaskRunnable21(handler, state, callback, (byte) 2));
                return;
            case 3:
                ((CreditsSpendHandler) this.first).releaseReservation((QuotaNotifier.QuotaDialog) this.second, (String) this.third);
                return;
            // Default covers every kind except 2 and 3, including 0 and 1.
            default:
                ZhipuFlashTranslateEngine engine = (ZhipuFlashTranslateEngine) this.first;
                NodeState nodeState = (NodeState) this.second;
                ResultListener listener = (ResultListener) this.third;
                engine.retryOrFail(engine.context, nodeState, listener);
                return;
        }
    }
}
