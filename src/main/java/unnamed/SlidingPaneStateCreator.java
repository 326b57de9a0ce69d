/*
 * Parcelable creator that produces View.BaseSavedState instances, whether or not a class loader is
 * supplied.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public final class SlidingPaneStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        // The class loader is ignored; both createFromParcel overloads build the same plain
        // BaseSavedState from the parcel.
        return new android.view.View.BaseSavedState(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new android.view.View.BaseSavedState[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new android.view.View.BaseSavedState(parcel);
    }

}
