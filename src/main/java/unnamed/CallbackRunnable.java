package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzt;

public final class CallbackRunnable
  implements Runnable
{
  public final byte kind;
  public final Object payload;
  public final Owner owner;
  
  public CallbackRunnable(Owner owner, Object payload, byte kind)
  {
    this.kind = kind;
    this.payload = payload;
    this.owner = owner;
  }
  
  public final void run()
  {
    byte kind = this.kind;
    Object payload = this.payload;
    Owner owner = this.owner;
    if (kind == 0)
    {
      ((EventLogger)owner).setEnabled((Boolean)payload, true);
      return;
    }
    MeasurementHost host = (MeasurementHost)owner;
    MeasurementContext context = (MeasurementContext)host.context;
    MeasurementServiceInterface service = host.service;
    if (service == null)
    {
      MeasurementContext.checkInitialized(context.logger);
      context.logger.warning.log("Failed to send app backgrounded");
      return;
    }
    try
    {
      service.resetData((zzt)payload);
      host.onServiceCallComplete();
      return;
    }
    catch (RemoteException e)
    {
      MeasurementContext.checkInitialized(context.logger);
      context.logger.error.logWithValue(e, "Failed to send app backgrounded to the service");
    }
  }
}
