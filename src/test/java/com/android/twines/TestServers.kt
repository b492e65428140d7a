package com.android.twines

import android.content.Intent
import com.android.twines.app.appViewModel
import com.android.twines.app.util.CacheUtil
import com.android.twines.testserver.ApiServer
import com.android.twines.testserver.ImServer
import com.android.twines.ui.activity.MainActivity

/** The API and IM stand-ins on this machine, started once per JVM; the app finds the API through the setting. */
object TestServers {
    val im: ImServer by lazy { ImServer("twines", "twines-im-key-01").start(0) }
    val api: ApiServer by lazy { ApiServer(0, im).start().also { System.setProperty("twines.api.url", it.url) } }

    fun start() = api

    /** A start as [user], signed in by a token kept from an earlier login (as AutoLoginTest walks it), up to MainActivity and online on IM. */
    fun signedIn(user: ApiServer.User, intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): AppDriver {
        CacheUtil.token = api.tokenFor(user)
        val app = AppDriver().launch(intent)
        app.waitForActivity(MainActivity::class.java, 30000)
        app.waitFor("${user.nickName} online on the IM server") { im.isOnline(user.imUserId) }
        run = app
        return app.settle(1000)
    }

    /** The test's run of the app, which [end] closes. */
    var run: AppDriver? = null

    /** Users made on the API stand-in, each with the email <name>@example.com and one password. */
    fun users(vararg names: String) = names.map { api.addUser(email = "${it.lowercase()}@example.com", password = "secret123", nickName = it) }

    /** Ends the test's run (call it @After), so the next test of the class starts as a new process would: no activities, no user, empty app-wide caches. */
    fun end() {
        run?.close()
        run = null
        appViewModel.loginSuccess.value = false
        appViewModel.userInfo.value = null
        appViewModel.friendMap.clear(); appViewModel.friendSteadyMap.clear(); appViewModel.groupListMap.clear(); appViewModel.blacklistMap.clear()
    }
}
