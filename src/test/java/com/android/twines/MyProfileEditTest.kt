package com.android.twines

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.TextView
import com.android.twines.app.appViewModel
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.fragment.me.UpdateCountryFragment
import com.android.twines.ui.fragment.me.UpdateGenerFragment
import com.base.baselib.utils.JsonResUtil
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.FileOutputStream

/**
 * My profile in one session: gender (UpdateGenerFragment) and country (UpdateCountryFragment) saved through
 * user/update, and the avatar the profile page asks for (the bridge's uploadAvatar) picked from the album,
 * cropped square and uploaded; my page then shows the new gender and holds the new avatar.
 */
@RunWith(RobolectricTestRunner::class)
class MyProfileEditTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() { TestServers.start() }
    }

    @Test
    fun genderCountryAndAvatar() {
        val ann = TestServers.api.addUser(email = "ann@example.com", password = "secret123", nickName = "Ann")
        val app = TestServers.signedIn(ann)

        app.open(UpdateGenerFragment::class.java).tap("viewFemale").tap("right_text")
        app.waitFor("the gender saved") { ann.gender == "F" }
        app.open(UpdateCountryFragment::class.java).waitForText("China").tap("China").tap("right_text")
        app.waitFor("the country saved") { ann.countryCode == "CN" }

        // the profile page's avatar: a wide picture from the album, cropped to a square before the upload
        WebH5Activity.openActivity(app.top, "editUserInfo")
        val (bridge, lastJs) = page(app.waitForActivity(WebH5Activity::class.java))
        bridge.uploadAvatar()
        app.tap(JsonResUtil.getString("choose_from_album"))
        val picked = File(app.top.cacheDir, "wide.png")
        FileOutputStream(picked).use { Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        app.answer(Intent.ACTION_GET_CONTENT, Intent().setData(Uri.fromFile(picked)))
        app.waitFor("the avatar uploaded") { ann.avatar.isNotEmpty() && lastJs() == "javascript:updateUserInfo('${ann.avatar}')" }
        val sent = TestServers.api.files[ann.avatar]!!.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(8 to 8, sent.width to sent.height)

        app.top.finish()
        app.waitForActivity(MainActivity::class.java)
        app.tap("menu_me").waitFor("my page with the new avatar") { appViewModel.userInfo.value?.avatar == ann.avatar }
        val age = app.findId("genderView")!!.findViewById<TextView>(R.id.tvAge)
        assertEquals(app.top.getColor(R.color.color_FB692A), age.currentTextColor)
    }
}
