/*
 * Builds OkHttp clients, either with library defaults or with one timeout and an interceptor.
 */
package com.yz.filedownload;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class Http {

    private static final String SSL = "SSL";

    public static OkHttpClient client() {
        // -1 skips the timeout branch, so this client uses OkHttp defaults and no interceptor.
        return client(-1, null);
    }

    public static OkHttpClient client(int timeOut, Interceptor interceptor) {
        return insecureOkHttpClient(timeOut, interceptor);
    }

    private static OkHttpClient insecureOkHttpClient(int timeOut, Interceptor interceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A positive timeout, in seconds, applies to connect, write and read alike and turns off
        // retry on connection failure; zero or negative returns a plain builder's client.
        if (timeOut > 0) {
            return builder
                    .addInterceptor(interceptor)
                    .connectTimeout(timeOut, TimeUnit.SECONDS)
                    .writeTimeout(timeOut, TimeUnit.SECONDS)
                    .readTimeout(timeOut, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)
                    .build();
        }
        return builder.build();
    }

}
