package com.android.twines.app.network.stateCallback

//单个属性泛型封装
data class UpdateUiState<T>(
    var isSuccess: Boolean = true,
    var data: T?=null,
    var errorMsg:String=""
)
