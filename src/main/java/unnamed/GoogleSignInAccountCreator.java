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
        int validate = ActivityLauncher.validateHeader(parcel);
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

        while (parcel.dataPosition() < validate) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    versionCode = ActivityLauncher.readInt(parcel, readInt);
                    break;
                case 2:
                    id = ActivityLauncher.readString(parcel, readInt);
                    break;
                case 3:
                    idToken = ActivityLauncher.readString(parcel, readInt);
                    break;
                case 4:
                    email = ActivityLauncher.readString(parcel, readInt);
                    break;
                case 5:
                    displayName = ActivityLauncher.readString(parcel, readInt);
                    break;
                case 6:
                    photoUrl = (Uri) ActivityLauncher.readParcelable(parcel, readInt, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = ActivityLauncher.readString(parcel, readInt);
                    break;
                case 8:
                    expirationTime = ActivityLauncher.readLong(parcel, readInt);
                    break;
                case 9:
                    obfuscatedIdentifier = ActivityLauncher.readString(parcel, readInt);
                    break;
                case 10:
                    grantedScopes = ActivityLauncher.readTypedList(parcel, readInt, Scope.CREATOR);
                    break;
                case 11:
                    givenName = ActivityLauncher.readString(parcel, readInt);
                    break;
                case 12:
                    familyName = ActivityLauncher.readString(parcel, readInt);
                    break;
                default:
                    ActivityLauncher.skipField(parcel, readInt);
                    break;
            }
        }
        ActivityLauncher.ensureAtEnd(parcel, validate);
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedIdentifier, grantedScopes, givenName, familyName);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInAccount[i];
    }
}
