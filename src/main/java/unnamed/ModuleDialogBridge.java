package unnamed;

import android.content.Context;

import com.pelvalix.translate.google.module.image.ImageFragment;

import java.util.concurrent.Executor;

/**
 * The owner's type depends on the callback used. create needs an AnnotatedKey, onClick a listener
 * or null, and the result callback an ImageFragment; a mismatch fails the cast.
 */
public final class ModuleDialogBridge implements Factory, ResultCallback, UnifiedDialog.OnClickListener {

    public final Object owner;

    public ModuleDialogBridge(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object create(ComponentRegistry3 registry) {
        AnnotatedKey executorKey = (AnnotatedKey) owner;
        RestrictedContainer container = (RestrictedContainer) registry;
        return new HeartbeatController(
                container.get(Context.class),
                container.get(AppInstance.class).getPersistenceKey(),
                container.getAll(AnnotatedKey.of(HeartbeatListener.class)),
                container.getProvider(UserAgentProvider.class),
                (Executor) container.getQualified(executorKey)
        );
    }

    @Override
    public final void onClick(UnifiedDialog dialog) {
        UnifiedDialog.OnClickListener listener = (UnifiedDialog.OnClickListener) owner;
        // The dialog is dismissed before the listener runs. A null owner only dismisses.
        dialog.dismiss();
        if (listener != null) listener.onClick(dialog);
    }

    @Override
    public final void onActivityResult(Object result) {
        ((ImageFragment) owner).onCameraPermissionResult((Boolean) result);
    }

}
