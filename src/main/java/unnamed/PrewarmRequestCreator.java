/*
 * Parcelable.Creator for PrewarmRequest: newArray makes typed arrays, and createFromParcel leaves
 * all field reading to PrewarmRequest's Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.hsdp.protocol.PrewarmRequest;

public final class PrewarmRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) { 
        return new PrewarmRequest[i];
    }
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PrewarmRequest(parcel);
    }
}
