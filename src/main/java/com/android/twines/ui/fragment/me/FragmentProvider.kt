/*
 * Wraps a fragment as a zero-argument function that returns the same instance on every call.
 */
package com.android.twines.ui.fragment.me

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentProvider(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
