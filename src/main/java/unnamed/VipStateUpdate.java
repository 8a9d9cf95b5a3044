package unnamed;

/**
 * Hands the VIP state that ConfigTaskRunnable read in the background to the home tab's VIP card
 * and ad slot, on the main thread.
 */
public final class VipStateUpdate implements Runnable {
    public final TranslateTypeHost host;
    public final boolean adsHidden;
    public final boolean lifetime;
    public final boolean subscription;
    public final boolean trial;
    public final String tip;

    public VipStateUpdate(TranslateTypeHost host, boolean adsHidden, boolean lifetime, boolean subscription,
            boolean trial, String tip) {
        this.host = host;
        this.adsHidden = adsHidden;
        this.lifetime = lifetime;
        this.subscription = subscription;
        this.trial = trial;
        this.tip = tip;
    }

    @Override
    public final void run() {
        host.updateVipStatus(tip, adsHidden, lifetime, subscription, trial);
    }
}
