/*
 * Receives one translation reply for a ChainedResult and either fills the result and reports it to
 * the ResultListener, or hands it to the owning engine's retryOrFail. Kind 0 parses a raw JSON
 * string. Kinds 1 and 2 read a PlusBatchTranslateResponse and differ only in the owner cast and
 * the code sent on success. All three fields are fixed at construction, so one instance serves one
 * batch.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

import org.json.JSONArray;

/**
 * kind is fixed by the constructor: 0 for the GoogleClientTranslateEngine owner, 1 for the PlusTranslateEngine
 * owner and 2 for the WebSitePlusTranslateEngine owner; the default branch handles both batch replies.
 */
public final class LanguageResultHandler implements Consumer {
    public final byte kind;
    public final ChainedResult holder;
    public final ResultListener sink;
    public final TranslationEngineBase owner;

    public LanguageResultHandler(GoogleClientTranslateEngine owner, ResultListener sink, ChainedResult holder) {
        this.kind = (byte) 0;
        this.owner = owner;
        this.sink = sink;
        this.holder = holder;
    }

    public LanguageResultHandler(PlusTranslateEngine owner, ChainedResult holder, ResultListener sink) {
        this.kind = (byte) 1;
        this.owner = owner;
        this.holder = holder;
        this.sink = sink;
    }

    public LanguageResultHandler(WebSitePlusTranslateEngine owner, ChainedResult holder, ResultListener sink) {
        this.kind = (byte) 2;
        this.owner = owner;
        this.holder = holder;
        this.sink = sink;
    }

    @Override
    public final void accept(Object result) {
        byte b = this.kind;
        ResultListener resultListener = this.sink;
        ChainedResult chainedResult = this.holder;
        // Only the batch loop in the default branch uses this index.
        int i = 0;
        TranslationEngineBase translationEngineBase = this.owner;
        switch (b) {
            case 0:
                GoogleClientTranslateEngine androidGoogleTranslationApiService = (GoogleClientTranslateEngine) translationEngineBase;
                String responseText = (String) result;
                Context context = androidGoogleTranslationApiService.context;
                // A null or empty reply calls markCancelled and goes straight to retryOrFail
                // without parsing.
                if (TextUtils.isEmpty(responseText)) {
                    chainedResult.markCancelled();
                    androidGoogleTranslationApiService.retryOrFail(context, chainedResult, resultListener);
                    return;
                }
                try {
                    // Only the first top-level element is read, as an array of rows. For
                    // [[["Hola","Hello"]]], the single row yields translation "Hola" and source
                    // "Hello".
                    JSONArray rows = (JSONArray) new JSONArray(responseText).get(0);
                    int length = rows.length();
                    chainedResult.markCancelled();
                    ArrayList sources = new ArrayList(length);
                    ArrayList translations = new ArrayList(length);
                    for (int rowIndex = 0; rowIndex < length; rowIndex++) {
                        JSONArray row = rows.optJSONArray(rowIndex);
                        String translation = null;
                        // Index 1 of each row goes into sources and index 0 into translations. A
                        // missing row or entry adds null, so both lists keep one slot per row.
                        sources.add((row == null || row.isNull(1)) ? null : row.optString(1, null));
                        if (row != null && !row.isNull(0)) {
                            translation = row.optString(0, null);
                        }
                        translations.add(translation);
                    }
                    // A nonzero result from alignTranslations reports the holder with code 8; zero
                    // falls back to retryOrFail.
                    if (BatchResponseMatcher.alignTranslations(chainedResult, sources, translations) != 0) {
                        resultListener.onResult(chainedResult, 8, true);
                        return;
                    } else {
                        androidGoogleTranslationApiService.retryOrFail(context, chainedResult, resultListener);
                        return;
                    }
                } catch (Exception unused) {
                    chainedResult.markCancelled();
                    androidGoogleTranslationApiService.retryOrFail(context, chainedResult, resultListener);
                    return;
                }
            default:
                Context ownerContext = b == 1 ? ((PlusTranslateEngine) translationEngineBase).context : ((WebSitePlusTranslateEngine) translationEngineBase).context;
                PlusBatchTranslateResponse translateResult = (PlusBatchTranslateResponse) result;
                // Retries unless the reply exists, has local error code 0 and has exactly one
                // translation per item; with 3 items and 2 translations it retries. markCancelled
                // runs only when a reply arrived with code 0 but its list was missing or the wrong
                // length.
                if (translateResult == null || translateResult.getLocalErrorCode() != 0 || translateResult.getTranslations() == null || translateResult.getTranslations().size() != chainedResult.getItems().size()) {
                    if (translateResult != null && translateResult.getLocalErrorCode() == 0) {
                        chainedResult.markCancelled();
                    }
                    translationEngineBase.retryOrFail(ownerContext, chainedResult, resultListener);
                    return;
                }
                while (i < translateResult.getTranslations().size()) {
                    PlusBatchTranslateResponse.Translation translation = translateResult.getTranslations().get(i);
                    // A null or unsuccessful entry sets an empty message for its index instead of
                    // failing the batch.
                    chainedResult.setMessage(i, (translation == null || !translation.isSuccess()) ? "" : translation.getTranslation());
                    i++;
                }
                // Code 19 for kind 1, 32 for kind 2.
                resultListener.onResult(chainedResult, b == 1 ? 19 : 32, true);
                return;
        }
    }
}
