/*
 * Hands back the same fragment it was constructed with on every call.
 */
package com.android.twines.ui.fragment.chat

import androidx.fragment.app.Fragment

private class FragmentSupplier11(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
