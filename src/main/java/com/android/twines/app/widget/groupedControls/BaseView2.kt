/*
 * Builds one row with a left title, up to two right texts, an optional right image with rounded
 * corners, a right arrow icon and a bottom divider, all driven by the BaseView XML attributes.
 * Init converts the default sizes and padding to pixels and copies each attribute given in XML
 * into the fields. initView then inflates the layout into this FrameLayout, applies those fields,
 * and offsets the left title and the right icon container by the side padding. The public setters
 * act directly on the bound views after construction, and apart from visibility changes most of
 * them do not touch the stored fields.
 */
package com.android.twines.app.widget.groupedControls

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import com.android.twines.R
import com.android.twines.app.util.DensityUtil
import com.android.twines.databinding.LayoutItem2Binding

/***
 * 左边 ---->  右边 带箭头，右边带箭头，右边带文本
 * 图片是圆形的
 */
class BaseView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Set only in initView, so every public method needs construction to have finished.
     */
    private lateinit var binding: LayoutItem2Binding

    private var leftText: String = ""
    private var rightText: String = ""
    private var leftTextSize: Float = 0f
    private var rightTextSize: Float = 0f
    /**
     * Kept in pixels, with a default of 16 run through sp2px; initView uses it both as the title's
     * start margin and as the right icon container's start margin.
     */
    private var paddingLeftAndRight: Float = 0f
    private var rightText2: String = ""
    private var rightIconName: String = ""
    /**
     * The divider, the right icon and the round image corners are on by default, and XML can turn
     * each of them off.
     */
    private var isShowSplitLine = true
    private var rightImageName: String = ""
    private var isShowRightIcon = true
    private var isRoundImage = true
    /**
     * These sizes stay 0 unless XML sets them; initView resizes a view only when its width is
     * above 0, and then applies the height as given.
     */
    private var rightImageWidth: Float = 0f
    private var rightImageHeight: Float = 0f
    private var rightIconWidth: Float = 0f
    private var rightIconHeight: Float = 0f

    init {
        leftTextSize = DensityUtil.sp2px(context, 15f)
        rightTextSize = DensityUtil.sp2px(context, 14f)
        paddingLeftAndRight = DensityUtil.sp2px(context, 16f)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseView)
        val count = typedArray.indexCount
        // Only attributes present in XML are visited, so any attribute left out keeps its default.
        for (i in 0 until count) {
            when (val attr = typedArray.getIndex(i)) {
                //是否显示圆角
                R.styleable.BaseView_group_controls_is_round_image -> {
                    isRoundImage =
                        typedArray.getBoolean(
                            attr, true
                        )
                }
                //隐藏右边箭头
                R.styleable.BaseView_group_controls_is_show_right_icon -> {
                    isShowRightIcon =
                        typedArray.getBoolean(
                            attr, true
                        )
                }
                //底部是否有分割线 ,默认有
                R.styleable.BaseView_group_controls_show_split_line -> {
                    isShowSplitLine =
                        typedArray.getBoolean(
                            attr, true
                        )
                }
                //标题
                R.styleable.BaseView_group_controls_left_text -> leftText =
                    typedArray.getString(attr).toString()
                //左右边距，默认是16dp
                R.styleable.BaseView_group_controls_padding_left_and_right -> paddingLeftAndRight =
                    typedArray.getDimension(
                        attr,
                        paddingLeftAndRight
                    )
                //右边图标名称
                R.styleable.BaseView_group_controls_right_icon_name -> rightIconName =
                    typedArray.getString(attr).toString()
                //右边图标高 ，默认为0
                R.styleable.BaseView_group_controls_right_icon_height -> rightIconHeight =
                    typedArray.getDimension(
                        attr,
                        0f
                    )
                //右边图标宽 ，默认为0
                R.styleable.BaseView_group_controls_right_icon_width -> rightIconWidth =
                    typedArray.getDimension(
                        attr,
                        0f
                    )

                //右边圆角矩形图片名称
                R.styleable.BaseView_group_controls_right_image_name -> rightImageName =
                    typedArray.getString(attr).toString()
                //右边圆角矩形图片高 ，默认为0
                R.styleable.BaseView_group_controls_right_image_height -> rightImageHeight =
                    typedArray.getDimension(
                        attr,
                        0f
                    )
                //右边圆角矩形图片宽 ，默认为0
                R.styleable.BaseView_group_controls_right_image_width -> rightImageWidth =
                    typedArray.getDimension(
                        attr,
                        0f
                    )

                //右边文本
                R.styleable.BaseView_group_controls_right_text -> rightText =
                    typedArray.getString(attr).toString()
                //右边文本
                R.styleable.BaseView_group_controls_right_text_2 -> rightText2 =
                    typedArray.getString(attr).toString()
            }
        }
        // initView reads only the fields, so it runs after the loop has filled them.
        initView()
        typedArray.recycle()
    }

    private fun initView() {
        val mInflater = LayoutInflater.from(context)
        binding = LayoutItem2Binding.inflate(mInflater, this, true)
        binding.tvLeft.text = leftText
        // The plain textSize setter takes sp, so the title is set to 15sp here.
        binding.tvLeft.textSize = 15F
        binding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize)
        // When the text is empty, tvRight keeps whatever text the layout defines.
        if (rightText.isNotEmpty()) {
            binding.tvRight.text = rightText
        }
        // The second right text is made visible only when it has content; setRightText2 does the
        // same later.
        if (rightText2.isNotEmpty()) {
            binding.tvRight2.text = rightText2
            binding.tvRight2.visibility = View.VISIBLE
        }

        if (!TextUtils.isEmpty(rightIconName)) {
            binding.rightIcon.setImage(rightIconName)
        }
        if (!isShowSplitLine) binding.line.visibility = View.GONE
        // The right image becomes visible only when a name is given, which keeps an empty slot
        // from taking space.
        if (!TextUtils.isEmpty(rightImageName)) {
            binding.rightImage.setImage(rightImageName)
            binding.rightImage.visibility = View.VISIBLE
        }
        // A corner radius of 0 gives square corners.
        if (!isRoundImage) binding.rightImage.setCornerRadius(0f)

        // A width of 40.7f px is truncated to 40 by toInt, and the height is truncated the same
        // way.
        if (rightImageWidth > 0f) {
            val paramsImage = binding.rightImage.layoutParams
            paramsImage.width = rightImageWidth.toInt()
            paramsImage.height = rightImageHeight.toInt()
            binding.rightImage.layoutParams = paramsImage
        }

        if (rightIconWidth > 0f) {
            val paramsImage = binding.rightIcon.layoutParams
            paramsImage.width = rightIconWidth.toInt()
            paramsImage.height = rightIconHeight.toInt()
            binding.rightIcon.layoutParams = paramsImage
        }

        // This runs after any resizing, so the flag decides the final visibility of the icon.
        if (isShowRightIcon) binding.rightIcon.visibility =
            View.VISIBLE else binding.rightIcon.visibility = View.GONE

        // The constraints are cloned from clRoot, so other connections stay intact; the start
        // margin is paddingLeftAndRight truncated to an int.
        val set = ConstraintSet()
        set.clone(binding.clRoot)
        set.connect(
            binding.tvLeft.id,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START,
            paddingLeftAndRight.toInt()
        )
        set.connect(
            binding.tvLeft.id,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START,
            paddingLeftAndRight.toInt()
        )
        // The connect calls change only the ConstraintSet, and applyTo writes them back to clRoot.
        set.applyTo(binding.clRoot)
        // The cast requires rlRightIcon to sit inside a RelativeLayout; any other parent's params
        // would throw ClassCastException.
        val layoutParams = binding.rlRightIcon.layoutParams as RelativeLayout.LayoutParams
        layoutParams.marginStart = paddingLeftAndRight.toInt()
        binding.rlRightIcon.layoutParams = layoutParams
    }


    /**
     * Updates only the view, so the rightText field keeps its XML value.
     */
    fun setRightText(text: String) {
        binding.tvRight.text = text
    }

    fun setRightText2(text: String) {
        binding.tvRight2.text = text
        binding.tvRight2.visibility = View.VISIBLE
    }

    /**
     * Every image setter below forces the image visible, even when the image it was given cannot
     * be shown.
     */
    fun setRightImage(img: String?) {
        binding.rightImage.setImageUrl(img)
        binding.rightImage.visibility = View.VISIBLE
    }

    fun setRightImageHeader(imgUrl: String) {
        binding.rightImage.setImageHeaderUrl(imgUrl)
        binding.rightImage.visibility = View.VISIBLE
    }

    fun setRightGroupImageHeader(imgUrl: String) {
        binding.rightImage.setGroupImageHeaderUrl(imgUrl)
        binding.rightImage.visibility = View.VISIBLE
    }

    fun setRightChannelImageHeader(imgUrl: String) {
        binding.rightImage.setChannelImageHeaderUrl(imgUrl)
        binding.rightImage.visibility = View.VISIBLE
    }


    /**
     * Returns the bound views so callers can style or read them directly.
     */
    fun getTvRight(): TextView {
        return binding.tvRight
    }

    fun getTvRight2(): TextView {
        return binding.tvRight2
    }

    fun setRightImageHeaderPath(path: String) {
        binding.rightImage.setImageHeaderPath(path)
        binding.rightImage.visibility = View.VISIBLE
    }

    fun setRightIconName(img: String) {
        binding.rightIcon.setImage(img)
    }

    /**
     * Takes a View visibility constant such as View.GONE or View.VISIBLE and applies it to the
     * right icon.
     */
    fun isShowRightIcon(vis:Int) {
        binding.rightIcon.visibility = vis
    }

    /**
     * The callback receives the right image view, and setOnClickListener replaces any listener the
     * image already had.
     */
    fun addRightClickListener(listener: (View) -> Unit) {
        binding.rightImage.setOnClickListener { listener(binding.rightImage) }
    }


    /**
     * Changes only the TextView; the leftText field keeps its XML value.
     */
    fun setLeftText(leftText: String) {
       binding.tvLeft.text = leftText
    }

}
