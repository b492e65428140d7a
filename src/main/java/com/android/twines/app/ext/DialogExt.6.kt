package com.android.twines.app.ext

import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.android.twines.R
import com.android.twines.app.widget.button.CommonButton
import com.android.twines.data.model.bean.chat.ForwardUserBean
import com.android.twines.databinding.DialogCancelAccountBinding
import com.android.twines.databinding.DialogForwardMessageBinding
import com.android.twines.ui.adapter.chat.ForwardUserAdapter
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.message.CustomContentElement
import com.im.imsdk.message.FileElement
import com.im.imsdk.message.ImageElement
import com.im.imsdk.message.VideoElement
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.util.ImageUtil
import com.tencent.qcloud.tuikit.tuichat.bean.message.AttachmentTextMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.yz.fastimage.FastImageView
import me.hgj.jetpackmvvm.ext.util.replaceBlank
import java.io.File
import org.json.JSONObject


fun Fragment.showCancelAccountDialog(listener: () -> Unit){
    // Nothing is shown when the fragment is detached or its activity is finishing.
    activity?.let {
        if (!it.isFinishing) {
            it.showCancelAccountDialog(listener)
        }
    }
}

fun FragmentActivity.showCancelAccountDialog(listener: () -> Unit){
    if (!this.isFinishing) {
        val binding = DialogCancelAccountBinding.inflate(LayoutInflater.from(this))
        MaterialDialog(this).show {
            cancelable(true)
            cancelOnTouchOutside(true)
            maxWidth(R.dimen.dialog_width)
            customView(view = binding.root)
            //底层顶层整个页面的背景颜色透明
            dialogBehavior.setBackgroundColor(
                view, ContextCompat.getColor(context, R.color.transparent), 0f
            )
            // Ties the dialog to the activity's lifecycle so it is dismissed when the activity is
            // destroyed.
            lifecycleOwner(this@showCancelAccountDialog)
            val customView = getCustomView()
            binding.executePendingBindings()

            customView.findViewById<CommonButton>(R.id.btn_cancel).setOnClickListener {
                dismiss()
            }

            customView.findViewById<FastImageView>(R.id.img_close).setOnClickListener {
                dismiss()
            }

            customView.findViewById<CommonButton>(R.id.btn_confirm).setOnClickListener {
                // The listener runs before dismiss, while the dialog is still showing.
                listener.invoke()
                dismiss()
            }
        }
    }
}


fun Fragment.showForwardDialog(
    isMultip: Boolean,
    tuiMessageBean: TUIMessageBean,
    messageSize: Int,
    conversations: MutableList<ForwardUserBean>,
    isMultiSelect: Boolean,
    listener: (extra: String, nickname: String) -> Unit
) {
    activity?.let { it ->
        if (!it.isFinishing) {
            val binding = DialogForwardMessageBinding.inflate(LayoutInflater.from(context))
                MaterialDialog(it).show {
                    cancelable(true)
                    cancelOnTouchOutside(true)
                    maxWidth(R.dimen.dialog_width)
                    customView(view = binding.root)
                    //底层顶层整个页面的背景颜色透明
                    dialogBehavior.setBackgroundColor(
                        view, ContextCompat.getColor(context, R.color.transparent), 0f
                    )
                    // Ties the dialog to the fragment's lifecycle so it is dismissed when the
                    // fragment is destroyed, not only when the activity is.
                    lifecycleOwner(this@showForwardDialog)
                    val customView = getCustomView()
                    binding.executePendingBindings()
                    val etRemark = customView.findViewById<EditText>(R.id.et_remark)
                    val rvHeader = customView.findViewById<RecyclerView>(R.id.rv_header)
                    val imgHeader = customView.findViewById<FastImageView>(R.id.img_header)
                    val tvName = customView.findViewById<TextView>(R.id.tv_name)
                    val tvContent = customView.findViewById<TextView>(R.id.tv_content)
                    val img = customView.findViewById<FastImageView>(R.id.img)
                    val imgEmoji = customView.findViewById<FastImageView>(R.id.img_emoji)
                    val imgPlay = customView.findViewById<FastImageView>(R.id.img_play)
                    // Both branches below are skipped when isMultiSelect is true and messageSize
                    // is 0, which leaves the preview as inflated.
                    if (isMultiSelect && messageSize > 1) {
                        tvContent.text =
                            "[" + JsonResUtil.getString("forward_button") + "]" + JsonResUtil.getString(
                                "all_message_number",
                                messageSize
                            )
                    }
                    if (!isMultiSelect || (isMultiSelect && messageSize == 1)) {
                        if (tuiMessageBean is AttachmentTextMessageBean) {
                            tvContent.text = tuiMessageBean.extra
                        } else {
                            val v2TIMMessage = tuiMessageBean.v2TIMMessage
                            val message = v2TIMMessage.message
                            // Only the first element drives the preview, and an empty element list
                            // throws here. Types not listed below leave tvContent as the layout
                            // set it.
                            val messageBaseElement = message.messageBaseElements[0]
                            //按消息元素类型显示预览
                            when (messageBaseElement.elementType) {
                                1, 12, 14 -> tvContent.text = tuiMessageBean.extra
                                4 -> tvContent.text = JsonResUtil.getString("text_voice")
                                3 -> {
                                    tvContent.visibility = View.GONE
                                    img.visibility = View.VISIBLE
                                    // The cast assumes type 3 always carries an ImageElement and
                                    // fails with ClassCastException otherwise. The same holds for
                                    // 5, 6 and 99 below.
                                    val imageElement = messageBaseElement as ImageElement
                                    var imagePath = imageElement.thumbImageUrl
                                    val originPath: String =
                                        ImageUtil.generateImagePath(
                                            tuiMessageBean.groupId,
                                            imageElement.originImageUUID, 0
                                        )
                                    // The checks run in rising priority and each found file
                                    // overwrites imagePath, so a local thumbnail beats the
                                    // downloaded original, which beats the generated original
                                    // path, which beats the remote thumbnail URL.
                                    if (File(originPath).exists()) {
                                        imagePath = originPath
                                    }
                                    //原图下载路径
                                    if (File(TUIConfig.getImageDownloadDir(tuiMessageBean.groupId) + imageElement.originImageUUID).exists()) {
                                        imagePath = TUIConfig.getImageDownloadDir(tuiMessageBean.groupId) + imageElement.originImageUUID
                                    }

                                    //二次确认缩略图
                                    val thumbnailPath: String =
                                        ImageUtil.generateImagePath(
                                            tuiMessageBean.groupId,
                                            imageElement.thumbImageUUID,
                                            1
                                        )
                                    if (File(thumbnailPath).exists()) {
                                        imagePath = thumbnailPath
                                    }

                                    //如果thumb都没有，则判断是原图
                                    if (imagePath.isNullOrEmpty()) {
                                        imagePath = imageElement.originImageFilePath
                                    }
                                    img.setImagePath(imagePath)
                                }
                                5 -> {
                                    tvContent.visibility = View.GONE
                                    img.visibility = View.VISIBLE
                                    imgPlay.visibility = View.VISIBLE
                                    val videoElement = messageBaseElement as VideoElement
                                    var videoImagePath = videoElement.snapshotDownloadUrl
                                    // Same override order as images: the snapshot in the download
                                    // directory wins over snapshotFilePath, which wins over the
                                    // remote snapshot URL.
                                    if (File(videoElement.snapshotFilePath).exists()) {
                                        videoImagePath = videoElement.snapshotFilePath
                                    }
                                    if (File(TUIConfig.getImageDownloadDir(tuiMessageBean.groupId) + videoElement.snapshotUUID).exists()) {
                                        videoImagePath = TUIConfig.getImageDownloadDir(tuiMessageBean.groupId) + videoElement.snapshotUUID
                                    }
                                    img.setImagePath(videoImagePath)
                                }
                                6 -> {
                                    val fileElement = messageBaseElement as FileElement
                                    tvContent.text = JsonResUtil.getString("text_file") + fileElement.fileName
                                }
                                99 -> {
                                    tvContent.visibility = View.GONE
                                    imgEmoji.visibility = View.VISIBLE
                                    val customContentElement = messageBaseElement as CustomContentElement
                                    // The payload is JSON nested in a string: the outer
                                    // "customContent" field holds another JSON text with an
                                    // "index", for example {"customContent":"{\"index\":3}"} gives
                                    // chat_emotion_3.png. A missing key or bad JSON throws
                                    // JSONException.
                                    val customObj = JSONObject(customContentElement.customContent)
                                    val customContent = customObj.getString("customContent")
                                    val customKObj = JSONObject(customContent)
                                    imgEmoji.setImage("chat_emotion_" + customKObj.getInt("index") + ".png")
                                }
                            }
                        }
                    }

                    if (isMultip) {
                        rvHeader.visibility = View.VISIBLE
                        imgHeader.visibility = View.GONE
                        tvName.visibility = View.GONE
                        val linearLayoutManager = LinearLayoutManager(it)
                        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                        rvHeader.layoutManager = linearLayoutManager
                        val groupAdapter = ForwardUserAdapter()
                        groupAdapter.setList(conversations)
                        rvHeader.adapter = groupAdapter
                    } else {
                        rvHeader.visibility = View.GONE
                        imgHeader.visibility = View.VISIBLE
                        tvName.visibility = View.VISIBLE
                        // Exactly one target shows its own avatar and name. Zero or several
                        // targets fall to the default group avatar and the joined names.
                        if (conversations.size == 1) {
                            conversations[0].let {
                                if (it.isGroup) {
                                    // customGroupType 7 uses the channel avatar loader, and every
                                    // other group type uses the group avatar loader.
                                    if (it.customGroupType == 7){
                                        imgHeader.setChannelImageHeaderUrl(it.avatar)
                                    }else{
                                        imgHeader.setGroupImageHeaderUrl(it.avatar)
                                    }
                                    tvName.text = it.nickname
                                } else {
                                    imgHeader.setImageHeaderUrl(it.avatar)
                                    // A contact's alias takes precedence over the nickname
                                    // whenever it is non-empty.
                                    if (TextUtils.isEmpty(it.alias)) {
                                        tvName.text = it.nickname
                                    } else {
                                        tvName.text = it.alias
                                    }
                                }
                            }
                        } else {
                            imgHeader.setImage("group_default_avatar.png")
                            //名字"、"拼接
                            val groupName = StringBuffer()
                            // Each nickname is followed by "、", so ["A","B"] becomes "A、B、" before
                            // trimming.
                            for (forwardUserBean in conversations) {
                                groupName.append(forwardUserBean.nickname)
                                groupName.append("、")
                            }
                            groupName.toString().let {
                                // With no conversations the buffer stays empty and tvName keeps
                                // its layout text.
                                if (it.isNotEmpty()) {
                                    // Under 33 characters only the trailing "、" is dropped ("A、B、"
                                    // gives "A、B"). Otherwise the text is cut to its first 32
                                    // characters, which can end on a separator.
                                    if (groupName.length < 33) {
                                        tvName.text = groupName.toString().substring(0, groupName.length - 1)
                                    } else {
                                        tvName.text = groupName.toString().substring(0, 32)
                                    }
                                }
                            }
                        }
                    }

                    etRemark.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                        if (event != null) {
                            // Enter key events are consumed so they never reach the EditText.
                            // Other actions return false and get the default handling.
                            if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                                return@OnEditorActionListener true
                            }
                        }
                        return@OnEditorActionListener false
                    })

                    customView.findViewById<FastImageView>(R.id.img_close).setOnClickListener {
                        dismiss()
                    }

                    customView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                        // The remark is trimmed and passed through replaceBlank before reaching
                        // the listener. The second argument is whatever tvName shows, so it may be
                        // an alias or the truncated joined names.
                        etRemark.text.trim().toString().replaceBlank().let {
                            listener.invoke(it, tvName.text.toString())
                        }
                        dismiss()
                    }

                    customView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                        dismiss()
                    }

                }
        }
    }
}

fun Fragment.showBalanceAlertDialog(
    title: String = "",
    content: String = "",
    confirmText: String = JsonResUtil.getString("yes"),
    cancelText: String = JsonResUtil.getString("no"),
    confirmListener: (FragmentActivity) -> Unit,
) {
    // Delegates with an empty cancel callback, and does nothing when the fragment has no activity.
    // The default texts are read from JsonResUtil on each call.
    activity?.showBalanceAlertDialog(
        title, content, confirmText, cancelText, confirmListener
    ) {}
}
