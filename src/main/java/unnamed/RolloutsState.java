/*
 * Holds a list of rollout assignments; equality, hash and text form all derive from that list
 * alone.
 */
package unnamed;

import java.util.List;

public final class RolloutsState extends CrashReport.Session.Event.Rollouts {

    public final List<CrashReport.Session.Event.RolloutAssignment> rolloutAssignments;

    public RolloutsState(List<CrashReport.Session.Event.RolloutAssignment> list) {
        this.rolloutAssignments = list;
    }

    @Override
    public final List<CrashReport.Session.Event.RolloutAssignment> getRolloutAssignments() {
        return this.rolloutAssignments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Rollouts implementation, not only this class, counts as equal when its assignment
        // list is equal.
        if (obj instanceof CrashReport.Session.Event.Rollouts) {
            return this.rolloutAssignments.equals(((CrashReport.Session.Event.Rollouts) obj).getRolloutAssignments());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hashes, since every instance XORs the same constant.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
