/*
 * Consumer that, for each scroll state it receives, computes every anchor's distance from the new
 * position and posts an OffsetUpdate for that anchor's target through UiThread.
 */
package unnamed;

import androidx.core.util.Consumer;

import java.util.Map;
import java.util.Set;

public final class ScrollOffsetConsumer implements Consumer
{
    public final Map targets;
    
    public ScrollOffsetConsumer(final Map targets) {
        this.targets = targets;
    }
    
    @Override
    public final void accept(final Object o) {
        final ScrollTracker.ScrollState state = (ScrollTracker.ScrollState)o;
        for (final Map.Entry entry : (Set<Map.Entry>)this.targets.entrySet()) {
            // E.g. a state at 120 and an anchor at 100 give 20, or -20 when the anchor is
            // reversed, before ScrollMath.toOffset converts the value.
            int delta = state.getPosition() - ((ScrollAnchor)entry.getKey()).getPosition();
            if (((ScrollAnchor)entry.getKey()).isReversed()) {
                delta = -delta;
            }
            final int offset = ScrollMath.toOffset(delta);
            final OffsetTarget target = (OffsetTarget)entry.getValue();
            UiThread.post(new OffsetUpdate(target, offset, -1));
        }
    }
}
