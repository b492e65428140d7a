// Stand-in for androidx.databinding's runtime (databinding-runtime is not served here): an observable
// int. Written from the app's calls.
package androidx.databinding;

public class ObservableInt extends BaseObservableField {
    private int mValue;

    public ObservableInt(Observable... dependencies) {
        super(dependencies);
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
