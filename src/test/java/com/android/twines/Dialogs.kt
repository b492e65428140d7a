package com.android.twines

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog

/** The dialogs showing, the one shown last first (a sheet opened over another sheet comes before it). */
object Dialogs {
    fun views(): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().forEach { d -> d.window?.decorView?.let { walk(it) } }
        return out
    }

    fun has(text: String) = views().any { it is TextView && it.text.toString().trim() == text }

    fun hasId(id: Int) = views().any { it.id == id }

    fun text(id: Int) = (views().first { it.id == id } as TextView).text.toString()

    /** Taps the dialog's view showing [target], or with the id named [target], at a person's pace. */
    fun tap(app: AppDriver, target: String): AppDriver {
        app.settle(350)
        val id = app.top.resources.getIdentifier(target, "id", app.top.packageName)
        val v = views().firstOrNull { it is TextView && it.text.toString().trim() == target } ?: views().firstOrNull { id != 0 && it.id == id }
            ?: throw AssertionError("no $target in the dialog; screen:\n${app.screen()}")
        app.reach(v, target) { it.isClickable }.performClick()
        return app.settle(300)
    }
}
