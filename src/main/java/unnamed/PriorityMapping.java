/*
 * Keeps a fixed two-way table between three Priority constants and the ints 0 to 2, filled once
 * when the class loads. A lookup miss in either direction is passed to a helper together with a
 * message. If that helper returns, the method returns 0 or null.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

/** 工具类用于序列化和反序列化任务优先级. */
public final class PriorityMapping {
   public final static SparseArray<Priority> priorityByValue = new SparseArray<>();
   public final static HashMap<Priority, Integer> valueByPriority = new HashMap<>();

   // Mappings between enum and int value.
   static {
      valueByPriority.put(Priority.DEFAULT, 0);
      valueByPriority.put(Priority.VERY_LOW, 1);
      valueByPriority.put(Priority.HIGHEST, 2);

      // Build the reverse mapping.
      for (Priority priority : valueByPriority.keySet()) {
         int value = valueByPriority.get(priority);
         // HashMap order is unspecified; SparseArray.append falls back to an ordinary put when
         // keys arrive out of order.
         priorityByValue.append(value, priority);
      }
   }

   /**
    * @return 优先级对应的整数值; 未登记的优先级返回0.
    */
   public static int priorityToValue(Priority priority) {
      Integer value = valueByPriority.get(priority);
      if (value != null) {
         return value;
      }
      TinkProtoSerialization.throwIllegalState(priority, "PriorityMapping is missing known Priority value ");
      return 0;
   }

   /**
    * 获取 一个 Priority
    *
    * @param value 由{@link #priorityToValue}得到的整数值; 未知的值返回null.
    */
   public static Priority valueToPriority(int value) {
      // Example: 1 gives VERY_LOW, while 3 has no entry and takes the helper path.
      Priority priority = priorityByValue.get(value);
      if (priority != null) {
         return priority;
      }
      CompositeKeyHelper.throwIllegalArgument(KmsAeadKeyParser.appendNumber(value, "Unknown Priority for value "));
      return null;
   }
}
