/*
 * Function object that returns the fragment it was built with on every call.
 */
package com.android.twines.ui.fragment.message

import androidx.fragment.app.Fragment

class OwnerFragment(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke() = fragment
}
