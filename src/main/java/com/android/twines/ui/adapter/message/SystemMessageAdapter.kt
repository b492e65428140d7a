/*
 * Binds system notices. Each row shows a parsed creation time, a fixed system avatar, the content
 * text and, when picture is set, an image below it. Content margins shrink from 14dp to 6dp when a
 * picture is present. The base adapter gets a new mutable copy of the given list, so later changes
 * to that list do not reach it.
 */
package com.android.twines.ui.adapter.message

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.app.ext.getDateWithServerTimeStamp
import com.android.twines.data.model.bean.message.SystemMessageBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.utils.DensityUtil
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.yz.fastimage.FastImageView
import java.util.Date

class SystemMessageAdapter(data: List<SystemMessageBean>) :
    BaseQuickAdapter<SystemMessageBean, BaseViewHolder>(R.layout.item_system_message, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: SystemMessageBean) {
        // creationDate is parsed with a pattern holding millis and a zone. When the extension
        // returns null, date stays null and is passed on as is.
        val date = item.creationDate.getDateWithServerTimeStamp(
            "yyyy-MM-dd'T'HH:mm:ss.SSSZZZ"
        )?.let { Date(it) }
        holder.getView<TextView>(R.id.tvTime).setText(
            DateTimeUtil.getTimeFormatText(date, false)
        )
        val ivHeader = holder.getView<FastImageView>(R.id.ivHeader)
        ivHeader.setImage("system_avatar.png")


        holder.getView<TextView>(R.id.tvContent).setText(item.content)

        val param = holder.getView<TextView>(R.id.tvContent).getLayoutParams() as LinearLayout.LayoutParams

        if (TextUtils.isEmpty(item.picture)) {
            param.topMargin = DensityUtil.dip2px(context, 14f)
            param.bottomMargin = DensityUtil.dip2px(context, 14f)

            holder.getView<TextView>(R.id.tvContent).setLayoutParams(param)

            holder.getView<FastImageView>(R.id.ivContent).visibility = View.GONE
            // The hidden image still has its height reset to imageHeight.
            holder.getView<FastImageView>(R.id.ivContent).getLayoutParams().height = imageHeight
        } else {
            param.topMargin = DensityUtil.dip2px(context, 6f)
            param.bottomMargin = DensityUtil.dip2px(context, 6f)
            holder.getView<TextView>(R.id.tvContent).setLayoutParams(param)
            holder.getView<FastImageView>(R.id.ivContent).visibility = View.VISIBLE
            // The second argument is 14dp converted to pixels.
            holder.getView<FastImageView>(R.id.ivContent).setSystemImageUrl(item.picture,
                DensityUtil.dip2px(
                    context,
                    14f
                )
            )

        }
    }

    /**
     * Screen width minus 78dp, measured once from the application instance when the adapter is
     * built.
     */
    var imageWidth: Int =
        DensityUtil.getRealScreenWidth(App.instance) - com.android.twines.app.util.DensityUtil.dp2px(App.instance, 78)


    /**
     * Computed once at construction, scaling imageWidth by 114/297 with integer division. For
     * example, a width of 846px gives 96444 / 297 = 324. Changing imageWidth later does not update
     * it.
     */
    private var imageHeight: Int = imageWidth * 114 / 297
}
