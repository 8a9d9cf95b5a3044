package unnamed;

import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

public final   class   TranslationRecordQuery4  implements  Callback2 {
    public final  String  sourceLanguage;
    public final  String  targetLanguage;

    public TranslationRecordQuery4(  String  str,   String  str2) {
        sourceLanguage = str;
        targetLanguage = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        final   String str = "ocr_data_json";
        final   String str2 = "pdfType";
        final   String str3 = "status";
        final   String str4 = "translated_text";
        final   String str5 = "original_text";
        final   String str6 = "target_language";
        final   String str7 = "source_language";
        final   String str8 = "result_file_path";
        final   String str9 = "file_path";
        final   String str10 = "file_type";
        final   String str11 = "file_name";
        final   String str12 = "id";
        SqlStatement prepare = ((DatabaseConnection) obj).  compileQuery("SELECT * FROM translation_records WHERE source_language = ? AND target_language = ? ORDER BY created_at DESC");
        try {
            String str13 = sourceLanguage;
            if (str13 == null) {
                prepare.bindNull(1);
            } else {
                prepare.bindText(1, str13);
            }
            String str14 = targetLanguage;
            if (str14 == null) {
                prepare.bindNull(2);
            } else {
                prepare.bindText(2, str14);
            }
            int columnIndexOrThrow = SharedHelpers.getColumnIndexOrThrow(prepare, str12);
            int columnIndexOrThrow2 = SharedHelpers.getColumnIndexOrThrow(prepare, str11);
            int columnIndexOrThrow3 = SharedHelpers.getColumnIndexOrThrow(prepare, str10);
            int columnIndexOrThrow4 = SharedHelpers.getColumnIndexOrThrow(prepare, str9);
            int columnIndexOrThrow5 = SharedHelpers.getColumnIndexOrThrow(prepare, str8);
            int columnIndexOrThrow6 = SharedHelpers.getColumnIndexOrThrow(prepare, str7);
            int columnIndexOrThrow7 = SharedHelpers.getColumnIndexOrThrow(prepare, str6);
            int columnIndexOrThrow8 = SharedHelpers.getColumnIndexOrThrow(prepare, str5);
            int columnIndexOrThrow9 = SharedHelpers.getColumnIndexOrThrow(prepare, str4);
            int columnIndexOrThrow10 = SharedHelpers.getColumnIndexOrThrow(prepare, str3);
            int columnIndexOrThrow11 = SharedHelpers.getColumnIndexOrThrow(prepare, str2);
            int columnIndexOrThrow12 = SharedHelpers.getColumnIndexOrThrow(prepare, "is_favorite");
            int columnIndexOrThrow13 = SharedHelpers.getColumnIndexOrThrow(prepare, str);
            int columnIndexOrThrow14 = SharedHelpers.getColumnIndexOrThrow(prepare, "created_at");
            int columnIndexOrThrow15 = SharedHelpers.getColumnIndexOrThrow(prepare, "updated_at");
            final int i = columnIndexOrThrow13;
            final int i2 = columnIndexOrThrow12;
            final int i3 = columnIndexOrThrow11;
            final int i4 = columnIndexOrThrow10;
            final int i5 = columnIndexOrThrow9;
            final int i6 = columnIndexOrThrow8;
            final int i7 = columnIndexOrThrow7;
            final int i8 = columnIndexOrThrow6;
            final int i9 = columnIndexOrThrow5;
            final int i10 = columnIndexOrThrow4;
            final int i11 = columnIndexOrThrow3;
            final int i12 = columnIndexOrThrow2;
            final int i13 = columnIndexOrThrow;
            final int i14 = columnIndexOrThrow14;
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                TranslationRecord translationRecord = new TranslationRecord();
                translationRecord.id = prepare.getLong(i13);
                translationRecord.fileName = prepare.isNull(i12) ? null : prepare.getText(i12);
                translationRecord.fileType = prepare.isNull(i11) ? null : prepare.getText(i11);
                translationRecord.filePath = prepare.isNull(i10) ? null : prepare.getText(i10);
                translationRecord.resultFilePath = prepare.isNull(i9) ? null : prepare.getText(i9);
                translationRecord.sourceLanguage = prepare.isNull(i8) ? null : prepare.getText(i8);
                translationRecord.targetLanguage = prepare.isNull(i7) ? null : prepare.getText(i7);
                translationRecord.originalText = prepare.isNull(i6) ? null : prepare.getText(i6);
                translationRecord.translatedText = prepare.isNull(i5) ? null : prepare.getText(i5);
                translationRecord.status = prepare.isNull(i4) ? null : prepare.getText(i4);
                translationRecord.pdfType = (int) prepare.getLong(i3);
                boolean z = true;
                if (((int) prepare.getLong(i2)) == 0) {
                    z = false;
                }
                translationRecord.isFavorite = z;
                translationRecord.ocrDataJson = prepare.isNull(i) ? null : prepare.getText(i);
                translationRecord.createdAt = prepare.getLong(i14);
                translationRecord.updatedAt = prepare.getLong(columnIndexOrThrow15);
                arrayList.add(translationRecord);
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }
}
