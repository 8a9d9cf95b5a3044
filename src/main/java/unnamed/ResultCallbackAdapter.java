/*
 * Turns credit-check outcomes into RequestTracker.RequestRecord values and passes them to the
 * stored RecordReceiver.
 */
package unnamed;

public final class ResultCallbackAdapter implements CreditsHelper.CreditsCallback {
    public final RecordReceiver callback;
    public final RequestTracker source;

    public ResultCallbackAdapter(RequestTracker eVar, RecordReceiver receiver) {
        this.callback = receiver;
        this.source = eVar;
    }

    @Override
    public final void onResult(QuotaNotifier.QuotaDialog quotaDialog) {
        // Any verdict other than BLOCKED_INSUFFICIENT gives a record with true and
        // Integer.MAX_VALUE; BLOCKED_INSUFFICIENT gives false and 0. Both records carry the
        // dialog.
        if (quotaDialog.kind != QuotaNotifier.Verdict.BLOCKED_INSUFFICIENT) {
            this.callback.receive(new RequestTracker.RequestRecord(true, false, null, Integer.MAX_VALUE, quotaDialog));
        } else {
            this.callback.receive(new RequestTracker.RequestRecord(false, false, null, 0, quotaDialog));
        }
    }

    @Override
    public final void onComplete() {
        // On completion the tracker builds the record itself, with false as its argument.
        this.callback.receive(this.source.createRecord(false));
    }
}
