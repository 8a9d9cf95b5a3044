/*
 * Saves two identical finished TXT translations through TranslationHistoryRepository one after the
 * other. The second must take the first's id, leaving a single TXT row in the translation
 * database.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.pelvalix.translate.google.module.file.database.TranslationDatabase;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The file tab's history store: a finished file saved twice within a minute stays one row. */
@RunWith(RobolectricTestRunner.class)
public class FileHistoryRepositoryTest {

    /**
     * Polls done up to 200 times, idling the main looper and sleeping 20 ms between tries, so
     * about four seconds at most. It returns quietly when time runs out, and the later assertions
     * report the failure.
     */
    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static TranslationHistoryItem finished() {
        TranslationHistoryItem item = new TranslationHistoryItem("notes.txt", "TXT");
        item.setSourceLanguage("en");
        item.setTargetLanguage("fr");
        item.setOriginalText("Good morning");
        item.setTranslatedText("Bonjour");
        return item;
    }

    @Test
    public void sameFileSavedTwiceKeepsOneRow() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TranslationHistoryRepository repository = TranslationHistoryRepository.getInstance(context);
        TranslationHistoryItem first = finished();
        TranslationHistoryItem second = finished();
        repository.save(first);
        // Waiting for the first id makes the second save meet an already stored row.
        await(() -> first.getId() != null);
        repository.save(second);
        await(() -> second.getId() != null);

        assertEquals(first.getId(), second.getId());
        assertEquals(1, TranslationDatabase.getDatabase(context).translationRecordDao().getRecordsByFileTypeSync("TXT").blockingGet().size());
    }
}
