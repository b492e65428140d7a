/*
 * A two-state switch view that flips its state on every touch-down, tells one optional listener,
 * and animates the thumb between the two ends of the track. Drawing is split in two: draw paints
 * the on or off track under everything, and onDraw paints the thumb background and icon at a spot
 * set by mThumbPosition. An ObjectAnimator drives mThumbPosition from 0 to 1 or back through the
 * THUMB_POS property, and each step calls invalidate so the thumb is redrawn. With no fixed size
 * from the parent the view measures 240 by 144.
 */
package com.android.twines.app.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.FloatProperty
import android.view.MotionEvent
import android.view.View

import com.android.twines.R

class TwinesSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val TAG = "MySwitch"
    var mOnThumbDrawable: Drawable = resources.getDrawable(R.drawable.on_svg)
    var mOffThumbDrawable: Drawable = resources.getDrawable(R.drawable.off_svg)
    var mThumbDrawableBg: Drawable = resources.getDrawable(R.drawable.thumb_bg)
    var mTrackOnDrawable: Drawable = resources.getDrawable(R.drawable.track_on)
    var mTrackOffDrawable: Drawable = resources.getDrawable(R.drawable.track_off)

    /**
     * Flipped at the start of a toggle, so the track and icon switch at once while the thumb is
     * still moving.
     */
    private var isOn = true
    private var mPositionAnimator: ObjectAnimator? = null
    /**
     * Thumb travel fraction, 0 at the left end and 1 at the right; starts at 1 to match isOn.
     */
    internal var mThumbPosition = 1f

    private val defaultWidth = 240
    private val defaultHeight = 144
    private val thumbPadding = 14

    /**
     * Toggles only on ACTION_DOWN, so one tap toggles once; the event still goes on to the base
     * View handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            toggleSwitch()
        }

        return super.onTouchEvent(event)
    }

    /**
     * Paints the track before super.draw so the thumb from onDraw lands on top of it.
     */
    override fun draw(canvas: Canvas) {
        if (isOn) {
            mTrackOnDrawable.setBounds(0, 0, width, height)
            mTrackOnDrawable.draw(canvas)
        } else {
            mTrackOffDrawable.setBounds(0, 0, width, height)
            mTrackOffDrawable.draw(canvas)
        }

        super.draw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw the background
        mThumbDrawableBg.setBounds((((width - defaultHeight) * mThumbPosition).toInt() + thumbPadding), thumbPadding, (((width - defaultHeight) * mThumbPosition).toInt() + defaultHeight) - thumbPadding, defaultHeight - thumbPadding)

        if (isOn) {
            mOnThumbDrawable.setBounds((((this.width - defaultHeight) * mThumbPosition).toInt() + thumbPadding), thumbPadding, (((this.width - defaultHeight) * mThumbPosition).toInt() + defaultHeight) - thumbPadding, defaultHeight - thumbPadding)
            mThumbDrawableBg.draw(canvas)
            mOnThumbDrawable.draw(canvas)
        } else {
            mOffThumbDrawable.setBounds((((this.width - defaultHeight) * mThumbPosition).toInt() + thumbPadding), thumbPadding, (((this.width - defaultHeight) * mThumbPosition).toInt() + defaultHeight) - thumbPadding, defaultHeight - thumbPadding)
            mThumbDrawableBg.draw(canvas)
            mOffThumbDrawable.draw(canvas)
        }
    }

    /**
     * Flips the state, calls the listener with the new value, then starts the thumb animation
     * toward it.
     */
    private fun toggleSwitch() {
        isOn = !isOn

        val isChecked = isOn

        // 触发变化监听器
        onCheckedChangeListener?.onCheckedChanged(this, isChecked)

        // 开始动画
        animateThumbToCheckedState(isOn)

    }

    /**
     * Each call builds a new 150 ms animator; auto-cancel stops a running one on the same
     * property, so fast taps don't fight.
     */
    private fun animateThumbToCheckedState(newCheckedState: Boolean) {
        val thumbPosition = if (newCheckedState) 1f else 0f
        mPositionAnimator = ObjectAnimator.ofFloat(
            this,
            THUMB_POS, thumbPosition
        )
        mPositionAnimator?.duration = 150
        mPositionAnimator?.setAutoCancel(true)
        mPositionAnimator?.start()
    }

    /**
     * Lets ObjectAnimator read and write mThumbPosition without reflection; writes go through
     * setThumbPosition so each frame redraws.
     */
    private val THUMB_POS = object : FloatProperty<TwinesSwitchView>("thumbPos") {
        override fun get(mySwitch: TwinesSwitchView): Float {
            return mySwitch.mThumbPosition
        }

        override fun setValue(mySwitch: TwinesSwitchView, value: Float) {
            mySwitch.setThumbPosition(value)
        }
    }

    internal fun setThumbPosition(position: Float) {
        mThumbPosition = position
        invalidate()
    }

    /**
     * AT_MOST takes the smaller of the default and the limit (for example 240 against 200 gives
     * 200), EXACTLY takes the given size, and any other mode falls back to 240 by 144.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)

        val viewWidth = when (widthMode) {
            View.MeasureSpec.AT_MOST -> defaultWidth.coerceAtMost(widthSize)
            View.MeasureSpec.EXACTLY -> widthSize
            else -> defaultWidth
        }
        val viewHeight = when (heightMode) {
            View.MeasureSpec.AT_MOST -> defaultHeight.coerceAtMost(heightSize)
            View.MeasureSpec.EXACTLY -> heightSize
            else -> defaultHeight
        }

        setMeasuredDimension(viewWidth, viewHeight)
    }

    /**
     * Only one listener is held; setting a new one replaces the old.
     */
    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    interface OnCheckedChangeListener {
        fun onCheckedChanged(switchView: TwinesSwitchView, isChecked: Boolean)
    }

    // 设置监听器的方法
    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.onCheckedChangeListener = listener
    }
}
