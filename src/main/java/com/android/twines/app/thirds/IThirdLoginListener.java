/*
 * Receives one of three outcomes of an external login, each with an untyped payload that may be
 * null.
 */
package com.android.twines.app.thirds;

/*
*第三方登录回调
* */
public interface IThirdLoginListener {

    public abstract void onSuccess(Object obj);

    public abstract void onCancel(Object obj);

    public abstract void onError(Object obj);

}
