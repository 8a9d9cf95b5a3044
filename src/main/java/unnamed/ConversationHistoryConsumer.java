/*
 * Turns the result of a history load into the list of view items for
 * ConversationHistoryDetailFragment. Each TranslationRecord is copied field by field into a new
 * TranslationHistoryItem, keeping the source order. The whole list is then handed over in a single
 * updateEmptyState call.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives either loaded records (tag 0) or a load error (any other tag). Both paths end in
 * updateEmptyState, so the fragment always gets a list.
 */
public final class ConversationHistoryConsumer implements Consumer {
    public final int $tag;
    public final ConversationHistoryDetailFragment fragment;

    public ConversationHistoryConsumer(ConversationHistoryDetailFragment conversationHistoryDetailFragment, int i) {
        this.$tag = i;
        this.fragment = conversationHistoryDetailFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        switch (this.$tag) {
            case 0:
                List<TranslationRecord> list = (List) value;
                // A fresh list is built on every call, so the fragment never shares a list with an
                // earlier delivery; a null input list yields an empty list, as on the error path.
                ArrayList arrayList = new ArrayList();
                if (list != null) {
                    for (TranslationRecord translationRecord : list) {
                        TranslationHistoryItem translationHistoryItem = new TranslationHistoryItem();
                        // The record id is stored as its String.valueOf text, so an id of 42
                        // becomes "42", and the record's creation time becomes the item's
                        // timestamp.
                        translationHistoryItem.setId(String.valueOf(translationRecord.getId()));
                        translationHistoryItem.setFileName(translationRecord.getFileName());
                        translationHistoryItem.setFileType(translationRecord.getFileType());
                        translationHistoryItem.setFilePath(translationRecord.getFilePath());
                        translationHistoryItem.setSourceLanguage(translationRecord.getSourceLanguage());
                        translationHistoryItem.setTargetLanguage(translationRecord.getTargetLanguage());
                        translationHistoryItem.setOriginalText(translationRecord.getOriginalText());
                        translationHistoryItem.setTranslatedText(translationRecord.getTranslatedText());
                        translationHistoryItem.setStatus(translationRecord.getStatus());
                        translationHistoryItem.setTimestamp(translationRecord.getCreatedAt());
                        arrayList.add(translationHistoryItem);
                    }
                }
                this.fragment.updateEmptyState(arrayList);
                return;
            default:
                ((Throwable) value).getMessage();
                // The throwable's message is not used further, and the fragment is given an empty
                // list rather than an error.
                this.fragment.updateEmptyState(new ArrayList());
                return;
        }
    }
}
