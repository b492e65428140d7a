/*
 * Inflates the report layout through data binding, attaches a fresh view model and checks the
 * length label before and after the model's length changes, then checks that the binding can be
 * looked up again from its root view.
 */
package com.android.twines.databinding

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.android.twines.R
import com.android.twines.viewmodel.state.ReportViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An app layout bound through DataBindingUtil shows its view model's value and follows its changes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // App is not in the build yet
class BindingTest {
    @Test
    fun reportScreenFollowsItsViewModel() {
        // The themed wrapper lets the layout's theme attributes resolve against the bare
        // Application.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding: FragmentReportBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_report, null, false)
        val vm = ReportViewModel()
        binding.viewModel = vm
        binding.executePendingBindings()
        assertEquals("0/300", binding.tvLength.text.toString())
        vm.length.set(12)
        // A changed observable rebinds on the main looper, so the looper is idled before the label
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("12/300", binding.tvLength.text.toString())
        assertSame(binding, DataBindingUtil.getBinding<FragmentReportBinding>(binding.root))
    }
}
