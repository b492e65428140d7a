/*
 * An ArrayList that runs the onChanged callback after adds, removals and clear, so its owner can
 * react to edits made through these methods.
 */
package com.android.twines.app.util

/**
 * set and retainAll are not overridden, so they change the list without calling onChanged.
 */
class ObservableList<T> constructor(private val onChanged: () -> Unit) : ArrayList<T>() {

    override fun add(element: T): Boolean {
        val v = super.add(element)
        onChanged.invoke()
        return v
    }

    override fun add(index: Int, element: T) {
        super.add(index, element)
        onChanged()
    }

    override fun addAll(elements: Collection<T>): Boolean {
        return super.addAll(elements).apply { onChanged() }
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        return super.addAll(index, elements).apply { onChanged() }
    }

    override fun remove(element: T): Boolean {
        // The callback fires even when nothing changed, e.g. removing an absent element returns
        // false but still notifies.
        return super.remove(element).apply { onChanged.invoke() }
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        return super.removeAll(elements).apply { onChanged.invoke() }
    }

    override fun removeAt(index: Int): T {
        return super.removeAt(index).apply { onChanged.invoke() }
    }

    override fun clear() {
        super.clear()
        onChanged()
    }
}
