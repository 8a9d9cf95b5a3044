/*
 * Rebuilds an IApkInfo from a Parcel record that starts with its own size. createFromParcel notes
 * the start position and reads the declared size. It then reads fields in a fixed order, but only
 * while the position stays inside that size. Finally it moves the position to start plus size,
 * whether reading finished, stopped early or threw. A record can therefore carry fewer or more
 * fields than are read here without shifting what follows it in the Parcel.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import org.chromium.base.IApkInfo;

public final class IApkInfoCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        IApkInfo iApkInfo = new IApkInfo();
        int n2 = parcel.dataPosition();
        // The size counts from before this int, so it includes its own 4 bytes; a size of 4 passes
        // the check below yet leaves every field at IApkInfo's default.
        int n3 = parcel.readInt();
        try {
            if (n3 < 4) {
                throw new BadParcelableException("Parcelable too small");
            }
            // each field is read only while it lies inside the declared size
            if (parcel.dataPosition() - n2 < n3) {
                iApkInfo.a = parcel.readString();
                if (parcel.dataPosition() - n2 < n3) {
                    iApkInfo.b = parcel.readString();
                    if (parcel.dataPosition() - n2 < n3) {
                        iApkInfo.c = parcel.readString();
                        if (parcel.dataPosition() - n2 < n3) {
                            iApkInfo.d = parcel.readString();
                            if (parcel.dataPosition() - n2 < n3) {
                                // Boolean fields travel as ints, with any nonzero value meaning
                                // true.
                                iApkInfo.e = parcel.readInt() != 0;
                                if (parcel.dataPosition() - n2 < n3) {
                                    iApkInfo.f = parcel.readInt() != 0;
                                    if (parcel.dataPosition() - n2 < n3) {
                                        iApkInfo.g = parcel.readString();
                                        if (parcel.dataPosition() - n2 < n3) {
                                            iApkInfo.h = parcel.readString();
                                            if (parcel.dataPosition() - n2 < n3) {
                                                iApkInfo.i = parcel.readString();
                                                if (parcel.dataPosition() - n2 < n3) {
                                                    iApkInfo.j = parcel.readString();
                                                    if (parcel.dataPosition() - n2 < n3) {
                                                        iApkInfo.k = parcel.readInt();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (Throwable throwable) {
            // Checks that start plus size fits in an int before seeking, rejecting the record
            // instead of wrapping to a negative position.
            if (n2 > Integer.MAX_VALUE - n3) {
                throw new BadParcelableException("Overflow in the size of parcelable");
            }
            // Even on failure, the position is moved past the whole record before the error is
            // rethrown.
            parcel.setDataPosition(n2 + n3);
            throw throwable;
        }
        if (n2 > Integer.MAX_VALUE - n3) {
            throw new BadParcelableException("Overflow in the size of parcelable");
        }
        parcel.setDataPosition(n2 + n3);
        return iApkInfo;
    }

    @Override
    public final Object[] newArray(int n) {
        return new IApkInfo[n];
    }
}
