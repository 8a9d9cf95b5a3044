/*
 * Stores translation history items through RoomTranslationHistoryManager and reads the rows back
 * with the DAO directly. The static database, repository and manager are nulled before each test
 * so each one gets a fresh Room instance. Inserts finish asynchronously, and await polls until the
 * item carries its assigned id. The second test loads the SCREEN type and expects that load to
 * delete that type's rows and screenshot file while the TEXT row stays.
 */
package com.pelvalix.translate.google.module.file.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The history rows that Room stores for a translated file, through the manager the file screens use. */
@RunWith(RobolectricTestRunner.class)
public class FileHistoryRoomTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The database and its repository are static: a record of an earlier test class would be counted. */
    @Before
    public void openThisTestsDatabase() {
        TranslationDatabase.INSTANCE = null;
        TranslationRepository.instance = null;
        RoomTranslationHistoryManager.instance = null;
    }

    private static void await(Callable<Boolean> done) throws Exception {
        // Up to 200 rounds of 20 ms, about 4 s, idling the main looper each time; on timeout it
        // returns and the assertions decide.
        for (int i = 0; i < 200 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private List<TranslationRecord> rowsOfType(String type) {
        // blockingGet waits on the test thread for the query's single result.
        return TranslationDatabase.getDatabase(context).translationRecordDao().getRecordsByFileTypeSync(type).blockingGet();
    }

    @Test
    public void finishedFileIsStoredAndReadBack() throws Exception {
        // "DOC" is the file type the rows are read back by below.
        TranslationHistoryItem item = new TranslationHistoryItem("report.docx", "DOC");
        item.setFilePath("/data/in/report.docx");
        item.setResultFilePath("/data/out/report_translated.docx");
        item.setSourceLanguage("en");
        item.setTargetLanguage("de");
        item.setOriginalText("Hello world");
        item.setTranslatedText("Hallo Welt");
        item.setStatus("SUCCESS");

        RoomTranslationHistoryManager.getInstance(context).insert(item);
        // The item's id is set once the asynchronous insert finishes, so a non-null id marks the
        // row as written.
        await(() -> item.getId() != null);

        List<TranslationRecord> rows = rowsOfType("DOC");
        assertEquals(1, rows.size());
        TranslationRecord row = rows.get(0);
        // The item holds its id as a String and the row as a number, hence the conversion before
        // comparing.
        assertEquals(item.getId(), String.valueOf(row.getId()));
        assertEquals("report.docx", row.getFileName());
        assertEquals("/data/out/report_translated.docx", row.getResultFilePath());
        assertEquals("de", row.getTargetLanguage());
        assertEquals("Hallo Welt", row.getTranslatedText());
        // The item's timestamp must become the row's creation time.
        assertEquals(item.getTimestamp(), row.getCreatedAt());
        // The SUCCESS status set above makes this the one record among the latest five successful
        // ones.
        assertEquals(1, TranslationDatabase.getDatabase(context).translationRecordDao().getLatestSuccessfulRecords(5).blockingGet().size());
    }

    @Test
    public void clearingOneTypeDeletesItsRowsAndScreenshots() throws Exception {
        // A real temporary file, so its deletion can be checked at the end.
        File shot = File.createTempFile("shot", ".png");
        TranslationHistoryItem screen = new TranslationHistoryItem("capture", "SCREEN");
        screen.setFilePath(shot.getPath());
        TranslationHistoryItem text = new TranslationHistoryItem("note", "TEXT");
        RoomTranslationHistoryManager manager = RoomTranslationHistoryManager.getInstance(context);
        manager.insert(screen);
        manager.insert(text);
        await(() -> screen.getId() != null && text.getId() != null);

        // One-element arrays let the anonymous callback set values that the lambda given to await
        // can read.
        final Serializable[] result = {null};
        final boolean[] done = {false};
        manager.loadByFileType("SCREEN", new RoomTranslationHistoryManager.HistoryCallback<java.util.ArrayList<TranslationHistoryItem>>() {
            @Override
            public void onResult(java.util.ArrayList<TranslationHistoryItem> data) {
                // onResult counts as done whatever list it is given.
                done[0] = true;
            }

            @Override
            public void onInvalid() {
                // onInvalid is recorded apart from done, so await stops either way and the
                // assertion on done[0] then fails.
                result[0] = "invalid";
            }
        });
        await(() -> done[0] || result[0] != null);

        assertTrue(done[0]);
        // The loaded type's rows are gone while the other type's row remains.
        assertTrue(rowsOfType("SCREEN").isEmpty());
        assertEquals(1, rowsOfType("TEXT").size());
        assertFalse(shot.exists());
    }
}
