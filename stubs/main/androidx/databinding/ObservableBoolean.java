// Stand-in for androidx.databinding's runtime (databinding-runtime is not served here): an observable
// boolean. Written from the app's calls.
package androidx.databinding;

public class ObservableBoolean extends BaseObservableField {
    private boolean mValue;

    public ObservableBoolean(Observable... dependencies) {
        super(dependencies);
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
