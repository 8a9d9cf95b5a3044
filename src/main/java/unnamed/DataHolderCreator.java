/*
 * Rebuilds a Google Play services DataHolder from a Parcel in the safe-parcelable layout. A header
 * gives the end position, and tagged fields are read until that position, with unrecognized ids
 * skipped. After the holder is constructed, two lookup structures are filled on it: a Bundle
 * mapping names to positions, and a table of starting rows, one per window.
 */
package unnamed;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

public final class DataHolderCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.readHeader(parcel);
        String[] columns = null;
        CursorWindow[] windows = null;
        Bundle metadata = null;
        int statusCode = 0;
        int versionCode = 0;
        // Fields may arrive in any order. Ids 1 to 4 and 1000 are stored, a repeated id overwrites
        // the earlier value, and an absent field keeps its default of null or 0.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the field header hold the field id
            int fieldId = (char) header;
            if (fieldId == 1) {
                columns = ParcelUtils2.readStringArray(header, parcel);
            } else if (fieldId == 2) {
                windows = ParcelUtils2.readTypedArray(parcel, header, CursorWindow.CREATOR);
            } else if (fieldId == 3) {
                statusCode = ParcelUtils2.readIntField(header, parcel);
            } else if (fieldId != 4) {
                switch (fieldId) {
                    case 1000:
                        versionCode = ParcelUtils2.readIntField(header, parcel);
                        break;
                    default:
                        ParcelUtils2.skipUnknownField(header, parcel);
                        break;
                }
            } else {
                metadata = ParcelUtils2.readBundle(header, parcel);
            }
        }
        ParcelUtils2.finishHeader(end, parcel);
        DataHolder dataHolder = new DataHolder(versionCode, columns, windows, statusCode, metadata);
        // h maps each entry of the holder's String array g to its position, so {"id","name"} gives
        // id→0 and name→1. putInt overwrites, so a duplicated entry keeps its last position.
        dataHolder.h = new Bundle();
        int column = 0;
        while (true) {
            String[] columnNames = dataHolder.g;
            if (column >= columnNames.length) {
                break;
            }
            dataHolder.h.putInt(columnNames[column], column);
            column++;
        }
        CursorWindow[] cursorWindows = dataHolder.i;
        dataHolder.l = new int[cursorWindows.length];
        // Each slot of l gets the running row total before its window. The total then grows by the
        // window's row count less the gap between that total and the window's start position.
        // Example: windows starting at 0 with 10 rows and at 10 with 5 rows give l = {0, 10} and a
        // final total of 15. A second window starting at 8 instead adds 5 − 2 = 3, ending at 13.
        int rowOffset = 0;
        for (int window = 0; window < cursorWindows.length; window++) {
            dataHolder.l[window] = rowOffset;
            int offset = rowOffset - cursorWindows[window].getStartPosition();
            rowOffset += cursorWindows[window].getNumRows() - offset;
        }
        return dataHolder;
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataHolder[size];
    }
}
