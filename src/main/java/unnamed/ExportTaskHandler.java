/*
 * Adapts one wrapped object to three callbacks, casting it to whatever type the called method
 * needs. The error consumer turns a Throwable into a failed HttpResult set on a MediatorLiveData.
 * The option listener exports a TranslationHistoryFragment's non-group history as plain text or
 * CSV. The task continuation runs a Callable. Only the method that matches the wrapped object's
 * type can succeed; any other throws ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.content.Context;
import android.text.format.DateUtils;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.mg.base.http.HttpResult;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;
import androidx.lifecycle.MediatorLiveData;

/**
 * Forwards several callback interfaces to the wrapped object.
 */
public final class ExportTaskHandler
    implements Continuation,
        BottomOptionSheet.OnOptionSelectedListener, Consumer {

  public final Object source;

  public ExportTaskHandler(Object source) {
    this.source = source;
  }

  @Override
  public void accept(Object event) {
    // The result carries code -1 and the throwable's message, which may be null; setValue must run
    // on the main thread, as LiveData requires.
    MediatorLiveData liveData = (MediatorLiveData) source;
    Throwable error = (Throwable) event;
    error.getMessage();
    HttpResult result = new HttpResult<>();
    result.setCode(-1);
    result.setMsg(error.getMessage());
    liveData.setValue(result);
  }

  @Override
  public void onOptionSelected(int position) {
    TranslationHistoryFragment fragment = (TranslationHistoryFragment) source;
    // Items are numbered from 1 in list order, so the third item becomes [3] in the text export
    // and 3 in the CSV.
    int number = 0;
    // Position 0 selects the plain-text export; every other position, not just 1, selects CSV.
    if (position == 0) {
      // Plain text export
      try {
        Context context = fragment.requireContext();
        String originalLabel = fragment.getString(R.string.original_text);
        String translatedLabel = fragment.getString(R.string.translated_text);
        StringBuilder builder = new StringBuilder();
        builder.append(fragment.getString(R.string.translation_history));
        builder.append('\n');
        // show date, time and year
        builder.append(DateUtils.formatDateTime(context, System.currentTimeMillis(), 21));
        builder.append("\n\n");
        // An empty list still exports the heading and current date in text, or only the header row
        // in CSV.
        ArrayList list = fragment.getNonGroupItems();
        int size = list.size();
        int index = 0;
        while (index < size) {
          Object o = list.get(index);
          index++;
          TranslationHistoryItem item = (TranslationHistoryItem) o;
          number++;
          builder.append('[');
          builder.append(number);
          builder.append("] ");
          builder.append(HistoryUiHelper.getHistoryItemTitle(context, item));
          builder.append("");
          long timestamp = item.getTimestamp();
          Calendar now = Calendar.getInstance();
          Calendar itemTime = Calendar.getInstance();
          // In the call below, 0x10011 combines the DateUtils flags FORMAT_SHOW_TIME,
          // FORMAT_SHOW_DATE and FORMAT_ABBREV_MONTH. To this, 8 (FORMAT_NO_YEAR) or 4
          // (FORMAT_SHOW_YEAR) is added by comparing calendar years in the default time zone.
          itemTime.setTimeInMillis(timestamp);
          // the year is only shown for items from another year
          builder.append(DateUtils.formatDateTime(context, timestamp,
              (now.get(Calendar.YEAR) == itemTime.get(Calendar.YEAR) ? 8 : 4) | 0x10011));
          builder.append('\n');
          String languages = HistoryUiHelper.languagePairLabel(context, item.getSourceLanguage(), item.getTargetLanguage());
          // A null language label drops the line entirely rather than printing an empty one.
          if (languages != null) {
            builder.append(languages);
            builder.append('\n');
          }
          String originalText = HistoryTextUtils.getOriginalDisplayText(item.getFileType(), item.getOriginalText());
          String translatedText = HistoryTextUtils.getTranslatedDisplayText(
              item.getFileType(), item.getOriginalText(), item.getTranslatedText());
          builder.append(originalLabel);
          builder.append(":\n");
          // Null display texts print as empty, leaving only the label line.
          if (originalText == null) {
            originalText = "";
          }
          builder.append(originalText);
          builder.append("\n");
          builder.append(translatedLabel);
          builder.append(":\n");
          if (translatedText == null) {
            translatedText = "";
          }
          builder.append(translatedText);
          builder.append("\n");
          builder.append("");
        }
        // exportToFile runs only after the whole text is built. Any exception while building,
        // including a cast failure on an item, only shows the export_failed toast.
        fragment.exportToFile(builder.toString(), "txt", "text/plain");
      } catch (Exception e) {
        e.getMessage();
        fragment.showToast(fragment.getString(R.string.export_failed));
      }
    } else {
      // CSV export
      try {
        Context context = fragment.requireContext();
        StringBuilder builder = new StringBuilder();
        builder.append("No,Type,Source Language,Target Language,Original Text,Translated Text,Time\n");
        ArrayList list = fragment.getNonGroupItems();
        int size = list.size();
        int index = 0;
        while (index < size) {
          Object o = list.get(index);
          index++;
          TranslationHistoryItem item = (TranslationHistoryItem) o;
          number++;
          // The row number is written unescaped; every other field goes through escapeCsv, in the
          // header's column order.
          builder.append(number);
          builder.append(',');
          builder.append(TranslationHistoryFragment.escapeCsv(HistoryUiHelper.getHistoryItemTitle(context, item)));
          builder.append(',');
          builder.append(TranslationHistoryFragment.escapeCsv(
              HistoryUiHelper.getLocalizedString(context, item.getSourceLanguage())));
          builder.append(',');
          builder.append(TranslationHistoryFragment.escapeCsv(
              HistoryUiHelper.getLocalizedString(context, item.getTargetLanguage())));
          builder.append(',');
          builder.append(TranslationHistoryFragment.escapeCsv(
              HistoryTextUtils.getOriginalDisplayText(item.getFileType(), item.getOriginalText())));
          builder.append(',');
          builder.append(TranslationHistoryFragment.escapeCsv(HistoryTextUtils.getTranslatedDisplayText(
              item.getFileType(), item.getOriginalText(), item.getTranslatedText())));
          builder.append(',');
          // The time column uses a fixed pattern in Locale.US with the default time zone, so it
          // does not follow the user's language, unlike the text export.
          builder.append(TranslationHistoryFragment.escapeCsv(
              new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(item.getTimestamp()))));
          builder.append('\n');
        }
        fragment.exportToFile("" + builder, "csv", "text/csv");
      } catch (Exception e) {
        e.getMessage();
        fragment.showToast(fragment.getString(R.string.export_failed));
      }
    }
  }

  @Override
  public Object then(Task task) throws Exception {
    // The Task argument is not read; the result is whatever the wrapped Callable returns, and its
    // exceptions propagate.
    return ((Callable) source).call();
  }
}
