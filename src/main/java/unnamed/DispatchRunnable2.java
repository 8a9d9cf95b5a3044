/*
 * Runs one of two background jobs, picked by an int mode, over six untyped argument fields. Mode 1
 * stores a glossary translation through the DAO and then points the in-memory key index at the new
 * row id. Mode 5 writes PDF page bitmaps to image files and records their paths in one translation
 * history entry. Any other mode does nothing, because the switch has no default.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.mg.base.GsonUtil;
import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;
import com.pelvalix.translate.google.module.file.database.entities.GlossaryEntry;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * Carries six untyped arguments and runs the task chosen by mode (1 glossary cache insert, 5 PDF
 * history save). Each mode casts the fields to its own types, so pairing a mode with the wrong
 * arguments throws ClassCastException only when run.
 */
public final class DispatchRunnable2 implements Runnable {
   public final Object third;
   public final Object first;
   public final Object sixth;
   public final Object fifth;
   public final int mode;
   public final Object fourth;
   public final Object second;

   public DispatchRunnable2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   public final void run() {
      switch (this.mode) {
         case 1:
            GlossaryCache provider = (GlossaryCache)this.first;
            String sourceText = (String)this.second;
            String translatedText = (String)this.third;
            String sourceLanguage = (String)this.fourth;
            String targetLanguage = (String)this.fifth;
            String cacheKey = (String)this.sixth;
            // Inside this block the index maps database row ids to cache keys, since the new id is
            // put with cacheKey as its value.
            ConcurrentHashMap cacheIndex = provider.pendingTranslations;

            try {
               GlossaryEntry entry = new GlossaryEntry();
               entry.sourceText = sourceText;
               entry.translatedText = translatedText;
               entry.sourceLanguage = sourceLanguage;
               entry.targetLanguage = targetLanguage;
               entry.createdAt = System.currentTimeMillis();
               long id = provider.glossaryDao.insert(entry);
               // Every entry whose value equals cacheKey is removed before the new id is added, so
               // each key keeps a single id. For example, an index of {3→"k"} becomes {7→"k"} when
               // the insert returns 7.
               Predicate<Map.Entry> matchesKey = indexEntry -> cacheKey.equals(indexEntry.getValue());
               cacheIndex.entrySet().removeIf(matchesKey);
               cacheIndex.put(id, cacheKey);
               // Returning here skips the catch block, so the key stays in the translations map
               // after a successful insert.
               return;
            } catch (Exception e) {
               // If the insert or the index update throws, the key is removed from the
               // translations map under the same cacheKey.
               provider.translations.remove(cacheKey);
            }
            break;
         case 5:
            // These casts sit outside the try, so a field of the wrong type makes run throw.
            // Failures while saving are only logged.
            String name = (String)this.first;
            String fromLanguage = (String)this.second;
            String toLanguage = (String)this.third;
            ArrayList sourceBitmaps = (ArrayList)this.fourth;
            Context context = (Context)this.fifth;
            ArrayList resultBitmaps = (ArrayList)this.sixth;

            try {
               // The status is set to SUCCESS before any file is written. The item is stored only
               // if the whole block completes.
               TranslationHistoryItem item = new TranslationHistoryItem(name, "PDF", 1);
               item.setSourceLanguage(fromLanguage);
               item.setTargetLanguage(toLanguage);
               item.setStatus("SUCCESS");
               ArrayList sourcePaths = new ArrayList();
               ArrayList resultPaths = new ArrayList();

               int i;
               // Null or recycled bitmaps are skipped, and a save that returns null adds no path,
               // so the lists can be shorter than the inputs. File names keep the original index:
               // for inputs [b0, null, b2], the files are pdf_source_0.jpg and pdf_source_2.jpg,
               // and the list holds two paths.
               for(i = 0; i < sourceBitmaps.size(); ++i) {
                  Bitmap bitmap = (Bitmap)sourceBitmaps.get(i);
                  if (bitmap != null && !bitmap.isRecycled()) {
                     String path = ImageFileUtils.saveOriginalImage(context, bitmap, "pdf_source_" + i + ".jpg");
                     if (path != null) {
                        sourcePaths.add(path);
                     }
                  }
               }

               for(i = 0; i < resultBitmaps.size(); ++i) {
                  Bitmap bitmap = (Bitmap)resultBitmaps.get(i);
                  if (bitmap != null && !bitmap.isRecycled()) {
                     String path = ImageFileUtils.saveTranslatedImage(context, bitmap, "pdf_dest_" + i + ".jpg");
                     if (path != null) {
                        resultPaths.add(path);
                     }
                  }
               }

               // Both path lists are stored as JSON array strings.
               item.setFilePath(GsonUtil.toJson(sourcePaths));
               item.setResultFilePath(GsonUtil.toJson(resultPaths));
               // The insert runs only after both loops finish, so a bad element, such as a
               // non-Bitmap, ends in the catch and nothing is saved.
               RoomTranslationHistoryManager.getInstance(context).insert(item);
            } catch (Exception e) {
               // Any failure ends the task after it is logged.
               Log.e("DispatchRunnable2", "PDF history save failed", e);
            }

            return;
      }

   }
}
