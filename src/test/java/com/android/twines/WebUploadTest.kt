/*
 * Opens the identity page in the web activity as a signed-in user and calls its bridge as the
 * page's script would, then answers the picture sheet either by picking from the album or by
 * returning a bitmap to the camera intent. Each test waits for the script the activity runs back
 * into the page and pulls the file id out of it to check that the API stored it.
 */
package com.android.twines

import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import com.android.twines.ProfileTestSteps.pickPicture
import com.android.twines.ui.activity.h5.WebH5Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The H5 pages' upload bridge, called as a page calls it: an ID card picked from the album (PictureSelector's
 * replacement answering through Android's picker) reaches the API and its file id goes back to the page;
 * callUploadImage does the same for the page's picture list, and for a photo taken with the camera.
 */
@RunWith(RobolectricTestRunner::class)
class WebUploadTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @After fun end() = TestServers.end()

    @Test
    fun pagePicturesReachTheApiAndComeBack() {
        val api = TestServers.api
        val (ann) = TestServers.users("Ann")
        val app = TestServers.signedIn(ann)
        WebH5Activity.openActivity(app.top, "identityAuth")
        val (bridge, lastJs) = page(app.waitForActivity(WebH5Activity::class.java))

        bridge.uploadIdCard("front")
        app.waitFor("the picture sheet") { Dialogs.has("Choose from album") }
        Dialogs.tap(app, "Choose from album")
        pickPicture(app.top)
        app.waitFor("the card's file id handed to the page") { lastJs().startsWith("javascript:uploadSuccessIdCard('front','") }
        // Cuts the id between the prefix and the next quote: for
        // javascript:uploadSuccessIdCard('front','abc') it gives abc.
        val fileId = lastJs().removePrefix("javascript:uploadSuccessIdCard('front','").substringBefore("'")
        assertTrue(fileId, api.files.containsKey(fileId))

        bridge.callUploadImage("report", 3)
        app.waitFor("the picture sheet") { Dialogs.has("Choose from album") }
        Dialogs.tap(app, "Choose from album")
        pickPicture(app.top)
        app.waitFor("the pictures handed to the page") { lastJs().startsWith("javascript:getAppUploadImage(") }
        assertTrue(lastJs(), lastJs().contains("\"type\":\"report\""))
        // Captures the one id in a single-element data array, as "data":["abc"] gives abc; a list
        // of two ids would not match and the !! would throw.
        val ids = Regex("\"data\":\\[\"([^\"]+)\"\\]").find(lastJs())!!.groupValues[1]
        // A differing id shows the second pick was uploaded afresh rather than reusing the card's.
        assertTrue(ids, ids != fileId && api.files.containsKey(ids))
    }

    @Test
    fun cameraPhotoReachesTheApiWithThePagesType() {
        val api = TestServers.api
        val (ann) = TestServers.users("Ann")
        val app = TestServers.signedIn(ann)
        WebH5Activity.openActivity(app.top, "identityAuth")
        val (bridge, lastJs) = page(app.waitForActivity(WebH5Activity::class.java))

        bridge.callUploadImage("report", 3)
        app.waitFor("the picture sheet") { Dialogs.has("Take a photo") }
        Dialogs.tap(app, "Take a photo")
        // Answers the capture intent the way a camera does when no output file is given, with a
        // small bitmap in the data extra.
        app.answer(MediaStore.ACTION_IMAGE_CAPTURE, Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        app.waitFor("the photo handed to the page") { lastJs().startsWith("javascript:getAppUploadImage(") }
        assertTrue(lastJs(), lastJs().contains("\"type\":\"report\""))
        val id = Regex("\"data\":\\[\"([^\"]+)\"\\]").find(lastJs())!!.groupValues[1]
        assertTrue(id, api.files.containsKey(id))
        // Uploading for the page leaves the profile avatar as addUser made it.
        assertEquals("the avatar stays", "", ann.avatar)
    }
}
