package com.android.twines

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.twines.ui.activity.ContainerActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens a screen in ContainerActivity by its fragment's class name, as the app's startContainerActivity does. */
fun AppDriver.open(fragment: Class<*>): AppDriver {
    top.startActivity(Intent(top, ContainerActivity::class.java).putExtra("fragment", fragment.canonicalName))
    return settle(1500)
}

/** The texts of the toasts shown so far (ToastUtils puts its text in the toast's own view). */
fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.flatMap { t ->
    val out = mutableListOf<String>()
    fun walk(v: View?) {
        if (v is TextView) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(t.view)
    out
}

/** Types into the [n]th field shown, for fields without an id (the data binding tags them). */
fun AppDriver.typeField(n: Int, text: String): AppDriver {
    (views().filterIsInstance<android.widget.EditText>()[n]).setText(text)
    return settle(100)
}

/** Opens account and security, as SetPasswordFragment and the settings page do. */
fun AppDriver.openSecurity(): AppDriver {
    top.startActivity(Intent(top, com.android.twines.ui.activity.AccountSecurityActivity::class.java))
    waitForActivity(com.android.twines.ui.activity.AccountSecurityActivity::class.java)
    return settle(1500)
}

fun AppDriver.waitForPreLogin() = waitFor("the pre-login screen") { d ->
    (d.top as? ContainerActivity)?.supportFragmentManager?.fragments?.any { it is com.android.twines.ui.fragment.login.PreLoginFragment } == true
}
