package com.android.twines.viewmodel.request

import com.android.twines.app.network.ApiService

/**
 * This name differs from apiService.accountsettings, so search for both when renaming.
 */
internal suspend fun ApiService.getAccountSettings() = accountsettings()
