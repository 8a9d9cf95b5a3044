package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.module.image.ImageFragment;
import com.pelvalix.translate.google.module.setting.SettingsSubtitleActivity;
import com.pelvalix.translate.google.module.text.ProcessTextActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * Runs one of several unrelated jobs. taskType picks the job and the type that target is cast to;
 * a mismatch throws ClassCastException.
 */
public final class DispatchTask7 implements Runnable {
    public final byte taskType;
    public final Object target;

    public DispatchTask7(Object obj, byte b) {
        this.taskType = b;
        this.target = obj;
    }

    @Override
    public final void run() {
        int changed = 1;
        byte type = this.taskType;
        Object obj = this.target;
        Object snapshot = null;
        switch (type) {
            case 1:
                // Any Exception from the wrapped runnable is swallowed, while Errors still
                // propagate.
                try {
                    ((Runnable) obj).run();
                    break;
                } catch (Exception e) {
                    break;
                }
            case 2:
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) obj;
                fileTranslateFragment.historyAdapter.getItemCount();
                ((AbstractSubtitleBinding) fileTranslateFragment.mViewDataBinding).list.getVisibility();
                ((AbstractSubtitleBinding) fileTranslateFragment.mViewDataBinding).list.getHeight();
                break;
            case 3:
                EventBridge eventBridge = (EventBridge) obj;
                // complete runs on both paths, so the bridge finishes even when the task source
                // fails.
                try {
                    TaskSource taskSource = ComponentRegistry.getInstance().get(TaskSource.class);
                    taskSource.reset();
                    try {
                        taskSource.getTask().addOnSuccessListener(new MiscCallbacks()).addOnFailureListener(new FailureHandler());
                    } catch (Throwable th) {
                        th.getMessage();
                    }
                    eventBridge.complete();
                    break;
                } catch (Exception e2) {
                    e2.getMessage();
                    eventBridge.complete();
                    break;
                }
            case 4:
                Fragment.e((Fragment) obj);
                break;
            case 5:
                ((ImageFragment) obj).onOrientationChanged();
                break;
            case 6:
                ProcessTextActivity processTextActivity = (ProcessTextActivity) obj;
                int initFlag = ProcessTextActivity.INIT_FLAG;
                // -2 is WRAP_CONTENT, so the panel sizes to its content once the layout is
                // requested again.
                processTextActivity.binding.contentPanel.getLayoutParams().height = -2;
                processTextActivity.binding.contentPanel.requestLayout();
                break;
            case 7:
                GeneralSettingsFragment generalSettingsFragment = (GeneralSettingsFragment) obj;
                generalSettingsFragment.startActivity(new Intent(generalSettingsFragment.requireContext(), SettingsSubtitleActivity.class));
                break;
            case 8:
                MetadataStore.PendingWrite pendingWrite = (MetadataStore.PendingWrite) obj;
                pendingWrite.pendingTask.set(null);
                synchronized (pendingWrite) {
                    // Only a marked set is written. The copy and the unmarking happen under the
                    // same lock, so one change leads to one write.
                    if (pendingWrite.current.isMarked()) {
                        KeyValueSet reference = pendingWrite.current.getReference();
                        synchronized (reference) {
                            // The copy is taken under the set's lock, so the later write sees a
                            // fixed snapshot.
                            snapshot = Collections.unmodifiableMap(new HashMap(reference.entries));
                        }
                        AtomicMarkableReference<KeyValueSet> atomicMarkableReference = pendingWrite.current;
                        atomicMarkableReference.set(atomicMarkableReference.getReference(), false);
                    } else {
                        changed = 0;
                    }
                }
                // The write happens after both locks are released.
                if (changed != 0) {
                    MetadataStore store = pendingWrite.outer;
                    store.writer.write(store.ownerId, (Map) snapshot, pendingWrite.kind);
                    break;
                }
                break;
        }
    }
}
