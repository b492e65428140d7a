/*
 * Holds the text input of a create-subscription form.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class CreateSubscriptionViewModel : BaseViewModel() {

    var name = StringObservableField()
    var profile = StringObservableField()
    /**
     * Defaults to "2", stored as a string rather than a number.
     */
    var type = StringObservableField("2")
    var imagePath = StringObservableField()
}
