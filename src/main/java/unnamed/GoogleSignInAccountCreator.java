/*
 * Rebuilds a GoogleSignInAccount from a parcel written as a series of tagged fields, using
 * ActivityLauncher's helpers for every read. createFromParcel first reads the header to find where
 * this object's data ends. It then loops over fields up to that point, choosing one of twelve
 * field ids from each field header, and skips any other id. Fields that never appear keep their
 * defaults. newArray supplies the typed array the Parcelable framework asks for.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateHeader returns the parcel position where this object's data ends. The loop below
        // stops there, not at the end of the parcel, so any data that follows is left for the
        // caller.
        int end = ActivityLauncher.validateHeader(parcel);
        int versionCode = 0;
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;

        String serverAuthCode = null;
        long expirationTime = 0;
        String obfuscatedIdentifier = null;
        ArrayList<Scope> grantedScopes = null;
        String givenName = null;
        String familyName = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header (mask 65535) hold the field id. The whole header is
            // still passed to each reader.
            switch (65535 & header) {
                case 1:
                    versionCode = ActivityLauncher.readInt(parcel, header);
                    break;
                case 2:
                    id = ActivityLauncher.readString(parcel, header);
                    break;
                case 3:
                    idToken = ActivityLauncher.readString(parcel, header);
                    break;
                case 4:
                    email = ActivityLauncher.readString(parcel, header);
                    break;
                case 5:
                    displayName = ActivityLauncher.readString(parcel, header);
                    break;
                case 6:
                    photoUrl = (Uri) ActivityLauncher.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = ActivityLauncher.readString(parcel, header);
                    break;
                case 8:
                    expirationTime = ActivityLauncher.readLong(parcel, header);
                    break;
                case 9:
                    obfuscatedIdentifier = ActivityLauncher.readString(parcel, header);
                    break;
                case 10:
                    grantedScopes = ActivityLauncher.readTypedList(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    givenName = ActivityLauncher.readString(parcel, header);
                    break;
                case 12:
                    familyName = ActivityLauncher.readString(parcel, header);
                    break;
                default:
                    // Unrecognised ids are stepped over, so the fields after them are still read
                    // from the right place.
                    ActivityLauncher.skipField(parcel, header);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the end position taken from the header.
        ActivityLauncher.ensureAtEnd(parcel, end);
        // Any field not present in the parcel keeps its default here: 0 for versionCode and
        // expirationTime, and null for every other field.
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedIdentifier, grantedScopes, givenName, familyName);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInAccount[i];
    }
}
