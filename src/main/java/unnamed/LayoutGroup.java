/*
 * Holds a set of layout widgets that are solved together along one orientation. connectTo merges
 * this group into the group named by linkedGroupId and drops empty groups from the caller's list;
 * assignGroup copies members into another group and retags them. layout loads the members' shared
 * parent container and the members into the solver, adds chain constraints when the parent has
 * chains on that axis, minimizes, and returns the container's resulting width or height.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public final class LayoutGroup {
    public static int sequence;
    public int orientation; //0:Horizontal,  1:Vertical,  2:Both
    public int groupId;
    /**
     * A value of -1 means the group is not linked to another one.
     */
    public int linkedGroupId;
    public ArrayList<LayoutWidget> members;
    public ArrayList<Snapshot> snapshots;

    public final void connectTo(ArrayList<LayoutGroup> groups) {
        // When there are members, each group in the list whose id matches linkedGroupId receives
        // them; an empty group instead removes itself from the list.
        int found = members.size();
        if (linkedGroupId != -1 && found > 0) {
            for (int i = 0; i < groups.size(); i++) {
                LayoutGroup group = groups.get(i);
                if (linkedGroupId == group.groupId) {
                    assignGroup(orientation, group);
                }
            }
        }
        if (found == 0) {
            groups.remove(this);
        }
    }

    public final int layout(LayoutSolver layoutSystem, int orientation) {
        ArrayList<LayoutWidget> memberList = members;
        // An empty group returns 0 without touching the solver.
        if (memberList.size() == 0) {
            return 0;
        }
        LayoutWidget manager = memberList.get(0);
        // The first member's parent is used as the container for all members.
        LayoutWidgetContainer container = (LayoutWidgetContainer) manager.parent;
        layoutSystem.reset();

        container.addToSolver(layoutSystem, false);
        for (int i = 0; i < memberList.size(); ++i) {
            LayoutWidget element = memberList.get(i);
            element.addToSolver(layoutSystem, false);
        }

        if (orientation == 0 && container.horizontalChainCount > 0) {
            ChainResolver.applyChainConstraints(container, layoutSystem, memberList, 0);
        }

        if (orientation == 1 && container.verticalChainCount > 0) {
            ChainResolver.applyChainConstraints(container, layoutSystem, memberList, 1);
        }

        // Solver failures are printed to standard error, with the brackets and commas of the
        // stack-trace list removed, and are not rethrown, so the method still reads whatever
        // values the solver holds.
        try {
            layoutSystem.minimize();
        } catch (Exception e) {
            System.err.println(e.toString() + "\n" + Arrays.toString(e.getStackTrace()).replace("[", "").replace(",", "").replace("]", ""));
        }

        // A new list is made on each call, with one Snapshot per member in member order.
        snapshots = new ArrayList<>();
        for (int i = 0; i < memberList.size(); ++i) {
            LayoutWidget element = memberList.get(i);
            Snapshot s = new Snapshot();
            WeakReference<LayoutWidget> elementRef = new WeakReference<>(element);
            int posX = LayoutSolver.objectValue(element.leftAnchor);
            int posY = LayoutSolver.objectValue(element.topAnchor);
            int x2 = LayoutSolver.objectValue(element.rightAnchor);
            int y2 = LayoutSolver.objectValue(element.bottomAnchor);
            int baseline = LayoutSolver.objectValue(element.baselineAnchor);
            snapshots.add(s);
        }

        int ret;
        // Any orientation other than 0, including 2, measures vertically. For example, a container
        // whose left anchor solves to 0 and right anchor to 320 returns 320. The solver is reset
        // after reading, so it is empty for the next caller.
        if (orientation == 0) {
            int x1 = LayoutSolver.objectValue(container.leftAnchor);
            int x2 = LayoutSolver.objectValue(container.rightAnchor);
            layoutSystem.reset();
            ret = x2 - x1;
        } else {
            int y1 = LayoutSolver.objectValue(container.topAnchor);
            int y2 = LayoutSolver.objectValue(container.bottomAnchor);
            layoutSystem.reset();
            ret = y2 - y1;
        }
        return ret;
    }

    public final void assignGroup(int orientation, LayoutGroup linked) {
        int group = linked.groupId;
        ArrayList<LayoutWidget> member = members;
        // Members are added to the linked group only if not already present, and each member's
        // horizontal or vertical group id is set to the linked group's id.
        for (LayoutWidget manager : member) {
            ArrayList<LayoutWidget> membList = linked.members;
            if (!membList.contains(manager)) {
                membList.add(manager);
            }
            if (orientation == 0) {
                manager.horizontalGroup = group;
            } else {
                manager.verticalGroup = group;
            }
        }
        linkedGroupId = group;

    }

    @Override
    public final String toString() {
        // For example, orientation 1, groupId 3 and members named a and b produce "Vertical [] <3
        // a b >".
        String result = (orientation == 0) ? "Horizontal" : ((orientation == 1) ? "Vertical" : ((orientation == 2) ? "Both" : "Unknown"));
        result += " [" + "] <" + groupId;
        ArrayList<LayoutWidget> members = this.members;
        for (LayoutWidget member : members) {
            result += " " + member.debugName;
        }
        return result + " >";
    }

    public static final class Snapshot {
    }
}
