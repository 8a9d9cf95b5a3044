package com.pelvalix.translate.google.vo;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.HistoryUiHelper;

/**
 * The conversations of one day: the day's local midnight and how many records it holds.
 */
public class ConversationDateGroup {

    private final long dateTimestamp;
    private final int recordCount;

    public ConversationDateGroup(long dateTimestamp, int recordCount) {
        this.dateTimestamp = dateTimestamp;
        this.recordCount = recordCount;
    }

    public long getDateTimestamp() {
        return dateTimestamp;
    }

    public int getRecordCount() {
        return recordCount;
    }

    /** "Today", "Yesterday" or the date. */
    public String getDisplayDate(Context context) {
        return HistoryUiHelper.formatRelativeDate(context, dateTimestamp);
    }

    public String getFullDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(dateTimestamp));
    }
}
