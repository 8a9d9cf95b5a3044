/*
 * Turns a completed Boolean result into a new asynchronous program load. A ProgramLoadTask is
 * submitted through TaskRunner, and the tracker records the returned future under the
 * storage-get-program event before it is returned.
 */
package unnamed;

public final class ProgramFetchMapper implements Mapper {
  public final ads_mobile_sdk.al3 source;

  @Override
  public final CallResult apply(Object callResult) {
    Boolean flag = (Boolean) callResult;
    ads_mobile_sdk.wr3 program = (ads_mobile_sdk.wr3) this.source.b;
    ads_mobile_sdk.oy3 tracker = program.c;
    ads_mobile_sdk.ir0 eventId = ads_mobile_sdk.ir0.EVENT_ID_DG_STORAGE_GET_PROGRAM;
    ProgramLoadTask task = new ProgramLoadTask(program);
    ScheduledTask future = TaskRunner.submit(program.b, task);
    // The future is registered with the tracker before the caller receives it.
    tracker.a(eventId, (CallResult) future);
    return future;
  }

  public ProgramFetchMapper(ads_mobile_sdk.al3 source) {
    this.source = source;
  }
}
