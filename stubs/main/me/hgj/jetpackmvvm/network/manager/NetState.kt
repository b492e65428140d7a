// Stand-in for JetpackMvvm (not served here): network state, written from the app's calls.
package me.hgj.jetpackmvvm.network.manager

class NetState(val isSuccess: Boolean)
