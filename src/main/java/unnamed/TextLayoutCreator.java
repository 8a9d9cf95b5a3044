/*
 * Rebuilds a zzvd from a parcel by reading headers until the end position from u96.w. Field 1 is
 * text, 2 a Rect, 3 a Point list, 4 a second text, 5 a zzvb list, and 6 and 7 are floats; unknown
 * ids are skipped with u96.v. Fields that never appear stay null or 0.0.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;

import java.util.ArrayList;

public final class TextLayoutCreator implements Parcelable.Creator {
   public TextLayoutCreator() {
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      String text2 = null;
      ArrayList<zzvb> elements = null;
      ArrayList<Point> points = null;
      int end = u96.w(parcel);
      float floatValue2 = 0.0F;
      float floatValue = 0.0F;
      String text = null;
      Rect rect = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps the low 16 bits of the header as the field id.
         switch((char)header) {
         case 1:
            text = u96.g(header, parcel);
            break;
         case 2:
            rect = u96.f(parcel, header, Rect.CREATOR);
            break;
         case 3:
            points = u96.k(parcel, header, Point.CREATOR);
            break;
         case 4:
            text2 = u96.g(header, parcel);
            break;
         case 5:
            elements = u96.k(parcel, header, zzvb.CREATOR);
            break;
         case 6:
            floatValue = u96.o(header, parcel);
            break;
         case 7:
            floatValue2 = u96.o(header, parcel);
            break;
         default:
            u96.v(header, parcel);
         }
      }

      u96.l(end, parcel);
      // The constructor order differs from the field ids: it takes fields 6 and 7 first, then 2,
      // 1, 4, 3 and 5.
      return new zzvd(floatValue, floatValue2, rect, text, text2, points, elements);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzvd[size];
   }
}
