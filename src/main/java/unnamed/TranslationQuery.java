/*
 * Database callback whose branch is chosen by type. Type 0 queries translation_records for one
 * status and maps each row into a TranslationRecord, newest created_at first. Any other type hands
 * the received entry to the handler's delegate and returns its result. Whatever either branch
 * throws, checked or not, leaves invoke unchanged through rethrow.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

public final class TranslationQuery implements DbFunction {
    /**
     * 0 selects the status query; every other value selects the handler branch.
     */
    public final byte type;
    /**
     * A String status, possibly null, for type 0 and a GraphEntryHandler otherwise; a mismatch
     * throws ClassCastException, which passes through the catch.
     */
    public final Object argument;

    public TranslationQuery(Object argument, byte type) {
        this.type = type;
        this.argument = argument;
    }

    @Override
    public final Object invoke(final Object o) {
        try {
            switch (this.type) {
                case 0: {
                    final String status = (String) this.argument;
                    // The Database arrives as o; the statement is closed in the finally below
                    // whether reading succeeds or not.
                    final SqlStatement statement = ((Database) o).prepare("SELECT * FROM translation_records WHERE status = ? ORDER BY created_at DESC");
                    final ArrayList<TranslationRecord> list;
                    try {
                        // Under SQL rules status = NULL never matches, so a null status yields an
                        // empty list rather than the rows that have no status.
                        if (status == null) {
                            statement.bindNull(1);
                        }
                        else {
                            statement.bindText(1, status);
                        }
                        // Column positions are looked up by name once, before stepping, so the
                        // mapping does not depend on the column order SELECT * returns.
                        final int idIndex = SharedHelpers.columnIndexOf(statement, "id");
                        final int fileNameIndex = SharedHelpers.columnIndexOf(statement, "file_name");
                        final int fileTypeIndex = SharedHelpers.columnIndexOf(statement, "file_type");
                        final int filePathIndex = SharedHelpers.columnIndexOf(statement, "file_path");
                        final int resultFilePathIndex = SharedHelpers.columnIndexOf(statement, "result_file_path");
                        final int sourceLanguageIndex = SharedHelpers.columnIndexOf(statement, "source_language");
                        final int targetLanguageIndex = SharedHelpers.columnIndexOf(statement, "target_language");
                        final int originalTextIndex = SharedHelpers.columnIndexOf(statement, "original_text");
                        final int translatedTextIndex = SharedHelpers.columnIndexOf(statement, "translated_text");
                        final int statusIndex = SharedHelpers.columnIndexOf(statement, "status");
                        final int pdfTypeIndex = SharedHelpers.columnIndexOf(statement, "pdfType");
                        final int isFavoriteIndex = SharedHelpers.columnIndexOf(statement, "is_favorite");
                        final int ocrDataJsonIndex = SharedHelpers.columnIndexOf(statement, "ocr_data_json");
                        final int createdAtIndex = SharedHelpers.columnIndexOf(statement, "created_at");
                        final int updatedAtIndex = SharedHelpers.columnIndexOf(statement, "updated_at");
                        list = new ArrayList<>();
                        // Each step moves to the next row; with no matching rows the loop never
                        // runs and an empty list is returned.
                        while (statement.step()) {
                            final TranslationRecord e = new TranslationRecord();
                            e.id = statement.getLong(idIndex);
                            // Nullable text columns are checked with isNull first and become null
                            // instead of being read.
                            e.fileName = (statement.isNull(fileNameIndex) ? null : statement.getText(fileNameIndex));
                            e.fileType = (statement.isNull(fileTypeIndex) ? null : statement.getText(fileTypeIndex));
                            e.filePath = (statement.isNull(filePathIndex) ? null : statement.getText(filePathIndex));
                            e.resultFilePath = (statement.isNull(resultFilePathIndex) ? null : statement.getText(resultFilePathIndex));
                            e.sourceLanguage = (statement.isNull(sourceLanguageIndex) ? null : statement.getText(sourceLanguageIndex));
                            e.targetLanguage = (statement.isNull(targetLanguageIndex) ? null : statement.getText(targetLanguageIndex));
                            e.originalText = (statement.isNull(originalTextIndex) ? null : statement.getText(originalTextIndex));
                            e.translatedText = (statement.isNull(translatedTextIndex) ? null : statement.getText(translatedTextIndex));
                            e.status = (statement.isNull(statusIndex) ? null : statement.getText(statusIndex));
                            // Narrowed to int, keeping only the low 32 bits of the stored long.
                            e.pdfType = (int) statement.getLong(pdfTypeIndex);
                            // Any nonzero value counts as favorite, so 1 gives true and 0 gives
                            // false; the narrowing to int comes before the test.
                            e.isFavorite = ((int) statement.getLong(isFavoriteIndex) != 0);
                            e.ocrDataJson = (statement.isNull(ocrDataJsonIndex) ? null : statement.getText(ocrDataJsonIndex));
                            e.createdAt = statement.getLong(createdAtIndex);
                            e.updatedAt = statement.getLong(updatedAtIndex);
                            list.add(e);
                        }
                    }
                    finally {
                        // Closing in finally releases the statement even when a bind or read
                        // throws, and before the list is returned.
                        statement.close();
                    }
                    return list;
                }
                default: {
                    // The handler comes from argument and the entry from the received object;
                    // nothing is added around delegate.process.
                    final GraphEntryHandler handler = (GraphEntryHandler) this.argument;
                    final CaptureGraph.Entry entry = (CaptureGraph.Entry) o;
                    return handler.delegate.process(entry);
                }
            }
        }
        catch (Throwable thrown) {
            // Written as throw so the compiler sees this path end; rethrow itself never returns
            // normally.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is, with its
        // own type and stack trace, even when it is checked.
        throw (T) thrown;
    }
}
