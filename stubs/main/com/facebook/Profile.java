// Stand-in for the Facebook SDK's Profile, written from the app's calls: none is kept.
package com.facebook;

public class Profile {
    public static Profile getCurrentProfile() {
        return null;
    }
}
