package unnamed;

import android.content.Context;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Runs one of several actions on the target object, selected by {@code kind}.
 */
public final class DispatchRunnable5 implements Runnable {
    public final byte kind;
    public final Object target;

    public DispatchRunnable5(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        // kind decides which cast target gets, so a target of another type fails with
        // ClassCastException.
        switch (kind) {
            case 0: {
                HeldCallback callback = ((CallbackHolder) target).callback;
                // A missing callback is skipped without error.
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            case 1: {
                ObjectPair pendingTask = ((ContextTaskHolder) target).pendingTask;
                // The pending task pairs a consumer with the Context handed to it.
                if (pendingTask != null) {
                    ((ContextConsumer) pendingTask.first).accept((Context) pendingTask.second);
                }
                return;
            }
            case 2:
                ((SuccessCallbacks.Listener) target).onSuccess();
                return;
            case 3:
                ((DeferredTask) target).execute();
                return;
            case 4: {
                ItemPickerHost host = (ItemPickerHost) target;
                ArrayList items = host.items;
                // The popup opens only when there are items to pick from.
                if (items != null && !items.isEmpty()) {
                    ItemListPopup popup = new ItemListPopup(host.owner);
                    popup.items = host.items;
                    popup.listener = new ItemPickerListener(host);
                    popup.show();
                }
                return;
            }
            case 5: {
                AbstractMap tasks = ((TaskRegistry) target).tasks;
                // Stops every registered task; a null map means there is nothing to stop.
                if (tasks != null) {
                    for (RegisteredTask task : (Collection<RegisteredTask>) tasks.values()) {
                        task.stop();
                    }
                }
                return;
            }
            case 6: {
                DialogPromptFragment fragment = (DialogPromptFragment) target;
                // requireContext() needs an attached fragment, and no dialog is shown while
                // suppressed.
                if (fragment.isAdded() && !fragment.suppressed && fragment.isAdded()) {
                    DialogResult.show(fragment.requireContext(), new PromptDialogCallback(fragment));
                }
                return;
            }
            case 7: {
                RefreshableFragment fragment = (RefreshableFragment) target;
                // Refresh only while attached and holding a context.
                if (fragment.isAdded() && fragment.getContext() != null) {
                    fragment.refresh(false);
                }
                return;
            }
        }
    }
}
