/*
 * Builds one row with a left label, a right label, an optional right arrow icon and an optional
 * bottom divider, all set from the BaseView XML attributes. The init block first sets default text
 * sizes, then reads each attribute given in XML into the private fields. It then calls initView,
 * which inflates the row layout into this FrameLayout and copies the fields onto its views.
 * setLeftText and setRightText update both the stored field and the bound TextView, so they work
 * only after construction has inflated the binding.
 */
package com.android.twines.app.widget.groupedControls

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.android.twines.R
import com.android.twines.app.util.DensityUtil
import com.android.twines.databinding.LayoutItem1Binding

class BaseView1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned only in initView, so any access before init finishes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutItem1Binding

    private var leftText: String = ""
    private var rightText: String = ""
    /**
     * Sizes are kept in pixels because initView applies them with COMPLEX_UNIT_PX; init converts
     * the 16sp and 14sp defaults with sp2px before XML can override them, and getDimension also
     * returns pixels.
     */
    private var leftTextSize: Float = 0f
    private var rightTextSize: Float = 0f
    private var isShowSpliteLine = false
    private var isShowRightIcon = false

    init {
        leftTextSize = DensityUtil.sp2px(context, 16f)
        rightTextSize = DensityUtil.sp2px(context, 14f)
        // The divider is shown unless XML turns it off, while the right icon stays hidden unless
        // is_show_right_icon is set to true.
        isShowSpliteLine = true
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseView)
        val count = typedArray.indexCount
        // Walking indexCount visits only attributes that are present in XML, so attributes left
        // out keep the defaults assigned above.
        for (i in 0 until count) {
            when (val attr = typedArray.getIndex(i)) {
                //隐藏右边箭头
                R.styleable.BaseView_group_controls_is_show_right_icon -> {
                    isShowRightIcon =
                        typedArray.getBoolean(
                            attr, true
                        )
                }
                //隐藏底部分割线
                R.styleable.BaseView_group_controls_show_split_line -> {
                    isShowSpliteLine =
                        typedArray.getBoolean(
                            attr, true
                        )
                }
                //标题
                R.styleable.BaseView_group_controls_left_text -> leftText =
                    typedArray.getString(attr).toString()
                //标题大小
                R.styleable.BaseView_group_controls_left_text_size -> leftTextSize =
                    typedArray.getDimension(
                        attr, leftTextSize
                    )

                //内容
                R.styleable.BaseView_group_controls_right_text -> rightText =
                    typedArray.getString(attr).toString()
                ///内容大小
                R.styleable.BaseView_group_controls_right_text_size -> rightTextSize =
                    typedArray.getDimension(attr, rightTextSize)
            }
        }
        // initView reads only the fields, so it must run after the loop has filled them.
        initView()
        typedArray.recycle()
    }

    private fun initView() {
        val mInflater = LayoutInflater.from(context)
        binding = LayoutItem1Binding.inflate(mInflater, this, true)
        binding.tvLeft.text = leftText
        binding.tvRight.text = rightText
        binding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize)
        binding.tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize)
        // This line only hides the divider; when the flag is true the line keeps the visibility
        // the layout gives it.
        if (!isShowSpliteLine) binding.line.visibility = View.GONE
        if (isShowRightIcon) binding.rightIcon.visibility =
            View.VISIBLE else binding.rightIcon.visibility = View.GONE

    }


    fun setRightText(text: String) {
        rightText = text
        binding.tvRight.text = text
    }

    fun setLeftText(text: String) {
        leftText = text
        binding.tvLeft.text = text
    }
}
