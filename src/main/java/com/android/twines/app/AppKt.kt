/*
 * Exposes the app-wide AppViewModel and EventViewModel as top-level properties, read from App once
 * on first access and then cached.
 */
@file:JvmName("AppKt")

package com.android.twines.app

import com.android.twines.app.event.AppViewModel
import com.android.twines.app.event.EventViewModel

val appViewModel: AppViewModel by lazy { App.appViewModelInstance }
val eventViewModel: EventViewModel by lazy { App.eventViewModelInstance }
