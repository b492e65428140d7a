// Stand-in for Google Play services' OnCompleteListener, written from the app's calls.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
