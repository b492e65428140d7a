// Stand-in for Google Play services' Scopes, written from the app's calls.
package com.google.android.gms.common;

public final class Scopes {
    public static final String EMAIL = "email";
}
