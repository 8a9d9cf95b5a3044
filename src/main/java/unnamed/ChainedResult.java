/*
 * Holds a copy of the input texts with one message slot per text and joins the non-null messages
 * into a label. Several instances can share one best BatchResult: offerResult and getBestResult go
 * to the parent when it is a ChainedResult and to this instance otherwise. A valid offered result
 * first triggers cancellation, then replaces the stored best result only if it has fewer texts.
 * Reads of bestResult and closed take no lock because both fields are volatile.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * When the parent is a ChainedResult, it holds the shared best result, and the closed flag is
 * copied up to it; cancelling goes through NodeState.markCancelled, which marks the root.
 */
public final class ChainedResult extends NodeState {
    public volatile boolean closed;
    public boolean allowPartial;
    /**
     * Written only inside offerResult under the holder's monitor; volatile lets getBestResult read
     * it without locking.
     */
    public volatile BatchResult bestResult;
    public List<Integer> indices = Collections.emptyList();
    public ArrayList items;
    public ArrayList messages;

    public ChainedResult(List<String> texts, String name, String key) {
        super(name, key);
        if (texts == null) {
            this.items = new ArrayList();
        } else {
            this.items = new ArrayList(texts);
        }
        // One null slot per item lets setMessage take any index below items.size(); empty or null
        // texts give an empty list, so getLabel returns null.
        this.messages = new ArrayList(Collections.nCopies(this.items.size(), null));
    }

    @Override
    public final String getLabel() {
        ArrayList arrayList = this.messages;
        if (arrayList != null && !arrayList.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            Iterator it = this.messages.iterator();
            while (it.hasNext()) {
                String message = (String) it.next();
                if (message != null) {
                    sb.append(message);
                }
                // The newline is added even for a null message, and trim removes the blank edges,
                // e.g. [null, "a"] builds "\na\n" and returns "a"; all-null messages return "".
                sb.append("\n");
            }
            return sb.toString().trim();
        }
        return null;
    }

    public final BatchResult getBestResult() {
        NodeState nodeState = this.parent;
        if (nodeState == null) {
            nodeState = this;
        }
        // With no parent, nodeState is this, so this instance's own bestResult is returned.
        return nodeState instanceof ChainedResult ? ((ChainedResult) nodeState).bestResult : this.bestResult;
    }

    public final List<String> getItems() {
        ArrayList arrayList = this.items;
        // The result is a read-only view of items, not a copy. items is null only after the no-arg
        // constructor.
        return arrayList == null ? Collections.emptyList() : Collections.unmodifiableList(arrayList);
    }

    public final void markClosed() {
        this.closed = true;
        NodeState nodeState = this.parent;
        if (nodeState == null) {
            nodeState = this;
        }
        if (nodeState != this && (nodeState instanceof ChainedResult)) {
            ((ChainedResult) nodeState).closed = true;
        }
    }

    public final void offerResult(BatchResult batchResult) {
        ChainedResult chainedResult = this;
        // An invalid result is ignored entirely and does not trigger cancellation.
        if (!batchResult.isValid()) {
            return;
        }
        markCancelled();
        NodeState nodeState = this.parent;
        if (nodeState == null) {
            nodeState = this;
        }
        if (nodeState instanceof ChainedResult) {
            chainedResult = (ChainedResult) nodeState;
        }
        // Locking the holder makes the compare and replace atomic across concurrent callers. On a
        // tie the earlier result stays, e.g. a new 3-text result does not replace a stored 3-text
        // one.
        synchronized (chainedResult) {
            // Keep the result with the fewest entries.
            if (chainedResult.bestResult == null || batchResult.texts.size() < chainedResult.bestResult.texts.size()) {
                chainedResult.bestResult = batchResult;
            }
        }
    }

    public final void setMessage(int index, String message) {
        this.messages.set(index, message);
    }

    /**
     * Leaves items and messages null; getItems and getLabel check for that.
     */
    public ChainedResult() {
    }
}
