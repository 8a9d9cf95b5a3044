/*
 * Maps a list of record ids to a follow-up operation. If the list has at least one id, that record
 * is touched with the current time on the io scheduler and the id is emitted afterwards. A null or
 * empty list instead inserts the stored record through the repository.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Function;

import com.pelvalix.translate.google.module.file.database.TranslationRepository;
import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

import java.util.List;

public final class TouchRecordMapper implements Function {

    public final TranslationRepository repository;

    public final TranslationRecord record;

    public TouchRecordMapper(TranslationRepository translationRepository, TranslationRecord translationRecord) {
        this.repository = translationRepository;
        this.record = translationRecord;
    }

    @Override
    public final Object apply(Object obj) {
        List ids = (List) obj;
        TranslationRepository repository = this.repository;
        if (ids != null) {
            repository.getClass();
            if (!ids.isEmpty()) {
                Long l = (Long) ids.get(0);
                long longValue = l;
                long currentTimeMillis = System.currentTimeMillis();
                // andThen emits the id only after the touch completes. For example, with [42, 7]
                // only 42 is touched and emitted.
                return repository.recordDao.touchRecord(longValue, currentTimeMillis).subscribeOn(Schedulers.io()).andThen(Single.just(l));
            }
        }
        return repository.insert(record);
    }
}
