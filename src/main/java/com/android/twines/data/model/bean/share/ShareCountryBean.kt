/*
 * ViewModel holding one nullable CountryBean, null until something assigns it.
 */
package com.android.twines.data.model.bean.share

import androidx.lifecycle.ViewModel

import com.android.twines.data.model.bean.CountryBean

class ShareCountryBean : ViewModel() {
    var country: CountryBean? = null
}
