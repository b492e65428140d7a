/*
 * Holds the string keys that pages use to pass values to each other.
 */
package com.android.twines.data

/**
 *Describe: 页面传值Key
 */
object ParameterField {

    val CLASS = "CLASS"
    val CANONICAL_NAME = "CANONICAL_NAME"
    val BUNDLE = "BUNDLE"
}
