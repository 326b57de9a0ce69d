// Stands in for Google Play services' GoogleSignInAccount (no job reaches its creator): the constructor called.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    public GoogleSignInAccount(int versionCode, String id, String idToken, String email, String displayName, android.net.Uri photoUrl, String serverAuthCode, long expirationTime, String obfuscatedIdentifier, java.util.List<com.google.android.gms.common.api.Scope> grantedScopes, String givenName, String familyName) {}
}
