package com.android.twines

import android.widget.EditText
import android.widget.ImageView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.twines.HomeFixtures.api
import com.android.twines.HomeFixtures.hosts
import com.android.twines.HomeFixtures.user
import com.android.twines.ProfileTestSteps.openProfile
import com.android.twines.ProfileTestSteps.photo
import com.android.twines.testserver.ApiServer
import com.android.twines.ui.adapter.me.OtherPicAdapter
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What the album tests share: her album (private, public, private, public cover) and taps on its pictures. */
object OtherAlbumSteps {
    fun her(): ApiServer.User = user("Pia").also { pia ->
        listOf(false, true, false, true).forEachIndexed { i, public -> photo(pia, "pia$i${System.nanoTime()}", public) }
        pia.photos[3]["isCover"] = true
    }

    /** Taps her [i]th picture in the album on her profile. */
    fun tapPicture(app: AppDriver, i: Int) {
        app.waitFor("her album listed") { d -> d.top.findViewById<RecyclerView>(R.id.rv_pic)?.let { ((it.adapter as ConcatAdapter).adapters[0] as OtherPicAdapter).itemCount == 4 } == true }
        app.settle(350)
        app.tapView(app.top.findViewById<RecyclerView>(R.id.rv_pic).findViewHolderForAdapterPosition(i)!!.itemView)
        app.settle(500)
    }

    /** The preview shown: how many pictures it holds and which it opened on; then a tap on the picture closes it. */
    fun preview(app: AppDriver): Pair<Int, Int> {
        app.waitFor("the preview") { Dialogs.views().any { it is ViewPager2 } }
        val pager = Dialogs.views().filterIsInstance<ViewPager2>().single()
        val shown = pager.adapter!!.itemCount to pager.currentItem
        app.tapView(Dialogs.views().filterIsInstance<ImageView>().first())
        app.settle(300)
        return shown
    }
}

/**
 * A verified viewer without leave: a public picture previews among the public ones only (the private ones before
 * it left out), a private one leads to the request, which reaches the API; asked again it is under review.
 */
@RunWith(RobolectricTestRunner::class)
class OtherAlbumTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun privatePicturesNeedLeave() {
        val pia = OtherAlbumSteps.her()
        val app = openProfile(user("Eve").also { it.isIdentification = true }, pia)
        OtherAlbumSteps.tapPicture(app, 3)
        assertEquals(2 to 1, OtherAlbumSteps.preview(app))
        OtherAlbumSteps.tapPicture(app, 0)
        app.waitFor("the request dialog") { Dialogs.hasId(R.id.btn_confirm) }
        (Dialogs.views().first { it.id == R.id.et_remark } as EditText).setText("Hi")
        Dialogs.tap(app, "btn_confirm")
        app.waitFor("the request on the server") { synchronized(api.privacyPhotoApplies) { api.privacyPhotoApplies.any { it["userId"] == pia.userId } } }
        OtherAlbumSteps.tapPicture(app, 2)
        app.waitFor("under review") { toasts().contains("Photo under review") }
        assertEquals(1, api.privacyPhotoApplies.size)
    }
}

/** A viewer she gave leave to previews all her pictures, private ones too. */
@RunWith(RobolectricTestRunner::class)
class OtherAlbumLeaveTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun leaveShowsAll() {
        val pia = OtherAlbumSteps.her()
        val eve = user("Eve").also { it.isIdentification = true }
        api.privacyPhotoApplies += mapOf("from" to eve.userId, "userId" to pia.userId, "photoType" to 2, "reason" to "Hi", "status" to 1)
        val app = openProfile(eve, pia)
        OtherAlbumSteps.tapPicture(app, 2)
        assertEquals(4 to 2, OtherAlbumSteps.preview(app))
    }
}

/** An unverified viewer: a public picture asks for the identity check; the cover still previews, alone. */
@RunWith(RobolectricTestRunner::class)
class OtherAlbumUnverifiedTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun onlyTheCoverWithoutVerification() {
        val app = openProfile(user("Ona"), OtherAlbumSteps.her())
        OtherAlbumSteps.tapPicture(app, 1)
        app.waitFor("the identity check") { Dialogs.has("Identity check") }
        Dialogs.tap(app, "Cancel")
        OtherAlbumSteps.tapPicture(app, 3)
        assertEquals(1 to 0, OtherAlbumSteps.preview(app))
        assertTrue(api.privacyPhotoApplies.isEmpty())
    }
}

/** A video in her album plays in the preview through the app's player engine; closing the preview releases it. */
@RunWith(RobolectricTestRunner::class)
class OtherAlbumVideoTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun videoPlaysInThePreview() {
        val pia = OtherAlbumSteps.her().also { it.photos[1].putAll(mapOf("mediaType" to 2, "sourceFileId" to "clip.mp4")) }
        val app = openProfile(user("Eve").also { it.isIdentification = true }, pia)
        OtherAlbumSteps.tapPicture(app, 1)
        app.waitFor("the video's player") { Dialogs.views().any { it is PlayerView && it.player != null } }
        val view = Dialogs.views().filterIsInstance<PlayerView>().single()
        assertTrue(view.player!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("fileid=clip.mp4"))
        app.tapView(view)
        app.waitFor("the preview closed and its player released") { view.player == null && Dialogs.views().none { it is ViewPager2 } }
    }
}
