/*
 * Frame callback that handles each frame with its info, or a dropped frame.
 */
package unnamed

interface FrameCallback: FrameScheduler.Callback {
    fun doFrame(frameTimeNanos: Long, frameInfo: FrameInfo): Boolean

    fun onDrop(frameTimeNanos: Long)
}
