/*
 * A toolbar that inflates its own layout with a title, a left image, a right text and right
 * images, and sets them up from XML attributes when the view is created. By default a tap on the
 * left image finishes the hosting FragmentActivity. The init overloads all end in the full init,
 * which sets the title, the right text or image and the left image, then binds the left click and
 * at most one right click. The right text and the first right image take turns being shown: each
 * setter shows its own view and hides the other.
 */
package com.android.twines.app.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity

import com.android.twines.R
import com.yz.fastimage.FastImageView

class TwinesToolBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : Toolbar(context, attrs) {

    private var title:String? = ""
    private var titleTextColor:Int = 0
    private var titleTextBold:Boolean = true
    private var ivLeftName:String? = null

    lateinit var titleTextView:TextView
    lateinit var rightTextView:TextView
    private lateinit var leftImageView:FastImageView
    lateinit var rightImageView1:FastImageView
    lateinit var rightImageView2:FastImageView

    /**
     * Clears the content insets so the inflated layout starts at the toolbar's edges.
     */
    init {
        setContentInsetsRelative(0, 0)
        if (attrs!=null) {
            // Attributes are read by position in the TwinesToolBar styleable: 0 left image name, 1
            // title, 2 bold flag, 3 title color.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TwinesToolBar)
            title = typedArray.getString(1)
            titleTextColor = typedArray.getColor(3, 0)
            ivLeftName = typedArray.getString(0)
            titleTextBold = typedArray.getBoolean(2, true)
            typedArray.recycle()
        }
        val view = LayoutInflater.from(context).inflate(R.layout.twines_toolbar, this)
        titleTextView = view.findViewById(R.id.tvTitle)
        rightTextView = view.findViewById(R.id.tvRight)
        leftImageView = view.findViewById(R.id.ivLeft)
        rightImageView1 = view.findViewById(R.id.ivRight1)
        rightImageView2 = view.findViewById(R.id.ivRight2)

        //set
        titleTextView.text = title
        // A color of 0 means none was given, so the color from the layout is kept.
        if (titleTextColor!=0) {
            titleTextView.setTextColor(titleTextColor)
        }
        if (titleTextBold) {
            titleTextView.typeface = Typeface.DEFAULT_BOLD
        } else {
            titleTextView.typeface = Typeface.DEFAULT
        }

        ivLeftName?.let { leftImageView.setImage(it) }

        //默认表现
        leftImageView.setOnClickListener {
            defaultBackAction()
        }
    }

    /**
     * Sets the title with the default back arrow and no right item; leftClick defaults to
     * finishing the activity.
     */
    fun init(title: String, leftClick: () -> Unit = { defaultBackAction() }) {
        init(title, "", "navi_back_arrow.png", "", leftClick)
    }

    /**
     * If rightClick is left out, tapping the right text also finishes the activity.
     */
    fun initRightText(title: String, rightText: String, rightClick: () -> Unit = { defaultBackAction() }) {
        init(title, rightText, "navi_back_arrow.png", "", { defaultBackAction() }, rightClick)
    }

    fun initRightImage(title: String, rightImageName: String, rightClick: () -> Unit = { }) {
        init(title, "", "navi_back_arrow.png", rightImageName, { defaultBackAction() }, rightClick)
    }

    /**
     * setRightImage runs after setRightText, so when both names are given the image is shown and
     * the text is hidden. Blank right values leave the right views as they were, while a blank
     * left name hides the left image.
     */
    fun init(title: String,  rightText:String="", leftImageName:String= "navi_back_arrow.png", rightImageName:String="", leftClick: () -> Unit={defaultBackAction()}, rightClick: () -> Unit={defaultBackAction()}) {
        this.setTitle(title)
        this.setRightText(rightText)
        this.setRightImage(rightImageName)
        this.setLeftImage(leftImageName)

        leftImageView.setOnClickListener {
            leftClick()
        }

        //right点击事件只绑定一个
        if (rightImageView1.visibility==VISIBLE && rightImageName.isNotEmpty()) {
            rightImageView1.setOnClickListener {
                rightClick()
            }
        } else if (rightTextView.visibility==VISIBLE && rightText.isNotEmpty()) {
            rightTextView.setOnClickListener {
                rightClick()
            }
        }
    }

    fun setTitle(title:String) {
        titleTextView.text = title
    }

    fun setRightText(text:String) {
        // A blank text changes nothing, so the old text and visibility stay.
        if (text.isBlank()) return
        rightImageView1.visibility = GONE
        rightTextView.visibility = VISIBLE
        rightTextView.text = text
    }

    fun setRightImage(imageName:String) {
        if (imageName.isBlank()) return
        rightTextView.visibility = GONE
        rightImageView1.visibility = VISIBLE
        rightImageView1.setImage(imageName)
    }

    fun setLeftImage(imageName:String) {
        if (imageName.isBlank()) {
            leftImageView.visibility = GONE
            return
        }
        leftImageView.visibility = VISIBLE
        leftImageView.setImage(imageName)
    }

    /**
     * Does nothing when the context is not a FragmentActivity.
     */
    private fun defaultBackAction() {
        val activity:FragmentActivity? = context as? FragmentActivity
        activity?.finish()
    }
}
