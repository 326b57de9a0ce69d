// Stands in for Google Play services' Feature (an API feature a call requires).
package com.google.android.gms.common;

public class Feature {
}
