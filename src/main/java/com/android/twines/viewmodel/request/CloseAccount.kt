/*
 * Suspends on the shared apiService's closeAccount call and returns its result.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService

internal suspend fun closeAccount() = apiService.closeAccount()
