// Stand-in for JetpackMvvm (not served here): the application base class, written from the app's calls.
package me.hgj.jetpackmvvm.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager

lateinit var appContext: Application

@JvmName("requireAppContext")
fun getAppContext(): Application = appContext

/** Owns the app-wide ViewModelStore, so view models taken from it live as long as the process. */
open class BaseApp : Application(), ViewModelStoreOwner {

    override val viewModelStore = ViewModelStore()

    override fun onCreate() {
        super.onCreate()
        appContext = this
        NetworkStateManager.register(this)
    }

    fun getAppViewModelProvider(): ViewModelProvider =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))
}
