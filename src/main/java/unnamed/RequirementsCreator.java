/*
 * Rebuilds Requirements from one int read from a parcel; newArray returns an all-null Requirements
 * array of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.scheduler.Requirements;

public final class RequirementsCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return new Requirements(in.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return new Requirements[size];
    }
}
