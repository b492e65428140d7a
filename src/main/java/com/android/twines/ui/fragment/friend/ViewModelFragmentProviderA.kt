/*
 * Returns the fragment it was built with, acting as a no-argument producer of that same instance.
 */
package com.android.twines.ui.fragment.friend

import androidx.fragment.app.Fragment

class ViewModelFragmentProviderA(private val thisViewModels:Fragment):()-> Fragment{
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
