/*
 * RxJava Function that replaces any incoming Throwable with the result of inserting the captured
 * TranslationRecord into the captured repository. What the throwable contains does not change what
 * is returned.
 */
package unnamed;

import io.reactivex.functions.Function;

import com.pelvalix.translate.google.module.file.database.TranslationRepository;

import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

public final class TranslationErrorHandler implements Function {
    public final TranslationRepository repository;
    public final TranslationRecord record;

    public TranslationErrorHandler(TranslationRepository translationRepository, TranslationRecord translationRecord) {
        this.repository = translationRepository;
        this.record = translationRecord;
    }

    @Override
    public final Object apply(Object obj) {
        // The input is cast to Throwable, so any other type fails with ClassCastException.
        Throwable throwable = (Throwable) obj;
        TranslationRepository translationRepository = this.repository;
        throwable.getMessage();
        return translationRepository.insert(this.record);
    }
}
