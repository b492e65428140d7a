/*
 * Forwards to apiService.myUserInfo with no arguments and returns its result.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService

suspend fun myUserInfo() = apiService.myUserInfo()
