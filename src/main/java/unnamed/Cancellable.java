package unnamed;

// A cancelable task.

public interface Cancellable {

	public void cancel( );
}
