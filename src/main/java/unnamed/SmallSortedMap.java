/*
 * Keeps up to 16 entries in a key-sorted array and the rest in a TreeMap, with every array key
 * below every overflow key. insert pushes the largest array entry into overflow when the array is
 * full, and removeAt pulls the smallest overflow entry back in, so the array is full whenever
 * overflow is non-empty. Reads check the array first and then overflow. After makeImmutable, the
 * write methods check the flag before changing anything.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 有序Map: 前16个条目按键升序存于数组中(二分查找), 其余条目存于溢出的TreeMap。
 * - 可设为不可变, 之后的写操作会调用 BridgeUtils.throwUnsupported()。
 */
public class SmallSortedMap extends AbstractMap {
   /**
    * Allocated with 16 slots on the first insert and dropped by clear. Only indexes below
    * arraySize hold live entries.
    */
   public Object[] entries;
   public int arraySize = EMPTY_SIZE;

   // 溢出: 容量超16条后的条目存此处
   public Map overflow = Collections.emptyMap();

   // 溢出Map的降序视图
   public Map descendingOverflow = Collections.emptyMap();

   public boolean immutable;

   /** 设置为不可变。幂等 */
   public void makeImmutable() {
      // Array entries are not wrapped; the flag set below is what stops writes through this
      // class's methods.
      if (!immutable) {
         // 将溢出Map及其降序视图替换为不可修改的视图
         overflow = overflow.isEmpty()
                 ? Collections.emptyMap()
                 : Collections.unmodifiableMap(overflow);
         descendingOverflow = descendingOverflow.isEmpty()
                 ? Collections.emptyMap()
                 : Collections.unmodifiableMap(descendingOverflow);
         immutable = true;
      }
   }

   private static final int LIST_INITIAL_SIZE = 16;
   /** 空数组部分的条目数. */
   public static final int EMPTY_SIZE = 0;

   public final Set overflowEntrySet() {
      return overflow.isEmpty() ? Collections.emptySet() : overflow.entrySet();
   }

   public final Object insert(Comparable key, Object value) {
      checkMutable();
      // Searches only the array. A key held in overflow is larger than every array key, so it gets
      // insertion point 16 and is updated there.
      int i = binarySearch(key);
      if (i >= 0) return ((SortedMapEntry) entries[i]).setValue(value);

      checkMutable();
      if (entries == null) {
         entries = new Object[LIST_INITIAL_SIZE];
      }
      // 非找到则根据插入点,若未达容量上限直接内联
      int i2 = -(i + 1);
      // Example: with the array holding keys 10 to 160 in steps of 10, key 170 gives insertion
      // point 16 and goes straight to overflow.
      if (i2 >= LIST_INITIAL_SIZE) { // 没有空间，溢出处理
         return ensureOverflowMap().put(key, value);
      }
      // 内联插入
      if (arraySize == LIST_INITIAL_SIZE) {
         // 满员, 把数组末尾(最大key)的条目移入溢出Map
         SortedMapEntry lastEntryInList = (SortedMapEntry) entries[LIST_INITIAL_SIZE - 1];
         // Example: with that full array, key 55 has insertion point 5, and 160 moves to overflow,
         // leaving 15 entries before the shift.
         --arraySize;
         ensureOverflowMap().put(lastEntryInList.key, lastEntryInList.value);
      }
      // The copy moves slots i2 to 14 up by one and overwrites slot 15, which is either unused or
      // was just moved out; 55 then lands in slot 5.
      Object[] entries = this.entries;
      // 插入点i2到结尾的元素 后移一位
      System.arraycopy(entries, i2, entries, i2 + 1, LIST_INITIAL_SIZE - i2 - 1);
      // 在插入点i2存入新条目
      entries[i2] = new SortedMapEntry(this, key, value);
      ++arraySize;
      // A new key has no earlier value, so null is returned, as Map.put does.
      return null;
   }

   @Override
   public final void clear() {
      checkMutable();
      if (arraySize != EMPTY_SIZE) {
         entries = null;
         arraySize = EMPTY_SIZE;
      }
      if (!overflow.isEmpty()) {
         // 清空溢出部分
         overflow.clear();
      }
   }

   @Override
   public final boolean containsKey(Object key) {
      @SuppressWarnings("unchecked")
      Comparable comparableKey = (Comparable) key;
      // A null key throws NullPointerException once the array has an entry, because binarySearch
      // calls compareTo on it.
      return binarySearch(comparableKey) >= 0 || overflow.containsKey(comparableKey);
   }

   public final SortedMapEntry entryAt(int slot) {
      if (slot >= arraySize) throw new ArrayIndexOutOfBoundsException(slot);
      return (SortedMapEntry) entries[slot];
   }

   /**
    * 在数组部分二分搜索key: 找到 返回下标; 未找到 返回 -(插入点)-1。
    * <p>fast path: 先与尾元素比较, 有序插入时可避免完整二分.
    */
   public final int binarySearch(Comparable key) {
      // Example: with keys 10, 20 and 30, searching 40 beats the last key and returns -4,
      // insertion point 3. Searching 25 runs the loop, ends with low at 2 and returns -3.
      int high = arraySize - 1, low = 0;
      if (high >= 0) {
         int cmp = key.compareTo(((SortedMapEntry) entries[high]).key);
         if (cmp > 0) return -(high + 2);  // 比当前最大key还大: 插入点在 high+1
         else if (cmp == 0) return high;
      }
      int mid, cmp;
      while (low <= high) {
         mid = (low + high) / 2;
         cmp = key.compareTo(((SortedMapEntry) entries[mid]).key);
         if (cmp < 0) high = mid - 1;
         else if (cmp > 0) low = mid + 1;
         else return mid;
      }
      return -(low + 1);
   }

   public volatile EntrySet entrySetView;

   @Override
   public final Set entrySet() {
      // 懒加载并缓存条目视图
      if (entrySetView == null) {
         entrySetView = new EntrySet(this);
      }
      return entrySetView;
   }

   @SuppressWarnings("unchecked")
   @Override
   public final boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof SmallSortedMap)) return super.equals(obj);
      SmallSortedMap other = (SmallSortedMap) obj;
      // 先快速比较规模
      int size = size();
      if (size != other.size()) return false;
      // 内联条目做同下标比较(均已升序, 无需排序)
      int n = arraySize;
      // With equal array sizes, both arrays are sorted the same way, so slots can be compared
      // pairwise. Otherwise the split differs and the whole entry sets are compared.
      if (n == other.arraySize) {
         for (int index = 0; index < n; index++) {
            SortedMapEntry mine = entryAt(index);
            SortedMapEntry theirs = other.entryAt(index);
            if (!mine.equals(theirs)) return false;
         }
         // n equal to size means this overflow is empty, and equal sizes then force the other
         // overflow to be empty too.
         return n == size  // 无溢出: 已比较全部
                 || overflow.equals(other.overflow);
      } else {
         return entrySet().equals(other.entrySet());
      }
   }

   public final Object removeAt(int slot) {
      checkMutable();
      Object[] entries = this.entries;
      Object removedValue = ((SortedMapEntry) entries[slot]).value;
      System.arraycopy(entries, slot + 1, entries, slot, arraySize - slot - 1);
      --arraySize;
      // Example: with array 10 to 160 and overflow {170, 180}, removing slot 0 shifts the rest
      // left; then 170 fills slot 15 and overflow keeps 180.
      if (!overflow.isEmpty()) {
         // 把溢出部分最小的条目移入数组末尾的空位
         Iterator iterator = ensureOverflowMap().entrySet().iterator();
         // The TreeMap iterates in ascending key order, so its first entry is the smallest
         // overflow key.
         Map.Entry smallestOverflow = (Map.Entry) iterator.next();
         this.entries[arraySize] = new SortedMapEntry(this, (Comparable) smallestOverflow.getKey(), smallestOverflow.getValue());
         ++arraySize;
         iterator.remove();
      }
      return removedValue;
   }

   /** 惰性创建溢出Map：空且不是TreeMap时换成新的升序TreeMap, 并记录其降序视图. */
   public final SortedMap ensureOverflowMap() {
      checkMutable();
      // An empty TreeMap left after clear or removals is kept; only the initial empty map is
      // replaced.
      if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
         overflow = new TreeMap();
         // The descending view is backed by the same TreeMap, so it reflects later puts and
         // removals.
         descendingOverflow = ((TreeMap) overflow).descendingMap();
      }
      return (SortedMap) overflow;
   }

   @Override
   public final Object get(Object key) {
      @SuppressWarnings("unchecked")
      Comparable comparableKey = (Comparable) key;
      int slot = binarySearch(comparableKey);
      if (slot >= 0) return ((SortedMapEntry) entries[slot]).value;
      return overflow.get(comparableKey);
   }

   /** 不可变模式下调用 BridgeUtils.throwUnsupported(). 所有写方法都先做此检查. */
   public final void checkMutable() {
      if (immutable) BridgeUtils.throwUnsupported();
   }

   @Override
   public final int hashCode() {
      // The result is the sum of the per-entry hashes over both parts, the form that Map.hashCode
      // specifies.
      int hashCode = 0;
      int size = arraySize;
      for (int i = 0; i < size; i++) {
         hashCode += entries[i].hashCode();
      }
      if (overflow.size() > 0) {
         hashCode += overflow.hashCode();
      }
      return hashCode;
   }

   @SuppressWarnings("unchecked")
   @Override
   public final Object put(Object key, Object value) {
      return insert((Comparable) key, value);
   }

   @SuppressWarnings("unchecked")
   @Override
   public final Object remove(Object key) {
      checkMutable();
      Comparable comparableKey = (Comparable) key;
      int slot = binarySearch(comparableKey);
      if (slot >= 0) {
         return removeAt(slot);
      }
      if (overflow.isEmpty()) {
         return null;
      } else {
         return overflow.remove(comparableKey);
      }
   }

   @Override
   public final int size() {
      // Each key lives in exactly one part, so nothing is counted twice.
      return arraySize + overflow.size();
   }
}
