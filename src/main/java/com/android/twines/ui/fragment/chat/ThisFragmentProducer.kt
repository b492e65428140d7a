/*
 * Wraps one fragment as a Function0 that returns that same instance on every call.
 */
package com.android.twines.ui.fragment.chat

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

private class ThisFragmentProducer(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
