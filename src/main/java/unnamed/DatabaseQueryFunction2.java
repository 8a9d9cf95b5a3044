/*
 * Acts as a single-argument callback whose job is fixed by the mode passed to a constructor.
 * invoke casts its argument to the type that mode expects. It then runs one SQL statement on a
 * SQLiteConnection against glossary_entries or smart_detection_records, builds
 * kotlinx.serialization descriptors or serializers, formats a JSON map entry, or hands the
 * argument to a helper from another class. Every SQL branch that obtains a statement closes it in
 * a finally block, so the list or count it built is returned only after that cleanup has run.
 * Modes without a case fall through to invoke2.
 */
package unnamed;

import androidx.camera.camera2.impl.FlashControl;
import androidx.camera.camera2.pipe.compat.PruningCamera2DeviceManager;
import androidx.camera.camera2.pipe.compat.RetryingCameraStateOpener;
import androidx.camera.camera2.pipe.core.ProcessingQueue;
import androidx.camera.camera2.pipe.core.PruningProcessingQueue;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.internal.config.DynamicRangeFormatComboRegistry;
import androidx.camera.video.internal.config.FormatComboRegistry;
import androidx.datastore.core.CorruptionException;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.savedstate.serialization.SavedStateConfigurationKt;
import androidx.savedstate.serialization.serializers.MutableStateFlowSerializer;
import androidx.savedstate.serialization.serializers.SparseArraySerializer;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.pelvalix.translate.google.module.file.database.dao.SmartDetectionRecordDao;
import com.pelvalix.translate.google.module.file.database.dao.SmartDetectionRecordDao_Impl;
import com.pelvalix.translate.google.module.file.database.entities.GlossaryEntry;
import com.pelvalix.translate.google.module.file.database.entities.SmartDetectionRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.SerializerCache;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonElementSerializersKt$defer$1;
import kotlinx.serialization.json.internal.StringOpsKt;
import kotlinx.serialization.modules.SerialModuleImpl;

import okio.internal.ResourceFileSystem;
import okio.internal.ZipEntry;

// Room query bodies and other single-argument callbacks, selected by mode.
public final class DatabaseQueryFunction2 implements Function1 {
    /**
     * Picks the branch in invoke and is final, so one instance always does the same job. Any value
     * with no case of its own, such as 29 or -1, goes to invoke2, which expects a SQLiteConnection
     * argument.
     */
    public final int mode;

    public DatabaseQueryFunction2(int i) {
        this.mode = i;
    }

    public DatabaseQueryFunction2(SmartDetectionRecordDao_Impl dao, SmartDetectionRecord record, int i) {
        this.mode = i;
    }

    /**
     * Produces one AppGroup for each distinct (app_package, app_name) pair, sorted by app_name. It
     * loops while the statement's v() reports true, reading column 0 into appPackage and column 1
     * into appName. DISTINCT applies to the pair, so one package stored under two names yields two
     * groups. An empty table yields an empty list.
     */
    private final Object invoke2(SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.w("SELECT DISTINCT app_package, app_name FROM smart_detection_records ORDER BY app_name");
        try {
            ArrayList arrayList = new ArrayList();
            while (_stmt.v()) {
                SmartDetectionRecordDao.AppGroup appGroup = new SmartDetectionRecordDao.AppGroup();
                // A NULL column is never passed to getText, so that field keeps whatever value a
                // new AppGroup starts with.
                if (!_stmt.isNull(0)) {
                    appGroup.appPackage = _stmt.getText(0);
                }
                if (!_stmt.isNull(1)) {
                    appGroup.appName = _stmt.getText(1);
                }
                arrayList.add(appGroup);
            }
            return arrayList;
        } finally {
            // Closing in finally releases the statement both after the list is returned and when
            // reading a row throws.
            _stmt.close();
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument's type depends on the mode, and each casting branch fails with
        // ClassCastException at its cast before any statement is opened.
        switch (this.mode) {
            // Modes 0, 2, 3, 4 and 12 to 17 only cast the argument and return whatever the named
            // helper returns.
            case 0:
                return DynamicRangeFormatComboRegistry.a((FormatComboRegistry.Builder.ContainerScope) obj);
            case 1:
                // Mode 1 returns the context element itself when it is an
                // ExecutorCoroutineDispatcher and null for any other element, so the result's type
                // is settled by a null test.
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                if (!(element instanceof ExecutorCoroutineDispatcher)) {
                    element = null;
                }
                return (ExecutorCoroutineDispatcher) element;
            case 2:
                return FirebaseSessionsComponent.MainModule.Companion.c((CorruptionException) obj);
            case 3:
                return FlashControl.a((Throwable) obj);
            case 4:
                return FlashControl.c((Throwable) obj);
            case 5:
                // Mode 5 returns its argument unchanged, null included.
                return obj;
            case 6:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // Mode 6 loads every glossary entry with the newest created_at first.
                SQLiteStatement _stmt = _connection.w("SELECT * FROM glossary_entries ORDER BY created_at DESC");
                try {
                    // Each column name is resolved once by SQLiteStatementUtil.c before the loop.
                    // The resulting numbers are reused as the column arguments to getLong and
                    // getText for every row.
                    int idIdx = SQLiteStatementUtil.c(_stmt, "id");
                    int sourceIdx = SQLiteStatementUtil.c(_stmt, "source_text");
                    int translatedIdx = SQLiteStatementUtil.c(_stmt, "translated_text");
                    int sourceLangIdx = SQLiteStatementUtil.c(_stmt, "source_language");
                    int targetLangIdx = SQLiteStatementUtil.c(_stmt, "target_language");
                    int createdIdx = SQLiteStatementUtil.c(_stmt, "created_at");
                    ArrayList arrayList = new ArrayList();
                    while (_stmt.v()) {
                        GlossaryEntry glossaryEntry = new GlossaryEntry();
                        // id and created_at are read with getLong without a NULL check. Each text
                        // column is set to null explicitly when the row holds NULL, so the entry's
                        // text fields mirror the row.
                        glossaryEntry.id = _stmt.getLong(idIdx);
                        if (_stmt.isNull(sourceIdx)) {
                            glossaryEntry.sourceText = null;
                        } else {
                            glossaryEntry.sourceText = _stmt.getText(sourceIdx);
                        }
                        if (_stmt.isNull(translatedIdx)) {
                            glossaryEntry.translatedText = null;
                        } else {
                            glossaryEntry.translatedText = _stmt.getText(translatedIdx);
                        }
                        if (_stmt.isNull(sourceLangIdx)) {
                            glossaryEntry.sourceLanguage = null;
                        } else {
                            glossaryEntry.sourceLanguage = _stmt.getText(sourceLangIdx);
                        }
                        if (_stmt.isNull(targetLangIdx)) {
                            glossaryEntry.targetLanguage = null;
                        } else {
                            glossaryEntry.targetLanguage = _stmt.getText(targetLangIdx);
                        }
                        glossaryEntry.createdAt = _stmt.getLong(createdIdx);
                        arrayList.add(glossaryEntry);
                    }
                    return arrayList;
                } finally {
                    _stmt.close();
                }
            case 7:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                // Mode 7 removes every glossary row. The value from v() is ignored and the
                // callback yields null.
                SQLiteStatement _stmt2 = _connection2.w("DELETE FROM glossary_entries");
                try {
                    _stmt2.v();
                    return null;
                } finally {
                    _stmt2.close();
                }
            case 8:
                SQLiteConnection _connection3 = (SQLiteConnection) obj;
                SQLiteStatement _stmt3 = _connection3.w("SELECT COUNT(*) FROM glossary_entries");
                try {
                    // When v() reports no row, the boxed 0 is returned. Otherwise the COUNT(*)
                    // long is cast to int, which keeps its value for any count up to 2147483647.
                    if (!_stmt3.v()) {
                        return 0;
                    }
                    int result = (int) _stmt3.getLong(0);
                    return Integer.valueOf(result);
                } finally {
                    _stmt3.close();
                }
            case 9:
                ClassSerialDescriptorBuilder buildSerialDescriptor = (ClassSerialDescriptorBuilder) obj;
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.a;
                // Mode 9 fills the JsonElement descriptor builder with five named entries in this
                // order: JsonPrimitive, JsonNull, JsonLiteral, JsonObject, JsonArray. Each entry
                // gets a JsonElementSerializersKt$defer$1 that holds a callable rather than a
                // finished descriptor, so each child descriptor is produced later, not while this
                // builder runs.
                ClassSerialDescriptorBuilder.a(buildSerialDescriptor, "JsonPrimitive", new JsonElementSerializersKt$defer$1(new ServiceLookupCallable(13)));
                ClassSerialDescriptorBuilder.a(buildSerialDescriptor, "JsonNull", new JsonElementSerializersKt$defer$1(new ServiceLookupCallable(14)));
                ClassSerialDescriptorBuilder.a(buildSerialDescriptor, "JsonLiteral", new JsonElementSerializersKt$defer$1(new kotlinx.serialization.json.a_2()));
                ClassSerialDescriptorBuilder.a(buildSerialDescriptor, "JsonObject", new JsonElementSerializersKt$defer$1(new ServiceLookupCallable(15)));
                ClassSerialDescriptorBuilder.a(buildSerialDescriptor, "JsonArray", new JsonElementSerializersKt$defer$1(new ServiceLookupCallable(16)));
                return Unit.a;
            case 10:
                // Mode 10 turns one JSON object entry into text. StringOpsKt.a appends the key to
                // the builder, and then a colon and the element's string form follow.
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                JsonElement element2 = (JsonElement) entry.getValue();
                StringBuilder builder = new StringBuilder();
                StringOpsKt.a(key, builder);
                builder.append(':');
                builder.append(element2);
                return builder.toString();
            case 11:
                return ((ProcessCameraProvider.Companion) null).b((Void) obj);
            case 12:
                return ProcessingQueue.b((List) obj);
            case 13:
                return PruningCamera2DeviceManager.b((Unit) obj);
            case 14:
                return PruningProcessingQueue.b((List) obj);
            case 15:
                return PruningProcessingQueue.c((List) obj);
            case 16:
                return ResourceFileSystem.b((ZipEntry) obj);
            case 17:
                return RetryingCameraStateOpener.a((Unit) obj);
            case 18:
                // Mode 18 casts the element that CollectionsKt.u returns from the list to
                // KSerializer and wraps it in a MutableStateFlowSerializer. Mode 19 does the same
                // with a SparseArraySerializer.
                List cutUp = (List) obj;
                SerialModuleImpl serialModuleImpl = SavedStateConfigurationKt.a;
                return new MutableStateFlowSerializer((KSerializer) CollectionsKt.u(cutUp));
            case 19:
                List cutUp2 = (List) obj;
                return new SparseArraySerializer((KSerializer) CollectionsKt.u(cutUp2));
            case 20:
                // Mode 20 reports true exactly when the argument is null.
                return Boolean.valueOf(obj == null);
            case 21:
                KClass kClass = (KClass) obj;
                SerializerCache serializerCache = SerializersCacheKt.a;
                // Mode 21 first asks SerializersKt.c for the class's serializer. Only when that
                // yields null does it fall back: a PolymorphicSerializer if the class
                // JvmClassMappingKt.a returns is an interface, and null otherwise. For example, an
                // interface with no serializer gets a polymorphic one, while an ordinary class
                // with none yields null.
                KSerializer serializer = SerializersKt.c(kClass);
                return serializer == null
                        ? (JvmClassMappingKt.a(kClass).isInterface() ? new PolymorphicSerializer(kClass) : null)
                        : serializer;
            case 22:
                KClass kClass2 = (KClass) obj;
                SerializerCache serializerCache2 = SerializersCacheKt.a;
                KSerializer serializer2 = SerializersKt.c(kClass2);
                if (serializer2 == null) {
                    // Mode 22 uses the same fallback, since !(true ^ isInterface()) equals
                    // isInterface(). For an interface, true ^ true gives false, negated to true,
                    // which selects PolymorphicSerializer. A found or fallback serializer is then
                    // passed through BuiltinSerializersKt.a, and with none the result is null.
                    serializer2 = !(true ^ JvmClassMappingKt.a(kClass2).isInterface()) ? new PolymorphicSerializer(kClass2) : null;
                }
                if (serializer2 == null) return null;
                return BuiltinSerializersKt.a(serializer2);
            case 23:
                SQLiteConnection _connection4 = (SQLiteConnection) obj;
                // Mode 23 clears smart_detection_records and then returns SQLiteConnectionUtil.a's
                // result for the same connection. That call runs before finally closes the delete
                // statement.
                SQLiteStatement _stmt4 = _connection4.w("DELETE FROM smart_detection_records");
                try {
                    _stmt4.v();
                    return SQLiteConnectionUtil.a(_connection4);
                } finally {
                    _stmt4.close();
                }
            case 24:
                SQLiteConnection _connection5 = (SQLiteConnection) obj;
                // Mode 24 counts smart_detection_records the same way mode 8 counts glossary
                // entries, returning 0 when v() reports no row.
                SQLiteStatement _stmt5 = _connection5.w("SELECT COUNT(*) FROM smart_detection_records");
                try {
                    if (!_stmt5.v()) {
                        return 0;
                    }
                    int result5 = (int) _stmt5.getLong(0);
                    return Integer.valueOf(result5);
                } finally {
                    _stmt5.close();
                }
            case 25:
                SQLiteConnection _connection9 = (SQLiteConnection) obj;
                throw null;
            case 26:
                SQLiteConnection _connection6 = (SQLiteConnection) obj;
                // Mode 26 loads every smart detection record with the newest created_at first.
                // Each column name is resolved to its number once before the loop.
                SQLiteStatement _stmt6 = _connection6.w("SELECT * FROM smart_detection_records ORDER BY created_at DESC");
                try {
                    int idIdx = SQLiteStatementUtil.c(_stmt6, "id");
                    int detectionTypeIdx = SQLiteStatementUtil.c(_stmt6, "detection_type");
                    int appPackageIdx = SQLiteStatementUtil.c(_stmt6, "app_package");
                    int appNameIdx = SQLiteStatementUtil.c(_stmt6, "app_name");
                    int originalIdx = SQLiteStatementUtil.c(_stmt6, "original_text");
                    int translatedIdx = SQLiteStatementUtil.c(_stmt6, "translated_text");
                    int explanationIdx = SQLiteStatementUtil.c(_stmt6, "ai_explanation");
                    int sourceLangIdx = SQLiteStatementUtil.c(_stmt6, "source_language");
                    int targetLangIdx = SQLiteStatementUtil.c(_stmt6, "target_language");
                    int sceneIdx = SQLiteStatementUtil.c(_stmt6, "scene_description");
                    int screenshotIdx = SQLiteStatementUtil.c(_stmt6, "screenshot_path");
                    int dateIdx = SQLiteStatementUtil.c(_stmt6, "date_string");
                    int createdIdx = SQLiteStatementUtil.c(_stmt6, "created_at");
                    int favIdx = SQLiteStatementUtil.c(_stmt6, "is_favorite");
                    ArrayList arrayList6 = new ArrayList();
                    while (_stmt6.v()) {
                        SmartDetectionRecord smartDetectionRecord = new SmartDetectionRecord();
                        smartDetectionRecord.id = _stmt6.getLong(idIdx);
                        if (_stmt6.isNull(detectionTypeIdx)) {
                            smartDetectionRecord.detectionType = null;
                        } else {
                            smartDetectionRecord.detectionType = _stmt6.getText(detectionTypeIdx);
                        }
                        if (_stmt6.isNull(appPackageIdx)) {
                            smartDetectionRecord.appPackage = null;
                        } else {
                            smartDetectionRecord.appPackage = _stmt6.getText(appPackageIdx);
                        }
                        if (_stmt6.isNull(appNameIdx)) {
                            smartDetectionRecord.appName = null;
                        } else {
                            smartDetectionRecord.appName = _stmt6.getText(appNameIdx);
                        }
                        if (_stmt6.isNull(originalIdx)) {
                            smartDetectionRecord.originalText = null;
                        } else {
                            smartDetectionRecord.originalText = _stmt6.getText(originalIdx);
                        }
                        if (_stmt6.isNull(translatedIdx)) {
                            smartDetectionRecord.translatedText = null;
                        } else {
                            smartDetectionRecord.translatedText = _stmt6.getText(translatedIdx);
                        }
                        if (_stmt6.isNull(explanationIdx)) {
                            smartDetectionRecord.aiExplanation = null;
                        } else {
                            smartDetectionRecord.aiExplanation = _stmt6.getText(explanationIdx);
                        }
                        if (_stmt6.isNull(sourceLangIdx)) {
                            smartDetectionRecord.sourceLanguage = null;
                        } else {
                            smartDetectionRecord.sourceLanguage = _stmt6.getText(sourceLangIdx);
                        }
                        if (_stmt6.isNull(targetLangIdx)) {
                            smartDetectionRecord.targetLanguage = null;
                        } else {
                            smartDetectionRecord.targetLanguage = _stmt6.getText(targetLangIdx);
                        }
                        if (_stmt6.isNull(sceneIdx)) {
                            smartDetectionRecord.sceneDescription = null;
                        } else {
                            smartDetectionRecord.sceneDescription = _stmt6.getText(sceneIdx);
                        }
                        if (_stmt6.isNull(screenshotIdx)) {
                            smartDetectionRecord.screenshotPath = null;
                        } else {
                            smartDetectionRecord.screenshotPath = _stmt6.getText(screenshotIdx);
                        }
                        if (_stmt6.isNull(dateIdx)) {
                            smartDetectionRecord.dateString = null;
                        } else {
                            smartDetectionRecord.dateString = _stmt6.getText(dateIdx);
                        }
                        // id and created_at are read without NULL checks, while every text column
                        // above is copied as null when the row holds NULL.
                        smartDetectionRecord.createdAt = _stmt6.getLong(createdIdx);
                        // is_favorite is read as a number and becomes true for any non-zero value
                        // after the int cast: 1 gives true and 0 gives false.
                        smartDetectionRecord.isFavorite = (int) _stmt6.getLong(favIdx) != 0;
                        arrayList6.add(smartDetectionRecord);
                    }
                    return arrayList6;
                } finally {
                    _stmt6.close();
                }
            case 27:
                SQLiteConnection _connection7 = (SQLiteConnection) obj;
                throw null;
            case 28:
                SQLiteConnection _connection8 = (SQLiteConnection) obj;
                throw null;
            default:
                // Any mode without its own case, such as 29, treats the argument as a
                // SQLiteConnection and runs the distinct-app query.
                return invoke2((SQLiteConnection) obj);
        }
    }
}
