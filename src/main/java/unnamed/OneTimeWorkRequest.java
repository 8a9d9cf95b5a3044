/*
 * A one-time WorkManager request whose builder gives each request a new random UUID, a WorkSpec
 * naming the worker class under that id, the class name as a tag, and OverwritingInputMerger for
 * combining inputs.
 */
package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.OverwritingInputMerger;
import androidx.work.impl.model.WorkSpec;

import java.util.HashSet;
import java.util.UUID;

public final class OneTimeWorkRequest extends WorkRequestHolder {
    public OneTimeWorkRequest() {
        super(0);
    }

    public static final class Builder extends WorkRequestHolder.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> {
        public Builder(Class<? extends ListenableWorker> workerClass) {
            this.tags = new HashSet<>();
            UUID id = UUID.randomUUID();
            this.id = id;
            this.workSpec = new WorkSpec(id.toString(), workerClass.getName());
            this.tags.add(workerClass.getName());
            this.workSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
        }
    }
}
