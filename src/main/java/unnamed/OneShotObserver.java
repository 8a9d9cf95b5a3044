/*
 * Forwards only the first value it receives to the wrapped observer, then detaches itself from the
 * LiveData.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

/**
 * Wrapper observer chỉ nhận 1 lần rồi tự remove khỏi LiveData.
 */
public final class OneShotObserver implements Observer<Object> {

  public final MutableLiveData liveData;

  public final Observer<Object> observer;

  public boolean delivered;

  public OneShotObserver(MutableLiveData liveData, Observer<Object> observer) {
    this.liveData = liveData;
    this.observer = observer;
    this.delivered = false;
  }

  @Override
  public void onChanged(Object value) {
    if (delivered) return;

    delivered = true;
    // Removing before forwarding means a value set from inside the wrapped observer does not reach
    // this wrapper again; the flag covers any call already dispatched.
    liveData.removeObserver(this);
    observer.onChanged(value);
  }
}
