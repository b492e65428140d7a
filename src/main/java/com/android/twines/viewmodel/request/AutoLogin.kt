/*
 * Suspends on the shared apiService's autoLogin call and returns its result unchanged.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService

internal suspend fun autoLogin() = apiService.autoLogin()
