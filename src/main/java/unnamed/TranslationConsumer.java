/*
 * Serves as an RxJava consumer for three translation outcomes, chosen by kind. A
 * document-translation token error is reported to a status callback as a localized message. A list
 * of stored translation records is turned into history items and handed to a history callback. A
 * newly assigned numeric id is written onto a history item before the callback receives it. Target
 * and argument are cast per kind, so the pair given at construction must match the kind.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.R;
import com.mg.translation.http.document.DocumentTranslateRepository;
import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;
import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TranslationConsumer implements Consumer {
   public final int kind;
   public final Object target;
   public final Object argument;

   public TranslationConsumer(Object target, Object argument, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void accept(Object value) {
      switch(this.kind) {
      case 0:
         DocumentTranslateRepository.OnQueryStatusCallback statusCallback = (DocumentTranslateRepository.OnQueryStatusCallback)this.target;
         Context context = (Context)this.argument;
         Throwable error = (Throwable)value;
         // The received throwable is not passed on; the callback gets only the fixed token-failure
         // string, resolved through the given context.
         statusCallback.onFail(context.getString(R.string.doc_translate_error_token_failed));
         break;
      case 1:
         RoomTranslationHistoryManager manager = (RoomTranslationHistoryManager)this.target;
         RoomTranslationHistoryManager.HistoryCallback historyCallback = (RoomTranslationHistoryManager.HistoryCallback)this.argument;
         List records = (List)value;
         manager.getClass();
         ArrayList items = new ArrayList();
         Iterator iterator = records.iterator();

         while(iterator.hasNext()) {
            // Records are converted one at a time in list order, so the items keep the order the
            // records arrived in. An empty list still produces an empty result that is delivered.
            items.add(RoomTranslationHistoryManager.toItem((TranslationRecord)iterator.next()));
         }

         historyCallback.onResult(items);
         items.size();
         break;
      // The id is set on the item as its decimal string before the callback runs, so the callback
      // already sees the item with its id; for example, 42 becomes "42".
      default:
         ((TranslationHistoryItem)this.target).setId(String.valueOf((Long)value));
         ((RoomTranslationHistoryManager.HistoryCallback)this.argument).onResult((Long)value);
         ((TranslationHistoryItem)this.target).getFileName();
      }
   }
}
