/*
 * Readies the owner's measurement service and then hands the conditional user property and its
 * deliverable to one of two dispatch methods. The choice rests on whether the value obtained from
 * the property's h field through zza() is null.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzt;

public final class ConditionalDispatchTask implements Runnable {
  public final zzah conditionalUserProperty;
  public final zzt deliverable;
  public final MeasurementOwner owner;

  public ConditionalDispatchTask(MeasurementOwner owner, zzah conditionalUserProperty, zzt deliverable) {
    this.conditionalUserProperty = conditionalUserProperty;
    this.deliverable = deliverable;
    this.owner = owner;
  }

  @Override
  public final void run() {
    MeasurementService measurementService = owner.service;
    measurementService.ensureReady();
    zzah conditionalUserProperty = this.conditionalUserProperty;
    Object value = conditionalUserProperty.h.zza();
    zzt deliverable = this.deliverable;
    // A null value takes the no-value path; any non-null value goes to dispatchWithValue instead.
    if (value == null) {
      measurementService.dispatchWithoutValue(conditionalUserProperty, deliverable);
      return;
    }
    measurementService.dispatchWithValue(conditionalUserProperty, deliverable);
  }
}
