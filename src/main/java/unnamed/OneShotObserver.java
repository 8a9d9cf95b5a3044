package unnamed;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.Observer;

/**
 * Wrapper observer chỉ nhận 1 lần rồi tự remove khỏi LiveData.
 */
public final class OneShotObserver implements Observer<Object> {

  public final MutableLiveData liveData;

  public final ChangeObserver<Object> observer;

  public boolean delivered;

  public OneShotObserver(MutableLiveData liveData, ChangeObserver<Object> observer) {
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
