/*
 * Holds status for one node that may hang under a parent: completion and cancellation flags, the
 * latest result code and every code seen, attempted ids and a time budget. Nearly every getter and
 * setter first walks up the parent chain and acts on the root, so all nodes of one chain share
 * this state. The ServiceLocator captured at construction lets isCurrent tell whether the node
 * predates a replacement of the shared instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class NodeState {
    public long timestamp;
    /**
     * The volatile flags and code can be read from other threads without locking; the other fields
     * have no such guarantee.
     */
    public volatile boolean cancelled;
    public volatile int lastCode;
    public String key;
    public String value;
    public NodeState parent;
    public volatile boolean completed;
    public boolean rejected;
    public boolean retry;
    public boolean cached;
    public boolean forced;
    public String tag;
    public ArrayList idList;
    /**
     * uniqueIds holds only ids whose attempt succeeded, while idList holds each added id once, in
     * first-seen order.
     */
    public final HashSet uniqueIds = new HashSet();
    public final ConcurrentHashMap.KeySetView keySet = ConcurrentHashMap.newKeySet();
    public ServiceLocator state = ServiceLocator.getInstance();
    public final long createdNanos = System.nanoTime();
    public String name;
    /**
     * Long.MAX_VALUE means no deadline, leaving only the 40 s budget.
     */
    public long deadlineNanos = Long.MAX_VALUE;
    public boolean hasKeys;
    public boolean hasChildren;
    public boolean hasValues;

    public NodeState(String value, String rawName, String rawKey) {
        this.value = value;
        this.name = TextNormalizer.normalize(rawName);
        this.key = TextNormalizer.normalize(rawKey);
    }

    public NodeState(String rawName, String rawKey) {
        this.name = TextNormalizer.normalize(rawName);
        this.key = TextNormalizer.normalize(rawKey);
    }

    public final boolean isExhausted() {
        NodeState nodeState = this.parent;
        if (nodeState != null) {
            return nodeState.isExhausted();
        }
        // rejected is never cleared in this class, so after one failed attempt the root never
        // reports exhausted again.
        if (!this.uniqueIds.isEmpty() && !this.rejected) {
            return true;
        }
        return false;
    }

    public final List<Integer> getIds() {
        NodeState nodeState = this.parent;
        if (nodeState != null) {
            return nodeState.getIds();
        }
        ArrayList ids = this.idList;
        if (ids == null) {
            return Collections.emptyList();
        }
        // A read-only view over the root's live list, so later addId calls show through it.
        return Collections.unmodifiableList(ids);
    }

    public final int getCodeOr(int n) {
        NodeState nodeState = this.parent;
        if (nodeState != null) {
            return nodeState.getCodeOr(n);
        }
        int n2 = this.lastCode;
        // Zero or negative counts as unset: lastCode 0 with n 500 returns 500, while lastCode 404
        // returns 404.
        if (n2 > 0) {
            return n2;
        }
        return n;
    }

    public final boolean isCompleted() {
        NodeState nodeState = this.parent;
        if (nodeState != null) {
            return nodeState.isCompleted();
        }
        return this.completed;
    }

    public final boolean isCancelled() {
        NodeState nodeState = this.parent;
        if (nodeState != null) {
            return nodeState.isCancelled();
        }
        return this.cancelled;
    }

    public final boolean isEmptyLocator() {
        return this.state == null;
    }

    /** Made under the SDK component that is still in use (TranslatorRegistry.register replaces it). */
    public final boolean isCurrent() {
        // Reference comparison: a node built before the static instance changed reports false, and
        // so does one whose locator is null.
        return this.state != null && this.state == ServiceLocator.instance;
    }

    public final void recordAttempt(int n, boolean bl) {
        NodeState nodeState = this.parent;
        if (nodeState != null) {
            nodeState.recordAttempt(n, bl);
            return;
        }
        this.addId(n);
        if (bl) {
            this.uniqueIds.add(n);
        } else {
            this.rejected = true;
        }
    }

    public final void addId(int n) {
        NodeState nodeState = this.parent;
        if (nodeState != null) {
            nodeState.addId(n);
            return;
        }
        ArrayList ids = this.idList;
        if (ids == null) {
            ids = new ArrayList();
            this.idList = ids;
        }
        if (!ids.contains(n)) {
            this.idList.add(n);
        }
    }

    public final void markCompleted() {
        NodeState nodeState = this.parent;
        if (nodeState != null) {
            nodeState.markCompleted();
            return;
        }
        this.completed = true;
    }

    public final void setCode(int n) {
        NodeState nodeState = this.parent;
        if (nodeState != null) {
            nodeState.setCode(n);
            return;
        }
        // lastCode keeps only the newest code, while keySet keeps every code set so far for
        // hasCode.
        this.lastCode = n;
        this.keySet.add(n);
    }

    public final void markCancelled() {
        NodeState nodeState = this.parent;
        if (nodeState != null) {
            nodeState.markCancelled();
            return;
        }
        this.cancelled = true;
    }

    // Remaining time in milliseconds: the lesser of a 40 s budget since creation and the deadline.
    public final long getRemainingMillis() {
        // E.g. 15 s after creation with the deadline 10 s away gives min(25000, 10000) = 10000;
        // once either limit passes, the outer max clamps the result to 0.
        return Math.max(0L, Math.min(40000L - Math.max(0L, System.nanoTime() - this.createdNanos) / 1000000L,
                (this.deadlineNanos - System.nanoTime()) / 1000000L));
    }

    public final void setIds(ArrayList ids) {
        NodeState nodeState = this.parent;
        if (nodeState != null) {
            nodeState.setIds(ids);
            return;
        }
        // Copies the given list so the caller's later changes don't reach the root.
        this.idList = new ArrayList(ids);
    }

    public final boolean hasCode(int n) {
        NodeState nodeState = this.parent;
        if (nodeState != null) {
            return nodeState.hasCode(n);
        }
        return this.keySet.contains(n);
    }

    public NodeState() {
    }

    public String getLabel() {
        return this.tag;
    }

}
