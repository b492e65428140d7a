/*
 * Runs Google and Facebook sign-in for an activity and reports each outcome to an
 * IThirdLoginListener. Google sign-in keeps its listener in a static field and launches the
 * sign-in screen with RC_SIGN_IN. It learns the result only when the host activity forwards its
 * onActivityResult here, and the listener is cleared after one callback. Facebook sign-in keeps
 * its listener inside the registered callback and relies on the same forwarding to reach the
 * static CallbackManager. removeIThirdLoginListenerAndCallback drops both, and the remaining
 * helpers check Play services and whether given apps are installed.
 */
package com.android.twines.app.thirds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.android.twines.app.config.AppConfig;
import com.android.twines.app.util.ToastUtil;
import com.base.baselib.utils.JsonResUtil;
import com.blankj.utilcode.util.LogUtils;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;

import java.util.Arrays;

import org.json.JSONObject;

public class ThirdLoginManager {
    private static final String TAG = "ThirdLoginManager";

    /**
     * Request code the host must pass back through onActivityResult; only results carrying this
     * code are parsed as Google sign-in.
     */
    public static final int RC_SIGN_IN = 9001;
    /**
     * Package names probed by isInstalledApp; the Facebook app must be present before logInFB goes
     * on.
     */
    private static final String APPLICATION_ID_FACEBOOK = "com.facebook.katana";
    private static final String APPLICATION_ID_GOOGLE_PLAY = "com.android.vending";
    private static final String APPLICATION_ID_HUAWEI_HMS = "com.huawei.hwid";


    /**
     * Created anew on each logInFB call, replacing the previous one; while it is null,
     * onActivityResult forwards nothing to Facebook.
     */
    private static CallbackManager mCallbackManager;
    /**
     * Listener for the Google flow only; loginGoogle sets it and it is cleared right after one
     * callback, so a late or repeated result reaches no one.
     */
    private static IThirdLoginListener iThirdLoginListener;
    private static LoginManager facebookLoginManager;
    // ***********第三方登录相关资源对象**********

    /*
     * 第三方登录结果
     * */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A failed Google sign-in makes getResult throw ApiException, which the catch turns into
        // onError.
        if (requestCode == RC_SIGN_IN) {
            // Google登录Task
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount result = task.getResult(ApiException.class);

                if (result == null) {
                    if (iThirdLoginListener != null) {
                        iThirdLoginListener.onError(null);
                        iThirdLoginListener = null;
                    }
                } else {
                    if (iThirdLoginListener != null) {
                        iThirdLoginListener.onSuccess(result);
                        iThirdLoginListener = null;
                    }
                }
            } catch (Exception e) {
                LogUtils.e(e);
                if (iThirdLoginListener != null) {
                    iThirdLoginListener.onError(null);
                    iThirdLoginListener = null;
                }
            }
        }
        // Every result, Google's included, is also handed to the Facebook callback manager once
        // logInFB has created it.
        if (null != mCallbackManager) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The listener is stored before any check, so even the Play services failure path below
     * reports through it.
     */
    public static void loginGoogle(Activity activity, IThirdLoginListener iLoginListener) {
        iThirdLoginListener = iLoginListener;

        //检测安装
        GoogleApiAvailability googleApi = GoogleApiAvailability.getInstance();
        int result = googleApi.isGooglePlayServicesAvailable(activity);
        // Any status other than SUCCESS ends the attempt with onError. If the user can fix it,
        // Google's resolution dialog is shown first under its own request code 2404, which is not
        // handled as sign-in here.
        if (result != ConnectionResult.SUCCESS) {
            if (googleApi.isUserResolvableError(result)) {
                int RESOLVE_REQUEST_CODE = 2404;
                googleApi.getErrorDialog(activity, result, RESOLVE_REQUEST_CODE).show();
            }
            if (iThirdLoginListener != null) {
                iThirdLoginListener.onError(null);
                iThirdLoginListener = null;
            }
            return;
        }


        /*Google认证*/
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope(Scopes.EMAIL));

        // Asks for an ID token for the server client id from AppConfig, alongside the email scope
        // requested above.
        builder.requestIdToken(AppConfig.Companion.getKEY_GOOGLE_AUTH_LOGIN());


        GoogleSignInOptions gso = builder.build();

        GoogleSignInClient _apiClient = GoogleSignIn.getClient(activity.getApplicationContext(), gso);
        //登录之前先退出
        GoogleSignInAccount _account = GoogleSignIn.getLastSignedInAccount(activity);
        // A previously signed-in account is revoked and then signed out before the sign-in screen
        // opens. If either step fails, onError is reported and no sign-in screen appears.
        if (_account != null) {
            //下方方法会主动将account设置为null
            _apiClient.revokeAccess().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        //下方方法会主动将account设置为null
                        _apiClient.signOut().addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(Task<Void> task) {
                                if (task.isSuccessful()) {
                                    // The launch is posted to the UI thread, and its result comes
                                    // back through onActivityResult with RC_SIGN_IN.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent signInIntent = _apiClient.getSignInIntent();
                                            activity.startActivityForResult(signInIntent, RC_SIGN_IN);
                                        }
                                    });
                                } else {
                                    if (iThirdLoginListener != null) {
                                        iThirdLoginListener.onError(null);
                                        iThirdLoginListener = null;
                                    }
                                }
                            }
                        });
                    } else {
                        if (iThirdLoginListener != null) {
                            iThirdLoginListener.onError(null);
                            iThirdLoginListener = null;
                        }
                    }
                }
            });
        } else {
            // With no prior account, the sign-in screen opens at once.
            Intent signInIntent = _apiClient.getSignInIntent();
            activity.startActivityForResult(signInIntent, RC_SIGN_IN);
        }

    }

    /**
     * Unlike the Google flow, the listener is captured by the callbacks rather than stored, so it
     * is not cleared after use. Only unregistering the callback in
     * removeIThirdLoginListenerAndCallback stops it.
     */
    public static void logInFB(Activity activity, final IThirdLoginListener iLoginListener) {

        try {
            // Without the Facebook app installed, a toast is shown and the method returns with no
            // listener callback.
            if (!isInstalledFacebook(activity)) {
                ToastUtil.INSTANCE.showToast(JsonResUtil.INSTANCE.getString("apk_facebook_not_installed"));
                return;
            }

            // The SDK is given the app id from AppConfig and initialized on every call, before the
            // callback manager is created.
            FacebookSdk.setApplicationId(AppConfig.Companion.getKEY_FACEBOOK_AUTH_ID());
            FacebookSdk.sdkInitialize(activity.getApplicationContext());

            mCallbackManager = CallbackManager.Factory.create();
            facebookLoginManager = LoginManager.getInstance();

            //登录之前先退出
            facebookLoginManager.logOut();
            // Any earlier session has just been logged out. The callback registered here gets the
            // outcome of the login started at the end of this method, once onActivityResult
            // forwards it.
            facebookLoginManager.registerCallback(mCallbackManager,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(final LoginResult loginResult) {
                            LogUtils.e("onSuccess" + loginResult);
                            final AccessToken accessToken = loginResult.getAccessToken();

                            // The new token is made current before the Graph request that fetches
                            // the profile.
                            AccessToken.setCurrentAccessToken(accessToken);
                            Profile profile = Profile.getCurrentProfile();
                            GraphRequest request = GraphRequest.newMeRequest(
                                    accessToken,
                                    new GraphRequest.GraphJSONObjectCallback() {
                                        @Override
                                        public void onCompleted(
                                                JSONObject object,
                                                GraphResponse response) {
                                            // A null profile object ends the flow with no listener
                                            // callback. Otherwise the fields are copied into a
                                            // Gson JsonObject under accountId, nickName, faceImage
                                            // and email, with faceImage read from
                                            // picture.data.url.
                                            if (object != null) {
                                                JsonObject jsonObject = new JsonObject();
                                                jsonObject.addProperty("accountId", object.optString("id"));
                                                jsonObject.addProperty("nickName", object.optString("name"));
                                                jsonObject.addProperty("faceImage", object.optJSONObject("picture").optJSONObject("data").optString("url"));//地址
                                                LogUtils.e("TAG", jsonObject.toString());
                                                jsonObject.addProperty("email", object.optString("email"));
                                                // A null token is reported as a cancel rather than a
                                                // success.
                                                if (accessToken != null) {
                                                    //成功
                                                    if (iLoginListener != null) {
                                                        iLoginListener.onSuccess(jsonObject);
                                                    }
                                                } else {
                                                    //取消
                                                    if (iLoginListener != null) {
                                                        iLoginListener.onCancel(null);
                                                    }
                                                }
                                            }
                                        }
                                    });
                            Bundle parameters = new Bundle();
                            // Fields the Graph call returns; only id, name, picture and email are
                            // read in the callback above.
                            parameters.putString("fields", "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name");
                            request.setParameters(parameters);
                            // The request runs in the background, so the listener is called from
                            // onCompleted after onSuccess has already returned.
                            request.executeAsync();
                        }//onSuccess end

                        @Override
                        public void onCancel() {
                            //取消
                            if (iLoginListener != null) {
                                iLoginListener.onCancel(null);
                            }
                        }

                        @Override
                        public void onError(FacebookException exception) {
                            // The FacebookException itself goes to the listener, whereas the
                            // Google path always reports null.
                            LogUtils.e(exception);
                            if (iLoginListener != null) {
                                iLoginListener.onError(exception);
                            }
                        }
                    });

            // Starts the login with three read permissions, and its result arrives through
            // onActivityResult and mCallbackManager. Any exception thrown during the setup above
            // is caught below and ends the call with no listener callback.
            facebookLoginManager.logInWithReadPermissions(activity, Arrays.asList("public_profile", "email", "user_friends"));
        } catch (Exception e) {

        }


    }


    /**
     * Clears the Google listener unconditionally. It unregisters the Facebook callback only when
     * both Facebook objects exist, then nulls them so onActivityResult stops forwarding.
     */
    public static void removeIThirdLoginListenerAndCallback() {
        iThirdLoginListener = null;
        if (facebookLoginManager != null && mCallbackManager != null) {
            facebookLoginManager.unregisterCallback(mCallbackManager);
            facebookLoginManager = null;
            mCallbackManager = null;
        }
    }


    /**
     * Unlike isInstalledGooglePlay, this checks that Play services itself is usable, not merely
     * that the store app is present; any status but SUCCESS gives false.
     */
    public static boolean isGooglePlayServicesAvailable(Context context) {
        final int status = GoogleApiAvailability.getInstance().
                isGooglePlayServicesAvailable(context);
        return status == ConnectionResult.SUCCESS;
    }

    public static boolean isInstalledGooglePlay(Context context) {
        return isInstalledApp(context, APPLICATION_ID_GOOGLE_PLAY);
    }

    public static boolean isInstalledFacebook(Context context) {
        return isInstalledApp(context, APPLICATION_ID_FACEBOOK);
    }

    public static boolean isInstalledHuaweiHMS(Context context) {
        return isInstalledApp(context, APPLICATION_ID_HUAWEI_HMS);
    }

    /**
     * Gives true when the package manager knows the package name; NameNotFoundException means it
     * is not installed and gives false.
     */
    public static boolean isInstalledApp(Context con, String uri) {
        try {
            con.getPackageManager().getApplicationInfo(uri, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }
}
