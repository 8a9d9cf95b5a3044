/*
 * Orders translation history items newest first by their timestamps.
 */
package unnamed;

import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.Comparator;

public final class TimestampDescComparator implements Comparator<TranslationHistoryItem> {
  @Override
  public final int compare(TranslationHistoryItem o1, TranslationHistoryItem o2) {
    // Swapping the arguments gives descending order; Long.compare returns 0 for equal times and
    // avoids subtraction overflow.
    return Long.compare(o2.getTimestamp(), o1.getTimestamp());
  }
}
