/*
 * Opens the contacts page for Ann, who has one friend with a signature, and measures the laid-out
 * row. The name must sit right of the avatar and start above its bottom edge. The row must be no
 * taller than the avatar or two name lines, plus padding.
 */
package com.android.twines

import com.android.twines.ui.fragment.friend.FriendFragment
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A contact's row holds the avatar with the name and signature beside it, not stacked under one another. */
@RunWith(RobolectricTestRunner::class)
class ContactRowTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun contactRowSideBySide() {
        val (ann, bob) = TestServers.users("Ann", "Bob")
        bob.signatureInfo = "out hiking"
        TestServers.api.befriend(ann, bob)
        val app = TestServers.signedIn(ann)
        app.openPage(FriendFragment::class.java.name).waitForText("out hiking")
        val name = app.findText("Bob")!!
        val row = name.parent.parent.parent as android.view.View // ll_name, its column, ll_content
        val avatar = row.findViewById<android.view.View>(R.id.img_header)
        val (a, n) = listOf(avatar, name).map { IntArray(2).also { xy -> it.getLocationInWindow(xy) } }
        // n[0] >= a[0] + width puts the name past the avatar's right edge; n[1] < a[1] + height
        // keeps it beside the avatar, not below.
        assertTrue("the name beside the avatar", n[0] >= a[0] + avatar.width && n[1] < a[1] + avatar.height)
        assertTrue("the row as high as its tallest part", row.height <= maxOf(avatar.height, name.height * 2) + row.paddingTop + row.paddingBottom)
    }
}
