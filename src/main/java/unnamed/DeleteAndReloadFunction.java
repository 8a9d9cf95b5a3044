/*
 * For a given list of records, chains these steps: delete every history record on the io
 * scheduler, observe the result on the main scheduler through ErrorFilter, pass it through a
 * CallbackOperation with MultiHelper kind 9 and no-op actions, and finally run DeliverMessagesTask
 * with the same records.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Function;

import java.util.List;

public final class DeleteAndReloadFunction implements Function {
   public final TranslationHistoryRepository owner;

   public DeleteAndReloadFunction(TranslationHistoryRepository owner) {
      this.owner = owner;
   }

   @Override
   public final Object apply(Object input) {
      List records = (List)input;
      TranslationHistoryRepository repository = this.owner;
      AsyncOperation deletion = repository.database.historyDao.deleteAllRecords().runOn(Schedulers.io());
      TaskScheduler scheduler = MainScheduler.get();
      CallbackOperation observed = new ObserveOnOperation(deletion, scheduler).then(new ErrorFilter());
      MultiHelper helper = new MultiHelper((byte)9);
      NoOpActions emptyAction = NoOpActions.EMPTY;
      return new CallbackOperation(observed, helper, emptyAction).then(new DeliverMessagesTask(repository, records));
   }
}
