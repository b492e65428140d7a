// Stand-in for the Facebook SDK's LoginManager (no Facebook here), written from the app's calls:
// every login answers as cancelled unless a test has handed in a profile with handInNextProfile.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import org.json.JSONObject;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static JSONObject next;
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** For tests only: the next login succeeds as this Graph "me" profile (id, name, email, picture). */
    public static synchronized void handInNextProfile(JSONObject me) {
        next = me;
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    public void registerCallback(CallbackManager manager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void unregisterCallback(CallbackManager manager) {
        callback = null;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        JSONObject me;
        synchronized (LoginManager.class) {
            me = next;
            next = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (me == null) callback.onCancel();
            else callback.onSuccess(new LoginResult(new AccessToken(me)));
        });
    }
}
