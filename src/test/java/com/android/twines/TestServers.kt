package com.android.twines

import com.android.twines.testserver.ApiServer
import com.android.twines.testserver.ImServer

/** The API and IM stand-ins on this machine, started once per JVM; the app finds the API through the setting. */
object TestServers {
    val im: ImServer by lazy { ImServer("twines", "twines-im-key-01").start(0) }
    val api: ApiServer by lazy { ApiServer(0, im).start().also { System.setProperty("twines.api.url", it.url) } }

    fun start() = api
}
