package unnamed;

import com.pelvalix.translate.google.module.file.cloud.CloudTranslateFragment;

/**
 * A posted callback. The selector picks the branch and fixes how target and argument are cast;
 * selector 0 is the cloud file screen's deferred action.
 */
public final class CallbackRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int selector;

    public CallbackRunnable(Object target, Object argument, int selector) {
        this.target = target;
        this.argument = argument;
        this.selector = selector;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0: {
                CloudTranslateFragment fragment = (CloudTranslateFragment) target;
                Runnable action = (Runnable) argument;
                // Only run the deferred action while the fragment is still usable
                if (!fragment.destroyed && fragment.isAdded() && fragment.getActivity() != null && fragment.binding != null) {
                    action.run();
                }
                return;
            }
        }
    }
}
