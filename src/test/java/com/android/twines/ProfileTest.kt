/*
 * Runs profile actions against the test servers, each class on a fresh server start. The shared
 * steps sign a user in and open another user's profile from her Home card. They also store small
 * PNGs on the server as album photos and answer the app's system picker with a picture file. The
 * tests then tap a control: like, block, report, ask to see private photos, send a message or add
 * a friend from a scanned QR card. Each waits until the API server's collections show the matching
 * record.
 */
package com.android.twines

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.HomeFixtures.api
import com.android.twines.HomeFixtures.hosts
import com.android.twines.HomeFixtures.user
import com.android.twines.testserver.ApiServer
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.ScanQRCodeActivity
import com.android.twines.ui.fragment.friend.OthersHomePageFragment
import com.king.zxing.util.CodeUtils
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.android.twines.ui.fragment.friend.ReportFragment
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import org.junit.Assert.assertEquals
import com.android.twines.ProfileTestSteps.openProfile
import com.android.twines.ProfileTestSteps.photo
import com.android.twines.ProfileTestSteps.pickPicture
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** The steps the tests of this file share. */
object ProfileTestSteps {
    /** Signed in as [me], on the profile of [her] opened from her Home card. */
    fun openProfile(me: ApiServer.User, her: ApiServer.User): AppDriver {
        // Clears the Home filter so the Home list is not narrowed by a filter left over from
        // earlier, which could keep her card off screen.
        HomeFixtures.clearHomeFilter()
        val app = TestServers.signedIn(me)
        app.waitForText(her.nickName, 20000)
        // Tapping her name on Home opens her profile, and the wait holds until
        // PersonalHomepageFragment is hosted.
        app.tap(her.nickName).waitFor("${her.nickName}'s profile") { hosts(it, PersonalHomepageFragment::class.java) }
        app.waitForText(her.nickName)
        // Gives the profile a second to load before callers start tapping.
        return app.settle(1000)
    }

    /** A small PNG kept on the server as [fileId]. */
    fun serverPicture(fileId: String) {
        val out = java.io.ByteArrayOutputStream()
        // An 8x8 ARGB bitmap. PNG is lossless, so the quality argument of 100 has no effect.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        // Whatever was stored under that fileId is replaced.
        api.files[fileId] = out.toByteArray()
    }

    fun photo(u: ApiServer.User, fileId: String, public: Boolean) {
        serverPicture(fileId)
        // picId is the list size plus one, so a user's first photo gets 1 and the second gets 2.
        // Album order follows the order of calls.
        u.photos += mutableMapOf("picId" to (u.photos.size + 1L), "fileId" to fileId, "sourceFileId" to null, "isCover" to false,
            "isPublic" to public, "mediaType" to 1, "videoTime" to 0, "isReview" to false)
    }

    /** Answers the system picker the app opened with one PNG from the device, as a person picking it would. */
    fun pickPicture(activity: Activity, picture: Bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)) {
        // nanoTime in the name keeps repeated picks from overwriting each other's file.
        val file = File(activity.cacheDir, "picked${System.nanoTime()}.png")
        FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val asked = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
        // receiveResult finds the pending request by matching this intent against the one the app
        // started. The action, category and type must therefore equal what the app asked for.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }
}

/** The like on a profile reaches the API. */
@RunWith(RobolectricTestRunner::class)
class ProfileLikeTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun likesHer() {
        val lia = user("Lia")
        val app = openProfile(user("Ann"), lia)
        app.tap("ivRight2")
        // likedBy is the server's record of her likes, so any entry means the like arrived.
        app.waitFor("Lia liked on the server") { lia.likedBy.isNotEmpty() }
    }
}

/** Block from a profile's menu puts her on my blacklist. */
@RunWith(RobolectricTestRunner::class)
class ProfileBlockTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun blocksHer() {
        val bea = user("Bea")
        val me = user("Amy")
        val app = openProfile(me, bea)
        // ivRight1 opens the sheet that holds both Block and Report.
        app.tap("ivRight1").waitFor("the more sheet") { Dialogs.has("Block") }
        Dialogs.tap(app, "Block")
        // The blacklist is keyed by the blocker's id, so her id must appear under the viewer's
        // entry.
        app.waitFor("Bea on Amy's blacklist") { api.blacklist[me.userId]?.contains(bea.userId) == true }
    }
}

/** A report from a profile, with a reason and a picture, reaches the API with the picture. */
@RunWith(RobolectricTestRunner::class)
class ProfileReportTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun reportsHerWithAPicture() {
        val rae = user("Rae")
        val me = user("Kim")
        val app = openProfile(me, rae)
        app.tap("ivRight1").waitFor("the more sheet") { Dialogs.has("Report") }
        Dialogs.tap(app, "Report")
        app.waitFor("the report page") { hosts(it, ReportFragment::class.java) }
        // The reason is chosen first, then img_add opens the system picker that pickPicture
        // answers.
        app.tap("Harassment").tap("img_add")
        pickPicture(app.top)
        // img_close appears only once the picked picture is attached to the report.
        app.waitFor("the picture in the report") { it.findId("img_close") != null }
        app.tap("Submit")
        // Reads under the list's lock, since the server fills it from another thread.
        app.waitFor("the report on the server", 20000) { synchronized(api.reports) { api.reports.isNotEmpty() } }
        val report = api.reports.single()
        // targetId is stored as a string, while from keeps the numeric user id. files counts the
        // attached pictures, here one.
        assertEquals(rae.userId.toString(), report["targetId"])
        assertEquals(me.userId, report["from"])
        assertEquals(1, report["files"])
    }
}

/** A verified viewer asks to see her private photos with a reason; the profile then shows the request in review. */
@RunWith(RobolectricTestRunner::class)
class ProfilePrivatePhotoTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun asksToSeeHerPrivatePhoto() {
        val pia = user("Pia")
        photo(pia, "piapublic", public = true)
        photo(pia, "piaprivate", public = false)
        // Only a verified viewer is offered the request, so isIdentification is set before signing
        // in.
        val me = user("Eve").also { it.isIdentification = true }
        val app = openProfile(me, pia)
        app.waitFor("the request button") { it.findId("btnApplicationView") != null }
        app.tap("btnApplicationView")
        app.waitFor("the request dialog") { Dialogs.hasId(R.id.btn_confirm) }
        (Dialogs.views().first { it.id == R.id.et_remark } as EditText).setText("We met at the party")
        Dialogs.tap(app, "btn_confirm")
        app.waitFor("the request on the server") { synchronized(api.privacyPhotoApplies) { api.privacyPhotoApplies.isNotEmpty() } }
        val asked = api.privacyPhotoApplies.single()
        assertEquals(pia.userId, asked["userId"])
        assertEquals("We met at the party", asked["reason"])
        // Both conditions must hold: the review label appears and the request button is gone.
        app.waitFor("the profile showing the request in review") { it.findId("tvInReview") != null && it.findId("btnApplicationView") == null }
    }
}

/** Send message on a profile opens our 1:1 chat. */
@RunWith(RobolectricTestRunner::class)
class ProfileChatTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun chatsWithHer() {
        val cat = user("Cat")
        val me = user("Uma")
        val app = openProfile(me, cat)
        app.tap("btnSendMessage")
        app.waitFor("the chat with Cat", 20000) { hosts(it, GroupChatFragment::class.java) }
        // The chat's id travels in the intent's "bundle" extra under chatId.
        val chatId = (app.top as ContainerActivity).intent.getBundleExtra("bundle")!!.getString("chatId")
        // The 1:1 chat id puts the smaller user id first, so users 7 and 3 give p_3_7, whichever
        // of them opens the chat.
        assertEquals("p_${minOf(me.userId, cat.userId)}_${maxOf(me.userId, cat.userId)}", chatId)
    }
}

/** Her card from her QR code scanned off a picture in the album: add friend with a note reaches her as a request. */
@RunWith(RobolectricTestRunner::class)
class QrCardAddFriendTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun addsHerFromHerQrCode() {
        val ida = user("Ida")
        val me = user("Max")
        val app = TestServers.signedIn(me)
        // The wait below shows that drawer item ll6 leads to the QR scanner.
        drawerItem(app, "ll6")
        app.waitForActivity(ScanQRCodeActivity::class.java)
        app.tap("Album")
        // Her qrcodeContent is encoded as a 400 px QR image and handed in as the picked picture,
        // so the scanner decodes it from the album.
        pickPicture(app.top, CodeUtils.createQRCode(ida.qrcodeContent, 400))
        app.waitFor("her card", 20000) { hosts(it, OthersHomePageFragment::class.java) }
        app.tap("btn_addFriend").waitFor("the add-friend dialog") { Dialogs.hasId(R.id.et_remark) }
        (Dialogs.views().first { it.id == R.id.et_remark } as EditText).setText("Hi Ida")
        Dialogs.tap(app, "btn_confirm")
        // Matches sender, recipient and note together, so a request without the note would not
        // count.
        app.waitFor("the request on the server") { synchronized(api.friendRequests) { api.friendRequests.any { it.from == me.userId && it.to == ida.userId && it.message == "Hi Ida" } } }
    }
}
