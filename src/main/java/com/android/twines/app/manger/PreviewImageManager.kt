/*
 * Opens a full-screen image viewer over a list of image strings, starting at a given index, by
 * configuring the SquareImagePreview singleton and then calling start. The viewer always loads
 * original images, closes by dragging rather than tapping, and shows close, download and indicator
 * controls drawn with app drawables.
 */
package com.android.twines.app.manger

import android.app.Activity
import com.android.twines.R
import com.library.ImagePreview
import com.library.square.SquareImagePreview

class PreviewImageManager {

       companion object{

           /**
            * startPosition goes straight to setIndex and images are handed over as they are; there
            * is no range or empty-list check here, so any bounds handling is left to the library.
            */
           fun preview(activity: Activity,images:List<String>, startPosition:Int){
               // 核心配置（链式写法，直接设置属性）
               SquareImagePreview.getInstance()
                   .setContext(activity)
                   .setIndex(startPosition)
                   .setImageList(images)                // 图片列表
                   .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin) // 加载策略
                   .setFolderName("SteadyImageView")   // 保存文件夹名
                   .setZoomTransitionDuration(300)

                   // 功能开关配置
                   .setShowErrorToast(true)            // 加载错误是否提示
                   .setEnableClickClose(false)         // 点击是否关闭预览（false=点击不关闭，true=点击关闭）
                   .setEnableDragClose(true)          // 拖拽是否关闭预览
                   .setEnableUpDragClose(true)        // 上下拖拽关闭
                   .setEnableDragCloseIgnoreScale(false) // 缩放后是否仍允许拖拽关闭

                   // 自定义View配置（传入R资源）
                   .setShowCloseButton(true)           // 是否显示关闭按钮
                   .setCloseIconResId(R.drawable.ic_action_close) // 自定义关闭图标
                   .setShowDownButton(true)            // 是否显示下载按钮
                   .setDownIconResId(R.drawable.icon_download_new) // 自定义下载图标
                   .setShowIndicator(true)             // 是否显示指示器
                   .setIndicatorShapeResId(R.drawable.shape_indicator_bg) // 指示器形状
                   .setErrorPlaceHolder(R.drawable.load_image_fail) // 加载失败占位图

                   // 启动预览
                   .start()

           }
       }
}
