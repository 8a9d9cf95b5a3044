/*
 * One-shot observer that turns an HttpResult into a list value on a MediatorLiveData, then stops
 * listening to its source.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mg.base.http.HttpResult;

import java.util.Collections;
import java.util.List;
import androidx.lifecycle.MediatorLiveData;

public final class ListLiveDataObserver implements Observer {
  public final MediatorLiveData mediator;
  public final MediatorLiveData source;

  public ListLiveDataObserver(MediatorLiveData observableSourceMediator, MediatorLiveData source) {
    this.mediator = observableSourceMediator;
    this.source = source;
  }

  @Override
  public void onChanged(Object value) {
    HttpResult result = (HttpResult) value;
    MediatorLiveData observableSourceMediator = this.mediator;
    // The source is removed before the value is set, so only the first emission is handled.
    observableSourceMediator.removeSource(this.source);
    // A null result, a failed result, or one without data gives an empty list rather than null.
    if (result == null || !result.isSuccess() || result.getData() == null) {
      observableSourceMediator.setValue(Collections.EMPTY_LIST);
    } else {
      observableSourceMediator.setValue((List) result.getData());
    }
  }

}
