package com.android.twines

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.android.twines.app.util.PreferencesHelper
import com.android.twines.testserver.ApiServer
import com.android.twines.ui.fragment.home.HomeFragment
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Users and screens the Home, match, heart-helper and profile tests start from. */
object HomeFixtures {
    val api get() = TestServers.api

    /** A signed-up user (22 years old, female, in Singapore unless told otherwise). */
    fun user(name: String, gender: String = "F", country: String = "SG", birthday: String = "2004-01-01"): ApiServer.User =
        api.addUser(email = "${name.lowercase()}${System.nanoTime()}@example.com", password = "secret123", nickName = name).also {
            it.gender = gender; it.countryCode = country; it.birthday = birthday
        }

    /** Makes [u] verified, with a paid top-up behind her and [diamonds] in her wallet, as the server would keep them. */
    fun verifiedPayer(u: ApiServer.User, diamonds: Int = 100): ApiServer.User {
        u.isIdentification = true
        u.diamonds = diamonds
        api.orders["T-paid-${u.userId}"] = mutableMapOf("transactionId" to "T-paid-${u.userId}", "productId" to "diamonds_60",
            "userId" to u.userId, "kind" to "diamonds", "status" to 1)
        return u
    }

    /** The calls' runtime permissions, granted as a person would grant them when asked. */
    fun grantCallPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS)
    }

    /** Drops the Home filter a start before this one saved (the app keeps it on the device), so Home lists with its defaults. */
    fun clearHomeFilter() = runBlocking {
        PreferencesHelper(RuntimeEnvironment.getApplication()).saveString(HomeFragment.FILTER_SET_KEY, "")
    }

    /** The card of the Home list showing [name] (not her entry in the recommended row above it). */
    fun card(app: AppDriver, name: String): View {
        fun cardOf(t: View): View? {
            var v = t
            while (true) {
                val parent = v.parent as? View ?: return null
                if (parent.id == R.id.rvRecommend) return null
                if (parent.id == R.id.rvMain) return v
                v = parent
            }
        }
        return app.views().filter { it is TextView && it.text.toString().trim() == name }.firstNotNullOfOrNull { cardOf(it) }
            ?: throw AssertionError("no card $name; screen:\n${app.screen()}")
    }

    /** Whether the top activity hosts a fragment of class [cls]. */
    fun hosts(app: AppDriver, cls: Class<out Fragment>) = (app.top as? FragmentActivity)?.supportFragmentManager?.fragments?.any { cls.isInstance(it) } == true
}
