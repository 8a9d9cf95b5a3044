/*
 * Replaces one entry of a presentation time-node list, acting as a BiConsumer that takes an
 * Integer index and a node. Mode 0 sets the parallel time node at that index and any other mode
 * sets the video media node there. The second argument is cast to the node type of the mode, so a
 * mismatched pair throws.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.presentationml.x2006.main.CTTLMediaNodeVideo;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeNodeParallel;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

public final class TimeNodeListSetter implements BiConsumer {
    public final CTTimeNodeListImpl timeNodes;
    public final int mode;

    public TimeNodeListSetter(CTTimeNodeListImpl timeNodes, int mode) {
        this.mode = mode;
        this.timeNodes = timeNodes;
    }

    @Override
    public final void accept(Object obj0, Object obj1) {

        switch (this.mode) {
            case 0:
                this.timeNodes.setParArray((int) (Integer) obj0, (CTTLTimeNodeParallel) obj1);
                break;
            default:
                this.timeNodes.setVideoArray((int) (Integer) obj0, (CTTLMediaNodeVideo) obj1);
                break;
        }
    }
}
