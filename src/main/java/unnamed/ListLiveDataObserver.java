package unnamed;

import androidx.lifecycle.Observer;

import com.mg.base.http.HttpResult;

import java.util.Collections;
import java.util.List;

public final class ListLiveDataObserver implements Observer {
  public final ObservableSourceMediator mediator;
  public final ObservableSourceMediator source;

  public ListLiveDataObserver(ObservableSourceMediator observableSourceMediator, ObservableSourceMediator observableSourceMediator2) {
    this.mediator = observableSourceMediator;
    this.source = observableSourceMediator2;
  }

  @Override
  public void onChanged(Object obj) {
    HttpResult result = (HttpResult) obj;
    ObservableSourceMediator observableSourceMediator = this.mediator;
    ObservableSourceMediator.ObserverWrapper observerWrapper = (ObservableSourceMediator.ObserverWrapper) observableSourceMediator.sourceObservers.remove(this.source);
    if (observerWrapper != null) {
      observerWrapper.source.removeObserver(observerWrapper);
    }
    if (result == null || !result.isSuccess() || result.getData() == null) {
      observableSourceMediator.setValue(Collections.EMPTY_LIST);
    } else {
      observableSourceMediator.setValue((List) result.getData());
    }
  }

}
