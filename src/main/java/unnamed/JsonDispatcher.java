package unnamed;

import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * JSON 事件消息的处理器。
 */
public interface JsonDispatcher {

  /**
   * 处理接收到的 JSON 事件。
   *
   * @param type JSON 事件的类型标识
   * @param message JSON 事件的完整消息对象
   */
  boolean onJsonEvent(String type, JSONObject message);

  /**
   * 返回此分发器对应的 {@link Executor} 实例。
   */
  Executor getExecutor();
}
