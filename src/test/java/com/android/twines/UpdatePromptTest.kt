package com.android.twines

import com.android.twines.app.eventViewModel
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The config's new version: a forced update's prompt offers no cancel; an optional one, asked on return from the background, is cancelled. */
@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    /** The next run starts as a new process would: no version on offer, no prompt pending in the app-wide events. */
    @After
    fun end() {
        TestServers.api.isUpdate = 0
        TestServers.end()
        eventViewModel.showAppUpdateDialogEvent.value = null
    }

    @Test
    fun forcedUpdateHasNoCancel() {
        TestServers.api.isUpdate = 2
        val app = TestServers.signedIn(TestServers.users("Ula")[0])
        app.waitFor("the update prompt") { Dialogs.hasId(R.id.btn_confirm) }
        println(app.screen())
        assertFalse(Dialogs.hasId(R.id.btn_cancel))
    }

    @Test
    fun optionalUpdateCancelled() {
        val app = TestServers.signedIn(TestServers.users("Uma")[0])
        TestServers.api.isUpdate = 1
        app.leaveAndReturn().waitFor("the update prompt") { Dialogs.hasId(R.id.btn_confirm) }
        println(app.screen())
        Dialogs.tap(app, "btn_cancel")
        assertFalse(Dialogs.hasId(R.id.btn_confirm))
    }
}
