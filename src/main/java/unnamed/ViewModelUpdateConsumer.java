/*
 * Receives a task-list state update and applies it to the fragment only while the fragment is
 * added, has its binding and still shows the user with expectedId; otherwise the update is
 * dropped. When a previous state exists, the new entries are merged over the old ones before the
 * fragment re-renders.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewModelUpdateConsumer implements ValueConsumer {
   public final TaskFragment fragment;
   public final String expectedId;

   public ViewModelUpdateConsumer(TaskFragment fragment, String expectedId) {
      this.fragment = fragment;
      this.expectedId = expectedId;
   }

   @Override
   public final void accept(Object value) {
      TaskViewModel.TaskListState update = (TaskViewModel.TaskListState)value;
      TaskFragment fragment = this.fragment;
      if (fragment.isAdded() && fragment.mViewDataBinding != null && this.expectedId.equals(fragment.userId)) {
         // The flag is set for every accepted update, before any merging.
         fragment.hasAdResult = true;
         TaskViewModel.TaskListState previous = fragment.state;
         if (previous != null) {
            // Merge the new entries over the previous ones, keeping the previous result when none arrived.
            Map merged = new LinkedHashMap<>(previous.itemsById);
            // Later entries win: an id present in both maps takes the update's detail, but keeps
            // its position from the previous map.
            merged.putAll(update.itemsById);
            TaskViewModel.Result<Map<String, TaskEntry.Detail>> result = update.loadResult;
            // The items list always comes from the update; only the map and a missing result draw
            // on the previous state.
            update = new TaskViewModel.TaskListState(update.items, merged, result == null ? previous.loadResult : result);
         }

         fragment.state = update;
         fragment.renderTasks();
      }
   }
}
