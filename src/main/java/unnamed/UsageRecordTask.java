package unnamed;

/**
 * Work on the client event reporter's thread for a given day. Kind 4 (before each OCR run): the
 * stats of days before that day are moved to the send queue and the buffer is saved when that
 * changed anything.
 */
public final class UsageRecordTask implements Runnable {
    public final ClientEventReporter reporter;
    public final String today;
    public final byte kind;

    public UsageRecordTask(ClientEventReporter reporter, String today, byte kind) {
        this.reporter = reporter;
        this.today = today;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (reporter.loadBuffer().flushStaleStats(System.currentTimeMillis(), today)) {
            reporter.saveBuffer();
        }
    }
}
