// Stand-in for PictureSelector's UI styles (not served here): the settings the app makes, kept for the picker;
// the system picker this stand-in opens has no place for them.
package com.luck.picture.lib.style

class PictureSelectorStyle {
    var titleBarStyle = TitleBarStyle()
    var bottomBarStyle = BottomNavBarStyle()
    var selectMainStyle = SelectMainStyle()
}

class SelectMainStyle {
    var isSelectNumberStyle = false
    var isPreviewSelectNumberStyle = false
    var isPreviewDisplaySelectGallery = false
    var selectBackground = 0
    var selectNormalBackgroundResources = 0
    var selectNormalTextColor = 0
    private var selectNormalText = 0
    fun setSelectNormalText(resId: Int) { selectNormalText = resId }
    var adapterPreviewGalleryBackgroundResource = 0
    var adapterPreviewGalleryItemSize = 0
    var previewSelectTextSize = 0
    var previewSelectTextColor = 0
    var previewSelectMarginRight = 0
    var selectBackgroundResources = 0
    private var selectText = 0
    fun setSelectText(resId: Int) { selectText = resId }
    var selectTextColor = 0
    var mainListBackgroundColor = 0
    var isCompleteSelectRelativeTop = false
    var isPreviewSelectRelativeBottom = false
    var isPreviewGoneCompleteSelect = false
    var isAdapterItemIncludeEdge = false
}

class TitleBarStyle {
    var isHideCancelButton = false
    var isHideDownload = false
    var isAlbumTitleRelativeLeft = false
    var titleAlbumBackgroundResource = 0
    var titleDrawableRightResource = 0
    var previewTitleLeftBackResource = 0
}

class BottomNavBarStyle {
    var bottomPreviewNarBarBackgroundColor = 0
    private var bottomPreviewNormalText = 0
    fun setBottomPreviewNormalText(resId: Int) { bottomPreviewNormalText = resId }
    var bottomPreviewNormalTextColor = 0
    var bottomPreviewNormalTextSize = 0
    var isCompleteCountTips = false
    private var bottomPreviewSelectText = 0
    fun setBottomPreviewSelectText(resId: Int) { bottomPreviewSelectText = resId }
    var bottomPreviewSelectTextColor = 0
}
