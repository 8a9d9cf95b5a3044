/*
 * A lazily created singleton that buffers translation log entries and saves them as titled JSON
 * records through an IModularize uploader. Both send paths save only when a context exists, the
 * buffer is non-empty and subtitle history auto-save is enabled. The title is the first entry's
 * formatted time, with the batch count added once it exceeds one. sendBatch then clears the
 * buffer, advances the count and stamps lastSendTime. flushPendingBatch acts only when its flag is
 * set, sends with the caller's context and clears the buffer without touching the count.
 */
package unnamed;

import com.mg.base.BaseUtils;
import com.mg.base.IModularize;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TranslationLogBuffer {
    public static final class LogEntry {
        public long timestamp;
        public String original;
        public String translated;
    }

    /**
     * Batch number placed in record titles; only sendBatch increments it.
     */
    public int count;
    public final ArrayList entries;
    public long firstTimestamp;
    /**
     * flushPendingBatch clears this flag and proceeds only when it is true.
     */
    public boolean flushPending;
    /**
     * volatile makes a fully constructed instance visible to threads that skip the lock in
     * getInstance.
     */
    public static volatile TranslationLogBuffer INSTANCE;
    public long lastSendTime;
    public String packageName;
    public String sessionId;
    public String sourceLanguage;
    public String targetLanguage;
    public final IModularize uploader;

    static {
        TranslationLogBuffer.INSTANCE = null;
    }

    public TranslationLogBuffer() {
        // BaseApp.instance must already be set when the first instance is created.
        this.uploader = BaseApp.instance.getModularizeImpl();
        this.entries = new ArrayList();
    }

    public static String formatTime(long time) {
        // A new formatter is built on each call so that no SimpleDateFormat, which is not
        // thread-safe, is shared.
        return new SimpleDateFormat("", Locale.getDefault()).format(new Date(time));
    }

    public static TranslationLogBuffer getInstance() {
        if(TranslationLogBuffer.INSTANCE == null) {
            synchronized(TranslationLogBuffer.class) {
                if(TranslationLogBuffer.INSTANCE == null) {
                    TranslationLogBuffer.INSTANCE = new TranslationLogBuffer();
                }
            }
        }
        return TranslationLogBuffer.INSTANCE;
    }

    public final String entriesToJson() {
        try {
            JSONArray array = new JSONArray();
            Iterator iterator = this.entries.iterator();
            while(iterator.hasNext()) {
                Object object = iterator.next();
                LogEntry entry = (LogEntry)object;
                JSONObject json = new JSONObject();
                json.put("timestamp", entry.timestamp);
                json.put("original", entry.original);
                json.put("translated", entry.translated);
                array.put(json);
            }
            return array.toString();
        }
        catch(Exception exception) {
            exception.getMessage();
            // Any JSON error yields an empty JSON array text instead of propagating.
            return "[]";
        }
    }

    public final synchronized void flushPendingBatch(Context context) {
        if(!this.flushPending) {
            return;
        }
        // The flag is consumed even when the buffer turns out to be empty.
        this.flushPending = false;
        if(this.entries.isEmpty()) {
            return;
        }
        this.entries.size();
        this.sendBatchWithContext(context);
        // Entries are dropped whether or not the save happened.
        this.entries.clear();
    }

    public final void sendBatch() {
        if(this.entries.isEmpty()) {
            return;
        }
        this.entries.size();
        Context context = BaseApp.instance.getApplicationContext();
        if(context != null && !this.entries.isEmpty() && BaseUtils.isSubtitleHistoryAutoSave(context)) {
            try {
                StringBuilder builder = new StringBuilder();
                builder.append(TranslationLogBuffer.formatTime(this.firstTimestamp));
                builder.append("");
                builder.append(this.count);
                builder.append("");
                // For example, with count 3 the title is the formatted time followed by 3, and
                // with count 1 it is the time alone.
                String title = this.count > 1 ? builder.toString() : (TranslationLogBuffer.formatTime(this.firstTimestamp) + "");
                String json = this.entriesToJson();
                System.currentTimeMillis();
                // lastSendTime still holds the previous batch's send time here, or 0 before the
                // first batch.
                this.uploader.saveTranslationRecord(this.lastSendTime, context, title, json, this.packageName, this.sessionId);
                this.entries.size();
            }
            catch(Exception exception) {
                exception.getMessage();
            }
        }
        // the batch is dropped and the counter advances even when nothing was sent
        this.entries.clear();
        ++this.count;
        this.lastSendTime = System.currentTimeMillis();
    }

    /**
     * Saves without clearing entries or changing count, leaving that to the caller.
     */
    public final void sendBatchWithContext(Context context) {
        if(context != null && !this.entries.isEmpty() && BaseUtils.isSubtitleHistoryAutoSave(context)) {
            try {
                // Uses the same title rule as sendBatch, built in one expression; for example,
                // count 2 gives the time followed by 2.
                String title = this.count <= 1 ? TranslationLogBuffer.formatTime(this.firstTimestamp) : TranslationLogBuffer.formatTime(this.firstTimestamp) + this.count + "";
                String json = this.entriesToJson();
                System.currentTimeMillis();
                this.uploader.saveTranslationRecord(this.lastSendTime, context, title, json, this.packageName, this.sessionId);
                this.entries.size();
            }
            catch(Exception exception) {
                exception.getMessage();
            }
        }
    }
}
