// Stand-in for the outside base library's AMSValueList: one choice of a list screen's sort options,
// the name it is shown and sorted by and the value sent for it.
package com.appmysite.baselibrary.posts

data class AMSValueList(val sortName: String? = null, val sortValue: String? = null)
