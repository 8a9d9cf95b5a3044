package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.pelvalix.translate.google.module.userinfo.task.DayVO;
import com.pelvalix.translate.google.module.userinfo.task.TaskFragment;

/**
 * End of the in-app review flow of a task row: the task counts as done once the flow is over.
 */
public final class CallbackAdapter implements OnCompleteListener {

    public final int index;
    public final DayVO day;
    public final TaskFragment fragment;

    public CallbackAdapter(int index, DayVO day, TaskFragment fragment) {
        this.index = index;
        this.day = day;
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task task) {
        if (fragment.isAdded()) {
            fragment.completeTask(index, day);
        }
    }
}
