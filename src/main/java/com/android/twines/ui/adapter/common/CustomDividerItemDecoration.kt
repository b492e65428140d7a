package com.android.twines.ui.adapter.common

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

//列表分割线
class CustomDividerItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
