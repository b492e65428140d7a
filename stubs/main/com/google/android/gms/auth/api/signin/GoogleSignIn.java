// Stand-in for Google sign-in (no Google account here), written from the app's calls: every
// sign-in answers as cancelled (ApiException 12501) unless a test has handed in an account with
// handInNextAccount.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    static GoogleSignInAccount last;
    private static GoogleSignInAccount next;

    /** For tests only: the next sign-in result carries this account. */
    public static synchronized void handInNextAccount(GoogleSignInAccount account) {
        next = account;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return last;
    }

    public static synchronized Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = next;
        next = null;
        if (account == null) return new Task<>(null, new ApiException(12501));
        last = account;
        return new Task<>(account, null);
    }
}
