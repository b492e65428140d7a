// Stand-in for EasyFloat's ShowPattern (library not served); written from the app's calls.
package com.lzf.easyfloat.enums

enum class ShowPattern { ALL_TIME, FOREGROUND }
