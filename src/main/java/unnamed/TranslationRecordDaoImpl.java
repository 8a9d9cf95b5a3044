package unnamed;

import io.reactivex.Single;

import com.pelvalix.translate.google.module.file.database.TranslationDatabase;
import com.pelvalix.translate.google.module.file.database.dao.TranslationRecordDao;
import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

import java.util.List;

public final class TranslationRecordDaoImpl implements TranslationRecordDao {
   public final RoomDatabaseBase __db;
   public final RecordConverters __converters;
   public final InsertionAdapter __insertionAdapterOfTranslationRecord;
   public final DeletionAdapter __deletionAdapterOfTranslationRecord;

   public TranslationRecordDaoImpl(TranslationDatabase __db) {
      this.__db = __db;
      this.__converters = new RecordConverters();
      this.__insertionAdapterOfTranslationRecord = new InsertionAdapter((byte) 25);
      this.__deletionAdapterOfTranslationRecord = new DeletionAdapter((byte) 25);
   }

   @Override
   public final Single<Long> insertRecord(TranslationRecord record) {
      InsertRecordCall call = new InsertRecordCall(this, record);
      return RxQueries.createSingle(this.__db, false, true, call);
   }

   @Override
   public final AbstractRxEmitter updateRecord(TranslationRecord record) {
      TranslationRecordAction action = new TranslationRecordAction(this, record);
      return RxQueries.createCompletable(this.__db, action);
   }

   @Override
   public final AbstractRxEmitter deleteRecord(TranslationRecord record) {
      RecordInsertAction action = new RecordInsertAction(this, record);
      return RxQueries.createCompletable(this.__db, action);
   }

   @Override
   public final AbstractRxEmitter deleteRecordById(long id) {
      DeleteRecordByIdCall call = new DeleteRecordByIdCall(id);
      return RxQueries.createCompletable(this.__db, call);
   }

   @Override
   public final BaseObservable<List<TranslationRecord>> getFailedRecords() {
      String[] tables = {"translation_records"};
      TranslationRecordLoader2 loader = new TranslationRecordLoader2();
      return RxQueries.createObservable(this.__db, tables, loader);
   }

   @Override
   public final BaseObservable<List<TranslationRecord>> getRecordsByTimeRange(long start, long end) {
      String[] tables = {"translation_records"};
      RecordsByTimeRangeQuery query = new RecordsByTimeRangeQuery(start, end);
      return RxQueries.createObservable(this.__db, tables, query);
   }

   @Override
   public final Single<List<TranslationRecord>> getRecordsByDateAndTypeSync(String fileType, long start, long end) {
      RecordsByDateAndTypeSyncQuery query = new RecordsByDateAndTypeSyncQuery(fileType, start, end);
      return RxQueries.createSingle(this.__db, true, false, query);
   }

   @Override
   public final BaseObservable<List<TranslationRecord>> getRecentRecords(int limit) {
      String[] tables = {"translation_records"};
      TranslationRecordQuery query = new TranslationRecordQuery(limit);
      return RxQueries.createObservable(this.__db, tables, query);
   }

   @Override
   public final BaseObservable<List<TranslationRecord>> getRecordsByLanguagePair(String sourceLanguage, String targetLanguage) {
      String[] tables = {"translation_records"};
      TranslationRecordQuery4 query = new TranslationRecordQuery4(sourceLanguage, targetLanguage);
      return RxQueries.createObservable(this.__db, tables, query);
   }

   @Override
   public final Single<TranslationRecord> getRecordById(long id) {
      RecordByIdQuery query = new RecordByIdQuery(id);
      return RxQueries.createSingle(this.__db, true, false, query);
   }

   @Override
   public final BaseObservable<List<TranslationRecord>> searchRecordsByOriginalText(String text) {
      String[] tables = {"translation_records"};
      TranslationRecordQuery5 query = new TranslationRecordQuery5(text);
      return RxQueries.createObservable(this.__db, tables, query);
   }

   @Override
   public final Single<Integer> getSuccessfulRecordCount() {
      SuccessCountQuery query = new SuccessCountQuery();
      return RxQueries.createSingle(this.__db, true, false, query);
   }

   @Override
   public final Single<Integer> getRecordCount() {
      RecordCountQuery query = new RecordCountQuery();
      return RxQueries.createSingle(this.__db, true, false, query);
   }

   @Override
   public final BaseObservable<List<TranslationRecord>> searchRecordsByTranslatedText(String text) {
      String[] tables = {"translation_records"};
      TranslatedTextSearchCall call = new TranslatedTextSearchCall(text);
      return RxQueries.createObservable(this.__db, tables, call);
   }

   @Override
   public final Single<List<TranslationRecord>> getRecordsByFileTypeSync(String fileType) {
      RecordsByFileTypeSyncQuery query = new RecordsByFileTypeSyncQuery(fileType, (byte) 1);
      return RxQueries.createSingle(this.__db, true, false, query);
   }

   @Override
   public final BaseObservable<List<TranslationRecord>> searchRecordsByFileName(String fileName) {
      String[] tables = {"translation_records"};
      FileNameSearchQuery query = new FileNameSearchQuery(fileName);
      return RxQueries.createObservable(this.__db, tables, query);
   }

   @Override
   public final Single<List<TranslationRecord>> getLatestSuccessfulRecords(int limit) {
      TranslationRecordQuery2 query = new TranslationRecordQuery2(limit);
      return RxQueries.createSingle(this.__db, true, false, query);
   }

   @Override
   public final BaseObservable<List<TranslationRecord>> getAllRecords() {
      String[] tables = {"translation_records"};
      TranslationRecordLoader loader = new TranslationRecordLoader((byte) 1);
      return RxQueries.createObservable(this.__db, tables, loader);
   }

   @Override
   public final BaseObservable<List<TranslationRecord>> getSuccessfulRecords() {
      String[] tables = {"translation_records"};
      SuccessfulRecordsQuery query = new SuccessfulRecordsQuery();
      return RxQueries.createObservable(this.__db, tables, query);
   }

   @Override
   public final BaseObservable<List<TranslationRecord>> getFavoriteRecords() {
      String[] tables = {"translation_records"};
      FavoriteRecordsLoader loader = new FavoriteRecordsLoader();
      return RxQueries.createObservable(this.__db, tables, loader);
   }

   @Override
   public final BaseObservable<List<TranslationRecord>> getRecordsByStatus(String status) {
      String[] tables = {"translation_records"};
      RecordsByStatusQuery query = new RecordsByStatusQuery(status, (byte) 0);
      return RxQueries.createObservable(this.__db, tables, query);
   }

   @Override
   public final BaseObservable<List<TranslationRecord>> getRecordsByFileType(String fileType) {
      String[] tables = {"translation_records"};
      RecordsByFileTypeQuery query = new RecordsByFileTypeQuery(fileType, (byte) 1);
      return RxQueries.createObservable(this.__db, tables, query);
   }

   @Override
   public final BaseObservable<List<TranslationRecord>> getTodayRecords(long startOfDay) {
      String[] tables = {"translation_records"};
      TodayRecordsQuery query = new TodayRecordsQuery(startOfDay);
      return RxQueries.createObservable(this.__db, tables, query);
   }

   @Override
   public final BaseObservable<List<TranslationRecord>> searchRecords(String text) {
      String[] tables = {"translation_records"};
      DaoQueryFunction query = new DaoQueryFunction(text, (byte) 1);
      return RxQueries.createObservable(this.__db, tables, query);
   }

   @Override
   public final BaseObservable<List<TranslationRecord>> getRecordsByDateAndType(String fileType, long start, long end) {
      String[] tables = {"translation_records"};
      RecordsByDateAndTypeQuery query = new RecordsByDateAndTypeQuery(fileType, start, end);
      return RxQueries.createObservable(this.__db, tables, query);
   }

   @Override
   public final AbstractRxEmitter deleteRecordsOlderThan(long time) {
      DeleteOlderRecordsCall call = new DeleteOlderRecordsCall(time);
      return RxQueries.createCompletable(this.__db, call);
   }

   @Override
   public final AbstractRxEmitter deleteRecordsByFileType(String fileType) {
      TranslationRecordCleaner cleaner = new TranslationRecordCleaner(fileType, (byte) 1);
      return RxQueries.createCompletable(this.__db, cleaner);
   }

   @Override
   public final AbstractRxEmitter deleteAllRecords() {
      DatabaseQueryFunction3 function = new DatabaseQueryFunction3((byte) 2);
      return RxQueries.createCompletable(this.__db, function);
   }

   @Override
   public final AbstractRxEmitter deleteFavoriteRecords() {
      ModeFunction function = new ModeFunction();
      return RxQueries.createCompletable(this.__db, function);
   }

   @Override
   public final AbstractRxEmitter touchRecord(long id, long timestamp) {
      TouchRecordCall call = new TouchRecordCall(timestamp, id);
      return RxQueries.createCompletable(this.__db, call);
   }

   @Override
   public final AbstractRxEmitter toggleFavorite(long id, long timestamp) {
      ToggleFavoriteCall call = new ToggleFavoriteCall(timestamp, id);
      return RxQueries.createCompletable(this.__db, call);
   }

   @Override
   public final AbstractRxEmitter setFavorite(long id, boolean favorite, long timestamp) {
      UpdateFavoriteTask task = new UpdateFavoriteTask(timestamp, id, favorite);
      return RxQueries.createCompletable(this.__db, task);
   }

   @Override
   public final List<String> findPathsReferencing(String path) {
      FindReferencingPathsCall call = new FindReferencingPathsCall(path);
      return (List) DbCalls.runBlocking(this.__db, true, false, call);
   }

   @Override
   public final Single<List<Long>> findRecentDuplicate(String s, String s1, String s2, String s3, String s4, long since) {
      FindRecentDuplicateCall call = new FindRecentDuplicateCall(s, s1, s2, s3, s4, since);
      return RxQueries.createSingle(this.__db, true, false, call);
   }

   @Override
   public final int relocateFilePaths(String oldPath, String newPath) {
      RelocatePathsCall call = new RelocatePathsCall((byte) 1, oldPath, newPath);
      return (Integer) DbCalls.runBlocking(this.__db, false, true, call);
   }

   @Override
   public final AbstractRxEmitter deleteFileHistoryOnly() {
      DeleteFileHistoryCall call = new DeleteFileHistoryCall((byte) 1);
      return RxQueries.createCompletable(this.__db, call);
   }
}
