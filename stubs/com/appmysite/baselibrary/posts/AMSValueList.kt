// Stand-in for the outside base library's AMSValueList: one sort option of a list screen, its name and value.
package com.appmysite.baselibrary.posts

data class AMSValueList(val sortName: String? = null, val sortValue: String? = null)
