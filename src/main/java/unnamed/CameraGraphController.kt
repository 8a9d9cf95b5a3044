/*
 * Turns each camera command into a GraphEvent and passes it, with the current camera graph, to the
 * event sink for dispatch.
 */
package unnamed

class CameraGraphController(
    @JvmField val eventDispatcher: GraphEventSink
): CameraCommandSink {
    /**
     * Must be assigned before any command method runs, because every dispatch reads it through
     * requireCameraGraph first.
     */
    lateinit var cameraGraph: CameraGraph

    override fun onStart() {
        eventDispatcher.dispatch(requireCameraGraph(), GraphEvent.Start)
    }

    override fun onStop() {
        eventDispatcher.dispatch(requireCameraGraph(), GraphEvent.Stop)
    }

    override fun onCapture() {
        eventDispatcher.dispatch(requireCameraGraph(), GraphEvent.Capture)
    }

    override fun send(event: GraphEvent.Custom) {
        eventDispatcher.dispatch(requireCameraGraph(), event)
    }

    override fun onCancel() {
        eventDispatcher.dispatch(requireCameraGraph(), GraphEvent.Cancel)
    }

    /** Throws if [cameraGraph] has not been set yet. */
    fun requireCameraGraph(): CameraGraph {
        return cameraGraph
    }
}
