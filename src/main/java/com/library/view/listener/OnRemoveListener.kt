/*
 * Callback that receives the position of an item to remove.
 */
package com.library.view.listener

interface OnRemoveListener {
    fun onRemove(position: Int)
}
