package unnamed;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.mg.translation.R;
import com.pelvalix.translate.google.module.userinfo.task.DayVO;
import com.pelvalix.translate.google.module.userinfo.task.TaskFragment;

public final class TaskItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final TaskFragment fragment;

    public TaskItemChildClickListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Positions outside 0 until the size of getItems() return early, so getItem(position) is never called with a
        // stale or negative index such as -1.
        if (position < 0 || position >= baseQuickAdapter.getItems().size()) {
            return;
        }
        DayVO dayVO = (DayVO) baseQuickAdapter.getItem(position);
        if (dayVO != null) {
            // When completed is set, only a toast is shown and handleTaskClick is skipped.
            if (dayVO.completed) {
                this.fragment.showToastRes(R.string.task_common_complete_tips_str);
            } else {
                this.fragment.handleTaskClick(position, dayVO);
            }
        }
    }
}
