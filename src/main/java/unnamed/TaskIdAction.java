package unnamed;

import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.functions.Consumer;

/**
 * End of a credits spend for one task: a settled spend posts the same toast event that an
 * already-confirmed spend posts at once; a refused one posts nothing.
 */
public final class TaskIdAction implements Consumer<Object> {
    public final String taskId;
    public final byte kind;

    public TaskIdAction(String taskId, byte kind) {
        this.taskId = taskId;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        if (((ApiRepository.Result) result).success) {
            LiveEventBus.get("CREDITS_SPEND_TOAST", String.class).post(taskId);
        }
    }
}
