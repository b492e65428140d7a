/*
 * Lists a group's image and video messages from the local message database in a four-column grid
 * under month-and-year headers, and opens a full-screen preview when one is tapped. initView sets
 * up the grid, adapter, load/empty state and event registration. initData reads groupId from the
 * arguments, and lazyLoadData then runs search, which queries on an IO coroutine and builds the
 * adapter list on the main thread. Attachment messages are split into one grid item per embedded
 * image or video. A tap turns every non-header item into an ImageInfo list for ImagePreview, and a
 * MessageRevokeEvent from EventBus removes every item of the revoked message.
 */
package com.android.twines.ui.fragment.message

import android.os.Bundle

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager

import com.android.twines.R
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.loadServiceInit
import com.android.twines.app.ext.showEmpty
import com.android.twines.app.util.DensityUtil
import com.android.twines.app.widget.decoration.GridItemDecoration
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.message.SearchImageMessageBean
import com.android.twines.data.model.bean.message.SearchVideoMessageBean
import com.android.twines.databinding.FragmentMessageSearchImageAndVideoBinding
import com.android.twines.ui.adapter.message.MultiSearchImageAndVideoItem
import com.android.twines.ui.adapter.message.SearchImageAndVideoAdapter
import com.android.twines.viewmodel.state.MessageViewModel
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.bean.message.ImageMessageBean
import com.im.imsdk.bean.message.SendReplyAttachmentTextBean
import com.im.imsdk.bean.message.VideoMessageBean
import com.im.imsdk.db.GroupMessageDbController
import com.im.imsdk.gson.GsonUtil
import com.kingja.loadsir.core.LoadService
import com.library.ImagePreview
import com.library.bean.ImageInfo
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.tencent.qcloud.tuicore.util.FileUtil
import com.tencent.qcloud.tuikit.tuichat.bean.bus.MessageRevokeEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 聊天界面搜索图片，视频
 */
class MessageSearchImageAndVideoFragment :
    BaseFragment<MessageViewModel, FragmentMessageSearchImageAndVideoBinding>() {

    /**
     * Holds month headers and media items alike as MultiSearchImageAndVideoItem; search replaces
     * its whole list and onMessageEvent removes entries from it.
     */
    private val mAdapter: SearchImageAndVideoAdapter by lazy {
        SearchImageAndVideoAdapter(
            ArrayList()
        )
    }

    /**
     * Assigned in initView and used by search to switch between the empty and content states, so
     * initView must run before search.
     */
    lateinit var loadsir: LoadService<Any>
    /**
     * Set from the "groupId" argument in initData and read by search; a missing key gives an empty
     * string, but with no arguments at all it stays uninitialised and search throws when it reads
     * it.
     */
    lateinit var groupId: String
    var imUserId: String? = ""

    lateinit var groupInfo: SGroupInfoBean
    lateinit var friendInfo: FriendInfoBean

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with unregister in onDestroy; between the two calls, revoke events reach
        // onMessageEvent on the main thread.
        EventBus.getDefault().register(this)

        mDatabind.click = ProxyClick()
        // 标题
        mDatabind.titleLayout.titleLayout.initClose(activity, JsonResUtil.getString("file_images_and_videos"))

        loadsir = mDatabind.recyclerView.loadServiceInit {

        }

        mDatabind.recyclerView.layoutManager = GridLayoutManager(this.context, 4)
        // 10 dp converted to pixels for the device density, used both as the gap between cells and
        // as the grid's left padding.
        val itemSpace = DensityUtil.dp2px(requireContext(), 10)
        mDatabind.recyclerView.addItemDecoration(GridItemDecoration(itemSpace))
        mDatabind.recyclerView.setPadding(itemSpace, 0, 0, 0)
        mDatabind.recyclerView.adapter = mAdapter

        // Headers are ignored. For a media item the whole list is rebuilt as ImageInfo, so the
        // preview can move across every image and video, opening at the tapped one.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if ((mAdapter.data[position] as MultiSearchImageAndVideoItem).isHeader) {
                return@setOnItemClickListener
            }

            val currentData = (mAdapter.data[position] as MultiSearchImageAndVideoItem).data
            // Counts non-header items seen so far, starting at -1 so the first one gets 0, which
            // keeps it equal to that item's index in imageInfos. Example: for [header, image,
            // video, header, image], tapping adapter position 4 reaches currentPosition 2, the
            // third ImageInfo.
            var currentPosition = -1 // 获取全部中的点击对应位置
            var startPosition = 0

            var imageInfos = mutableListOf<ImageInfo>()

            mAdapter.data.indices.forEach {
                val item = mAdapter.data[it] as MultiSearchImageAndVideoItem
                if (item.isHeader) {
                } else {
                    currentPosition += 1
                    if (item.data is SearchImageMessageBean) {
                        val mediaItem = (item.data as SearchImageMessageBean)

                        if (currentData is SearchImageMessageBean) {
                            // Items split from one message share a msgId, so the clicked item is
                            // matched by its own position in the adapter.
                            if (it == position) {
                                // 被点击的图片在列表中位置
                                startPosition = currentPosition
                            }
                        }

                        // Copies the original and thumbnail identifiers, URLs, size, local path
                        // and status of the image into the ImageInfo the previewer consumes.
                        val imageInfo = ImageInfo()
                        imageInfo.groupId = mediaItem.getGroupId()
                        imageInfo.msgId = mediaItem.getMsgId()
                        imageInfo.originUUid = mediaItem.getUuid()
                        imageInfo.originUrl = mediaItem.getUrl()
                        imageInfo.originSize = mediaItem.getSize().toLong()
                        imageInfo.thumbnailUUid = mediaItem.getThumbUUID()
                        imageInfo.thumbnailUrl = mediaItem.getThumbUrl()
                        imageInfo.originPath = mediaItem.getPath()
                        imageInfo.messageStatus = mediaItem.getMessageStatus()

                        imageInfos.add(imageInfo)

                    } else if (item.data is SearchVideoMessageBean) {
                        val mediaItem = item.data as SearchVideoMessageBean

                        if (currentData is SearchVideoMessageBean) {
                            // Videos split from one message share a msgId too, so the clicked
                            // item is matched by its position in the adapter.
                            if (it == position) {
                                // 被点击的视频在列表中位置
                                startPosition = currentPosition
                            }
                        }

                        val imageInfo = ImageInfo()
                        imageInfo.groupId = mediaItem.getGroupId()
                        imageInfo.msgId = mediaItem.getMsgId()

                        // Cover path and size are filled for every video; which source fields
                        // follow depends on the status check below.
                        imageInfo.videoSize = mediaItem.getSize().toLong()
                        imageInfo.videoCoverPath = mediaItem.getImagePath()
                        imageInfo.videoCoverSize = mediaItem.getImageSize()
                        imageInfo.messageStatus = mediaItem.getMessageStatus()

                        imageInfo.videoWidth = mediaItem.getWidth()
                        imageInfo.videoHeight = mediaItem.getHeight()

                        // Status 1 or 3 passes the local file as both a Uri and a path. Any other
                        // status passes the remote cover and video URLs with their UUIDs instead
                        // and leaves the local fields unset.
                        if (mediaItem.getStatus() == 1 || mediaItem.getStatus() == 3) {
                            // 状态 1、3 时使用本地视频文件
                            imageInfo.videoUri = FileUtil.getUriFromPath(mediaItem.getVideoPath())
                            imageInfo.videoPath = mediaItem.getVideoPath()

                        } else {
                            imageInfo.videoCoverUrl = mediaItem.getImageUrl()
                            imageInfo.videoUrl = mediaItem.getVideoUrl()

                            imageInfo.videoUUID = mediaItem.getVideoUUID()
                            imageInfo.videoCoverUUID = mediaItem.getImageUUID()
                        }


                        imageInfos.add(imageInfo)
                    }
                }
            }

            // startPosition indexes imageInfos, not the adapter, because headers are left out of
            // the list.
            preview(imageInfos, startPosition)
        }

    }

    private fun preview(imageInfo: List<ImageInfo>, startPosition: Int) {
        // Nothing opens if the fragment is no longer attached to an activity.
        activity?.let {
            ImagePreview
                .getInstance()
                .setContext(it)
                .setIndex(startPosition) // 当前预览的图片索引
                .setImageInfoList(imageInfo) // 所有的图片
                .setLoadStrategy(ImagePreview.LoadStrategy.Default)
                .setFolderName("SteadyImageView") // 保存的文件夹名称
                .setZoomTransitionDuration(300) // 缩放动画时长，单位ms
                .setShowErrorToast(true) // 加载失败的Toast
                .setEnableClickClose(false) // 单击是否可以关闭
                .setEnableDragClose(true) // 是否启用下拉关闭
                .setEnableUpDragClose(true) // 是否启用上拉关闭
                .setEnableDragCloseIgnoreScale(false) // 当图片放大或者缩小的时候，图片下拉是否关闭，false：图片放大和缩小的时候不能下拉关闭
                .setShowCloseButton(true) // 是否显示关闭按钮
                .setCloseIconResId(R.drawable.ic_action_close) // 关闭按钮icon
                .setShowDownButton(true) // 是否显示下载按钮
                .setDownIconResId(R.drawable.icon_download_new) // 下载按钮Icon
                .setShowIndicator(true) // 是否显示指示器
                .setIndicatorShapeResId(R.drawable.shape_indicator_bg)
                .setErrorPlaceHolder(R.drawable.load_image_fail) // 占位图，用来防止加载中和加载失败的白屏情况
                .start()
        }
    }

    override fun initData() {
        super.initData()

        arguments?.let {
            groupId = it.getString("groupId", "")
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()

        // The list is first loaded from the base class's lazy-load hook rather than from initView.
        search()
    }

    /**
     * 搜索图片和视频消息，按月份分组展示
     */
    fun search() {


        showLoading()

        // The database query runs on IO in the view model's scope; all UI work is switched back to
        // Main below.
        mViewModel.viewModelScope.launch(Dispatchers.IO) {

            // Empty search key with type codes 4 and 1, the same codes handled below as video and
            // image.
            val result = GroupMessageDbController.getInstance().searchMessagesBySearchKey(
                groupId, "",
                listOf(
                    4, 1
                )
            )

            withContext(Dispatchers.Main) {

                dismissLoading()

                // The state is chosen before the list is built; an empty result still reaches
                // setNewInstance with an empty list, which clears earlier items.
                if (result == null || result.size == 0) {
                    loadsir.showEmpty()

                } else {
                    loadsir.showSuccess()
                }


                val con = ArrayList<MultiSearchImageAndVideoItem>()
                // Month label of the previous message, empty at first so the first message always
                // opens a header. A header is only added when the label changes, so the grouping
                // relies on the query returning messages in time order.
                var lastText = ""
                result.forEach {
                    val currentHeaderStr = DateTimeUtil.getMonthYearByTimestamp(it.getTimeStamp())

                    if (lastText.isNullOrEmpty() || currentHeaderStr != lastText) {
                        con.add(
                            MultiSearchImageAndVideoItem(currentHeaderStr, true)
                        )
                    }
                    lastText = currentHeaderStr

                    // Type 1 becomes an image item and type 4 a video item, one grid cell per
                    // message.
                    if (it.getMessageType() == 1) {
                        val item = SearchImageMessageBean(it)


                        con.add(
                            MultiSearchImageAndVideoItem(
                                item,
                                false
                            )
                        )
                    } else if (it.getMessageType() == 4) {
                        val item = SearchVideoMessageBean(it)

                        con.add(
                            MultiSearchImageAndVideoItem(
                                item,
                                false
                            )
                        )
                    } else if (it.getMessageType() == 24 || it.getMessageType() == 7 || it.getMessageType() == 8) {
                        // 带附件的消息：按 sorted 顺序拆出其中的图片和视频
                        try {
                            // Types 24, 7 and 8 carry JSON with image and video arrays plus a
                            // sorted list of type codes that gives their order in the message;
                            // codes other than 1 and 4 are skipped.
                            val textBean = GsonUtil.jsonToBean(
                                it.getMessage(),
                                SendReplyAttachmentTextBean::class.java
                            )
                            val imageBean = textBean.getImages()
                            val videoBean = textBean.getVideos()

                            val sImages: MutableMap<Int, Any?> = hashMapOf()
                            val sVideos: MutableMap<Int, Any?> = hashMapOf()

                            var imageCount = 0
                            var videoCount = 0

                            // First pass: keys each image or video by its slot in sorted, taking
                            // entries from their own arrays in turn. Example: sorted [1, 4, 1]
                            // maps slot 0 to images[0], slot 1 to videos[0] and slot 2 to
                            // images[1]. Bad JSON, or more slots of one type than entries in its
                            // array, throws, and the catch below drops every item of that message.
                            for (i in textBean.getSorted().indices) {
                                val index = textBean.getSorted()[i]
                                if (index == 1) {
                                    sImages[i] = imageBean[imageCount]
                                    imageCount += 1
                                } else if (index == 4) {
                                    sVideos[i] = videoBean[videoCount]
                                    videoCount += 1
                                }
                            }

                            // Second pass walks the slots backwards, so the grid lists them
                            // last-first: images[1], videos[0], images[0] for the example. Each
                            // slot's media is written into the same message object as its JSON
                            // before the bean is built, so all split items carry that message's
                            // id, which onMessageEvent uses to remove them together.
                            for (i in textBean.getSorted().size - 1 downTo 0) {
                                val index = textBean.getSorted()[i]

                                if (index == 1) {
                                    val newImageBean = sImages[i] as ImageMessageBean?
                                    it.setMessage(GsonUtil.toJsonString(newImageBean))
                                    val item = SearchImageMessageBean(it)

                                    con.add(
                                        MultiSearchImageAndVideoItem(
                                            item,
                                            false
                                        )
                                    )

                                } else if (index == 4) {
                                    val newVideoBean = sVideos[i] as VideoMessageBean?
                                    it.setMessage(GsonUtil.toJsonString(newVideoBean))
                                    val item = SearchVideoMessageBean(it)

                                    con.add(
                                        MultiSearchImageAndVideoItem(
                                            item,
                                            false
                                        )
                                    )

                                }
                            }


                        } catch (e: Exception) {
                        }
                    }
                }
                // Replaces the adapter's whole list, so repeated searches do not accumulate items.
                mAdapter.setNewInstance(con)

            }


        }


    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with register in initView; without it the bus would keep delivering to and
        // referencing the destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    // 收到撤回消息，本地要把该消息清除
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageRevokeEvent) {

        // The list is walked from the end so removeAt leaves the indices still to visit intact. The
        // month header is kept even when its last item is removed.
        mAdapter.data.indices.reversed().forEach { index ->
            val multiSearchImageAndVideoItem = mAdapter.data[index]
            if (multiSearchImageAndVideoItem.isHeader) {

            } else {

                if (multiSearchImageAndVideoItem.data is SearchImageMessageBean) {
                    val item =
                        multiSearchImageAndVideoItem.data as SearchImageMessageBean

                    // Every item with the revoked msgId is removed, which covers all items split
                    // from one attachment message.
                    if (item.getMsgId() == event.msgId) {
                        mAdapter.removeAt(index)
                    }

                } else if (multiSearchImageAndVideoItem.data is SearchVideoMessageBean) {
                    val item =
                        multiSearchImageAndVideoItem.data as SearchVideoMessageBean

                    if (item.getMsgId() == event.msgId) {
                        mAdapter.removeAt(index)
                    }
                }

            }
        }
    }


    /**
     * Set as the binding's click handler in initView; it defines no actions.
     */
    inner class ProxyClick {


    }


}
