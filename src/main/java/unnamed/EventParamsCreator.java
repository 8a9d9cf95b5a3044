package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.zzdb;

public final class EventParamsCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int finish = ParcelUtils2.readHeaderEnd(parcel);
		long eventTime = 0L;
		String eventName = null;
		Bundle params = null;
		long priority = 0L;
		boolean success = false;
		while (parcel.dataPosition() < finish) {
			int header = parcel.readInt();
			switch ((char) header) {
				case '\u0001':
					eventTime = ParcelUtils2.readLong(header, parcel);
					break;
				case '\u0002':
					priority = ParcelUtils2.readLong(header, parcel);
					break;
				case '\u0003':
					success = ParcelUtils2.readBoolean(header, parcel);
					break;
				case '\u0004':
				case '\u0005':
				case '\u0006':
				default:
					ParcelUtils2.skipUnknownField(header, parcel);
					break;
				case '\u0007':
					params = ParcelUtils2.readBundle(header, parcel);
					break;
				case '\b':
					eventName = ParcelUtils2.readString(header, parcel);
					break;
			}
		}
		ParcelUtils2.finishHeader(finish, parcel);
		return new zzdb(eventTime, priority, success, params, eventName);
	}

	@Override
	public final Object[] newArray(int size) {
		return new zzdb[size];
	}
}
