package unnamed;

import androidx.lifecycle.Observer;

/**
 * Wrapper observer chỉ nhận 1 lần rồi tự remove khỏi LiveData.
 */
public final class OneShotObserver implements Observer<Object> {

  public final LanguageLiveData liveData;

  public final ChangeObserver<Object> observer;

  public boolean delivered;

  public OneShotObserver(LanguageLiveData liveData, ChangeObserver<Object> observer) {
    this.liveData = liveData;
    this.observer = observer;
    this.delivered = false;
  }

  @Override
  public void onChanged(Object value) {
    if (delivered) return;

    delivered = true;
    liveData.removeObserver(this);
    observer.onChanged(value);
  }
}
