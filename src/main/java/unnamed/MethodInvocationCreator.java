/*
 * Rebuilds a MethodInvocation from a Parcel holding a tagged-field object. It first reads the
 * object's end position, then loops, reading one field header at a time. The header's low 16 bits
 * choose which local to fill, and unknown ids are skipped. After the loop, ensureAtEnd checks the
 * position against end. The collected values then go to the constructor in id order. Fields
 * missing from the parcel keep their defaults: zero, null, or -1 for serviceLabel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;

public final class MethodInvocationCreator implements Parcelable.Creator {
  public final Object createFromParcel(Parcel parcel) {
    int paramsCount = 0;
    int packageless = 0;
    int clientVersion = 0;
    int series = 0;
    long connectionTimeoutMs = 0;
    long socketTimeoutMs = 0;
    String packageName = null;
    String subService = null;
    // Unlike the other fields, serviceLabel stays -1 when id 9 never appears.
    int serviceLabel = -1;

    int end = ParcelUtils2.readObjectEnd(parcel);
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The char cast keeps only the low 16 bits as the field id; for example, header 0x00080006
      // selects case 6.
      switch ((char) header) {
        case 1:
          packageless = ParcelUtils2.readInt(header, parcel);
          break;
        case 2:
          clientVersion = ParcelUtils2.readInt(header, parcel);
          break;
        case 3:
          series = ParcelUtils2.readInt(header, parcel);
          break;
        case 4:
          connectionTimeoutMs = ParcelUtils2.readLong(header, parcel);
          break;
        case 5:
          socketTimeoutMs = ParcelUtils2.readLong(header, parcel);
          break;
        case 6:
          packageName = ParcelUtils2.readString(header, parcel);
          break;
        case 7:
          subService = ParcelUtils2.readString(header, parcel);
          break;
        case '\b':
          paramsCount = ParcelUtils2.readInt(header, parcel);
          break;
        case '\t':
          serviceLabel = ParcelUtils2.readInt(header, parcel);
          break;
        default:
          // Skipping through the header keeps the following fields aligned.
          ParcelUtils2.skipField(header, parcel);
          break;
      }
    }
    ParcelUtils2.ensureAtEnd(end, parcel);
    return new MethodInvocation(
        packageless,
        clientVersion,
        series,
        connectionTimeoutMs,
        socketTimeoutMs,
        packageName,
        subService,
        paramsCount,
        serviceLabel);
  }

  /**
   * Array factory required by Parcelable.Creator; its elements start out null.
   */
  public final Object[] newArray(int i) {
    return new MethodInvocation[i];
  }
}
