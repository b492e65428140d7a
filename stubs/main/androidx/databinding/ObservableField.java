// Stand-in for androidx.databinding's runtime (databinding-runtime is not served here): a value holder
// that notifies its callbacks when set to another value. Written from the app's calls.
package androidx.databinding;

import androidx.annotation.Nullable;

public class ObservableField<T> extends BaseObservableField {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    @Nullable
    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
