package com.android.twines

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.android.twines.ui.activity.StartActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.io.FileOutputStream

/**
 * Runs the app as Android would under Robolectric: the launcher activity first, then every activity the
 * app starts, the main looper kept running while the app's background work (HTTP, WebSocket) goes on.
 */
class AppDriver {
    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = mutableListOf<ActivityController<out Activity>>()
    /** Intents the app started for other apps (pickers, cameras), answered by [answer]. */
    val outside = mutableListOf<Intent>()

    val top: Activity get() = stack.last().get()

    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): AppDriver {
        start(intent.setClass(app, StartActivity::class.java))
        return this
    }

    private fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // a singleTask activity already running gets the intent instead of a second instance
        val singleTask = app.packageManager.getActivityInfo(intent.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
        val running = stack.firstOrNull { cls.isInstance(it.get()) && !it.get().isFinishing }
        if (singleTask && running != null) { running.newIntent(intent); return }
        stack.lastOrNull()?.pause()?.stop()
        stack += Robolectric.buildActivity(cls, intent).setup()
    }

    /** Ends this run of the app as its process ending would: every activity it started is destroyed, top first. */
    fun close() {
        for (c in stack.asReversed()) {
            if (c === stack.last()) c.pause().stop()
            c.destroy()
        }
        stack.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The user goes to the home screen and back to the app: its top activity stops and starts again, as Android does. */
    fun leaveAndReturn(): AppDriver {
        stack.last().pause().stop()
        settle(300)
        stack.last().restart().resume()
        return settle(300)
    }

    /** Lets the app run for [ms]: the main looper, started and finished activities, background threads. */
    fun settle(ms: Long = 300): AppDriver {
        val end = System.currentTimeMillis() + ms
        do step() while (System.currentTimeMillis() < end && Thread.sleep(20).let { true })
        return this
    }

    /** Runs until [cond] holds on the top activity's screen, or fails after [timeoutMs]. */
    fun waitFor(what: String, timeoutMs: Long = 15000, cond: (AppDriver) -> Boolean): AppDriver {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            step()
            if (stack.isNotEmpty() && cond(this)) return this
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; screen:\n${screen()}")
            Thread.sleep(20)
        }
    }

    fun waitForText(text: String, timeoutMs: Long = 15000) = waitFor("\"$text\"", timeoutMs) { findText(text) != null }

    /** Answers the newest outside intent with [action] as that app would: RESULT_OK with [data]. */
    fun answer(action: String, data: Intent): AppDriver {
        val request = outside.last { it.action == action }
        outside.remove(request)
        shadowOf(top).receiveResult(request, Activity.RESULT_OK, data)
        return settle(300)
    }

    fun <T : Activity> waitForActivity(cls: Class<T>, timeoutMs: Long = 15000): T {
        waitFor(cls.simpleName, timeoutMs) { cls.isInstance(it.top) }
        return cls.cast(top)
    }

    private var lastStep = System.currentTimeMillis()

    /** Runs the main looper with its clock following real time, as a device's does. */
    private fun step() {
        val now = System.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(1L, now - lastStep)))
        lastStep = now
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            if (next.component != null && next.component!!.packageName == app.packageName) start(next) else outside += next
        }
        val finished = stack.filter { it.get().isFinishing }
        for (c in finished) {
            stack.remove(c)
            // a finished activity goes down from where it is: one already stopped is only destroyed, as on a device
            val state = (c.get() as? androidx.lifecycle.LifecycleOwner)?.lifecycle?.currentState
            if (state?.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED) != false) c.pause()
            if (state?.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED) != false) c.stop()
            c.destroy()
            stack.lastOrNull()?.let { if (!it.get().isFinishing) it.restart().resume() }
        }
        shadowOf(Looper.getMainLooper()).idle()
        views().forEach { it.computeScroll() } // a frame drawn: what slides on draw (a drawer, a scroller) moves on, as on a device
    }

    private fun roots(): List<View> {
        val views = popups().toMutableList() // a menu shown sits above its screen
        if (stack.isNotEmpty()) views += top.window.decorView
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) dialog.window?.decorView?.let { views += it }
        return views
    }

    /** The root views of the PopupWindows shown (menus), as Android's window manager keeps them. */
    @Suppress("UNCHECKED_CAST")
    private fun popups(): List<View> = runCatching {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        views.filter { it.javaClass.name.endsWith("PopupDecorView") }
    }.getOrDefault(emptyList())

    private fun walk(v: View, out: MutableList<View>) {
        if (!v.isShown) return
        out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), out)
    }

    fun views(): List<View> = mutableListOf<View>().also { out -> roots().forEach { walk(it, out) } }

    fun findText(text: String): View? = views().firstOrNull { it is TextView && it.text?.toString()?.trim() == text }
        ?: views().firstOrNull { it is TextView && it.text?.toString()?.contains(text) == true }

    fun findId(name: String): View? {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        return views().firstOrNull { it.id == id && id != 0 }
    }

    /** Taps the view showing [target] (its text), or with the id named [target]. */
    fun tap(target: String): AppDriver {
        settle(350) // a person's pace: the app's click guard drops taps within 300 ms of the clock's start
        return tapView(findText(target) ?: findId(target) ?: throw AssertionError("nothing to tap: $target; screen:\n${screen()}"), target)
    }

    /** Taps [v] as a finger does: it must be shown, have a size and lie on the screen; the tap goes to it or the clickable view holding it. */
    fun tapView(v: View, what: String = v.toString()): AppDriver {
        reach(v, what) { it.isClickable }.performClick()
        return settle(200)
    }

    /**
     * The view a finger on [v] reaches: [v], once shown, sized and in its window after its scrolling parents have
     * scrolled to it, or the first view holding it that [takes] the touch; fails where a person couldn't touch it.
     */
    fun reach(v: View, what: String, takes: (View) -> Boolean): View {
        if (!v.isShown || v.width == 0 || v.height == 0) throw AssertionError("$what is not shown or has no size (${v.width}x${v.height}); screen:\n${screen()}")
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val seen = Rect()
        if (!v.getGlobalVisibleRect(seen) || !seen.intersect(0, 0, v.rootView.width, v.rootView.height))
            throw AssertionError("$what lies off the screen; screen:\n${screen()}")
        var hit: View? = v
        while (hit != null && !takes(hit)) hit = hit.parent as? View
        return hit ?: throw AssertionError("nothing takes a touch at $what; screen:\n${screen()}")
    }

    /** Holds a finger on the view showing [target] (its text or id name), up to the first that takes long presses. */
    fun longPress(target: String): AppDriver {
        settle(350)
        val v = findText(target) ?: findId(target) ?: throw AssertionError("nothing to press: $target; screen:\n${screen()}")
        reach(v, target) { it.isLongClickable }.performLongClick()
        return settle(400)
    }

    /** Presses the back key: the dialog shown on top takes it, else the top activity. */
    fun back(): AppDriver {
        val dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
        if (dialog != null) dialog.onBackPressed() else (top as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        return settle(300)
    }

    /** Drags a finger across [v] from its right side to its left, as a swipe that opens a row's menu. */
    fun swipeLeft(v: View): AppDriver {
        reach(v, "the row") { true }
        val seen = Rect().also { v.getGlobalVisibleRect(it) }
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, seen.exactCenterY(), 0)
            .also { v.rootView.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, seen.right - 10f)
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, seen.right - 10f - (seen.width() - 20f) * i / 10)
        touch(MotionEvent.ACTION_UP, seen.left + 10f)
        return settle(400)
    }

    fun type(idName: String, text: String): AppDriver {
        val v = findId(idName) as? EditText ?: (findId(idName) as? ViewGroup)?.let { g -> allIn(g).firstOrNull { it is EditText } as? EditText }
            ?: throw AssertionError("no field $idName; screen:\n${screen()}")
        v.setText(text)
        return settle(100)
    }

    private fun allIn(g: ViewGroup): List<View> = mutableListOf<View>().also { walk(g, it) }

    /** What the screen shows: the activity, then its visible texts, fields and buttons in order. */
    fun screen(): String {
        val sb = StringBuilder(if (stack.isEmpty()) "(no activity)\n" else "== ${top.javaClass.simpleName}\n")
        for (v in views()) {
            if (v !is TextView) continue
            val idName = if (v.id != View.NO_ID) runCatching { app.resources.getResourceEntryName(v.id) }.getOrNull() else null
            val text = v.text?.toString()?.trim().orEmpty()
            when {
                v is EditText -> sb.append("  [field ${idName ?: ""}] ").append(text.ifEmpty { "(" + (v.hint ?: "") + ")" })
                text.isEmpty() -> continue
                v is Button || v.isClickable -> sb.append("  [button] ").append(text)
                else -> sb.append("  ").append(text)
            }
            sb.append('\n')
        }
        return sb.toString()
    }

    /** Draws the top activity into a PNG (real pixels where Robolectric's native graphics runs). */
    fun png(file: File) {
        val root = top.window.decorView
        if (root.width == 0 || root.height == 0) return
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
