/*
 * Rebuilds Preference.BaseSavedState objects from a Parcel and allocates typed arrays of them when
 * the framework unmarshals saved state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.preference.Preference;

public final class BaseSavedStateCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return new Preference.BaseSavedState(in);
    }

    @Override
    public Object[] newArray(int size) {
        // Every slot starts null until the framework fills it.
        return new Preference.BaseSavedState[size];
    }
}
