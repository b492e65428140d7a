/*
 * Drives the Me tab's album through the RecyclerView rv_pic. Its ConcatAdapter holds
 * MinePicAdapter first, with the add tile after the pictures. The API user's photos list is seeded
 * with two reviewed pictures. Each action is chosen from a row's edit button and then awaited on
 * the API record. Uploads go through a visibility sheet and a GET_CONTENT reply. The steps depend
 * on their order, because row positions reflect earlier moves.
 */
package com.android.twines

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.HomeFixtures.user
import com.android.twines.ProfileTestSteps.serverPicture
import com.android.twines.testserver.ApiServer
import com.android.twines.ui.adapter.me.MinePicAdapter
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * My album on the Me tab (MinePicFragment): a private and a public picture uploaded through the picker, a reviewed
 * picture made public and another private, one set as cover (it moves first, public, without its edit button), an
 * unreviewed one (offering only delete) deleted; each reaches the API and the list shows it.
 */
@RunWith(RobolectricTestRunner::class)
class MyAlbumTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    private lateinit var app: AppDriver
    /**
     * rv and pics are looked up again on each use, so they follow the list after it is rebuilt.
     */
    private val rv get() = app.findId("rv_pic") as RecyclerView
    private val pics get() = (rv.adapter as ConcatAdapter).adapters[0] as MinePicAdapter
    private fun row(i: Int) = rv.findViewHolderForAdapterPosition(i) as MinePicAdapter.ItemVH

    /**
     * act taps the row's ivEditPhoto, waits for the action's text, taps it and waits until done
     * reports the change on the API.
     */
    private fun act(i: Int, action: String, done: () -> Boolean) {
        app.tapView(row(i).viewBinding.ivEditPhoto)
        app.waitForText(action).tap(action).waitFor("$action on the server") { done() }
    }

    private fun upload(choice: String, count: Int) {
        // The add tile sits at position pics.itemCount, right after the last picture: with two
        // pictures listed, it is position 2.
        app.tapView(rv.findViewHolderForAdapterPosition(pics.itemCount)!!.itemView) // the add tile after the pictures
        app.waitFor("the visibility sheet") { Dialogs.has(choice) }
        Dialogs.tap(app, choice)
        // A 40×30 PNG written to the cache becomes the picker's result; count names the file and
        // is also the picture total awaited, for up to 20 s.
        val file = File(app.top.cacheDir, "pick$count.png")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        app.answer(Intent.ACTION_GET_CONTENT, Intent().setData(Uri.fromFile(file)))
        app.waitFor("$count pictures listed", 20000) { pics.itemCount == count }
    }

    /**
     * single fails if no photo, or more than one, has the id.
     */
    private fun ApiServer.User.pic(id: Long) = photos.single { it["picId"] == id }

    @Test
    fun managesMyAlbum() {
        val ann = user("Ann")
        for ((id, public) in listOf(901L to true, 902L to false)) {
            serverPicture("ann$id")
            ann.photos += mutableMapOf("picId" to id, "fileId" to "ann$id", "sourceFileId" to "ann$id", "isCover" to false,
                "isPublic" to public, "mediaType" to 1, "videoTime" to 0, "isReview" to true)
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) // as asked at the start
        app = TestServers.signedIn(ann)
        app.tap("menu_me").waitFor("two pictures listed") { (it.findId("rv_pic") as? RecyclerView)?.let { pics.itemCount == 2 } == true }

        // 901 starts public and 902 private; making 902 public and then 901 private leaves the
        // list as private, public.
        act(1, "Make public") { ann.pic(902)["isPublic"] == true }
        act(0, "Make private") { ann.pic(901)["isPublic"] == false }
        assertEquals(listOf(false, true), pics.items.map { it.isPublic })
        // Once 902 is the cover, it must move to position 0 with its edit button gone.
        act(1, "Set as cover") { ann.pic(902)["isCover"] == true }
        app.settle(500)
        assertEquals(902L, pics.items[0].picId)
        assertEquals(View.GONE, row(0).viewBinding.ivEditPhoto.visibility)

        upload("Private photo", 3)
        upload("Public", 4)
        // The uploads are the photos after the two seeded ones: first private, then public.
        assertEquals(listOf(false, true), ann.photos.drop(2).map { it["isPublic"] })
        val uploaded = pics.items[3].picId
        // The fourth listed picture is deleted on the server, and the list drops back to three.
        act(3, "Delete") { ann.photos.none { it["picId"] == uploaded } }
        app.waitFor("three pictures listed") { pics.itemCount == 3 }
    }
}
