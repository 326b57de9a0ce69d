/*
 * Rebuilds a zzbz from a Parcel. It reads the object header to get the end position, walks the
 * fields up to that position, assigns each by its id and skips unknown ones. It then checks that
 * reading stopped exactly at the end before building the object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.zzbz;

public final class ParcelCreator
    implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcelValue) {
    int intValue = 0;
    String stringValue = null;
    String stringValue2 = null;
    int intValue2 = 0;
    int length = ActivityLauncher.validateObjectHeader(parcelValue);
    while (true) {
      if (parcelValue.dataPosition() < length) {
        int header = parcelValue.readInt();
        // The low 16 bits of each header give the field id: 2 and 5 are strings, 3 and 4 are ints,
        // and fields that never appear keep null or 0.
        switch (65535 & header) {
          default:
            ActivityLauncher.skipUnknownField(parcelValue, header);
            break;
          case 2:
            stringValue2 = ActivityLauncher.createString(parcelValue, header);
            break;
          case 3:
            intValue = ActivityLauncher.readInt(parcelValue, header);
            break;
          case 4:
            intValue2 = ActivityLauncher.readInt(parcelValue, header);
            break;
          case 5:
            stringValue = ActivityLauncher.createString(parcelValue, header);
            break;
        }
      } else {
        ActivityLauncher.ensureAtEnd(parcelValue, length);
        return new zzbz(stringValue2, intValue, intValue2, stringValue);
      }
    }
  }

  @Override
  public final Object[] newArray(int sizeValue) {
    return new zzbz[sizeValue];
  }
}
