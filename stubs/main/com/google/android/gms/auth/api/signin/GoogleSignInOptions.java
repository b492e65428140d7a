// Stand-in for Google sign-in's options, written from the app's calls.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    public static class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        public Builder requestScopes(Scope... scopes) {
            return this;
        }

        public Builder requestIdToken(String serverClientId) {
            return this;
        }

        /**
         * Unlike Play services, the Builder here records no scopes or ID-token request.
         */
        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
