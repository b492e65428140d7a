/*
 * Reads and writes app display settings, and builds color objects and recolored drawables from
 * them. The style code, theme color and "top" flag are kept in the default SharedPreferences,
 * while the list mode is kept in the MMKV instance with id "app". getColor supplies the theme
 * color to the Context-based state-list builders, while the Int overloads take a color directly.
 * The recoloring helpers change a view's existing background or the loading ProgressBar of a
 * LoadSir service, so that background or layout must already be in place.
 */
package com.android.twines.app.util

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.preference.PreferenceManager
import android.content.res.ColorStateList
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.android.twines.R
import com.android.twines.app.widget.loadCallBack.LoadingCallback
import com.android.twines.data.model.enums.SystemStyleType
import com.blankj.utilcode.util.Utils
import com.kingja.loadsir.core.LoadService
import com.tencent.mmkv.MMKV
import java.lang.reflect.InvocationTargetException
import kotlin.math.roundToInt


object SettingUtil {

    /**
     * Returns the saved style code, or SystemStyleType.FollowSystem's type when no value has been
     * saved yet.
     */
    fun getSystemStyle(context: Context): Int {
        val setting = PreferenceManager.getDefaultSharedPreferences(context)
        return setting.getInt("systemStyle", SystemStyleType.FollowSystem.type)
    }


    /**
     * apply() updates the in-memory preferences at once and writes to disk later, so a following
     * getSystemStyle already sees the new value.
     */
    fun setSystemStyle(context: Context, systemStyle: Int) {
        val setting = PreferenceManager.getDefaultSharedPreferences(context)
        setting.edit().putInt("systemStyle", systemStyle).apply()
    }

    fun getColor(context: Context): Int {
        val setting = PreferenceManager.getDefaultSharedPreferences(context)
        var color = setting.getInt("color", ContextCompat.getColor(context, R.color.color_FFFFFF))
        // A saved color that is not fully opaque falls back to white, except 0, which passes
        // through unchanged; e.g. 0x80FF0000 has alpha 128 and becomes white, while 0xFFFF0000 is
        // returned as saved.
        if (color != 0 && android.graphics.Color.alpha(color) != 255) {
            //忽略透明色
            color = ContextCompat.getColor(context, R.color.color_FFFFFF)
        }
        return color
    }

    /**
     * The color is stored exactly as given; the alpha check happens only when getColor reads it
     * back.
     */
    fun setColor(context: Context, color: Int) {
        val setting = PreferenceManager.getDefaultSharedPreferences(context)
        setting.edit().putInt("color", color).apply()
    }

    /**
     * Falls back to 2 when no mode has been stored.
     */
    fun getListMode(): Int {
        return MMKV.mmkvWithID("app").decodeInt("mode", 2)
    }

    fun setListMode(mode: Int) {
        MMKV.mmkvWithID("app").encode("mode", mode)
    }

    /**
     * Falls back to true when the flag was never written.
     */
    fun getRequestTop(context: Context): Boolean {
        val setting = PreferenceManager.getDefaultSharedPreferences(context)
        return setting.getBoolean("top", true)
    }


    /**
     * Checked views get the saved theme color from getColor, and views in every other state get
     * color_333333.
     */
    fun getColorStateList(context: Context): ColorStateList {

        val colorPrimaryActivated = getColor(context)
        val textColorPrimary = ContextCompat.getColor(context, R.color.color_333333)

        val colors = intArrayOf(
            colorPrimaryActivated,
            textColorPrimary,
        )

        // ColorStateList uses the first state set that matches, and the empty set matches every
        // state, so it has to stay last or the checked entry would never be picked.
        val states = arrayOfNulls<IntArray>(2)
        states[0] = intArrayOf(
            android.R.attr.state_checked,
            android.R.attr.state_checked
        )
        states[1] = intArrayOf()

        return ColorStateList(states, colors)

    }

    /**
     * Works like the Context overload, but takes the checked color from the caller and resolves
     * the grey through Utils.getApp().
     */
    fun getColorStateList(color: Int): ColorStateList {

        val colorPrimaryActivated = color
        val textColorPrimary = ContextCompat.getColor(Utils.getApp(), R.color.color_333333)

        val colors = intArrayOf(
            colorPrimaryActivated,
            textColorPrimary,
        )

        val states = arrayOfNulls<IntArray>(2)
        states[0] = intArrayOf(
            android.R.attr.state_checked,
            android.R.attr.state_checked
        )
        states[1] = intArrayOf()

        return ColorStateList(states, colors)

    }

    /**
     * A single empty state set maps every state to the saved theme color.
     */
    fun getOneColorStateList(context: Context): ColorStateList {

        val colorPrimaryActivated = getColor(context)

        val colors = intArrayOf(
            colorPrimaryActivated
        )

        val states = arrayOfNulls<IntArray>(1)
        states[0] = intArrayOf()

        return ColorStateList(states, colors)

    }

    fun getOneColorStateList(color: Int): ColorStateList {

        val colorPrimaryActivated = color

        val colors = intArrayOf(
            colorPrimaryActivated
        )

        val states = arrayOfNulls<IntArray>(1)
        states[0] = intArrayOf()

        return ColorStateList(states, colors)

    }

    /**
     * The view's background must already be a GradientDrawable; a null background or another
     * drawable type makes the cast throw.
     */
    fun setShapColor(view: View, color: Int) {
        val myGrad = view.background as GradientDrawable
        myGrad.setColor(color)
    }

    /**
     * Replaces the solid fill with a gradient through the given colors along the orientation, with
     * the same background precondition.
     */
    fun setShapColor(
        view: View,
        color: IntArray,
        orientation: GradientDrawable.Orientation
    ) {
        val myGrad = view.background as GradientDrawable
        myGrad.orientation = orientation
        myGrad.colors = color
    }

    /**
     * Recolors each entry of a StateListDrawable background: the entry whose state set is empty
     * gets yesColor and every entry with states gets noColor. Entries are reached by reflection on
     * getStateCount, getStateSet and getStateDrawable, and each one must be a GradientDrawable.
     */
    fun setSelectorColor(view: View, yesColor: Int, noColor: Int) {

        val mySelectorGrad = view.background as StateListDrawable
        val slDraClass: Class<*>

        try {
            slDraClass = StateListDrawable::class.java
            //获得类声明的方法getStateCount
            val getStateCountMethod =
                slDraClass.getDeclaredMethod("getStateCount")
            //获得类声明的方法getStateSet
            val getStateSetMethod =
                slDraClass.getDeclaredMethod("getStateSet", Int::class.javaPrimitiveType)
            //获得类声明的方法getStateDrawable
            val getDrawableMethod =
                slDraClass.getDeclaredMethod("getStateDrawable", Int::class.javaPrimitiveType)
            //执行方法getStateCount
            val count = getStateCountMethod.invoke(mySelectorGrad) as Int
            for (i in 0 until count) {
                //执行方法getStateSet
                val arrs = getStateSetMethod.invoke(mySelectorGrad, i) as IntArray

                if (arrs.isEmpty()) {

                    //执行方法getStateDrawable
                    val normalDrawable =
                        getDrawableMethod.invoke(mySelectorGrad, i) as GradientDrawable
                    normalDrawable.setColor(yesColor)

                } else {
                    // The same drawable is fetched and given noColor once per attribute in its
                    // set, so the outcome is the same however many attributes it lists.
                    for (arr: Int in arrs) {

                        val selectorDrawable =
                            getDrawableMethod.invoke(mySelectorGrad, i) as GradientDrawable
                        selectorDrawable.setColor(noColor)

                    }
                }

            }
        } catch (e: NoSuchMethodException) {
            // Reflection failures are only logged, so entries already recolored keep the new color
            // and the rest keep the old one; a failed cast raises ClassCastException, which is not
            // caught.
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

    }


    /**
     * Halves only the alpha and keeps RGB; e.g. 0xFF2196F3 gives 255 × 0.5 = 127.5, which rounds
     * to 128, so the result is 0x802196F3.
     */
    fun translucentColor(color: Int): Int {
        val percent = .5f
        val alpha = (android.graphics.Color.alpha(color) * percent).roundToInt()
        val red = android.graphics.Color.red(color)
        val green = android.graphics.Color.green(color)
        val blue = android.graphics.Color.blue(color)
        return android.graphics.Color.argb(alpha, red, green, blue)
    }

    /**
     * The lambda is registered for LoadingCallback and gets that callback's view; it tints the
     * loading_progress bar with a single-color list, and SRC_ATOP draws the tint only over the
     * indicator's opaque pixels.
     */
    fun setLoadingColor(color: Int, loadsir: LoadService<Any>) {
        loadsir.setCallBack(LoadingCallback::class.java) { context, view ->
            view.findViewById<ProgressBar>(R.id.loading_progress)
                .indeterminateTintMode = PorterDuff.Mode.SRC_ATOP
            view.findViewById<ProgressBar>(R.id.loading_progress)
                .indeterminateTintList = getOneColorStateList(color)
        }
    }

}
