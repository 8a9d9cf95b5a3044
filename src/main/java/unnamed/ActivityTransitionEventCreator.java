package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.location.ActivityTransitionEvent;

public final class ActivityTransitionEventCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(@NonNull Parcel in) {
        int end = ParcelUtils2.validateObjectHeader(in);
        int activityType = 0;
        int transitionType = 0;
        long elapsedRealtimeNanos = 0;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case '\u0001':
                    activityType = ParcelUtils2.readInt(header, in);
                    break;
                case '\u0002':
                    transitionType = ParcelUtils2.readInt(header, in);
                    break;
                case '\u0003':
                    elapsedRealtimeNanos = ParcelUtils2.readLong(header, in);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(header, in);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(end, in);
        return new ActivityTransitionEvent(activityType, transitionType, elapsedRealtimeNanos);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ActivityTransitionEvent[i];
    }
}
