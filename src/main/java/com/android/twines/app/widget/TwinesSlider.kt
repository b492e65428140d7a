/*
 * Draws a horizontal range selector with two draggable thumbs over a background line, and turns
 * touch positions into integer values between a lower and an upper bound. init sets the bounds and
 * the initial selection. onSizeChanged then derives pixel geometry from the width and converts the
 * selection into progress values, whose observers keep the shown value and the thumb x position in
 * step. onTouchEvent picks a thumb on press, updates its progress while moving and reports both
 * values to the listener. onDraw paints the line, the thumbs, the bound labels and, for a dragged
 * thumb, its value.
 */
package com.android.twines.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View

import com.android.twines.app.util.DensityUtil

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.properties.Delegates

/**
 * 范围滑动结件
 */
class TwinesSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
     /**
      * Receives both shown values on each move event; it can be set directly or through
      * setTSliderListener.
      */
     var mListener: TSliderListener? = null
    /**
     * 起点文字和尾点文字
     */
    var startText: String = "18"
    /**
     * Overwritten in onSizeChanged from max, so the value assigned here matters only until then.
     */
    var endText: String = "30+"
    private var barLength = 0f

    /**
     * thumb半径
     */
    private val touchRadius =DensityUtil.dp2px(context, 6f)
    /**
     * Radius of a thumb at rest. touchRadius above is both the hit distance for a press and the
     * larger radius drawn while a thumb is dragged.
     */
    private val thumbRadius = DensityUtil.dp2px(context, 4f)
    private val thumbWidth = thumbRadius *2
     var startTextWidth = 0f
     var endTextWidth = 0f
     /**
      * Pixels per unit of value, computed as barLength / valueLength in onSizeChanged.
      */
     var stepWidth = 0f

    /**
     * Margin of the bar on the left: the start label width plus the thumb radius plus 40 px. The
     * same margin is kept on the right.
     */
    private var scaleTextWith  = 0f
    /**
     * 最小值和最大值
     */
    private var min = 0
    private var max = 24
    /**
     * Number of value steps across the bar, which is rangeMax - rangeMin after init.
     */
    private var valueLength = 100
    /**
     * 滑动到的位置
     */
    private var currentMin = 0
    private var currentMax = max
    /**
     * 是否在滑动thumb
     */
    private var thumb1Moving = false
    private var thumb2Moving = false

    /**
     * 两个滑动点的位置
     */
    private var thumb1Pos = 0f
    private var thumb2Pos = 0f

    /**
     * 当前进度值
     */
    private var showProgress2 = max
    /**
     * Progress is an offset from min. Setting it updates the shown value and the thumb x; for
     * example, with min 18 a progress of 5 shows 23.
     */
    private var progress2 by Delegates.observable(max) { p, old , new  ->
        showProgress2 = min + new
        thumb2Pos =  scaleTextWith + new * stepWidth
    }
    private var showProgress1 = 0
    private var progress1 by Delegates.observable(min) { p, old , new  ->
        showProgress1 = min + new
        thumb1Pos =  scaleTextWith + new * stepWidth
    }

    /**
     * 范围线画笔，滑动条画笔，文字画笔
     */
    private var paint = Paint().apply {
        this.color = Color.parseColor("#63D6BB")
        this.style = Paint.Style.FILL
        this.strokeWidth = 5f
    }
    private var linePaint = Paint().apply {
        this.color = Color.parseColor("#141718")
        this.style = Paint.Style.FILL
        this.strokeWidth = 5f
    }
    val labelTextPaint1 = Paint().apply {
        this.color = Color.parseColor("#888888")
        this.textSize = DensityUtil.sp2px(context,14f)
    }
    val labelTextPaint2 = Paint().apply {
        this.color = Color.parseColor("#888888")
        this.textSize = DensityUtil.sp2px(context,14f)
    }
    val textPaint = Paint().apply {
        this.color = Color.parseColor("#141718")
        this.textAlign = Paint.Align.CENTER
        this.textSize = DensityUtil.sp2px(context, 15f)
    }


    /**
     * All geometry depends on the width. init() stores currentMin and currentMax and reruns this,
     * and they become thumb positions here.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // A max of 30 is labelled with the infinity sign instead of the number.
        endText = if (max == 30) "\u221E" else max.toString()
        startTextWidth = labelTextPaint2.measureText(startText)
        endTextWidth = labelTextPaint2.measureText(endText)
        // Example: a 30 px start label, a 12 px thumbRadius and a 1000 px width give a margin of
        // 82 and a barLength of 836. With a range of 18..30, stepWidth is 836 / 12 ≈ 69.7, so a
        // selected minimum of 20 puts thumb 1 at 82 + 2 × 69.7 ≈ 221.
        scaleTextWith = startTextWidth + thumbRadius +40
        barLength = w - scaleTextWith *2
        stepWidth = barLength / valueLength
        progress1 = currentMin - min
        progress2 = currentMax - min

    }

    /**
     * 测量范围线绘制范围滑动点
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val startY = height / 2f
        val endY = height / 2f

        //绘制条状背景
        canvas.drawLine(0f, startY, this.width.toFloat(), endY, linePaint)

        // Thumb 1 is clamped to the bar margins on both sides, and thumb 2 only on the right.
        val thumb1PosModified = max(scaleTextWith, min(thumb1Pos ,this.width-scaleTextWith))
        val thumb2PosModified = min(this.width-scaleTextWith,thumb2Pos)
        //绘制滑动点
        if (thumb1Moving) {
            //当按下时，调节按钮要大
            canvas.drawText(showProgress1.toString(), thumb1PosModified, startY - thumbRadius - 10, textPaint)
            // Thumbs sit below the line, two radii plus 10 px lower, while the dragged value is
            // drawn above the line.
            canvas.drawCircle(
                thumb1PosModified,
                startY + thumbRadius * 2 + 10,
                touchRadius,
                paint
            )
        } else {
            canvas.drawCircle(
                thumb1PosModified,
                startY + thumbRadius * 2 + 10,
                thumbRadius,
                paint
            )
        }
        //绘制第二个滑动点
        if (thumb2Moving) {
            canvas.drawText(
                if (showProgress2 == 30) "\u221E" else showProgress2.toString(),
                thumb2PosModified,
                startY - thumbRadius - 10 ,
                textPaint
            )
            canvas.drawCircle(
                thumb2PosModified,
                startY + thumbRadius * 2 + 10,
                touchRadius,
                paint
            )
        } else {
            canvas.drawCircle(
                thumb2PosModified,
                startY + thumbRadius * 2 + 10,
                thumbRadius,
                paint
            )
        }
        //绘制开始文字和尾端文字
        canvas.drawText(min.toString(),
            0f,
            startY + thumbRadius *3+10,
            labelTextPaint1
        )
        // Drawn at the width minus its measured width, so the label ends at the right edge.
        canvas.drawText(if (max == 30) "\u221E" else max.toString(),
            width - endTextWidth,
            startY + thumbRadius *3+10,
            labelTextPaint2
        )
    }

    /**
     * 计算thumb点和drag的位置
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Thumb 1 is tested first, so a press within touchRadius of both thumbs grabs
                // thumb 1.
                if (abs(event.x - thumb1Pos) <= touchRadius) {
                    this.thumb1Moving = true
                    Log.e("TAG", "onTouchEvent: A点")
                } else if (abs(event.x - thumb2Pos) <= touchRadius) {
                    this.thumb2Moving = true
                    Log.e("TAG", "onTouchEvent: B点")
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (this.thumb1Moving) {
                    this.thumb1Moving = false
                }
                if (this.thumb2Moving) {
                    this.thumb2Moving = false
                }
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                // A thumb moves only while the finger stays more than one step short of the other
                // thumb's position.
                if (thumb1Moving && event.x + stepWidth < thumb2Pos) {
                    // The position maps to the nearest step. With a margin of 82, a barLength of
                    // 836 and 12 steps, x = 300 gives (300 - 82) / 836 × 12 ≈ 3.13, rounded to 3,
                    // shown as 21 when min is 18. Positions left of the bar clamp to 0.
                    progress1 = max(0f, (event.x - scaleTextWith) / barLength * valueLength).roundToInt()
                } else if (thumb2Moving && event.x - stepWidth> thumb1Pos) {
                    // x is capped at the right margin, so progress2 cannot go past valueLength.
                    progress2 = ((min(event.x,this.width-scaleTextWith) - scaleTextWith) /barLength * valueLength).roundToInt()
                }
                // Called on every move event, with the values after this step's update.
                this.mListener?.onSlide(showProgress1, showProgress2)
                invalidate()
            }
        }
        // Consuming every event, including the press, keeps the following move and up events
        // coming to this view.
        return true
    }


    fun init(rangeMin: Int, rangeMax: Int, selectMin: Int, selectMax: Int) {
        // Equal or inverted bounds or selections throw before any state is changed.
        if (rangeMin >= rangeMax || selectMin >= selectMax) {
            throw RuntimeException("Slider设置的最小值必须小于最大值")
        }
        this.min = rangeMin
        this.max = rangeMax
        this.valueLength = rangeMax - rangeMin
        this.currentMin = selectMin
        this.currentMax = selectMax
        // Called directly because the size may stay the same; invalidate then redraws the thumbs
        // at their new positions.
        onSizeChanged(width, height, width, height)
        invalidate()
    }

    fun setTSliderListener(listener: TSliderListener) {
        this.mListener = listener
    }

    interface TSliderListener {
        fun onSlide(min: Int, max: Int)
    }
}
