/*
 * Pipeline step that is always enabled, with priority 17. execute sends event 3 through the
 * notifier in field q when one is set, then returns Unit.INSTANCE.
 */
package unnamed;

import java.util.Map;

public final class TerminalStep implements PipelineStep {
    @Override
    public final Object execute(ads_mobile_sdk.s41 adCallback, Map map, Continuation2 continuation) {
        AdEventNotifier notifier = adCallback.q;
        if (notifier != null) {
            notifier.notifyEvent(3);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final int getPriority() {
        return 17;
    }
}
