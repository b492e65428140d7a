/*
 * Data binding adapters that connect custom layout attributes to view behaviour. They cover click
 * throttling, password visibility, image loading through Glide or the custom image views, and text
 * setters on the app's own widgets. The setPassword, getPassword and setListener adapters together
 * give PasswordEditText two-way binding on the "password" attribute. When the user edits, the
 * watcher from setListener calls onChange, and the generated binding code then reads the value
 * back through getPassword. isChinese is a plain character-classification helper, not an adapter.
 */
package com.android.twines.data.bindadapter

import android.os.SystemClock
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.android.twines.app.widget.button.CommonButton
import com.android.twines.app.widget.button.VerifyCodeButton
import com.android.twines.app.widget.fontSize.FontSizeView
import com.android.twines.app.widget.groupedControls.BaseView1
import com.android.twines.app.widget.groupedControls.BaseView2
import com.android.twines.app.widget.input.PasswordEditText
import com.android.twines.app.widget.refresh.MyClassicsFooter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.tencent.qcloud.tuicore.component.indexlib.indexbar.widget.IndexBar
import com.yz.fastimage.FastImageView

import me.hgj.jetpackmvvm.ext.view.textString

import java.lang.Character.UnicodeBlock

object CustomBindAdapter {

    //点击事件和邦定数据
    @BindingAdapter("android:onClick", "android:clickable")
    @JvmStatic
    fun setOnClick(view: View, clickListener: View.OnClickListener, clickable: Boolean) {
        // Order matters here, because Android's setOnClickListener marks the view clickable.
        // Setting clickable afterwards lets a false value take effect.
        this.setOnClick(view, clickListener)
        view.setClickable(clickable)
    }

    /**
     *防止误触点击
     *第一次点击的时间为0，因此第一次点击时，mHits[0]一定为0，
     *然后将数组中的所有元素左移一位，将开机到现在的运行时间值赋值给数组最后一个元素。
     *如果mHits[0]的时间大于当前时间-300（双击的间隔时长）的话，说明发生了双击事件
     */
    @BindingAdapter("android:onClick")
    @JvmStatic
    fun setOnClick(view: View, clickListener: View.OnClickListener) {
        // The array is created once per binding call and captured by the listener, so the click
        // history lasts for that view until it is rebound. Slot 0 holds the previous click time
        // and slot 1 the current one.
        val mHits = LongArray(2)
        view.setOnClickListener(View.OnClickListener {
            System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
            mHits[mHits.size - 1] = SystemClock.uptimeMillis()
            // Example: a click at uptime 10000 gives [0,10000], and 0 < 9700, so it passes. A
            // click at 10200 gives [10000,10200], and 10000 is not < 9900, so it is dropped. A
            // click at 10600 gives [10200,10600], and 10200 < 10300, so it passes. Dropped clicks
            // still shift the history, so steady rapid tapping keeps being rejected.
            if (mHits[0] < SystemClock.uptimeMillis() - 300) {
                clickListener.onClick(it)
            } else {
                Log.i("TAG", "误触")
            }
        })
    }

    @BindingAdapter("checkChange")
    @JvmStatic
    fun checkChange(checkbox: CheckBox, listener: CompoundButton.OnCheckedChangeListener) {
        // A CheckBox holds one such listener, so binding again replaces the earlier listener
        // rather than adding a second one.
        checkbox.setOnCheckedChangeListener(listener)
    }

    @BindingAdapter("showPwd")
    @JvmStatic
    fun showPwd(view: EditText, z: Boolean) {
        // When z is true, the text is shown as visible password input; when false, it is masked.
        if (z) {
            view.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
        } else {
            view.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        }
        // Puts the cursor back at the end of the current text after the input type changes.
        view.setSelection(view.textString().length)
    }

    @BindingAdapter("imageUrl")
    @JvmStatic
    fun imageUrl(view: ImageView, url: String) {
        //可界面无法动态改变，直接使用appContext circleCrop()/centerCrop()可动态
        Glide.with(view.context.applicationContext)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade(500))//可有淡入淡出显示
        .into(view)
    }

    @BindingAdapter("circleImageUrl")
    @JvmStatic
    fun circleImageUrl(view: ImageView, url: String) {//圆圈图片
        // Uses the same application-context request and 500 ms cross-fade as imageUrl, but the
        // bitmap is cropped into a circle first.
        Glide.with(view.context.applicationContext)
        .load(url)
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .transition(DrawableTransitionOptions.withCrossFade(500))//可有淡入淡出显示
        .into(view)
    }

    /**
     * 文本变化时，将当前文本回调给action
     */
    @BindingAdapter("afterTextChanged")
    @JvmStatic
    fun EditText.afterTextChanged(action: (String) -> Unit) {
        // Every time this adapter runs it adds another watcher. The action is invoked from
        // onTextChanged, on each change, not from afterTextChanged.
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                action.invoke(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     *防止多次点击
     */
    @BindingAdapter("noRepeatClick")
    @JvmStatic
    fun setOnClick(view: View, clickListener: () -> Unit) {
        // Uses the same two-slot history scheme as the android:onClick adapter, but with a 500 ms
        // window. Dropped clicks are not logged.
        var mHits = LongArray(2)
        view.setOnClickListener {
            //每次点击时，数组向前移动一位
            System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
            //为数组最后一位赋值
            mHits[mHits.size - 1] = SystemClock.uptimeMillis()
            // Example: clicks at 1000 and 1300 give [1000,1300], and 1000 is not < 800, so the
            // second click is ignored.
            if (mHits[0] < SystemClock.uptimeMillis() - 500) {
                clickListener()
            }
        }
    }

    /**
     *按钮是否可以点击
     */
    @BindingAdapter("databindEnable")
    @JvmStatic
    fun databindEnable(view: CommonButton, enable: Boolean) {
        view.isEnabled = enable
    }

    /**
     *加载项目本地图片
     */
    @BindingAdapter("databindImageName")
    @JvmStatic
    fun databindImageName(view: FastImageView, imgName: String) {
        view?.setImage(imgName)
    }

    /**
     *加载项目网络图片
     */
    @BindingAdapter("databindImageUrl")
    @JvmStatic
    fun FastImageView.databindImageUrl(imgUrl: String?) {
        // A null URL is forwarded as-is to setImageUrl.
        this?.setImageUrl(imgUrl)
    }

    /**
     *加载项目网络图片,圆角
     */
    @BindingAdapter("databindImageHeaderUrl")
    @JvmStatic
    fun FastImageView.databindImageHeaderUrl(imgUrl: String?) {
        this?.setImageHeaderUrl(imgUrl)
    }

    /**
     *加载项目网络图片(方形),圆角
     */
    @BindingAdapter("databindSubscriptionImageHeaderUrl")
    @JvmStatic
    fun FastImageView.databindSubscriptionImageHeaderUrl(imgUrl: String?) {
        this?.setSubscriptionImageHeaderUrl(imgUrl)
    }

    /**
     *设置listview侧边image
     */
    @BindingAdapter("databindSideBarHintImage")
    @JvmStatic
    fun IndexBar.databindSideBarHintImage(imgName: String) {
        this.setSideBarHintImage(imgName)
    }

    /**
     *设置右侧image
     */
    @BindingAdapter("databindRightImage")
    @JvmStatic
    fun BaseView2.databindRightImage(imgUrl: String?) {
        this.setRightImage(imgUrl)
    }


    /**
     *设置右侧图标
     */
    @BindingAdapter("databindRightIconName")
    @JvmStatic
    fun BaseView2.databindRightIconName(imgName: String) {
        this.setRightIconName(imgName)
    }

    /**
     * 将ViewModel的值设置到View
     */
    @BindingAdapter("password")
    @JvmStatic
    fun setPassword(view: PasswordEditText, text: String) {
        // This is the ViewModel-to-view half of the two-way binding on "password".
        view.setPassword(text)
    }

    /**
     * 从View中获取数据，用于双向绑定
     */
    @InverseBindingAdapter(attribute = "password")
    @JvmStatic
    fun getPassword(view: PasswordEditText): String {
        // The generated binding code calls this after the InverseBindingListener fires, to copy
        // the current text back into the ViewModel.
        return view.getPassword()
    }

    /**
     * 编辑框内容改变监听，主要用于双向绑定
     */
    @BindingAdapter("passwordAttrChanged")
    @JvmStatic
    fun setListener(view: PasswordEditText, listener: InverseBindingListener) {
        // The watcher goes on the widget's inner editText, because that is where the user actually
        // types.
        view.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // For non-empty text, the cursor is moved to the end of the password after each
                // change. This keeps typing position stable when the ViewModel round trip writes
                // the text back.
                if (s.length > 0) {
                    //edit.setText() -> 编辑监听 -> 更新ViewModel -> edit.setText()
                    view.editText.setSelection(view.getPassword().length)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Notifies on every edit, including a same-length replacement.
                if (before != 0 || count != 0) {
                    //listener方法会调用getPassword方法
                    listener.onChange()
                }
            }
        })
    }

    @BindingAdapter("databindText")
    @JvmStatic
    fun databindText(view: VerifyCodeButton, text: String) {
        // Like the adapters below, this only forwards the bound string to the widget's own setter.
        view.setText(text)
    }

    @BindingAdapter("databindCountdownText")
    @JvmStatic
    fun databindCountdownText(view: VerifyCodeButton, text: String) {
        view.setCountdownText(text)
    }

    @BindingAdapter("databindStanderText")
    @JvmStatic
    fun databindStanderText(view: FontSizeView, text: String) {
        view.setStanderText(text)
    }

    @BindingAdapter("databindHint")
    @JvmStatic
    fun databindHint(view: PasswordEditText, text: String) {
        view.setHint(text)
    }

    @BindingAdapter("databindLeftText")
    @JvmStatic
    fun databindLeftText(view: BaseView1, text: String) {
        view.setLeftText(text)
    }

    @BindingAdapter("databindSrlTextNothing")
    @JvmStatic
    fun databindSrlTextNothing(view: MyClassicsFooter, text: String) {
        view.setTextNothing(text)
    }

    /**
     * 根据Unicode编码判断中文汉字和符号
     */
    fun isChinese(c: Char): Boolean {
        // UnicodeBlock.of returns null for a char that is in no block, and null matches none of
        // the comparisons below, giving false.
        val ub = UnicodeBlock.of(c)
        // Examples: '中' is in CJK_UNIFIED_IDEOGRAPHS, giving true. The fullwidth comma '，' is in
        // HALFWIDTH_AND_FULLWIDTH_FORMS, giving true. 'A' is in BASIC_LATIN, giving false.
        // Fullwidth Latin letters and GENERAL_PUNCTUATION marks such as '—' also return true.
        // Ideographs outside the BMP arrive as surrogate halves, which fall in the surrogate
        // blocks and return false.
        return ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub == UnicodeBlock.GENERAL_PUNCTUATION || ub == UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || ub == UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
    }
}
