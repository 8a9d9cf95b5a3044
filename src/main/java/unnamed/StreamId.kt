/*
 * Stream identifier whose string form is "Stream-" plus the number, for example Stream-3.
 */
package unnamed

data class StreamId (@JvmField val streamId: Int) {
	override fun toString(): String = formatStreamName(streamId)

	companion object {
		@JvmStatic
		fun formatStreamName(streamId: Int): String {
			return "Stream-$streamId"
		}
	}
}
