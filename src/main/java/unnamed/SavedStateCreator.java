package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
  @Override
  public Object createFromParcel(Parcel source) {
    return new Fragment.SavedState(source, null);
  }

  @Override
  public Object[] newArray(int size) {
    return new Fragment.SavedState[size];
  }

  @Override
  public Object createFromParcel(Parcel source, ClassLoader loader) {
    return new Fragment.SavedState(source, loader);
  }
}
