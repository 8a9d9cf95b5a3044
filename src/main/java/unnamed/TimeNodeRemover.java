/*
 * Removes one child from a presentation time-node list at the index given to accept. The action
 * code, fixed at construction, picks which kind of child is removed: codes 0 to 11 pick motion,
 * effect, scale, rotation, exclusive, colour, audio, parallel, set, video, animation and command
 * nodes, and any other code picks sequence nodes.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

public final class TimeNodeRemover implements Consumer {
    public final int action;
    public final CTTimeNodeListImpl timeNodes;

    public TimeNodeRemover(CTTimeNodeListImpl timeNodes, int action) {
        this.action = action;
        this.timeNodes = timeNodes;
    }

    @Override
    public final void accept(Object element) {
        int action = this.action;
        CTTimeNodeListImpl timeNodes = this.timeNodes;
        // The element is unboxed before the switch, so a non-Integer element throws
        // ClassCastException and a null element throws NullPointerException, whatever the action
        // is.
        int intValue = ((Integer) element).intValue();
        switch (action) {
            // For example, with action 0 and element 1, the second motion node (index 1) is
            // removed.
            case 0:
                timeNodes.removeAnimMotion(intValue);
                return;
            case 1:
                timeNodes.removeAnimEffect(intValue);
                return;
            case 2:
                timeNodes.removeAnimScale(intValue);
                return;
            case 3:
                timeNodes.removeAnimRot(intValue);
                return;
            case 4:
                timeNodes.removeExcl(intValue);
                return;
            case 5:
                timeNodes.removeAnimClr(intValue);
                return;
            case 6:
                timeNodes.removeAudio(intValue);
                return;
            case 7:
                timeNodes.removePar(intValue);
                return;
            case 8:
                timeNodes.removeSet(intValue);
                return;
            case 9:
                timeNodes.removeVideo(intValue);
                return;
            case 10:
                timeNodes.removeAnim(intValue);
                return;
            case 11:
                timeNodes.removeCmd(intValue);
                return;
            // Action 12, and any negative action or action above 12, removes a sequence node.
            default:
                timeNodes.removeSeq(intValue);
        }
    }
}
