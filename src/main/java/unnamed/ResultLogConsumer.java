/*
 * Consumes RxJava results and errors that need no further handling, with one kind per emitted
 * type. Kinds 0, 2 and 4, and any value other than 0 to 5, expect a Throwable and read its
 * message. Kind 1 expects a TranslationRecord, kind 3 a Boolean and kind 5 a
 * ServerRepository.ApiResult.
 */
package unnamed;

import com.pelvalix.translate.google.data.ServerRepository;
import com.pelvalix.translate.google.module.error.UploadErrorLog;
import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

import io.reactivex.functions.Consumer;

public final class ResultLogConsumer implements Consumer {
    public final int kind;

    public ResultLogConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind != 5) {
                                ((Throwable)object).getMessage();
                            } else {
                                // Kind 5 reads the success field but does not branch on it, so
                                // success and failure are consumed alike.
                                ServerRepository.ApiResult apiResult = (ServerRepository.ApiResult)object;
                                boolean success = apiResult.success;
                            }
                        } else {
                            Throwable throwable = (Throwable)object;
                            // Reading UploadErrorLog.instance makes the JVM initialise that class
                            // on first use, before the message is read.
                            UploadErrorLog uploadErrorLog = UploadErrorLog.instance;
                            throwable.getMessage();
                        }
                    } else {
                        // Even when the value is not otherwise used, each cast still enforces the
                        // emitted type. A value of the wrong type makes accept throw
                        // ClassCastException.
                        Boolean result = (Boolean)object;
                        UploadErrorLog uploadErrorLog = UploadErrorLog.instance;
                    }
                } else {
                    ((Throwable)object).getMessage();
                }
            } else {
                TranslationRecord translationRecord = (TranslationRecord)object;
            }
        } else {
            ((Throwable)object).getMessage();
        }
    }
}
