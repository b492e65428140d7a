// Stand-in for UnPeekLiveData (library not served): a MutableLiveData that does not replay its current value to an
// observer added later, and drops null values unless allowed; written from the app's calls.
package com.kunminx.architecture.ui.callback;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

public class UnPeekLiveData<T> extends MutableLiveData<T> {
    private final boolean allowNullValue;
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();
    private int version;

    public UnPeekLiveData() { this(false); }

    private UnPeekLiveData(boolean allowNullValue) { this.allowNullValue = allowNullValue; }

    public static class Builder<T> {
        private boolean allowNullValue;

        public Builder<T> setAllowNullValue(boolean allowNullValue) { this.allowNullValue = allowNullValue; return this; }

        public UnPeekLiveData<T> create() { return new UnPeekLiveData<>(allowNullValue); }
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        Observer<T> w = wrappers.get(observer);
        if (w == null) {
            int start = version;
            w = value -> { if (version > start) observer.onChanged(value); };
            wrappers.put(observer, w);
        }
        return w;
    }

    @Override public void observe(LifecycleOwner owner, Observer<? super T> observer) { super.observe(owner, wrap(observer)); }

    @Override public void observeForever(Observer<? super T> observer) { super.observeForever(wrap(observer)); }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        Observer<T> w = wrappers.remove(observer);
        if (w == null) wrappers.values().remove(observer);
        super.removeObserver(w != null ? w : observer);
    }

    @Override
    public void setValue(T value) {
        if (value == null && !allowNullValue) return;
        version++;
        super.setValue(value);
    }
}
