/*
 * Coordinates a thumbnail request and a full request under one shared lock and reports their
 * combined state to an optional parent coordinator. begin starts the thumbnail before the full
 * request. The success and failure callbacks update the matching status field, and only the full
 * request's result is forwarded to the parent. isRunning, isCleared and isFailed read only
 * fullStatus, while isComplete is true when either request has completed. Both request fields are
 * used without null checks in begin, clear, pause and isComplete, so they must be set before those
 * calls.
 */
package unnamed;

public final class PairedRequestCoordinator implements RequestCoordinator, Request {
    /**
     * Every method that reads or changes the statuses locks on this object; isEquivalentTo is the
     * only one that does not.
     */
    public final Object lock;
    public final RequestCoordinator parent;
    public volatile ImageRequest fullRequest;
    public volatile Request thumbRequest;
    /**
     * True only while begin runs; the finally block resets it even if a request's begin throws.
     */
    public boolean isBeginning;
    /**
     * Status codes as this class uses them: 1 is set by begin, 2 by pause, 3 at the start and by
     * clear, 4 on failure and 5 on success.
     */
    public int fullStatus = 3;
    public int thumbStatus = 3;

    public PairedRequestCoordinator(Object obj, RequestCoordinator requestCoordinator) {
        this.lock = obj;
        this.parent = requestCoordinator;
    }

    @Override
    public final boolean isComplete() {
        boolean isComplete;
        synchronized (this.lock) {
            isComplete = this.thumbRequest.isComplete() || this.fullRequest.isComplete();
        }
        return isComplete;
    }

    @Override
    public final boolean canSetImage(Request request) {
        boolean z;
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.parent;
            // A request other than the full one may set the image only while the full request has
            // not failed (status 4). The full request may always set it, as long as the parent
            // agrees.
            z = (requestCoordinator == null || requestCoordinator.canSetImage(this)) && (request.equals(this.fullRequest) || this.fullStatus != 4);
        }
        return z;
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        boolean z;
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.parent;
            // Only the full request may report being cleared, and not while it is paused (status
            // 2).
            z = (requestCoordinator == null || requestCoordinator.canNotifyCleared(this)) && request.equals(this.fullRequest) && this.fullStatus != 2;
        }
        return z;
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.isBeginning = false;
            this.fullStatus = 3;
            this.thumbStatus = 3;
            this.thumbRequest.clear();
            this.fullRequest.clear();
        }
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        if (request instanceof PairedRequestCoordinator) {
            PairedRequestCoordinator pairedRequestCoordinator = (PairedRequestCoordinator) request;
            // A null request on this side matches only a null request on the other side; otherwise
            // this side's request does the comparison through its own isEquivalentTo.
            if ((this.fullRequest == null ? pairedRequestCoordinator.fullRequest == null : this.fullRequest.isEquivalentTo(pairedRequestCoordinator.fullRequest)) && (this.thumbRequest == null ? pairedRequestCoordinator.thumbRequest == null : this.thumbRequest.isEquivalentTo(pairedRequestCoordinator.thumbRequest))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isCleared() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullStatus == 3;
        }
        return z;
    }

    @Override
    public final void onRequestSuccess(Request request) {
        synchronized (this.lock) {
            // A thumbnail success is only recorded here; only a full-request success reaches the
            // parent.
            if (request.equals(this.fullRequest)) {
                this.fullStatus = 5;
                RequestCoordinator requestCoordinator = this.parent;
                if (requestCoordinator != null) {
                    requestCoordinator.onRequestSuccess(this);
                    return;
                }
                return;
            }
            this.thumbStatus = 5;
        }
    }

    @Override
    public final boolean isFailed() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullStatus == 4;
        }
        return z;
    }

    @Override
    public final RequestCoordinator getRoot() {
        // Walks up the parent chain recursively; a coordinator with no parent is its own root.
        RequestCoordinator requestCoordinator = this;
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator2 = this.parent;
            if (requestCoordinator2 != null) {
                requestCoordinator = requestCoordinator2.getRoot();
            }
        }
        return requestCoordinator;
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        boolean z;
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.parent;
            // Also requires that neither request has completed. This is checked with isComplete,
            // which takes the same lock again; that works because Java locks are reentrant.
            z = (requestCoordinator == null || requestCoordinator.canNotifyStatusChanged(this)) && request.equals(this.fullRequest) && !isComplete();
        }
        return z;
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (this.lock) {
            // Any request other than the thumbnail is treated as the full request. Its failure is
            // forwarded to the parent. If RequestStatusUtil.isComplete reports thumbStatus as not
            // complete, the thumbnail is cleared.
            if (!request.equals(this.thumbRequest)) {
                this.fullStatus = 4;
                RequestCoordinator requestCoordinator = this.parent;
                if (requestCoordinator != null) {
                    requestCoordinator.onRequestFailed(this);
                }
                if (!RequestStatusUtil.isComplete(this.thumbStatus)) {
                    this.thumbRequest.clear();
                    return;
                }
                return;
            }
            this.thumbStatus = 4;
        }
    }

    @Override
    public final boolean isRunning() {
        boolean z;
        synchronized (this.lock) {
            z = this.fullStatus == 1;
        }
        return z;
    }

    @Override
    public final void begin() {
        synchronized (this.lock) {
            this.isBeginning = true;
            try {
                // Skips the thumbnail if the full request has already failed or the thumbnail is
                // already running. For example, with fullStatus 3 and thumbStatus 3 the thumbnail
                // starts; with thumbStatus 1 it does not.
                if (!(this.fullStatus == 4 || this.thumbStatus == 1)) {
                    this.thumbStatus = 1;
                    this.thumbRequest.begin();
                }
                // Checked again after the thumbnail's begin. A call to clear from inside
                // thumbRequest.begin on this thread resets isBeginning, and then the full request
                // is not started.
                if (this.isBeginning && this.fullStatus != 1) {
                    this.fullStatus = 1;
                    this.fullRequest.begin();
                }
            } finally {
                this.isBeginning = false;
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            // Pauses a request only when RequestStatusUtil.isComplete reports its status as not
            // complete; requests that have finished keep their status.
            if (!RequestStatusUtil.isComplete(this.thumbStatus)) {
                this.thumbStatus = 2;
                this.thumbRequest.pause();
            }
            if (!RequestStatusUtil.isComplete(this.fullStatus)) {
                this.fullStatus = 2;
                this.fullRequest.pause();
            }
        }
    }

}
