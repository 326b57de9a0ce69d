/*
 * Parcelable creator for TrackGroup. createFromParcel hands the parcel to TrackGroup's parcel
 * constructor, and newArray returns a typed array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.source.TrackGroup;

/** Creates {@link TrackGroup} objects from parcels. */
public final class TrackGroupCreator implements Parcelable.Creator<TrackGroup> {
  @Override
  public TrackGroup createFromParcel(Parcel in) {
    return new TrackGroup(in);
  }

  @Override
  public TrackGroup[] newArray(int size) {
    return new TrackGroup[size];
  }
}
