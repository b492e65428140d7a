// Stand-in for EasyFloat's SidePattern (library not served); written from the app's calls.
package com.lzf.easyfloat.enums

enum class SidePattern { AUTO_HORIZONTAL, RESULT_HORIZONTAL }
