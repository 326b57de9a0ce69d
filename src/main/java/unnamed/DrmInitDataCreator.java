/*
 * Parcelable creator that rebuilds DrmInitData objects from a Parcel and makes typed DrmInitData
 * arrays of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.drm.DrmInitData;

public final class DrmInitDataCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new DrmInitData(parcel);
    }

    @Override
    public Object[] newArray(int n) {
        return new DrmInitData[n];
    }
}
