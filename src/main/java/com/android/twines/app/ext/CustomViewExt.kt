/*
 * Extension helpers that wire common screen widgets to the app's shared behaviour: LoadSir page
 * states, list setup, title bars, search boxes, tab indicators, pagers and the bottom navigation.
 * Most title-bar and page-state click handlers ask ClickUtil.isFastClick first and drop the tap
 * when it returns true. The theme color comes from SettingUtil and is applied when a widget is set
 * up; setUiTheme can re-apply a new color later to the LoadService, footer, button or refresh
 * layout the other helpers return or configure. loadListData ties one list page together: a
 * ListDataUiState result drives the adapter, the LoadService state, the SwipeRecyclerView footer
 * and the refresh spinner in a single call.
 */
package com.android.twines.app.ext

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.app.network.stateCallback.ListDataUiState
import com.android.twines.app.util.ClickUtil
import com.android.twines.app.util.DensityUtil
import com.android.twines.app.util.SettingUtil
import com.android.twines.app.widget.horizontalPage.MyCircleNavigator
import com.android.twines.app.widget.horizontalPage.PagingScrollHelper
import com.android.twines.app.widget.loadCallBack.EmptyCallback
import com.android.twines.app.widget.loadCallBack.ErrorCallback
import com.android.twines.app.widget.loadCallBack.LoadingCallback
import com.android.twines.app.widget.recyclerview.DefineLoadMoreView
import com.android.twines.app.widget.viewpager.RedCircleDotView
import com.android.twines.app.widget.viewpager.ScaleTransitionPagerTitleView
import com.android.twines.ui.fragment.home.HomeFragment
import com.android.twines.ui.fragment.me.MineMainFragment
import com.android.twines.ui.fragment.message.MessageFragment
import com.base.baselib.utils.JsonResUtil
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yz.fastimage.FastImageView

import me.hgj.jetpackmvvm.base.getAppContext
import me.hgj.jetpackmvvm.ext.util.toHtml

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 显示错误布局
 */
fun LoadService<*>.setErrorText(message: String, callback: () -> Unit) {
    // An empty message leaves the error layout's text and click handler as they were, so callers
    // pass an empty string to keep the previous setup.
    if (message.isNotEmpty()) {
        // The transport block runs against the error callback's inflated view, which must contain
        // a TextView with id error_text.
        this.setCallBack(ErrorCallback::class.java) { _, view ->
            val textView = view.findViewById<TextView>(com.android.twines.R.id.error_text)
            textView.text = message
            // The retry is attached to the text itself, so tapping the message is what reloads.
            textView.setOnClickListener {
                if (ClickUtil.isFastClick()) {
                    return@setOnClickListener
                }
                callback()
            }
        }
    }
}
/**
 * Fills the empty-state layout; the text and the image are each applied only when their argument
 * is non-empty, so either can be skipped independently.
 */
fun LoadService<*>.setEmptyView(image: String,message: String) {
    if (message.isNotEmpty()) {
        this.setCallBack(EmptyCallback::class.java) { _, view ->
            val textView = view.findViewById<TextView>(R.id.tv_empty)
            textView.text = message
        }
    }

    if (image.isNotEmpty()) {
        // The view must contain a FastImageView with id img_empty, which loads the given image
        // name.
        this.setCallBack(EmptyCallback::class.java) { _, view ->
            val textView = view.findViewById<FastImageView>(R.id.img_empty)
            textView.setImage(image)
        }
    }
}
/**
 * 展示错误布局
 * @param message String
 * @param callback Function0<Unit>
 */
fun LoadService<*>.showError(message: String = JsonResUtil.getString("refresh"), callback: () -> Unit) {
    // The text and retry handler are set up first, and only then is the error layout shown.
    setErrorText(message){
        callback()
    }
    this.showCallback(ErrorCallback::class.java)
}
/**
 * With no arguments, this shows the "no_data.png" image and the string stored under the "no_data"
 * key.
 */
fun LoadService<*>.showEmpty(image: String = "no_data.png",message: String = JsonResUtil.getString("no_data")) {
    setEmptyView(image,message)
    this.showCallback(EmptyCallback::class.java)
}
fun LoadService<*>.showLoading() {
    // Only switches the visible layout; the loading layout's color is set once in loadServiceInit
    // or later through setUiTheme.
    this.showCallback(LoadingCallback::class.java)
}

/**
 * 初始化 LoadService
 * @return LoadService<Any>
 */
fun View.loadServiceInit(callback: () -> Unit): LoadService<Any> {
    // Registers this view with the default LoadSir; the lambda becomes the reload action that
    // LoadSir calls when its callback layouts request a reload.
    val loadsir = LoadSir.getDefault().register(this) {
        callback()
    }
    // Shows the real content right away, so the view is not covered by a state layout until a show
    // call is made.
    loadsir.showSuccess()
    val color = SettingUtil.getColor(getAppContext())
    // Tints the loading layout with the current theme color so it matches the rest of the screen.
    SettingUtil.setLoadingColor(color, loadsir)
    return loadsir
}

/**
 * 初始化 RecyclerView
 * @receiver RecyclerView
 * @param layoutManger LayoutManager
 * @param bindAdapter RecyclerView.Adapter<*>
 * @param isScroll Boolean 是否可以嵌套滑动，默认true
 * @return RecyclerView
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
) = apply{
    // Returns the receiver through apply, so calls can be chained after init.
    this.layoutManager = layoutManger
    // Fixed size means adapter content changes are not expected to change the RecyclerView's own
    // dimensions, which lets it skip requesting a relayout of itself.
    this.setHasFixedSize(true)
    this.adapter = bindAdapter
    // Passing false stops this list from taking part in nested scrolling with a scrolling parent.
    this.isNestedScrollingEnabled = isScroll
}

/**
 * 初始化 SwipeRecyclerView
 * @receiver SwipeRecyclerView
 * @param layoutManger LayoutManager
 * @param bindAdapter RecyclerView.Adapter<*>
 * @param isScroll Boolean
 * @return SwipeRecyclerView
 */
fun SwipeRecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
) = apply {
    // Same setup as RecyclerView.init, for the swipe-enabled list; returns the receiver.
    this.layoutManager = layoutManger
    this.setHasFixedSize(true)
    this.adapter = bindAdapter
    this.isNestedScrollingEnabled = isScroll
}

fun SwipeRecyclerView.initFooter(loadmoreListener: SwipeRecyclerView.LoadMoreListener) :DefineLoadMoreView{
    // Builds the load-more footer, tints it with the theme color and returns it so callers can
    // re-tint it through setUiTheme.
    val footerView = DefineLoadMoreView(getAppContext())
    footerView.setLoadViewColor(SettingUtil.getOneColorStateList(getAppContext()))
    // When the footer itself triggers loading, it switches to its loading look before the caller's
    // listener fetches the next page.
    footerView.setmLoadMoreListener {
        footerView.onLoading()
        loadmoreListener.onLoadMore()
    }
    // The same footer object is added as the list footer and registered as the load-more view, so
    // loadMoreFinish and loadMoreError in loadListData update it.
    this.addFooterView(footerView)
    this.setLoadMoreView(footerView)
    this.setLoadMoreListener(loadmoreListener)
    return footerView
}

/**
 * 刷新FloatBtn的状态
 * @receiver RecyclerView
 * @param floatbtn FloatingActionButton
 */
fun RecyclerView.initFloatBtn(floatbtn: FloatingActionButton){
    // Hides the button whenever the list can no longer scroll up, i.e. once the top is reached;
    // nothing here makes it visible again.
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (!this@initFloatBtn.canScrollVertically(-1)) {
                floatbtn.visibility = View.INVISIBLE
            }
        }
    })
    floatbtn.backgroundTintList = SettingUtil.getOneColorStateList(getAppContext())
    floatbtn.setOnClickListener {
        // Requires a LinearLayoutManager (or a subclass); any other layout manager makes this cast
        // throw when the button is clicked.
        val layoutManager = this.layoutManager as LinearLayoutManager
        // Far down the list a smooth scroll would take long, so from position 40 onward it jumps;
        // for example, with item 55 last visible the list jumps to 0, with item 12 it animates
        // there.
        if (layoutManager.findLastVisibleItemPosition() >= 40) {
            this.scrollToPosition(0)
        } else {
            this.smoothScrollToPosition(0)
        }
    }
}

/**
 * 配置下拉刷新
 * @receiver SwipeRefreshLayout
 */
fun SwipeRefreshLayout.init(onRefreshListener: () -> Unit) {
    this.setOnRefreshListener {
        onRefreshListener()
    }
    // The refresh spinner takes the current theme color; setUiTheme can change it later.
    this.setColorSchemeColors(SettingUtil.getColor(getAppContext()))
}

/**
 * 初始化 顶部导航条
 * @receiver RelativeLayout
 * @param titleStr String
 * @param leftImg String
 * @param rightImg String
 * @param leftClick OnClickListener
 * @param rightClick OnClickListener
 * @param titleColor Int
 * @param bgColor Int
 * @param rightImg2 String
 * @param rightImg2Click OnClickListener?
 */
fun RelativeLayout.init(
    titleStr: String = "",
    leftImg: String = "",
    rightImg: String = "",
    leftClick: View.OnClickListener,
    rightClick: View.OnClickListener,
    titleColor: Int = -99,
    bgColor: Int = 0,
    rightImg2: String = "",
    rightImg2Click: View.OnClickListener? = null
) {
    //设置title
    val tv_title = this.findViewById<TextView>(R.id.title)
    // The title is always replaced, so the default empty string clears any text from the layout.
    tv_title.text = titleStr

    // The left icon only gets an image and handler when a name is given; its visibility is left as
    // the layout defines it.
    if (!TextUtils.isEmpty(leftImg)) {
        val left_icon = this.findViewById<FastImageView>(R.id.left_icon)
        left_icon.setImage(leftImg)
        left_icon.setOnClickListener {
            if (ClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            leftClick.onClick(left_icon)
        }
    }

    if (!TextUtils.isEmpty(rightImg)) {
        val right_icon = this.findViewById<FastImageView>(R.id.right_icon)
        right_icon.setImage(rightImg)
        // Right icons are made visible here, so the layout can keep them hidden until an image is
        // supplied.
        right_icon.visibility = View.VISIBLE
        right_icon.setOnClickListener {
            if (ClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            rightClick.onClick(right_icon)
        }
    }
    // The optional second right icon; its click is ignored when no listener was passed.
    if (!TextUtils.isEmpty(rightImg2)) {
        val right_icon_2 = this.findViewById<FastImageView>(R.id.right_icon_2)
        right_icon_2.setImage(rightImg2)
        right_icon_2.visibility = View.VISIBLE
        right_icon_2.setOnClickListener {
            if (ClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            rightImg2Click?.onClick(right_icon_2)
        }
    }


    // -99 is the value meaning "keep the layout's title color"; any other Int, including 0, is
    // applied as a color.
    if (titleColor != -99) {
        tv_title.setTextColor(titleColor)
    }

    // bgColor is used as a drawable or color resource id, not a color value; 0 or negative leaves
    // the background unchanged.
    if (bgColor > 0) {
        this.setBackgroundResource(bgColor)
    }
}

/**
 * 初始化 顶部导航条 文字在右侧
 * @receiver RelativeLayout
 * @param titleStr String
 * @param leftImg String
 * @param rightText String
 * @param leftClick OnClickListener
 * @param rightClick OnClickListener
 * @param bgColor Int
 */
fun RelativeLayout.initRightText(
    titleStr: String = "",
    leftImg: String = "",
    rightText: String = "",
    leftClick: View.OnClickListener,
    rightClick: View.OnClickListener,
    bgColor: Int = 0
) {
    //设置title
    val tv_title = this.findViewById<TextView>(R.id.title)
    // Same as the icon title bar, except the right side is the text view right_text, shown only
    // when rightText is non-empty.
    tv_title.text = titleStr

    if (!TextUtils.isEmpty(leftImg)) {
        val left_icon = this.findViewById<FastImageView>(R.id.left_icon)
        left_icon.setImage(leftImg)
        left_icon.setOnClickListener {
            if (ClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            leftClick.onClick(left_icon)
        }
    }

    if (!TextUtils.isEmpty(rightText)) {
        val right_icon = this.findViewById<TextView>(R.id.right_text)
        right_icon.text = rightText
        right_icon.visibility = View.VISIBLE
        right_icon.setOnClickListener {
            if (ClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            rightClick.onClick(right_icon)
        }
    }

    // Treated as a resource id; values of 0 or below keep the layout's background.
    if (bgColor > 0) {
        this.setBackgroundResource(bgColor)
    }
}
/**
 * 初始化 顶部导航条 右侧图片
 * @receiver RelativeLayout
 * @param titleStr String
 * @param rightImg String
 * @param rightClick OnClickListener
 */
fun RelativeLayout.initRight(
    titleStr: String = "",
    rightImg: String = "",
    rightClick: View.OnClickListener
) {
    //设置title
    val tv_title = this.findViewById<TextView>(R.id.title)
    // Sets only the title and an optional right icon; the left icon is not touched.
    tv_title.text = titleStr

    if (!TextUtils.isEmpty(rightImg)) {
        val right_icon = this.findViewById<FastImageView>(R.id.right_icon)
        right_icon.setImage(rightImg)
        right_icon.visibility = View.VISIBLE
        right_icon.setOnClickListener {
            if (ClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            rightClick.onClick(right_icon)
        }
    }
}

/**
 * 初始化 顶部导航条
 * @receiver RelativeLayout
 * @param titleStr String
 */
fun RelativeLayout.init(titleStr: String = ""){
    //设置title
    val tv_title = this.findViewById<TextView>(R.id.title)
    // Only the title text is written; icons and listeners in the layout stay as they are.
    tv_title.text = titleStr
}

/**
 * 初始化 返回按钮和title
 * @receiver RelativeLayout
 * @param titleStr String
 * @param clickListener OnClickListener
 */
fun RelativeLayout.initLeft(
    titleStr: String = "",
    clickListener: View.OnClickListener
) {
    //设置title
    val tv_title = this.findViewById<TextView>(R.id.title)
    // Always uses the "nav_back.png" image for the left icon and routes its click to the caller.
    tv_title.text = titleStr

    //设置back
    val left_icon = this.findViewById<FastImageView>(R.id.left_icon)
    left_icon.setImage("nav_back.png")
    left_icon.setOnClickListener {
        if (ClickUtil.isFastClick()) {
            return@setOnClickListener
        }
        clickListener.onClick(left_icon)
    }
}

/**
 * 初始化 关闭按钮和title
 * @receiver RelativeLayout
 * @param activity Activity?
 * @param titleStr String
 */
fun RelativeLayout.initClose(
    activity: Activity?,
    titleStr: String = ""
) {

    //设置title
    val tv_title = this.findViewById<TextView>(R.id.title)
    // Like initLeft, but the left icon finishes the given activity; with a null activity the tap
    // does nothing.
    tv_title.text = titleStr

    //设置back
    val left_icon = this.findViewById<FastImageView>(R.id.left_icon)
    left_icon.setImage("nav_back.png")
    left_icon.setOnClickListener {
        if (ClickUtil.isFastClick()) {
            return@setOnClickListener
        }
        activity?.finish()
    }
}

/**
 * 初始化搜索框和取消按钮
 * @receiver ConstraintLayout
 * @param hint String
 * @param rightText String
 * @param rightClick OnClickListener
 */
fun ConstraintLayout.initEditText(
    hint: String = "",
    rightText: String = JsonResUtil.getString("twines_cancel"),
    rightClick: View.OnClickListener
) {
    //设置hint
    val tv_title = this.findViewById<EditText>(R.id.edit_text)
    // The hint goes on the EditText with id edit_text; its text and listeners are not changed
    // here.
    tv_title.hint = hint
    val tv_title2 = this.findViewById<TextView>(R.id.btn_search)
    val right_icon = tv_title2
    // Safe calls mean a layout without btn_search simply gets no button text or click handler.
    right_icon?.text = rightText
    right_icon?.setOnClickListener {
        if (ClickUtil.isFastClick()) {
            return@setOnClickListener
        }
        rightClick.onClick(right_icon)
    }
}

/**
 * 初始化搜索框和返回按钮
 * @receiver ConstraintLayout
 * @param hint String
 * @param clickListener OnClickListener
 */
fun ConstraintLayout.initEditTextWithBack(
    hint: String = "",
    clickListener: View.OnClickListener
) {
    //设置hint
    val tv_title = this.findViewById<EditText>(R.id.edit_text)
    // Only the hint and the back click are set; any search listener is added separately through
    // initSearch.
    tv_title.hint = hint

    val left_icon = this.findViewById<FastImageView>(R.id.left_icon)
    // Unlike the other bars, this click goes straight to the listener without the
    // ClickUtil.isFastClick check.
    left_icon?.setOnClickListener {
        clickListener.onClick(left_icon)
    }
}

/**
 * 顶部导航，可设置 左图片（例如关闭），中图片
 * @receiver RelativeLayout
 * @param titleStr String
 * @param leftImg String
 * @param rightImg String
 * @param middleImg String
 * @param clickListener OnClickListener
 * @param rightClick OnClickListener
 */
fun RelativeLayout.init(
    titleStr: String = "",
    leftImg: String = "",
    rightImg: String = "",
    middleImg: String = "",
    clickListener: View.OnClickListener,
    rightClick: View.OnClickListener
) {
    //设置title
    this.findViewById<TextView>(R.id.title).text = titleStr

    // Left, right and middle images are each applied only when their name is non-empty; the left
    // click goes to clickListener.
    if (!TextUtils.isEmpty(leftImg)) {
        val left_icon = this.findViewById<FastImageView>(R.id.left_icon)
        left_icon.setImage(leftImg)
        left_icon.setOnClickListener {
            if (ClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            clickListener.onClick(left_icon)
        }
    }

    if (!TextUtils.isEmpty(rightImg)) {
        val right_icon = this.findViewById<FastImageView>(R.id.right_icon)
        right_icon.setImage(rightImg)
        right_icon.visibility = View.VISIBLE
        right_icon.setOnClickListener {
            if (ClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            rightClick.onClick(right_icon)
        }
    }

    // The middle icon has no click handler; it is display only and becomes visible when an image
    // is given.
    if (!TextUtils.isEmpty(middleImg)) {
        val middleIcon = this.findViewById<FastImageView>(R.id.middleIcon)
        middleIcon.setImage(middleImg)
        middleIcon.visibility = View.VISIBLE
    }
}

/**
 * 设置 Widget 颜色
 * @param color Int,anyList Array<out Any?>
 */
fun setUiTheme(color: Int, vararg anyList: Any?) {
    // Null entries are skipped and objects of any unlisted type are ignored without error.
    anyList.forEach {
        it?.let {
            // The first matching branch wins, so a view that is both a TextView and a later type
            // only gets its text color changed, and only the listed widget types are handled.
            when (it) {
                is LoadService<*> -> SettingUtil.setLoadingColor(color, it as LoadService<Any>)
                is FloatingActionButton -> it.backgroundTintList = SettingUtil.getOneColorStateList(color)
                is SwipeRefreshLayout -> it.setColorSchemeColors(color)
                is DefineLoadMoreView -> it.setLoadViewColor(SettingUtil.getOneColorStateList(color))
                is Toolbar -> it.setBackgroundColor(color)
                is TextView -> it.setTextColor(color)
                is LinearLayout -> it.setBackgroundColor(color)
                is RelativeLayout -> it.setBackgroundColor(color)
                is ConstraintLayout -> it.setBackgroundColor(color)
                is FrameLayout -> it.setBackgroundColor(color)
            }
        }
    }
}
/**
 * 设置 Adapter 动画
 * @receiver BaseQuickAdapter<*, *>
 * @param mode Int
 */
fun BaseQuickAdapter<*, *>.setAdapterAnimation(mode: Int){
    // 0 turns item animation off; a value n above 0 picks AnimationType.values()[n - 1], so 1
    // gives the first enum constant. A negative mode or one above the number of constants throws
    // ArrayIndexOutOfBoundsException.
    if (mode == 0) {
        this.animationEnable = false
    }else {
        this.animationEnable = true
        this.setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[mode - 1])
    }
}
/**
 * ViewPager2与MagicIndicator绑定
 * @receiver MagicIndicator
 * @param viewPager ViewPager2
 * @param mStringList List<String>
 * @param action Function1<Int, Unit>
 */
fun MagicIndicator.bindViewPager2(
    viewPager: ViewPager2,
    mStringList: List<String> = mutableListOf(),
    action: (Int) -> Unit = {}
) {
    // Builds one title per string, so the indicator's tab count follows mStringList and should
    // match the pager's page count.
    val commonNavigator = CommonNavigator(getAppContext())
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView: ScaleTransitionPagerTitleView =
                ScaleTransitionPagerTitleView(getAppContext())
            // Each title is parsed as HTML, so markup in the strings is rendered rather than shown
            // literally.
            simplePagerTitleView.text = mStringList[index].toHtml()
            simplePagerTitleView.textSize = 17f
            simplePagerTitleView.normalColor = Color.WHITE
            // Normal and selected colors are both white, so the selected tab stands out only
            // through the scale transition and the line indicator.
            simplePagerTitleView.selectedColor = Color.WHITE
            simplePagerTitleView.setOnClickListener {
                if (ClickUtil.isFastClick()) {
                    return@setOnClickListener
                }
                // Tapping a title moves the pager to that page and then reports the index to
                // action.
                viewPager.currentItem = index
                action(index)
            }
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context)
            indicator.mode = net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY
            // Each size is converted from dp and truncated to whole pixels before use; 3 dp on a
            // 2x screen gives a 6 px high line.
            indicator.lineHeight = UIUtil.dip2px(getAppContext(), 3.0).toInt().toFloat()
            indicator.lineWidth = UIUtil.dip2px(getAppContext(), 30.0).toInt().toFloat()
            indicator.roundRadius = UIUtil.dip2px(getAppContext(), 6.0).toInt().toFloat()
            // Accelerating the start edge and decelerating the end edge makes the line stretch and
            // then shrink as it moves between tabs.
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(Color.WHITE)
            return indicator
        }
    }
    this.navigator = commonNavigator
    // Forwards every pager event to the indicator so the line tracks swipes; page selection is
    // also reported to action.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager2.onPageSelected(position)
            action(position)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager2.onPageScrollStateChanged(state)
        }
    })
}

/**
 * RecyclerView分页与MagicIndicator绑定
 * @receiver MagicIndicator
 * @param recyclerView RecyclerView
 * @param pageSize Int
 */
fun MagicIndicator.bindViewPager2(recyclerView: RecyclerView, pageSize: Int){
    // Draws one circle per page, so pageSize here is the number of pages, not the items per page.
    val circleNavigator = MyCircleNavigator(App.instance)
    // With follow-touch off the dots change only on a page change reported below, not while a
    // finger drags.
    circleNavigator.setFollowTouch(false)
    circleNavigator.setCircleCount(pageSize)
    circleNavigator.setStrokeWidth(ConvertUtils.dp2px(1F))
    circleNavigator.setCircleColor(ContextCompat.getColor(App.instance, R.color.color_999999))
    circleNavigator.setRadius(ConvertUtils.dp2px(4.5f))
    circleNavigator.setSelectCircleColor(ContextCompat.getColor(App.instance, R.color.theme_color))
    this.navigator = circleNavigator
    // The helper holds the indicator and turns a page index into selection changes on it.
    val mFragmentContainerHelper = FragmentContainerHelper()
    mFragmentContainerHelper.attachMagicIndicator(this)

    val pagingScrollHelper = PagingScrollHelper()
    // The RecyclerView is attached to the paging helper before the listener is set and the layout
    // manager is updated.
    pagingScrollHelper.setUpRecycleView(recyclerView)
    // Each page index reported by the paging helper is passed to the container helper with false
    // as its second argument.
    pagingScrollHelper.setOnPageChangeListener { index ->
        mFragmentContainerHelper.handlePageSelected(index, false)
    }
    pagingScrollHelper.updateLayoutManger()
    // Starts at the first page so the first dot matches what is shown.
    pagingScrollHelper.scrollToPosition(0)
}

/**
 * 初始化 ViewPager
 * @receiver ViewPager2
 * @param fragment Fragment
 * @param fragments ArrayList<Fragment>
 * @return ViewPager2
 * @param isUserInputEnabled Boolean 是否允许切换
 */
fun ViewPager2.init(
    fragment: Fragment,
    fragments: ArrayList<Fragment>,
    isUserInputEnabled: Boolean = true
) = apply{

    // False blocks swiping; pages can then only be changed in code.
    this.isUserInputEnabled = isUserInputEnabled
    // The adapter is tied to the given fragment, so the host fragment must own this pager.
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the caller's instances as they are, so the list size and order define the
            // pages.
            return fragments[position]
        }
    }
}

/**
 * 初始化 ViewPager
 * @receiver ViewPager2
 * @return ViewPager2
 */
fun ViewPager2.initMain(fragment: Fragment) = apply{

    // Swiping is off, so the main pages change only when code sets the current item, such as from
    // the bottom navigation.
    this.isUserInputEnabled = false
    // The limit is larger than the three pages, so once created all of them stay alive instead of
    // being recreated on each switch.
    this.offscreenPageLimit = 5
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            // Positions 0, 1 and 2 map to home, messages and mine; any other position falls back
            // to a new HomeFragment.
            return when (position) {
                0 -> HomeFragment()
                1 -> MessageFragment()
                2 -> MineMainFragment()
                else -> HomeFragment()
            }
        }
    }
}

/**
 * 初始化 BottomNavigationView
 * @receiver BottomNavigationView
 * @param navigationItemSelectedAction Function1<Int, Unit>
 * @return BottomNavigationView
 */
fun BottomNavigationView.init(navigationItemSelectedAction: (id: Int) -> Unit) = apply {
    // Returning true marks the tapped item as selected after the caller's action runs.
    this.setOnNavigationItemSelectedListener {
        navigationItemSelectedAction(it.itemId)
        return@setOnNavigationItemSelectedListener true
    }
}

/**
 * 绑定 RedDot
 * @receiver BottomNavigationView
 * @param position Int
 * @param count Int
 * @param redCircleDotView RedCircleDotView
 */
fun BottomNavigationView.bindRedDot(position: Int, count: Int, redCircleDotView: RedCircleDotView){
    var localBottomNavigationMenuView: BottomNavigationMenuView? = null
    // Looks for the first BottomNavigationMenuView child, which holds one item view per menu
    // entry.
    for (index in 0..childCount - 1) {
        val localView = getChildAt(index)
        if (localView is BottomNavigationMenuView) {
            localBottomNavigationMenuView = localView
            break
        }
    }
    val localBottomNavigationMenuView2 = localBottomNavigationMenuView
    if (localBottomNavigationMenuView2 != null) {
        // A position without a BottomNavigationItemView leaves everything unchanged.
        val localView = localBottomNavigationMenuView2.getChildAt(position)
        if (localView is BottomNavigationItemView) {
            // One dot view can be shown in only one item, so it is first detached from whichever
            // item held it before.
            if (redCircleDotView.parent is BottomNavigationItemView) {
                (redCircleDotView.parent as BottomNavigationItemView).removeView(redCircleDotView)
            }

            // Width is measured at call time; before the first layout it is 0 and no dot is added.
            var width = localView.width - localView.paddingLeft
            for (i in 0..localView.childCount - 1) {
                val childView = localView.getChildAt(i)
                if (childView is BottomNavigationItemView) {
                    childView.setBackgroundColor(Color.RED)
                }

                // Removes at most one other RedCircleDotView already in this item, so an item
                // never shows two dots.
                if (childView is RedCircleDotView) {
                    localView.removeView(childView)
                    break
                }
            }
            // A count of 0 or less only removes the dot, which is how callers clear it.
            if (count > 0 && width > 0) {
                // Counts above 99 are capped in the label; 150 shows "99+", 42 shows "42".
                if (count > 99) {
                    redCircleDotView.setText("99+")
                } else {
                    redCircleDotView.setText(count.toString())
                }
                val lp = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // Places the dot just right of the item's centre and near its top; for a 200 px
                // wide item with no left padding the left margin is 100 px plus 5 dp.
                lp.leftMargin = width / 2 + DensityUtil.dp2px(context, 5)
                lp.topMargin = DensityUtil.dp2px(context, 14)

                lp.gravity = 8388611
                redCircleDotView.layoutParams = lp
                localView.addView(redCircleDotView)
            }
        }
    }
}

/**
 * 长按时，取消气泡显示
 * @param ids IntArray
 */
fun BottomNavigationView.interceptLongClick(vararg ids: Int){
    // Assumes child 0 of the bar is the menu view holding one item per entry.
    val bottomNavigationMenuView = this.getChildAt(0) as ViewGroup
    for (index in ids.indices) {
        val view = bottomNavigationMenuView.getChildAt(index)
        // ids[i] must be the view id found inside item i; consuming the long click with true keeps
        // the item from showing its bubble.
        view.findViewById<View>(ids[index]).setOnLongClickListener { true }
    }
}

/**
 * 隐藏软键盘
 * @param activity Activity
 */
fun hideSoftKeyboard(activity: Activity?) {
    // The keyboard can only be closed through a window token, so nothing happens when the activity
    // is null or no view has focus.
    activity?.let {
        val view = it.currentFocus
        if (view != null) {
            val inputMethodManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
fun <T> loadListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    swipeRefreshLayout: SwipeRefreshLayout,
) {
    // Stops the pull-to-refresh spinner and updates the load-more footer first, whatever the
    // outcome.
    swipeRefreshLayout.isRefreshing = false
    recyclerView.loadMoreFinish(data.isEmpty, data.hasMore)
    when {
        data.isSuccess -> {
            when {
                // The first page came back empty, so the whole list area is replaced by the empty
                // layout.
                data.isFirstEmpty -> { //第一页没数据
                    loadService.showEmpty()
                }
                data.isRefresh -> {
                    // A refresh replaces the adapter's items, while a later page is appended in
                    // the next branch.
                    baseQuickAdapter.setList(data.listData)
                    loadService.showSuccess()
                }
                else -> {
                    baseQuickAdapter.addData(data.listData)
                    loadService.showSuccess()
                }
            }
        }
        // A failed refresh covers the list with the error layout; its retry lambda is empty, so
        // only the reload action given to loadServiceInit can be triggered from LoadSir.
        data.isRefresh -> {
            loadService.showError(data.errMessage) {}
        }
        else -> {
            // A failed later page keeps the loaded items and reports the error in the footer only.
            recyclerView.loadMoreError(0, data.errMessage)
        }
    }
}

/**
 * 搜索框的监听事件
 * @param listener Function1<String, Unit>
 */
fun EditText.initSearch(
    activity: Activity?,
    isInputSearch: Boolean = true,
    interval: Long = 500L,
    listener: (string: String) -> Unit,
) {
    // Handles the keyboard's search key; other actions return false so the system handles them.
    this.setOnEditorActionListener { v, actionId, event ->
        var isEnter = false
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Acts when there is no key event or the event is not a key press-down, so one search
            // key press fires the listener only once.
            if (!(event != null && event.action == KeyEvent.ACTION_DOWN)) {
                hideSoftKeyboard(activity)
                // The text is trimmed before being passed, and the event is then consumed.
                listener(this.text.trim().toString())
                isEnter = true
            }
        }
        isEnter
    }

    // With isInputSearch false, only the keyboard's search key triggers the listener.
    if (isInputSearch) { // 输入搜索
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Kept inside this watcher so each field cancels only its own pending search.
            private var pendingSearch: Runnable? = null

            override fun afterTextChanged(s: Editable?) {
                // Each field waits until typing has paused for interval, then passes the latest
                // text to listener. A newer change cancels the pending one for this field only.
                val text = s.toString()
                // With interval 500, typing "ab" at 0 ms and "abc" at 200 ms cancels the first
                // task, and listener("abc") runs at 700 ms.
                pendingSearch?.let { this@initSearch.removeCallbacks(it) }
                val task = Runnable { listener(text) } // 搜索间隔不能太小
                pendingSearch = task
                this@initSearch.postDelayed(task, interval)
            }
        })
    }
}

/**
 * 停止RecyclerView惯性滚动，这里用法是为了当RecyclerView中，条目样式发生变化时，滚动到顶部出现显示不全的情况
 * @receiver RecyclerView
 */
fun RecyclerView.stopInertiaRolling() {
    // Only a list that is still flinging (settling) needs stopping; idle or dragging lists are
    // left alone.
    if (this.scrollState != RecyclerView.SCROLL_STATE_SETTLING) return
    try {
        // Calls RecyclerView's non-public cancelScroll through reflection; if the method cannot be
        // found or called, the stack trace is printed and the list keeps scrolling.
        val method = RecyclerView::class.java.getDeclaredMethod("cancelScroll")
        method.isAccessible = true
        method.invoke(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
