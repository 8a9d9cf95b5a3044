/*
 * Handles the result of submitting a batch of capture requests. On failure, unless the batch's
 * tracker was aborted, it reads an integer request id from the first capture config's tag map. It
 * then wraps the error as a CaptureError, gives it to the pipeline's processing-node error
 * listener and releases the capture control. On success it only releases the control.
 */
package unnamed;

public final class CaptureSubmitCallback implements ResultCallback {
   public final TakePictureCoordinator coordinator;
   public final CaptureRequestBatch request;

   public CaptureSubmitCallback(TakePictureCoordinator coordinator, CaptureRequestBatch request) {
      this.coordinator = coordinator;
      this.request = request;
   }

   @Override
   public final void onFailure(Throwable error) {
      // For an aborted batch nothing is reported and the capture control is not released here.
      if (!this.request.tracker.aborted) {
         // Only the first config in the batch supplies the id; a missing tag gives -1.
         Object configId = ((CaptureSpec) this.request.captureConfigs.get(0)).tagBundle.tagMap.get("CAPTURE_CONFIG_ID_KEY");
         int requestId;
         if (configId == null) {
            requestId = -1;
         } else {
            requestId = (Integer) configId;
         }

         CapturePipeline pipeline = this.coordinator.pipeline;
         // A CaptureException is passed on as is; any other throwable is wrapped with code 2 and a
         // submit-failure message. Both branches check for the main thread before notifying the
         // listener.
         if (error instanceof CaptureException) {
            CaptureError captureError = new CaptureError(requestId, (CaptureException) error);
            ThreadChecks.checkMainThread();
            pipeline.processingNode.errorListener.accept(captureError);
         } else {
            CaptureError captureError = new CaptureError(requestId, new CaptureException(2, "Failed to submit capture request", error));
            ThreadChecks.checkMainThread();
            pipeline.processingNode.errorListener.accept(captureError);
         }

         ((ImageCaptureUseCase.CaptureControl) this.coordinator.captureControl).release();
      }

   }

   @Override
   public final void onSuccess(Object result) {
      ((ImageCaptureUseCase.CaptureControl) this.coordinator.captureControl).release();
   }
}
