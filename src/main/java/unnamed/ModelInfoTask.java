/*
 * Fills in a LogEncoder's parameters for one session and then signals the WriteMode's callback.
 * run first records sourceInfo as the encoder state's config and takes the process name from the
 * state's session config, which is empty when absent. It then copies sourceText and sourceLang
 * from writeMode into Params. It adds a locale tag list that is computed once and shared through
 * WriteMode.cachedOptions. The encoder callback must be a LogEncoder, because run casts it, and
 * onReady fires only after logEncoder.params is set.
 */
package unnamed;

import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.google.mlkit.common.sdkinternal.CommonUtils;

import java.util.Arrays;

public final class ModelInfoTask implements Runnable {
    public final WriteMode cacheHolder;
    public final EncoderCallback callback;
    public final SourceInfo sourceInfo;
    public final String sessionId;

    public ModelInfoTask(WriteMode writeMode, EncoderCallback encoderCallback, SourceInfo sourceInfo, String sessionId) {
        this.cacheHolder = writeMode;
        this.callback = encoderCallback;
        this.sourceInfo = sourceInfo;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        WriteMode writeMode = this.cacheHolder;
        EncoderCallback encoderCallback = this.callback;
        SourceInfo sourceInfo = this.sourceInfo;
        String sessionId = this.sessionId;
        ((LogEncoder) encoderCallback).state.config = sourceInfo;
        LogEncoder logEncoder = (LogEncoder) encoderCallback;
        SessionConfig sessionConfig = logEncoder.state.sessionConfig;
        String processName;
        if (sessionConfig != null && !Strings2.isNullOrEmpty(processName = sessionConfig.processName)) {
            ArgumentChecks.checkString(processName);
        } else {
            processName = "";
        }
        Params params = new Params();
        params.source = writeMode.sourceText;
        params.target = writeMode.sourceLang;
        LocaleTagList options;
        // Locking on the WriteMode class lets only one thread build the shared list. Later runs
        // reuse it, so locales changed after the first build are not read again.
        synchronized (WriteMode.class) {
            options = WriteMode.cachedOptions;
            if (options == null) {
                // Collect the language tags of the system locales, growing the array as needed
                LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                Object[] tags = new Object[4];
                int index = 0;
                int count = 0;
                while (index < locales.size()) {
                    String tag = CommonUtils.languageTagFromLocale(locales.get(index));
                    // Fails with NullPointerException on a null tag before it is stored.
                    tag.getClass();
                    int newCount = count + 1;
                    int length = tags.length;
                    if (length < newCount) {
                        // The array grows by about half plus one: a full array of 4 becomes 7 when
                        // the fifth tag arrives. A negative, overflowed length is capped at
                        // Integer.MAX_VALUE.
                        int newLength = length + (length >> 1) + 1;
                        if (newLength < newCount) {
                            int highestOneBit = Integer.highestOneBit(count);
                            newLength = highestOneBit + highestOneBit;
                        }
                        if (newLength < 0) {
                            newLength = Integer.MAX_VALUE;
                        }
                        tags = Arrays.copyOf(tags, newLength);
                    }
                    tags[count] = tag;
                    index++;
                    count = newCount;
                }
                options = ArrayLocaleTagList.create(count, tags);
                WriteMode.cachedOptions = options;
            }
        }
        params.options = options;
        params.modelProtection = Boolean.TRUE;
        params.model = processName;
        params.device = sessionId;
        // Uses the ID task's result once that task has succeeded; otherwise falls back to
        // instanceHolder.getMlSdkInstanceId().
        params.build = writeMode.idTask.isSuccessful() ? (String) writeMode.idTask.getResult() : writeMode.instanceHolder.getMlSdkInstanceId();
        params.deviceCode = 10;
        params.models = writeMode.height;
        logEncoder.params = params;
        writeMode.callback.onReady(encoderCallback);
    }
}
