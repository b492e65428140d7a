/*
 * Function that hands back the fragment given at construction, every time.
 */
package com.android.twines.ui.fragment.me

import androidx.fragment.app.Fragment

public class FragmentProducer3(private val fragment: Fragment) : () -> Fragment {

    override operator fun invoke() = fragment
}
