// Stand-in for the Facebook SDK's CallbackManager, written from the app's calls: the stand-in
// LoginManager answers directly, so no activity result is handled here.
package com.facebook;

import android.content.Intent;

public class CallbackManager {
    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
