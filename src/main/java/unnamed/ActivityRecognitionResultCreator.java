/*
 * Rebuilds an ActivityRecognitionResult from a Parcel written as a header followed by numbered
 * fields. It reads each field header up to the end offset returned by readHeader, stores fields 1
 * to 5 and skips any other. It then checks the values before copying them into a new result.
 * newArray supplies typed arrays for the Parcelable contract.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;

public final class ActivityRecognitionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        ArrayList arrayList = null;
        boolean timesSet = false;
        Bundle bundle = null;
        int i = 0;
        long timeMillis = 0;
        long elapsedMillis = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field number; for example,
            // header 0x00080002 gives field 2, the time in milliseconds.
            char field = (char) header;
            if (field == 1) {
                arrayList = ParcelReader.readTypedList(parcel, header, DetectedActivity.CREATOR);
            } else if (field == 2) {
                timeMillis = ParcelReader.readLong(header, parcel);
            } else if (field == 3) {
                elapsedMillis = ParcelReader.readLong(header, parcel);
            } else if (field == 4) {
                i = ParcelReader.readInt(header, parcel);
            } else if (field != 5) {
                ParcelReader.skipField(header, parcel);
            } else {
                bundle = ParcelReader.readBundle(header, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        ActivityRecognitionResult activityRecognitionResult = new ActivityRecognitionResult();
        Preconditions5.checkArgument("Must have at least 1 detected activity", arrayList != null && !arrayList.isEmpty());
        // Both times must be positive; a parcel with timeMillis 5 and elapsedMillis 0 leaves
        // timesSet false before the check.
        if (timeMillis > 0 && elapsedMillis > 0) {
            timesSet = true;
        }
        Preconditions5.checkArgument("Must set times", timesSet);
        activityRecognitionResult.f = arrayList;
        activityRecognitionResult.g = timeMillis;
        activityRecognitionResult.h = elapsedMillis;
        activityRecognitionResult.i = i;
        activityRecognitionResult.j = bundle;
        return activityRecognitionResult;
    }

    @Override
    public final Object[] newArray(int i) {
        return new ActivityRecognitionResult[i];
    }
}
