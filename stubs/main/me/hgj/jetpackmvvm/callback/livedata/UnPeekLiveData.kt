// Stand-in for JetpackMvvm's UnPeekLiveData (not served here), written from the app's calls:
// an observer gets only the values set after it subscribed, never the one held before, and no null
// (setting null only drops the held value, as the app does to mark an event handled).
package me.hgj.jetpackmvvm.callback.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class UnPeekLiveData<T> : MutableLiveData<T>() {
    private var version = 0
    private var clearedAt = -1
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        // LiveData itself removes an observer of a destroyed owner by its wrapper.
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
        wrappers.values.removeAll { it === wrapper }
        super.removeObserver(wrapper)
    }

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    /** Drops the held value without telling the observers, now or when they next become active. */
    fun clear() {
        clearedAt = version + 1
        value = null
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        val since = version
        return Observer<T> { if (it != null && version > since && version != clearedAt) observer.onChanged(it) }
            .also { wrappers[observer] = it }
    }
}
