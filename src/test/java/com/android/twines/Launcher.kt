package com.android.twines

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the API and IM stand-ins on this machine, then the app from its launcher
 * under Robolectric, printing each screen (and a PNG of it in target/screens). -Dsteps takes user steps,
 * separated by ';': "tap:<text or id>", "type:<id>=<text>", "wait:<ms>", "show".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun start() {
        val app = AppDriver().launch().settle(3000)
        var n = 0
        fun show() {
            println(app.screen())
            app.png(File("target/screens/%02d-%s.png".format(n++, app.top.javaClass.simpleName)))
        }
        show()
        for (step in System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            println("> $step")
            val arg = step.substringAfter(':')
            when (step.substringBefore(':')) {
                "tap" -> app.tap(arg)
                "type" -> app.type(arg.substringBefore('='), arg.substringAfter('='))
                "wait" -> app.settle(arg.toLong())
            }
            app.settle(1500)
            show()
        }
    }
}
