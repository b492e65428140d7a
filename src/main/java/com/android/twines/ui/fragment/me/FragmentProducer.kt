/*
 * Always returns the same fragment it was built with, as a function.
 */
package com.android.twines.ui.fragment.me

import androidx.fragment.app.Fragment

public class FragmentProducer(private val fragment: Fragment) : () -> Fragment {

    override operator fun invoke() = fragment
}
