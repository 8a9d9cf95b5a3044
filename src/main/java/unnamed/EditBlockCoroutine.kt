/*
 * Adapts a plain MutablePreferences block into a suspend function type.
 */
package unnamed

class EditBlockCoroutine (@JvmField val block: (MutablePreferences) -> Unit) : suspend (MutablePreferences) -> Unit {
	override suspend fun invoke(preferences: MutablePreferences) {
		block(preferences)
	}
}
