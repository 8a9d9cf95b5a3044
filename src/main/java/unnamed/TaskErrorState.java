/*
 * Task state holder whose text form reflects the current task, or empty text once reset or before
 * any task is set.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskErrorState extends AbstractTaskState
{
  public Task mTask;
  @Override
  public final void reset()
  {
    mTask = null;
  }
  @Override
  public final String describe()
  {
    Task task = mTask;
    if(task == null)
    {
      // No task gives an empty description instead of throwing.
      return "";
    }
    return task.toString();
  }
}
