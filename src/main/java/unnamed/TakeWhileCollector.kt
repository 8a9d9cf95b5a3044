package unnamed

class TakeWhileCollector (
	@JvmField val predicate: suspend (Any?) -> Boolean,
	@JvmField val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
	// Aborts the upstream flow at the first value the predicate rejects.
	override suspend fun emit(value: Any?) {
		// The rejected value is never forwarded, and the exception carries this collector so the
		// matching upstream stops.
		if (!predicate(value)) throw AbortFlowException(this)
		downstream.emit(value)
	}
}
