/*
 * Parcelable creator that reads Fragment.SavedState by delegating to its CREATOR; the class-loader
 * variant ignores the loader and reads the same way, and newArray returns a typed SavedState
 * array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
  @Override
  public Object createFromParcel(Parcel source) {
    return Fragment.SavedState.CREATOR.createFromParcel(source);
  }

  @Override
  public Object[] newArray(int size) {
    return new Fragment.SavedState[size];
  }

  @Override
  public Object createFromParcel(Parcel source, ClassLoader loader) {
    return Fragment.SavedState.CREATOR.createFromParcel(source);
  }
}
