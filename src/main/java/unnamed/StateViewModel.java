package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class StateViewModel implements OperationResult {
    // Stores the latest state for observers
    public final MutableLiveData<OperationResult.State> liveState = new MutableLiveData<OperationResult.State>();

    // Stores single-fire events
    public final SingleEventChannel<OperationResult.State.Outcome> eventSignal = new SingleEventChannel<OperationResult.State.Outcome>();

    // Posts the initial state.
    public StateViewModel() {
        this.dispatchEvent(OperationResult.INITIAL);
    }

    /**
     * Publishes a new state and forwards outcome and failure states as events.
     *
     * @param event The new state.
     */
    public final void dispatchEvent(OperationResult.State event) {
        this.liveState.postValue(event);

        if (event instanceof OperationResult.State.Outcome) {
            this.eventSignal.send((OperationResult.State.Outcome) event);
        } else if (event instanceof OperationResult.State.Failure) {
            this.eventSignal.sendValue(((OperationResult.State.Failure) event).value);
        }
    }
}
