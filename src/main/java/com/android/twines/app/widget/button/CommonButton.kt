/*
 * Draws a button whose background is a rounded GradientDrawable built from the view's styled XML
 * attributes, with colors and text color that follow the enabled state. The init block runs
 * initAttrs first to load the fields, then init() builds a fresh drawable, resolves the corner
 * radii and sets isEnabled. That call goes through the setEnabled override into the action setter,
 * which picks stroke, solid or gradient coloring, sets the text color and assigns the drawable as
 * the background. The action setter needs gradientDrawable to exist, so the override skips it
 * while the base constructor is still running.
 */
package com.android.twines.app.widget.button

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatButton

import com.android.twines.R

class CommonButton @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet?=null,
                                             defStyleAttr:Int =0)
    :AppCompatButton(context,attrs,defStyleAttr) {
    companion object {
        /**
         * Default for all three disabled colors when their attributes are not given.
         */
        private const val color_disable ="#CCCCCC"
    }
    /**
     * A corner left at zero is replaced by radius in init().
     */
    private var radiusTopLeft = 0f
    private var radiusTopRight = 0f
    private var radiusBottomLeft = 0f
    private var radiusBottomRight = 0f
    /**
     * When nonzero (and strokeColor is zero), the action setter uses a solid fill instead of the
     * gradient.
     */
    private  var normalColor = 0
    private  var normalColor_disable=Color.parseColor(color_disable)
    private var startColor = 0
    private var endColor = 0
    private var startColor_disable = Color.parseColor(color_disable)
    private var endColor_disable = Color.parseColor(color_disable)
    private var textColor_action = 0
    private var textColor_disable = 0
    /**
     * When nonzero, this takes precedence over both fill modes in the action setter.
     */
    private var strokeColor: Int = 0
    private var strokeWidth: Float = 3f
    private var radius = 0f
    private  var enable =true
    private var actionEnable = false
    /**
     * Replaced in init(), and the action setter changes whichever instance is current.
     */
    private var gradientDrawable:GradientDrawable = GradientDrawable()
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The base constructor can call this before the drawable field is assigned.
        @Suppress("SENSELESS_COMPARISON") if (gradientDrawable != null) action = enabled
    }

    private fun init() {
        gravity = Gravity.CENTER
        this.gradientDrawable = GradientDrawable()
        // Unset corners fall back to the shared radius
        radiusTopLeft = if (radiusTopLeft == 0f) radius else radiusTopLeft
        radiusTopRight = if (radiusTopRight == 0f) radius else radiusTopRight
        radiusBottomRight = if (radiusBottomRight == 0f) radius else radiusBottomRight
        radiusBottomLeft = if (radiusBottomLeft == 0f) radius else radiusBottomLeft
        // cornerRadii takes eight values, an x,y pair per corner in the order top-left, top-right,
        // bottom-right, bottom-left; equal pairs give circular corners.
        gradientDrawable.cornerRadii = floatArrayOf(radiusTopLeft, radiusTopLeft,
                radiusTopRight,radiusTopRight,radiusBottomRight,radiusBottomRight,
                radiusBottomLeft,radiusBottomLeft
        )
        // Runs the setEnabled override, which applies the background for the first time.
        isEnabled=enable
    }
    /**
     * With null attrs nothing is read, and every field keeps its declared default.
     */
    private fun initAttrs(attrs: AttributeSet?) {
          attrs?.let {
              val mTypedArray =context.obtainStyledAttributes(it,R.styleable.CommonButton)
              // Truncates the radius to whole pixels, so 7.6 becomes 7.0.
              radius = mTypedArray.getDimension(6, radius).toInt().toFloat()
              normalColor = mTypedArray.getColor(0, 0)
              strokeColor = mTypedArray.getColor(13, 0)
              strokeWidth = mTypedArray.getDimension(14, 3f)
              normalColor_disable = mTypedArray.getColor(1, normalColor_disable)
              startColor = mTypedArray.getColor(11, Color.BLUE)
              endColor = mTypedArray.getColor(3, Color.BLUE)
              startColor_disable = mTypedArray.getColor(12, startColor_disable)
              endColor_disable = mTypedArray.getColor(4, endColor_disable)
              // Both text colors fall back to the text color in effect at construction.
              textColor_action = mTypedArray.getColor(15, currentTextColor)
              textColor_disable = mTypedArray.getColor(16, currentTextColor)
              // radius is read first so each corner can fall back to it here.
              radiusTopLeft = mTypedArray.getDimension(9, radius)
              radiusTopRight = mTypedArray.getDimension(10, radius)
              radiusBottomLeft = mTypedArray.getDimension(7, radius)
              radiusBottomRight = mTypedArray.getDimension(8, radius)
              enable = mTypedArray.getBoolean(2, true)
              mTypedArray.recycle()
          }
    }
    /**
     * On each assignment, redraws with precedence stroke, then solid color, then a left-to-right
     * linear gradient. The getter returns the last value assigned.
     */
    var action: Boolean
        get()=actionEnable
        set(enabled) {
            this.actionEnable=enabled
            if (strokeColor != 0) {
                gradientDrawable.setStroke(strokeWidth.toInt(), strokeColor)
            } else if (normalColor != 0) {
                gradientDrawable.setColor(if (enabled) normalColor else normalColor_disable)
            } else {
                gradientDrawable.colors =
                    if (enabled) intArrayOf(startColor, endColor) else intArrayOf(startColor_disable, endColor_disable)
                gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            }
            setTextColor(if (enabled) textColor_action else textColor_disable)
            // Assigning the drawable again makes the view pick up the new colors.
            background = gradientDrawable
        }

    /**
     * Runs after the property initializers above, so the attribute values replace their defaults
     * before init() uses them.
     */
    init {
        initAttrs(attrs)
        init()
    }
}
