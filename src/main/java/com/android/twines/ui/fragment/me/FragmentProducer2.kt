/*
 * Wraps one fragment in a function that returns it on every call.
 */
package com.android.twines.ui.fragment.me

import androidx.fragment.app.Fragment

public class FragmentProducer2(private val fragment: Fragment) : () -> Fragment {

    override operator fun invoke() = fragment
}
