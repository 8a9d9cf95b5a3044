/*
 * Runs one edit transaction through the storage's transactionRunner and refuses nested calls.
 * inTransaction is set to true for the run and reset in finally, so a failing block still clears
 * it.
 */
package unnamed

class EditSyncCoroutine (
	@JvmField val storage: JavaDataStorage,
	@JvmField val block: (MutablePreferences) -> Unit
) : suspend (CoroutineScope) -> Preferences? {
	override suspend fun invoke(scope: CoroutineScope): Preferences? {
		if (storage.inTransaction.get() == true) {
			error("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
		}
		storage.inTransaction.set(true)
		try {
			return storage.transactionRunner.run(EditTransform(EditBlockCoroutine(block), null)) as Preferences?
		} finally {
			storage.inTransaction.set(false)
		}
	}
}
