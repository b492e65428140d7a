/*
 * Fetches account settings through the shared apiService's accountsettings call and returns its
 * result.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService

internal suspend fun getAccountSettings() = apiService.accountsettings()
