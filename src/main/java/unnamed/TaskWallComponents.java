/*
 * Groups the executor, data source, task loader and clock used together by task-wall code, each
 * fixed once at construction as a public final field.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskWallComponents {
    public final Executor executor;
    public final FileStore2 dataSource;
    public final ItemListener taskLoader;
    public final Task2 clock;

    public TaskWallComponents(Executor executor, FileStore2 dataSource, ItemListener taskLoader, Task2 clock) {
        this.executor = executor;
        this.dataSource = dataSource;
        this.taskLoader = taskLoader;
        this.clock = clock;
    }
}
