// Stand-in for JetpackMvvm's EventLiveData (not served here), written from the app's calls:
// an event reaches the observers present when it is sent, and is not replayed to later ones.
package me.hgj.jetpackmvvm.callback.livedata.event

import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData

class EventLiveData<T> : UnPeekLiveData<T>()
