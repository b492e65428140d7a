/*
 * Shows how much storage the app and its data use. On each resume it fills three figures: the chat
 * history size from the chat SDK callback, the app's cache, data and code sizes from AppSizeUtils
 * measured against the device data partition, and the size of Glide's image disk cache folder.
 * Clearing the cache first asks for confirmation. It then wipes Glide's disk cache on an IO
 * coroutine and, back on the main thread, re-measures the cache and app sizes so the screen shows
 * the freed space.
 */
package com.android.twines.ui.fragment.me

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.showConfirmDialogWithoutCloseIcon
import com.android.twines.app.util.AppSizeUtils
import com.android.twines.app.util.DataCleanManager
import com.android.twines.app.util.ToastUtil
import com.android.twines.databinding.FragmentStorageManageBinding
import com.android.twines.viewmodel.state.StorageManageViewModel
import com.base.baselib.utils.JsonResUtil
import com.bumptech.glide.Glide
import com.im.imsdk.utils.FileUtil
import com.im.imsdk.v1.V2TIMValueCallback
import java.io.File
import java.text.NumberFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StorageManageFragment : BaseFragment<StorageManageViewModel, FragmentStorageManageBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleLayout.initClose(activity, JsonResUtil.getString("setting_storage"))
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
    }

    /**
     * Runs on every resume, not only on first display, so the figures are recomputed after
     * returning from the chat history screen opened by manageChatHistory.
     */
    override fun onResume() {
        super.onResume()
        calculateChatHistorySize()
        getAppSizeDetail()
        setCacheSize(requireContext())
    }

    inner class ProxyClick {
        fun clearCache() {
            showConfirmDialogWithoutCloseIcon(
                requireContext(),
                JsonResUtil.getString("clear_alert"),
                JsonResUtil.getString("clear_cache_confirm")
            ) {
                // Glide's clearDiskCache must not run on the main thread, so it runs on IO. All
                // view updates are switched back to Main afterwards.
                lifecycleScope.launch(Dispatchers.IO) {
                    clearImageDiskCache(requireContext())
                    withContext(Dispatchers.Main) {
                        setCacheSize(requireContext())
                        ToastUtil.showToast(JsonResUtil.getString("clear_complete"))
                        getAppSizeDetail()
                    }
                }
            }
        }

        fun manageChatHistory() {
            startContainerActivity(ChatHistoryManageFragment::class.java.canonicalName)
        }
    }

    /**
     * [应用] 存储空间信息
     */
    fun getAppSizeDetail() {
        AppSizeUtils.getInstance().setDataListener(object : AppSizeUtils.OnBackListener {
            override fun backData(cacheSize: Long, dataSize: Long, codeSize: Long) {
                val stat = StatFs(Environment.getDataDirectory().path)
                val total = stat.totalBytes
                val availbale = stat.availableBytes
                // The app's footprint is the sum of its data, code and cache sizes. It is drawn
                // against the whole data partition's total and available bytes.
                val used = dataSize + codeSize + cacheSize

                mDatabind.storageInfoView.setStorageData(used, availbale, total)

                mDatabind.tvSteadyStorageUsed.text = DataCleanManager.getUnit(used)

                // Fraction of the partition the app uses. For example, 1 GB used of 64 GB gives
                // about 0.0156.
                val progressPercent = used.toDouble().div(total)


                // At 0.01 or more the share is printed as a percent with at least one decimal, so
                // 0.0156 shows as 1.6%. Below 0.01 a fixed "less than one percent" text is shown
                // instead.
                if (progressPercent >= 0.01) {
                    val percentInstance = NumberFormat.getPercentInstance()
                    percentInstance.minimumFractionDigits = 1
                    mDatabind.tvSteadyUsedPercent.text = JsonResUtil.getString(
                        "occupied_storage_size_about", percentInstance.format(progressPercent) as Any
                    )
                } else {
                    mDatabind.tvSteadyUsedPercent.text =
                        JsonResUtil.getString("storage_occupied_less_than_one_percent")
                }
            }
        }).init(requireActivity())
    }


    /**
     * 更新聊天历史记录文件大小的文件
     */
    private fun calculateChatHistorySize() {
        FileUtil.getAllChatStorage(object : V2TIMValueCallback<Long> {
            override fun onSuccess(p0: Long) {
                requireActivity().runOnUiThread {
                }
                setChatHistorySize(DataCleanManager.getUnit(p0))
                // The loading overlay is hidden whether the size query succeeds or fails, so the
                // screen never stays blocked.
                mDatabind.clLoadingBg.visibility = View.GONE
            }

            override fun onError(p0: Int, p1: String?) {
                mDatabind.clLoadingBg.visibility = View.GONE
            }
        })
    }

    private fun calculateCacheSize(context: Context): Float {
        // Measures only image_manager_disk_cache under the app cache dir, which is the folder
        // Glide uses by default. Other cache files are not counted.
        return DataCleanManager.getFolderSize(File("${context.cacheDir?.path}/image_manager_disk_cache"))
    }


    fun setCacheSize(context: Context) {
        mDatabind.tvSteadyStorageCacheSize.text =
            DataCleanManager.getUnit(calculateCacheSize(context))
    }

    /**
     * 清理图片磁盘缓存
     */
    fun clearImageDiskCache(context: Context) {
        Glide.get(context).clearDiskCache()
    }

    /**
     * 设置聊天历史文件大小
     */
    fun setChatHistorySize(size: String) {
        mDatabind.tvSteadyChatHistorySize.text = size
    }
}
