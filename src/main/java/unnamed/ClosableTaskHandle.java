/*
 * Declares a closeable handle bound to a thread and a UUID, exposing its state, base state,
 * parent, name and description.
 */
package unnamed;

import java.io.Closeable;
import java.util.UUID;

/**
 * 绑定到线程、以 UUID 标识的可关闭句柄。
 */
public interface ClosableTaskHandle extends Closeable {
    HandleState getState();

    Thread getThread();

    ClosableTaskHandle getParent();

    UUID getId();

    String getName();

    String getDescription();

    HandleState getBaseState();
}
