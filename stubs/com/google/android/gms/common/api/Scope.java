// Stands in for Google Play services' Scope (no job reaches its caller): the creator read.
package com.google.android.gms.common.api;

public abstract class Scope implements android.os.Parcelable {
    public static android.os.Parcelable.Creator<Scope> CREATOR;
}
