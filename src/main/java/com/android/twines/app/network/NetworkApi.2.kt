package com.android.twines.app.network

import com.android.twines.app.config.AppConfig

/**
 * Created on first access, then the same instance is shared.
 */
val apiService: ApiService by lazy {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, AppConfig.CONFIG_URL_SG) as ApiService
}
