// Stands in for a Google Play services cast parcelable (no job reaches its creator): the constructor called.
package com.google.android.gms.cast;

public class zzbz {
    public zzbz(String a, int b, int c, String d) {}
}
