/*
 * Completes a pending task with the newest location from a location result, then unregisters
 * itself from the client so it fires only once. The task gets the last element of the result's
 * list, or null when that list is empty; trySetResult leaves an already completed task unchanged.
 */
package unnamed;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class CurrentLocationCallback extends LocationCallback {
    public final TaskCompletionSource completionSource;
    public final LocationClient client;
    
    public CurrentLocationCallback(LocationClient fusedLocationProviderClient, TaskCompletionSource taskCompletionSource) {
        completionSource = taskCompletionSource;
        client = fusedLocationProviderClient;
    }
    
    @Override
    public final void onLocationResult(LocationResult locationResult) {
        Location location;
        List<Location> list = locationResult.f;
        // The last list entry is the newest fix; an empty list, or a null last entry, gives a null
        // result.
        if ((!list.isEmpty() ? list.get(list.size() - 1) : null) != null) {
            location = list.get(list.size() - 1);
        } else {
            location = null;
        }
        completionSource.trySetResult(location);
        // A RemoteException from unregistering is ignored, since the task was completed just
        // before.
        try {
            // One-shot request: unregister this listener once a result arrived
            ArgumentChecks.checkNotEmpty("GetCurrentLocation", "Listener type must not be empty");
            client.unregisterListener(new ListenerRegistry.ListenerKey<>(this, "GetCurrentLocation"), false, new TaskCompletionSource<>());
        } catch (RemoteException remoteException) {
        }
    }
}
