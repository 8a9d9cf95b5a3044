/*
 * Builder typed for TaskMessage through MessageBuilderBase, wrapping the message it is given.
 */
package unnamed;

public final class TaskRequest extends MessageBuilderBase<TaskMessage, TaskRequest> {
    public TaskRequest(MessageBase message) {
        super(message);
    }
}
