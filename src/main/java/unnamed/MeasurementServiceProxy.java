/*
 * Client-side binder proxy that turns each measurement service call into a Parcel transaction.
 * Every method takes a fresh data parcel from obtainData, writes its arguments in a fixed order
 * and sends it under an integer transaction code. Calls with no result go through call, while
 * those that return something go through callForReply, read the reply and then recycle it.
 * Argument order and codes must match what the remote service reads, since a Parcel carries no
 * field names, only values in sequence.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zznm;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzt;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BaseBinderProxy implements MeasurementServiceInterface {
   public MeasurementServiceProxy(IBinder binder) {
      // The descriptor string is handed to the base proxy together with the binder and names the
      // remote interface these transaction codes belong to.
      super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
   }

   @Override
   public final void setDefaultEventParameters(Bundle bundle, zzt app) throws RemoteException {
      Parcel data = this.obtainData();
      // Bundle first, then app; swapping them would make the service read each value as the wrong
      // type.
      ParcelUtils.writeParcelable(data, bundle);
      ParcelUtils.writeParcelable(data, app);
      this.call(19, data);
   }

   @Override
   public final void logEvent(zzba event, zzt app) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelUtils.writeParcelable(data, event);
      ParcelUtils.writeParcelable(data, app);
      this.call(1, data);
   }

   @Override
   public final String getAppInstanceId(zzt app) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelUtils.writeParcelable(data, app);
      // The reply is read before it is recycled, since a recycled parcel must not be touched
      // again; a null string in the reply comes back as null.
      Parcel reply = this.callForReply(11, data);
      String result = reply.readString();
      reply.recycle();
      return result;
   }

   @Override
   public final void registerListener(zzt app, zznm options, MeasurementEventListener listener) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelUtils.writeParcelable(data, app);
      ParcelUtils.writeParcelable(data, options);
      // The listener goes in as a strong binder so the service can call back into this process.
      ParcelUtils.writeStrongInterface(data, listener);
      this.call(29, data);
   }

   @Override
   public final void resetData(zzt app) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelUtils.writeParcelable(data, app);
      this.call(27, data);
   }

   @Override
   public final void updateConditionalProperty(zzt app, zzaf config) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelUtils.writeParcelable(data, app);
      ParcelUtils.writeParcelable(data, config);
      this.call(30, data);
   }

   @Override
   public final void performSync(zzt app) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelUtils.writeParcelable(data, app);
      this.call(18, data);
   }

   @Override
   public final byte[] computeEventBytes(zzba event, String appId) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelUtils.writeParcelable(data, event);
      // Unlike most calls here, the app id is written as a plain string rather than as a
      // parcelable app object.
      data.writeString(appId);
      Parcel reply = this.callForReply(9, data);
      // createByteArray yields null if the service wrote a null array.
      byte[] result = reply.createByteArray();
      reply.recycle();
      return result;
   }

   @Override
   public final void setUserProperty(zzok property, zzt app) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelUtils.writeParcelable(data, property);
      ParcelUtils.writeParcelable(data, app);
      this.call(2, data);
   }

   @Override
   public final List getUserProperties(String prefix, String name, boolean includeInternal, zzt app) throws RemoteException {
      Parcel data = this.obtainData();
      data.writeString(prefix);
      data.writeString(name);
      ClassLoader loader = ParcelUtils.CLASS_LOADER;
      byte flag;
      // The boolean travels as an int, 1 for true and 0 for false, because it is written with
      // writeInt.
      if(includeInternal) {
         flag = 1;
      } else {
         flag = 0;
      }

      data.writeInt(flag);
      ParcelUtils.writeParcelable(data, app);
      // Code 14 carries the app after the flag, while code 15 below sends the other fields without
      // an app.
      Parcel reply = this.callForReply(14, data);
      // The list is rebuilt item by item through the CREATOR of zzok; a list written as null reads
      // back as null.
      ArrayList result = reply.createTypedArrayList(zzok.CREATOR);
      reply.recycle();
      return result;
   }

   @Override
   public final void logTimedEvent(long timestamp, String first, String second, String third) throws RemoteException {
      Parcel data = this.obtainData();
      // This call carries no app object; the timestamp goes first as a long, then the three
      // strings in order.
      data.writeLong(timestamp);
      data.writeString(first);
      data.writeString(second);
      data.writeString(third);
      this.call(10, data);
   }

   @Override
   public final void clearData(zzt app) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelUtils.writeParcelable(data, app);
      this.call(25, data);
   }

   @Override
   public final List getFilteredUserProperties(String appId, String prefix, String name, boolean includeInternal) throws RemoteException {
      Parcel data = this.obtainData();
      data.writeString((String)null);
      data.writeString(prefix);
      data.writeString(name);
      ClassLoader loader = ParcelUtils.CLASS_LOADER;
      byte flag;
      if(includeInternal) {
         flag = 1;
      } else {
         flag = 0;
      }

      data.writeInt(flag);
      Parcel reply = this.callForReply(15, data);
      ArrayList result = reply.createTypedArrayList(zzok.CREATOR);
      reply.recycle();
      return result;
   }

   @Override
   public final void beginSession(zzt app) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelUtils.writeParcelable(data, app);
      this.call(6, data);
   }

   @Override
   public final void endSession(zzt app) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelUtils.writeParcelable(data, app);
      this.call(26, data);
   }

   @Override
   public final List getConditionalUserProperties(String appId, String prefix, String name) throws RemoteException {
      Parcel data = this.obtainData();
      data.writeString((String)null);
      data.writeString(prefix);
      data.writeString(name);
      Parcel reply = this.callForReply(17, data);
      // Conditional properties come back as zzah items, not as the zzok items of the user property
      // reads.
      ArrayList result = reply.createTypedArrayList(zzah.CREATOR);
      reply.recycle();
      return result;
   }

   @Override
   public final void logEvents(zzah conditionalProperty, zzt app) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelUtils.writeParcelable(data, conditionalProperty);
      ParcelUtils.writeParcelable(data, app);
      this.call(12, data);
   }

   @Override
   public final void setUserPropertyBatch(zzt app, List items) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelUtils.writeParcelable(data, app);
      // writeTypedList writes a count and then each item; a null list is written as a null marker.
      data.writeTypedList(items);
      this.call(32, data);
   }

   @Override
   public final zzam getAppInstanceInfo(zzt app) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelUtils.writeParcelable(data, app);
      Parcel reply = this.callForReply(21, data);
      // A single parcelable result is read through its CREATOR by the shared helper, then the
      // reply is recycled.
      zzam result = (zzam)ParcelUtils.createParcelable(reply, zzam.CREATOR);
      reply.recycle();
      return result;
   }

   @Override
   public final List getConditionalUserPropertiesByOrigin(String prefix, String name, zzt app) throws RemoteException {
      Parcel data = this.obtainData();
      data.writeString(prefix);
      data.writeString(name);
      ParcelUtils.writeParcelable(data, app);
      // This lookup writes the two strings before the app, the reverse of most calls here.
      Parcel reply = this.callForReply(16, data);
      ArrayList result = reply.createTypedArrayList(zzah.CREATOR);
      reply.recycle();
      return result;
   }

   @Override
   public final void uploadPendingData(zzt app) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelUtils.writeParcelable(data, app);
      this.call(20, data);
   }

   @Override
   public final void clearConditionalProperties(zzt app) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelUtils.writeParcelable(data, app);
      this.call(33, data);
   }

   @Override
   public final void onAppBackground(zzt app) throws RemoteException {
      Parcel data = this.obtainData();
      ParcelUtils.writeParcelable(data, app);
      this.call(4, data);
   }
}
